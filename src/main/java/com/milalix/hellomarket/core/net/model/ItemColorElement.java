/*
 * Holds an id, a hexCode and a name as strings and makes them Parcelable, written and read in that
 * same order. CREATOR is declared before writeToParcel here, but its position in the class has no
 * effect.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemColorElement implements Parcelable {

    public String id;
    public String hexCode;
    public String name;

    public ItemColorElement() {
    }

    protected ItemColorElement(Parcel in) {
        // Strings are read back in write order; a null string written by writeString comes back as
        // null.
        id = in.readString();
        hexCode = in.readString();
        name = in.readString();
    }

    public static final Creator<ItemColorElement> CREATOR = new Creator<ItemColorElement>() {
        @Override
        public ItemColorElement createFromParcel(Parcel in) {
            return new ItemColorElement(in);
        }

        @Override
        public ItemColorElement[] newArray(int size) {
            return new ItemColorElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(hexCode);
        dest.writeString(name);
    }
}
