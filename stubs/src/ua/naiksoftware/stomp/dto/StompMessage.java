// Stand-in for ua.naiksoftware.stomp.dto.StompMessage (StompProtocolAndroid, not served): a STOMP
// frame (command, headers, body), written and parsed as STOMP 1.2 text: COMMAND EOL, header lines,
// a blank line, the body, NUL. Header values are escaped (\\ \n \r \c) except in CONNECT/CONNECTED.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {

    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String SEND = "SEND";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String MESSAGE = "MESSAGE";
    public static final String DISCONNECT = "DISCONNECT";

    private final String mStompCommand;
    private final List<StompHeader> mStompHeaders;
    private final String mPayload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        mStompCommand = stompCommand;
        mStompHeaders = stompHeaders != null ? stompHeaders : new ArrayList<>();
        mPayload = payload;
    }

    public String getStompCommand() {
        return mStompCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return mStompHeaders;
    }

    public String getPayload() {
        return mPayload;
    }

    /** The value of the first header named key, or null. */
    public String findHeader(String key) {
        for (StompHeader header : mStompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /** The frame as sent on the wire. */
    public String compile() {
        boolean escape = !CONNECT.equals(mStompCommand) && !CONNECTED.equals(mStompCommand);
        StringBuilder frame = new StringBuilder(mStompCommand).append('\n');
        for (StompHeader header : mStompHeaders) {
            String key = header.getKey();
            String value = header.getValue() == null ? "" : header.getValue();
            frame.append(escape ? escape(key) : key).append(':').append(escape ? escape(value) : value).append('\n');
        }
        frame.append('\n');
        if (mPayload != null) {
            frame.append(mPayload);
        }
        return frame.append('\u0000').toString();
    }

    /** Parses one frame; null for a heart-beat (nothing but end-of-line characters). */
    public static StompMessage from(String data) {
        int start = 0;
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) {
            start++;
        }
        if (start == data.length()) {
            return null;
        }
        int lineEnd = data.indexOf('\n', start);
        if (lineEnd < 0) {
            lineEnd = data.length();
        }
        String command = stripCr(data.substring(start, lineEnd));
        boolean unescape = !CONNECT.equals(command) && !CONNECTED.equals(command);

        List<StompHeader> headers = new ArrayList<>();
        int pos = Math.min(lineEnd + 1, data.length());
        while (pos < data.length()) {
            int end = data.indexOf('\n', pos);
            if (end < 0) {
                end = data.length();
            }
            String line = stripCr(data.substring(pos, end));
            pos = Math.min(end + 1, data.length());
            if (line.isEmpty()) {
                break;
            }
            int colon = line.indexOf(':');
            String key = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(colon + 1);
            headers.add(new StompHeader(unescape ? unescape(key) : key, unescape ? unescape(value) : value));
        }

        String body = data.substring(pos);
        String contentLength = null;
        for (StompHeader header : headers) {
            if ("content-length".equals(header.getKey())) {
                contentLength = header.getValue();
                break;
            }
        }
        int nul = body.indexOf('\u0000');
        if (contentLength != null) {
            // content-length counts octets of the UTF-8 body.
            byte[] bytes = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            int length = Math.min(Integer.parseInt(contentLength.trim()), bytes.length);
            body = new String(bytes, 0, length, java.nio.charset.StandardCharsets.UTF_8);
        } else if (nul >= 0) {
            body = body.substring(0, nul);
        }
        return new StompMessage(command, headers, body);
    }

    private static String stripCr(String line) {
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        if (s.indexOf('\\') < 0) {
            return s;
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                out.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + mStompCommand + "', headers=" + mStompHeaders + ", payload='" + mPayload + "'}";
    }
}
