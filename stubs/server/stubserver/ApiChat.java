/*
 * Serves the chat endpoints on top of channel records kept in `db.channels` under their channelId.
 * Each channel holds its two member idx strings, an optional itemIdx, a message array, a
 * per-member last-read time map and a list of members who left. `channel` finds the channel for a
 * pair of members and an item, or creates one, and clears the first member's left mark. `post`
 * appends a message whose timestamp is strictly after the previous one, marks the sender as having
 * read, clears the receiver's left mark and, unless the receiver blocks the sender, passes the
 * rendered message to `Stomp.broadcast`. `unread`, `channelView` and `message` derive counts and
 * views from the read times.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat ("hellotalk") REST side: channels between two members (optionally about an item) and their
 * messages. Live delivery of the same messages goes through Stomp.
 */
final class ApiChat {
    private ApiChat() {}

    static void register(Api a) {
        Store db = a.db;

        a.me("POST", "v1/chat/channel/item/{ic}", r -> {
            JsonObject it = db.item(r.v("ic").split("-")[0]);
            if (it == null) return Views.fail(404, "삭제되었거나 없는 상품입니다.");
            JsonObject seller = db.members.get(J.l(it, "memberIdx"));
            if (Api.idx(r.me) == J.l(it, "memberIdx")) return Views.fail(400, "내 상품에는 채팅할 수 없습니다.");
            JsonObject ch = channel(db, r.me, seller, J.l(it, "itemIdx"));
            return Views.ok("data", channelView(db, ch, r.me));
        });
        a.me("POST", "v1/chat/channel/member/{mc}", r -> {
            JsonObject other = a.needMember(r.v("mc").split("-")[0]);
            if (Api.idx(other) == Api.idx(r.me)) return Views.fail(400, "자신과 채팅할 수 없습니다.");
            return Views.ok("data", channelView(db, channel(db, r.me, other, 0), r.me));
        });
        a.me("GET", "v1/chat/channel/{id}", r -> {
            JsonObject ch = mine(db, r);
            JsonObject o = Views.ok("data", channelView(db, ch, r.me));
            o.add("extra", J.o("flags", db.catalog.get("memberFlags")));
            return o;
        });
        a.me("DELETE", "v1/chat/channel/{id}", r -> {
            JsonObject ch = mine(db, r);
            J.arr(ch, "left").add(String.valueOf(Api.idx(r.me)));
            return Views.ok();
        });
        a.me("GET", "v1/chat/channels", r -> {
            long since = r.n("startTime", 0);
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> chs = new ArrayList<>();
            for (JsonObject ch : db.channels.values()) {
                if (!isMember(ch, r.me) || J.contains(J.arr(ch, "left"), String.valueOf(Api.idx(r.me)))) continue;
                if (J.arr(ch, "messages").size() == 0 || lastTime(ch) <= since) continue;
                chs.add(ch);
            }
            chs.sort((x, y) -> Long.compare(lastTime(y), lastTime(x)));
            for (JsonObject ch : chs) out.add(channelView(db, ch, r.me));
            JsonObject o = Views.ok("list", out);
            o.add("result", J.o("startTime", System.currentTimeMillis()));
            return o;
        });
        a.me("GET", "v1/chat/{id}/conversations", r -> {
            JsonObject ch = mine(db, r);
            JsonArray msgs = J.arr(ch, "messages");
            List<JsonObject> sel = new ArrayList<>();
            int limit = r.limit(30), page = r.page();
            if ("asc".equals(r.p("sort")) && r.p("startTime") != null) {
                long since = r.n("startTime", 0);
                for (JsonElement e : msgs) if (J.l(e.getAsJsonObject(), "timestamp") > since && sel.size() < limit) sel.add(e.getAsJsonObject());
            } else {
                // page 1 = the newest `limit` messages, page 2 the ones before them; each in time order
                int to = Math.max(0, msgs.size() - (page - 1) * limit), from = Math.max(0, to - limit);
                for (int i = from; i < to; i++) sel.add(msgs.get(i).getAsJsonObject());
            }
            markRead(db, ch, r.me);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : sel) out.add(message(db, ch, m));
            JsonObject o = Views.ok("list", out);
            o.add("result", J.o("page", page, "limit", limit, "startTime", System.currentTimeMillis(), "totalCount", msgs.size()));
            return o;
        });
        a.me("GET", "v1/count/chat", r -> {
            int n = 0;
            for (JsonObject ch : db.channels.values()) if (isMember(ch, r.me)) n += unread(ch, r.me);
            return Views.ok("data", J.o("count", n));
        });
        a.me("GET", "v1/chat/channel/members", r -> {
            List<JsonElement> out = new ArrayList<>();
            List<Long> seen = new ArrayList<>();
            for (JsonObject ch : db.channels.values()) {
                if (!isMember(ch, r.me)) continue;
                JsonObject other = other(db, ch, r.me);
                if (other != null && !seen.contains(Api.idx(other))) {
                    seen.add(Api.idx(other));
                    out.add(Views.memberShort(db, other, r.me));
                }
            }
            return Views.page(out, r, 100);
        });
        a.me("GET", "v1/item/{id}/deal/suspects", r -> {
            JsonObject it = a.myItem(r, "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject ch : db.channels.values()) {
                if (J.l(ch, "itemIdx") == J.l(it, "itemIdx") && J.arr(ch, "messages").size() > 0) out.add(channelView(db, ch, r.me));
            }
            return Views.page(out, r, 50);
        });
        // bundle suggestion: the buyer picks items of one seller (Kotlin ItemIdxBody / legacy BundleItemRequestGroup)
        a.me("POST", "v1/chat/channel/item/bundle", r -> {
            JsonArray ids = r.json != null && r.json.isJsonObject() ? J.arr(r.json.getAsJsonObject(), "itemIdx") : ApiItems.csv(r.p("itemIdx"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : ids) {
                JsonObject it = db.item(e.getAsString());
                if (it != null) items.add(it);
            }
            if (items.size() < 2) return Views.fail(400, "묶음 할인은 2개 이상의 상품을 선택해주세요.");
            JsonObject seller = db.members.get(J.l(items.get(0), "memberIdx"));
            for (JsonObject it : items) if (J.l(it, "memberIdx") != Api.idx(seller)) return Views.fail(400, "같은 판매자의 상품만 묶을 수 있습니다.");
            if (Api.idx(seller) == Api.idx(r.me)) return Views.fail(400, "내 상품은 묶음 요청할 수 없습니다.");
            JsonObject ch = channel(db, r.me, seller, 0);
            JsonArray list = new JsonArray();
            long total = 0;
            for (JsonObject it : items) {
                total += J.l(it, "price");
                list.add(J.o("itemIdx", J.l(it, "itemIdx"), "title", J.s(it, "title"), "price", Views.won(J.l(it, "price")),
                        "imageUrl", Views.firstImage(it), "linkUrl", Views.itemLink(it), "count", 1));
            }
            String sellerId = Api.idx(seller) + "-KR";
            // The seller's highest store discount tier the bundle reaches (HellotalkBodyElement.discount: price added, so negative).
            JsonObject discount = null;
            long bestCount = -1;
            for (JsonElement e : J.arr(seller, "discounts")) {
                JsonObject d = e.getAsJsonObject(), b = J.obj(d, "bundle"), v = J.obj(d, "discount");
                if (items.size() < J.l(b, "minCount") || total < J.l(b, "minPrice") || J.l(b, "minCount") <= bestCount) continue;
                bestCount = J.l(b, "minCount");
                long off = "Percent".equals(J.s(J.obj(v, "type"), "code")) ? total * J.l(v, "value") / 100 : J.l(v, "value");
                discount = J.o("price", -off, "deliveryFee", J.l(d, "deliveryFee"));
            }
            JsonObject data = J.o("title", "묶음 할인 요청", "message", J.s(r.me, "nick") + "님이 " + items.size() + "개 상품 묶음 할인을 요청했습니다.",
                    "price", Views.won(total),
                    "header", J.o("title", "묶음 할인 요청", "surtitle", J.s(r.me, "nick") + "님이 " + items.size() + "개 상품 묶음 할인을 요청했습니다."),
                    "body", J.o("memberId", sellerId, "title", "묶음 할인 요청", "message", items.size() + "개 상품", "itemPrice", total, "items", list, "discount", discount),
                    "bodies", J.a(J.o("memberId", sellerId, "title", "묶음 할인 요청", "message", items.size() + "개 상품", "itemPrice", total, "items", list)),
                    "buttons", J.a(
                            J.o("memberId", sellerId, "label", "묶음 상품 만들기", "linkUrl", "hellomarket://hellomarket.action/items/clone/" + Api.idx(r.me) + "/sale"), // the app takes every digit of the link as the buyer idx (getIdxFromLink)
                            J.o("memberId", sellerId, "label", "거절하기", "linkUrl", "hellomarket://hellomarket.action/chat/" + J.s(ch, "channelId") + "/item/bundle/refuse")));
            // (no button for the buyer here: the chat hides a bundle card's buttons when one is addressed to the other member)
            post(db, ch, r.me, J.o("type", "bundle", "message", J.s(data, "message"), "data", data));
            return Views.ok("data", J.o("channelId", J.s(ch, "channelId")));
        });
        a.me("POST", "v1/chat/{id}/item/bundle/refuse", r -> {
            JsonObject ch = mine(db, r);
            post(db, ch, r.me, J.o("type", "text", "message", J.s(r.me, "nick") + "님이 묶음 할인 요청을 거절했습니다."));
            return Views.ok();
        });
    }

