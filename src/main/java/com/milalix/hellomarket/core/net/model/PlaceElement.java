/*
 * A trading place stored in Realm and passed through Parcels, keyed by place name and holding a
 * full address and coordinates.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 거래지역 데이터
 */
public class PlaceElement extends RealmObject implements Parcelable {

	/**
	 * Realm treats place as the primary key, so each stored PlaceElement needs a distinct place
	 * name.
	 */
	@PrimaryKey
	public String place; // 거래지역 이름
	public String address; // 거래지역 주소(실제 동 단위가 아니라 전체 다 주소)
	public double latitude; // 위도
	public double longitude; // 경도

	/**
	 * Realm needs a public no-argument constructor to create the instances it manages.
	 */
	public PlaceElement() {
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Static accessor that returns the same CREATOR instance declared below.
	 */
	public static Parcelable.Creator<PlaceElement> getCREATOR() {
		return CREATOR;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes place, address, latitude, longitude. The doubles go through writeDouble and
		// readDouble, so the coordinates come back at full precision.
		dest.writeString(this.place);
		dest.writeString(this.address);
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
	}

	/**
	 * Reads back in exactly the write order: two strings, then two doubles.
	 */
	protected PlaceElement(Parcel in) {
		this.place = in.readString();
		this.address = in.readString();
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
	}

	public static final Parcelable.Creator<PlaceElement> CREATOR = new Parcelable.Creator<PlaceElement>() {
		@Override
		public PlaceElement createFromParcel(Parcel source) {
			return new PlaceElement(source);
		}

		@Override
		public PlaceElement[] newArray(int size) {
			return new PlaceElement[size];
		}
	};
}
