// Stand-in for the push SDK's set-up builder (shrunk name): a(display option), c(unsubscribe
// when notifications are off), b() init.
package d.h;

import android.content.Context;

public final class j4 {
    public final Context context;
    public q4 display;
    public boolean unsubscribeWhenNotificationsAreDisabled;

    j4(Context context) {
        this.context = context;
    }

    public j4 a(q4 display) {
        this.display = display;
        return this;
    }

    public j4 c(boolean unsubscribe) {
        unsubscribeWhenNotificationsAreDisabled = unsubscribe;
        return this;
    }

    public void b() {
        n4.started = this;
    }
}
