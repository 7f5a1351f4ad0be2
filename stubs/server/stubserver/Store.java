package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * In-memory state of the backend stand-in. Loaded from seed.json at each start, then changed only by
 * what the app posts. Records are Gson JsonObjects so seed data and posted values share one form.
 */
final class Store {
    /** Static catalogue from the seed: categories, brands, colours, sizes, banks, banners, ... */
    final JsonObject catalog;
    final Map<Long, JsonObject> members = new LinkedHashMap<>();
    final Map<Long, JsonObject> items = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** "memberIdx:itemIdx" */
    final Set<String> wishes = new LinkedHashSet<>();
    /** "follower>following" */
    final Set<String> follows = new LinkedHashSet<>();
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> parcels = new ArrayList<>();
    final List<JsonObject> inquiries = new ArrayList<>();
    final List<JsonObject> supports = new ArrayList<>();
    final List<JsonObject> schedules = new ArrayList<>();
    final List<JsonObject> flags = new ArrayList<>();
    final Map<String, Integer> keywordCounts = new LinkedHashMap<>();
    /** Each keyword's place (1 = most searched) in the seed's search log. */
    final Map<String, Integer> seedRanks = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private long seq = 10000;

    Store(JsonObject seed) {
        this.catalog = seed;
        for (JsonElement e : J.arr(seed, "members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            members.put(J.l(m, "memberIdx"), m);
        }
        long now = System.currentTimeMillis();
        int n = 0;
        for (JsonElement e : J.arr(seed, "items")) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            // Seed items are dated back from now, one hour apart, in file order (newest first).
            if (!it.has("timestamp")) it.addProperty("timestamp", now - 3600_000L * (++n));
            if (!it.has("sellState")) it.addProperty("sellState", "ForSale");
            items.put(J.l(it, "itemIdx"), it);
        }
        for (JsonElement e : J.arr(seed, "wishes")) wishes.add(e.getAsString());
        for (JsonElement e : J.arr(seed, "follows")) follows.add(e.getAsString());
        for (JsonElement e : J.arr(seed, "reviews")) reviews.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : J.arr(seed, "notifications")) notifications.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : J.arr(seed, "searchKeywords")) keywordCounts.merge(e.getAsString(), 1, Integer::sum);
        keywordCounts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> seedRanks.put(e.getKey(), seedRanks.size() + 1));
        for (JsonElement e : J.arr(seed, "comments")) comments.add(e.getAsJsonObject().deepCopy());
    }

    static Store load() {
        return new Store(JsonParser.parseString(readSeed()).getAsJsonObject());
    }

    /** seed.json: -Dstub.seed=FILE, else the class path (stubserver/seed.json), else stubs/server/seed.json above the working dir. */
    static String readSeed() {
        try {
            String prop = System.getProperty("stub.seed");
            if (prop != null) return Files.readString(Paths.get(prop), StandardCharsets.UTF_8);
            try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path dir = Paths.get("").toAbsolutePath();
            for (int i = 0; i < 4 && dir != null; i++, dir = dir.getParent()) {
                Path p = dir.resolve("stubs/server/seed.json");
                if (Files.exists(p)) return Files.readString(p, StandardCharsets.UTF_8);
            }
            throw new IOException("seed.json not found (set -Dstub.seed)");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized long nextId() {
        return ++seq;
    }

    String newToken(long memberIdx) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, memberIdx);
        return t;
    }

    JsonObject memberByToken(String auth) {
        if (auth == null) return null;
        String t = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        Long idx = tokens.get(t.trim());
        JsonObject m = idx == null ? null : members.get(idx);
        return m == null || J.b(m, "deleted") ? null : m;
    }

    JsonObject member(String idx) {
        if (idx == null) return null;
        int dash = idx.indexOf('-');
        if (dash > 0) idx = idx.substring(0, dash); // chat ids "12-KR"
        return members.get(J.num(idx, -1));
    }

    JsonObject item(String idx) {
        JsonObject it = items.get(J.num(idx, -1));
        return it == null || J.b(it, "deleted") ? null : it;
    }

    JsonObject memberByField(String field, String value) {
        if (value == null) return null;
        for (JsonObject m : members.values()) {
            if (!J.b(m, "deleted") && value.equalsIgnoreCase(J.s(m, field))) return m;
        }
        return null;
    }

    JsonObject memberBySocial(String type, String token) {
        for (JsonObject m : members.values()) {
            if (J.b(m, "deleted")) continue;
            for (JsonElement e : J.arr(m, "socials")) {
                JsonObject s = e.getAsJsonObject();
                if (type != null && type.equalsIgnoreCase(J.s(s, "type")) && token != null && token.equals(J.s(s, "accessToken"))) return m;
            }
        }
        return null;
    }

    boolean isWish(JsonObject me, long itemIdx) {
        return me != null && wishes.contains(J.l(me, "memberIdx") + ":" + itemIdx);
    }

    int wishCount(long itemIdx) {
        int n = 0;
        for (String w : wishes) if (w.endsWith(":" + itemIdx)) n++;
        return n;
    }

    boolean follows(long a, long b) {
        return follows.contains(a + ">" + b);
    }

    int followerCount(long m) {
        int n = 0;
        for (String f : follows) if (f.endsWith(">" + m)) n++;
        return n;
    }

    int followingCount(long m) {
        int n = 0;
        for (String f : follows) if (f.startsWith(m + ">")) n++;
        return n;
    }

    List<JsonObject> itemsOf(long memberIdx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : items.values()) if (!J.b(it, "deleted") && J.l(it, "memberIdx") == memberIdx) out.add(it);
        out.sort((x, y) -> Long.compare(sortTime(y), sortTime(x)));
        return out;
    }

    /** Newest first by drag-up time, else registration time. */
    static long sortTime(JsonObject it) {
        return Math.max(J.l(it, "timestamp"), J.l(it, "dragTime"));
    }

    List<JsonObject> liveItems() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : items.values()) {
            if (J.b(it, "deleted") || "Hidden".equals(J.s(it, "sellState"))) continue;
            JsonObject seller = members.get(J.l(it, "memberIdx"));
            if (seller == null || J.b(seller, "deleted")) continue;
            out.add(it);
        }
        out.sort((x, y) -> Long.compare(sortTime(y), sortTime(x)));
        return out;
    }

    JsonObject category(String id) {
        if (id == null) return null;
        for (JsonElement e : J.arr(catalog, "categories")) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(J.s(c, "id"))) return c;
            for (JsonElement ce : J.arr(c, "list")) if (id.equals(J.s(ce.getAsJsonObject(), "id"))) return ce.getAsJsonObject();
        }
        return null;
    }

    /** Parent (depth 1) category of an id, e.g. HAA0013 -> HAA0000. */
    JsonObject parentCategory(String id) {
        if (id == null) return null;
        for (JsonElement e : J.arr(catalog, "categories")) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(J.s(c, "id"))) return c;
            for (JsonElement ce : J.arr(c, "list")) if (id.equals(J.s(ce.getAsJsonObject(), "id"))) return c;
        }
        return null;
    }

    JsonObject find(String catalogList, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : J.arr(catalog, catalogList)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(J.s(o, key))) return o;
        }
        return null;
    }

    /** A size of either kind ("clothesSizes"/"shoesSizes" lists of {sizeIdx, name, gender}). */
    JsonObject size(String sizeIdx) {
        JsonObject s = find("clothesSizes", "sizeIdx", sizeIdx);
        return s != null ? s : find("shoesSizes", "sizeIdx", sizeIdx);
    }

    boolean isShoes(String categoryId) {
        return categoryId != null && categoryId.startsWith("HBC");
    }

    void notify(long memberIdx, String type, String title, String message, String linkUrl, String imageUrl) {
        notifications.add(J.o("id", String.valueOf(nextId()), "memberIdx", memberIdx, "type", type, "title", title,
                "message", message, "linkUrl", linkUrl, "imageUrl", imageUrl, "isUnread", true,
                "time", System.currentTimeMillis()));
    }

    JsonArray listOf(JsonObject m, String key) {
        return J.arr(m, key);
    }
}
