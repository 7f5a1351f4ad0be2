/*
 * Generic content item that can be parceled, carrying media links, categories and text.
 * writeToParcel and the Parcel constructor move fields in the same order and must change together.
 * isOpen is written and read last, although it is declared second.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DataElement extends BaseElement implements Parcelable {
    public String imageUrl;
    public boolean isOpen = false;
    public String linkUrl;
    public String videoUrl;
    public ArrayList<CategoryElement> categories = new ArrayList<>();
    public String reservationNumber;
    public String title;
    public String content;
    public String timeago;
    public long creationTime;

    public DataElement() {
    }

    protected DataElement(Parcel in) {
        imageUrl = in.readString();
        linkUrl = in.readString();
        videoUrl = in.readString();
        // createTypedArrayList rebuilds each category through CategoryElement.CREATOR without
        // per-item class names, so it pairs only with the writeTypedList call in writeToParcel. A
        // null list that was written comes back null.
        categories = in.createTypedArrayList(CategoryElement.CREATOR);
        reservationNumber = in.readString();
        title = in.readString();
        content = in.readString();
        timeago = in.readString();
        creationTime = in.readLong();
        isOpen = in.readByte() != 0;
    }

    public static final Creator<DataElement> CREATOR = new Creator<DataElement>() {
        @Override
        public DataElement createFromParcel(Parcel in) {
            return new DataElement(in);
        }

        @Override
        public DataElement[] newArray(int size) {
            return new DataElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeString(videoUrl);
        // writeTypedList writes each category through its own writeToParcel, recursing into its
        // children.
        dest.writeTypedList(categories);
        dest.writeString(reservationNumber);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(timeago);
        dest.writeLong(creationTime);
        dest.writeByte((byte) (isOpen ? 1 : 0));
    }


}
