// Stand-in for the in-app update info (shrunk name): c availability (1 none, 2 available), d_3
// install status (11 downloaded), a(options) the flow's PendingIntent for that update type.
package d.e.b.f.a.a;

import android.app.PendingIntent;

public final class r {
    public final int c;
    public final int d_3;
    private final PendingIntent flexibleUpdate;

    public r(int availability, int installStatus, PendingIntent flexibleUpdate) {
        c = availability;
        d_3 = installStatus;
        this.flexibleUpdate = flexibleUpdate;
    }

    public PendingIntent a(s options) {
        return options.type == 0 ? flexibleUpdate : null;
    }
}
