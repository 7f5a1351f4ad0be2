/*
 * Holds one location entry as a Realm row keyed by idx, with its name and depth kept as strings.
 * No constructor is declared, so Realm uses the implicit no-argument one.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserLocale extends RealmObject {

    /**
     * 위치 id
     */
    @PrimaryKey
    private String idx;

    /**
     * 구 명칭
     */
    private String name;

    /**
     * 구 depth
     */
    private String depth;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }
}
