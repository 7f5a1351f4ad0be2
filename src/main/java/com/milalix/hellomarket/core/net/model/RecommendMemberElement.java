/*
 * Carries a recommended member's authority, counts, identity and profile, a link and a list of
 * items. Jackson fills it from JSON and skips unknown keys, and Android can pass it as a Parcel.
 * writeToParcel writes the four nested elements and linkUrl, and the Parcel constructor reads them
 * back in the same order: identity, profile, count, authority, linkUrl.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are dropped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecommendMemberElement implements Parcelable {

	public AuthorityElement authority;
	public MemberCountElement count;
	public MemberIdentityElement identity;
	public MemberProfileElement profile;

	public String linkUrl; // 더보기 버튼 누를시 이동할 멤버상세 url 주소

	public ArrayList<RecommendMemberItemElement> items;

	public static final Parcelable.Creator<RecommendMemberElement> CREATOR = new Parcelable.Creator<RecommendMemberElement>() {
		public RecommendMemberElement createFromParcel(Parcel in) {
			return new RecommendMemberElement(in);
		}

		public RecommendMemberElement[] newArray(int size) {
			return new RecommendMemberElement[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(identity, flags);
		dest.writeParcelable(profile, flags);
		dest.writeParcelable(count, flags);
		dest.writeParcelable(authority, flags);
		dest.writeString(linkUrl);
	}

	public RecommendMemberElement() {
		super();
	}

	/**
	 * Each nested element is read with its own class loader so that its CREATOR can be found.
	 */
	protected RecommendMemberElement(Parcel in) {
		identity = (MemberIdentityElement) in.readParcelable(MemberIdentityElement.class.getClassLoader());
		profile = (MemberProfileElement) in.readParcelable(MemberProfileElement.class.getClassLoader());
		count = (MemberCountElement) in.readParcelable(MemberCountElement.class.getClassLoader());
		authority = (AuthorityElement) in.readParcelable(AuthorityElement.class.getClassLoader());
		linkUrl = in.readString();
	}
}
