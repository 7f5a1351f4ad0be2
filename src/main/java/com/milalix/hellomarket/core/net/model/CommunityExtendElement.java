/*
 * Single deal flag for a community post, parceled as one byte (1 for true, 0 for false) and read
 * back by the Parcel constructor.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityExtendElement extends BaseElement implements Parcelable {
    public boolean isDeal;

    public CommunityExtendElement() {
    }

    protected CommunityExtendElement(Parcel in) {
        isDeal = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isDeal ? 1 : 0));
    }

    /**
     * CREATOR lets a parent such as CommunityElement rebuild this object through readParcelable.
     */
    public static final Creator<CommunityExtendElement> CREATOR = new Creator<CommunityExtendElement>() {
        @Override
        public CommunityExtendElement createFromParcel(Parcel in) {
            return new CommunityExtendElement(in);
        }

        @Override
        public CommunityExtendElement[] newArray(int size) {
            return new CommunityExtendElement[size];
        }
    };
}
