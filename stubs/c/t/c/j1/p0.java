// Stand-in for a media2 player (shrunk name): f(task) queues the task and runs it later on the
// main looper; the task updates the player's current item.
package c.t.c.j1;

import android.os.Handler;
import android.os.Looper;

import androidx.media2.common.MediaItem;

public class p0 {
    public MediaItem item;
    public int index;
    public int state;

    public void f(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
