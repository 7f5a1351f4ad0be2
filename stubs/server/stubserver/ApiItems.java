package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/** Items: search, detail, registration and editing, wishes, comments, drag-up, keywords, ads. */
final class ApiItems {
    private ApiItems() {}

    static void register(Api a) {
        Store db = a.db;

        // ------------------------------------------------------------ search
        a.on("GET", "v1/search/items", r -> searchAnswer(db, r, search(db, r, null, false), true));
        a.on("GET", "v1/search/shop/items", r -> searchAnswer(db, r, search(db, r, r.p("memberIdx"), false), false));
        a.me("GET", "v1/search/me/items", r -> searchAnswer(db, r, search(db, r, String.valueOf(Api.idx(r.me)), true), false));
        a.on("GET", "v1/search/shop/item/categories", r -> categoryTree(db, search(db, r, r.p("memberIdx"), false)));
        a.me("GET", "v1/search/me/item/categories", r -> categoryTree(db, search(db, r, String.valueOf(Api.idx(r.me)), true)));
        a.on("GET", "v1/search", r -> {
            List<JsonObject> found = search(db, r, null, false);
            recordKeyword(db, r);
            List<JsonElement> list = map(found, it -> J.o("type", "item", "item", Views.item(db, it, r.me, false)));
            JsonObject o = Views.page(list, r, 40);
            o.add("sideways", J.o("categories", sideCategories(db, found)));
            return o;
        });
        a.on("GET", "v1/feeds", r -> Views.page(map(db.liveItems(), it -> J.o("type", "item", "item", Views.item(db, it, r.me, false))), r, 40));
        a.on("GET", "v1/search/suggests", r -> {
            String q = r.p("q", r.p("keyword", "")).toLowerCase(Locale.ROOT);
            Map<String, Integer> hits = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> e : db.keywordCounts.entrySet()) if (e.getKey().toLowerCase().contains(q)) hits.merge(e.getKey(), e.getValue(), Integer::sum);
            for (JsonObject it : db.liveItems()) {
                for (String w : J.s(it, "title", "").split("\\s+")) if (!q.isEmpty() && w.toLowerCase().startsWith(q)) hits.merge(w, 0, Integer::sum);
            }
            List<JsonElement> out = new ArrayList<>();
            hits.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(20)
                    .forEach(e -> out.add(J.o("keyword", e.getKey(), "type", "keyword", "count", e.getValue(), "doQuery", true)));
            return Views.ok("list", out);
        });
        a.on("GET", "v1/ranking/keywords", r -> {
            List<JsonElement> out = new ArrayList<>();
            // changeRanking: places moved since the seed's search log (a keyword it lacks counts from below the last place).
            db.keywordCounts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(20)
                    .forEach(e -> out.add(J.o("id", e.getKey(), "keyword", e.getKey(), "count", e.getValue(),
                            "changeRanking", String.valueOf(db.seedRanks.getOrDefault(e.getKey(), db.seedRanks.size() + 1) - (out.size() + 1)),
                            "type", "keyword", "doQuery", true)));
            return Views.ok("list", out);
        });
        a.me("GET", "v1/me/search/keywords", r -> {
            List<JsonElement> out = new ArrayList<>();
            JsonArray ks = J.arr(r.me, "searchKeywords");
            for (int i = ks.size() - 1; i >= 0; i--) out.add(ks.get(i));
            return Views.ok("list", out);
        });
        a.me("DELETE", "v1/me/search/keyword/{id}", r -> {
            JsonArray ks = J.arr(r.me, "searchKeywords");
            for (int i = ks.size() - 1; i >= 0; i--) if (r.v("id").equals(J.s(ks.get(i).getAsJsonObject(), "id"))) ks.remove(i);
            return Views.ok();
        });
        a.me("DELETE", "v1/me/search/keywords", r -> {
            r.me.add("searchKeywords", new JsonArray());
            return Views.ok();
        });
        a.on("GET", "v1/search/keyword/category", r -> {
            String q = r.p("q", r.p("keyword", "")).toLowerCase(Locale.ROOT);
            Map<String, Integer> counts = new LinkedHashMap<>();
            int total = 0;
            for (JsonObject it : db.liveItems()) {
                if (q.isEmpty() || !text(db, it).contains(q)) continue;
                counts.merge(J.s(it, "categoryId"), 1, Integer::sum);
                total++;
            }
            final int t = Math.max(1, total);
            List<JsonElement> out = new ArrayList<>();
            counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> {
                JsonObject c = db.category(e.getKey()), p = db.parentCategory(e.getKey());
                out.add(J.o("accuracy", e.getValue() / (double) t, "categoryId", e.getKey(), "categoryName", J.s(c, "name"),
                        "parentCategoryId", J.s(p, "id"), "parentCategoryName", J.s(p, "name")));
            });
            return Views.ok("list", out);
        });
        a.on("GET", "v1/item/categories", r -> Views.ok("list", J.arr(db.catalog, "categories")));

        // ------------------------------------------------------------ my lists
        a.me("GET", "v1/me/items", r -> memberItems(db, r, Api.idx(r.me), true));
        a.on("GET", "v1/items/member/{m}", r -> memberItems(db, r, Api.idx(a.needMember(r.v("m"))), false));
        a.me("GET", "v1/me/items/hidden", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : db.itemsOf(Api.idx(r.me))) if ("Hidden".equals(J.s(it, "sellState"))) out.add(it);
            return Views.page(map(out, it -> Views.item(db, it, r.me, false)), r, 40);
        });
        a.me("GET", "v1/me/items/wish", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<String> ws = new ArrayList<>(db.wishes);
            java.util.Collections.reverse(ws);
            for (String w : ws) {
                if (!w.startsWith(Api.idx(r.me) + ":")) continue;
                JsonObject it = db.item(w.substring(w.indexOf(':') + 1));
                if (it != null && (r.p("categoryId") == null || J.s(it, "categoryId", "").startsWith(prefix(r.p("categoryId"))))) out.add(it);
            }
            JsonObject o = Views.page(map(out, it -> Views.item(db, it, r.me, false)), r, 40);
            o.add("data", J.o("categories", sideCategories(db, out)));
            return o;
        });
        a.me("GET", "v1/me/items/following", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : db.liveItems()) if (db.follows(Api.idx(r.me), J.l(it, "memberIdx"))) out.add(it);
            return Views.page(map(out, it -> Views.item(db, it, r.me, true)), r, 40);
        });
        a.me("GET", "v1/me/items/visit", r -> {
            List<JsonElement> out = new ArrayList<>();
            JsonArray v = J.arr(r.me, "visits");
            for (int i = v.size() - 1; i >= 0; i--) {
                JsonObject it = db.item(v.get(i).getAsString());
                if (it != null) out.add(Views.item(db, it, r.me, false));
            }
            return Views.page(out, r, 40);
        });
        a.me("DELETE", "v1/me/items/visit", r -> {
            r.me.add("visits", new JsonArray());
            return Views.ok();
        });
        a.me("GET", "v1/count/item/wish", r -> {
            long m = r.p("memberIdx") == null ? Api.idx(r.me) : J.num(r.p("memberIdx"), -1);
            int n = 0;
            for (JsonObject it : db.itemsOf(m)) n += db.wishCount(J.l(it, "itemIdx"));
            return Views.ok("data", J.o("count", n, "wishCount", n));
        });
        a.me("GET", "v1/count/item", r -> {
            JsonObject o = Views.ok();
            o.addProperty("count", db.itemsOf(Api.idx(r.me)).size());
            return o;
        });

        // ------------------------------------------------------------ detail
        Api.Handler detail = r -> {
            JsonObject it = a.needItem(r, "id");
            boolean mine = r.me != null && Api.idx(r.me) == J.l(it, "memberIdx");
            if ("Hidden".equals(J.s(it, "sellState")) && !mine) return Views.fail(404, "숨김 처리된 상품입니다.");
            if (J.has(J.s(it, "saleFor")) && !mine && (r.me == null || Api.idx(r.me) != J.l(it, "saleFor")))
                return Views.fail(403, "구매 대상 회원만 볼 수 있는 상품입니다.");
            if (!mine) it.addProperty("visit", J.l(it, "visit") + 1);
            if (r.me != null) {
                JsonArray v = J.arr(r.me, "visits");
                J.remove(v, String.valueOf(J.l(it, "itemIdx")));
                v.add(String.valueOf(J.l(it, "itemIdx")));
            }
            JsonObject o = Views.ok("data", Views.detail(db, it, r.me));
            o.add("extra", J.o("flags", db.catalog.get("itemFlags")));
            return o;
        };
        a.on("GET", "v1/item/{id}", detail);
        a.on("GET", "v1/item/ad/{id}", detail);
        a.on("GET", "v1/item/{id}/related/items", r -> {
            JsonObject it = a.needItem(r, "id");
            return Views.ok("list", map(related(db, it, 20), x -> Views.flat(db, x, r.me)));
        });
        a.on("GET", "v1/item/{id}/relation/items", r -> {
            JsonObject it = a.needItem(r, "id");
            return Views.page(map(related(db, it, 60), x -> Views.item(db, x, r.me, false)), r, 30);
        });

        // ------------------------------------------------------------ registration and editing
        a.me("POST", "v1/item", r -> {
            if (r.p("title") == null) return Views.fail(400, "상품명을 입력해주세요.");
            if (r.p("category") == null || db.category(r.p("category")) == null) return Views.fail(400, "카테고리를 선택해주세요.");
            if (r.p("images") == null && r.p("videoImage") == null) return Views.fail(400, "사진을 등록해주세요.");
            long idx = db.nextId();
            JsonObject it = J.o("itemIdx", idx, "memberIdx", Api.idx(r.me), "timestamp", System.currentTimeMillis(), "sellState", "ForSale");
            applyItem(it, r);
            db.items.put(idx, it);
            for (String f : db.follows) {
                if (f.endsWith(">" + Api.idx(r.me))) {
                    db.notify(J.num(f.substring(0, f.indexOf('>')), 0), "followingItem", "팔로잉 새 상품",
                            J.s(r.me, "nick") + "님이 새 상품을 등록했습니다: " + J.s(it, "title"), Views.itemLink(it), Views.firstImage(it));
                }
            }
            matchFindKeywords(db, it);
            return Views.ok("data", Views.item(db, it, r.me, false));
        });
        a.me("PUT", "v1/item/{id}", r -> {
            JsonObject it = a.myItem(r, "id");
            applyItem(it, r);
            return Views.ok("data", Views.item(db, it, r.me, false));
        });
        a.me("DELETE", "v1/item/{id}", r -> {
            a.myItem(r, "id").addProperty("deleted", true);
            return Views.ok();
        });
        a.me("PUT", "v1/item/{id}/price", r -> {
            JsonObject it = a.myItem(r, "id");
            long price = r.n("price", -1);
            if (price < 0) return Views.fail(400, "가격을 입력해주세요.");
            setPrice(it, price);
            return Views.ok();
        });
        a.me("PUT", "v1/item/{id}/sellstate", r -> {
            JsonObject it = a.myItem(r, "id");
            String s = r.p("sellState");
            if (!List.of("ForSale", "Reserved", "SoldOut", "Hidden").contains(s)) return Views.fail(400, "판매 상태가 올바르지 않습니다.");
            it.addProperty("sellState", s);
            if ("Hidden".equals(s)) it.addProperty("hiddenTime", System.currentTimeMillis());
            return Views.ok();
        });
        a.me("POST", "v1/item/{id}/copy", r -> {
            JsonObject src = a.myItem(r, "id");
            long idx = db.nextId();
            JsonObject it = src.deepCopy();
            for (String k : new String[] {"visit", "dragTime", "dragCount", "scheduleIdx", "hiddenTime"}) it.remove(k);
            it.addProperty("itemIdx", idx);
            it.addProperty("timestamp", System.currentTimeMillis());
            it.addProperty("sellState", "ForSale");
            db.items.put(idx, it);
            return Views.ok("data", Views.item(db, it, r.me, false));
        });
        a.me("POST", "v1/item/{id}/hidden/delay", r -> {
            // The hidden items screen's "selling": the item is for sale again.
            JsonObject it = a.myItem(r, "id");
            it.addProperty("sellState", "ForSale");
            it.remove("hiddenTime");
            return Views.ok();
        });
        a.me("PUT", "v1/item/{id}/inventory/stock", r -> {
            a.myItem(r, "id").addProperty("stock", r.n("count", r.n("stock", 1))); // AdStockFragment sends "count"
            return Views.ok();
        });
        a.me("POST", "v1/item/{id}/clone/{m}/sale", r -> {
            JsonObject src = a.myItem(r, "id");
            JsonObject buyer = a.needMember(r.v("m"));
            long idx = db.nextId();
            JsonObject it = src.deepCopy();
            it.addProperty("itemIdx", idx);
            it.addProperty("timestamp", System.currentTimeMillis());
            it.addProperty("sellState", "ForSale");
            it.addProperty("saleFor", Api.idx(buyer));
            it.addProperty("price", r.n("price", J.l(src, "price")));
            it.addProperty("title", r.p("title", J.s(src, "title"))); // HellotalkPurchaseItemActivity sends the title typed
            if (r.p("deliveryFee") != null) J.obj(it, "delivery").addProperty("fee", r.n("deliveryFee", 0));
            db.items.put(idx, it);
            ApiChat.systemMessage(db, r.me, buyer, "item", idx + "-KR", J.s(r.me, "nick") + "님이 구매 전용 상품을 만들었습니다.");
            return Views.ok("data", Views.item(db, it, r.me, false));
        });
        a.me("POST", "v1/items/clone/{m}/sale", r -> {
            JsonObject buyer = a.needMember(r.v("m"));
            JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
            JsonArray srcIds = J.arr(body, "itemIdx");
            if (srcIds.size() == 0) return Views.fail(400, "상품을 선택해주세요.");
            JsonObject first = db.item(srcIds.get(0).getAsString());
            if (first == null || J.l(first, "memberIdx") != Api.idx(r.me)) return Views.fail(403, "내 상품이 아닙니다.");
            long idx = db.nextId();
            JsonArray images = new JsonArray();
            for (JsonElement e : srcIds) {
                JsonObject s = db.item(e.getAsString());
                if (s != null && J.arr(s, "images").size() > 0) images.add(J.arr(s, "images").get(0));
            }
            JsonObject it = J.o("itemIdx", idx, "memberIdx", Api.idx(r.me), "title", J.s(body, "title", J.s(first, "title")),
                    "price", J.l(body, "price"), "categoryId", J.s(first, "categoryId"), "images", images, "sellState", "ForSale",
                    "timestamp", System.currentTimeMillis(), "saleFor", Api.idx(buyer), "bundleOf", srcIds,
                    "delivery", J.o("payer", "Buyer", "fee", J.l(body, "deliveryFee")));
            db.items.put(idx, it);
            ApiChat.systemMessage(db, r.me, buyer, "item", idx + "-KR", J.s(r.me, "nick") + "님이 묶음 상품을 만들었습니다.");
            return Views.ok("data", J.o("itemIdx", idx));
        });

        // bulk edits (MemberItemEdit): {itemIdx:[...], sellState|state, type, value}
        a.me("PUT", "v1/items/valid", r -> bulk(db, r, it -> {
            it.addProperty("deleted", true);
            return null;
        }));
        a.me("PUT", "v1/items/sellstate", r -> bulk(db, r, it -> {
            String s = bodyStr(r, "sellState", bodyStr(r, "state", "ForSale"));
            it.addProperty("sellState", s);
            return null;
        }));
        a.me("PUT", "v1/items/price/discount", r -> bulk(db, r, it -> {
            long price = J.l(it, "price");
            long value = J.num(bodyStr(r, "value", "0"), 0);
            long np = "percent".equals(bodyStr(r, "type", "")) ? price * (100 - value) / 100 : price - value;
            if (np < 0) return "할인 금액이 상품 가격보다 큽니다.";
            setPrice(it, np);
            return null;
        }));
        a.me("POST", "v1/items/dragup", r -> bulk(db, r, it -> dragUp(db, r.me, it, false)));
        a.me("POST", "v1/items/ad/dragup", r -> bulk(db, r, it -> dragUp(db, r.me, it, true)));
        a.me("POST", "v1/sell/items/commission", r -> bulk(db, r, it -> {
            it.addProperty("commission", true);
            return null;
        }));
        a.me("GET", "v1/sell/commission", r -> {
            JsonObject it = db.item(r.p("itemIdx"));
            int used = 0;
            for (JsonObject x : db.itemsOf(Api.idx(r.me))) if (J.b(x, "commission")) used++;
            return Views.ok("data", J.o("basicRate", 5.0, "itemRate", it != null && J.b(it, "commission") ? 5 : 0,
                    "count", J.o("max", 10, "available", Math.max(0, 10 - used))));
        });
        a.me("POST", "v1/sell/item/{id}/commission", r -> {
            a.myItem(r, "id").addProperty("commission", true);
            return Views.ok();
        });

        // ------------------------------------------------------------ drag-up (bump)
        a.me("GET", "v1/item/dragup", r -> Views.ok("data", dragCount(db, r.me)));
        a.me("POST", "v1/item/{id}/dragup", r -> {
            String err = dragUp(db, r.me, a.myItem(r, "id"), false);
            return err != null ? Views.fail(400, err) : Views.ok("data", dragCount(db, r.me));
        });
        a.me("POST", "v1/item/{id}/ad/dragup", r -> {
            String err = dragUp(db, r.me, a.myItem(r, "id"), true);
            return err != null ? Views.fail(400, err) : Views.ok("data", dragCount(db, r.me));
        });
        a.me("GET", "v1/me/items/ad/dragup", r -> {
            // My for-sale items that an auto drag-up can take (categoryId narrows them), with their top categories in data.
            List<JsonObject> out = new ArrayList<>();
            Map<String, JsonElement> cats = new LinkedHashMap<>();
            for (JsonObject it : db.itemsOf(Api.idx(r.me))) {
                if (!"ForSale".equals(J.s(it, "sellState", "ForSale"))) continue;
                JsonArray path = Views.categories(db, it);
                if (path.size() > 0) cats.put(J.s(path.get(0).getAsJsonObject(), "id"), path.get(0));
                boolean inCat = !J.has(r.p("categoryId"));
                for (JsonElement c : path) inCat = inCat || r.p("categoryId").equals(J.s(c.getAsJsonObject(), "id"));
                if (inCat) out.add(it);
            }
            JsonObject res = Views.page(map(out, it -> Views.item(db, it, r.me, false)), r, 40);
            res.add("data", J.o("categories", J.a(cats.values())));
            return res;
        });

        // ------------------------------------------------------------ wishes
        a.me("POST", "v1/item/{id}/wish", r -> {
            JsonObject it = a.needItem(r, "id");
            if (J.l(it, "memberIdx") == Api.idx(r.me)) return Views.fail(400, "내 상품은 찜할 수 없습니다.");
            if (db.wishes.add(Api.idx(r.me) + ":" + J.l(it, "itemIdx"))) {
                db.notify(J.l(it, "memberIdx"), "wish", "찜", J.s(r.me, "nick") + "님이 " + J.s(it, "title") + " 상품을 찜했습니다.",
                        Views.itemLink(it), Views.firstImage(it));
            }
            return Views.ok("data", J.o("wishCount", db.wishCount(J.l(it, "itemIdx"))));
        });
        a.me("DELETE", "v1/item/{id}/wish", r -> {
            JsonObject it = a.needItem(r, "id");
            db.wishes.remove(Api.idx(r.me) + ":" + J.l(it, "itemIdx"));
            return Views.ok("data", J.o("wishCount", db.wishCount(J.l(it, "itemIdx"))));
        });
        a.on("GET", "v1/item/{id}/wish/members", r -> {
            JsonObject it = a.needItem(r, "id");
            List<JsonElement> out = new ArrayList<>();
            for (String w : db.wishes) {
                if (!w.endsWith(":" + J.l(it, "itemIdx"))) continue;
                JsonObject m = db.member(w.substring(0, w.indexOf(':')));
                if (m != null && !J.b(m, "deleted")) out.add(Views.memberShort(db, m, r.me));
            }
            return Views.page(out, r, 30);
        });

        // ------------------------------------------------------------ comments
        a.on("GET", "v1/item/{id}/comments", r -> {
            JsonObject it = a.needItem(r, "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : db.comments) {
                if (J.l(c, "itemIdx") != J.l(it, "itemIdx") || J.l(c, "parentIdx") != 0) continue;
                JsonObject v = comment(db, c, r.me);
                JsonArray replies = new JsonArray();
                for (JsonObject rc : db.comments) if (J.l(rc, "parentIdx") == J.l(c, "commentIdx")) replies.add(comment(db, rc, r.me));
                v.add("list", replies);
                out.add(v);
            }
            return Views.page(out, r, 30);
        });
        a.me("POST", "v1/item/comment", r -> {
            JsonObject it = db.item(r.p("idx", r.p("itemIdx")));
            if (it == null) return Views.fail(404, "삭제되었거나 없는 상품입니다.");
            if (r.p("content") == null) return Views.fail(400, "내용을 입력해주세요.");
            long id = db.nextId();
            JsonObject c = J.o("commentIdx", id, "itemIdx", J.l(it, "itemIdx"), "parentIdx", r.n("parentIdx", 0), "memberIdx", Api.idx(r.me),
                    "content", r.p("content"), "secret", r.bool("secret"), "time", System.currentTimeMillis());
            db.comments.add(c);
            if (J.l(it, "memberIdx") != Api.idx(r.me)) {
                db.notify(J.l(it, "memberIdx"), "comment", "댓글", J.s(r.me, "nick") + ": " + r.p("content"), Views.itemLink(it), Views.firstImage(it));
            }
            return Views.ok("data", comment(db, c, r.me));
        });
        a.me("DELETE", "v1/item/comment/{id}", r -> {
            for (JsonObject c : db.comments) {
                if (J.l(c, "commentIdx") != J.num(r.v("id"), -1)) continue;
                JsonObject it = db.items.get(J.l(c, "itemIdx"));
                if (J.l(c, "memberIdx") != Api.idx(r.me) && (it == null || J.l(it, "memberIdx") != Api.idx(r.me)))
                    return Views.fail(403, "삭제할 수 없는 댓글입니다.");
                c.addProperty("deleted", true);
                return Views.ok();
            }
            return Views.fail(404, "없는 댓글입니다.");
        });

        // ------------------------------------------------------------ insight and tracking
        a.me("GET", "v1/item/{id}/insight", r -> {
            JsonObject it = a.myItem(r, "id");
            JsonObject t = J.obj(it, "tracking");
            JsonArray imps = new JsonArray(), clicks = new JsonArray();
            long day = 86400_000L, today = System.currentTimeMillis() / day;
            int ti = 0, tc = 0;
            for (long d = today - 6; d <= today; d++) {
                String date = java.time.LocalDate.ofEpochDay(d).toString(); // yyyy-MM-dd, as ChartView reads its day
                int i = (int) J.l(t, "i" + d), c = (int) J.l(t, "c" + d);
                ti += i;
                tc += c;
                imps.add(J.o("count", i, "date", date, "ads", new JsonArray(), "height", 0));
                clicks.add(J.o("count", c, "date", date, "ads", new JsonArray(), "height", 0));
            }
            return Views.ok("data", J.o("updatedTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()), "impressions", imps, "clicks", clicks,
                    "count", J.o("impression", ti, "click", tc)));
        });
        a.on("POST", "v1/items/history/impression", r -> track(db, r, "i"));
        a.on("POST", "v1/items/history/click", r -> track(db, r, "c"));

        // ------------------------------------------------------------ reports
        a.me("POST", "v1/flag/item/{id}", r -> {
            JsonObject it = a.needItem(r, "id");
            for (JsonObject f : db.flags) {
                if ("item".equals(J.s(f, "kind")) && J.l(f, "targetIdx") == J.l(it, "itemIdx") && J.l(f, "memberIdx") == Api.idx(r.me))
                    return Views.fail(409, "이미 신고한 상품입니다.");
            }
            db.flags.add(J.o("kind", "item", "targetIdx", J.l(it, "itemIdx"), "memberIdx", Api.idx(r.me), "type", bodyStr(r, "type", r.p("flagType")),
                    "content", r.p("content", r.p("reason"))));
            return J.o("status", 200, "message", "신고가 접수되었습니다.");
        });

        // ------------------------------------------------------------ registration helpers (catalogue)
        a.on("GET", "v1/brands", r -> {
            String q = r.p("q", r.p("keyword", "")).toLowerCase(Locale.ROOT);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "brands")) {
                JsonObject b = e.getAsJsonObject();
                if (q.isEmpty() || (J.s(b, "korean", "") + " " + J.s(b, "english", "")).toLowerCase().contains(q)) out.add(b);
            }
            return Views.page(out, r, 100);
        });
        a.on("GET", "v1/brands/search", r -> {
            String q = r.p("q", "").toLowerCase(Locale.ROOT);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(db.catalog, "brands")) {
                JsonObject b = e.getAsJsonObject();
                if (!(J.s(b, "korean", "") + " " + J.s(b, "english", "")).toLowerCase().contains(q)) continue;
                int n = 0;
                for (JsonObject it : db.liveItems()) if (J.s(b, "brandIdx").equals(J.s(it, "brandIdx"))) n++;
                JsonObject o = b.deepCopy();
                o.addProperty("count", n);
                out.add(o);
            }
            return Views.ok("list", out);
        });
        a.me("POST", "v1/hope/brand", r -> {
            J.arr(db.catalog, "_hopeBrands").add(J.o("name", r.p("name"), "memberIdx", Api.idx(r.me)));
            return Views.ok();
        });
        a.on("GET", "v1/colors", r -> Views.ok("list", J.arr(db.catalog, "colors")));
        a.on("GET", "v1/image/colors", r -> Views.ok("list", Upload.colorsOf(db, r.p("path"))));
        a.on("GET", "v1/image/categories", r -> {
            JsonObject meta = Upload.meta(db, r.p("path"));
            List<JsonElement> out = new ArrayList<>();
            String cat = J.s(meta, "categoryId");
            List<String> ids = new ArrayList<>();
            if (cat != null && db.category(cat) != null) ids.add(cat);
            // then the categories most items are listed in
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject it : db.liveItems()) counts.merge(J.s(it, "categoryId"), 1, Integer::sum);
            counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> {
                if (!ids.contains(e.getKey())) ids.add(e.getKey());
            });
            for (String id : ids.subList(0, Math.min(3, ids.size()))) {
                JsonObject c = db.category(id), p = db.parentCategory(id);
                out.add(J.o("id", id, "name", J.s(c, "name"), "parent", J.o("id", J.s(p, "id"), "name", J.s(p, "name"))));
            }
            return Views.ok("list", out);
        });

        // ------------------------------------------------------------ wanted-item keyword alerts
        a.me("GET", "v1/find/keywords", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : J.arr(r.me, "findKeywords")) out.add(findKeyword(db, e.getAsJsonObject()));
            JsonObject o = Views.ok("list", out);
            o.addProperty("count", out.size());
            return o;
        });
        a.me("POST", "v1/find/keyword", r -> {
            if (r.p("keyword") == null) return Views.fail(400, "키워드를 입력해주세요.");
            JsonArray ks = J.arr(r.me, "findKeywords");
            for (JsonElement e : ks) if (r.p("keyword").equals(J.s(e.getAsJsonObject(), "keyword"))) return Views.fail(409, "이미 등록된 키워드입니다.");
            JsonObject k = J.o("idx", String.valueOf(db.nextId()), "keyword", r.p("keyword"), "categoryId", r.p("categoryId"),
                    "minPrice", r.n("minPrice", 0), "maxPrice", r.n("maxPrice", 0), "time", System.currentTimeMillis());
            ks.add(k);
            return Views.ok("data", findKeyword(db, k));
        });
        a.me("DELETE", "v1/find/keyword", r -> {
            JsonArray ks = J.arr(r.me, "findKeywords");
            // The app names an alert by its keyword (and category), not by an idx.
            for (int i = ks.size() - 1; i >= 0; i--) {
                JsonObject k = ks.get(i).getAsJsonObject();
                if (String.valueOf(r.p("idx")).equals(J.s(k, "idx"))
                        || (r.p("keyword") != null && r.p("keyword").equals(J.s(k, "keyword"))
                            && (r.p("categoryId") == null || r.p("categoryId").equals(J.s(k, "categoryId"))))) ks.remove(i);
            }
            return Views.ok();
        });

        // ------------------------------------------------------------ home ads and Naver keywords
        a.on("GET", "v1/ad/banners", r -> {
            List<JsonElement> out = new ArrayList<>();
            String type = r.p("type", r.p("position"));
            for (JsonElement e : J.arr(db.catalog, "banners")) {
                JsonObject b = e.getAsJsonObject();
                if (type == null || type.equals(J.s(b, "type")) || J.s(b, "type") == null) out.add(b);
            }
            return Views.ok("list", out);
        });
        a.on("GET", "v1/ad/naver/keyword/{cat}", r -> {
            JsonObject c = db.category(r.v("cat"));
            if (c == null) c = db.parentCategory(r.v("cat"));
            if (c == null) return Views.fail(404, "없는 카테고리입니다.");
            return Views.ok("data", J.o("category", J.o("id", J.s(c, "id"), "name", J.s(c, "name")), "keyword", J.s(c, "name")));
        });
        a.on("GET", "v1/recommend/members", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : rankedSellers(db, r.me)) {
                JsonObject v = Views.memberShort(db, m, r.me);
                JsonArray items = new JsonArray();
                int n = 0;
                for (JsonObject it : db.itemsOf(J.l(m, "memberIdx"))) {
                    if (n++ >= 3) break;
                    items.add(Views.item(db, it, r.me, true));
                }
                v.add("items", items);
                out.add(v);
            }
            return Views.page(out, r, 20);
        });
        a.on("GET", "v1/recommend/members/demography", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : rankedSellers(db, r.me)) {
                long idx = J.l(m, "memberIdx");
                JsonArray items = new JsonArray();
                int n = 0;
                for (JsonObject it : db.itemsOf(idx)) {
                    // RecommendSellerViewModel shows only sellers with at least 5 items (SELLER_ITEM_SUB_ITEMS_LIMIT_SIZE).
                    if (n++ >= 5) break;
                    items.add(J.o("itemIdx", J.l(it, "itemIdx"), "imageUrl", Views.firstImage(it), "linkUrl", Views.itemLink(it)));
                }
                out.add(J.o("memberIdx", idx, "imageUrl", J.s(m, "imageUrl"), "domain", J.s(m, "domain"), "nick", J.s(m, "nick"),
                        "linkUrl", Views.memberLink(idx), "count", J.o("follower", db.followerCount(idx), "item", db.itemsOf(idx).size()),
                        "isFollowing", r.me != null && db.follows(Api.idx(r.me), idx), "items", items));
            }
            JsonObject o = Views.page(out, r, 50);
            // The member's survey answer (gender "FE"/"MA", age decade "10".."50"), else the decade of the birthday.
            String g = r.me == null ? null : J.s(r.me, "gender");
            String code = "FE".equals(g) ? "Woman" : "MA".equals(g) ? "Man" : "All";
            int start = ageDecade(r.me);
            o.add("data", J.o("startAge", start, "endAge", start == 0 || start >= 50 ? 0 : start + 9,
                    "gender", Views.codeName(code, "Woman".equals(code) ? "여성" : "Man".equals(code) ? "남성" : "전체")));
            return o;
        });
    }

    // ------------------------------------------------------------ search core

    static int ageDecade(JsonObject m) {
        if (m == null) return 0;
        String age = J.s(m, "age");
        if (age != null && age.matches("\\d+")) return Integer.parseInt(age);
        String birthday = J.s(m, "birthday");
        if (birthday == null || !birthday.matches("\\d{8}")) return 0;
        int years = java.time.Period.between(java.time.LocalDate.parse(birthday, java.time.format.DateTimeFormatter.BASIC_ISO_DATE),
                java.time.LocalDate.now()).getYears();
        return Math.min(50, years / 10 * 10);
    }

    static String prefix(String categoryId) {
        return categoryId.endsWith("0000") ? categoryId.substring(0, 3) : categoryId;
    }

    static String text(Store db, JsonObject it) {
        StringBuilder sb = new StringBuilder(J.s(it, "title", "")).append(' ').append(J.s(it, "description", ""));
        for (JsonElement t : J.arr(it, "tags")) sb.append(' ').append(t.getAsString());
        JsonObject b = Views.brand(db, it);
        if (b != null) sb.append(' ').append(J.s(b, "korean")).append(' ').append(J.s(b, "english"));
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    static boolean inList(String csv, String value) {
        if (!J.has(csv)) return true;
        for (String v : csv.split(",")) if (v.trim().equals(value)) return true;
        return false;
    }

    /** Filters as NewSearchRequest names them; memberIdx limits to one shop; own=true keeps hidden items. */
    static List<JsonObject> search(Store db, Req r, String memberIdx, boolean own) {
        String q = r.p("q", r.p("query", r.p("keyword", "")));
        String cat = r.p("categoryId");
        if ("all".equals(cat)) cat = null;
        String exclude = r.p("excludeCategoryId");
        long min = r.n("minPrice", 0), max = r.n("maxPrice", 0);
        String gender = r.p("gender");
        JsonObject mySize = r.bool("mySize") && r.me != null ? J.obj(r.me, "size") : null;
        String states = r.p("sellState");
        List<JsonObject> out = new ArrayList<>();
        Iterable<JsonObject> pool = own ? db.itemsOf(J.num(memberIdx, -1)) : db.liveItems();
        for (JsonObject it : pool) {
            if (memberIdx != null && !memberIdx.equals(String.valueOf(J.l(it, "memberIdx")))) continue;
            if (!own && J.has(J.s(it, "saleFor")) && (r.me == null || J.l(it, "saleFor") != Api.idx(r.me))) continue;
            String c = J.s(it, "categoryId", "");
            if (J.has(cat)) {
                boolean ok = false;
                for (String one : cat.split(",")) ok |= c.startsWith(prefix(one.trim()));
                if (!ok) continue;
            }
            if (J.has(exclude) && c.startsWith(prefix(exclude))) continue;
            if (!q.isBlank()) {
                String t = text(db, it);
                boolean all = true;
                for (String w : q.toLowerCase(Locale.ROOT).split("\\s+")) all &= t.contains(w);
                if (!all) continue;
            }
            long price = J.l(it, "price");
            if (min > 0 && price < min) continue;
            if (max > 0 && price > max) continue;
            if (!inList(r.p("usedType"), J.s(it, "usedType", "Secondhand"))) continue;
            if ((r.bool("hasDeliveryFee") || r.bool("isFreeCharge")) && !Views.hasDeliveryFee(it)) continue;
            if (!inList(r.p("brandIdx"), J.s(it, "brandIdx"))) continue;
            String sizeFilter = db.isShoes(c) ? r.p("shoesSizeIdx") : r.p("clothesSizeIdx");
            if (!inList(sizeFilter, J.s(it, "sizeIdx"))) continue;
            if (mySize != null) {
                JsonArray mine = db.isShoes(c) ? J.arr(mySize, "shoes") : new JsonArray();
                if (!db.isShoes(c)) {
                    mine.addAll(J.arr(mySize, "tops"));
                    mine.addAll(J.arr(mySize, "bottoms"));
                }
                if (mine.size() > 0 && !J.contains(mine, J.s(it, "sizeIdx", ""))) continue;
            }
            if ("Woman".equals(gender) && c.startsWith("HAB")) continue;
            if ("Man".equals(gender) && c.startsWith("HAA")) continue;
            if (J.has(states) && !inList(states.replace(" ", ""), J.s(it, "sellState", "ForSale"))) continue;
            if (r.bool("commission") && !J.b(it, "commission")) continue;
            if ("verification".equals(r.p("badge"))) {
                JsonObject seller = db.members.get(J.l(it, "memberIdx"));
                if (seller == null || !J.has(J.s(seller, "certifiedType"))) continue;
            }
            out.add(it);
        }
        String sort = r.p("sort", "recommend");
        if ("highPrice".equals(sort)) out.sort(Comparator.comparingLong((JsonObject x) -> J.l(x, "price")).reversed());
        else if ("lowPrice".equals(sort)) out.sort(Comparator.comparingLong(x -> J.l(x, "price")));
        else if ("recommend".equals(sort) && !q.isBlank()) {
            // best match first: title hits before description/tag hits, then newest
            String lq = q.toLowerCase(Locale.ROOT);
            out.sort(Comparator.comparingInt((JsonObject x) -> J.s(x, "title", "").toLowerCase().contains(lq) ? 0 : 1)
                    .thenComparing(Comparator.comparingLong(Store::sortTime).reversed()));
        }
        return out;
    }

    static JsonObject searchAnswer(Store db, Req r, List<JsonObject> found, boolean record) {
        if (record) recordKeyword(db, r);
        JsonObject o = Views.page(map(found, it -> Views.flat(db, it, r.me)), r, 60);
        JsonObject res = o.getAsJsonObject("result");
        for (String k : new String[] {"categoryId", "usedType", "hasDeliveryFee", "brandIdx", "clothesSizeIdx", "shoesSizeIdx"}) {
            if (r.p(k) != null) res.addProperty(k, r.p(k));
        }
        res.addProperty("query", r.p("q", ""));
        res.addProperty("minPrice", r.n("minPrice", 0));
        res.addProperty("maxPrice", r.n("maxPrice", 0));
        res.addProperty("mySize", r.bool("mySize"));
        return o;
    }

    static void recordKeyword(Store db, Req r) {
        String q = r.p("q");
        if (q == null || q.isBlank() || r.page() > 1) return;
        db.keywordCounts.merge(q.trim(), 1, Integer::sum);
        if (r.me != null) {
            JsonArray ks = J.arr(r.me, "searchKeywords");
            for (int i = ks.size() - 1; i >= 0; i--) if (q.trim().equals(J.s(ks.get(i).getAsJsonObject(), "keyword"))) ks.remove(i);
            ks.add(J.o("id", String.valueOf(db.nextId()), "keyword", q.trim(), "type", "keyword"));
        }
    }

    static JsonArray sideCategories(Store db, List<JsonObject> items) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject it : items) {
            JsonObject p = db.parentCategory(J.s(it, "categoryId"));
            if (p != null) counts.merge(J.s(p, "id"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject c = db.category(e.getKey());
            out.add(J.o("id", e.getKey(), "categoryId", e.getKey(), "name", J.s(c, "name"), "count", e.getValue()));
        }
        return out;
    }

    /** [{id, name, list:[{id,name}]}] of the categories the given items are in. */
    static JsonObject categoryTree(Store db, List<JsonObject> items) {
        Map<String, JsonObject> parents = new LinkedHashMap<>();
        for (JsonObject it : items) {
            String id = J.s(it, "categoryId");
            JsonObject p = db.parentCategory(id), c = db.category(id);
            if (p == null) continue;
            JsonObject node = parents.computeIfAbsent(J.s(p, "id"), k -> J.o("id", k, "name", J.s(p, "name"), "list", new JsonArray()));
            JsonArray sub = node.getAsJsonArray("list");
            boolean seen = false;
            for (JsonElement e : sub) seen |= id.equals(J.s(e.getAsJsonObject(), "id"));
            if (!seen && c != p) sub.add(J.o("id", id, "name", J.s(c, "name")));
        }
        JsonObject o = Views.ok("list", new ArrayList<>(parents.values()));
        o.addProperty("count", parents.size()); // NewSearchItemCategoriesResponse.count: how many categories
        return o;
    }

    static JsonObject memberItems(Store db, Req r, long m, boolean own) {
        List<JsonObject> out = new ArrayList<>();
        String states = r.p("sellStates", r.p("sellState"));
        for (JsonObject it : db.itemsOf(m)) {
            if (!own && ("Hidden".equals(J.s(it, "sellState")) || J.has(J.s(it, "saleFor")))) continue;
            if (J.has(states) && !inList(states.replace(" ", ""), J.s(it, "sellState", "ForSale"))) continue;
            if (J.has(r.p("categoryId")) && !J.s(it, "categoryId", "").startsWith(prefix(r.p("categoryId")))) continue;
            out.add(it);
        }
        JsonObject o = Views.page(map(out, it -> Views.item(db, it, r.me, false)), r, 40);
        o.add("data", J.o("categories", sideCategories(db, out)));
        o.getAsJsonObject("result").addProperty("memberIdx", m);
        return o;
    }

    static List<JsonObject> related(Store db, JsonObject it, int max) {
        List<JsonObject> out = new ArrayList<>();
        String p = prefix(J.s(it, "categoryId", "").length() >= 3 ? J.s(it, "categoryId").substring(0, 3) + "0000" : "");
        for (JsonObject x : db.liveItems()) {
            if (x == it || J.has(J.s(x, "saleFor")) || !J.s(x, "categoryId", "").startsWith(p)) continue;
            out.add(x);
            if (out.size() >= max) break;
        }
        return out;
    }

    static List<JsonObject> rankedSellers(Store db, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.members.values()) {
            if (J.b(m, "deleted") || (me != null && J.l(m, "memberIdx") == Api.idx(me))) continue;
            if (db.itemsOf(J.l(m, "memberIdx")).isEmpty()) continue;
            out.add(m);
        }
        out.sort(Comparator.comparingInt((JsonObject m) -> me != null && db.follows(Api.idx(me), J.l(m, "memberIdx")) ? 1 : 0)
                .thenComparing(m -> -(db.followerCount(J.l(m, "memberIdx")) * 10 + db.itemsOf(J.l(m, "memberIdx")).size())));
        return out;
    }

    // ------------------------------------------------------------ item writes

    /** Copies the registration form (ItemRegActivity.makeParam + images/video) into an item record. */
    static void applyItem(JsonObject it, Req r) {
        if (r.p("category") != null) it.addProperty("categoryId", r.p("category"));
        for (String k : new String[] {"title", "description", "usedType", "brandIdx", "brandName", "sizeIdx", "video", "videoImage"}) {
            if (r.p(k) != null) it.addProperty(k, r.p(k));
        }
        if (r.p("price") != null) setPrice(it, r.n("price", 0));
        if (r.params.containsKey("tags")) it.add("tags", csv(r.p("tags")));
        if (r.params.containsKey("colorId")) it.add("colorIds", csv(r.p("colorId")));
        if (r.params.containsKey("images")) it.add("images", csv(r.p("images")));
        JsonObject d = J.obj(it, "delivery");
        if (r.p("delivery.payer") != null) d.addProperty("payer", r.p("delivery.payer"));
        if (r.p("delivery.parcel.division") != null) d.addProperty("division", r.p("delivery.parcel.division"));
        if (r.p("delivery.parcel.cvs") != null) d.addProperty("cvs", r.p("delivery.parcel.cvs"));
        if (r.p("delivery.fee") != null) d.addProperty("fee", r.n("delivery.fee", 0));
    }

    /** A price cut keeps the earlier price as originalPrice (the feed's discount curation reads it). */
    static void setPrice(JsonObject it, long price) {
        long old = J.l(it, "price");
        if (it.has("price") && price < old && J.l(it, "originalPrice") < old) it.addProperty("originalPrice", old);
        if (price >= J.l(it, "originalPrice")) it.remove("originalPrice");
        it.addProperty("price", price);
    }

    static JsonArray csv(String v) {
        JsonArray a = new JsonArray();
        if (v != null) for (String s : v.split(",")) if (!s.isBlank()) a.add(s.trim());
        return a;
    }

    static String bodyStr(Req r, String k, String def) {
        if (r.json != null && r.json.isJsonObject()) return J.s(r.json.getAsJsonObject(), k, def);
        return r.p(k, def);
    }

    /** ItemIdxBody edits: applies op to each of my items; op answers an error text or null. */
    static JsonObject bulk(Store db, Req r, Function<JsonObject, String> op) {
        JsonArray ids = r.json != null && r.json.isJsonObject() ? J.arr(r.json.getAsJsonObject(), "itemIdx") : csv(r.p("itemIdx"));
        JsonArray list = new JsonArray();
        int ok = 0;
        for (JsonElement e : ids) {
            JsonObject it = db.item(e.getAsString());
            String err = it == null ? "없는 상품입니다." : J.l(it, "memberIdx") != Api.idx(r.me) ? "내 상품이 아닙니다." : op.apply(it);
            if (err == null) ok++;
            list.add(J.o("itemIdx", J.num(e.getAsString(), 0), "success", err == null, "message", err == null ? "" : err,
                    "price", it == null ? 0 : J.l(it, "price")));
        }
        JsonObject o = Views.ok("list", list);
        o.addProperty("count", ok);
        return o;
    }

    static JsonObject dragCount(Store db, JsonObject me) {
        int total = (int) J.num(J.s(db.catalog, "freeDragUpPerDay"), 3);
        String today = Views.date(System.currentTimeMillis()).substring(0, 10);
        int used = today.equals(J.s(me, "dragDay")) ? (int) J.l(me, "dragUsed") : 0;
        return J.o("count", J.o("total", total, "available", Math.max(0, total - used)), "label", "무료 끌올",
                "linkUrl", Views.SCHEME + "/ad/dragup");
    }

    /** Moves an item to the top; free bumps come from the daily allowance, paid ones from bought vouchers. */
    static String dragUp(Store db, JsonObject me, JsonObject it, boolean paid) {
        if (!"ForSale".equals(J.s(it, "sellState", "ForSale"))) return "판매중인 상품만 끌어올릴 수 있습니다.";
        if (paid) {
            long v = J.l(me, "dragVouchers");
            if (v <= 0) return "끌올 이용권이 없습니다.";
            me.addProperty("dragVouchers", v - 1);
        } else {
            JsonObject c = dragCount(db, me);
            if (c.getAsJsonObject("count").get("available").getAsInt() <= 0) return "오늘 무료 끌올을 모두 사용했습니다.";
            String today = Views.date(System.currentTimeMillis()).substring(0, 10);
            if (!today.equals(J.s(me, "dragDay"))) {
                me.addProperty("dragDay", today);
                me.addProperty("dragUsed", 0);
            }
            me.addProperty("dragUsed", J.l(me, "dragUsed") + 1);
        }
        it.addProperty("dragTime", System.currentTimeMillis());
        it.addProperty("dragCount", J.l(it, "dragCount") + 1);
        return null;
    }

    static JsonObject comment(Store db, JsonObject c, JsonObject viewer) {
        JsonObject m = db.members.get(J.l(c, "memberIdx"));
        JsonObject it = db.items.get(J.l(c, "itemIdx"));
        long viewerIdx = viewer == null ? -1 : Api.idx(viewer);
        boolean canSee = !J.b(c, "secret") || viewerIdx == J.l(c, "memberIdx") || (it != null && viewerIdx == J.l(it, "memberIdx"));
        boolean deleted = J.b(c, "deleted");
        return J.o("idx", J.l(c, "commentIdx"), "commentIdx", J.l(c, "commentIdx"), "parentIdx", J.l(c, "parentIdx"),
                "depth", J.l(c, "parentIdx") == 0 ? 1 : 2, "content", deleted ? "삭제된 댓글입니다." : canSee ? J.s(c, "content") : "비밀 댓글입니다.",
                "secret", J.b(c, "secret"), "deleted", deleted,
                "canDelete", !deleted && (viewerIdx == J.l(c, "memberIdx") || (it != null && viewerIdx == J.l(it, "memberIdx"))),
                "creationTime", J.l(c, "time"), "timeago", Views.timeago(J.l(c, "time")),
                "member", m == null ? null : J.o("idx", J.l(m, "memberIdx"), "nick", J.s(m, "nick"), "imageUrl", J.s(m, "imageUrl"),
                        "linkUrl", Views.memberLink(J.l(m, "memberIdx"))));
    }

    static JsonObject findKeyword(Store db, JsonObject k) {
        JsonObject c = db.category(J.s(k, "categoryId"));
        JsonArray cats = new JsonArray();
        if (c != null) cats.add(J.o("id", J.s(c, "id"), "categoryId", J.s(c, "id"), "name", J.s(c, "name")));
        long min = J.l(k, "minPrice"), max = J.l(k, "maxPrice");
        return J.o("idx", J.s(k, "idx"), "keyword", J.s(k, "keyword"), "categories", cats, "categoryId", J.s(k, "categoryId"),
                "minPrice", min, "maxPrice", max, "timeAgo", Views.timeago(J.l(k, "time")), "timeago", Views.timeago(J.l(k, "time")),
                "price", J.o("amount", max, "text", min + " ~ " + max, "value", min));
    }

    /** New items that match someone's wanted-item keyword notify that member. */
    static void matchFindKeywords(Store db, JsonObject it) {
        String t = text(db, it);
        for (JsonObject m : db.members.values()) {
            if (J.l(m, "memberIdx") == J.l(it, "memberIdx")) continue;
            for (JsonElement e : J.arr(m, "findKeywords")) {
                JsonObject k = e.getAsJsonObject();
                if (!t.contains(J.s(k, "keyword", "").toLowerCase())) continue;
                if (J.has(J.s(k, "categoryId")) && !J.s(it, "categoryId", "").startsWith(prefix(J.s(k, "categoryId")))) continue;
                if (J.l(k, "minPrice") > 0 && J.l(it, "price") < J.l(k, "minPrice")) continue;
                if (J.l(k, "maxPrice") > 0 && J.l(it, "price") > J.l(k, "maxPrice")) continue;
                db.notify(J.l(m, "memberIdx"), "keyword", "키워드 알림", "'" + J.s(k, "keyword") + "' 상품이 등록되었습니다: " + J.s(it, "title"),
                        Views.itemLink(it), Views.firstImage(it));
            }
        }
    }

    static JsonObject track(Store db, Req r, String kind) {
        JsonArray list = r.json != null && r.json.isJsonObject() ? J.arr(r.json.getAsJsonObject(), "list") : new JsonArray();
        long day = System.currentTimeMillis() / 86400_000L;
        for (JsonElement e : list) {
            JsonObject it = db.item(J.s(e.getAsJsonObject(), "i"));
            if (it == null) continue;
            JsonObject t = J.obj(it, "tracking");
            t.addProperty(kind + day, J.l(t, kind + day) + 1);
        }
        return Views.ok();
    }

    static <T> List<JsonElement> map(List<T> in, Function<T, JsonElement> f) {
        List<JsonElement> out = new ArrayList<>(in.size());
        for (T x : in) out.add(f.apply(x));
        return out;
    }
}
