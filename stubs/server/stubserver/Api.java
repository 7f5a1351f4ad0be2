package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * REST router for https://appapi.shop.example/v1/...: one table of (method, path pattern, handler).
 * Patterns use {name} for one path segment. The handler groups (ApiAuth, ApiItems, ApiChat,
 * ApiDeals, ApiMisc) add their routes in their register methods.
 */
final class Api {
    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final Handler h;
        final boolean login;
        final int literals;

        Route(String method, String pattern, Handler h, boolean login) {
            this.method = method;
            this.segs = pattern.split("/");
            this.h = h;
            this.login = login;
            int n = 0;
            for (String s : segs) if (!s.startsWith("{")) n++;
            this.literals = n;
        }
    }

    final Store db;
    private final List<Route> routes = new ArrayList<>();

    Api(Store db) {
        this.db = db;
        ApiAuth.register(this);
        ApiItems.register(this);
        ApiChat.register(this);
        ApiDeals.register(this);
        ApiMisc.register(this);
    }

    /** A route anyone may call (r.me is set when a token came with it). */
    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, false));
    }

    /** A route that needs a signed-in member; without one it answers status 401. */
    void me(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, true));
    }

    JsonElement handle(Req r, String path) throws Exception {
        String[] segs = trim(path).split("/");
        Route best = null;
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.segs.length != segs.length) continue;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) ok = rt.segs[i].startsWith("{") || rt.segs[i].equals(segs[i]);
            if (ok && (best == null || rt.literals > best.literals)) best = rt;
        }
        if (best == null) return Views.fail(404, "없는 API 입니다: " + r.method + " " + path);
        for (int i = 0; i < segs.length; i++) {
            if (best.segs[i].startsWith("{")) {
                r.pathVars.put(best.segs[i].substring(1, best.segs[i].length() - 1), java.net.URLDecoder.decode(segs[i], "UTF-8"));
            }
        }
        r.me = db.memberByToken(r.headers.get("authorization"));
        if (best.login && r.me == null) return Views.fail(401, "로그인이 필요합니다.");
        return best.h.handle(r);
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ------------------------------------------------------------ helpers shared by handler groups

    static long idx(JsonObject m) {
        return J.l(m, "memberIdx");
    }

    JsonObject needItem(Req r, String var) {
        JsonObject it = db.item(r.v(var));
        if (it == null) throw new ApiError(404, "삭제되었거나 없는 상품입니다.");
        return it;
    }

    JsonObject needMember(String idx) {
        JsonObject m = db.member(idx);
        if (m == null || J.b(m, "deleted")) throw new ApiError(404, "탈퇴했거나 없는 회원입니다.");
        return m;
    }

    JsonObject myItem(Req r, String var) {
        JsonObject it = needItem(r, var);
        if (idx(r.me) != J.l(it, "memberIdx")) throw new ApiError(403, "내 상품이 아닙니다.");
        return it;
    }

    /** An error answered as {status, message} in a 200 response, as the app's server does. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
