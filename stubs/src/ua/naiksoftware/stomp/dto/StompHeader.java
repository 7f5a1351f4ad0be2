// Stand-in for ua.naiksoftware.stomp.dto.StompHeader (StompProtocolAndroid, not served): one
// "key:value" header of a STOMP frame.
package ua.naiksoftware.stomp.dto;

public class StompHeader {

    private final String mKey;
    private final String mValue;

    public StompHeader(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mKey + ':' + mValue;
    }
}
