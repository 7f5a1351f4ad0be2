/*
 * Declares getter and setter pairs for two strings and a list of ItemTrackingInformation entries.
 */
package io.realm;

import com.milalix.hellomarket.model.realm.ItemTrackingInformation;

public interface com_milalix_hellomarket_model_realm_ItemTrackingRealmProxyInterface {
    public String realmGet$m();
    public void realmSet$m(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The list is typed as a Realm RealmList rather than a plain Java List.
     */
    public RealmList<ItemTrackingInformation> realmGet$list();
    public void realmSet$list(RealmList<ItemTrackingInformation> value);
}
