package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat server: plain ws://{host}/stomp (RFC 6455 handshake and framing over a ServerSocket)
 * carrying STOMP 1.1 frames. CONNECT (Authorization header = the app's token) -> CONNECTED;
 * SUBSCRIBE /topic/chat.{channelId}; SEND /app/chat.{channelId} with a message JSON -> stored via
 * ApiChat.post and delivered as MESSAGE to every subscriber of the channel (the sender too, which
 * the app uses as its delivery receipt); ACK {msgId} -> read mark, delivered as a type "ack" message.
 */
final class Stomp {
    private Stomp() {}

    private static final class Conn {
        final Socket socket;
        final OutputStream out;
        JsonObject member;
        /** destination -> subscription id */
        final Map<String, String> subs = new LinkedHashMap<>();

        Conn(Socket s) throws IOException {
            this.socket = s;
            this.out = s.getOutputStream();
        }

        synchronized void sendText(String text) throws IOException {
            byte[] p = text.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x81);
            if (p.length < 126) f.write(p.length);
            else if (p.length < 65536) {
                f.write(126);
                f.write(p.length >> 8);
                f.write(p.length & 0xff);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) p.length >> (8 * i)) & 0xff);
            }
            f.write(p);
            out.write(f.toByteArray());
            out.flush();
        }

        synchronized void sendControl(int opcode, byte[] p) throws IOException {
            out.write(0x80 | opcode);
            out.write(p.length);
            out.write(p);
            out.flush();
        }
    }

    private static final List<Conn> conns = new CopyOnWriteArrayList<>();
    private static ServerSocket server;
    private static long messageIds;

    static synchronized void start(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(StubServer.bindAddress(), port));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(() -> serve(s), "stub-stomp-conn");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    if (!server.isClosed()) e.printStackTrace();
                }
            }
        }, "stub-stomp-accept");
        t.setDaemon(true);
        t.start();
    }

    static synchronized void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) close(c);
        conns.clear();
    }

    static int port() {
        return server == null ? -1 : server.getLocalPort();
    }

    private static void close(Conn c) {
        try {
            c.socket.close();
        } catch (IOException ignored) {
        }
        conns.remove(c);
    }

    private static void serve(Socket s) {
        Conn c = null;
        try {
            InputStream in = s.getInputStream();
            Map<String, String> h = new LinkedHashMap<>();
            String requestLine = readLine(in);
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) h.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            OutputStream out = s.getOutputStream();
            String key = h.get("sec-websocket-key");
            if (requestLine == null || !requestLine.contains("/stomp") || key == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            StringBuilder resp = new StringBuilder("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n")
                    .append("Sec-WebSocket-Accept: ").append(accept).append("\r\n");
            String proto = h.get("sec-websocket-protocol");
            if (proto != null) resp.append("Sec-WebSocket-Protocol: ").append(proto.split(",")[0].trim()).append("\r\n");
            out.write(resp.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            c = new Conn(s);
            conns.add(c);
            // the app may pass the token on the upgrade request too
            if (h.get("authorization") != null) c.member = lookup(h.get("authorization"));
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 < 0) break;
                int b1 = in.read();
                int opcode = b0 & 0x0f;
                boolean fin = (b0 & 0x80) != 0;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) readFully(in, mask);
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                if ((b1 & 0x80) != 0) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    c.sendControl(8, new byte[0]);
                    break;
                } else if (opcode == 9) {
                    c.sendControl(10, payload);
                } else if (opcode == 1 || opcode == 2 || opcode == 0) {
                    message.write(payload);
                    if (fin) {
                        handleFrames(c, message.toString(StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } catch (Exception e) {
            if (!(e instanceof IOException)) e.printStackTrace();
        } finally {
            if (c != null) close(c);
            else try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static JsonObject lookup(String auth) {
        Store db = StubServer.db();
        synchronized (db) {
            return db.memberByToken(auth);
        }
    }

    /** One websocket message may hold several NUL-terminated STOMP frames, or just heart-beat newlines. */
    private static void handleFrames(Conn c, String text) throws IOException {
        for (String raw : text.split("\u0000")) {
            String f = raw.replaceFirst("^[\r\n]+", "");
            if (f.isEmpty()) continue;
            int headEnd = f.indexOf("\n\n");
            String head = headEnd < 0 ? f : f.substring(0, headEnd);
            String body = headEnd < 0 ? "" : f.substring(headEnd + 2);
            String[] lines = head.split("\r?\n");
            String command = lines[0].trim();
            Map<String, String> h = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) h.putIfAbsent(lines[i].substring(0, colon), unescape(lines[i].substring(colon + 1)));
            }
            handle(c, command, h, body);
        }
    }

    private static void handle(Conn c, String command, Map<String, String> h, String body) throws IOException {
        switch (command) {
            case "CONNECT":
            case "STOMP": {
                if (h.get("Authorization") != null) c.member = lookup(h.get("Authorization"));
                if (c.member == null) {
                    error(c, "로그인이 필요합니다.");
                    return;
                }
                c.sendText("CONNECTED\nversion:1.1\nheart-beat:0,0\nuser-name:" + Api.idx(c.member) + "-KR\n\n\u0000");
                return;
            }
            case "SUBSCRIBE": {
                String dest = h.getOrDefault("destination", "");
                JsonObject ch = channelOf(dest, "/topic/chat.");
                if (c.member == null || ch == null || !inChannel(ch, c.member)) {
                    error(c, "구독할 수 없는 채널입니다: " + dest);
                    return;
                }
                c.subs.put(dest, h.getOrDefault("id", "sub-0"));
                receipt(c, h);
                return;
            }
            case "UNSUBSCRIBE": {
                c.subs.values().remove(h.get("id"));
                receipt(c, h);
                return;
            }
            case "SEND": {
                JsonObject ch = channelOf(h.getOrDefault("destination", ""), "/app/chat.");
                if (c.member == null || ch == null || !inChannel(ch, c.member)) {
                    error(c, "보낼 수 없는 채널입니다.");
                    return;
                }
                JsonObject in;
                try {
                    in = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
                } catch (RuntimeException e) {
                    in = J.o("type", "text", "message", body);
                }
                Store db = StubServer.db();
                synchronized (db) {
                    ApiChat.post(db, ch, c.member, in);
                    JsonObject other = ApiChat.other(db, ch, c.member);
                    if (other != null && !subscribed(J.s(ch, "channelId"), other)) {
                        db.notify(Api.idx(other), "chat", J.s(c.member, "nick"), J.s(in, "message", ""),
                                "hellomarket://hellomarket.api/chat/" + J.s(ch, "channelId"), J.s(c.member, "imageUrl"));
                    }
                }
                receipt(c, h);
                return;
            }
            case "ACK": {
                // the app acks a received message with its msgId; the sender sees it as read
                String msgId = h.get("msgId");
                String dest = null;
                for (String d : c.subs.keySet()) if (h.getOrDefault("subscription", "").equals(c.subs.get(d))) dest = d;
                JsonObject ch = dest == null ? null : channelOf(dest, "/topic/chat.");
                if (ch != null && msgId != null && c.member != null) {
                    Store db = StubServer.db();
                    synchronized (db) {
                        ApiChat.markRead(db, ch, c.member);
                    }
                    broadcast(J.s(ch, "channelId"), J.o("type", "ack", "msgId", msgId, "memberId", Api.idx(c.member) + "-KR",
                            "channelId", J.s(ch, "channelId"), "timestamp", System.currentTimeMillis(), "count", 0));
                }
                return;
            }
            case "DISCONNECT": {
                receipt(c, h);
                close(c);
                return;
            }
            default:
        }
    }

    private static boolean subscribed(String channelId, JsonObject member) {
        for (Conn c : conns) {
            if (c.member != null && Api.idx(c.member) == Api.idx(member) && c.subs.containsKey("/topic/chat." + channelId)) return true;
        }
        return false;
    }

    private static JsonObject channelOf(String dest, String prefix) {
        if (!dest.startsWith(prefix)) return null;
        Store db = StubServer.db();
        synchronized (db) {
            return db.channels.get(dest.substring(prefix.length()));
        }
    }

    private static boolean inChannel(JsonObject ch, JsonObject m) {
        synchronized (StubServer.db()) {
            return ApiChat.isMember(ch, m);
        }
    }

    /** Sends a message JSON to every connection subscribed to /topic/chat.{channelId}. */
    static void broadcast(String channelId, JsonObject message) {
        String dest = "/topic/chat." + channelId;
        List<Conn> targets = new ArrayList<>();
        for (Conn c : conns) if (c.subs.containsKey(dest)) targets.add(c);
        String body = message.toString();
        for (Conn c : targets) {
            long id;
            synchronized (Stomp.class) {
                id = ++messageIds;
            }
            String frame = "MESSAGE\ndestination:" + dest + "\nsubscription:" + c.subs.get(dest) + "\nmessage-id:" + id
                    + "\ncontent-type:application/json;charset=UTF-8\ncontent-length:" + body.getBytes(StandardCharsets.UTF_8).length
                    + "\n\n" + body + "\u0000";
            try {
                c.sendText(frame);
            } catch (IOException e) {
                close(c);
            }
        }
    }

    private static void receipt(Conn c, Map<String, String> h) throws IOException {
        if (h.get("receipt") != null) c.sendText("RECEIPT\nreceipt-id:" + h.get("receipt") + "\n\n\u0000");
    }

    private static void error(Conn c, String message) throws IOException {
        c.sendText("ERROR\nmessage:" + message.replace("\n", " ") + "\n\n\u0000");
    }

    private static String unescape(String v) {
        return v.replace("\\c", ":").replace("\\n", "\n").replace("\\r", "\r").replace("\\\\", "\\");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) >= 0) {
            if (ch == '\n') break;
            if (ch != '\r') b.write(ch);
        }
        return ch < 0 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) throw new IOException("eof");
            off += n;
        }
    }
}
