// Stand-in for the app's image server: files under stubs/server/static served at /images/ (missing images: 404).
package stubserver;

import java.nio.file.Files;
import java.nio.file.Path;

final class FileEndpoints {
    static void register(StubServer s) {
        s.onPrefix("/images/", FileEndpoints::file);
    }

    static Reply file(Req r) throws Exception {
        String rel = r.path.substring("/images/".length());
        Path dir = r.store.staticDir.toAbsolutePath().normalize(), f = null;
        if (Files.isDirectory(dir))
            try (var files = Files.walk(dir)) {
                f = files.filter(p -> Files.isRegularFile(p) && dir.relativize(p).toString().replace('\\', '/').equalsIgnoreCase(rel))
                        .findFirst().orElse(null);
            }
        if (f == null) return Reply.status(404);
        String name = f.getFileName().toString().toLowerCase();
        String type = name.endsWith(".json") ? "application/json; charset=utf-8" : name.endsWith(".txt") ? "text/plain; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return new Reply(200, type, Files.readAllBytes(f));
    }
}
