/*
 * Parcelable profile background image, made up of a URL and a flag that marks it as the default
 * image.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberProfileBackgroundImageElement implements Parcelable {

    public String url;
    public boolean isDefault;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // isDefault is stored as a byte, 1 for true and 0 for false. The Parcel constructor treats
        // any nonzero byte as true, so the two sides must change together.
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    public MemberProfileBackgroundImageElement() {}

    protected MemberProfileBackgroundImageElement(Parcel in) {
        url = in.readString();
        isDefault = in.readByte() != 0;
    }

    public static final Creator<MemberProfileBackgroundImageElement> CREATOR = new Creator<MemberProfileBackgroundImageElement>() {
        @Override
        public MemberProfileBackgroundImageElement createFromParcel(Parcel in) {
            return new MemberProfileBackgroundImageElement(in);
        }

        @Override
        public MemberProfileBackgroundImageElement[] newArray(int size) {
            return new MemberProfileBackgroundImageElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
