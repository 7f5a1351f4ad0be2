/*
 * Declares paired realmGet$ and realmSet$ accessors for an ItemRegBase link named base and a type
 * string.
 */
package io.realm;

import com.milalix.hellomarket.model.realm.ItemRegBase;

public interface com_milalix_hellomarket_model_realm_ItemRegRealmProxyInterface {
    public ItemRegBase realmGet$base();
    public void realmSet$base(ItemRegBase value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
