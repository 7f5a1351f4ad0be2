package stubserver;

import com.google.gson.JsonObject;

/**
 * Small HTML pages for the web-view hosts (wv.shop.example/app/..., www.shop.example). Event pages
 * show the stored event; the escrow checkout (/app/escrow/indent?q=itemIdx) shows the item and a
 * pay form whose POST creates the order, as the real web checkout does.
 */
final class Web {
    private Web() {}

    static String page(Store db, Req r) {
        String p = r.path.replaceFirst("^/app", "");
        JsonObject me = db.memberByToken(r.headers.get("authorization") != null ? r.headers.get("authorization") : r.p("token"));
        if (p.startsWith("/event/post/")) {
            JsonObject ev = db.find("events", "idx", p.substring("/event/post/".length()));
            return ev == null ? html("없는 이벤트", "") : html(J.s(ev, "title"), esc(J.s(ev, "content", "")));
        }
        if (p.startsWith("/escrow/indent")) {
            String q = r.p("q", r.p("itemIdx", ""));
            JsonObject it = db.item(q.split(",")[0].trim());
            if (it == null) return html("안전결제", "상품을 찾을 수 없습니다.");
            if ("POST".equals(r.method)) {
                if (me == null) return html("안전결제", "로그인이 필요합니다.");
                JsonObject res = ApiDeals.createOrder(db, me, it, r.params);
                return html("안전결제", J.l(res, "status") == 200
                        ? "결제가 완료되었습니다. 주문번호 <b id=\"orderId\">" + J.s(res.getAsJsonObject("data"), "orderId") + "</b>"
                        : esc(J.s(res, "message")));
            }
            return html("안전결제", esc(J.s(it, "title")) + " " + Views.won(J.l(it, "price"))
                    + "<form method=\"post\"><input type=\"hidden\" name=\"q\" value=\"" + J.l(it, "itemIdx") + "\">"
                    + "<button type=\"submit\">결제하기</button></form>");
        }
        if (p.startsWith("/ad/dragup/voucher/suite")) { // DragUpBuyHelpActivity: the vouchers, each with its app link to buy it
            StringBuilder b = new StringBuilder();
            for (com.google.gson.JsonElement e : J.arr(db.catalog, "dragupVouchers")) {
                JsonObject x = e.getAsJsonObject();
                b.append("<p>").append(esc(J.s(x, "name"))).append(' ').append(esc(J.s(x, "amount"))).append(" <a href=\"")
                        .append(Views.SCHEME).append("/ad/dragup/voucher/indent?voucherIdx=").append(esc(J.s(x, "voucherIdx"))).append("\">구매</a></p>");
            }
            return html("끌올 이용권", b.append("<a href=\"").append(Views.SCHEME).append("/ad/dragup/repeat/indent\">자동결제</a>").toString());
        }
        if (p.startsWith("/ad/dragup/voucher/indent") || p.startsWith("/ad/dragup/repeat/indent")) {
            JsonObject v = db.find("dragupVouchers", "voucherIdx", r.p("voucherIdx", r.p("q")));
            if (!"POST".equals(r.method)) {
                StringBuilder b = new StringBuilder("<form method=\"post\">");
                for (com.google.gson.JsonElement e : J.arr(db.catalog, "dragupVouchers")) {
                    JsonObject x = e.getAsJsonObject();
                    b.append("<label><input type=\"radio\" name=\"voucherIdx\" value=\"").append(J.s(x, "voucherIdx")).append("\">")
                            .append(esc(J.s(x, "name"))).append(' ').append(esc(J.s(x, "amount"))).append("</label>");
                }
                return html("끌올 이용권", b.append("<button type=\"submit\">결제하기</button></form>").toString());
            }
            if (me == null || v == null) return html("끌올 이용권", me == null ? "로그인이 필요합니다." : "이용권을 선택해주세요.");
            me.addProperty("dragVouchers", J.l(me, "dragVouchers") + J.l(v, "count"));
            J.arr(me, "dragPayments").add(J.o("paymentRepeatIdx", String.valueOf(db.nextId()), "voucherIdx", J.s(v, "voucherIdx"),
                    "time", System.currentTimeMillis(), "repeat", p.contains("repeat"),
                    "payment", J.o("payMethod", r.p("payMethod", "카드"), "name", r.p("payMethod", "카드"), "number", "")));
            return html("끌올 이용권", "결제가 완료되었습니다. 남은 끌올 " + J.l(me, "dragVouchers") + "회");
        }
        if (p.startsWith("/ad/member/voucher/indent")) {
            JsonObject v = db.find("adVouchers", "voucherIdx", r.p("voucherIdx", "home7"));
            if (!"POST".equals(r.method)) return html("홈 광고", esc(J.s(v, "name")) + " " + esc(J.s(v, "amount"))
                    + "<form method=\"post\"><input type=\"hidden\" name=\"q\" value=\""
                    + esc(r.p("q", "")) + "\"><button type=\"submit\">결제하기</button></form>");
            if (me == null) return html("홈 광고", "로그인이 필요합니다.");
            int n = 0;
            for (com.google.gson.JsonElement e : ApiItems.csv(r.p("q"))) {
                JsonObject it = db.item(e.getAsString());
                if (it == null || J.l(it, "memberIdx") != J.l(me, "memberIdx")) continue;
                it.addProperty("advertised", true);
                n++;
                JsonObject bought = v.deepCopy();
                com.google.gson.JsonArray cats = Views.categories(db, it);
                if (cats.size() > 0) bought.addProperty("category", J.s(cats.get(0).getAsJsonObject(), "name"));
                J.arr(me, "adPayments").add(J.o("createdTime", Views.date(System.currentTimeMillis()), "imageUrl", Views.firstImage(it),
                        "status", J.o("code", "ActivationRelease", "name", "광고중"), "voucher", bought,
                        "payment", J.o("payMethod", r.p("payMethod", "카드"))));
            }
            return html("홈 광고", n + "개 상품 광고가 시작되었습니다.");
        }
        if (p.startsWith("/item/")) {
            JsonObject it = db.item(p.substring(6));
            return it == null ? html("상품", "없는 상품입니다.") : html(J.s(it, "title"), Views.won(J.l(it, "price")));
        }
        return html("헬로마켓", esc(p));
    }

    /** The app's store page: the version the stand-in holds, as the first string of a [[["1.2.3"]] array. */
    static String storePage(Store db) {
        String name = J.s(J.obj(db.catalog, "appVersion"), "name");
        return html("헬로마켓", "<script>AF_initDataCallback({data:[[[\"" + esc(name) + "\"]],[]]});</script>");
    }

    static String html(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1><div>" + body + "</div></body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
