/*
 * Keeps one colour choice, an id, a hex code string and a name, as a Realm object that ItemRegBase
 * stores in its colors list.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;

public class ItemRegColor extends RealmObject {
    private String id;
    private String hexCode;
    private String name;

    /**
     * Realm needs a public no-argument constructor to create instances; all three fields start
     * null.
     */
    public ItemRegColor() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHexCode() {
        return hexCode;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ItemRegColor{" +
                "id='" + id + '\'' +
                ", hexCode='" + hexCode + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
