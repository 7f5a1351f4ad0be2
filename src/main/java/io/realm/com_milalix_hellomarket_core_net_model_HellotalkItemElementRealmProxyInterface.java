/*
 * Realm accessor pairs for HellotalkItemElement, one realmGet$ and realmSet$ pair per field: a
 * RealmList of HellotalkButtonElement, the ints count and itemIdx, and four strings.
 */
package io.realm;

import com.milalix.hellomarket.core.net.model.HellotalkButtonElement;

public interface com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxyInterface {
    public RealmList<HellotalkButtonElement> realmGet$button();
    public void realmSet$button(RealmList<HellotalkButtonElement> value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public int realmGet$itemIdx();
    public void realmSet$itemIdx(int value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    /**
     * The price here is a String, unlike the int prices of the body and bundle elements.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
