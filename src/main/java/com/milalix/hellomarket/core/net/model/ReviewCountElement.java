/*
 * Holds a member's post count and good and bad counts as ints, and passes them through an Android
 * Parcel in the fixed order post, good, bad.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewCountElement implements Parcelable {

    public int post; // 해당 멤버가 올린 포스트 수

    public int good; // 받은 good 개수
    public int bad; // 받은 bad 개수


    public static final Parcelable.Creator<ReviewCountElement> CREATOR = new Parcelable.Creator<ReviewCountElement>() {
        public ReviewCountElement createFromParcel(Parcel in) {
            return new ReviewCountElement(in);
        }

        public ReviewCountElement[] newArray(int size) {
            return new ReviewCountElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three ints; the Parcel constructor must read them in this same order, or the values
     * shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(post);
        dest.writeInt(good);
        dest.writeInt(bad);
    }

    public ReviewCountElement() {
        super();
    }

    protected ReviewCountElement(Parcel in) {
        post = in.readInt();
        good = in.readInt();
        bad = in.readInt();
    }

}
