/*
 * Holds a sale complex's index, name and locale list, and passes them through an Android Parcel.
 * The two strings are written first, then the list as a typed list.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SaleComplexElement extends BaseElement implements Parcelable {

    public String saleComplexIdx;
    public String name;

    public List<LocaleElement> locales;

    public static final Parcelable.Creator<SaleComplexElement> CREATOR = new Parcelable.Creator<SaleComplexElement>() {
        public SaleComplexElement createFromParcel(Parcel in) {
            return new SaleComplexElement(in);
        }

        public SaleComplexElement[] newArray(int size) {
            return new SaleComplexElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(saleComplexIdx);
        dest.writeString(name);
        // writeTypedList stores a null list as a marker, so createTypedArrayList on the read side
        // returns null for it rather than an empty list.
        dest.writeTypedList(locales);
    }

    public SaleComplexElement() {
        super();
    }

    protected SaleComplexElement(Parcel in) {
        saleComplexIdx = in.readString();
        name = in.readString();
        locales = in.createTypedArrayList(LocaleElement.CREATOR);
    }

}
