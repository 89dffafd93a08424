// Stand-in for an ad SDK's event sender (shrunk name): no server here, so a sent payload is kept
// in the sender's outbox.
package d.a.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class i8 {
    public final List<JSONObject> sent = new ArrayList<>();

    public Request a(JSONObject payload) {
        return new Request(payload);
    }

    public final class Request {
        private final JSONObject payload;

        Request(JSONObject payload) {
            this.payload = payload;
        }

        public void b() {
            sent.add(payload);
        }
    }
}
