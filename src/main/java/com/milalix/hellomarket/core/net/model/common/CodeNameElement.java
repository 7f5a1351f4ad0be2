/*
 * Holds a code and name pair that can be passed between Android components through a Parcel.
 * writeToParcel and the Parcel constructor reached through CREATOR must handle the two strings in
 * the same order.
 */
package com.milalix.hellomarket.core.net.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.BaseElement;

public class CodeNameElement extends BaseElement implements Parcelable {
    public String code;
    public String name;


    @Override
    public String toString() {
        return "CodeNameElement{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    public CodeNameElement() {
    }

    /**
     * Reads code before name, matching the order in writeToParcel. Swapping either side would put
     * each value into the other field.
     */
    protected CodeNameElement(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances, or empty arrays of them, from a
     * Parcel.
     */
    public static final Creator<CodeNameElement> CREATOR = new Creator<CodeNameElement>() {
        @Override
        public CodeNameElement createFromParcel(Parcel source) {
            return new CodeNameElement(source);
        }

        @Override
        public CodeNameElement[] newArray(int size) {
            return new CodeNameElement[size];
        }
    };
}
