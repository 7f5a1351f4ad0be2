/*
 * Holds a member's integer counters and carries them between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * Parcel data is positional and carries no field names. CREATOR connects that constructor to the
 * Parcelable framework.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberTagCountElement implements Parcelable {

    public int item;
    public int sell;
    public int buy;
    public int soldout;
    public int follower;
    public int rating;
    public int opinion;
    public int post;
    public int following;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is item, sell, buy, soldout, follower, post, following. The constructor reads
        // back exactly this sequence, so any added field must go in at the same position on both
        // sides.
        dest.writeInt(this.item);
        dest.writeInt(this.sell);
        dest.writeInt(this.buy);
        dest.writeInt(this.soldout);
        dest.writeInt(this.follower);
        dest.writeInt(this.post);
        dest.writeInt(this.following);
    }

    public MemberTagCountElement() {
    }

    /**
     * Mirror of writeToParcel: each readInt takes the next value in the order it was written.
     */
    protected MemberTagCountElement(Parcel in) {
        this.item = in.readInt();
        this.sell = in.readInt();
        this.buy = in.readInt();
        this.soldout = in.readInt();
        this.follower = in.readInt();
        this.post = in.readInt();
        this.following = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Parcelable.Creator<MemberTagCountElement> CREATOR = new Parcelable.Creator<MemberTagCountElement>() {
        @Override
        public MemberTagCountElement createFromParcel(Parcel source) {
            return new MemberTagCountElement(source);
        }

        @Override
        public MemberTagCountElement[] newArray(int size) {
            return new MemberTagCountElement[size];
        }
    };
}