    // ------------------------------------------------------------ channels

    static boolean isMember(JsonObject ch, JsonObject m) {
        return m != null && J.contains(J.arr(ch, "members"), String.valueOf(Api.idx(m)));
    }

    static JsonObject mine(Store db, Req r) {
        JsonObject ch = db.channels.get(r.v("id"));
        if (ch == null || !isMember(ch, r.me)) throw new Api.ApiError(404, "없는 채팅방입니다.");
        return ch;
    }

    static JsonObject other(Store db, JsonObject ch, JsonObject me) {
        for (JsonElement e : J.arr(ch, "members")) {
            if (!e.getAsString().equals(String.valueOf(Api.idx(me)))) return db.members.get(J.num(e.getAsString(), -1));
        }
        return null;
    }

    /** Finds or opens the channel of two members (about an item when itemIdx > 0). */
    static JsonObject channel(Store db, JsonObject a, JsonObject b, long itemIdx) {
        for (JsonObject ch : db.channels.values()) {
            if (isMember(ch, a) && isMember(ch, b) && J.l(ch, "itemIdx") == itemIdx) {
                J.remove(J.arr(ch, "left"), String.valueOf(Api.idx(a)));
                return ch;
            }
        }
        String id = String.valueOf(db.nextId());
        JsonObject ch = J.o("channelId", id, "itemIdx", itemIdx, "members", J.a(String.valueOf(Api.idx(a)), String.valueOf(Api.idx(b))),
                "messages", new JsonArray(), "read", new JsonObject(), "left", new JsonArray(), "created", System.currentTimeMillis());
        db.channels.put(id, ch);
        return ch;
    }

