/*
 * Reads an HttpExchange into one request record. The host is lowercased with any port cut off, and
 * header names are lowercased with only their first value kept. Query-string pairs are read first,
 * then the body, which is parsed as multipart, as JSON or as a form. JSON is used when the content
 * type mentions json or the body starts with { or [, and a body that fails to parse falls back to
 * form decoding. Every value goes to params, where a later key overwrites an earlier one, and to
 * multi, which keeps them all. Multipart fields with a filename or content type go to parts
 * instead, and p treats empty and "null" as absent.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One parsed HTTP request: query, form, JSON and multipart values merged into params. */
final class Req {
    final String method;
    final String host;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<String>> multi = new LinkedHashMap<>();
    final Map<String, String> pathVars = new HashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();
    final Map<String, String> headers = new HashMap<>();
    JsonElement json;
    /** Member record of the Authorization token, or null. Set by the router. */
    JsonObject me;

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    Req(String method, String host, String path) {
        this.method = method;
        this.host = host;
        this.path = path;
    }

    static Req read(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "";
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        Req r = new Req(ex.getRequestMethod().toUpperCase(), host.toLowerCase(), ex.getRequestURI().getRawPath());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        r.parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String ct = r.headers.getOrDefault("content-type", "");
        if (body.length > 0) {
            if (ct.startsWith("multipart/")) {
                r.parseMultipart(body, ct);
            } else if (ct.contains("json") || (body[0] == '{' || body[0] == '[')) {
                try {
                    r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (r.json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            r.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } catch (RuntimeException e) {
                    r.parseForm(new String(body, StandardCharsets.UTF_8));
                }
            } else {
                r.parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    void put(String k, String v) {
        params.put(k, v);
        multi.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String ct) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ct.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            if (p.name != null) {
                if (p.filename == null && p.contentType == null) put(p.name, new String(p.data, StandardCharsets.UTF_8));
                else parts.put(p.name, p);
            }
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        String key = name + "=\"";
        int i = line.indexOf("; " + key);
        if (i < 0) i = line.indexOf(";" + key);
        if (i < 0) return null;
        int s = line.indexOf(key, i) + key.length();
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    String p(String k) {
        String v = params.get(k);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    String p(String k, String def) {
        String v = p(k);
        return v == null ? def : v;
    }

    long n(String k, long def) {
        return J.num(p(k), def);
    }

    boolean bool(String k) {
        String v = p(k);
        return "true".equalsIgnoreCase(v) || "1".equals(v) || "Y".equalsIgnoreCase(v);
    }

    String v(String k) {
        return pathVars.get(k);
    }

    int page() {
        return (int) Math.max(1, n("page", 1));
    }

    int limit(int def) {
        return (int) Math.max(1, n("limit", def));
    }
}
