/*
 * Declares paired get and set accessors for four string fields, hint, label, param and tag,
 * through which Realm reads and writes them.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HelperElementRealmProxyInterface {
    public String realmGet$hint();
    public void realmSet$hint(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$param();
    public void realmSet$param(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
}
