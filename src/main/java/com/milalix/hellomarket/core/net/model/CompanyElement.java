/*
 * Trading company record with an index, a name and a nested sale complex, parceled in that order.
 * The Parcel constructor must read the same three values in the same order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyElement implements Parcelable {

    public String tradingCompanyIdx;
    public String name;
    public SaleComplexElement saleComplex;

    public CompanyElement() {
    }

    protected CompanyElement(Parcel in) {
        tradingCompanyIdx = in.readString();
        name = in.readString();
        // saleComplex is read with its own class's loader and comes back null if null was written.
        saleComplex = in.readParcelable(SaleComplexElement.class.getClassLoader());
    }

    public static final Creator<CompanyElement> CREATOR = new Creator<CompanyElement>() {
        @Override
        public CompanyElement createFromParcel(Parcel in) {
            return new CompanyElement(in);
        }

        @Override
        public CompanyElement[] newArray(int size) {
            return new CompanyElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradingCompanyIdx);
        dest.writeString(name);
        dest.writeParcelable(saleComplex, flags);
    }
}
