// Stand-in for the push SDK's entry point (shrunk name); plain, as there is no push server here.
// F(context) gives the set-up builder; the builder that ran init is kept in started.
package d.h;

import android.content.Context;

public final class n4 {
    public static j4 started;

    public static j4 F(Context context) {
        return new j4(context);
    }
}
