// Stand-in for ua.naiksoftware.stomp.Stomp (the StompProtocolAndroid client, not served): builds a
// StompClient that speaks STOMP over an OkHttp web socket. Only the members the chat screen calls.
package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

public class Stomp {

    /** The web socket implementation to carry STOMP; the chat uses OkHttp's. */
    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return new StompClient(uri, new OkHttpClient());
    }
}
