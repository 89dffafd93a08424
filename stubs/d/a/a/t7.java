// Stand-in for an ad SDK's JSON helper (shrunk name): puts a flag into a JSON object.
package d.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class t7 {
    public static void h(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
