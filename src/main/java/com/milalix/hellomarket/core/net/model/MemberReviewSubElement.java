/*
 * Parcelable holder for one rating kept as a string; it is written and read as a single string, so
 * a null rating survives a round trip.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberReviewSubElement implements Parcelable {

    public String rating;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(rating);
	}

	public MemberReviewSubElement() {}

	/**
	 * Reads the single string that writeToParcel writes; the result may be null.
	 */
	protected MemberReviewSubElement(Parcel in) {
		rating = in.readString();
	}

	public static final Creator<MemberReviewSubElement> CREATOR = new Creator<MemberReviewSubElement>() {
		@Override
		public MemberReviewSubElement createFromParcel(Parcel in) {
			return new MemberReviewSubElement(in);
		}

		@Override
		public MemberReviewSubElement[] newArray(int size) {
			return new MemberReviewSubElement[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
