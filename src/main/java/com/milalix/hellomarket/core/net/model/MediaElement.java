/*
 * Parcelable pair of an image URL and a video URL, both of which go through a Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaElement implements Parcelable {

    public String imageUrl;
    public String videoUrl;

    public MediaElement() {
    }

    /**
     * Reads imageUrl and then videoUrl, matching writeToParcel. Either may be null, since
     * writeString and readString carry null values through.
     */
    protected MediaElement(Parcel in) {
        imageUrl = in.readString();
        videoUrl = in.readString();
    }

    public static final Creator<MediaElement> CREATOR = new Creator<MediaElement>() {
        @Override
        public MediaElement createFromParcel(Parcel in) {
            return new MediaElement(in);
        }

        @Override
        public MediaElement[] newArray(int size) {
            return new MediaElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
    }
}
