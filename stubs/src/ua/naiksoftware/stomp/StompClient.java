// Stand-in for ua.naiksoftware.stomp.StompClient (the StompProtocolAndroid client, not served): a
// small STOMP 1.2 client over an OkHttp web socket with the members HellotalkConversationActivity
// calls: lifecycle(), connect(headers), topic(destination, headers), send(...), isConnected() and
// disconnect(). Frames are really written and parsed; SUBSCRIBE and SEND wait for CONNECTED.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private final String mUri;
    private final OkHttpClient mOkHttpClient;
    private final PublishSubject<LifecycleEvent> mLifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> mMessages = PublishSubject.create();
    private final BehaviorSubject<Boolean> mConnected = BehaviorSubject.createDefault(false);
    private volatile WebSocket mWebSocket;

    StompClient(String uri, OkHttpClient okHttpClient) {
        mUri = uri;
        mOkHttpClient = okHttpClient;
    }

    /** Web socket events: OPENED when the socket opens (CONNECT is then sent), CLOSED, ERROR. */
    public Flowable<LifecycleEvent> lifecycle() {
        return mLifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    /** Opens the web socket and, once it is open, sends CONNECT with the given headers. */
    public synchronized void connect(List<StompHeader> headers) {
        if (mWebSocket != null) {
            return;
        }
        final List<StompHeader> connectHeaders = new ArrayList<>();
        connectHeaders.add(new StompHeader("accept-version", "1.1,1.2"));
        connectHeaders.add(new StompHeader("heart-beat", "0,0"));
        if (headers != null) {
            connectHeaders.addAll(headers);
        }
        Request request = new Request.Builder().url(mUri).build();
        mWebSocket = mOkHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send(new StompMessage(StompMessage.CONNECT, connectHeaders, null).compile());
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, null));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                StompMessage message = StompMessage.from(text);
                if (message == null) {
                    return; // a heart-beat (bare end of line)
                }
                if (StompMessage.CONNECTED.equals(message.getStompCommand())) {
                    mConnected.onNext(true);
                } else {
                    mMessages.onNext(message);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(new LifecycleEvent(LifecycleEvent.Type.CLOSED, null));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(new LifecycleEvent(LifecycleEvent.Type.ERROR, t));
            }
        });
    }

    private synchronized void closed(LifecycleEvent event) {
        mWebSocket = null;
        mConnected.onNext(false);
        mLifecycle.onNext(event);
    }

    /** True between the server's CONNECTED frame and the socket closing. */
    public boolean isConnected() {
        return Boolean.TRUE.equals(mConnected.getValue());
    }

    /**
     * Subscribes to destination: SUBSCRIBE (with the given headers; their "id", else a new one, names
     * the subscription) once connected, then every MESSAGE for that subscription. Cancelling sends
     * UNSUBSCRIBE.
     */
    public Flowable<StompMessage> topic(final String destination, final List<StompHeader> headers) {
        return Flowable.defer(() -> {
            String id = null;
            List<StompHeader> subscribeHeaders = new ArrayList<>();
            subscribeHeaders.add(new StompHeader("destination", destination));
            if (headers != null) {
                for (StompHeader header : headers) {
                    if ("id".equals(header.getKey())) {
                        id = header.getValue();
                    } else if (!"destination".equals(header.getKey())) {
                        subscribeHeaders.add(header);
                    }
                }
            }
            final String subscriptionId = id != null ? id : UUID.randomUUID().toString();
            subscribeHeaders.add(new StompHeader("id", subscriptionId));

            List<StompHeader> unsubscribeHeaders = new ArrayList<>();
            unsubscribeHeaders.add(new StompHeader("id", subscriptionId));
            final StompMessage unsubscribe = new StompMessage(StompMessage.UNSUBSCRIBE, unsubscribeHeaders, null);

            return mMessages
                    .filter(message -> StompMessage.MESSAGE.equals(message.getStompCommand())
                            && (subscriptionId.equals(message.findHeader("subscription"))
                            || (message.findHeader("subscription") == null && destination.equals(message.findHeader("destination")))))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .mergeWith(send(new StompMessage(StompMessage.SUBSCRIBE, subscribeHeaders, null)))
                    .doOnCancel(() -> {
                        WebSocket socket = mWebSocket;
                        if (socket != null && isConnected()) {
                            socket.send(unsubscribe.compile());
                        }
                    });
        });
    }

    /** SEND of payload to destination. */
    public Completable send(String destination, String payload) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("destination", destination));
        return send(new StompMessage(StompMessage.SEND, headers, payload));
    }

    /** Writes the frame as soon as the connection is established (at once if it already is). */
    public Completable send(final StompMessage message) {
        return mConnected.filter(connected -> connected).firstElement().ignoreElement()
                .andThen(Completable.fromAction(() -> {
                    WebSocket socket = mWebSocket;
                    if (socket == null || !socket.send(message.compile())) {
                        throw new IllegalStateException("STOMP connection is closed");
                    }
                }));
    }

    /** Sends DISCONNECT and closes the web socket. */
    public synchronized void disconnect() {
        WebSocket socket = mWebSocket;
        if (socket == null) {
            return;
        }
        if (isConnected()) {
            socket.send(new StompMessage(StompMessage.DISCONNECT, new ArrayList<>(), null).compile());
        }
        mConnected.onNext(false);
        socket.close(1000, null);
    }
}
