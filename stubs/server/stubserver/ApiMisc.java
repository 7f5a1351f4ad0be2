package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Notifications, notices and events, inquiries and support, reports, drag-up schedules and ad items. */
final class ApiMisc {
    private ApiMisc() {}

    static void register(Api a) {
        Store db = a.db;

        // ------------------------------------------------------------ notifications
        a.me("GET", "v1/notifications", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (int i = db.notifications.size() - 1; i >= 0; i--) {
                JsonObject n = db.notifications.get(i);
                if (J.l(n, "memberIdx") != Api.idx(r.me) || J.b(n, "deleted")) continue;
                out.add(notification(n));
            }
            JsonObject res = Views.page(out, r, 30);
            List<JsonElement> notices = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "notices")) {
                JsonObject n = e.getAsJsonObject();
                if (J.b(n, "pinned")) notices.add(J.o("id", J.s(n, "idx"), "type", "notice", "title", J.s(n, "title"), "message", J.s(n, "title"),
                        "linkUrl", Views.SCHEME + "/notice/" + J.s(n, "idx"), "timeago", Views.timeago(J.l(n, "time"))));
            }
            res.add("notice", J.el(notices));
            // reading the inbox marks it read
            for (JsonObject n : db.notifications) if (J.l(n, "memberIdx") == Api.idx(r.me)) n.addProperty("isUnread", false);
            return res;
        });
        a.me("DELETE", "v1/notifications/{id}", r -> {
            for (JsonObject n : db.notifications) {
                if (r.v("id").equals(J.s(n, "id")) && J.l(n, "memberIdx") == Api.idx(r.me)) {
                    n.addProperty("deleted", true);
                    return Views.ok();
                }
            }
            return Views.fail(404, "없는 알림입니다.");
        });
        a.me("GET", "v1/count/notification", r -> {
            int total = 0, unread = 0;
            for (JsonObject n : db.notifications) {
                if (J.l(n, "memberIdx") != Api.idx(r.me) || J.b(n, "deleted")) continue;
                total++;
                if (J.b(n, "isUnread")) unread++;
            }
            return Views.ok("data", J.o("totalCount", total, "unreadCount", unread));
        });
        a.me("POST", "v1/notification/check/{id}", r -> {
            for (JsonObject n : db.notifications) if (r.v("id").equals(J.s(n, "id"))) n.addProperty("isUnread", false);
            return Views.ok();
        });
        a.on("GET", "v1/notification/app", r -> {
            JsonObject ver = J.obj(db.catalog, "appVersion");
            long passwordTime = r.me == null ? 0 : J.l(r.me, "passwordTime");
            boolean oldPassword = r.me != null && J.has(J.s(r.me, "password")) && passwordTime > 0
                    && System.currentTimeMillis() - passwordTime > 180L * 86400_000L;
            JsonObject data = J.o("version", J.o("name", J.s(ver, "name"), "message", J.s(ver, "message"), "isForceUpdate", false,
                            "isPopup", r.n("versionTime", 0) < J.l(db.catalog, "versionTime")),
                    "badge", J.o("existNewEvent", ApiAuth.latest(db, "events") > r.n("eventTime", 0),
                            "existNewNotice", ApiAuth.latest(db, "notices") > r.n("noticeTime", 0), "existNewNews", false, "existNewFleamarket", false),
                    "password", J.o("isOldPassword", oldPassword));
            JsonObject res = Views.ok("data", data);
            List<JsonElement> popups = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "events")) {
                JsonObject ev = e.getAsJsonObject();
                if (J.has(J.s(ev, "popupImageUrl"))) popups.add(J.o("imageUrl", J.s(ev, "popupImageUrl"),
                        "linkUrl", Views.SCHEME + "/event/" + J.s(ev, "idx"), "creationTime", J.l(ev, "time")));
            }
            res.add("popups", J.el(popups));
            res.add("result", J.o("versionTime", J.l(db.catalog, "versionTime"), "emergencyTime", 0, "noticeTime", ApiAuth.latest(db, "notices")));
            return res;
        });

        // ------------------------------------------------------------ notices, events, posts
        a.on("GET", "v1/notice/posts", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "notices")) out.add(post(e.getAsJsonObject(), "notice"));
            return Views.page(out, r, 20);
        });
        a.on("GET", "v1/notice/post/{id}", r -> {
            JsonObject n = db.find("notices", "idx", r.v("id"));
            return n == null ? Views.fail(404, "없는 공지입니다.") : Views.ok("data", post(n, "notice"));
        });
        a.on("GET", "v1/events", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "events")) {
                JsonObject ev = e.getAsJsonObject();
                if (r.p("type") != null && J.s(ev, "type") != null && !r.p("type").equals(J.s(ev, "type"))) continue;
                out.add(post(ev, "event"));
            }
            return Views.page(out, r, 20);
        });
        a.on("GET", "v1/post/{id}", r -> {
            JsonObject ev = db.find("events", "idx", r.v("id"));
            if (ev == null) ev = db.find("notices", "idx", r.v("id"));
            return ev == null ? Views.fail(404, "없는 게시물입니다.") : Views.ok("data", post(ev, "event"));
        });

        // ------------------------------------------------------------ customer inquiries
        a.on("GET", "v1/inquiry/categories", r -> {
            // without categoryId the top level, with it that category's children
            JsonArray out = new JsonArray();
            for (JsonElement e : J.arr(db.catalog, "inquiryCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (r.p("categoryId") == null ? J.l(c, "depth") == 1 : r.p("categoryId").equals(J.s(c, "parentId"))) out.add(c);
            }
            return Views.ok("list", out);
        });
        a.on("GET", "v1/support/escrow/categories", r -> Views.ok("list", J.arr(db.catalog, "supportCategories")));
        a.me("GET", "v1/inquiry/items", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject it : db.itemsOf(Api.idx(r.me))) {
                out.add(J.o("itemIdx", String.valueOf(J.l(it, "itemIdx")), "title", J.s(it, "title"), "imageUrl", Views.firstImage(it),
                        "type", "item", "timeago", Views.timeago(J.l(it, "timestamp")), "requestDate", Views.date(J.l(it, "timestamp"))));
            }
            return Views.page(out, r, 30);
        });
        a.me("POST", "v1/inquiry", r -> {
            if (r.p("message") == null) return Views.fail(400, "문의 내용을 입력해주세요.");
            JsonObject q = J.o("inquiryIdx", String.valueOf(db.nextId()), "memberIdx", Api.idx(r.me), "categoryId", r.p("categoryId"),
                    "email", r.p("email"), "phoneNumber", r.p("phoneNumber"), "targetIdx", r.p("targetIdx"), "targetSub1", r.p("targetSub1"),
                    "status", "Waiting", "time", System.currentTimeMillis(), "messages", new JsonArray());
            J.arr(q, "messages").add(J.o("memberIdx", Api.idx(r.me), "message", r.p("message"), "images", ApiItems.csv(r.p("images")),
                    "time", System.currentTimeMillis()));
            db.inquiries.add(q);
            return Views.ok("data", inquiry(db, q));
        });
        a.me("GET", "v1/inquiries", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (int i = db.inquiries.size() - 1; i >= 0; i--) {
                JsonObject q = db.inquiries.get(i);
                if (J.l(q, "memberIdx") == Api.idx(r.me)) out.add(inquiry(db, q));
            }
            return Views.page(out, r, 20);
        });
        a.me("GET", "v1/inquiry/{id}", r -> {
            JsonObject q = ownInquiry(db, db.inquiries, "inquiryIdx", r.v("id"), r.me);
            return q == null ? Views.fail(404, "없는 문의입니다.") : Views.ok("data", inquiry(db, q));
        });
        a.me("POST", "v1/inquiry/message", r -> {
            JsonObject q = ownInquiry(db, db.inquiries, "inquiryIdx", r.p("inquiryIdx", r.p("idx")), r.me);
            if (q == null) return Views.fail(404, "없는 문의입니다.");
            J.arr(q, "messages").add(J.o("memberIdx", Api.idx(r.me), "message", r.p("message"), "images", ApiItems.csv(r.p("images")),
                    "time", System.currentTimeMillis()));
            q.addProperty("status", "Waiting");
            return Views.ok();
        });
        a.me("GET", "v1/support/escrow/items", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : db.orders) {
                if (J.l(o, "buyerIdx") == Api.idx(r.me) || J.l(o, "sellerIdx") == Api.idx(r.me)) out.add(ApiDeals.orderItem(db, o, r.me));
            }
            return Views.page(out, r, 20);
        });
        a.me("POST", "v1/support/escrow", r -> {
            JsonObject s = J.o("supportIdx", String.valueOf(db.nextId()), "memberIdx", Api.idx(r.me), "categoryId", r.p("categoryId"),
                    "orderId", r.p("orderId", r.p("targetSub1")), "itemIdx", r.p("itemIdx", r.p("targetIdx")), "title", r.p("title", "거래 문의"),
                    "status", "Waiting", "time", System.currentTimeMillis(), "messages", new JsonArray());
            J.arr(s, "messages").add(J.o("memberIdx", Api.idx(r.me), "message", r.p("message"), "images", ApiItems.csv(r.p("images")),
                    "time", System.currentTimeMillis()));
            db.supports.add(s);
            return Views.ok("data", J.o("inquiryIdx", J.s(s, "supportIdx"), "linkUrl", Views.SCHEME + "/support/escrow/" + J.s(s, "supportIdx")));
        });
        a.me("GET", "v1/support/escrows", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (int i = db.supports.size() - 1; i >= 0; i--) {
                JsonObject s = db.supports.get(i);
                if (J.l(s, "memberIdx") == Api.idx(r.me)) out.add(support(db, s));
            }
            return Views.page(out, r, 20);
        });
        a.me("GET", "v1/support/escrow/{id}", r -> {
            JsonObject s = ownInquiry(db, db.supports, "supportIdx", r.v("id"), r.me);
            if (s == null) return Views.fail(404, "없는 문의입니다.");
            JsonObject res = Views.ok("data", support(db, s));
            List<JsonElement> msgs = new ArrayList<>();
            for (JsonElement e : J.arr(s, "messages")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject who = db.members.get(J.l(m, "memberIdx"));
                msgs.add(J.o("message", J.s(m, "message"), "images", J.arr(m, "images"), "timestamp", J.l(m, "time"),
                        "creationDate", Views.date(J.l(m, "time")), "timeago", Views.timeago(J.l(m, "time")),
                        // no memberType/category per message: the app copies the inquiry's onto the first own message
                        "member", who == null ? null : J.o("idx", Api.idx(who), "memberIdx", String.valueOf(Api.idx(who)), "nick", J.s(who, "nick"), "imageUrl", J.s(who, "imageUrl"))));
            }
            res.add("list", J.el(msgs));
            return res;
        });
        a.me("POST", "v1/support/message", r -> {
            JsonObject s = ownInquiry(db, db.supports, "supportIdx", r.p("supportIdx", r.p("idx")), r.me);
            if (s == null) return Views.fail(404, "없는 문의입니다.");
            J.arr(s, "messages").add(J.o("memberIdx", Api.idx(r.me), "message", r.p("message"), "images", ApiItems.csv(r.p("images")),
                    "time", System.currentTimeMillis()));
            return Views.ok();
        });
        a.me("POST", "v1/support/rating", r -> {
            JsonObject s = ownInquiry(db, db.supports, "supportIdx", r.p("supportIdx", r.p("idx")), r.me);
            if (s == null) return Views.fail(404, "없는 문의입니다.");
            s.addProperty("rating", r.p("rating", r.p("score")));
            s.addProperty("status", "Complete");
            return Views.ok();
        });

        // ------------------------------------------------------------ reports and fraud lookups
        a.me("POST", "v1/flag/member/{m}", r -> {
            JsonObject m = a.needMember(r.v("m"));
            db.flags.add(J.o("kind", "member", "targetIdx", Api.idx(m), "memberIdx", Api.idx(r.me), "type", r.p("type"), "content", r.p("content")));
            return Views.ok();
        });
        a.me("POST", "v1/flag/cheat", r -> {
            JsonObject f = J.o("kind", "cheat", "memberIdx", Api.idx(r.me), "time", System.currentTimeMillis());
            for (String k : new String[] {"type", "content", "targetIdx", "itemIdx", "targetPhoneNumber", "bankId", "bankName", "bankAccountNumber",
                    "bankDepositor", "amount", "bankDate", "images", "name", "phoneNumber", "email"}) if (r.p(k) != null) f.addProperty(k, r.p(k));
            db.flags.add(f);
            return Views.ok("data", J.o("inquiryIdx", String.valueOf(db.nextId()), "title", "사기 신고"));
        });
        a.on("GET", "v1/search/cheats", r -> {
            String q = r.p("key", r.p("q", r.p("keyword", r.p("phoneNumber", r.p("bankAccountNumber", "")))));
            int n = 0;
            for (JsonObject f : db.flags) {
                if (!"cheat".equals(J.s(f, "kind")) || q.isBlank()) continue;
                if (q.equals(J.s(f, "targetPhoneNumber")) || q.equals(J.s(f, "bankAccountNumber"))) n++;
            }
            String msg = n > 0 ? "최근 3개월 내 " + n + "건의 사기 신고가 있습니다." : "신고 내역이 없습니다.";
            return Views.ok("list", J.a(J.o("type", J.o("code", r.p("type", "phone"), "name", r.p("type", "phone")), "exist", n > 0, "message", msg)));
        });
        a.on("GET", "v1/search/locales", r -> {
            List<JsonElement> out = new ArrayList<>();
            long parent = r.n("parent", 0); // LocaleActivity sends the parent locale as "parent"
            for (JsonElement e : J.arr(db.catalog, "locales")) if (J.l(e.getAsJsonObject(), "parentIdx") == parent) out.add(e);
            return Views.ok("list", out);
        });
        a.on("GET", "v1/search/geo/places", r -> {
            String q = r.p("q", r.p("keyword", ""));
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "places")) if (J.s(e.getAsJsonObject(), "place", "").contains(q)) out.add(e);
            return Views.ok("list", out);
        });

        // ------------------------------------------------------------ paid drag-up: vouchers and schedules
        a.me("GET", "v1/count/ad/dragup", r -> {
            JsonObject sched = null;
            for (JsonObject s : db.schedules) if (J.l(s, "memberIdx") == Api.idx(r.me) && !J.b(s, "deleted")) sched = s;
            JsonObject res = Views.ok("data", J.o("scheduleIdx", sched == null ? null : J.s(sched, "scheduleIdx"), "isScheduled", sched != null,
                    "count", J.l(r.me, "dragVouchers")));
            res.add("list", J.a(J.o("title", "끌올 이용권", "summary", J.l(r.me, "dragVouchers") + "회 남음", "count", J.l(r.me, "dragVouchers"),
                    "linkUrl", Views.SCHEME + "/ad/dragup")));
            return res;
        });
        a.me("GET", "v1/ad/dragup/voucher/repeat/indent", r -> Views.ok("data", J.o("vouchers", db.catalog.get("dragupVouchers"),
                "adUID", "ad" + Api.idx(r.me), "requestTime", System.currentTimeMillis())));
        a.me("POST", "v1/ad/dragup/voucher/payment/repeat", r -> {
            JsonObject v = db.find("dragupVouchers", "voucherIdx", r.p("voucherIdx"));
            if (v == null) return Views.fail(404, "없는 이용권입니다.");
            for (JsonElement e : J.arr(r.me, "dragPayments")) if (J.b(e.getAsJsonObject(), "repeat")) return Views.fail(400, "이미 자동결제 중인 이용권이 있습니다.");
            // Card: number, expiry, two password digits and birthday, charged only for a member whose payments a test's
            // own call set to go through (StubServer.passPayments: no card company here); account: a registered payment
            // account and the hashid its passed password check issued.
            JsonObject payment;
            if (r.p("cardNumber") != null) {
                if (!r.p("cardNumber").matches("\\d{16}") || !r.p("cardMonth", "").matches("0[1-9]|1[0-2]") || !r.p("cardYear", "").matches("20\\d{2}")
                        || !r.p("cardPassword", "").matches("\\d{2}") || !r.p("rrn", "").matches("\\d{6}|\\d{10}"))
                    return Views.fail(400, "카드 정보를 확인해주세요.");
                if (!J.b(r.me, "paymentsPass")) return Views.fail(402, "카드 결제가 승인되지 않았습니다.");
                payment = J.o("payMethod", "카드", "name", "카드", "number", "****-" + r.p("cardNumber").substring(12));
            } else {
                JsonObject bank = ApiDeals.payingBank(db, r.me, r.p("paymentBankIdx"), r.p("hashid"));
                if (bank == null) return Views.fail(400, "결제 계좌를 확인해주세요.");
                ApiDeals.spendHashid(r.me, r.p("hashid"));
                payment = ApiDeals.bankPayment(bank);
            }
            String id = String.valueOf(db.nextId());
            J.arr(r.me, "dragPayments").add(J.o("paymentRepeatIdx", id, "voucherIdx", J.s(v, "voucherIdx"), "time", System.currentTimeMillis(),
                    "repeat", true, "payment", payment));
            r.me.addProperty("dragVouchers", J.l(r.me, "dragVouchers") + J.l(v, "count"));
            return Views.ok("data", J.o("paymentRepeatIdx", id));
        });
        a.me("GET", "v1/ad/dragup/payment/repeat", r -> {
            JsonObject p = null;
            for (JsonElement e : J.arr(r.me, "dragPayments")) if (J.b(e.getAsJsonObject(), "repeat")) p = e.getAsJsonObject();
            if (p == null) return Views.ok(); // no repeat payment: no data
            JsonObject v = db.find("dragupVouchers", "voucherIdx", J.s(p, "voucherIdx"));
            return Views.ok("data", J.o("paymentRepeatIdx", J.s(p, "paymentRepeatIdx"), "requestTime", J.l(p, "time"), "voucher", v,
                    "payment", p.get("payment")));
        });
        a.me("DELETE", "v1/ad/dragup/payment/repeat/{id}", r -> {
            for (JsonElement e : J.arr(r.me, "dragPayments")) {
                JsonObject p = e.getAsJsonObject();
                if (!r.v("id").equals(J.s(p, "paymentRepeatIdx")) || !J.b(p, "repeat")) continue;
                p.addProperty("repeat", false);
                p.addProperty("repeatCancelled", true);
                return Views.ok();
            }
            return Views.fail(404, "없는 자동결제입니다.");
        });
        a.me("GET", "v1/ad/dragup/payments", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(r.me, "dragPayments")) {
                JsonObject p = e.getAsJsonObject();
                out.add(J.o("createdTime", Views.date(J.l(p, "time")), "voucher", db.find("dragupVouchers", "voucherIdx", J.s(p, "voucherIdx")),
                        "status", J.b(p, "repeat") ? J.o("code", "Repeat", "name", "자동결제중")
                                : J.b(p, "repeatCancelled") ? J.o("code", "RepeatCancel", "name", "자동결제해지") : J.o("code", "Complete", "name", "결제완료"),
                        "payment", p.get("payment")));
            }
            return Views.page(out, r, 20);
        });
        a.me("GET", "v1/ad/dragup/schedules", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject s : db.schedules) if (J.l(s, "memberIdx") == Api.idx(r.me) && !J.b(s, "deleted")) out.add(schedule(db, s));
            return Views.page(out, r, 20);
        });
        a.me("GET", "v1/ad/dragup/schedule/{id}", r -> {
            JsonObject s = ownSchedule(db, r);
            JsonObject res = Views.ok("data", schedule(db, s));
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : J.arr(s, "items")) {
                JsonObject it = db.item(e.getAsString());
                if (it != null) items.add(Views.item(db, it, r.me, false));
            }
            res.add("list", J.el(items));
            return res;
        });
        a.me("POST", "v1/ad/dragup/schedule", r -> {
            JsonObject s = J.o("scheduleIdx", String.valueOf(db.nextId()), "memberIdx", Api.idx(r.me));
            writeSchedule(db, s, r);
            db.schedules.add(s);
            return Views.ok("data", schedule(db, s));
        });
        a.me("PUT", "v1/ad/dragup/schedule/{id}", r -> {
            writeSchedule(db, ownSchedule(db, r), r);
            return Views.ok();
        });
        a.me("DELETE", "v1/ad/dragup/schedule/{id}", r -> {
            JsonObject s = ownSchedule(db, r);
            s.addProperty("deleted", true);
            for (JsonElement e : J.arr(s, "items")) {
                JsonObject it = db.item(e.getAsString());
                if (it != null) it.remove("scheduleIdx");
            }
            return Views.ok();
        });

        // ------------------------------------------------------------ home ads (member advertise)
        a.me("GET", "v1/ad/items", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject it : db.itemsOf(Api.idx(r.me))) {
                if (!J.b(it, "advertised")) continue;
                out.add(J.o("title", J.s(it, "title"), "imageUrl", Views.firstImage(it), "linkUrl", Views.SCHEME + "/ad/item/" + J.l(it, "itemIdx"),
                        "count", J.o("visit", J.l(it, "visit"), "wish", db.wishCount(J.l(it, "itemIdx")), "comment", Views.comments(db, J.l(it, "itemIdx"))),
                        "status", adStatus(it), "type", "member")); // AdStatus codes; links as AD_MANAGE_VIEW
            }
            return Views.page(out, r, 20);
        });
        a.me("GET", "v1/ad/item/{id}", r -> {
            JsonObject it = a.myItem(r, "id");
            return Views.ok("data", J.o("item", Views.detail(db, it, r.me),
                    "ad", J.o("type", "member", "name", "홈 광고", "status", J.b(it, "advertised") ? adStatus(it) : J.o("code", "ItemComplete", "name", "결제대기"))));
        });
        a.me("GET", "v1/ad/direct/payments", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(r.me, "adPayments")) out.add(e);
            return Views.page(out, r, 20);
        });
    }

    /** A bought home ad runs until its end (adUntil) while the item is on sale (AdStatus codes). */
    static JsonObject adStatus(JsonObject it) {
        boolean on = System.currentTimeMillis() < J.l(it, "adUntil") && "ForSale".equals(J.s(it, "sellState", "ForSale"));
        return on ? J.o("code", "ActivationRelease", "name", "광고중") : J.o("code", "ActivationFinish", "name", "광고종료");
    }

    static JsonObject notification(JsonObject n) {
        return J.o("id", J.s(n, "id"), "type", J.s(n, "type"), "title", J.s(n, "title"), "message", J.s(n, "message"),
                "imageUrl", J.s(n, "imageUrl"), "linkUrl", J.s(n, "linkUrl"), "isUnread", J.b(n, "isUnread"), "timeago", Views.timeago(J.l(n, "time")));
    }

    static JsonObject post(JsonObject p, String kind) {
        return J.o("idx", J.s(p, "idx"), "postIdx", J.s(p, "idx"), "title", J.s(p, "title"), "summary", J.s(p, "summary", J.s(p, "title")),
                "content", J.s(p, "content"), "imageUrl", J.s(p, "imageUrl"), "creationTime", J.l(p, "time"), "regdate", J.l(p, "time"),
                "timeago", Views.timeago(J.l(p, "time")), "type", J.s(p, "type", kind),
                "linkUrl", Views.SCHEME + ("event".equals(kind) ? "/event/" : "/notice/") + J.s(p, "idx"),
                "share", J.o("title", J.s(p, "title"), "linkUrl", "https://wv.shop.example/app/" + kind + "/post/" + J.s(p, "idx")),
                "state", J.o("code", J.s(p, "state", "Active"), "name", "Ended".equals(J.s(p, "state")) ? "종료" : "진행중"));
    }

    static JsonObject ownInquiry(Store db, List<JsonObject> list, String key, String id, JsonObject me) {
        for (JsonObject q : list) if (String.valueOf(id).equals(J.s(q, key)) && J.l(q, "memberIdx") == Api.idx(me)) return q;
        return null;
    }

    static JsonObject inquiry(Store db, JsonObject q) {
        JsonArray msgs = new JsonArray();
        for (JsonElement e : J.arr(q, "messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject who = db.members.get(J.l(m, "memberIdx"));
            msgs.add(J.o("memberIdx", who == null ? null : String.valueOf(Api.idx(who)), "memberNick", who == null ? "상담원" : J.s(who, "nick"),
                    "memberImageUrl", who == null ? null : J.s(who, "imageUrl"), "message", J.s(m, "message"), "images", J.arr(m, "images"),
                    "timestamp", J.l(m, "time"), "timeago", Views.timeago(J.l(m, "time")),
                    "type", J.o("code", who == null ? "admin" : "member", "name", who == null ? "상담원" : "회원")));
        }
        JsonObject cat = null;
        for (JsonElement e : J.arr(StubServer.db().catalog, "inquiryCategories")) if (J.s(e.getAsJsonObject(), "id", "").equals(J.s(q, "categoryId"))) cat = e.getAsJsonObject();
        String status = J.s(q, "status");
        JsonArray msgsFirst = J.arr(q, "messages");
        return J.o("inquiryIdx", J.s(q, "inquiryIdx"), "memberIdx", String.valueOf(J.l(q, "memberIdx")), "email", J.s(q, "email"),
                "phoneNumber", J.s(q, "phoneNumber"), "title", msgsFirst.size() == 0 ? "" : J.s(msgsFirst.get(0).getAsJsonObject(), "message"),
                "status", status, "statusName", "Complete".equals(status) ? "답변완료" : "답변대기", "canMessage", true,
                "timeago", Views.timeago(J.l(q, "time")), "category", cat == null ? new JsonArray() : J.a(cat), "messages", msgs,
                "target", J.o("targetIdx", J.s(q, "targetIdx"), "orderId", J.s(q, "targetSub1")));
    }

    static JsonObject support(Store db, JsonObject s) {
        String status = J.s(s, "status");
        JsonObject cat = db.find("supportCategories", "id", J.s(s, "categoryId"));
        JsonObject order = null;
        for (JsonObject o : db.orders) if (J.s(o, "orderId").equals(J.s(s, "orderId"))) order = o;
        JsonObject me = db.members.get(J.l(s, "memberIdx"));
        return J.o("supportIdx", J.s(s, "supportIdx"), "title", J.s(s, "title"), "timeago", Views.timeago(J.l(s, "time")), "isUnread", false,
                "status", Views.codeName(status, "Complete".equals(status) ? "답변완료" : "답변대기"),
                "category", cat == null ? null : J.o("id", J.s(cat, "id"), "name", J.s(cat, "name")),
                "memberType", order == null ? Views.codeName("member", "회원") : J.l(order, "sellerIdx") == J.l(s, "memberIdx") ? Views.codeName("Sell", "판매자") : Views.codeName("Buy", "구매자"),
                "type", Views.codeName("escrow", "거래문의"),
                "deal", order == null ? null : ApiDeals.orderItem(db, order, me), "item", order == null ? null : ApiDeals.orderItem(db, order, me),
                "authority", J.o("canMessage", !"Complete".equals(status), "canRating", !"Complete".equals(status)),
                "linkUrl", Views.SCHEME + "/support/escrow/" + J.s(s, "supportIdx"));
    }

    static JsonObject ownSchedule(Store db, Req r) {
        for (JsonObject s : db.schedules) if (r.v("id").equals(J.s(s, "scheduleIdx")) && J.l(s, "memberIdx") == Api.idx(r.me) && !J.b(s, "deleted")) return s;
        throw new Api.ApiError(404, "없는 예약입니다.");
    }

    static void writeSchedule(Store db, JsonObject s, Req r) {
        if (r.p("startTime") != null) s.addProperty("startTime", r.p("startTime"));
        if (r.p("hours") != null) s.addProperty("hours", r.p("hours"));
        if (r.p("title") != null) s.addProperty("title", r.p("title"));
        if (r.params.containsKey("items") || r.params.containsKey("itemIdx")) { // the app sends the chosen items as "items"
            for (JsonElement e : J.arr(s, "items")) {
                JsonObject it = db.item(e.getAsString());
                if (it != null) it.remove("scheduleIdx");
            }
            JsonArray ids = new JsonArray();
            for (JsonElement e : ApiItems.csv(r.p("items", r.p("itemIdx")))) {
                JsonObject it = db.item(e.getAsString());
                if (it != null && J.l(it, "memberIdx") == Api.idx(r.me)) {
                    ids.add(e.getAsString());
                    it.addProperty("scheduleIdx", J.s(s, "scheduleIdx"));
                }
            }
            s.add("items", ids);
        }
    }

    static JsonObject schedule(Store db, JsonObject s) {
        JsonArray items = J.arr(s, "items");
        JsonObject first = items.size() == 0 ? null : db.item(items.get(0).getAsString());
        return J.o("scheduleIdx", J.s(s, "scheduleIdx"), "startTime", J.s(s, "startTime"), "hours", J.s(s, "hours"),
                "title", J.s(s, "title", items.size() + "개 상품 자동 끌올"), "count", items.size(), "isScheduled", true,
                "imageUrl", first == null ? null : Views.firstImage(first), "summary", J.s(s, "startTime", "") + " / " + J.s(s, "hours", "") + "시간마다",
                "linkUrl", Views.SCHEME + "/ad/dragup/schedule/" + J.s(s, "scheduleIdx"));
    }
}
