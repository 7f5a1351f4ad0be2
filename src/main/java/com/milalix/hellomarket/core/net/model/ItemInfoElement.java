/*
 * Holds a code, a name and an isDeal flag and makes them Parcelable, so they can travel in an
 * Android Parcel and be rebuilt through CREATOR.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemInfoElement implements Parcelable {
    public String code;
    public String name;

    public boolean isDeal ;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        // isDeal goes as one byte, 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (isDeal ? 1 : 0));
    }

    public ItemInfoElement() {

    }

    /**
     * Reads code, name then isDeal, the order writeToParcel writes them.
     */
    protected ItemInfoElement(Parcel in) {
        code = in.readString();
        name = in.readString();
        isDeal = in.readByte() != 0;
    }

    public static final Creator<ItemInfoElement> CREATOR = new Creator<ItemInfoElement>() {
        @Override
        public ItemInfoElement createFromParcel(Parcel in) {
            return new ItemInfoElement(in);
        }

        @Override
        public ItemInfoElement[] newArray(int size) {
            return new ItemInfoElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
