// Stand-in for the app's backend: one HTTP reply (status, content type, body).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

public final class Reply {
    public final int status;
    public final String type;
    public final byte[] body;

    public Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    public static Reply json(JsonElement e) {
        return new Reply(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(String s) {
        return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(int status, String s) {
        return new Reply(status, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply status(int status) {
        return new Reply(status, "text/plain", new byte[0]);
    }

    /** 401 for a missing or unknown API key. */
    public static Reply badKey() {
        Reply r = json(o("success", "0", "errorMessage", "Invalid API key"));
        return new Reply(401, r.type, r.body);
    }

    /** JSON object from key/value pairs; values are JsonElements or anything else as a string. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add(String.valueOf(kv[i]), v instanceof JsonElement ? (JsonElement) v : new JsonPrimitive(v == null ? "" : String.valueOf(v)));
        }
        return o;
    }

    /** JSON array of strings. */
    public static JsonArray row(Object... cells) {
        JsonArray a = new JsonArray();
        for (Object c : cells) a.add(c == null ? "" : String.valueOf(c));
        return a;
    }
}
