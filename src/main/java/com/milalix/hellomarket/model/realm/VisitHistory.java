/*
 * Records one visit as a Realm row: which entry was opened (idx), its kind (type), the screen it
 * came from (from) and when (timeStamp). The row key is the separate id, not idx, so several rows
 * may share one idx. The FIELD_ constants name fields for queries, and TYPE_ITEM and FROM_MAIN are
 * values meant for type and from.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VisitHistory extends RealmObject {

    //FIELD////////////////////////////////////////////////////////////////////////////////////

    public static final String FIELD_ID = "id";
    public static final String FIELD_IDX = "idx";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TIMESTAMP = "timeStamp";

    /**
     * Value stored in type when the visited entry is a listing.
     */
    public static final String TYPE_ITEM = "item";

    /**
     * Value stored in from for a visit that began on the main screen.
     */
    public static final String FROM_MAIN = "main";

    //MEMBERS////////////////////////////////////////////////////////////////////////////////////

    /**
     * row id
     */
    @PrimaryKey
    private String id;

    /**
     * 이미 본 매물 itemIdx
     */
    private String idx;

    /**
     * 매물타입
     */
    private String type;

    /**
     * 어느 화면에서 방문했나...
     */
    private String from;

    /**
     * 접속한 시간
     */
    private long timeStamp;

    //METHODS////////////////////////////////////////////////////////////////////////////////////

    public VisitHistory() {
    }

    /**
     * Nothing here generates id, so the caller must give each row a distinct value before it is
     * saved.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Set by the caller; nothing in this class fills it in from the clock.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
