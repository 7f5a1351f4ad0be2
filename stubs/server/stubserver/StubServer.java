/*
 * BACKEND STAND-IN for com.milalix.hellomarket. Stands in for the app's own servers, which cannot be
 * had here (shared/hosts.md):
 *   - REST        https://appapi.shop.example/v1/...            (Api + ApiAuth/ApiItems/ApiChat/ApiDeals/ApiMisc)
 *   - GraphQL     https://api.shop.example/graphql  query Feed  (Feed)
 *   - uploads     https://file.shop.example/upload/... + /files (Upload)
 *   - chat        ws://chat.shop.example:{wsPort}/stomp, the host handed out in GET v1/chat/channel/{id}
 *                 as data.server.host (Stomp)
 *   - Naver ads   https://external-api.impression-neo.naver.com/api/v2/ads/search (Feed.naverAds)
 *   - web pages   https://wv.shop.example/app/..., www.shop.example (small HTML pages; the escrow
 *                 checkout form POST /app/escrow/indent creates the order when it carries a hashid
 *                 that a passed payment password check issued)
 *   - store page  https://play.google.com/store/apps/details?id=com.milalix.hellomarket, which
 *                 MarketVersionUtil reads: the app version the stand-in holds (seed appVersion)
 * Everything is kept in memory (Store), loaded at each start from stubs/server/seed.json (members,
 * categories, brands, sizes, items ...) and afterwards changed only by what the app posts. Built on
 * the JDK's com.sun.net.httpserver and Gson (already on the class path); no other library.
 *
 * The app keeps its host names; a run points them here with settings only:
 *   -Djdk.net.hosts.file=target/stub-tls/hosts       (the names above -> this build's own 127.x.y.z)
 *   -Djavax.net.ssl.trustStore=target/stub-tls/stub-truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 * The self-signed certificate (SAN = all names above) and both stores are made with the JDK's keytool
 * on first start, into -Dstub.tls.dir (default: the trust store's folder, else target/stub-tls);
 * nothing of it is committed. `java ... stubserver.StubServer --tls-only` makes them without serving and, given
 * -Dstub.hosts=stubs/server/hosts, writes beside them a copy of it with 127.0.0.1 replaced by a random loopback
 * address; the stand-in binds to the address its names resolve to (else to all), so builds run side by side.
 *
 * Start: from tests, StubServer.start() (ports from -Dstub.https.port, default 443, and
 * -Dstub.ws.port, default 8081) and StubServer.stop(); standalone,
 *   java -cp <test class path> -Djdk.net.hosts.file=stubs/server/hosts stubserver.StubServer
 * Port 443 needs root. Codes "sent" by SMS/e-mail (phone identity, password reset) are printed and
 * readable with StubServer.lastCode(to). The stand-in cannot check the payment keypad's encrypted password
 * and has no card company: it refuses both unless a test's own call, passPayments(memberIdx), let them through.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private StubServer() {}

    public static final String[] HOSTS = {"appapi.shop.example", "alpha-appapi.shop.example", "api.shop.example", "alpha-api.shop.example",
            "file.shop.example", "alpha-file.shop.example", "wv.shop.example", "alpha-wv.shop.example", "www.shop.example", "shop.example",
            "chat.shop.example", "alpha-chat.shop.example", "l.shop.example", "alpha-l.shop.example", "app.shop.example",
            "external-api.impression-neo.naver.com", "external.impression-neo.naver.com", "sandbox.impression-neo.naver.com", "play.google.com"};
    public static final String PASSWORD = "changeit";

    private static Store db;
    private static Api api;
    private static HttpsServer https;
    private static HttpServer http;
    private static ExecutorService pool;

    /**
     * Starts on -Dstub.https.port (443), -Dstub.ws.port (8081) and -Dstub.http.port (80, plain http for
     * ApiUrl.HTTP_HOST; -1 = none) unless already running.
     */
    public static synchronized void start() {
        start(Integer.getInteger("stub.https.port", 443), Integer.getInteger("stub.ws.port", 8081), Integer.getInteger("stub.http.port", 80));
    }

    public static synchronized void start(int httpsPort, int wsPort) {
        start(httpsPort, wsPort, -1);
    }

    public static synchronized void start(int httpsPort, int wsPort, int httpPort) {
        if (https != null) return;
        try {
            jdkTlsReady();
            db = Store.load();
            api = new Api(db);
            SSLContext ssl = sslContext();
            https = HttpsServer.create(new InetSocketAddress(bindAddress(), httpsPort), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", StubServer::serve);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-https");
                t.setDaemon(true);
                return t;
            });
            https.setExecutor(pool);
            https.start();
            if (httpPort >= 0) {
                http = HttpServer.create(new InetSocketAddress(bindAddress(), httpPort), 64);
                http.createContext("/", StubServer::serve);
                http.setExecutor(pool);
                http.start();
            }
            Stomp.start(wsPort);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
    }

    /** The loopback address the stand-in's names resolve to (this build's hosts file), or null: all addresses. */
    static java.net.InetAddress bindAddress() {
        try {
            java.net.InetAddress a = java.net.InetAddress.getByName(HOSTS[0]);
            return a.isLoopbackAddress() ? a : null;
        } catch (java.net.UnknownHostException e) {
            return null;
        }
    }

    /**
     * The stand-in serves TLS with the JDK's own engine in this JVM. The JDK sets up its TLS tables once, on the
     * first engine, asking the first security provider for EC parameters; under Robolectric Conscrypt comes first,
     * which cannot answer, and the JDK's TLS then stays broken for the whole run. So the tables are made here,
     * before the first request, with Conscrypt stepped aside for that moment.
     */
    private static void jdkTlsReady() throws Exception {
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        if (conscrypt != null) java.security.Security.removeProvider(conscrypt.getName());
        try {
            SSLContext jdk = SSLContext.getInstance("TLS", "SunJSSE");
            jdk.init(null, null, null);
            jdk.createSSLEngine();
        } finally {
            if (conscrypt != null) java.security.Security.insertProviderAt(conscrypt, 1);
        }
    }

    public static synchronized void stop() {
        if (https != null) https.stop(0);
        https = null;
        if (http != null) http.stop(0);
        http = null;
        if (pool != null) pool.shutdownNow();
        pool = null;
        Stomp.stop();
    }

    /**
     * Drops everything posted so far and reloads seed.json (between tests). Sign-ins stay valid, as a server's
     * sessions would: a request an earlier test left in flight then meets no logged-out member, whose 401 would make
     * the app sign out in the next test.
     */
    public static synchronized void reset() {
        Store fresh = Store.load();
        synchronized (db) {
            fresh.tokens.putAll(db.tokens);
            db = fresh;
            api = new Api(fresh);
        }
    }

    public static boolean isRunning() {
        return https != null;
    }

    public static int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    /** The chat host the channel answers hand out: "chat.shop.example:{ws port}". */
    public static String chatHost() {
        return "chat.shop.example:" + Stomp.port();
    }

    /** The last code "sent" to a phone number or e-mail address (phone identity, e-mail checks), or null. */
    public static String lastCode(String to) {
        synchronized (db) {
            com.google.gson.JsonArray box = J.arr(db.catalog, "_outbox");
            for (int i = box.size() - 1; i >= 0; i--) {
                JsonObject o = box.get(i).getAsJsonObject();
                if (to == null || to.equals(J.s(o, "to"))) return J.s(o, "code");
            }
            return null;
        }
    }

    /**
     * A test's own call, never made by the stand-in itself nor by AppHost: from now on (until reset) the member's
     * payment password checks pass, since the keypad's RSA block cannot be decrypted here, and the member's card
     * payments go through. Without it such a check is answered as a mismatch and a card payment as not approved.
     */
    public static void passPayments(long memberIdx) {
        synchronized (db) {
            JsonObject m = db.members.get(memberIdx);
            if (m == null) throw new IllegalArgumentException("no member " + memberIdx);
            m.addProperty("paymentsPass", true);
        }
    }

    /** Whether a device registered this push token with the stand-in (GET system/status). */
    public static boolean knowsDevice(String pushToken) {
        synchronized (db) {
            return J.contains(J.arr(db.catalog, "_devices"), pushToken);
        }
    }

    /** The token a member would get by signing in (for tests that start signed in). */
    public static String tokenFor(long memberIdx) {
        synchronized (db) {
            return db.newToken(memberIdx);
        }
    }

    static Store db() {
        return db;
    }

    // ------------------------------------------------------------------ HTTP

    private static void serve(HttpExchange ex) throws IOException {
        try {
            Req r = Req.read(ex);
            if (Boolean.getBoolean("stub.log")) System.out.println("[stub-server] " + r.method + " " + r.host + r.path + " " + r.params);
            Store store = db;
            synchronized (store) {
                String host = r.host.replace("alpha-", "").replace("sandbox.", "external-api.").replace("external.impression", "external-api.impression");
                if (host.equals("appapi.shop.example")) {
                    json(ex, rest(r));
                } else if (host.equals("api.shop.example") && r.path.startsWith("/graphql")) {
                    json(ex, Feed.handle(store, r));
                } else if (host.equals("file.shop.example") && r.path.startsWith("/files/")) {
                    String name = r.path.substring(7);
                    send(ex, 200, Upload.type(store, name), Upload.file(store, name));
                } else if (host.equals("file.shop.example") && r.path.startsWith("/upload/") && r.method.equals("POST")) {
                    json(ex, Upload.handle(store, r));
                } else if (host.equals("external-api.impression-neo.naver.com") && r.path.startsWith("/api/v2/ads/search")) {
                    json(ex, Feed.naverAds(store, r));
                } else if (host.equals("play.google.com") && r.path.startsWith("/store/apps/details") && "com.milalix.hellomarket".equals(r.p("id"))) {
                    send(ex, 200, "text/html; charset=utf-8", Web.storePage(store).getBytes(StandardCharsets.UTF_8));
                } else if (host.endsWith("shop.example")) {
                    send(ex, 200, "text/html; charset=utf-8", Web.page(store, r).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", ("unknown host " + r.host).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", J.o("status", 500, "message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonElement rest(Req r) {
        try {
            return api.handle(r, r.path);
        } catch (Api.ApiError e) {
            return Views.fail(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return Views.fail(500, "서버 오류: " + e);
        }
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ------------------------------------------------------------------ TLS

    static File tlsDir() {
        String dir = System.getProperty("stub.tls.dir");
        if (dir != null) return new File(dir);
        String ts = System.getProperty("javax.net.ssl.trustStore");
        if (ts != null && new File(ts).getAbsoluteFile().getParentFile() != null) return new File(ts).getAbsoluteFile().getParentFile();
        return new File("target/stub-tls");
    }

    static File keyStoreFile() {
        return new File(tlsDir(), "stub-keystore.p12");
    }

    static File trustStoreFile() {
        String ts = System.getProperty("javax.net.ssl.trustStore");
        return ts != null ? new File(ts) : new File(tlsDir(), "stub-truststore.p12");
    }

    /** Makes the key pair and the trust store with keytool unless both exist. */
    public static synchronized void makeTls() throws IOException, InterruptedException {
        File ks = keyStoreFile(), ts = trustStoreFile();
        if (ks.exists() && ts.exists() && coversAllHosts(ks)) return;
        tlsDir().mkdirs();
        if (ts.getAbsoluteFile().getParentFile() != null) ts.getAbsoluteFile().getParentFile().mkdirs();
        ks.delete();
        ts.delete();
        File crt = new File(tlsDir(), "stub.crt");
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : HOSTS) san.append("dns:").append(h).append(',');
        san.append("dns:localhost,ip:127.0.0.1");
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=shop.example",
                "-ext", san.toString(), "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "stub", "-rfc", "-file", crt.getPath(), "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", crt.getPath(), "-keystore", ts.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
    }

    /** True when the stored certificate names every host in HOSTS (else it is made again). */
    private static boolean coversAllHosts(File ks) {
        try (InputStream in = new FileInputStream(ks)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, PASSWORD.toCharArray());
            java.security.cert.X509Certificate cert = (java.security.cert.X509Certificate) store.getCertificate("stub");
            List<String> names = new ArrayList<>();
            for (List<?> san : cert.getSubjectAlternativeNames()) names.add(String.valueOf(san.get(1)));
            for (String h : HOSTS) if (!names.contains(h)) return false;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        for (String a : args) cmd.add(a);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    private static SSLContext sslContext() throws Exception {
        makeTls();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile())) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ------------------------------------------------------------------ main

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("--tls-only")) {
            makeTls();
            System.out.println("trust store: " + trustStoreFile().getAbsolutePath());
            String hosts = System.getProperty("stub.hosts");
            if (hosts != null) {
                java.util.Random r = new java.util.Random();
                String ip = "127." + (1 + r.nextInt(254)) + "." + r.nextInt(256) + "." + (1 + r.nextInt(254));
                java.nio.file.Files.writeString(new File(tlsDir(), "hosts").toPath(), java.nio.file.Files.readString(new File(hosts).toPath()).replace("127.0.0.1", ip));
            }
            return;
        }
        start();
        System.out.println("[stub-server] https on :" + httpsPort() + (http == null ? "" : ", http on :" + http.getAddress().getPort()) + ", chat ws on " + chatHost() + ", trust store "
                + trustStoreFile().getAbsolutePath());
        Thread.currentThread().join();
    }
}
