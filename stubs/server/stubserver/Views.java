package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns stored member and item records into the JSON shapes the app parses. The app's response
 * classes name the same values in a few incompatible shapes (an item's price is an object in
 * property.price for most lists, a plain number for the new search lists), so there is one
 * renderer per shape and each holds the union of the field names its readers use.
 */
final class Views {
    private Views() {}

    static final String SCHEME = "hellomarket://hellomarket.api";

    static String timeago(long t) {
        long d = Math.max(0, System.currentTimeMillis() - t) / 1000;
        if (d < 60) return "방금 전";
        if (d < 3600) return (d / 60) + "분 전";
        if (d < 86400) return (d / 3600) + "시간 전";
        return (d / 86400) + "일 전";
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date(t));
    }

    static String won(long v) {
        return NumberFormat.getIntegerInstance(Locale.KOREA).format(v) + "원";
    }

    static String sellStateName(String code) {
        switch (code == null ? "ForSale" : code) {
            case "Reserved": return "예약중";
            case "SoldOut": return "판매완료";
            case "Hidden": return "숨김";
            default: return "판매중";
        }
    }

    static String usedTypeName(String code) {
        switch (code == null ? "" : code) {
            case "AsNew": return "거의 새것";
            case "NotUsed": return "새상품";
            case "SomeFlaws": return "사용감 있음";
            default: return "중고";
        }
    }

    static JsonObject codeName(String code, String name) {
        return J.o("code", code, "name", name);
    }

    // ---------------------------------------------------------------- members

    static String memberLink(long idx) {
        return SCHEME + "/member/" + idx;
    }

    static JsonObject identity(JsonObject m) {
        return J.o("memberIdx", J.l(m, "memberIdx"), "memberId", J.s(m, "id"), "phoneNumber", J.s(m, "phoneNumber"),
                "nick", J.s(m, "nick"), "domain", J.s(m, "domain"), "email", J.s(m, "email"));
    }

    static JsonObject profile(JsonObject m) {
        String bg = J.s(m, "bgImageUrl");
        return J.o("imageUrl", J.s(m, "imageUrl"), "explain", J.s(m, "explain", ""), "address", J.s(m, "address"),
                "level", J.l(m, "level") == 0 ? 1 : J.l(m, "level"), "name", J.s(m, "name"), "email", J.s(m, "email"),
                "birthday", J.s(m, "birthday"), "gender", J.s(m, "gender"),
                "backgroundImage", J.o("url", bg, "default", bg == null, "isDefault", bg == null));
    }

    static double rating(Store db, long memberIdx) {
        int n = 0;
        double sum = 0;
        for (JsonObject r : db.reviews) {
            if (J.l(r, "targetIdx") == memberIdx && !J.b(r, "deleted")) {
                n++;
                sum += J.num(J.s(r, "rating"), 5);
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    static int reviewCount(Store db, long memberIdx) {
        int n = 0;
        for (JsonObject r : db.reviews) if (J.l(r, "targetIdx") == memberIdx && !J.b(r, "deleted")) n++;
        return n;
    }

    static JsonObject counts(Store db, JsonObject m) {
        long idx = J.l(m, "memberIdx");
        int item = 0, sold = 0, buy = 0;
        for (JsonObject it : db.itemsOf(idx)) {
            item++;
            if ("SoldOut".equals(J.s(it, "sellState"))) sold++;
        }
        for (JsonObject o : db.orders) if (J.l(o, "buyerIdx") == idx) buy++;
        int reviews = reviewCount(db, idx);
        return J.o("item", item, "sell", sold, "buy", buy, "soldout", sold, "follower", db.followerCount(idx),
                "following", db.followingCount(idx), "review", reviews, "post", 0, "rating", reviews, "opinion", reviews);
    }

    static JsonObject reputation(Store db, JsonObject m) {
        String score = String.format(Locale.US, "%.1f", rating(db, J.l(m, "memberIdx")));
        long idx = J.l(m, "memberIdx");
        return J.o("score", score, "chat", J.o("rating", opinion(db, idx, "chat")), "item", J.o("rating", opinion(db, idx, "item")),
                "price", J.o("rating", opinion(db, idx, "price")));
    }

    /**
     * A category's type code (ReputationRating): the opinion (GOOD, SOSO or BAD, as the review form posts opinion.item,
     * opinion.chat and opinion.price) the member's reviews gave most often, the better one on a tie; NONE when none gave one.
     */
    static String opinion(Store db, long memberIdx, String category) {
        String most = "NONE";
        int mostCount = 0;
        for (String code : new String[]{"GOOD", "SOSO", "BAD"}) {
            int n = 0;
            for (JsonObject r : db.reviews) {
                if (J.l(r, "targetIdx") == memberIdx && !J.b(r, "deleted") && code.equals(J.s(r.getAsJsonObject("opinion"), category))) n++;
            }
            if (n > mostCount) {
                most = code;
                mostCount = n;
            }
        }
        return most;
    }

    /** Full member: MemberGroup.data (BasicMemberElement), MeResponse.data, MemberStoreResponse.data. */
    static JsonObject member(Store db, JsonObject m, JsonObject viewer) {
        long idx = J.l(m, "memberIdx");
        boolean self = viewer != null && J.l(viewer, "memberIdx") == idx;
        boolean following = viewer != null && db.follows(J.l(viewer, "memberIdx"), idx);
        JsonArray providers = new JsonArray();
        for (JsonElement e : J.arr(m, "socials")) {
            String t = J.s(e.getAsJsonObject(), "type");
            providers.add(J.o("type", t, "code", t, "name", t));
        }
        JsonObject count = counts(db, m);
        String notif = following ? J.s(J.obj(viewer, "followNotify"), String.valueOf(idx), "All") : null;
        return J.o("idx", idx, "memberIdx", idx, "nick", J.s(m, "nick"), "memberId", J.s(m, "id"),
                "imageUrl", J.s(m, "imageUrl"), "linkUrl", memberLink(idx), "type", J.s(m, "type", "norm"),
                "certifiedType", J.s(m, "certifiedType"), "hasInviter", false, "hasEarnedMaxReward", false,
                "creationTime", date(J.l(m, "creationTime") == 0 ? System.currentTimeMillis() : J.l(m, "creationTime")).replace(' ', 'T'),
                "followerCount", count.get("follower").getAsInt(), "isBiz", false,
                "identity", identity(m), "profile", profile(m), "count", count,
                "authority", J.o("isFollowing", following, "isBlock", viewer != null && isBlocked(viewer, idx),
                        "isValid", !J.b(m, "deleted"), "canChat", !self, "canUpdate", self, "canParcel", true, "canPayment", true),
                "following", notif == null ? null : J.o("notification", J.o("type", notif, "code", notif, "name", notif)),
                "reputation", reputation(db, m), "providers", providers,
                "share", J.o("linkUrl", "https://www.shop.example/member/" + idx, "shareUrl", "https://www.shop.example/member/" + idx,
                        "title", J.s(m, "nick"), "imageUrl", J.s(m, "imageUrl")));
    }

    static boolean isBlocked(JsonObject viewer, long other) {
        return J.contains(J.arr(viewer, "blocks"), String.valueOf(other));
    }

    /** Short member used inside lists (MemberListElement, FollowingMemberItemResponse, RankerResponse...). */
    static JsonObject memberShort(Store db, JsonObject m, JsonObject viewer) {
        JsonObject full = member(db, m, viewer);
        JsonArray items = new JsonArray();
        int n = 0;
        for (JsonObject it : db.itemsOf(J.l(m, "memberIdx"))) {
            if (n++ >= 3) break;
            items.add(J.o("itemIdx", J.l(it, "itemIdx"), "imageUrl", firstImage(it), "linkUrl", itemLink(it),
                    "title", J.s(it, "title"), "timestamp", J.l(it, "timestamp")));
        }
        full.add("items", items);
        return full;
    }

    /** Seller as item detail shows it: count.review is an object there. */
    static JsonObject seller(Store db, JsonObject m, JsonObject viewer) {
        JsonObject s = member(db, m, viewer);
        JsonObject c = s.getAsJsonObject("count");
        int reviews = c.get("review").getAsInt();
        c.add("review", J.o("post", reviews, "good", reviews, "bad", 0));
        return s;
    }

    // ---------------------------------------------------------------- items

    static String itemLink(JsonObject it) {
        return SCHEME + "/item/" + J.l(it, "itemIdx");
    }

    static String firstImage(JsonObject it) {
        JsonArray imgs = J.arr(it, "images");
        if (imgs.size() > 0) return imgs.get(0).getAsString();
        return J.s(it, "videoImage");
    }

    static JsonObject brand(Store db, JsonObject it) {
        String b = J.s(it, "brandIdx");
        JsonObject br = db.find("brands", "brandIdx", b);
        if (br == null) {
            if (!J.has(J.s(it, "brandName"))) return null;
            return J.o("brandIdx", b, "name", J.s(it, "brandName"), "korean", J.s(it, "brandName"), "english", J.s(it, "brandName"));
        }
        return J.o("brandIdx", J.l(br, "brandIdx"), "name", J.s(br, "korean"), "korean", J.s(br, "korean"), "english", J.s(br, "english"), "noBrand", false);
    }

    static JsonObject size(Store db, JsonObject it) {
        JsonObject s = db.size(J.s(it, "sizeIdx"));
        return s == null ? null : J.o("sizeIdx", J.l(s, "sizeIdx"), "name", J.s(s, "name"), "code", J.s(s, "name"));
    }

    static JsonObject delivery(JsonObject it) {
        JsonObject d = J.obj(it, "delivery");
        String payer = J.s(d, "payer", "Buyer");
        String division = J.s(d, "division");
        String cvs = J.s(d, "cvs");
        return J.o("payer", codeName(payer, "Seller".equalsIgnoreCase(payer) ? "판매자 부담" : "구매자 부담"),
                "method", codeName(J.s(d, "method", division != null ? "HelloParcel" : payer), "택배"), // no parcel division: the payer ships
                "parcel", J.o("division", division == null ? null : codeName(division, division), "cvs", cvs == null ? null : codeName(cvs, cvs)),
                "fee", J.l(d, "fee"));
    }

    static boolean hasDeliveryFee(JsonObject it) {
        return "Seller".equalsIgnoreCase(J.s(J.obj(it, "delivery"), "payer"));
    }

    static JsonArray categories(Store db, JsonObject it) {
        JsonArray out = new JsonArray();
        String id = J.s(it, "categoryId");
        JsonObject parent = db.parentCategory(id);
        if (parent != null) {
            out.add(J.o("id", J.s(parent, "id"), "categoryId", J.s(parent, "id"), "name", J.s(parent, "name"), "depth", 1));
            JsonObject c = db.category(id);
            if (c != null && c != parent) {
                out.add(J.o("id", id, "categoryId", id, "name", J.s(c, "name"), "depth", 2, "parentId", J.s(parent, "id")));
            }
        }
        return out;
    }

    static int comments(Store db, long itemIdx) {
        int n = 0;
        for (JsonObject c : db.comments) if (J.l(c, "itemIdx") == itemIdx && !J.b(c, "deleted")) n++;
        return n;
    }

    /**
     * The nested item shape: legacy ItemElement and the Kotlin ItemResponse / WishItemResponse /
     * MeProfileItemDataResponse lists. priceAsNumber for data.item.entity.ItemResponse, whose
     * property.price is an Int (following items, recommended members).
     */
    static JsonObject item(Store db, JsonObject it, JsonObject viewer, boolean priceAsNumber) {
        long idx = J.l(it, "itemIdx");
        long price = J.l(it, "price");
        String state = J.s(it, "sellState", "ForSale");
        String used = J.s(it, "usedType", "Secondhand");
        boolean wish = db.isWish(viewer, idx);
        int wishes = db.wishCount(idx);
        String img = firstImage(it);
        JsonObject seller = db.members.get(J.l(it, "memberIdx"));
        JsonObject property = J.o("price", priceAsNumber ? (Object) price : J.o("amount", price, "text", won(price), "value", price),
                "sellState", J.o("code", state, "name", sellStateName(state), "isDeal", "Reserved".equals(state)),
                "usedType", codeName(used, usedTypeName(used)), "sellMethod", codeName("Sell", "판매"),
                "hasDeliveryFee", hasDeliveryFee(it), "isDirectDeal", J.b(it, "isDirectDeal"), "isEscrow", true,
                "delivery", delivery(it), "type", "norm");
        return J.o("idx", idx, "itemIdx", idx, "memberIdx", J.l(it, "memberIdx"), "title", J.s(it, "title"),
                "categoryId", J.s(it, "categoryId"), "type", "norm", "linkUrl", itemLink(it),
                "timestamp", Store.sortTime(it), "timeago", timeago(Store.sortTime(it)),
                "imageUrl", img, "imageUrls", J.arr(it, "images"), "videoUrl", J.s(it, "video"),
                "price", price, "priceText", won(price), "sellState", state, "sellStateNm", sellStateName(state),
                "usedType", used, "usedTypeNm", usedTypeName(used), "isWish", wish, "hasDeliveryFee", hasDeliveryFee(it),
                "description", J.s(it, "description"), "tags", J.arr(it, "tags"),
                "media", J.o("imageUrl", img, "videoUrl", J.s(it, "video")),
                "activity", J.o("isWish", wish, "isLiked", wish),
                "count", J.o("visit", J.l(it, "visit"), "wish", wishes, "comment", comments(db, idx)),
                "property", property, "brand", brand(db, it), "size", size(db, it),
                "escrow", J.o("isEscrow", true, "hasCharge", false),
                "dragup", J.o("isScheduled", J.has(J.s(it, "scheduleIdx")), "count", J.l(it, "dragCount"), "scheduleIdx", J.s(it, "scheduleIdx")),
                "member", seller == null ? null : J.o("idx", J.l(seller, "memberIdx"), "nick", J.s(seller, "nick"),
                        "imageUrl", J.s(seller, "imageUrl"), "linkUrl", memberLink(J.l(seller, "memberIdx")), "type", "norm",
                        "identity", identity(seller), "profile", profile(seller)),
                "categories", categories(db, it));
    }

    /** The flat item shape of NewSearchItemDataResponse / RelationItemResponse (search lists). */
    static JsonObject flat(Store db, JsonObject it, JsonObject viewer) {
        long idx = J.l(it, "itemIdx");
        String state = J.s(it, "sellState", "ForSale");
        String used = J.s(it, "usedType", "Secondhand");
        JsonObject s = size(db, it);
        boolean shoes = db.isShoes(J.s(it, "categoryId"));
        JsonObject seller = db.members.get(J.l(it, "memberIdx"));
        return J.o("itemIdx", idx, "title", J.s(it, "title"), "price", J.l(it, "price"), "imageUrl", firstImage(it),
                "linkUrl", itemLink(it), "timestamp", Store.sortTime(it), "isWish", db.isWish(viewer, idx),
                "hasDeliveryFee", hasDeliveryFee(it), "isFreeCharge", hasDeliveryFee(it),
                "badge", seller != null && J.has(J.s(seller, "certifiedType")) ? "verification" : "",
                "brand", brand(db, it), "categories", categories(db, it),
                "clothesSize", shoes ? null : s, "shoesSize", shoes ? s : null,
                "count", J.o("wish", db.wishCount(idx)),
                "sellMethod", codeName("Sell", "판매"), "sellState", codeName(state, sellStateName(state)),
                "type", codeName("norm", "일반"), "usedType", codeName(used, usedTypeName(used)));
    }

    /** GET item/{id}: Kotlin ItemDetailViewResponse and legacy ItemViewElement. */
    static JsonObject detail(Store db, JsonObject it, JsonObject viewer) {
        JsonObject o = item(db, it, viewer, false);
        long idx = J.l(it, "itemIdx");
        boolean mine = viewer != null && J.l(viewer, "memberIdx") == J.l(it, "memberIdx");
        JsonArray images = new JsonArray();
        for (JsonElement e : J.arr(it, "images")) {
            images.add(J.o("imageUrl", e.getAsString(), "createdTime", date(J.l(it, "timestamp"))));
        }
        o.add("images", images);
        JsonObject seller = db.members.get(J.l(it, "memberIdx"));
        o.add("member", seller == null ? null : seller(db, seller, viewer));
        o.add("video", J.has(J.s(it, "video")) ? J.o("imageUrl", J.s(it, "videoImage"), "videoUrl", J.s(it, "video"),
                "image", J.s(it, "videoImage"), "video", J.s(it, "video")) : null);
        o.add("authority", J.o("canUpdate", mine, "canDelete", mine, "canChat", !mine, "canPayment", !mine
                && "ForSale".equals(J.s(it, "sellState", "ForSale")), "canParcel", true, "canClone", mine));
        o.add("share", J.o("linkUrl", "https://www.shop.example/item/" + idx, "shareUrl", "https://www.shop.example/item/" + idx,
                "title", J.s(it, "title"), "imageUrl", firstImage(it)));
        o.add("inventory", J.o("stock", J.l(it, "stock") == 0 ? 1 : J.l(it, "stock")));
        JsonArray colors = new JsonArray();
        for (JsonElement c : J.arr(it, "colorIds")) {
            JsonObject col = db.find("colors", "id", c.getAsString());
            if (col != null) colors.add(col);
        }
        o.add("colors", colors);
        o.add("helpers", new JsonArray());
        // The item's running home ad (bought through the ad voucher page), as v1/ad/item/{id} answers it.
        o.add("ads", J.b(it, "advertised") ? J.a(J.o("linkUrl", SCHEME + "/ad/item/" + idx, "name", "홈 광고",
                "status", J.o("code", "ActivationRelease", "name", "광고중"), "type", J.o("code", "member", "name", "홈 광고"))) : new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- envelopes

    static JsonObject ok() {
        return J.o("status", 200, "message", "");
    }

    static JsonObject ok(String key, Object value) {
        JsonObject o = ok();
        o.add(key, J.el(value));
        return o;
    }

    static JsonObject fail(int status, String message) {
        return J.o("status", status, "message", message);
    }

    /** list + count + result paging block, the form every list answer has. */
    static JsonObject page(java.util.List<JsonElement> all, Req r, int defLimit) {
        int page = r.page();
        int limit = r.limit(defLimit);
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        JsonObject o = ok("list", all.subList(from, to));
        o.addProperty("count", all.size());
        o.addProperty("page", page);
        o.add("result", J.o("page", page, "limit", limit, "totalCount", all.size(), "startTime", System.currentTimeMillis(),
                "sort", r.p("sort", "")));
        return o;
    }
}
