/*
 * Payment information: method codes, bank choices, the lists of available and selected charges,
 * the payer's name, a number and the amount, plus a nested PaymentSubElement.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 결제정보
 */
public class PaymentElement extends BaseElement implements Parcelable {

	public PaymentSubElement data;

	public String payMethod; // 결제 수단 코드
	public String method; // 결제 수단
	public BankElement bank;
	public List<BankElement> list;

	/**
	 * Both lists start empty rather than null, so they can be iterated or appended to before any
	 * data arrives.
	 */
	public List<ChargesElement> charges = new ArrayList<>(); // 결제 수단들
	public List<ChargesElement> payments = new ArrayList<>(); // 결제하려는 결제 수단
	public String name; // 결제자 이름
	public String number;
	public long amount; // 거래 금액

	public PaymentElement() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the nested data object goes into the Parcel, and the constructor reads back just
		// that one value, so both sides stay in step.
		dest.writeParcelable(this.data, flags);
	}

	protected PaymentElement(Parcel in) {
		// The PaymentSubElement class loader lets the framework find that type's CREATOR.
		this.data = in.readParcelable(PaymentSubElement.class.getClassLoader());
	}

	public static final Parcelable.Creator<PaymentElement> CREATOR = new Parcelable.Creator<PaymentElement>() {
		@Override
		public PaymentElement createFromParcel(Parcel source) {
			return new PaymentElement(source);
		}

		@Override
		public PaymentElement[] newArray(int size) {
			return new PaymentElement[size];
		}
	};
}
