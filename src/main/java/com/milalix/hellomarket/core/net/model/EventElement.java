/*
 * Event post that extends the community post model with a type, a state, extra info and an order
 * date, and parcels its own list of fields. The parcel carries type, idx, title, content,
 * imageUrl, linkUrl, regdate, orderdate and timeago in that order. The Parcel constructor reads
 * them back the same way.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventElement extends CommunityElement {

    public String type;

    public EventStateElement state; // 이벤트 결과확인, 당첨확인
    /**
     * Typed EventExtraElement, this expand hides the inherited CommunityExtendElement expand, so
     * code holding an EventElement reference sees this field.
     */
    public EventExtraElement expand; // 이벤트 결과확인, 당첨확인
    public long orderdate;

    public EventElement() {
    }

    /**
     * Implicitly calls the superclass's no-arg constructor, so inherited nested objects get their
     * defaults before the reads below run.
     */
    protected EventElement(Parcel in) {
        type = in.readString();
        idx = in.readString();
        title = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        linkUrl = in.readString();
        regdate = in.readLong();
        orderdate = in.readLong();
        timeago = in.readString();
    }

    public static final Creator<EventElement> CREATOR = new Creator<EventElement>() {
        @Override
        public EventElement createFromParcel(Parcel in) {
            return new EventElement(in);
        }

        @Override
        public EventElement[] newArray(int size) {
            return new EventElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(idx);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeLong(regdate);
        dest.writeLong(orderdate);
        dest.writeString(timeago);
    }

}
