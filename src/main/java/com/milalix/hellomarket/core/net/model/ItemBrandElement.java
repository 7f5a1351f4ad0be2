/*
 * Holds a brand's key, name and noBrand flag and makes them Parcelable. writeToParcel and the
 * Parcel constructor use the same order, brandIdx, name, noBrand, and the two must stay in step.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemBrandElement implements Parcelable {
    public String brandIdx;    //브랜드 PK
    public String name;        //브랜드명
    public boolean noBrand;    //브랜드 없음 여부

    public ItemBrandElement() {

    }

    protected ItemBrandElement(Parcel in) {
        brandIdx = in.readString();
        name = in.readString();
        // noBrand travels as one byte: writeToParcel sends 1 or 0, and any nonzero byte reads back
        // as true.
        noBrand = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandIdx);
        dest.writeString(name);
        dest.writeByte((byte) (noBrand ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemBrandElement> CREATOR = new Creator<ItemBrandElement>() {
        @Override
        public ItemBrandElement createFromParcel(Parcel in) {
            return new ItemBrandElement(in);
        }

        @Override
        public ItemBrandElement[] newArray(int size) {
            return new ItemBrandElement[size];
        }
    };
}