    static long lastTime(JsonObject ch) {
        JsonArray m = J.arr(ch, "messages");
        return m.size() == 0 ? J.l(ch, "created") : J.l(m.get(m.size() - 1).getAsJsonObject(), "timestamp");
    }

    static int unread(JsonObject ch, JsonObject me) {
        long read = J.l(J.obj(ch, "read"), String.valueOf(Api.idx(me)));
        int n = 0;
        for (JsonElement e : J.arr(ch, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (J.l(m, "timestamp") > read && !String.valueOf(J.l(m, "memberIdx")).equals(String.valueOf(Api.idx(me)))) n++;
        }
        return n;
    }

    static void markRead(Store db, JsonObject ch, JsonObject me) {
        J.obj(ch, "read").addProperty(String.valueOf(Api.idx(me)), System.currentTimeMillis());
    }

    /** HellotalkChannelElement: member is the other side (HellotalkMemberElement), server.host the STOMP host. */
    static JsonObject channelView(Store db, JsonObject ch, JsonObject me) {
        JsonObject other = other(db, ch, me);
        JsonArray msgs = J.arr(ch, "messages");
        JsonObject last = msgs.size() == 0 ? null : msgs.get(msgs.size() - 1).getAsJsonObject();
        JsonObject it = J.l(ch, "itemIdx") > 0 ? db.items.get(J.l(ch, "itemIdx")) : null;
        int deals = 0;
        for (JsonObject o : db.orders) {
            if (other != null && ((J.l(o, "buyerIdx") == Api.idx(me) && J.l(o, "sellerIdx") == Api.idx(other))
                    || (J.l(o, "sellerIdx") == Api.idx(me) && J.l(o, "buyerIdx") == Api.idx(other)))) deals++;
        }
        String lastText = last == null ? "" : preview(db, last);
        return J.o("channelId", J.s(ch, "channelId"), "memberIdx", other == null ? null : String.valueOf(Api.idx(other)),
                "member", other == null ? null : chatMember(db, other, me),
                "title", other == null ? "" : J.s(other, "nick"), "message", lastText, "lastMessage", lastText,
                "count", unread(ch, me), "imageUrl", it != null ? Views.firstImage(it) : other == null ? null : J.s(other, "imageUrl"),
                "linkUrl", it != null ? Views.itemLink(it) : other == null ? null : Views.memberLink(Api.idx(other)),
                "deals", deals, "timestamp", lastTime(ch), "timeago", Views.timeago(lastTime(ch)), "type", "norm",
                "welcomeMessage", it == null ? "" : J.s(it, "title"),
                "server", J.o("host", StubServer.chatHost()), "needRefresh", false, "isChecked", false);
    }

    /** What the channel list shows for a message. */
    static String preview(Store db, JsonObject m) {
        switch (J.s(m, "type", "text")) {
            case "item": {
                JsonObject it = db.items.get(J.num(J.s(m, "message", "").split("-")[0], -1));
                return "[상품] " + (it == null ? "" : J.s(it, "title"));
            }
            case "image": return "사진";
            case "video": return "동영상";
            case "emoticon": return "이모티콘";
            default: return J.s(m, "message", "");
        }
    }

    static JsonObject chatMember(Store db, JsonObject m, JsonObject me) {
        long idx = Api.idx(m);
        return J.o("memberId", idx + "-KR", "nick", J.s(m, "nick"), "imageUrl", J.s(m, "imageUrl"), "linkUrl", Views.memberLink(idx),
                "phoneNumber", J.s(m, "phoneNumber"), "type", J.s(m, "type", "norm"), "valid", !J.b(m, "deleted"),
                "exists", !J.b(m, "dormant"), "blockFromMe", Views.isBlocked(me, idx), "blockToMe", Views.isBlocked(m, Api.idx(me)));
    }

    // ------------------------------------------------------------ messages

    /**
     * Stores a message sent by `from` (a HellotalkConversationElement as the app serialises it) and
     * delivers it to the channel's STOMP subscribers. Answers the stored message's JSON.
     */
    static JsonObject post(Store db, JsonObject ch, JsonObject from, JsonObject in) {
        long now = System.currentTimeMillis();
        JsonArray msgs = J.arr(ch, "messages");
        long last = msgs.size() == 0 ? 0 : J.l(msgs.get(msgs.size() - 1).getAsJsonObject(), "timestamp");
        long ts = Math.max(now, last + 1);
        JsonObject other = other(db, ch, from);
        String reqId = J.s(in, "reqId");
        JsonObject m = J.o("msgId", reqId != null ? reqId : Api.idx(from) + "-KR-" + ts + "-" + db.nextId(), "reqId", reqId,
                "type", J.s(in, "type", "text"), "message", J.s(in, "message", ""), "memberIdx", Api.idx(from),
                "timestamp", ts, "fileSize", J.l(in, "fileSize"), "runTime", J.l(in, "runTime"));
        // a photo or video message's data holds its links, not the rest of the element the app serialised
        if (in.has("data") && in.get("data").isJsonObject()) m.add("data", J.s(m, "type").matches("image|video")
                ? J.pick(in.getAsJsonObject("data"), "imageUrl1", "imageUrl2", "videoUrl") : in.getAsJsonObject("data"));
        if (in.has("emoticon") && in.get("emoticon").isJsonObject()) m.add("emoticon", in.getAsJsonObject("emoticon"));
        if ("item".equals(J.s(m, "type"))) m.add("data", itemCard(db, J.s(m, "message"), other, from));
        if (other != null && Views.isBlocked(other, Api.idx(from))) m.addProperty("blocked", true);
        msgs.add(m);
        J.remove(J.arr(ch, "left"), String.valueOf(other == null ? -1 : Api.idx(other)));
        markRead(db, ch, from);
        JsonObject out = message(db, ch, m);
        if (!J.b(m, "blocked")) Stomp.broadcast(J.s(ch, "channelId"), out);
        return out;
    }

    /** A message the server sends in a channel on a member's behalf (custom sale item, bundle ...). */
    static void systemMessage(Store db, JsonObject from, JsonObject to, String type, String message, String text) {
        JsonObject ch = channel(db, from, to, 0);
        post(db, ch, from, J.o("type", type, "message", message));
        db.notify(Api.idx(to), "chat", J.s(from, "nick"), text, "hellomarket://hellomarket.api/chat/" + J.s(ch, "channelId"), J.s(from, "imageUrl"));
    }

    /** The data of an "item" message ("123-KR"): the item card with, for its seller, a button to make a buyer-only sale item. */
    static JsonObject itemCard(Store db, String message, JsonObject seller, JsonObject buyer) {
        JsonObject it = db.item(message == null ? null : message.split("-")[0]);
        if (it == null) return null;
        String price = Views.won(J.l(it, "price"));
        JsonObject card = J.o("itemIdx", J.l(it, "itemIdx"), "title", J.s(it, "title"), "price", price, "imageUrl", Views.firstImage(it),
                "linkUrl", Views.itemLink(it), "count", 1);
        JsonArray buttons = new JsonArray();
        if (seller != null && J.l(it, "memberIdx") == Api.idx(seller)) {
            buttons.add(J.o("memberId", Api.idx(seller) + "-KR", "label", "구매 전용 상품 만들기",
                    "linkUrl", Views.SCHEME + "/item/" + J.l(it, "itemIdx") + "/clone/" + Api.idx(buyer) + "/sale"));
            buttons.add(J.o("memberId", Api.idx(seller) + "-KR", "label", "가격 변경", "linkUrl", Views.SCHEME + "/item/" + J.l(it, "itemIdx") + "/price"));
        }
        return J.o("title", J.s(it, "title"), "price", price, "imageUrl", Views.firstImage(it), "linkUrl", Views.itemLink(it),
                "message", J.s(it, "title"), "item", card, "product", card, "buttons", buttons);
    }

    /** HellotalkConversationElement JSON of a stored message. */
    static JsonObject message(Store db, JsonObject ch, JsonObject m) {
        JsonObject sender = db.members.get(J.l(m, "memberIdx"));
        JsonObject other = sender == null ? null : other(db, ch, sender);
        long read = other == null ? Long.MAX_VALUE : J.l(J.obj(ch, "read"), String.valueOf(Api.idx(other)));
        return J.o("msgId", J.s(m, "msgId"), "reqId", J.s(m, "reqId"), "type", J.s(m, "type"), "message", J.s(m, "message"),
                "data", m.get("data"), "emoticon", m.get("emoticon"), "memberId", J.l(m, "memberIdx") + "-KR",
                "nickname", sender == null ? "" : J.s(sender, "nick"), "imageUrl", sender == null ? null : J.s(sender, "imageUrl"),
                "count", J.l(m, "timestamp") > read ? 1 : 0, "timestamp", J.l(m, "timestamp"), "timeago", Views.timeago(J.l(m, "timestamp")),
                "fileSize", J.l(m, "fileSize"), "runTime", J.l(m, "runTime"), "channelId", J.s(ch, "channelId"),
                "messageState", 0, "storageType", "server");
    }
}
