/*
 * Holds an ad's text fields and three nested parts, and can be passed through an Android Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdElement implements Parcelable {
    public String message;
    public String type;
    public String name;
    public String summary;

    public PeriodElement period;
    public HellopayStatusElement status;
    public CategoryElement category;

    public AdElement() {}

    /**
     * Reads status, category and period in the same order writeToParcel writes them. message,
     * type, name and summary are not in the parcel, so a rebuilt copy has them null.
     */
    protected AdElement(Parcel in) {
        this.status = in.readParcelable(HellopayStatusElement.class.getClassLoader());
        this.category = in.readParcelable(CategoryElement.class.getClassLoader());
        this.period = in.readParcelable(PeriodElement.class.getClassLoader());
    }

    public static final Creator<AdElement> CREATOR = new Creator<AdElement>() {
        @Override
        public AdElement createFromParcel(Parcel source) {
            return new AdElement(source);
        }

        @Override
        public AdElement[] newArray(int size) {
            return new AdElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested part must itself be Parcelable, and a field that is null when written is
        // read back as null.
        dest.writeParcelable(status, flags);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(period, flags);
    }
}
