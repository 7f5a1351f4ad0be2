/*
 * Serves the escrow-order, payment-account, wallet, coupon, parcel, address-book and review
 * endpoints over the shared `Store`. Orders in `db.orders` move through the internal states in
 * `STATES`; `transition` checks the caller's side and the required state, refuses orders already
 * in FINAL, CANCELLED or REFUNDED, then notifies the other party. `createOrder` adds a PAID order,
 * marks the item Reserved and posts an escrow message in the buyer–seller item channel through
 * `ApiChat`. A passed password check adds a hashid to `payHashids`; `payingBank` requires that
 * hashid and `spendHashid` removes it. Five failed checks block further checks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Money and delivery: escrow orders (hellopay), payment password and bank accounts, wallet,
 * coupons, parcels, address book, deal reviews. Orders come from the web checkout
 * (StubServer's wv host, POST /app/escrow/indent) or from seed.json "orders".
 */
final class ApiDeals {
    private ApiDeals() {}

    static final String[][] STATES = {
            // internal, seller code, buyer code, name
            {"PAID", "SendOut", "PaymentComplete", "결제완료"},
            {"SHIPPED", "Shipped", "Shipped", "배송중"},
            {"DELIVERED", "FinalWaiting", "ShippingComplete", "배송완료"},
            {"FINAL", "FinalComplete", "FinalComplete", "구매확정"},
            {"CANCELLED", "CancelComplete", "CancelComplete", "거래취소"},
            {"REFUND_WAITING", "FinalWaiting", "RefundWaiting", "환불요청"},
            {"REFUNDED", "RefundComplete", "RefundComplete", "환불완료"}};

    static void register(Api a) {
        Store db = a.db;

        // ------------------------------------------------------------ escrow orders
        a.me("GET", "v1/escrow/items", r -> {
            boolean buy = "buy".equals(r.p("type"));
            String status = r.p("status", "all");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : orders(db, r.me, buy)) {
                boolean closed = closed(o);
                if (("open".equals(status) && closed) || ("close".equals(status) && !closed)) continue;
                JsonObject row = orderItem(db, o, r.me); // a deal row opens its order (DEAL_VIEW), not the item
                row.addProperty("linkUrl", Views.SCHEME + "/deal/" + J.s(o, "orderId") + "/" + J.l(o, "itemIdx"));
                out.add(row);
            }
            return Views.page(out, r, 20);
        });
        a.me("GET", "v1/escrow/buyer/items/pasts", r -> pasts(db, r, true));
        a.me("GET", "v1/escrow/seller/items/pasts", r -> pasts(db, r, false));
        a.me("GET", "v1/count/escrow", r -> {
            JsonObject who = r.p("memberIdx") != null ? db.member(r.p("memberIdx")) : r.me;
            int sell = 0, buy = 0;
            if (who != null) {
                for (JsonObject o : orders(db, who, false)) if (!closed(o)) sell++;
                for (JsonObject o : orders(db, who, true)) if (!closed(o)) buy++;
            }
            return Views.ok("data", J.o("sellReadyCount", sell, "buyReadyCount", buy));
        });
        a.me("GET", "v1/escrow/{o}", r -> {
            JsonObject o = order(db, r);
            JsonObject item = orderItem(db, o, r.me);
            JsonObject buyer = db.members.get(J.l(o, "buyerIdx")), seller = db.members.get(J.l(o, "sellerIdx"));
            JsonObject addr = J.obj(o, "address");
            // The detail screen shows the delivery address from data.buyer (OrderBasicInfoController.setUpAddress).
            JsonObject buyerTo = person(buyer);
            for (String k : new String[] {"name", "phoneNumber", "zipcode", "address1", "address2"}) buyerTo.addProperty(k, J.s(addr, k, ""));
            JsonObject data = J.o("order", item, "products", J.a(item), "items", J.a(item), "createdDate", Views.date(J.l(o, "time")),
                    "memo", J.s(o, "memo", ""), "delivery", J.o("fee", J.l(o, "deliveryFee")),
                    "payment", J.o("amount", J.l(o, "price") + J.l(o, "deliveryFee"), "payMethod", J.s(o, "payMethod", "card"),
                            "charges", J.a(J.o("name", "상품금액", "value", J.l(o, "price"), "price", Views.won(J.l(o, "price"))),
                                    J.o("name", "배송비", "value", J.l(o, "deliveryFee"), "price", Views.won(J.l(o, "deliveryFee"))))),
                    "buyer", buyerTo, "seller", person(seller),
                    "receiver", J.o("name", J.s(addr, "name"), "phoneNumber", J.s(addr, "phoneNumber"), "zipcode", J.s(addr, "zipcode"),
                            "addressSido", J.s(addr, "address1"), "address", J.s(addr, "address1") + " " + J.s(addr, "address2", "")));
            JsonObject res = Views.ok("data", data);
            res.add("list", J.a(item));
            return res;
        });
        a.me("PUT", "v1/escrow/{o}/address", r -> {
            JsonObject o = order(db, r);
            if (J.l(o, "buyerIdx") != Api.idx(r.me) || !"PAID".equals(J.s(o, "state"))) return Views.fail(400, "배송지를 변경할 수 없습니다.");
            o.add("address", J.o("name", r.p("name"), "phoneNumber", r.p("phoneNumber"), "zipcode", r.p("post", r.p("zipcode")),
                    "address1", r.p("address1"), "address2", r.p("address2")));
            return Views.ok();
        });
        a.me("GET", "v1/escrow/indent/valid", r -> {
            JsonObject it = db.item(r.p("itemIdx"));
            if (it == null) return Views.fail(404, "삭제되었거나 없는 상품입니다.");
            if (!"ForSale".equals(J.s(it, "sellState", "ForSale"))) return Views.fail(400, "판매중인 상품이 아닙니다.");
            if (J.l(it, "memberIdx") == Api.idx(r.me)) return Views.fail(400, "내 상품은 구매할 수 없습니다.");
            return Views.ok("data", J.o("itemIdx", J.l(it, "itemIdx"), "price", J.l(it, "price"), "isValid", true,
                    "hasPassword", J.has(J.s(r.me, "payPassword")), "banks", J.arr(r.me, "payBanks").size(),
                    "canQuick", J.arr(r.me, "payBanks").size() > 0)); // quick pay: with a registered payment account
        });
        a.me("POST", "v1/escrow/{o}/{i}/parcel", r -> shipped(db, r));
        a.me("PUT", "v1/escrow/{o}/{i}/parcel", r -> shipped(db, r));
        a.me("POST", "v1/escrow/{o}/{i}/direct", r -> transition(db, r, false, "PAID", "DELIVERED"));
        a.me("POST", "v1/escrow/{o}/{i}/buy/decision", r -> {
            JsonObject res = transition(db, r, true, null, "FINAL");
            if (J.l(res, "status") == 200) {
                JsonObject o = order(db, r);
                JsonObject seller = db.members.get(J.l(o, "sellerIdx"));
                seller.addProperty("cash", J.l(seller, "cash") + J.l(o, "price") + J.l(o, "deliveryFee"));
                J.arr(seller, "walletHistory").add(J.o("type", "deposit", "title", "판매대금", "amount", J.l(o, "price") + J.l(o, "deliveryFee"),
                        "time", System.currentTimeMillis()));
                JsonObject it = db.items.get(J.l(o, "itemIdx"));
                if (it != null) {
                    it.addProperty("sellState", "SoldOut");
                    it.addProperty("dealMember", J.l(o, "buyerIdx"));
                }
            }
            return res;
        });
        a.me("POST", "v1/escrow/{o}/{i}/buy/decision/delay", r -> {
            JsonObject o = order(db, r);
            if (J.l(o, "buyerIdx") != Api.idx(r.me) || J.b(o, "delayed")) return Views.fail(400, "구매확정을 연기할 수 없습니다.");
            o.addProperty("delayed", true);
            return Views.ok();
        });
        a.me("GET", "v1/escrow/{o}/{i}/cancel/survey", r -> {
            JsonObject o = order(db, r);
            JsonObject it = db.items.get(J.l(o, "itemIdx"));
            return Views.ok("data", J.o("expireDate", Views.date(J.l(o, "time") + 3 * 86400_000L),
                    "item", it == null ? null : Views.item(db, it, r.me, false), "types", db.catalog.get("cancelTypes")));
        });
        a.me("POST", "v1/escrow/{o}/{i}/cancel/survey", r -> {
            JsonObject o = order(db, r);
            o.add("cancelSurvey", J.o("type", r.p("type"), "text", r.p("text")));
            return Views.ok("data", J.o("expireDate", Views.date(System.currentTimeMillis())));
        });
        a.me("POST", "v1/escrow/{o}/{i}/cancel", r -> {
            JsonObject res = transition(db, r, null, "PAID", "CANCELLED");
            if (J.l(res, "status") == 200) {
                JsonObject it = db.items.get(J.l(order(db, r), "itemIdx"));
                if (it != null) it.addProperty("sellState", "ForSale");
            }
            return res;
        });
        // The buyer asks for a refund with .../refund/permit (HellopayRefundRequestActivity); the seller agrees with
        // .../refund (HellopayRefundAgreeActivity).
        a.me("POST", "v1/escrow/{o}/{i}/refund/permit", r -> {
            JsonObject o = order(db, r);
            if (J.l(o, "buyerIdx") != Api.idx(r.me) || !List.of("SHIPPED", "DELIVERED").contains(J.s(o, "state")))
                return Views.fail(400, "환불을 요청할 수 없는 상태입니다.");
            o.addProperty("state", "REFUND_WAITING");
            db.notify(J.l(o, "sellerIdx"), "deal", "환불 요청", J.s(r.me, "nick") + "님이 환불을 요청했습니다.", Views.SCHEME + "/deal/" + J.s(o, "orderId"), null);
            return Views.ok();
        });
        a.me("POST", "v1/escrow/{o}/{i}/refund", r -> transition(db, r, false, "REFUND_WAITING", "REFUNDED"));
        a.me("GET", "v1/survey/{q}/escrow/{o}", r -> {
            JsonObject o = order(db, r);
            JsonObject q = db.find("surveyQuestions", "questionIdx", r.v("q"));
            if (q == null) return Views.fail(404, "없는 설문입니다.");
            JsonObject answers = J.obj(o, "surveys");
            String score = answers.has(r.v("q")) ? J.s(answers.getAsJsonObject(r.v("q")), "score") : null;
            return Views.ok("data", J.o("questionIdx", r.v("q"), "text", J.s(q, "text"), "score", score));
        });
        a.me("POST", "v1/survey/{q}/escrow/{o}", r -> {
            JsonObject o = order(db, r);
            JsonObject q = db.find("surveyQuestions", "questionIdx", r.v("q"));
            if (q == null) return Views.fail(404, "없는 설문입니다.");
            JsonObject answers = J.obj(o, "surveys");
            if (answers.has(r.v("q"))) return Views.fail(409, "이미 응답한 설문입니다.");
            long score = r.n("score", -1);
            if (score < 0 || score > 10) return Views.fail(400, "점수를 선택해주세요.");
            answers.add(r.v("q"), J.o("memberIdx", Api.idx(r.me), "score", String.valueOf(score), "text", r.p("text")));
            return Views.ok("data", J.o("questionIdx", r.v("q"), "text", J.s(q, "text"), "score", String.valueOf(score)));
        });

