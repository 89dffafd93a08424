// Stand-in for a media library's logger (shrunk name): logs the throwable under the tag.
package d.e.b.b.k1;

import android.util.Log;

public final class b_2 {
    public static void U0(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
