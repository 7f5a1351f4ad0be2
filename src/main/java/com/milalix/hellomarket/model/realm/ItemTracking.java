/*
 * Stores, under the primary key type, a string m and a list of ItemTrackingInformation entries as
 * a Realm object. Each public getter and setter goes through the matching realmGet$ or realmSet$
 * method declared by the implemented proxy interface, and those methods read or write the public
 * fields.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_milalix_hellomarket_model_realm_ItemTrackingRealmProxyInterface;

// Field names double as Realm column names.
public class ItemTracking extends RealmObject implements com_milalix_hellomarket_model_realm_ItemTrackingRealmProxyInterface {
    /**
     * As the primary key, type identifies one stored ItemTracking, so two objects with the same
     * type collide in the database. There is a setType wrapper but no getType; read it through
     * realmGet$type.
     */
    @PrimaryKey
    public String type;
    public String m;
    public RealmList<ItemTrackingInformation> list;

    public String getM() {
        return realmGet$m();
    }

    public void setM(String m) {
        realmSet$m(m);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public RealmList<ItemTrackingInformation> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<ItemTrackingInformation> list) {
        realmSet$list(list);
    }

    @Override
    public String realmGet$m() {
        return this.m;
    }

    @Override
    public void realmSet$m(String m) {
        this.m = m;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public RealmList<ItemTrackingInformation> realmGet$list() {
        return this.list;
    }

    @Override
    public void realmSet$list(RealmList<ItemTrackingInformation> list) {
        this.list = list;
    }
}
