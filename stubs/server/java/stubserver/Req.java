// Stand-in for the app's backend: one parsed request (query, "data" JSON, headers, form, multipart).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class Req {
    public final Store store;
    public final String method, path, rawQuery;
    public final Map<String, String> headers;
    public final byte[] body;
    private final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private JsonObject data;
    private Map<String, String> form;
    private Map<String, Part> parts;

    /** One multipart part. */
    public static final class Part {
        public final String name, fileName, contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    Req(Store store, String method, String target, Map<String, String> headers, byte[] body) {
        this.store = store;
        this.method = method;
        this.headers = headers;
        this.body = body;
        int q = target.indexOf('?');
        path = StubServer.norm(q < 0 ? target : target.substring(0, q));
        rawQuery = q < 0 ? "" : target.substring(q + 1);
        parsePairs(rawQuery, query);
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return s;
        }
    }

    /** Later non-empty values win, so "user_id=&user_id=5" gives "5". */
    private static void parsePairs(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int e = pair.indexOf('=');
            String k = dec(e < 0 ? pair : pair.substring(0, e)), v = e < 0 ? "" : dec(pair.substring(e + 1));
            if (!v.isEmpty() || !into.containsKey(k)) into.put(k, v);
        }
    }

    /** Query parameter, "" when absent. */
    public String q(String key) {
        return query.getOrDefault(key, "");
    }

    /** Raw (undecoded) text after "key=" to the end of the query, for values that hold '&' themselves. */
    public String qRest(String key) {
        String lower = rawQuery.toLowerCase(), k = key.toLowerCase() + "=";
        int i = lower.startsWith(k) ? 0 : lower.indexOf("&" + k);
        return i < 0 ? "" : rawQuery.substring(i == 0 ? k.length() : i + 1 + k.length());
    }

    public String h(String key) {
        String v = headers.get(key);
        return v == null ? "" : v;
    }

    /** The request JSON: query "data" (URL-encoded or raw), else header "data"; {} when none. */
    public JsonObject data() {
        if (data == null) {
            JsonObject d = parseObject(q("data"));
            if (d == null && rawQuery.contains("data=")) d = parseObject(dec(qRest("data")));
            if (d == null) d = parseObject(h("data"));
            data = d == null ? new JsonObject() : d;
        }
        return data;
    }

    static JsonObject parseObject(String s) {
        if (s == null || !s.trim().startsWith("{")) return null;
        try {
            JsonReader r = new JsonReader(new StringReader(s.trim()));
            r.setLenient(true);
            JsonElement e = JsonParser.parseReader(r);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** URL-encoded form field, "" when absent. */
    public String form(String key) {
        if (form == null) {
            form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            if (h("Content-Type").toLowerCase().contains("x-www-form-urlencoded") && !bodyText().trim().startsWith("{"))
                parsePairs(bodyText(), form);
        }
        return form.getOrDefault(key, "");
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JsonObject bodyJson() {
        JsonObject o = parseObject(bodyText());
        return o == null ? new JsonObject() : o;
    }

    /** First non-empty value among the keys, looked up (case-insensitively) in data JSON, query, then form. */
    public String p(String... keys) {
        for (String k : keys) {
            String v = Store.s(data(), k);
            if (v.isEmpty()) v = q(k);
            if (v.isEmpty()) v = form(k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    public String key() {
        return p("apiKey");
    }

    public boolean keyOk() {
        return store.keyOk(key());
    }

    /** "http://host:port/" as the client addressed this server. */
    public String base() {
        return "http://" + (h("Host").isEmpty() ? "127.0.0.1" : h("Host")) + "/";
    }

    /** multipart/form-data parts by name. */
    public Map<String, Part> parts() {
        if (parts != null) return parts;
        parts = new LinkedHashMap<>();
        String ct = h("Content-Type");
        int b = ct.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int he = chunk.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String head = chunk.substring(0, he), content = chunk.substring(he + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename"), type = "";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            if (!name.isEmpty()) parts.put(name, new Part(name, file, type, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : "";
    }
}
