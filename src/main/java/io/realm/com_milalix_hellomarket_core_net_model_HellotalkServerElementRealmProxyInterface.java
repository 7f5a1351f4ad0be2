/*
 * Declares a get and set pair for one string host field.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxyInterface {
    public String realmGet$host();
    public void realmSet$host(String value);
}
