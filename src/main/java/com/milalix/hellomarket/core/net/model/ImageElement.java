/*
 * Parcelable holder for one image URL, so an item's images can be passed in an Intent or Bundle.
 * The parcel carries only that one string.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of an item.
 */
public class ImageElement implements Parcelable {

    public String imageUrl;

    public ImageElement() {
    }

    /**
     * imageUrl may be null, because writeString accepts null.
     */
    protected ImageElement(Parcel in) {
        imageUrl = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances. It calls the Parcel constructor, which must read
     * fields in the same order that writeToParcel writes them.
     */
    public static final Creator<ImageElement> CREATOR = new Creator<ImageElement>() {
        @Override
        public ImageElement createFromParcel(Parcel in) {
            return new ImageElement(in);
        }

        @Override
        public ImageElement[] newArray(int size) {
            return new ImageElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }

    @Override
    public String toString() {
        return "ImageElement{" +
                "imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