        // ------------------------------------------------------------ payment password and banks
        a.me("GET", "v1/me/payment/password", r -> payment(db, r.me, null));
        a.me("POST", "v1/me/payment/password", r -> {
            String pw = r.p("password");
            if (pw == null || !(pw.matches("\\d{6}") || rsaBlock(pw))) return Views.fail(400, "결제 비밀번호는 숫자 6자리입니다.");
            r.me.addProperty("payPassword", pw);
            r.me.addProperty("payFails", 0);
            return payment(db, r.me, null);
        });
        a.me("POST", "v1/me/payment/password/valid", r -> {
            if (!J.has(J.s(r.me, "payPassword"))) return Views.fail(404, "결제 비밀번호를 먼저 등록해주세요.");
            long fails = J.l(r.me, "payFails");
            if (fails >= 5) return Views.fail(423, "비밀번호 입력 횟수를 초과했습니다.");
            // The keypad sends the password RSA-encrypted with the real server's key, which this stand-in cannot
            // decrypt: such a block is a mismatch unless a test's own call (StubServer.passPayments) passed the
            // member's checks; plain digits are compared.
            String sent = r.p("password", "");
            if (rsaBlock(sent) ? !J.b(r.me, "paymentsPass") : !J.s(r.me, "payPassword").equals(sent)) {
                r.me.addProperty("payFails", fails + 1);
                JsonObject res = payment(db, r.me, null);
                res.addProperty("status", 400);
                res.addProperty("message", "비밀번호가 일치하지 않습니다.");
                return res;
            }
            r.me.addProperty("payFails", 0);
            String hashid = "pay" + db.nextId(); // one payment each (payingBank, spendHashid)
            J.arr(r.me, "payHashids").add(hashid);
            return payment(db, r.me, hashid);
        });
        a.me("GET", "v1/me/payment/banks", r -> banks(db, r.me, "payBanks"));
        a.me("GET", "v1/me/withdrawal/banks", r -> banks(db, r.me, "withdrawalBanks"));
        a.me("DELETE", "v1/me/bank/payment/{b}", r -> removeBank(r.me, "payBanks", r.v("b")));
        a.me("DELETE", "v1/me/bank/withdrawal/{b}", r -> removeBank(r.me, "withdrawalBanks", r.v("b")));
        a.on("GET", "v1/search/banks", r -> Views.ok("list", J.arr(db.catalog, "banks")));
        a.me("POST", "v1/me/auth/payment/bank/name", r -> {
            JsonObject bank = db.find("banks", "code", r.p("bankId"));
            if (bank == null || r.p("bankAccount") == null) return Views.fail(400, "은행과 계좌번호를 확인해주세요.");
            String hashid = "ars" + db.nextId();
            J.obj(r.me, "pendingBanks").add(hashid, J.o("bankId", r.p("bankId"), "bankAccount", r.p("bankAccount")));
            return payment(db, r.me, hashid);
        });
        a.me("GET", "v1/me/auth/payment/bank/ars", r -> payment(db, r.me, null));
        a.me("POST", "v1/me/auth/payment/bank/ars", r -> {
            JsonObject p = J.obj(J.obj(r.me, "pendingBanks"), r.p("hashid", ""));
            if (!J.has(J.s(p, "bankId"))) return Views.fail(404, "인증 요청을 찾을 수 없습니다.");
            p.addProperty("called", true);
            return payment(db, r.me, r.p("hashid"));
        });
        a.me("POST", "v1/me/auth/payment/bank/ars/callback", r -> {
            JsonObject pend = J.obj(r.me, "pendingBanks");
            JsonObject p = J.obj(pend, r.p("hashid", ""));
            if (!J.b(p, "called")) return Views.fail(400, "ARS 인증이 완료되지 않았습니다.");
            addBank(db, r.me, "payBanks", J.s(p, "bankId"), J.s(p, "bankAccount"));
            pend.remove(r.p("hashid"));
            return payment(db, r.me, null);
        });
        a.me("POST", "v1/me/auth/withdrawal/bank/name", r -> {
            if (db.find("banks", "code", r.p("bankId")) == null || r.p("bankAccount") == null) return Views.fail(400, "은행과 계좌번호를 확인해주세요.");
            addBank(db, r.me, "withdrawalBanks", r.p("bankId"), r.p("bankAccount"));
            return payment(db, r.me, null);
        });
        a.me("POST", "v1/hope/bank", r -> { // a bank not served yet, asked for (BankAddRequestActivity)
            if (!J.has(r.p("bankId"))) return Views.fail(400, "은행을 선택해주세요.");
            JsonArray asked = J.arr(r.me, "bankRequests");
            for (JsonElement e : asked) if (r.p("bankId").equals(J.s(e.getAsJsonObject(), "bankId"))) return Views.fail(409, "이미 요청한 은행입니다.");
            asked.add(J.o("bankId", r.p("bankId"), "canPay", r.bool("canPay"), "time", System.currentTimeMillis()));
            return Views.ok("list", asked);
        });
        // A support inquiry's answers to the agent's asks: the refund account, the delivery address, the parcel.
        a.me("POST", "v1/support/bank", r -> {
            if (db.find("banks", "code", r.p("bankId")) == null || !J.has(r.p("account"))) return Views.fail(400, "은행과 계좌번호를 확인해주세요.");
            return supportAnswer(db, r, "bank", J.o("bankId", r.p("bankId"), "account", r.p("account"), "depositor", r.p("depositor")));
        });
        a.me("POST", "v1/support/address", r -> {
            if (!J.has(r.p("name")) || !J.has(r.p("zipcode"))) return Views.fail(400, "받는 분과 주소를 입력해주세요.");
            return supportAnswer(db, r, "address", J.o("name", r.p("name"), "phoneNumber", r.p("phoneNumber"), "zipcode", r.p("zipcode"),
                    "address1", r.p("address1"), "address2", r.p("address2")));
        });
        a.me("POST", "v1/support/delivery", r -> {
            if (!J.has(r.p("trackingNumber"))) return Views.fail(400, "송장번호를 입력해주세요.");
            return supportAnswer(db, r, "delivery", J.o("deliveryCode", r.p("deliveryCode"), "trackingNumber", r.p("trackingNumber"),
                    "sendOutDate", r.p("sendOutDate")));
        });

