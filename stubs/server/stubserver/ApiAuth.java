package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Sign-in, sign-up, phone identity (CI), the signed-in member (me/...), settings and follows. */
final class ApiAuth {
    private ApiAuth() {}

    private static final Random RND = new Random();

    static void register(Api a) {
        Store db = a.db;

        a.on("GET", "v1/system/status", r -> {
            String deviceToken = r.p("token", r.p("deviceToken"));
            if (deviceToken != null) J.arr(db.catalog, "_devices").add(deviceToken);
            if (r.me != null && deviceToken != null) r.me.addProperty("deviceToken", deviceToken);
            long now = System.currentTimeMillis();
            JsonObject o = Views.ok();
            o.add("result", J.o("startTime", now, "versionTime", J.l(db.catalog, "versionTime"), "noticeTime", latest(db, "notices"),
                    "emergencyTime", 0));
            return o;
        });

        // ------------------------------------------------------------ ID / password
        a.on("POST", "v1/auth/login", r -> {
            JsonObject m = db.memberByField("id", r.p("id"));
            if (m == null) m = db.memberByField("email", r.p("id"));
            if (m == null) return Views.fail(404, "가입되지 않은 아이디입니다. 회원가입 하시겠어요?");
            if (!J.s(m, "password", "").equals(r.p("password", ""))) return Views.fail(400, "아이디 또는 비밀번호가 일치하지 않습니다.");
            if (J.b(m, "dormant")) return Views.fail(308, "휴면 계정입니다.");
            return login(db, m, r);
        });
        a.on("GET", "v1/auth/logout", r -> {
            String auth = r.headers.get("authorization");
            if (auth != null) db.tokens.remove(auth.startsWith("Bearer ") ? auth.substring(7) : auth);
            return Views.ok();
        });
        // Codes sent by "e-mail"/"SMS" are kept in the outbox (StubServer.lastCode()).
        a.on("GET", "v1/auth/email", r -> sendCode(db, r.p("email"), r.p("type", "email")));
        a.on("GET", "v1/auth/sms/email", r -> sendCode(db, r.p("email"), r.p("type", "password")));
        // the member id of a phone number, once the code sent to it is given back
        a.on("GET", "v1/auth/sms/code", r -> {
            String phone = r.p("phoneNumber");
            if (r.p("code", r.p("authCode")) == null) return sendCode(db, phone, "sms");
            if (!checkCode(db, phone, r.p("code", r.p("authCode")))) return Views.fail(400, "인증번호가 일치하지 않습니다.");
            JsonObject m = db.memberByField("phoneNumber", phone);
            return m == null ? Views.fail(404, "가입된 아이디가 없습니다.") : Views.ok("data", Views.member(db, m, null));
        });
        a.on("POST", "v1/auth/password", r -> {
            JsonObject m = db.memberByField("id", r.p("memberId"));
            if (m == null) return Views.fail(404, "가입되지 않은 아이디입니다.");
            if (!checkCode(db, r.p("memberId"), r.p("authCode"))) return Views.fail(400, "인증번호가 일치하지 않습니다.");
            m.addProperty("password", r.p("password"));
            return Views.ok();
        });
        a.on("POST", "v1/auth/dormant", r -> {
            JsonObject m = findForDormant(db, r);
            if (m == null) return Views.fail(404, "계정을 찾을 수 없습니다.");
            return Views.ok("data", J.o("nick", J.s(m, "nick"), "timestamp", J.l(m, "lastLogin")));
        });
        a.on("POST", "v1/auth/dormant/login", r -> {
            JsonObject m = findForDormant(db, r);
            if (m == null) return Views.fail(404, "계정을 찾을 수 없습니다.");
            m.addProperty("dormant", false);
            return login(db, m, r);
        });

        // ------------------------------------------------------------ social
        a.on("GET", "v1/auth/social/signin", r -> {
            JsonObject m = db.memberBySocial(r.p("type"), r.p("accessToken"));
            if (m == null) return Views.fail(404, "가입되지 않은 계정입니다.");
            if (J.b(m, "dormant")) return Views.fail(308, "휴면 계정입니다.");
            JsonObject o = login(db, m, r);
            o.getAsJsonObject("data").addProperty("action", "login");
            return o;
        });
        a.on("POST", "v1/auth/social/signin", r -> {
            JsonObject m = r.me != null ? r.me : db.member(String.valueOf(db.catalog.has("_lastCiLogin") ? J.l(db.catalog, "_lastCiLogin") : -1));
            if (m == null) return Views.fail(401, "로그인이 필요합니다.");
            String type = r.p("type");
            if (type == null || r.p("accessToken") == null) return Views.fail(400, "소셜 정보가 없습니다.");
            JsonObject other = db.memberBySocial(type, r.p("accessToken"));
            if (other != null && other != m) return Views.fail(409, "이미 다른 계정에 연결된 소셜 계정입니다.");
            removeSocial(m, type);
            J.arr(m, "socials").add(J.o("type", type.toLowerCase(), "accessToken", r.p("accessToken")));
            return J.o("status", 200, "message", "", "data", J.o("action", "link"));
        });
        a.on("GET", "v1/auth/social/account", r -> {
            String type = r.p("type", "");
            if (r.p("accessToken") == null) return Views.fail(400, "소셜 정보가 없습니다.");
            if (db.memberBySocial(type, r.p("accessToken")) != null) return Views.fail(409, "이미 가입된 계정입니다.");
            // the person's identity (CI) is known when a verified member the stand-in holds (one who left, too) used this account
            boolean hasCi = false;
            for (JsonObject m : db.members.values()) {
                for (JsonElement e : J.arr(m, "socials")) {
                    JsonObject s = e.getAsJsonObject();
                    if (type.equalsIgnoreCase(J.s(s, "type")) && r.p("accessToken").equals(J.s(s, "accessToken")) && J.has(J.s(m, "certifiedType"))) hasCi = true;
                }
            }
            return Views.ok("data", J.o("type", Views.codeName(type, type), "hasCi", hasCi));
        });
        a.me("DELETE", "v1/auth/social", r -> {
            removeSocial(r.me, r.p("type", ""));
            return Views.ok();
        });

        // ------------------------------------------------------------ phone identity (CI)
        a.on("POST", "v1/auth/ci/otp", r -> {
            String phone = r.p("phoneNumber", r.p("mobileNumber"));
            if (phone == null || r.p("name") == null) return Views.fail(400, "이름과 휴대폰 번호를 입력해주세요.");
            String uid = "ci" + db.nextId();
            // The identity check is imitated here: instead of a phone carrier's verification, a
            // random six-digit code is stored with the CI session and written to the outbox.
            String code = String.format("%06d", RND.nextInt(1_000_000));
            J.obj(db.catalog, "_ci").add(uid, J.o("uid", uid, "code", code, "name", r.p("name"), "birthday", r.p("birthday", r.p("birth")),
                    "gender", r.p("genderDigit", r.p("gender")), "phoneNumber", phone));
            outbox(db, phone, code);
            return Views.ok("data", J.o("uid", uid));
        });
        a.on("POST", "v1/auth/ci/valid", r -> {
            JsonObject ci = ci(db, r);
            return ci == null ? Views.fail(403, "인증번호가 일치하지 않습니다.") : Views.ok();
        });
        a.on("GET", "v1/auth/ci/account", r -> {
            JsonObject ci = ci(db, r);
            if (ci == null) return Views.fail(403, "인증번호가 일치하지 않습니다.");
            JsonObject m = db.memberByField("phoneNumber", J.s(ci, "phoneNumber"));
            if (m == null) return Views.fail(404, "가입된 계정이 없습니다.");
            JsonArray socials = J.arr(m, "socials");
            JsonObject social = socials.size() == 0 ? null : socials.get(0).getAsJsonObject();
            return Views.ok("data", J.o("email", J.s(m, "id"), "nick", J.s(m, "nick"), "phoneNumber", J.s(m, "phoneNumber"),
                    "social", social == null ? null : J.o("email", J.s(m, "email"), "type", Views.codeName(socialCode(J.s(social, "type")), J.s(social, "type")))));
        });
        a.on("POST", "v1/auth/ci/login", r -> {
            JsonObject ci = J.obj(J.obj(db.catalog, "_ci"), r.p("uid", ""));
            JsonObject m = db.memberByField("phoneNumber", J.s(ci, "phoneNumber"));
            if (!J.b(ci, "verified") || m == null) return Views.fail(404, "가입된 계정이 없습니다.");
            db.catalog.addProperty("_lastCiLogin", Api.idx(m));
            JsonObject o = login(db, m, r);
            o.getAsJsonObject("data").addProperty("action", "login");
            return o;
        });
        a.me("POST", "v1/auth/ci/personal", r -> {
            JsonObject ci = ci(db, r);
            if (ci == null) return Views.fail(403, "인증번호가 일치하지 않습니다.");
            JsonObject other = db.memberByField("phoneNumber", J.s(ci, "phoneNumber"));
            if (other != null && other != r.me) return Views.fail(409, "이미 다른 계정에서 인증된 번호입니다.");
            for (String k : new String[] {"name", "birthday", "phoneNumber"}) r.me.addProperty(k, J.s(ci, k));
            r.me.addProperty("certifiedType", "personal");
            return Views.ok();
        });
        a.me("POST", "v1/auth/ci/protector", r -> {
            JsonObject ci = ci(db, r);
            if (ci == null) return Views.fail(403, "인증번호가 일치하지 않습니다.");
            r.me.addProperty("protector", J.s(ci, "name"));
            r.me.addProperty("needProtector", false);
            return Views.ok();
        });

        // ------------------------------------------------------------ sign-up and me
        a.on("POST", "v1/me", r -> {
            String socialType = r.p("social.type");
            String socialToken = r.p("social.accessToken");
            String id = r.p("memberId", r.p("id"));
            JsonObject ci = J.has(r.p("ci.uid")) ? J.obj(J.obj(db.catalog, "_ci"), r.p("ci.uid")) : null;
            if (socialType != null && db.memberBySocial(socialType, socialToken) != null) return Views.fail(409, "이미 가입된 계정입니다.");
            if (id != null && db.memberByField("id", id) != null) return Views.fail(409, "이미 사용중인 아이디입니다.");
            if (socialType == null && id == null) return Views.fail(400, "가입 정보가 없습니다.");
            long idx = db.nextId();
            JsonObject m = J.o("memberIdx", idx, "id", id, "email", id, "password", r.p("password"), "nick", "회원" + idx,
                    "type", "norm", "creationTime", System.currentTimeMillis(), "socials", new JsonArray());
            if (socialType != null) J.arr(m, "socials").add(J.o("type", socialType.toLowerCase(), "accessToken", socialToken));
            if (ci != null && J.b(ci, "verified")) {
                for (String k : new String[] {"name", "birthday", "phoneNumber"}) m.addProperty(k, J.s(ci, k));
                m.addProperty("certifiedType", "personal");
                m.addProperty("needProtector", minor(J.s(ci, "birthday", ""), J.s(ci, "gender", "")));
            }
            db.members.put(idx, m);
            return login(db, m, r);
        });
        a.me("GET", "v1/me", r -> {
            if (r.p("deviceToken") != null) r.me.addProperty("deviceToken", r.p("deviceToken"));
            JsonObject o = Views.ok("data", Views.member(db, r.me, r.me));
            JsonObject d = o.getAsJsonObject("data");
            d.add("identity", Views.identity(r.me));
            d.add("property", J.o("hasPassword", J.has(J.s(r.me, "password")), "needCiProtector", J.b(r.me, "needProtector")));
            JsonArray certificates = new JsonArray();
            if (J.has(J.s(r.me, "certifiedType")))
                certificates.add(J.o("code", "mobile", "property", J.o("name", J.s(r.me, "name"), "phoneNumber", J.s(r.me, "phoneNumber"))));
            if (J.has(J.s(r.me, "protector"))) certificates.add(J.o("code", "protector", "property", J.o("name", J.s(r.me, "protector"))));
            d.add("certificates", certificates);
            o.add("extra", J.o("flags", db.catalog.get("memberFlags")));
            o.add("sell", J.o("discounts", J.arr(r.me, "discounts")));
            return o;
        });
        a.me("POST", "v1/me/bye", r -> {
            r.me.addProperty("deleted", true);
            r.me.addProperty("byeReason", r.p("reason", ""));
            db.tokens.values().removeIf(v -> v == Api.idx(r.me));
            return Views.ok();
        });
        a.on("GET", "v1/member/nick/exist", r -> exist(db.memberByField("nick", r.p("nick")) != null));
        a.on("GET", "v1/member/email/exist", r -> exist(db.memberByField("id", r.p("email")) != null));
        a.on("GET", "v1/member/id", r -> {
            JsonObject m = db.memberByField("phoneNumber", r.p("phoneNumber"));
            return m == null ? Views.fail(404, "가입된 아이디가 없습니다.") : Views.ok("data", J.o("memberId", J.s(m, "id"), "nick", J.s(m, "nick")));
        });
        a.me("PUT", "v1/me/nick", r -> {
            String nick = r.p("nick");
            if (nick == null || nick.length() < 2) return Views.fail(400, "닉네임은 2자 이상 입력해주세요.");
            JsonObject other = db.memberByField("nick", nick);
            if (other != null && other != r.me) return Views.fail(409, "이미 사용중인 닉네임입니다.");
            r.me.addProperty("nick", nick);
            return Views.ok();
        });
        a.me("PUT", "v1/me/explain", r -> set(r, "explain", r.p("explain", "")));
        a.me("PUT", "v1/me/domain", r -> {
            String d = r.p("domain");
            JsonObject other = db.memberByField("domain", d);
            if (other != null && other != r.me) return Views.fail(409, "이미 사용중인 상점 주소입니다.");
            return set(r, "domain", d);
        });
        a.me("PUT", "v1/me/phonenumber", r -> set(r, "phoneNumber", r.p("phoneNumber")));
        a.me("POST", "v1/me/image", r -> {
            set(r, "imageUrl", r.p("images", r.p("image")));
            return Views.ok("data", Views.member(db, r.me, r.me));
        });
        a.me("DELETE", "v1/me/image", r -> {
            r.me.remove("imageUrl");
            return Views.ok();
        });
        a.me("POST", "v1/me/image/background", r -> {
            set(r, "bgImageUrl", r.p("image", r.p("images")));
            return Views.ok("data", Views.member(db, r.me, r.me));
        });
        a.me("DELETE", "v1/me/image/background", r -> {
            r.me.remove("bgImageUrl");
            return Views.ok();
        });
        Api.Handler putId = r -> {
            String id = r.p("memberId");
            if (!checkCode(db, id, r.p("authCode"))) return Views.fail(400, "인증번호가 일치하지 않습니다.");
            JsonObject other = db.memberByField("id", id);
            if (other != null && other != r.me) return Views.fail(409, "이미 사용중인 아이디입니다.");
            r.me.addProperty("id", id);
            r.me.addProperty("email", id);
            return Views.ok();
        };
        a.me("PUT", "v1/me/id", putId);
        a.me("POST", "v1/me/id", putId);
        Api.Handler putPassword = r -> {
            if (J.has(J.s(r.me, "password")) && !J.s(r.me, "password").equals(r.p("oldPassword", "")))
                return Views.fail(400, "현재 비밀번호가 일치하지 않습니다.");
            String np = r.p("newPassword", r.p("password"));
            if (np == null || np.length() < 6) return Views.fail(400, "비밀번호는 6자 이상 입력해주세요.");
            r.me.addProperty("password", np);
            r.me.addProperty("passwordTime", System.currentTimeMillis());
            return Views.ok();
        };
        a.me("PUT", "v1/me/password", putPassword);
        a.me("PUT", "v1/me/password/deprecated", putPassword);
        a.me("POST", "v1/me/password/extend", r -> set(r, "passwordTime", String.valueOf(System.currentTimeMillis())));
        a.me("GET", "v1/me/extra/account", r -> Views.ok("data", J.o("memberIdx", Api.idx(r.me), "age", J.s(r.me, "age"), "gender", J.s(r.me, "gender"))));
        Api.Handler putExtra = r -> {
            if (r.p("age") != null) r.me.addProperty("age", r.p("age"));
            if (r.p("gender") != null) r.me.addProperty("gender", r.p("gender"));
            return Views.ok();
        };
        a.me("POST", "v1/me/extra/account", putExtra);
        a.me("PUT", "v1/me/extra/account", putExtra);

        // ------------------------------------------------------------ sizes
        a.me("GET", "v1/me/size", r -> {
            JsonObject s = J.obj(r.me, "size");
            String g = J.s(s, "gender");
            JsonObject data = J.o("gender", g == null ? null : Views.codeName(g, "Man".equals(g) ? "남성" : "Woman".equals(g) ? "여성" : g),
                    "tops", sizes(db, J.arr(s, "tops")), "bottoms", sizes(db, J.arr(s, "bottoms")), "shoes", sizes(db, J.arr(s, "shoes")));
            return Views.ok("data", data);
        });
        a.me("POST", "v1/me/size", r -> {
            JsonObject s = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
            JsonObject size = J.o("gender", J.s(s, "gender", r.p("gender")), "tops", J.arr(s, "tops"), "bottoms", J.arr(s, "bottoms"), "shoes", J.arr(s, "shoes"));
            r.me.add("size", size);
            return Views.ok();
        });
        a.on("GET", "v1/clothes/sizes", r -> sizeGroups(db, "clothesSizes", r.p("categoryId")));
        a.on("GET", "v1/shoes/sizes", r -> sizeGroups(db, "shoesSizes", r.p("categoryId")));

        // ------------------------------------------------------------ members, follows
        a.on("GET", "v1/member/{m}", r -> {
            JsonObject m = a.needMember(r.v("m"));
            JsonObject o = Views.ok("data", Views.member(db, m, r.me));
            o.add("extra", J.o("flags", db.catalog.get("memberFlags")));
            o.add("sell", J.o("discounts", J.arr(m, "discounts")));
            return o;
        });
        a.on("GET", "v1/search/members", r -> {
            String q = r.p("keyword", r.p("q", r.p("nick", "")));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : db.members.values()) {
                if (J.b(m, "deleted") || !J.s(m, "nick", "").toLowerCase().contains(q.toLowerCase())) continue;
                out.add(Views.memberShort(db, m, r.me));
            }
            return Views.page(out, r, 20);
        });
        a.me("POST", "v1/following", r -> {
            JsonObject m = a.needMember(r.p("memberIdx", r.p("targetIdx")));
            if (Api.idx(m) == Api.idx(r.me)) return Views.fail(400, "자신을 팔로우할 수 없습니다.");
            if (db.follows.add(Api.idx(r.me) + ">" + Api.idx(m))) {
                db.notify(Api.idx(m), "follow", "새 팔로워", J.s(r.me, "nick") + "님이 회원님을 팔로우합니다.", Views.memberLink(Api.idx(r.me)), J.s(r.me, "imageUrl"));
            }
            return Views.ok("data", J.o("followerCount", db.followerCount(Api.idx(m))));
        });
        a.me("DELETE", "v1/following", r -> {
            JsonObject m = a.needMember(r.p("memberIdx", r.p("targetIdx")));
            db.follows.remove(Api.idx(r.me) + ">" + Api.idx(m));
            return Views.ok("data", J.o("followerCount", db.followerCount(Api.idx(m))));
        });
        a.on("GET", "v1/following", r -> followList(db, r, true));
        a.on("GET", "v1/followers", r -> followList(db, r, false));
        a.me("POST", "v1/following/notification", r -> {
            String target = r.p("memberIdx", r.p("targetIdx"));
            J.obj(r.me, "followNotify").addProperty(target, r.p("type", r.p("value", "All")));
            return Views.ok();
        });
        a.me("GET", "v1/following/notifications", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (String f : db.follows) {
                if (!f.startsWith(Api.idx(r.me) + ">")) continue;
                JsonObject m = db.member(f.substring(f.indexOf('>') + 1));
                if (m == null || J.b(m, "deleted")) continue;
                JsonObject row = Views.memberShort(db, m, r.me);
                row.addProperty("type", J.s(J.obj(r.me, "followNotify"), J.s(m, "memberIdx"), "all"));
                out.add(row);
            }
            return Views.page(out, r, 50);
        });
        Api.Handler block = r -> {
            String target = r.p("memberIdx", r.p("targetIdx"));
            if (target == null) return Views.fail(400, "memberIdx가 없습니다.");
            JsonArray blocks = J.arr(r.me, "blocks");
            J.remove(blocks, target);
            if (!"false".equals(r.p("value", r.p("block", "true")))) blocks.add(target);
            return Views.ok();
        };
        a.me("PUT", "v1/configure/block", block);
        a.me("POST", "v1/configure/block", block);

        // ------------------------------------------------------------ notification settings
        a.me("GET", "v1/configure/notification", r -> {
            JsonObject conf = J.obj(r.me, "notificationConfig");
            JsonArray list = new JsonArray();
            for (JsonElement e : J.arr(db.catalog, "notificationSettings")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                applyConf(s, conf);
                JsonArray sub = new JsonArray();
                for (JsonElement c : J.arr(s, "list")) {
                    JsonObject cs = c.getAsJsonObject();
                    applyConf(cs, conf);
                    sub.add(cs);
                }
                s.add("list", sub);
                list.add(s);
            }
            JsonObject o = Views.ok("list", list);
            o.add("data", J.o("time", J.s(conf, "time", ""), "sound", J.s(conf, "sound", "basic"), "attr", "time"));
            o.add("extra", J.a(J.o("attr", "followingItem", "value", !"false".equals(J.s(conf, "followingItem", "true")))));
            return o;
        });
        a.me("PUT", "v1/configure/notification", r -> {
            if (r.p("attr") == null) return Views.fail(400, "attr가 없습니다.");
            J.obj(r.me, "notificationConfig").addProperty(r.p("attr"), r.params.getOrDefault("value", ""));
            return Views.ok();
        });
        a.me("GET", "v1/configure/marketing", r -> {
            JsonObject conf = J.obj(r.me, "marketingConfig");
            JsonArray list = new JsonArray();
            for (JsonElement e : J.arr(db.catalog, "marketingSettings")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                // A switch not set yet keeps the seed's value.
                s.addProperty("value", !"false".equals(J.s(conf, J.s(s, "type"), J.s(s, "value"))));
                list.add(s);
            }
            return Views.ok("list", list);
        });
        a.me("PUT", "v1/configure/marketing", r -> {
            J.obj(r.me, "marketingConfig").addProperty(r.p("type", r.p("attr", "")), r.p("value", "true"));
            return Views.ok();
        });
        a.me("GET", "v1/configure/notification/marketing", r ->
                Views.ok("data", J.o("createdTime", J.has(J.s(r.me, "marketingAgreed")) ? Views.date(J.l(r.me, "marketingAgreed")) : "")));
        a.me("POST", "v1/configure/notification/marketing", r -> set(r, "marketingAgreed", String.valueOf(System.currentTimeMillis())));
        a.me("DELETE", "v1/configure/notification/marketing", r -> {
            r.me.remove("marketingAgreed");
            return Views.ok();
        });
    }

    // ------------------------------------------------------------ helpers

    /** Hands out a token: MemberGroup.data / LoginResponse.data / SignupResponse.data carry accessToken. */
    static JsonObject login(Store db, JsonObject m, Req r) {
        String token = db.newToken(Api.idx(m));
        m.addProperty("lastLogin", System.currentTimeMillis());
        if (r.p("deviceToken") != null) m.addProperty("deviceToken", r.p("deviceToken"));
        JsonObject data = Views.member(db, m, m);
        data.addProperty("accessToken", token);
        data.addProperty("action", "login");
        data.addProperty("phoneNumber", J.s(m, "phoneNumber"));
        return Views.ok("data", data);
    }

    static JsonObject latestObj(Store db, String list) {
        JsonObject best = null;
        for (JsonElement e : J.arr(db.catalog, list)) if (best == null || J.l(e.getAsJsonObject(), "time") > J.l(best, "time")) best = e.getAsJsonObject();
        return best;
    }

    static long latest(Store db, String list) {
        JsonObject o = latestObj(db, list);
        return o == null ? 0 : J.l(o, "time");
    }

    static JsonObject set(Req r, String key, String value) {
        if (value == null) r.me.remove(key);
        else r.me.addProperty(key, value);
        return Views.ok();
    }

    static JsonObject exist(boolean exist) {
        return Views.ok("data", J.o("exist", exist));
    }

    /**
     * Nothing is sent by e-mail or SMS in this stub. The code is only added to the catalog's
     * _outbox list and printed to standard output, and checkCode later reads it back from that
     * list.
     */
    static void outbox(Store db, String to, String code) {
        J.arr(db.catalog, "_outbox").add(J.o("to", to, "code", code, "time", System.currentTimeMillis()));
        System.out.println("[stub-server] code for " + to + ": " + code);
    }

    static JsonObject sendCode(Store db, String to, String type) {
        if (to == null) return Views.fail(400, "이메일을 입력해주세요.");
        boolean exists = db.memberByField("id", to) != null;
        if ("password".equals(type) && !exists) return Views.fail(404, "가입되지 않은 아이디입니다.");
        if (("memberId".equals(type)) && exists) return Views.fail(409, "이미 사용중인 아이디입니다.");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        outbox(db, to, code);
        return Views.ok();
    }

    static boolean checkCode(Store db, String to, String code) {
        if (to == null || code == null) return false;
        JsonArray box = J.arr(db.catalog, "_outbox");
        for (int i = box.size() - 1; i >= 0; i--) {
            JsonObject o = box.get(i).getAsJsonObject();
            if (to.equals(J.s(o, "to"))) return code.equals(J.s(o, "code"));
        }
        return false;
    }

    /** CI session of r's uid when r's otp/code matches; marks it verified. */
    static JsonObject ci(Store db, Req r) {
        JsonObject ci = J.obj(J.obj(db.catalog, "_ci"), r.p("uid", ""));
        String code = r.p("otp", r.p("code"));
        if (!J.has(J.s(ci, "code"))) return null;
        if (!J.b(ci, "verified") && !J.s(ci, "code").equals(code)) return null;
        ci.addProperty("verified", true);
        return ci;
    }

    static JsonObject findForDormant(Store db, Req r) {
        if (r.p("social.type") != null) return db.memberBySocial(r.p("social.type"), r.p("social.accessToken"));
        if (r.p("ci.uid") != null) {
            JsonObject ci = J.obj(J.obj(db.catalog, "_ci"), r.p("ci.uid"));
            return J.b(ci, "verified") ? db.memberByField("phoneNumber", J.s(ci, "phoneNumber")) : null;
        }
        JsonObject m = db.memberByField("id", r.p("id"));
        return m != null && J.s(m, "password", "").equals(r.p("password", "")) ? m : null;
    }

    /** Under 14 (a guardian must consent): birth yyMMdd with the resident number's 7th digit (3, 4, 7, 8: born 2000 on), or yyyyMMdd. */
    static boolean minor(String birth, String digit) {
        if (birth.matches("\\d{6}")) birth = (digit.length() == 1 && "3478".contains(digit) ? "20" : "19") + birth;
        if (!birth.matches("\\d{8}")) return false;
        java.time.LocalDate born = java.time.LocalDate.parse(birth, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return born.plusYears(14).isAfter(java.time.LocalDate.now());
    }

    /** A provider's code as the app reads it (SocialType): "naver" -> "Naver". */
    static String socialCode(String type) {
        return type == null || type.isEmpty() ? type : Character.toUpperCase(type.charAt(0)) + type.substring(1).toLowerCase();
    }

    static void removeSocial(JsonObject m, String type) {
        JsonArray s = J.arr(m, "socials");
        for (int i = s.size() - 1; i >= 0; i--) if (type.equalsIgnoreCase(J.s(s.get(i).getAsJsonObject(), "type"))) s.remove(i);
    }

    static JsonArray sizes(Store db, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject s = db.size(e.getAsString());
            if (s != null) out.add(J.o("sizeIdx", J.l(s, "sizeIdx"), "name", J.s(s, "name")));
        }
        return out;
    }

    /** clothes/sizes and shoes/sizes: [{type{code,name}, list[{sizeIdx, size{code,name}}]}]. */
    static JsonObject sizeGroups(Store db, String kind, String categoryId) {
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        JsonObject parent = db.parentCategory(categoryId);
        for (JsonElement e : J.arr(db.catalog, kind)) {
            JsonObject s = e.getAsJsonObject();
            String cats = J.s(s, "categories");
            if (parent != null && cats != null && !cats.contains(J.s(parent, "id"))) continue;
            JsonObject g = groups.computeIfAbsent(J.s(s, "type"), t -> J.o("type", Views.codeName(t, J.s(s, "typeName")), "list", new JsonArray()));
            g.getAsJsonArray("list").add(J.o("sizeIdx", J.l(s, "sizeIdx"), "size", Views.codeName(J.s(s, "name"), J.s(s, "name")), "isChecked", false));
        }
        return Views.ok("list", new ArrayList<>(groups.values()));
    }

    static void applyConf(JsonObject s, JsonObject conf) {
        String attr = J.s(s, "attr");
        if (attr != null && conf.has(attr)) s.addProperty("value", "true".equals(J.s(conf, attr)));
    }

    static JsonObject followList(Store db, Req r, boolean following) {
        String target = r.p("memberIdx");
        long m = target != null ? J.num(target, -1) : r.me != null ? Api.idx(r.me) : -1;
        List<JsonElement> out = new ArrayList<>();
        List<String> all = new ArrayList<>(db.follows);
        java.util.Collections.reverse(all);
        for (String f : all) {
            int gt = f.indexOf('>');
            long a = J.num(f.substring(0, gt), -1), b = J.num(f.substring(gt + 1), -1);
            long other = following ? (a == m ? b : -1) : (b == m ? a : -1);
            if (other < 0) continue;
            JsonObject om = db.members.get(other);
            if (om != null && !J.b(om, "deleted")) out.add(Views.memberShort(db, om, r.me));
        }
        return Views.page(out, r, 30);
    }
}
