/*
 * Holds type and status as CodeNameElement values and makes the pair Parcelable. writeToParcel
 * writes type then status, and the Parcel constructor reads them back in that same order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.common.CodeNameElement;

public class ItemAdElement implements Parcelable {

    public CodeNameElement type;
    public CodeNameElement status;

    public ItemAdElement() {
    }


    protected ItemAdElement(Parcel in) {
        // Each value is rebuilt with CodeNameElement's class loader, and a null written by
        // writeParcelable reads back as null.
        type = in.readParcelable(CodeNameElement.class.getClassLoader());
        status = in.readParcelable(CodeNameElement.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(type, flags);
        dest.writeParcelable(status, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemAdElement> CREATOR = new Creator<ItemAdElement>() {
        @Override
        public ItemAdElement createFromParcel(Parcel in) {
            return new ItemAdElement(in);
        }

        @Override
        public ItemAdElement[] newArray(int size) {
            return new ItemAdElement[size];
        }
    };
}
