// Stand-in for the in-app update service's complete-update request (shrunk name).
package d.e.b.f.a.a;

import d.e.b.f.a.h.k;

public final class j {
    public final String packageName;

    public j(n service, k<?> task, k<?> result, String packageName) {
        this.packageName = packageName;
    }
}
