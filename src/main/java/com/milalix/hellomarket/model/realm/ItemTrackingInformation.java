/*
 * Holds four strings a, b, i and s and a long t as a Realm object, with t as the primary key.
 * Setters exist only for i, s and t, and a getter only for t. All of them go through the realmGet$
 * and realmSet$ methods the proxy interface declares, which read and write the public fields.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxyInterface;

// Field names double as Realm column names.
public class ItemTrackingInformation extends RealmObject implements com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxyInterface {
    public String a;
    public String b;
    public String i;
    public String s;

    /**
     * Because t is the primary key, two entries with the same t collide in the database; an unset
     * t reads 0.
     */
    @PrimaryKey
    public long t;

    public void setI(String i) {
        realmSet$i(i);
    }

    public void setS(String s) {
        realmSet$s(s);
    }

    public long getT() {
        return realmGet$t();
    }

    public void setT(long t) {
        realmSet$t(t);
    }

    @Override
    public String realmGet$a() {
        return this.a;
    }

    @Override
    public void realmSet$a(String a) {
        this.a = a;
    }

    @Override
    public String realmGet$b() {
        return this.b;
    }

    @Override
    public void realmSet$b(String b) {
        this.b = b;
    }

    @Override
    public String realmGet$i() {
        return this.i;
    }

    @Override
    public void realmSet$i(String i) {
        this.i = i;
    }

    @Override
    public String realmGet$s() {
        return this.s;
    }

    @Override
    public void realmSet$s(String s) {
        this.s = s;
    }

    @Override
    public long realmGet$t() {
        return this.t;
    }

    @Override
    public void realmSet$t(long t) {
        this.t = t;
    }
}
