/*
 * Parcelable set of int counters for a member, covering items, sales, purchases, sold-out items,
 * followers, following, reviews, posts and rating.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberCountElement implements Parcelable {

	public int item;
	public int sell;
	public int buy;
	public int soldout;
	public int follower;
	public int following;
	public int review;
    public int post;
    public int rating;

	/**
	 * Writes seven of the nine counters, with post placed between follower and following. review
	 * and rating are not written, so a copy rebuilt from a Parcel has them at 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(item);
		dest.writeInt(sell);
		dest.writeInt(buy);
		dest.writeInt(soldout);
		dest.writeInt(follower);
        dest.writeInt(post);
		dest.writeInt(following);
	}

	public MemberCountElement() {}

	/**
	 * Must read in the same order writeToParcel uses, including post before following; otherwise
	 * the post and following values end up in each other's fields.
	 */
	protected MemberCountElement(Parcel in) {
		item = in.readInt();
		sell = in.readInt();
		buy = in.readInt();
		soldout = in.readInt();
		follower = in.readInt();
        post = in.readInt();
		following = in.readInt();
	}

	public static final Creator<MemberCountElement> CREATOR = new Creator<MemberCountElement>() {
		@Override
		public MemberCountElement createFromParcel(Parcel in) {
			return new MemberCountElement(in);
		}

		@Override
		public MemberCountElement[] newArray(int size) {
			return new MemberCountElement[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
