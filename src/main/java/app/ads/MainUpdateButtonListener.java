/*
 * Click handler that asks the activity's update manager to complete an update, passing the package
 * name from the manager's context to the service the manager holds.
 */
package app.ads;

import android.view.View;

import com.torlalor.xenderfiletransferguide.ui.MainActivity;

import d.e.b.f.a.a.n;

public final class MainUpdateButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainUpdateButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The manager is fetched twice. The click does nothing when it is null.
        if(MainActivity.getAppUpdateManager(activity)!=null) {
            d.e.b.f.a.a.c_2 manager = MainActivity.getAppUpdateManager(activity);
            n service = manager.a;
            String packageName = manager.c.getPackageName();
            // When the service's field a is null, only n.b() runs and no request is sent.
            if (service.a == null) {
                n.b();
            } else {
                // Asks the update service to install the downloaded update
                n.e.a(4, "completeUpdate(%s)", new Object[]{packageName});
                // The same task object fills both task arguments of the request handed to
                // service.a.
                d.e.b.f.a.h.k task = new d.e.b.f.a.h.k<>();
                service.a.b(new d.e.b.f.a.a.j(service, task, task, packageName));
            }
        }
    }
}
