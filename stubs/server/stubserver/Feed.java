/*
 * Answers the feed query by building the caller's whole home feed, with the caller found from the
 * authorization header, and then slicing that feed by position. handle checks the query text or
 * operation name and reads first and after from the JSON variables or the request parameters. It
 * then gets the full list from nodes and returns edges whose cursors are list indexes, so after n
 * resumes at n+1. nodes appends these blocks in order: shortcuts, up to ten live items, up to ten
 * ranked sellers the caller does not follow (each with up to three items), discounted items with
 * the largest integer cut as the rate, items of followed sellers, and then one node per live item.
 * naverAds keeps catalog ads whose title and keywords contain every query word, pages them by
 * pageNo and pageSize, and drops the keywords field.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * https://api.shop.example/graphql: the app's one operation, query Feed(first, after) (FeedQuery.kt).
 * The home feed is built from the store for the caller: shortcuts, a curation of new items, sellers
 * to follow, items whose price was cut, items of followed sellers, then every item one by one.
 * Nodes carry __typename and the fields of the fragments the query spreads on them; cursors are
 * node positions.
 */
final class Feed {
    private Feed() {}

    static JsonObject handle(Store db, Req r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        String query = J.s(body, "query", r.p("query", ""));
        if (!query.contains("feeds") && !"Feed".equals(J.s(body, "operationName", r.p("operationName")))) {
            return J.o("errors", J.a(J.o("message", "Unknown operation; only query Feed is served")));
        }
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        if (r.p("variables") != null) vars = com.google.gson.JsonParser.parseString(r.p("variables")).getAsJsonObject(); // GET form
        int first = (int) J.num(J.s(vars, "first", r.p("first")), 20);
        int from = (int) J.num(J.s(vars, "after", r.p("after")), -1) + 1;
        JsonObject me = db.memberByToken(r.headers.get("authorization"));

        List<JsonObject> nodes = nodes(db, me);
        JsonArray edges = new JsonArray();
        int to = Math.min(nodes.size(), from + Math.max(1, first));
        for (int i = Math.max(0, from); i < to; i++) edges.add(J.o("cursor", String.valueOf(i), "node", nodes.get(i)));
        JsonObject feeds = J.o("pageInfo", J.o("hasNextPage", to < nodes.size(), "endCursor", to > 0 ? String.valueOf(to - 1) : null), "edges", edges);
        return J.o("data", J.o("feeds", feeds));
    }

    static List<JsonObject> nodes(Store db, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject it : db.liveItems()) if (!J.has(J.s(it, "saleFor"))) live.add(it);

        JsonArray shortcuts = new JsonArray();
        for (JsonElement e : J.arr(db.catalog, "shortcuts")) {
            JsonObject s = e.getAsJsonObject();
            shortcuts.add(J.o("__typename", "AppShortcut", "title", J.s(s, "title"), "link", J.s(s, "link"), "imageUrl", J.s(s, "imageUrl")));
        }
        if (shortcuts.size() > 0) out.add(J.o("__typename", "FeedShortcut", "id", "shortcut", "type", "SHORTCUT", "title", J.o("text", "바로가기"), "shortcuts", shortcuts));

        List<JsonObject> newest = live.subList(0, Math.min(10, live.size()));
        if (!newest.isEmpty()) out.add(curation(db, me, "recommend", "RECOMMEND", "방금 올라온 상품", newest));

        JsonArray members = new JsonArray();
        for (JsonObject m : ApiItems.rankedSellers(db, me)) {
            if (me != null && db.follows(Api.idx(me), J.l(m, "memberIdx"))) continue;
            long idx = J.l(m, "memberIdx");
            JsonArray items = new JsonArray();
            int n = 0;
            for (JsonObject it : db.itemsOf(idx)) {
                if (n++ >= 3) break;
                items.add(J.o("__typename", "MemberItem", "itemIdx", J.l(it, "itemIdx"), "imageUrl", Views.firstImage(it)));
            }
            members.add(J.o("__typename", "Member", "memberIdx", idx, "nick", J.s(m, "nick"), "imageUrl", J.s(m, "imageUrl"),
                    "count", J.o("item", db.itemsOf(idx).size()), "isFollowing", false, "items", items));
            if (members.size() >= 10) break;
        }
        if (members.size() > 0) out.add(J.o("__typename", "FeedCurationMember", "id", "members", "type", "RECOMMEND_MEMBER",
                "title", J.o("text", "팔로우할 만한 상점"), "members", members));

