/*
 * Holds four string fields, id, idx, name and code, passes them through an Android Parcel in that
 * order, and prints them for debugging.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleElement implements Parcelable {


    public String id;
    public String idx;
    public String name;
    public String code;


    public static final Parcelable.Creator<SimpleElement> CREATOR = new Parcelable.Creator<SimpleElement>() {
        public SimpleElement createFromParcel(Parcel in) {
            return new SimpleElement(in);
        }

        public SimpleElement[] newArray(int size) {
            return new SimpleElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor; because all four values are strings, swapping
     * two writes would silently swap the values that are read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(idx);
        dest.writeString(name);
        dest.writeString(code);
    }

    public SimpleElement() {
        super();
    }

    protected SimpleElement(Parcel in) {
        id = in.readString();
        idx = in.readString();
        name = in.readString();
        code = in.readString();
    }


    /**
     * Quotes each value, so a null field prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "SimpleElement{" +
                "id='" + id + '\'' +
                ", idx='" + idx + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
