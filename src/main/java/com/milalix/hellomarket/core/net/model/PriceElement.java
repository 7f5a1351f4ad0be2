/*
 * Holds a price's amount, display text and value, and lets Android pass it between components as a
 * Parcel. writeToParcel flattens the three fields, and the Parcel constructor, reached through
 * CREATOR, rebuilds them in the same order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceElement implements Parcelable {

    public long amount;
    public String text;
    public long value;


    public static final Parcelable.Creator<PriceElement> CREATOR = new Parcelable.Creator<PriceElement>() {
        public PriceElement createFromParcel(Parcel in) {
            return new PriceElement(in);
        }

        public PriceElement[] newArray(int size) {
            return new PriceElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads amount, then text, then value; keep that order identical to
        // this write order.
        dest.writeLong(amount);
        dest.writeString(text);
        dest.writeLong(value);
    }

    public PriceElement() {
        super();
    }

    /**
     * Reached only through CREATOR.createFromParcel; a null text written by writeString comes back
     * as null.
     */
    protected PriceElement(Parcel in) {

        amount = in.readLong();
        text = in.readString();
        value = in.readLong();
    }

}
