// Stand-in for the in-app update task (shrunk name): c(executor, listener) hands the result to the
// success listener on that executor.
package d.e.b.f.a.h;

import java.util.concurrent.Executor;

public final class o<T> {
    private final T result;

    public o(T result) {
        this.result = result;
    }

    public void c(Executor executor, b_2 listener) {
        executor.execute(() -> listener.a(result));
    }
}
