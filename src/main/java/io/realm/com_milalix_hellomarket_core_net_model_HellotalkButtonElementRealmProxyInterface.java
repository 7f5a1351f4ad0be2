/*
 * Declares a getter and setter pair for each of three string fields, memberId, label and linkUrl,
 * using realmGet$ and realmSet$ names.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxyInterface {
    public String realmGet$memberId();
    public void realmSet$memberId(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
}
