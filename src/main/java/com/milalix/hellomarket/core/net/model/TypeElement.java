/*
 * Parcelable holder of three strings that can be passed between components in an Intent or Bundle.
 * Any of them may be null, since Parcel's string methods accept null.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code with its display name, e.g. a cancel reason. A member's providers carry their kind in
 * type.
 */
public class TypeElement implements Parcelable {

    public String code;
    public String name;
    public String type;

    public TypeElement() {
    }

    /**
     * Reads code, name, then type, matching writeToParcel.
     */
    protected TypeElement(Parcel in) {
        code = in.readString();
        name = in.readString();
        type = in.readString();
    }

    public static final Creator<TypeElement> CREATOR = new Creator<TypeElement>() {
        @Override
        public TypeElement createFromParcel(Parcel in) {
            return new TypeElement(in);
        }

        @Override
        public TypeElement[] newArray(int size) {
            return new TypeElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position. If
     * it is not, every field after it is read into the wrong member.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(type);
    }

    /**
     * Each value is wrapped in quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "TypeElement{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
