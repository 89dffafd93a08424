// Stand-in for the in-app update manager (shrunk name). No app store here: the service has no
// store connection and the update info says no update, install status none.
package d.e.b.f.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import d.e.b.f.a.d.b_2;
import d.e.b.f.a.h.o;

public final class c_2 {
    public final n a = new n();
    public final Registry b = new Registry();
    public final Context c;

    public c_2(Context context) {
        c = context;
    }

    public o<r> a() {
        return new o<>(new r(1, 0, null));
    }

    /** The install-state listeners. */
    public static final class Registry {
        public final List<b_2> listeners = new ArrayList<>();

        public synchronized void b(b_2 listener) {
            listeners.add(listener);
        }
    }
}
