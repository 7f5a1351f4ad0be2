/*
 * A phone entry with type, number and openRange strings, parcelable so it can be passed between
 * Android components.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneElement implements Parcelable {

	public String type;
	public String number;
	public String openRange;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written and read as type, number, openRange. Keeping both sides in the same order is
		// what returns each value to its own field after a round trip.
		dest.writeString(this.type);
		dest.writeString(this.number);
		dest.writeString(this.openRange);
	}

	public PhoneElement() {
	}

	protected PhoneElement(Parcel in) {
		this.type = in.readString();
		this.number = in.readString();
		this.openRange = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The unqualified Creator resolves to Parcelable.Creator because the class inherits that
	 * nested interface by implementing Parcelable.
	 */
	public static final Creator<PhoneElement> CREATOR = new Creator<PhoneElement>() {
		@Override
		public PhoneElement createFromParcel(Parcel source) {
			return new PhoneElement(source);
		}

		@Override
		public PhoneElement[] newArray(int size) {
			return new PhoneElement[size];
		}
	};
}
