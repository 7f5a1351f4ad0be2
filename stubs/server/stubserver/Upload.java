package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * https://file.shop.example: multipart uploads to /upload/... are kept in memory and served back
 * from /files/{name}; the answer carries the file's URL in the form each upload type expects
 * (FileElement.data, VideoGroup.data{image,video}, VideoChatGroup.data, ImageUrlGroup.data{url}).
 */
final class Upload {
    private Upload() {}

    static final String BASE = "https://file.shop.example/files/";

    static JsonObject handle(Store db, Req r) throws IOException {
        String path = r.path;
        if (r.me == null) r.me = db.memberByToken(r.headers.get("authorization"));
        if (r.parts.isEmpty()) return Views.fail(400, "파일이 없습니다.");
        if (path.startsWith("/upload/video/")) {
            String video = store(db, r.parts.get("video"), r);
            String image = store(db, r.parts.get("image"), r);
            if (video == null) return Views.fail(400, "동영상이 없습니다.");
            if (path.endsWith("/chat")) return Views.ok("data", video);
            return Views.ok("data", J.o("image", image, "imageUrl", image, "video", video, "videoUrl", video));
        }
        Req.Part part = r.parts.containsKey("file") ? r.parts.get("file") : r.parts.values().iterator().next();
        if (path.startsWith("/upload/remove/background")) {
            byte[] png = removeBackground(part.data);
            if (png == null) return Views.fail(400, "이미지를 읽을 수 없습니다.");
            Req.Part p = new Req.Part();
            p.name = "file";
            p.filename = "nobg.png";
            p.contentType = "image/png";
            p.data = png;
            String url = store(db, p, r);
            return Views.ok("data", J.o("url", url, "path", url));
        }
        String url = store(db, part, r);
        return Views.ok("data", url);
    }

    static String store(Store db, Req.Part p, Req r) {
        if (p == null || p.data == null || p.data.length == 0) return null;
        String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : "";
        String name = db.nextId() + ext;
        db.files.put(name, p.data);
        db.fileTypes.put(name, p.contentType == null ? "application/octet-stream" : p.contentType);
        J.obj(db.catalog, "_fileMeta").add(name, J.o("categoryId", r.p("categoryId"), "kind", r.path,
                "memberIdx", r.me == null ? null : Api.idx(r.me)));
        return BASE + name;
    }

    static String nameOf(String urlOrPath) {
        if (urlOrPath == null) return "";
        int i = urlOrPath.lastIndexOf('/');
        return i < 0 ? urlOrPath : urlOrPath.substring(i + 1);
    }

    static JsonObject meta(Store db, String urlOrPath) {
        return J.obj(J.obj(db.catalog, "_fileMeta"), nameOf(urlOrPath));
    }

    /** Bytes for GET /files/{name}: an upload, or for seed pictures a small PNG drawn from the name. */
    static byte[] file(Store db, String name) throws IOException {
        byte[] b = db.files.get(name);
        if (b != null) return b;
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (h & 0xffffff) ^ ((x / 16 + y / 16) % 2 == 0 ? 0 : 0x202020));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String type(Store db, String name) {
        return db.fileTypes.getOrDefault(name, "image/png");
    }

    /** Average colour of the picture's centre, matched to the nearest catalogue colours. */
    static List<JsonElement> colorsOf(Store db, String path) throws IOException {
        List<JsonElement> out = new ArrayList<>();
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(file(db, nameOf(path))));
        if (img == null) return out;
        long rs = 0, gs = 0, bs = 0, n = 0;
        for (int y = img.getHeight() / 4; y < img.getHeight() * 3 / 4; y++) {
            for (int x = img.getWidth() / 4; x < img.getWidth() * 3 / 4; x++) {
                int c = img.getRGB(x, y);
                rs += (c >> 16) & 0xff;
                gs += (c >> 8) & 0xff;
                bs += c & 0xff;
                n++;
            }
        }
        if (n == 0) return out;
        final long r = rs / n, g = gs / n, b = bs / n;
        List<JsonObject> colors = new ArrayList<>();
        for (JsonElement e : J.arr(db.catalog, "colors")) colors.add(e.getAsJsonObject());
        colors.sort((x, y) -> Long.compare(dist(x, r, g, b), dist(y, r, g, b)));
        for (int i = 0; i < Math.min(3, colors.size()); i++) out.add(colors.get(i));
        return out;
    }

    private static long dist(JsonObject color, long r, long g, long b) {
        int c = Integer.parseInt(J.s(color, "hexCode", "#000000").replace("#", ""), 16);
        long dr = ((c >> 16) & 0xff) - r, dg = ((c >> 8) & 0xff) - g, db = (c & 0xff) - b;
        return dr * dr + dg * dg + db * db;
    }

    /** Pixels close to the corner colour become transparent; the rest is kept. */
    static byte[] removeBackground(byte[] data) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) return null;
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int bg = img.getRGB(0, 0);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                int d = Math.abs(((c >> 16) & 0xff) - ((bg >> 16) & 0xff)) + Math.abs(((c >> 8) & 0xff) - ((bg >> 8) & 0xff)) + Math.abs((c & 0xff) - (bg & 0xff));
                out.setRGB(x, y, d < 40 ? 0 : (0xff000000 | c));
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(out, "png", o);
        return o.toByteArray();
    }
}
