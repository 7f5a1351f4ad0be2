/*
 * A start time and an end time, both kept as strings, that can be passed through an Android
 * Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PeriodElement implements Parcelable {

	public String startTime;
	public String endTime;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// startTime is written before endTime and must be read in that order, since Parcel values
		// have no names. Swapping only one side would reverse the period.
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
	}

	public PeriodElement() {
	}

	protected PeriodElement(Parcel in) {
		this.startTime = in.readString();
		this.endTime = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PeriodElement> CREATOR = new Parcelable.Creator<PeriodElement>() {
		@Override
		public PeriodElement createFromParcel(Parcel source) {
			return new PeriodElement(source);
		}

		@Override
		public PeriodElement[] newArray(int size) {
			return new PeriodElement[size];
		}
	};
}
