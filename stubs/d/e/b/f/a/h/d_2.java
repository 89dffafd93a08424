// Stand-in for the in-app update tasks' executors (shrunk name): a runs on the main thread.
package d.e.b.f.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
