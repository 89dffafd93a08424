/*
 * Turns a rating change on the exit screen into one of two actions. A rating of 4 or more opens
 * the app's store listing and thanks the user. A lower rating opens a mail chooser prefilled with
 * device details and asks how to improve. fromUser is ignored, so a change made by code also
 * triggers this.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RatingBar;
import android.widget.Toast;

import com.torlalor.xenderfiletransferguide.R;
import com.torlalor.xenderfiletransferguide.ui.SureToExitActivity;

import java.lang.reflect.Field;

public final class SureToExitRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final SureToExitActivity activity;

    public SureToExitRatingListener(SureToExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Example: 4.0 or 4.5 takes this branch, while 3.5 goes to email.
        if(rating>=4) {
            // Uses the market scheme with the app's own package.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // Shown even when no app handles the store intent, because that exception is caught
            // above.
            Toast.makeText(activity, activity.getString(R.string.thank_you_for_feedback), Toast.LENGTH_LONG).show();
        }
        else {
            String[] recipients = {"feedback@developer.example"};
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setData(Uri.parse("mailto:"));
            intent.setType("text/plain");
            // The code name is the VERSION_CODES field whose value is SDK_INT.
            String osName = null;
            try {
                // If no int field matches, osName stays null and the body ends with the text
                // "null". If several match, the last one in getFields order wins.
                for (Field field : Build.VERSION_CODES.class.getFields()) {
                    if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT) {
                        osName = field.getName();
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback/Contact Developer");
            // The body starts with four newlines, then the manufacturer, model and code name, one
            // per line.
            intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n" + Build.MANUFACTURER + "\n" + Build.MODEL + "\n" + osName);
            try {
                activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                Log.i("Finished email", "");
            } catch (ActivityNotFoundException e) {
                // The improvement toast below still appears after this one.
                Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(activity, activity.getString(R.string.tell_us_how_can_we_improve_app), Toast.LENGTH_LONG).show();
        }
    }
}
