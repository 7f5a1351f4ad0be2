package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Small HTML pages for the web-view hosts (wv.shop.example/app/..., www.shop.example). Event pages
 * show the stored event. The checkouts (escrow /app/escrow/indent?q=itemIdx, quick pay /app/escrow/easyPay,
 * drag-up vouchers, home ads) pay through the app's payment step: the pay button opens the app's link
 * hellomarket://hellomarket.api/payment/bank?price=..&paymentBankIdx=.. (the app asks for the payment
 * password on its keypad), the app answers javascript:setEasyPay(hashId, bankIdx), and the page posts its
 * form with them. Only a POST carrying a hashid a passed password check issued makes the order or credit.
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
        if (p.startsWith("/escrow/indent") || p.startsWith("/escrow/easyPay")) {
            String q = r.p("q", r.p("itemIdx", ""));
            JsonObject it = db.item(q.split(",")[0].trim());
            if (it == null) return html("안전결제", "상품을 찾을 수 없습니다.");
            if (me == null) return html("안전결제", "로그인이 필요합니다.");
            if ("POST".equals(r.method)) {
                JsonObject bank = ApiDeals.payingBank(db, me, r.p("paymentBankIdx"), r.p("hashid"));
                if (bank == null) return html("안전결제", UNPAID);
                java.util.Map<String, String> form = new java.util.HashMap<>(r.params);
                form.put("payMethod", "account");
                JsonObject res = ApiDeals.createOrder(db, me, it, form);
                if (J.l(res, "status") != 200) return html("안전결제", esc(J.s(res, "message")));
                ApiDeals.spendHashid(me, r.p("hashid"));
                String orderId = J.s(res.getAsJsonObject("data"), "orderId");
                return html("안전결제", "결제가 완료되었습니다. 주문번호 <b id=\"orderId\">" + orderId + "</b>"
                        + done("Android.sendTracking('pay_complete', '{\"orderId\":\"" + orderId + "\"}');", "/deal/buyer/itemList"));
            }
            long fee = Views.hasDeliveryFee(it) ? 0 : J.l(J.obj(it, "delivery"), "fee"); // as createOrder charges it
            return html("안전결제", esc(J.s(it, "title")) + " " + Views.won(J.l(it, "price") + fee)
                    + payForm(db, me, J.l(it, "price") + fee, "q", String.valueOf(J.l(it, "itemIdx"))));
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
            if (me == null) return html("끌올 이용권", "로그인이 필요합니다.");
            if (v == null) { // the vouchers to choose from, each opening this page with its voucherIdx
                StringBuilder b = new StringBuilder();
                for (com.google.gson.JsonElement e : J.arr(db.catalog, "dragupVouchers")) {
                    JsonObject x = e.getAsJsonObject();
                    b.append("<p><a href=\"?voucherIdx=").append(esc(J.s(x, "voucherIdx"))).append("\">").append(esc(J.s(x, "name"))).append(' ')
                            .append(esc(J.s(x, "amount"))).append("</a></p>");
                }
                return html("끌올 이용권", b.toString());
            }
            if (!"POST".equals(r.method)) return html("끌올 이용권", esc(J.s(v, "name")) + " " + esc(J.s(v, "amount"))
                    + payForm(db, me, J.l(v, "salePrice"), "voucherIdx", J.s(v, "voucherIdx")));
            JsonObject bank = ApiDeals.payingBank(db, me, r.p("paymentBankIdx"), r.p("hashid"));
            if (bank == null) return html("끌올 이용권", UNPAID);
            ApiDeals.spendHashid(me, r.p("hashid"));
            me.addProperty("dragVouchers", J.l(me, "dragVouchers") + J.l(v, "count"));
            J.arr(me, "dragPayments").add(J.o("paymentRepeatIdx", String.valueOf(db.nextId()), "voucherIdx", J.s(v, "voucherIdx"),
                    "time", System.currentTimeMillis(), "repeat", p.contains("repeat"), "payment", ApiDeals.bankPayment(bank)));
            return html("끌올 이용권", "결제가 완료되었습니다. 남은 끌올 " + J.l(me, "dragVouchers") + "회" + done("", "/ad/dragup"));
        }
        if (p.startsWith("/ad/member/voucher/indent")) {
            JsonObject v = db.find("adVouchers", "voucherIdx", r.p("voucherIdx", "home7"));
            if (me == null) return html("홈 광고", "로그인이 필요합니다.");
            List<JsonObject> items = new ArrayList<>(); // my items named by q
            for (com.google.gson.JsonElement e : ApiItems.csv(r.p("q"))) {
                JsonObject it = db.item(e.getAsString());
                if (it != null && J.l(it, "memberIdx") == J.l(me, "memberIdx")) items.add(it);
            }
            if (!"POST".equals(r.method)) return html("홈 광고", esc(J.s(v, "name")) + " " + esc(J.s(v, "amount")) + " x " + items.size()
                    + payForm(db, me, J.l(v, "salePrice") * items.size(), "q", r.p("q", "")));
            JsonObject bank = items.isEmpty() ? null : ApiDeals.payingBank(db, me, r.p("paymentBankIdx"), r.p("hashid"));
            if (bank == null) return html("홈 광고", UNPAID);
            ApiDeals.spendHashid(me, r.p("hashid"));
            int n = 0;
            for (JsonObject it : items) {
                it.addProperty("advertised", true);
                it.addProperty("adUntil", System.currentTimeMillis() + J.num(J.s(v, "period", "").replaceAll("\\D", ""), 0) * 86400_000L);
                n++;
                JsonObject bought = v.deepCopy();
                com.google.gson.JsonArray cats = Views.categories(db, it);
                if (cats.size() > 0) bought.addProperty("category", J.s(cats.get(0).getAsJsonObject(), "name"));
                J.arr(me, "adPayments").add(J.o("createdTime", Views.date(System.currentTimeMillis()), "imageUrl", Views.firstImage(it),
                        "status", J.o("code", "ActivationRelease", "name", "광고중"), "voucher", bought,
                        "payment", ApiDeals.bankPayment(bank)));
            }
            return html("홈 광고", n + "개 상품 광고가 시작되었습니다." + done("", "/ad/direct/paymentList"));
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

    static final String UNPAID = "결제가 완료되지 않았습니다.";

    /**
     * The pay form: the button opens the app's payment link; the app's answer, setEasyPay(hashId, bankIdx),
     * fills the form and posts it to this page. The account is the member's first payment account (none: the app
     * opens its account registration).
     */
    static String payForm(Store db, JsonObject me, long price, String key, String value) {
        com.google.gson.JsonArray banks = ApiDeals.bankList(db, me, "payBanks");
        String bank = banks.size() == 0 ? "" : J.s(banks.get(0).getAsJsonObject(), "paymentBankIdx");
        return "<form method=\"post\"><input type=\"hidden\" name=\"" + key + "\" value=\"" + esc(value) + "\">"
                + "<input type=\"hidden\" id=\"hashid\" name=\"hashid\"><input type=\"hidden\" id=\"paymentBankIdx\" name=\"paymentBankIdx\"></form>"
                + "<a id=\"pay\" href=\"" + Views.SCHEME + "/payment/bank?price=" + price + "&amp;paymentBankIdx=" + esc(bank) + "\">결제하기</a>"
                + "<script>function setEasyPay(hashId, bankIdx) { document.getElementById('hashid').value = hashId;"
                + " document.getElementById('paymentBankIdx').value = bankIdx; document.forms[0].submit(); }</script>";
    }

    /** After a payment the page hands the app on through its bridge (WebAppInterface) to the app's link path. */
    static String done(String before, String path) {
        return "<script>" + before + "Android.closeWindowAndMove('" + Views.SCHEME + path + "');</script>";
    }

    static String html(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1><div>" + body + "</div></body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
