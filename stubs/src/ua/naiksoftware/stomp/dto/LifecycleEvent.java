// Stand-in for ua.naiksoftware.stomp.dto.LifecycleEvent (StompProtocolAndroid, not served): what
// StompClient.lifecycle() emits about the web socket.
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR
    }

    private final Type mType;
    private final Throwable mException;

    public LifecycleEvent(Type type, Throwable exception) {
        mType = type;
        mException = exception;
    }

    public Type getType() {
        return mType;
    }

    public Throwable getException() {
        return mException;
    }
}
