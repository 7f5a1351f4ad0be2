/*
 * Parcelable member profile with location strings, personal details and an image URL, plus nested
 * background image and location objects. Only the ten string fields are parceled, in a fixed order
 * shared by the Parcel constructor and writeToParcel. backgroundImage and location are not
 * written, so a rebuilt copy holds the fresh empty instances from their initializers.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberProfileElement implements Parcelable {

    /**
     * Initialized so that callers can read backgroundImage and location without null checks. This
     * also holds for copies made from a Parcel, because the constructor leaves these defaults
     * untouched.
     */
    public MemberProfileBackgroundImageElement backgroundImage = new MemberProfileBackgroundImageElement();
    public LocationElement location = new LocationElement();
    public String latitude;
    public String longitude;
    public String address;
    public String password;
    public String name;
    public String gender;
    public String email;
    public String birthday;
    public String explain;
    public String imageUrl;

    public MemberProfileElement() {
    }

    /**
     * The read order differs from the declaration order: name is read near the end and address
     * last, matching writeToParcel. When adding a field, follow writeToParcel, not the field list.
     */
    protected MemberProfileElement(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        password = in.readString();
        gender = in.readString();
        email = in.readString();
        birthday = in.readString();
        explain = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(password);
        dest.writeString(gender);
        dest.writeString(email);
        dest.writeString(birthday);
        dest.writeString(explain);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberProfileElement> CREATOR = new Creator<MemberProfileElement>() {
        @Override
        public MemberProfileElement createFromParcel(Parcel in) {
            return new MemberProfileElement(in);
        }

        @Override
        public MemberProfileElement[] newArray(int size) {
            return new MemberProfileElement[size];
        }
    };
}
