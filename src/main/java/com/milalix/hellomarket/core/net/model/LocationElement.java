/*
 * Parcelable location that keeps latitude and longitude as strings, along with an address and a
 * place name. All four fields go through a Parcel in a fixed order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationElement implements Parcelable {

    public String latitude;
    public String longitude;
    public String address;
    public String place;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(address);
        dest.writeString(place);
    }

    public LocationElement() {}

    /**
     * Reads the four strings in the order writeToParcel writes them, latitude first and place
     * last. Since every field is a string, a mismatch between the two sides raises no error and
     * simply swaps values between fields.
     */
    protected LocationElement(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        address = in.readString();
        place = in.readString();
    }

    public static final Creator<LocationElement> CREATOR = new Creator<LocationElement>() {
        @Override
        public LocationElement createFromParcel(Parcel in) {
            return new LocationElement(in);
        }

        @Override
        public LocationElement[] newArray(int size) {
            return new LocationElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
