/*
 * Stored by Realm as a RealmObject, holding a flag, a name and a type.
 */
package com.milalix.hellomarket.model;

import io.realm.RealmObject;

public class BizElement extends RealmObject {
    public boolean isUnit;
    public String name;     // 기업명
    public String type;
}
