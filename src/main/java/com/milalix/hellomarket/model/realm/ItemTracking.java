package com.milalix.hellomarket.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

// Field names double as Realm column names.
public class ItemTracking extends RealmObject {
    /**
     * Primary key, so at most one row exists per type.
     */
    @PrimaryKey
    public String type;
    public String m;
    public RealmList<ItemTrackingInformation> list;
}
