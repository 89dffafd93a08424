// Stand-in for the in-app update service (shrunk name): a is the store connection (null: no store
// here), b() reports that there is none, e is its logger.
package d.e.b.f.a.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class n {
    public static final Logger e = new Logger();
    public Connection a;

    public static void b() {
        e.a(Log.ERROR, "No connection to the store's update service", new Object[0]);
    }

    public static final class Logger {
        public void a(int priority, String format, Object[] args) {
            Log.println(priority, "AppUpdateService", String.format(format, args));
        }
    }

    /** A connection to the store's service: keeps each request it sends. */
    public static final class Connection {
        public final List<j> sent = new ArrayList<>();

        public void b(j request) {
            sent.add(request);
        }
    }
}
