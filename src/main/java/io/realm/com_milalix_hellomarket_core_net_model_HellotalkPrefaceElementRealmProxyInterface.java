/*
 * Declares get and set pairs for a title and image URL string field.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
