/*
 * Realm accessor pairs for the four string fields of HellotalkHeaderElement: image URL, link URL,
 * surtitle and title.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxyInterface {
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$surtitle();
    public void realmSet$surtitle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