        List<JsonObject> discounted = new ArrayList<>();
        for (JsonObject it : live) if (J.l(it, "originalPrice") > J.l(it, "price")) discounted.add(it);
        if (!discounted.isEmpty()) {
            JsonArray items = new JsonArray();
            long best = 0;
            for (JsonObject it : discounted) {
                best = Math.max(best, 100 - J.l(it, "price") * 100 / Math.max(1, J.l(it, "originalPrice")));
                items.add(curationItem(db, me, it));
            }
            out.add(J.o("__typename", "FeedCurationDiscountItem", "id", "discount", "type", "DISCOUNT", "title", J.o("text", "가격을 내린 상품"),
                    "link", Views.SCHEME + "/search?sort=current", "featuredIdx", 0, "discountRate", best, "items", items));
        }

        List<JsonObject> following = new ArrayList<>();
        if (me != null) for (JsonObject it : live) if (db.follows(Api.idx(me), J.l(it, "memberIdx"))) following.add(it);
        if (!following.isEmpty()) out.add(curation(db, me, "following", "FOLLOWING", "팔로잉 상점의 새 상품", following.subList(0, Math.min(10, following.size()))));

        for (JsonObject it : live) {
            boolean followed = me != null && db.follows(Api.idx(me), J.l(it, "memberIdx"));
            out.add(J.o("__typename", "FeedItem", "id", "item-" + J.l(it, "itemIdx"), "type", followed ? "FOLLOWING" : "RECOMMEND",
                    "item", feedItem(db, me, it)));
        }
        return out;
    }

    static JsonObject curation(Store db, JsonObject me, String id, String type, String title, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject it : items) a.add(curationItem(db, me, it));
        return J.o("__typename", "FeedCurationItem", "id", id, "type", type, "featuredIdx", 0, "link", Views.SCHEME + "/search?sort=current",
                "title", J.o("text", title, "template", null), "items", a);
    }

    static JsonObject brand(Store db, JsonObject it) {
        JsonObject b = Views.brand(db, it);
        return b == null ? null : J.o("brandIdx", J.num(J.s(b, "brandIdx"), 0), "korean", J.s(b, "korean"), "english", J.s(b, "english"));
    }

    static JsonObject curationItem(Store db, JsonObject me, JsonObject it) {
        String state = J.s(it, "sellState", "ForSale");
        return J.o("__typename", "Item", "itemIdx", J.l(it, "itemIdx"), "price", J.l(it, "price"),
                "sellState", J.o("code", state, "name", Views.sellStateName(state)), "imageUrl", Views.firstImage(it),
                "brand", brand(db, it), "isWish", db.isWish(me, J.l(it, "itemIdx")));
    }

    static JsonObject feedItem(Store db, JsonObject me, JsonObject it) {
        JsonObject seller = db.members.get(J.l(it, "memberIdx"));
        JsonObject s = Views.size(db, it);
        long sellerIdx = J.l(it, "memberIdx");
        return J.o("__typename", "Item", "itemIdx", J.l(it, "itemIdx"), "title", J.s(it, "title"), "price", J.l(it, "price"),
                "timestamp", Store.sortTime(it), "imageUrl", Views.firstImage(it), "count", J.o("wish", db.wishCount(J.l(it, "itemIdx"))),
                "brand", brand(db, it), "size", s == null ? null : J.o("sizeIdx", J.l(s, "sizeIdx"), "code", J.s(s, "name"), "name", J.s(s, "name")),
                "member", seller == null ? null : J.o("memberIdx", sellerIdx, "nick", J.s(seller, "nick"), "link", Views.memberLink(sellerIdx),
                        "imageUrl", J.s(seller, "imageUrl"), "isFollowing", me != null && db.follows(Api.idx(me), sellerIdx)),
                "isWish", db.isWish(me, J.l(it, "itemIdx")), "escrow", J.o("hasCharge", !Views.hasDeliveryFee(it)));
    }

    /** https://external-api.impression-neo.naver.com/api/v2/ads/search: shopping ads matching the query. */
    static JsonObject naverAds(Store db, Req r) {
        String q = r.p("query", "").toLowerCase(Locale.ROOT);
        int size = (int) r.n("pageSize", 6), page = (int) r.n("pageNo", 1);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : J.arr(db.catalog, "naverAds")) {
            JsonObject ad = e.getAsJsonObject();
            String text = (J.s(ad, "productTitle", "") + " " + J.s(ad, "keywords", "")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : q.split("\\s+")) if (!w.isEmpty()) all &= text.contains(w);
            if (all) hits.add(ad);
        }
        JsonArray ads = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject ad = hits.get(i).deepCopy();
            ad.remove("keywords");
            ads.add(ad);
        }
        return J.o("ads", ads);
    }
}
