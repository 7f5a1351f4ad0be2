/*
 * Realm accessor pairs for the two int fields of HellotalkBundleItemDiscountElement: price and
 * delivery fee.
 */
package io.realm;

public interface com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxyInterface {
    public int realmGet$price();
    public void realmSet$price(int value);
    public int realmGet$deliveryFee();
    public void realmSet$deliveryFee(int value);
}
