// Stand-in for the app store's in-app update service (shrunk name): q(context) gives the manager.
package d.e.b.e;

import android.content.Context;

import d.e.b.f.a.a.c_2;

public final class a {
    public static c_2 q(Context context) {
        return new c_2(context);
    }
}
