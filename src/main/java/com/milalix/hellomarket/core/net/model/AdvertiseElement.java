/*
 * Holds an ad entry's image and link URLs, group indexes, type, name, and nested meta and item
 * data, and can be sent through an Android Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertiseElement implements Parcelable {
    public String imageUrl;
    public String linkUrl;
    public String adGroupIdx;
    public String adGroupBannerIdx;
    public String type;
    public String name;

    public MetaElement meta;
    public ItemElement item;

    public AdvertiseElement() {
    }

    /**
     * Reads imageUrl and then linkUrl, matching writeToParcel. adGroupIdx, adGroupBannerIdx, type,
     * name, meta and item are not parceled and stay null in the rebuilt copy.
     */
    protected AdvertiseElement(Parcel in) {
        this.imageUrl = in.readString();
        this.linkUrl = in.readString();
    }

    public static final Creator<AdvertiseElement> CREATOR = new Creator<AdvertiseElement>() {
        @Override
        public AdvertiseElement createFromParcel(Parcel source) {
            return new AdvertiseElement(source);
        }

        @Override
        public AdvertiseElement[] newArray(int size) {
            return new AdvertiseElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.linkUrl);
    }

    @Override
    public String toString() {
        // Prints every field, including meta and item through their own toString, so a log line
        // shows more than a parceled copy keeps.
        return "AdvertiseElement{" +
                "adGroupIdx='" + adGroupIdx + '\'' +
                ", adGroupBannerIdx='" + adGroupBannerIdx + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", meta=" + meta +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", item=" + item +
                '}';
    }
}
