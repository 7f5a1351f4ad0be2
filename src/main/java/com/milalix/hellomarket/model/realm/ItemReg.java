package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored draft of an item registration, one per type ("reg_normal" is the default). The
 * draft's content is held in base, which is never null on a new instance.
 */
public class ItemReg extends RealmObject {
    @PrimaryKey
    private String type;
    private ItemRegBase base;

    public ItemReg() {
        this.base = new ItemRegBase();
    }

    public ItemReg(String type) {
        this();
        this.type = type;
    }

    public ItemRegBase getItemBase() {
        return base;
    }
}
