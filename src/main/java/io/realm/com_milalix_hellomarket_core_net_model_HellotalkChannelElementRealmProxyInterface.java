/*
 * Declares realmGet$ and realmSet$ pairs for seventeen channel fields. Nine are strings, such as
 * channelId, title, welcomeMessage and lastMessage; timestamp is a long, deals and count are ints,
 * and isChecked and needRefresh are booleans. Three pairs, member, biz and server, take other
 * model types. Each getter returns the same type its setter accepts.
 */
package io.realm;

import com.milalix.hellomarket.core.net.model.HellotalkMemberElement;
import com.milalix.hellomarket.core.net.model.HellotalkServerElement;
import com.milalix.hellomarket.model.BizElement;

public interface com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxyInterface {
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$welcomeMessage();
    public void realmSet$welcomeMessage(String value);
    /**
     * timestamp is a primitive long, so unlike the String fields it has no null state; the same
     * holds for the int and boolean fields.
     */
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$timeago();
    public void realmSet$timeago(String value);
    /**
     * member, biz and server each hold a single object of another model type, not a list.
     */
    public HellotalkMemberElement realmGet$member();
    public void realmSet$member(HellotalkMemberElement value);
    public BizElement realmGet$biz();
    public void realmSet$biz(BizElement value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public int realmGet$deals();
    public void realmSet$deals(int value);
    public HellotalkServerElement realmGet$server();
    public void realmSet$server(HellotalkServerElement value);
    public String realmGet$lastMessage();
    public void realmSet$lastMessage(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public boolean realmGet$needRefresh();
    public void realmSet$needRefresh(boolean value);
}
