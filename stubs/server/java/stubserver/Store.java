// Stand-in for the app's backend: the one in-memory store of entities, seeded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level keys of the seed are entity lists ("users", "products", ...) or settings ("app",
 * "maintenance"). Every method locks the store; StubServer runs each handler under the same lock.
 */
public final class Store {
    public final JsonObject root;
    /** Folder served under /images/ (static files). */
    public final Path staticDir;
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject root, Path staticDir) {
        this.root = root;
        this.staticDir = staticDir;
    }

    public static Store load(Path seed) {
        try {
            JsonObject o = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
            Path dir = seed.toAbsolutePath().getParent();
            return new Store(o, dir.resolve("static"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A store from JSON text (tests keep their own data); static files from stubs/server/static. */
    public static Store of(String json) {
        return new Store(JsonParser.parseString(json).getAsJsonObject(), Paths.get("stubs/server/static"));
    }

    /** String value of a field (case-insensitive name), "" when absent or null. */
    public static String s(JsonObject o, String field) {
        if (o == null) return "";
        JsonElement e = o.get(field);
        if (e == null)
            for (String k : o.keySet())
                if (k.equalsIgnoreCase(field)) {
                    e = o.get(k);
                    break;
                }
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Compares dotted versions numerically ("1.10" > "1.9"); non-numeric parts count as 0. */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i], 0) : 0, i < y.length ? num(y[i], 0) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    public synchronized JsonObject obj(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    public synchronized JsonArray arr(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(name)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    /** Items whose field equals value (ignoring case). */
    public synchronized List<JsonObject> all(String name, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(name)) if (s(o, field).equalsIgnoreCase(value)) l.add(o);
        return l;
    }

    public synchronized JsonObject find(String name, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        List<JsonObject> l = all(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized JsonObject add(String name, JsonObject o) {
        arr(name).add(o);
        return o;
    }

    /** One more than the largest numeric value of field in the list (at least start). */
    public synchronized String nextId(String name, String field, long start) {
        long max = start - 1;
        for (JsonObject o : list(name))
            try {
                max = Math.max(max, Long.parseLong(s(o, field)));
            } catch (NumberFormatException ignored) {
            }
        return Long.toString(max + 1);
    }

    public synchronized boolean maintenance() {
        return root.has("maintenance") && root.get("maintenance").getAsBoolean();
    }

    public synchronized JsonObject app() {
        return obj("app");
    }

    public synchronized String token(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder sb = new StringBuilder();
        for (byte b : raw) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // ---- users, keys, sessions

    public synchronized JsonObject user(String userId) {
        return find("users", "userId", userId);
    }

    /** By ID (userName) or e-mail. */
    public synchronized JsonObject userByLogin(String idOrEmail) {
        JsonObject u = find("users", "userName", idOrEmail.trim());
        return u != null ? u : find("users", "email", idOrEmail.trim());
    }

    public synchronized String issueKey(String platform, String appVersion) {
        String k = token(16);
        obj("apiKeys").add(k, Reply.o("platform", platform, "appVersion", appVersion, "userId", ""));
        return k;
    }

    public synchronized boolean keyOk(String key) {
        return key != null && !key.isEmpty() && obj("apiKeys").has(key);
    }

    /** The user an API key was last used to sign in with, "" if none. */
    public synchronized String keyUser(String key) {
        return keyOk(key) ? s(obj("apiKeys").getAsJsonObject(key), "userId") : "";
    }

    public synchronized void bindKey(String key, String userId) {
        if (keyOk(key)) obj("apiKeys").getAsJsonObject(key).addProperty("userId", userId);
    }

    public synchronized JsonObject newSession(String userId, String apiKey) {
        bindKey(apiKey, userId);
        return add("sessions", Reply.o("sessionId", token(12), "userId", userId, "apiKey", apiKey, "active", "1", "created", now()));
    }

    /** Active sessions of a user opened with another API key (another app run or device). */
    public synchronized List<JsonObject> otherSessions(String userId, String apiKey) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all("sessions", "userId", userId))
            if ("1".equals(s(o, "active")) && !s(o, "apiKey").equals(apiKey)) l.add(o);
        return l;
    }

    // ---- OTPs

    public synchronized String newOtp(String userId, String type, String phone, String ext, String email, String countryCode) {
        String code = String.format("%04d", random.nextInt(10000));
        add("otps", Reply.o("code", code, "userId", userId, "type", type, "phone", phone, "ext", ext, "email", email,
                "countryCode", countryCode, "used", "0", "created", now()));
        System.out.println("[stub] OTP " + code + " for user '" + userId + "' type " + type + " to " + (phone.isEmpty() ? email : "+" + ext + " " + phone));
        return code;
    }

    /** Newest unused OTP (under 15 minutes old) with this code for the user, phone or e-mail. */
    public synchronized JsonObject matchOtp(String userId, String phone, String email, String code) {
        List<JsonObject> l = list("otps");
        for (int i = l.size() - 1; i >= 0; i--) {
            JsonObject o = l.get(i);
            if (!"0".equals(s(o, "used")) || !s(o, "code").equals(code) || now() - Long.parseLong(s(o, "created")) > 900) continue;
            if (!userId.isEmpty() && s(o, "userId").equals(userId) || !phone.isEmpty() && s(o, "phone").equals(phone)
                    || !email.isEmpty() && s(o, "email").equalsIgnoreCase(email)) return o;
        }
        return null;
    }

    /** The code of the newest OTP issued (for tests). */
    public synchronized String lastOtp() {
        JsonArray a = arr("otps");
        return a.size() == 0 ? "" : s(a.get(a.size() - 1).getAsJsonObject(), "code");
    }

    // ---- feed activity

    /** Adds a feed activity (1 review, 2 follow member, 3 photo, 4 profile picture, 5 follow product). */
    public synchronized JsonObject addFeed(String userId, String activityId, String catId, String reviewId, String trustedId, String image1, String image2) {
        return add("feeds", Reply.o("id", nextId("feeds", "id", 1), "userId", userId, "activityId", activityId, "catId", catId,
                "reviewId", reviewId, "trustedId", trustedId, "imagePath1", image1, "imagePath2", image2, "time", now()));
    }
}
