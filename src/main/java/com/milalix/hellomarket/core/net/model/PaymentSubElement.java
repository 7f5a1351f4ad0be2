/*
 * Payment account details: whether a password exists, a hash id, a remainder count, and the mobile
 * carrier, phone number and name.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentSubElement extends BaseElement implements Parcelable {

	public boolean hasPassword;
	public String hashid;
	public int remainder;
	public String phoneNumber;
	public String mobileCorp;
	public String name;

	public PaymentSubElement() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes mobileCorp, phoneNumber, name in that order, and the Parcel constructor reads the
		// same three in the same sequence. Reordering one side would silently put the values into
		// the wrong fields.
		dest.writeString(this.mobileCorp);
		dest.writeString(this.phoneNumber);
		dest.writeString(this.name);
	}

	protected PaymentSubElement(Parcel in) {
		this.mobileCorp = in.readString();
		this.phoneNumber = in.readString();
		this.name = in.readString();
	}

	public static final Parcelable.Creator<PaymentSubElement> CREATOR = new Parcelable.Creator<PaymentSubElement>() {
		@Override
		public PaymentSubElement createFromParcel(Parcel source) {
			return new PaymentSubElement(source);
		}

		@Override
		public PaymentSubElement[] newArray(int size) {
			return new PaymentSubElement[size];
		}
	};
}
