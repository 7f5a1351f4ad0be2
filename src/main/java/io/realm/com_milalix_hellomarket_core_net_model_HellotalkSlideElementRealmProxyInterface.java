/*
 * Declares paired get and set accessors for three string fields: image URL, link URL and type.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxyInterface {
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
