/*
 * Realm accessor pairs for HellotalkMemberElement, realmGet$ to read and realmSet$ to write each
 * field: the strings memberId, imageUrl, linkUrl, nick, phoneNumber and type, and the booleans
 * blockFromMe, blockToMe, exists and valid.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxyInterface {
    public String realmGet$memberId();
    public void realmSet$memberId(String value);
    public boolean realmGet$blockFromMe();
    public void realmSet$blockFromMe(boolean value);
    public boolean realmGet$blockToMe();
    public void realmSet$blockToMe(boolean value);
    public boolean realmGet$exists();
    public void realmSet$exists(boolean value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$valid();
    public void realmSet$valid(boolean value);
}
