// Stand-in for the app's image server: files under stubs/server/static served at /images/; any other image a reply names is a
// plain placeholder of one colour (derived from its path, so different images look different).
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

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
        if (f == null) return rel.matches("[^:]*\\.(png|jpe?g|gif|webp)") ? placeholder(rel) : Reply.status(404);
        String name = f.getFileName().toString().toLowerCase();
        String type = name.endsWith(".json") ? "application/json; charset=utf-8" : name.endsWith(".txt") ? "text/plain; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return new Reply(200, type, Files.readAllBytes(f));
    }

    /** A 32x24 PNG of one colour; the hue comes from the path. */
    static Reply placeholder(String path) throws Exception {
        BufferedImage img = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        int rgb = colour(path);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    static int colour(String path) {
        return Color.HSBtoRGB((path.toLowerCase().hashCode() & 0xffff) / 65536f, 0.45f, 0.85f) & 0xffffff;
    }
}
