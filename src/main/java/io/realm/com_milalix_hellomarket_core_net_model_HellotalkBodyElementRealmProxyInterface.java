/*
 * Realm accessor pairs for the HellotalkBodyElement model, one realmGet$ and realmSet$ pair per
 * field: three strings, an int item price, a list of items and one discount link.
 */
package io.realm;

import com.milalix.hellomarket.core.net.model.HellotalkBundleItemDiscountElement;
import com.milalix.hellomarket.core.net.model.HellotalkItemElement;

public interface com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxyInterface {
    public String realmGet$message();
    public void realmSet$message(String value);
    public int realmGet$itemPrice();
    public void realmSet$itemPrice(int value);
    public String realmGet$memberId();
    public void realmSet$memberId(String value);
    /**
     * Items are a RealmList of HellotalkItemElement, so one body can link any number of items.
     */
    public RealmList<HellotalkItemElement> realmGet$items();
    public void realmSet$items(RealmList<HellotalkItemElement> value);
    public HellotalkBundleItemDiscountElement realmGet$discount();
    public void realmSet$discount(HellotalkBundleItemDiscountElement value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
