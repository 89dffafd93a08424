package app.ads;

import android.content.IntentSender;
import android.util.Log;

import com.torlalor.xenderfiletransferguide.ui.MainActivity;

import d.e.b.f.a.a.r;
import d.e.b.f.a.a.s;

import java.util.Objects;

/**
 * Handles the app update info: starts the update flow (request code 201) when an update is
 * available and allowed, notifies the activity when a downloaded update is waiting to be
 * installed, and logs any other state.
 */
public final class MainUpdateListener<ResultT> implements d.e.b.f.a.h.b_2 {

    public final MainActivity activity;

    public MainUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks the update info in order: an available update with immediate options starts the flow;
     * else status 11 shows the install snackbar; anything else is only logged.
     */
    @Override
    public void a(Object result) {
        r info = (r)result;
        // The options are re-checked below because the update manager lookup happens in between.
        if(info.c==2 && info.a(s.a(0))!=null) {
            try {
                Objects.requireNonNull(MainActivity.getAppUpdateManager(activity));
                s options = s.a(0);
                if (info.a(options) != null) {
                    // 201 is the request code that the activity's result handling must match.
                    activity.startIntentSenderForResult(info.a(options).getIntentSender(), 201, null, 0, 0, 0, null);
                }
            }
            catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        else if(info.d_3 == 11) {
            MainActivity.showUpdateDownloadedSnackbar(activity);
        }
        else {
            Log.e("MainActivity", "checkForAppUpdateAvailability: something else");
        }
    }
}
