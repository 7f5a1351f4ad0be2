/*
 * Delivery record that can be parceled: a company plus a tracking number and a request date and
 * time, all kept as text. The company is written first as a nested Parcelable, followed by the
 * three strings. The Parcel constructor reads them back in the same order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryElement implements Parcelable {
    public SimpleElement company;

    public String trackingNumber;
    public String requestDate;
    public String requestTime;

    public DeliveryElement() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.trackingNumber);
        dest.writeString(this.requestDate);
        dest.writeString(this.requestTime);
    }

    protected DeliveryElement(Parcel in) {
        // readParcelable returns null when a null company was written; SimpleElement is
        // Parcelable, since writeParcelable accepts it.
        this.company = in.readParcelable(SimpleElement.class.getClassLoader());
        this.trackingNumber = in.readString();
        this.requestDate = in.readString();
        this.requestTime = in.readString();
    }

    public static final Creator<DeliveryElement> CREATOR = new Creator<DeliveryElement>() {
        @Override
        public DeliveryElement createFromParcel(Parcel source) {
            return new DeliveryElement(source);
        }

        @Override
        public DeliveryElement[] newArray(int size) {
            return new DeliveryElement[size];
        }
    };
}
