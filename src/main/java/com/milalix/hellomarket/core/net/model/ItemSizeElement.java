/*
 * Parcelable holder for one item size, a size index string and a display name, so that a size can
 * be passed between Android components.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemSizeElement implements Parcelable {

    public String sizeIdx;
    public String name;

    public ItemSizeElement() {}

    /**
     * Reads the two strings in the same order writeToParcel writes them. Swapping either side
     * would silently put the name into sizeIdx, because a Parcel stores no field names.
     */
    protected ItemSizeElement(Parcel in) {
        sizeIdx = in.readString();
        name = in.readString();
    }

    public static final Creator<ItemSizeElement> CREATOR = new Creator<ItemSizeElement>() {
        @Override
        public ItemSizeElement createFromParcel(Parcel in) {
            return new ItemSizeElement(in);
        }

        @Override
        public ItemSizeElement[] newArray(int size) {
            return new ItemSizeElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sizeIdx);
        dest.writeString(name);
    }
}
