/*
 * Declares one getter and one setter, named realmGet$ and realmSet$ plus the property name, for
 * each stored property of a message record, so code typed against this interface can read and
 * write every field through method calls. Each setter takes exactly the type its getter returns.
 * Most properties are Strings, a few are int or long numbers, and emoticon, linkPreview and data
 * point to other Realm model objects rather than holding plain values.
 */
package io.realm;

import com.milalix.hellomarket.core.net.model.HellotalkExtraElement;
import com.milalix.hellomarket.model.realm.HellotalkEmoticon;
import com.milalix.hellomarket.model.realm.HellotalkLinkPreview;

public interface com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxyInterface {
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$timeago();
    public void realmSet$timeago(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * messageState and count are primitive int, and fileSize, runTime and timestamp are primitive
     * long, so none of them can hold null, unlike the String properties.
     */
    public int realmGet$messageState();
    public void realmSet$messageState(int value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public long realmGet$runTime();
    public void realmSet$runTime(long value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$storageType();
    public void realmSet$storageType(String value);
    public String realmGet$memberId();
    public void realmSet$memberId(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public HellotalkEmoticon realmGet$emoticon();
    public void realmSet$emoticon(HellotalkEmoticon value);
    public String realmGet$msgId();
    public void realmSet$msgId(String value);
    public String realmGet$reqId();
    public void realmSet$reqId(String value);
    public HellotalkLinkPreview realmGet$linkPreview();
    public void realmSet$linkPreview(HellotalkLinkPreview value);
    public int realmGet$count();
    public void realmSet$count(int value);
    /**
     * data links to a HellotalkExtraElement, whose own accessors are declared in the companion
     * interface below.
     */
    public HellotalkExtraElement realmGet$data();
    public void realmSet$data(HellotalkExtraElement value);
}