        // ------------------------------------------------------------ wallet
        a.me("GET", "v1/me/wallet", r -> {
            long fund = 0; // sales not yet decided: paid to the seller on the buyer's decision
            for (JsonObject o : orders(db, r.me, false)) if (!closed(o)) fund += J.l(o, "price") + J.l(o, "deliveryFee");
            return Views.ok("data", J.o("cash", Hashids.encode(token(r), J.l(r.me, "cash")), "fund", Hashids.encode(token(r), fund),
                    "expireCash", 0, "expirePoint", 0));
        });
        a.me("GET", "v1/me/wallet/histories", r -> {
            List<JsonElement> out = new ArrayList<>();
            JsonArray h = J.arr(r.me, "walletHistory");
            for (int i = h.size() - 1; i >= 0; i--) {
                JsonObject e = h.get(i).getAsJsonObject();
                out.add(J.o("type", "cash", "title", J.s(e, "title"), "amount", J.l(e, "amount"),
                        "creationDate", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(J.l(e, "time")))));
            }
            JsonObject res = Views.page(out, r, 30);
            res.add("data", J.o("cash", Hashids.encode(token(r), J.l(r.me, "cash"))));
            return res;
        });
        a.me("POST", "v1/me/wallet/withdrawal", r -> {
            long amount = r.n("amount", J.l(r.me, "cash"));
            if (J.arr(r.me, "withdrawalBanks").size() == 0) return Views.fail(400, "출금 계좌를 먼저 등록해주세요.");
            if (amount <= 0 || amount > J.l(r.me, "cash")) return Views.fail(400, "출금 가능 금액을 확인해주세요.");
            r.me.addProperty("cash", J.l(r.me, "cash") - amount);
            J.arr(r.me, "walletHistory").add(J.o("type", "withdrawal", "title", "출금", "amount", -amount, "time", System.currentTimeMillis()));
            return Views.ok("data", J.o("expectDate", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(System.currentTimeMillis() + 86400_000L))));
        });

        // ------------------------------------------------------------ coupons
        a.on("GET", "v1/coupons/item/{id}", r -> coupons(db, r, "item", r.v("id")));
        a.on("GET", "v1/coupons/member/{m}", r -> coupons(db, r, "member", r.v("m")));
        a.me("POST", "v1/coupon/{inv}/issue", r -> {
            JsonObject c = db.find("coupons", "inventoryIdx", r.v("inv"));
            if (c == null) return Views.fail(404, "없는 쿠폰입니다.");
            JsonArray mine = J.arr(r.me, "coupons");
            for (JsonElement e : mine) if (r.v("inv").equals(J.s(e.getAsJsonObject(), "inventoryIdx"))) return Views.fail(409, "이미 받은 쿠폰입니다.");
            mine.add(J.o("couponIdx", String.valueOf(db.nextId()), "inventoryIdx", r.v("inv"), "isUsed", false, "time", System.currentTimeMillis()));
            return Views.ok();
        });
        a.me("GET", "v1/me/coupons", r -> {
            boolean closed = r.bool("isClosed");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(r.me, "coupons")) {
                JsonObject mine = e.getAsJsonObject();
                JsonObject c = db.find("coupons", "inventoryIdx", J.s(mine, "inventoryIdx"));
                if (c == null || J.b(mine, "isUsed") != closed) continue;
                if (r.p("target") != null && J.s(c, "target") != null && !r.p("target").equals(J.s(c, "target"))) continue;
                out.add(J.o("couponIdx", J.s(mine, "couponIdx"), "title", J.s(c, "title"), "description", J.s(c, "description"),
                        "amount", J.o("amount", J.l(c, "amount"), "text", Views.won(J.l(c, "amount")), "value", J.l(c, "amount")),
                        "canUse", !J.b(mine, "isUsed"), "isUsed", J.b(mine, "isUsed"), "isClosed", J.b(mine, "isUsed"),
                        "term", J.s(c, "term"), "isOpened", true));
            }
            return Views.page(out, r, 30);
        });
        a.me("GET", "v1/count/coupon", r -> {
            int n = 0;
            for (JsonElement e : J.arr(r.me, "coupons")) if (!J.b(e.getAsJsonObject(), "isUsed")) n++;
            return Views.ok("data", J.o("count", n));
        });

        // ------------------------------------------------------------ parcels and addresses
        a.me("GET", "v1/parcel/indent/{id}", r -> {
            JsonObject it = a.needItem(r, "id");
            JsonObject o = null;
            for (JsonObject x : db.orders) if (J.l(x, "itemIdx") == J.l(it, "itemIdx") && !closed(x)) o = x;
            JsonObject buyer = o == null ? null : db.members.get(J.l(o, "buyerIdx"));
            JsonObject addr = o == null ? new JsonObject() : J.obj(o, "address");
            JsonObject d = Views.delivery(it);
            return Views.ok("data", J.o("item", Views.item(db, it, r.me, false), "itemList", J.a(Views.item(db, it, r.me, false)),
                    "type", J.obj(d, "method"), "division", J.obj(J.obj(d, "parcel"), "division"), "cvs", J.obj(J.obj(d, "parcel"), "cvs"),
                    "isEscrow", o != null, "escrow", o == null ? null : orderItem(db, o, r.me),
                    "sender", address(defaultAddress(r.me)), "receiver", o == null ? null : J.o("name", J.s(addr, "name", J.s(buyer, "nick")),
                            "phoneNumber", J.s(addr, "phoneNumber"), "zipcode", J.s(addr, "zipcode"), "address1", J.s(addr, "address1"), "address2", J.s(addr, "address2"))));
        });
        a.me("POST", "v1/parcel", r -> {
            JsonObject it = db.item(r.p("itemIdx"));
            if (it == null) return Views.fail(404, "삭제되었거나 없는 상품입니다.");
            JsonObject p = J.o("parcelIdx", String.valueOf(db.nextId()), "itemIdx", J.l(it, "itemIdx"), "senderIdx", Api.idx(r.me),
                    "time", System.currentTimeMillis(), "state", "Reserved", "division", r.p("division", "Cvs"), "params", J.el(r.params),
                    "reservationNumber", String.valueOf(100000000L + db.nextId()));
            for (JsonObject o : db.orders) if (J.l(o, "itemIdx") == J.l(it, "itemIdx") && !closed(o)) p.addProperty("receiverIdx", J.l(o, "buyerIdx"));
            if (r.p("coupons") != null) useCoupon(r.me, r.p("coupons"));
            db.parcels.add(p);
            JsonObject res = Views.ok("data", J.o("reservationNumber", J.s(p, "reservationNumber"), "title", J.s(it, "title")));
            res.add("list", J.a(parcel(db, p)));
            return res;
        });
        a.me("DELETE", "v1/parcel/{id}", r -> {
            for (JsonObject p : db.parcels) {
                if (!r.v("id").equals(J.s(p, "parcelIdx")) || J.l(p, "senderIdx") != Api.idx(r.me)) continue;
                p.addProperty("state", "Cancel");
                return Views.ok("list", J.a(parcel(db, p)));
            }
            return Views.fail(404, "없는 예약입니다.");
        });
        a.me("GET", "v1/parcel/sender", r -> parcels(db, r, "senderIdx"));
        a.me("GET", "v1/parcel/receiver", r -> parcels(db, r, "receiverIdx"));
        a.on("GET", "v1/search/parcelservices", r -> Views.ok("list", J.arr(db.catalog, "parcelServices")));
        a.me("GET", "v1/member/addressbook", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(r.me, "addressbook")) out.add(address(e.getAsJsonObject()));
            return Views.ok("list", out);
        });
        a.me("POST", "v1/member/addressbook", r -> {
            if (r.p("name") == null || r.p("zipcode") == null) return Views.fail(400, "받는 분과 주소를 입력해주세요.");
            JsonObject ad = J.o("idx", db.nextId());
            writeAddress(ad, r);
            if (J.arr(r.me, "addressbook").size() == 0) ad.addProperty("isDefault", true);
            if (J.b(ad, "isDefault")) for (JsonElement e : J.arr(r.me, "addressbook")) e.getAsJsonObject().addProperty("isDefault", false);
            J.arr(r.me, "addressbook").add(ad);
            return Views.ok();
        });
        a.me("PUT", "v1/member/addressbook", r -> {
            for (JsonElement e : J.arr(r.me, "addressbook")) {
                JsonObject ad = e.getAsJsonObject();
                if (J.l(ad, "idx") != r.n("idx", -1)) continue;
                if (r.bool("isDefault")) for (JsonElement x : J.arr(r.me, "addressbook")) x.getAsJsonObject().addProperty("isDefault", false);
                writeAddress(ad, r);
                return Views.ok();
            }
            return Views.fail(404, "없는 주소입니다.");
        });
        a.me("DELETE", "v1/member/addressbook", r -> {
            JsonArray book = J.arr(r.me, "addressbook");
            int before = book.size();
            for (int i = book.size() - 1; i >= 0; i--) if (J.l(book.get(i).getAsJsonObject(), "idx") == r.n("idx", -1)) book.remove(i);
            return book.size() < before ? Views.ok() : Views.fail(404, "없는 주소입니다.");
        });
        a.on("GET", "v1/search/addresses", r -> {
            String q = r.p("streetName", r.p("legalName", r.p("q", r.p("keyword", ""))));
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "addresses")) {
                JsonObject ad = e.getAsJsonObject();
                if (!q.isBlank() && !(J.s(ad, "address1", "") + " " + J.s(ad, "zipcode", "")).contains(q)) continue;
                out.add(J.o("zipcode", J.s(ad, "zipcode"), "addressId", J.s(ad, "addressId"), "address1", J.s(ad, "address1"),
                        "address2", J.s(ad, "address2", ""), "displayAddress", J.s(ad, "address1"), "dataAddress", J.s(ad, "address1")));
            }
            return Views.page(out, r, 30);
        });

        // ------------------------------------------------------------ reviews
        a.me("POST", "v1/item/{id}/deal/member", r -> {
            JsonObject it = a.myItem(r, "id");
            JsonObject buyer = a.needMember(r.p("memberIdx"));
            it.addProperty("dealMember", Api.idx(buyer));
            it.addProperty("sellState", "SoldOut");
            return Views.ok();
        });
        a.me("GET", "v1/review/deal/{id}/rating", r -> {
            JsonObject it = a.needItem(r, "id");
            // the score of the review I already wrote for this deal; none yet: no score, so the screen takes a new rating
            String score = null;
            for (JsonObject rv : db.reviews)
                if (J.l(rv, "itemIdx") == J.l(it, "itemIdx") && J.l(rv, "writerIdx") == Api.idx(r.me) && !J.b(rv, "deleted")) score = J.s(rv, "rating");
            return Views.ok("data", J.o("rating", score, "score", score));
        });
        a.me("GET", "v1/review/items", r -> {
            List<JsonElement> out = new ArrayList<>();
            long other = r.n("memberIdx", -1);
            for (JsonObject it : db.items.values()) {
                boolean sold = J.l(it, "memberIdx") == Api.idx(r.me) && J.l(it, "dealMember") == other;
                boolean bought = J.l(it, "dealMember") == Api.idx(r.me) && J.l(it, "memberIdx") == other;
                if (!sold && !bought) continue;
                out.add(J.o("type", sold ? "sell" : "buy", "itemIdx", String.valueOf(J.l(it, "itemIdx")), "imageUrl", Views.firstImage(it),
                        "title", J.s(it, "title"), "property", J.o("type", sold ? "SELL" : "BUY", "price", J.o("amount", J.l(it, "price"), "text", Views.won(J.l(it, "price"))))));
            }
            return Views.ok("list", out);
        });
        a.me("POST", "v1/review/deal", r -> {
            JsonObject it = db.items.get(r.n("itemIdx", -1));
            if (it == null) return Views.fail(404, "없는 상품입니다.");
            JsonObject target = reviewTarget(db, it, r.me);
            if (target == null) return Views.fail(403, "거래한 회원만 후기를 남길 수 있습니다.");
            for (JsonObject rv : db.reviews) {
                if (J.l(rv, "itemIdx") == J.l(it, "itemIdx") && J.l(rv, "writerIdx") == Api.idx(r.me) && !J.b(rv, "deleted"))
                    return Views.fail(409, "이미 후기를 작성했습니다.");
            }
            if (r.p("content") == null) return Views.fail(400, "후기 내용을 입력해주세요.");
            JsonObject rv = J.o("reviewIdx", db.nextId(), "itemIdx", J.l(it, "itemIdx"), "writerIdx", Api.idx(r.me), "targetIdx", Api.idx(target),
                    "content", r.p("content"), "rating", r.p("score", "5"), "images", ApiItems.csv(r.p("images")),
                    "opinion", J.o("item", r.p("opinion.item"), "chat", r.p("opinion.chat"), "price", r.p("opinion.price")),
                    "type", J.l(it, "memberIdx") == Api.idx(r.me) ? "seller" : "buyer", "time", System.currentTimeMillis(), "replies", new JsonArray());
            db.reviews.add(rv);
            db.notify(Api.idx(target), "review", "거래 후기", J.s(r.me, "nick") + "님이 거래 후기를 남겼습니다.", Views.memberLink(Api.idx(target)) + "/reviewList", null);
            return Views.ok();
        });
        a.on("GET", "v1/member/{m}/reviews", r -> {
            JsonObject m = a.needMember(r.v("m"));
            List<JsonElement> out = new ArrayList<>();
            for (int i = db.reviews.size() - 1; i >= 0; i--) {
                JsonObject rv = db.reviews.get(i);
                if (J.l(rv, "targetIdx") != Api.idx(m) || J.b(rv, "deleted")) continue;
                if (r.p("type") != null && !"all".equals(r.p("type")) && !r.p("type").equals(J.s(rv, "type"))) continue;
                out.add(review(db, rv, r.me));
            }
            JsonObject res = Views.page(out, r, 20);
            String score = String.format(java.util.Locale.US, "%.1f", Views.rating(db, Api.idx(m)));
            res.add("data", J.o("rating", score, "score", score));
            res.getAsJsonObject("result").addProperty("type", r.p("type", "all"));
            return res;
        });
        a.me("GET", "v1/escrow/reviews", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (int i = db.reviews.size() - 1; i >= 0; i--) {
                JsonObject rv = db.reviews.get(i);
                if (J.b(rv, "deleted") || (J.l(rv, "targetIdx") != Api.idx(r.me) && J.l(rv, "writerIdx") != Api.idx(r.me))) continue;
                out.add(review(db, rv, r.me));
            }
            return Views.page(out, r, 20);
        });
        a.me("DELETE", "v1/review/{id}", r -> {
            for (JsonObject rv : db.reviews) {
                if (J.l(rv, "reviewIdx") != J.num(r.v("id"), -1)) continue;
                if (J.l(rv, "writerIdx") != Api.idx(r.me)) return Views.fail(403, "내가 쓴 후기만 삭제할 수 있습니다.");
                rv.addProperty("deleted", true);
                return Views.ok();
            }
            return Views.fail(404, "없는 후기입니다.");
        });
        a.me("POST", "v1/review/reply", r -> {
            for (JsonObject rv : db.reviews) {
                if (J.l(rv, "reviewIdx") != r.n("reviewIdx", -1)) continue;
                if (J.l(rv, "targetIdx") != Api.idx(r.me)) return Views.fail(403, "받은 후기에만 답글을 남길 수 있습니다.");
                if (r.p("content") == null) return Views.fail(400, "내용을 입력해주세요.");
                rv.add("replies", J.a(J.o("memberIdx", Api.idx(r.me), "content", r.p("content"), "time", System.currentTimeMillis())));
                return Views.ok();
            }
            return Views.fail(404, "없는 후기입니다.");
        });
        a.me("DELETE", "v1/review/reply/{id}", r -> {
            for (JsonObject rv : db.reviews) {
                if (J.l(rv, "reviewIdx") != J.num(r.v("id"), -1)) continue;
                if (J.l(rv, "targetIdx") != Api.idx(r.me)) return Views.fail(403, "삭제할 수 없는 답글입니다.");
                rv.add("replies", new JsonArray());
                return Views.ok();
            }
            return Views.fail(404, "없는 후기입니다.");
        });
        a.me("POST", "v1/review/auto/export", r -> { // kept as sent; answered with what is kept
            JsonObject kept = J.obj(r.me, "reviewAutoExport");
            for (Map.Entry<String, String> e : r.params.entrySet()) kept.addProperty(e.getKey(), e.getValue());
            return Views.ok("data", kept);
        });
    }

    /** Stores a support inquiry's answer under key; the inquiry is me's (supportIdx). */
    static JsonObject supportAnswer(Store db, Req r, String key, JsonObject answer) {
        JsonObject s = ApiMisc.ownInquiry(db, db.supports, "supportIdx", r.p("supportIdx"), r.me);
        if (s == null) return Views.fail(404, "없는 문의입니다.");
        s.add(key, answer);
        return Views.ok("data", answer);
    }

    // ------------------------------------------------------------ orders

    /** Creates an order the way the web checkout does (wv host POST /app/escrow/indent). */
    static JsonObject createOrder(Store db, JsonObject buyer, JsonObject it, Map<String, String> form) {
        if (it == null || !"ForSale".equals(J.s(it, "sellState", "ForSale"))) return Views.fail(400, "판매중인 상품이 아닙니다.");
        if (J.l(it, "memberIdx") == Api.idx(buyer)) return Views.fail(400, "내 상품은 구매할 수 없습니다.");
        JsonObject addr = defaultAddress(buyer);
        String orderId = String.valueOf(db.nextId());
        JsonObject o = J.o("orderId", orderId, "itemIdx", J.l(it, "itemIdx"), "buyerIdx", Api.idx(buyer), "sellerIdx", J.l(it, "memberIdx"),
                "price", J.l(it, "price"), "deliveryFee", Views.hasDeliveryFee(it) ? 0 : J.l(J.obj(it, "delivery"), "fee"),
                "state", "PAID", "time", System.currentTimeMillis(), "payMethod", form.getOrDefault("payMethod", "card"),
                "address", J.o("name", form.getOrDefault("name", J.s(addr, "name", J.s(buyer, "name"))),
                        "phoneNumber", form.getOrDefault("phoneNumber", J.s(addr, "phoneNumber", J.s(buyer, "phoneNumber"))),
                        "zipcode", form.getOrDefault("zipcode", J.s(addr, "zipcode")), "address1", form.getOrDefault("address1", J.s(addr, "address1")),
                        "address2", form.getOrDefault("address2", J.s(addr, "address2"))));
        db.orders.add(o);
        it.addProperty("sellState", "Reserved");
        db.notify(J.l(it, "memberIdx"), "deal", "새 주문", J.s(buyer, "nick") + "님이 " + J.s(it, "title") + " 상품을 결제했습니다.",
                Views.SCHEME + "/deal/" + orderId, Views.firstImage(it));
        JsonObject seller = db.members.get(J.l(it, "memberIdx"));
        if (seller != null) {
            JsonObject ch = ApiChat.channel(db, buyer, seller, J.l(it, "itemIdx"));
            JsonObject card = ApiChat.itemCard(db, J.l(it, "itemIdx") + "-KR", null, buyer);
            ApiChat.post(db, ch, buyer, J.o("type", "escrow", "message", J.s(buyer, "nick") + "님이 안전결제로 구매했습니다.", "data", card));
        }
        return Views.ok("data", J.o("orderId", orderId));
    }

    static List<JsonObject> orders(Store db, JsonObject me, boolean buy) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = db.orders.size() - 1; i >= 0; i--) {
            JsonObject o = db.orders.get(i);
            if (J.l(o, buy ? "buyerIdx" : "sellerIdx") == Api.idx(me)) out.add(o);
        }
        return out;
    }

    static boolean closed(JsonObject o) {
        return List.of("FINAL", "CANCELLED", "REFUNDED").contains(J.s(o, "state"));
    }

    static JsonObject pasts(Store db, Req r, boolean buy) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : orders(db, r.me, buy)) if (closed(o)) out.add(orderItem(db, o, r.me));
        return Views.page(out, r, 20);
    }

    static JsonObject order(Store db, Req r) {
        for (JsonObject o : db.orders) {
            if (!J.s(o, "orderId").equals(r.v("o"))) continue;
            if (J.l(o, "buyerIdx") != Api.idx(r.me) && J.l(o, "sellerIdx") != Api.idx(r.me)) break;
            return o;
        }
        throw new Api.ApiError(404, "없는 주문입니다.");
    }

    /** buyerSide: true = only the buyer, false = only the seller, null = either; from: required state or null. */
    static JsonObject transition(Store db, Req r, Boolean buyerSide, String from, String to) {
        JsonObject o = order(db, r);
        boolean isBuyer = J.l(o, "buyerIdx") == Api.idx(r.me);
        if (buyerSide != null && buyerSide != isBuyer) return Views.fail(403, "처리할 수 없는 주문입니다.");
        if (from != null && !from.equals(J.s(o, "state"))) return Views.fail(400, "현재 상태에서는 처리할 수 없습니다.");
        if (closed(o)) return Views.fail(400, "이미 종료된 거래입니다.");
        o.addProperty("state", to);
        long other = isBuyer ? J.l(o, "sellerIdx") : J.l(o, "buyerIdx");
        db.notify(other, "deal", "거래 상태", "주문 " + J.s(o, "orderId") + ": " + stateName(to), Views.SCHEME + "/deal/" + J.s(o, "orderId"), null);
        return Views.ok();
    }

    static JsonObject shipped(Store db, Req r) {
        JsonObject o = order(db, r);
        if (J.l(o, "sellerIdx") != Api.idx(r.me)) return Views.fail(403, "판매자만 송장을 입력할 수 있습니다.");
        if (!List.of("PAID", "SHIPPED").contains(J.s(o, "state"))) return Views.fail(400, "송장을 입력할 수 없는 상태입니다.");
        if (r.p("trackingNumber") == null) return Views.fail(400, "송장번호를 입력해주세요.");
        o.add("parcel", J.o("company", r.p("deliveryCode", r.p("code", r.p("companyCode", r.p("deliveryCompany")))), "trackingNumber", r.p("trackingNumber"),
                "sendOutDate", r.p("sendOutDate")));
        o.addProperty("state", "SHIPPED");
        db.notify(J.l(o, "buyerIdx"), "deal", "배송 시작", "주문 " + J.s(o, "orderId") + " 상품이 발송되었습니다.", Views.SCHEME + "/deal/" + J.s(o, "orderId"), null);
        return Views.ok();
    }

    static String stateName(String state) {
        for (String[] s : STATES) if (s[0].equals(state)) return s[3];
        return state;
    }

    /** OrderItemElement of an order as `me` sees it (seller or buyer state code). */
    static JsonObject orderItem(Store db, JsonObject o, JsonObject me) {
        boolean buyer = J.l(o, "buyerIdx") == Api.idx(me);
        String state = J.s(o, "state");
        String code = state;
        for (String[] s : STATES) if (s[0].equals(state)) code = buyer ? s[2] : s[1];
        JsonObject it = db.items.get(J.l(o, "itemIdx"));
        JsonObject other = db.members.get(J.l(o, buyer ? "sellerIdx" : "buyerIdx"));
        JsonObject parcel = J.obj(o, "parcel");
        JsonObject itemView = it == null ? new JsonObject() : Views.item(db, it, me, false);
        JsonObject property = itemView.has("property") ? itemView.getAsJsonObject("property") : new JsonObject();
        property.add("status", J.o("code", code, "name", stateName(state), "message", stateName(state)));
        boolean paid = "PAID".equals(state);
        return J.o("orderId", J.s(o, "orderId"), "orderNo", J.s(o, "orderId"), "idx", J.s(o, "orderId"), "escrowItemIdx", String.valueOf(J.l(o, "itemIdx")),
                "itemIdx", String.valueOf(J.l(o, "itemIdx")), "title", it == null ? "" : J.s(it, "title"), "price", J.l(o, "price"),
                "totalPrice", J.l(o, "price") + J.l(o, "deliveryFee"), "imageUrl", it == null ? null : Views.firstImage(it),
                "linkUrl", it == null ? null : Views.itemLink(it), "status", code, "type", buyer ? "buy" : "sell", "orderType", buyer ? "buy" : "sell",
                "orderDate", Views.date(J.l(o, "time")), "createdDate", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(J.l(o, "time"))), "payMethod", J.s(o, "payMethod"),
                "item", it == null ? null : J.o("itemIdx", String.valueOf(J.l(o, "itemIdx")), "title", J.s(it, "title"), "price", J.l(o, "price"),
                        "imageUrl", Views.firstImage(it), "linkUrl", Views.itemLink(it)),
                "order", J.o("orderId", J.s(o, "orderId"), "orderNo", J.s(o, "orderId")),
                "isDeliveryFree", J.l(o, "deliveryFee") == 0, "canCancel", paid, "canPostpone", buyer && !J.b(o, "delayed") && "DELIVERED".equals(state),
                "trackingUrl", J.has(J.s(parcel, "trackingNumber")) ? "https://wv.shop.example/app/tracking/" + J.s(parcel, "trackingNumber") : null,
                "receiverNick", other == null ? "" : J.s(other, "nick"), "property", property,
                "member", other == null ? null : person(other),
                "authority", J.o("canCancel", paid, "canRefundPermit", buyer && List.of("SHIPPED", "DELIVERED").contains(state),
                        "canRefund", !buyer && "REFUND_WAITING".equals(state), "canChangeAddress", buyer && paid,
                        "canDelayDecision", buyer && !J.b(o, "delayed") && "DELIVERED".equals(state), "canRating", "FINAL".equals(state),
                        "canMessage", true, "canDirectDeal", !buyer && paid, "canParcel", !buyer && paid),
                "parcel", J.has(J.s(parcel, "trackingNumber")) ? J.o("trackingNumber", J.s(parcel, "trackingNumber"), "code", J.s(parcel, "company"),
                        "trackingUrl", "https://wv.shop.example/app/tracking/" + J.s(parcel, "trackingNumber"), // the order screen tracks by parcel.trackingUrl
                        "company", J.o("code", J.s(parcel, "company"), "name", J.s(parcel, "company"))) : J.o("isInside", false));
    }

    static JsonObject person(JsonObject m) {
        if (m == null) return null;
        return J.o("idx", Api.idx(m), "nick", J.s(m, "nick"), "name", J.s(m, "name"), "phoneNumber", J.s(m, "phoneNumber"),
                "imageUrl", J.s(m, "imageUrl"), "linkUrl", Views.memberLink(Api.idx(m)));
    }

    // ------------------------------------------------------------ payment helpers

    /** An RSA-2048 cipher block in Base64, as RSAUtil.encode makes it. */
    static boolean rsaBlock(String s) {
        try {
            return s != null && java.util.Base64.getMimeDecoder().decode(s.trim()).length == 256;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The payment account a payment is made from: paymentBankIdx is one of me's payment accounts and hashid was
     * issued to me on a passed password check and not used yet; else null.
     */
    static JsonObject payingBank(Store db, JsonObject me, String paymentBankIdx, String hashid) {
        if (!J.contains(J.arr(me, "payHashids"), hashid)) return null;
        for (JsonElement e : bankList(db, me, "payBanks")) if (J.s(e.getAsJsonObject(), "paymentBankIdx").equals(paymentBankIdx)) return e.getAsJsonObject();
        return null;
    }

    /** A hashid pays once. */
    static void spendHashid(JsonObject me, String hashid) {
        J.remove(J.arr(me, "payHashids"), hashid);
    }

    /** How a payment from a payment account is stored (drag-up and home-ad payments). */
    static JsonObject bankPayment(JsonObject bank) {
        return J.o("payMethod", "계좌", "name", J.s(bank, "bankName"), "number", J.s(bank, "bankAccount"),
                "bank", J.o("name", J.s(bank, "bankName"), "account", J.s(bank, "bankAccount")));
    }

    static String token(Req r) {
        String t = r.headers.getOrDefault("authorization", "");
        return t.startsWith("Bearer ") ? t.substring(7) : t;
    }

    static JsonObject payment(Store db, JsonObject me, String hashid) {
        JsonObject res = Views.ok("data", J.o("hasPassword", J.has(J.s(me, "payPassword")), "hashid", hashid,
                "remainder", Math.max(0, 5 - J.l(me, "payFails")), "phoneNumber", J.s(me, "phoneNumber"), "name", J.s(me, "name"),
                "mobileCorp", J.s(me, "mobileCorp")));
        res.add("list", bankList(db, me, "payBanks"));
        return res;
    }

    static JsonArray bankList(Store db, JsonObject me, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(me, kind)) {
            JsonObject b = e.getAsJsonObject();
            JsonObject cat = db.find("banks", "code", J.s(b, "bankId"));
            String id = J.s(b, "idx");
            boolean pay = "payBanks".equals(kind);
            out.add(J.o("id", id, "bankId", J.s(b, "bankId"), "code", J.s(b, "bankId"), "name", J.s(cat, "name"), "bankName", J.s(cat, "name"),
                    "bankAccount", J.s(b, "bankAccount"), "account", J.s(b, "bankAccount"), "depositor", J.s(me, "name"),
                    "imageUrl", J.s(cat, "imageUrl"), "type", "payBanks".equals(kind) ? "pay" : "withdrawal",
                    "isPayAccount", "payBanks".equals(kind), "isWithdrawalAccount", "withdrawalBanks".equals(kind), "canPay", true,
                    "isRegistered", true, "payBankIdx", pay ? id : null, "paymentBankIdx", pay ? id : null, "withdrawalBankIdx", pay ? null : id));
        }
        return out;
    }

    static JsonObject banks(Store db, JsonObject me, String kind) {
        JsonObject res = Views.ok("list", bankList(db, me, kind));
        res.add("data", J.o("hasPassword", J.has(J.s(me, "payPassword")), "name", J.s(me, "name")));
        return res;
    }

    static void addBank(Store db, JsonObject me, String kind, String bankId, String account) {
        J.arr(me, kind).add(J.o("idx", String.valueOf(db.nextId()), "bankId", bankId, "bankAccount", account));
    }

    static JsonObject removeBank(JsonObject me, String kind, String idx) {
        JsonArray list = J.arr(me, kind);
        int before = list.size();
        for (int i = list.size() - 1; i >= 0; i--) if (idx.equals(J.s(list.get(i).getAsJsonObject(), "idx"))) list.remove(i);
        return list.size() < before ? Views.ok() : Views.fail(404, "없는 계좌입니다.");
    }

    // ------------------------------------------------------------ coupons, parcels, addresses

    static JsonObject coupons(Store db, Req r, String target, String idx) {
        List<JsonElement> out = new ArrayList<>();
        JsonObject it = "item".equals(target) ? db.item(idx) : null;
        String owner = it != null ? String.valueOf(J.l(it, "memberIdx")) : idx;
        for (JsonElement e : J.arr(db.catalog, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            String cm = J.s(c, "memberIdx");
            if (cm != null && !cm.equals(owner)) continue;
            if (cm == null && !"all".equals(J.s(c, "scope", "all"))) continue;
            boolean issued = false;
            if (r.me != null) for (JsonElement m : J.arr(r.me, "coupons")) issued |= J.s(c, "inventoryIdx").equals(J.s(m.getAsJsonObject(), "inventoryIdx"));
            out.add(J.o("inventoryIdx", J.l(c, "inventoryIdx"), "title", J.s(c, "title"), "description", J.s(c, "description"),
                    "amount", Views.won(J.l(c, "amount")), "term", J.s(c, "term"), "isIssued", issued, "isClosed", false, "isOpened", true));
        }
        return Views.ok("list", out);
    }

    static void useCoupon(JsonObject me, String couponIdx) {
        for (JsonElement e : J.arr(me, "coupons")) if (couponIdx.equals(J.s(e.getAsJsonObject(), "couponIdx"))) e.getAsJsonObject().addProperty("isUsed", true);
    }

    static JsonObject parcel(Store db, JsonObject p) {
        JsonObject it = db.items.get(J.l(p, "itemIdx"));
        JsonObject f = J.obj(p, "params");
        JsonObject sender = db.members.get(J.l(p, "senderIdx"));
        String state = J.s(p, "state");
        return J.o("parcelIdx", J.s(p, "parcelIdx"), "idx", J.num(J.s(p, "parcelIdx"), 0), "reservationNumber", J.s(p, "reservationNumber"),
                "division", J.s(p, "division"), "state", state, "stateNm", "Cancel".equals(state) ? "예약취소" : "예약완료",
                "canCancel", "Reserved".equals(state), "creationDate", Views.date(J.l(p, "time")),
                "senderName", J.s(f, "senderName", sender == null ? "" : J.s(sender, "name")), "senderPhoneNumber", J.s(f, "senderPhoneNumber"),
                "receiverName", J.s(f, "receiverName"), "receiverPhoneNumber", J.s(f, "receiverPhoneNumber"),
                "receiverAddress1", J.s(f, "receiverAddr1", J.s(f, "receiverAddress1")), "receiverAddress2", J.s(f, "receiverAddr2", J.s(f, "receiverAddress2")),
                "name", it == null ? "" : J.s(it, "title"), "itemList", it == null ? new JsonArray() : J.a(Views.item(db, it, null, false)),
                "isEscrow", J.has(J.s(p, "receiverIdx")));
    }

    static JsonObject parcels(Store db, Req r, String side) {
        List<JsonElement> out = new ArrayList<>();
        for (int i = db.parcels.size() - 1; i >= 0; i--) {
            JsonObject p = db.parcels.get(i);
            if (J.l(p, side) == Api.idx(r.me)) out.add(parcelIndent(db, p, r.me));
        }
        return Views.page(out, r, 20);
    }

    /** A parcel in the nested shape the history lists read (ParcelIndentElement). */
    static JsonObject parcelIndent(Store db, JsonObject p, JsonObject me) {
        JsonObject it = db.items.get(J.l(p, "itemIdx"));
        JsonObject f = J.obj(p, "params");
        String state = J.s(p, "state");
        return J.o("parcelIdx", J.s(p, "parcelIdx"), "creationDate", Views.date(J.l(p, "time")),
                "status", Views.codeName(state, "Cancel".equals(state) ? "예약취소" : "예약완료"),
                "division", Views.codeName(J.s(p, "division"), J.s(p, "division")), "isEscrow", J.has(J.s(p, "receiverIdx")),
                "authority", J.o("canCancel", "Reserved".equals(state) && J.l(p, "senderIdx") == Api.idx(me)),
                "cvs", J.has(J.s(f, "cvsType")) ? Views.codeName(J.s(f, "cvsType"), J.s(f, "cvsType")) : null,
                "delivery", J.o("reservationNumber", J.s(p, "reservationNumber"), "trackingNumber", J.s(p, "trackingNumber"),
                        "fee", J.o("isPrepay", "true".equals(J.s(f, "isPrepay")), "name", "true".equals(J.s(f, "isPrepay")) ? "선불" : "착불"),
                        "trackingUrl", J.has(J.s(p, "trackingNumber")) ? "https://wv.shop.example/app/tracking/" + J.s(p, "trackingNumber") : null),
                "sender", J.o("name", J.s(f, "senderName"), "phoneNumber", J.s(f, "senderPhoneNumber"), "zipcode", J.s(f, "senderZipcode"),
                        "address1", J.s(f, "senderAddr1"), "address2", J.s(f, "senderAddr2")),
                "receiver", J.o("name", J.s(f, "receiverName"), "phoneNumber", J.s(f, "receiverPhoneNumber"), "zipcode", J.s(f, "receiverZipcode"),
                        "address1", J.s(f, "receiverAddr1"), "address2", J.s(f, "receiverAddr2")),
                "item", it == null ? null : Views.item(db, it, me, false), "itemList", it == null ? new JsonArray() : J.a(Views.item(db, it, me, false)));
    }

    static JsonObject defaultAddress(JsonObject me) {
        JsonObject first = null;
        for (JsonElement e : J.arr(me, "addressbook")) {
            if (first == null) first = e.getAsJsonObject();
            if (J.b(e.getAsJsonObject(), "isDefault")) return e.getAsJsonObject();
        }
        return first == null ? new JsonObject() : first;
    }

    static void writeAddress(JsonObject ad, Req r) {
        for (String k : new String[] {"title", "name", "phoneNumber", "zipcode", "addressId"}) if (r.p(k) != null) ad.addProperty(k, r.p(k));
        if (r.p("address1") != null || r.p("addr1") != null) ad.addProperty("address1", r.p("address1", r.p("addr1")));
        if (r.p("address2") != null || r.p("addr2") != null) ad.addProperty("address2", r.p("addr2", r.p("address2")));
        if (r.params.containsKey("isDefault")) ad.addProperty("isDefault", r.bool("isDefault"));
    }

    static JsonObject address(JsonObject ad) {
        return J.o("idx", J.l(ad, "idx"), "title", J.s(ad, "title"), "name", J.s(ad, "name"), "phoneNumber", J.s(ad, "phoneNumber"),
                "zipcode", J.s(ad, "zipcode"), "addressId", J.s(ad, "addressId"), "address1", J.s(ad, "address1"), "addr1", J.s(ad, "address1"),
                "address2", J.s(ad, "address2"), "addr2", J.s(ad, "address2"), "isDefault", J.b(ad, "isDefault"), "isOpen", false);
    }

    // ------------------------------------------------------------ reviews

    /** The other side of a finished deal on an item, or null. */
    static JsonObject reviewTarget(Store db, JsonObject it, JsonObject me) {
        long seller = J.l(it, "memberIdx"), buyer = J.l(it, "dealMember");
        for (JsonObject o : db.orders) if (J.l(o, "itemIdx") == J.l(it, "itemIdx") && "FINAL".equals(J.s(o, "state"))) buyer = J.l(o, "buyerIdx");
        if (buyer == 0) return null;
        if (Api.idx(me) == seller) return db.members.get(buyer);
        if (Api.idx(me) == buyer) return db.members.get(seller);
        return null;
    }

    static JsonObject review(Store db, JsonObject rv, JsonObject viewer) {
        JsonObject w = db.members.get(J.l(rv, "writerIdx"));
        JsonObject it = db.items.get(J.l(rv, "itemIdx"));
        long v = viewer == null ? -1 : Api.idx(viewer);
        JsonArray replies = new JsonArray();
        for (JsonElement e : J.arr(rv, "replies")) {
            JsonObject rp = e.getAsJsonObject();
            JsonObject rm = db.members.get(J.l(rp, "memberIdx"));
            replies.add(J.o("content", J.s(rp, "content"), "timeago", Views.timeago(J.l(rp, "time")),
                    "authority", J.o("canDelete", v == J.l(rp, "memberIdx"), "canReply", false),
                    "member", rm == null ? null : J.o("memberIdx", Api.idx(rm), "nick", J.s(rm, "nick"), "imageUrl", J.s(rm, "imageUrl"),
                            "identity", Views.identity(rm), "profile", Views.profile(rm), "linkUrl", Views.memberLink(Api.idx(rm)))));
        }
        return J.o("reviewIdx", J.l(rv, "reviewIdx"), "type", J.s(rv, "type"), "content", J.s(rv, "content"), "imageUrls", J.arr(rv, "images"),
                "timeago", Views.timeago(J.l(rv, "time")), "rating", J.s(rv, "rating"),
                "deal", J.o("title", it == null ? "" : J.s(it, "title"), "type", J.s(rv, "type")),
                "member", w == null ? null : J.o("memberIdx", Api.idx(w), "nick", J.s(w, "nick"), "imageUrl", J.s(w, "imageUrl"),
                        "identity", Views.identity(w), "profile", Views.profile(w), "linkUrl", Views.memberLink(Api.idx(w))),
                "authority", J.o("canDelete", v == J.l(rv, "writerIdx"), "canReply", v == J.l(rv, "targetIdx") && replies.size() == 0),
                "activity", J.o("isLiked", false), "count", J.o("like", 0), "replies", replies);
    }
}
