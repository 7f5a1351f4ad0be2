/*
 * Holds image and video names and URLs as four strings, and passes them through an Android Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 짧은 클립 정보를 담을 때 사용한다.
 * 
 */
public class VideoElement implements Parcelable{
	
	public String image;
	public String imageUrl;
	public String video;
	public String videoUrl;
	
	public static final Parcelable.Creator<VideoElement> CREATOR = new Parcelable.Creator<VideoElement>() {
		public VideoElement createFromParcel(Parcel in) {
			return new VideoElement(in);
		}

		public VideoElement[] newArray(int size) {
			return new VideoElement[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order is image, imageUrl, video, videoUrl. The Parcel constructor reads the same order,
	 * and a mismatch would swap values without any error.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(image);
		dest.writeString(imageUrl);
		dest.writeString(video);
		dest.writeString(videoUrl);
	}

	public VideoElement() {
		super();
	}

	protected VideoElement(Parcel in) {
		image = in.readString();
		imageUrl = in.readString();
		video = in.readString();
		videoUrl = in.readString();
	}

	
}
