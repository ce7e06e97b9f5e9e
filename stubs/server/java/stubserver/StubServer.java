// Stand-in for the app's own backend server: a small HTTP/1.1 server on 127.0.0.1 with a route table.
package stubserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain sockets rather than com.sun.net.httpserver: the app sends raw '|', '{' and '"' (and
 * sometimes spaces) in URLs, which that server rejects with 400.
 */
public final class StubServer {
    public interface Handler {
        Reply handle(Req r) throws Exception;
    }

    public final Store store;
    private final ServerSocket socket;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        registerAll();
        pool.execute(this::acceptLoop);
    }

    /** Every endpoint group registers here. */
    private void registerAll() {
        AuthEndpoints.register(this);
        HomeEndpoints.register(this);
        FileEndpoints.register(this);
        AccountEndpoints.register(this);
        CategoryEndpoints.register(this);
        MessageEndpoints.register(this);
        PeopleEndpoints.register(this);
        ListingEndpoints.register(this);
        SearchEndpoints.register(this);
        ProfileEndpoints.register(this);
        RewardEndpoints.register(this);
        ProductEndpoints.register(this);
        ReviewEndpoints.register(this);
        RarEndpoints.register(this);
        RealEstateEndpoints.register(this);
        CorporateEndpoints.register(this);
        EmployerEndpoints.register(this);
        TravelEndpoints.register(this);
        PageEndpoints.register(this);
    }

    public static StubServer start(int port) {
        return start(port, Store.load(Paths.get("stubs/server/seed.json")));
    }

    /** port 0 picks a free port (see port()). */
    public static StubServer start(int port, Store store) {
        try {
            return new StubServer(port, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
            for (Socket c : open) c.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port, Store.load(Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json")));
        System.out.println("[stub] listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    /** Exact path (compared without case and with repeated slashes collapsed). */
    public void on(String path, Handler h) {
        routes.put(norm(path), h);
    }

    /** Every path under a prefix, e.g. "/images/". */
    public void onPrefix(String prefix, Handler h) {
        prefixes.put(norm(prefix), h);
    }

    static String norm(String p) {
        p = p.replaceAll("/{2,}", "/").toLowerCase();
        return p.startsWith("/") ? p : "/" + p;
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                pool.execute(() -> serve(c));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket c) {
        open.add(c);
        try (c) {
            c.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = new BufferedOutputStream(c.getOutputStream());
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) continue;
                int a = line.indexOf(' '), b = line.lastIndexOf(' ');
                if (a < 0) return;
                String method = line.substring(0, a), target = b > a ? line.substring(a + 1, b) : line.substring(a + 1);
                if (target.startsWith("http://") || target.startsWith("https://")) {
                    int p = target.indexOf('/', target.indexOf("//") + 2);
                    target = p < 0 ? "/" : target.substring(p);
                }
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int k = h.indexOf(':');
                    if (k > 0) headers.put(h.substring(0, k).trim(), h.substring(k + 1).trim());
                }
                if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                Reply r = dispatch(method, target, headers, readBody(in, headers));
                boolean close = "close".equalsIgnoreCase(headers.get("Connection")) || line.endsWith("HTTP/1.0");
                String head = "HTTP/1.1 " + r.status + " " + reason(r.status) + "\r\nContent-Type: " + r.type
                        + "\r\nContent-Length: " + r.body.length + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equalsIgnoreCase(method)) out.write(r.body);
                out.flush();
                if (close) return;
            }
        } catch (IOException ignored) {
        } finally {
            open.remove(c);
        }
    }

    Reply dispatch(String method, String target, Map<String, String> headers, byte[] body) {
        Req req = new Req(store, method, target, headers, body);
        Reply r;
        String note = "";
        try {
            Handler h = routes.get(req.path);
            if (h == null)
                for (Map.Entry<String, Handler> e : prefixes.entrySet())
                    if (req.path.startsWith(e.getKey())) h = e.getValue();
            if (store.maintenance() && !req.path.startsWith("/images/"))
                r = Reply.html(503, "<html><body><h3>We are under maintenance. Please try again later.</h3></body></html>");
            else if (h == null) {
                r = Reply.status(404);
                note = " (no route)";
            } else
                synchronized (store) {
                    r = h.handle(req);
                }
        } catch (Exception e) {
            e.printStackTrace();
            r = Reply.status(500);
            note = " (" + e + ")";
        }
        String t = target.length() > 300 ? target.substring(0, 300) + "..." : target;
        System.out.println("[stub] " + method + " " + t + " -> " + r.status + " " + r.body.length + "B" + note);
        return r;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) != -1 && ch != '\n') b.write(ch);
        if (ch == -1 && b.size() == 0) return null;
        String s = b.toString(StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (String size; (size = readLine(in)) != null; ) {
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while ((size = readLine(in)) != null && !size.isEmpty()) ;
                    break;
                }
                b.write(in.readNBytes(n));
                readLine(in);
            }
            return b.toByteArray();
        }
        String len = headers.get("Content-Length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len.trim()));
    }

    private static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 503: return "Service Unavailable";
            default: return code >= 500 ? "Server Error" : "Status";
        }
    }
}
