/*
 * Three integer counters (visit, comment, like) that can be parceled. writeToParcel and the Parcel
 * constructor move them in the same order (visit, then comment, then like) and must stay aligned.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityCountElement implements Parcelable {
    public int visit;
    public int comment;
    public int like;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.visit);
        dest.writeInt(this.comment);
        dest.writeInt(this.like);
    }

    public CommunityCountElement() {
    }

    protected CommunityCountElement(Parcel in) {
        this.visit = in.readInt();
        this.comment = in.readInt();
        this.like = in.readInt();
    }

    /**
     * Static CREATOR that Android uses to rebuild the counters from a parcel.
     */
    public static final Parcelable.Creator<CommunityCountElement> CREATOR = new Parcelable.Creator<CommunityCountElement>() {
        @Override
        public CommunityCountElement createFromParcel(Parcel source) {
            return new CommunityCountElement(source);
        }

        @Override
        public CommunityCountElement[] newArray(int size) {
            return new CommunityCountElement[size];
        }
    };
}
