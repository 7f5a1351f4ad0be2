package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

// Field names double as Realm column names.
public class ItemTrackingInformation extends RealmObject {
    public String a;
    public String b;
    public String i;
    public String s;

    /**
     * Primary key, so two entries with the same t cannot both be stored.
     */
    @PrimaryKey
    public long t;
}
