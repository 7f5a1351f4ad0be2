/*
 * Realm accessor pairs for the three int fields of HellotalkBundleItemPriceElement: discount,
 * delivery fee and total.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxyInterface {
    public int realmGet$discount();
    public void realmSet$discount(int value);
    public int realmGet$deliveryFee();
    public void realmSet$deliveryFee(int value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
