/*
 * Delivery company with code, name and call strings, parceled in that order. The Parcel
 * constructor reads them back in the same order, so the two must change together.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryCompanyElement implements Parcelable {
    public String code;
    public String name;
    public String call;

    public DeliveryCompanyElement() {
    }

    protected DeliveryCompanyElement(Parcel in) {
        code = in.readString();
        name = in.readString();
        call = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances from a parcel.
     */
    public static final Creator<DeliveryCompanyElement> CREATOR = new Creator<DeliveryCompanyElement>() {
        @Override
        public DeliveryCompanyElement createFromParcel(Parcel in) {
            return new DeliveryCompanyElement(in);
        }

        @Override
        public DeliveryCompanyElement[] newArray(int size) {
            return new DeliveryCompanyElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(call);
    }
}
