/*
 * A popup notice made of an image, a link and a creation time, which can be passed between Android
 * components through a Parcel. The writer and the reader must keep the same field order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationPopupElement implements Parcelable {

	public String imageUrl;
	public String linkUrl;
	public long creationTime;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written as string, string, long. The Parcel constructor reads in that same sequence, so
		// swapping lines here without swapping them there would mix up imageUrl and linkUrl.
		dest.writeString(this.imageUrl);
		dest.writeString(this.linkUrl);
		dest.writeLong(this.creationTime);
	}

	public NotificationPopupElement() {
	}

	protected NotificationPopupElement(Parcel in) {
		this.imageUrl = in.readString();
		this.linkUrl = in.readString();
		this.creationTime = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<NotificationPopupElement> CREATOR = new Parcelable.Creator<NotificationPopupElement>() {
		@Override
		public NotificationPopupElement createFromParcel(Parcel source) {
			return new NotificationPopupElement(source);
		}

		@Override
		public NotificationPopupElement[] newArray(int size) {
			return new NotificationPopupElement[size];
		}
	};
}
