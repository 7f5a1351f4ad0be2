/*
 * Stores one search keyword as a Realm row, with a member flag and the time it was saved. The
 * FIELD_ constants hold the field names so that queries can filter and order by them without
 * string literals.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchItemKeyword extends RealmObject {

    //FIELD////////////////////////////////////////////////////////////////////////////////////

    public static final String FIELD_IS_MEMBER = "isMember";
    public static final String FIELD_KEYWORD = "keyword";
    public static final String FIELD_TIMESTAMP = "timeStamp";


    //MEMBER////////////////////////////////////////////////////////////////////////////////////

    private boolean isMember;
    /**
     * The keyword text itself is the key, so one Realm holds at most one row per distinct keyword
     * string.
     */
    @PrimaryKey
    private String keyword;
    private long timeStamp;

    public SearchItemKeyword() {
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Prints only keyword and timeStamp; isMember does not appear in the output.
        return "SearchItemKeyword{" +
                "keyword='" + keyword + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
