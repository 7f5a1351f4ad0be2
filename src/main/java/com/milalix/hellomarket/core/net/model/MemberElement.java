/*
 * Member model holding identity, address, profile, counters, block state and listed items in
 * public fields, and movable between components as a Parcelable. Parceling covers twenty-six of
 * the thirty string fields plus creationTime and imageUrls. domain, accessToken, memo, address,
 * every int and boolean, and all nested objects are not written, so a rebuilt copy holds their
 * defaults. The private Parcel constructor and writeToParcel must keep the same field order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MemberElement implements Parcelable {

    public String idx;
    public String phoneNumber;
    public String addressSido;
    public String addressGugun;
    public String addressDong;
    public String address1;
    public String address2;
    public String zipcode;
    public String latitude;
    public String longitude;
    public String password;
    public String name;
    public String memberName;
    public String domain;
    public String email;
    public String messenger;
    public String birthday;
    public String explain;
    public String bgImageUrl;
    public String certifiedType;
    public int followerCount;
    public int followingCount;
    public boolean canChat;
    public boolean canEscrow;
    public boolean isDropped;
    public boolean isBlockPhoneNumber;
    public boolean canModify;
    public boolean isFollowing = false;
    public int visitCount;
    public int itemCount;
    public int commentCount;
    public int postCount;
    public String imageUrl;
    /**
     * Starts as an empty list rather than null because the Parcel constructor fills this existing
     * list with readStringList instead of assigning a new one.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String timeago;
    /**
     * count, blockToMe, blockFromMe, items and propensity start as empty instances. A copy rebuilt
     * from a Parcel keeps exactly these defaults, since none of them is parceled; social and
     * reputation stay null.
     */
    public MemberCountElement count = new MemberCountElement();
    public BlockElement blockToMe = new BlockElement();
    public BlockElement blockFromMe = new BlockElement();
    public List<SocialElement> social;
    public List<DataElement> items = new ArrayList<>();
    public PropensityElement propensity = new PropensityElement();
    public boolean hasInviter;
    public boolean isBlockComment;
    public String accessToken;
    public String memo;
    public boolean hasEarnedMaxReward;
    public ReputationElement reputation;
    public String nick;
    public String memberNick;
    public String linkUrl;
    public String type;
    public String gender;
    public String address;
    public long creationTime;

    /**
     * Prints only a subset of fields. address1, address2, zipcode, memberName, memberNick,
     * linkUrl, type, accessToken, memo, creationTime and the count, items, propensity and
     * reputation objects do not appear.
     */
    @Override
    public String toString() {
        return "MemberElement [" +
                "idx=" + idx +
                ", phoneNumber=" + phoneNumber +
                ", addressSido=" + addressSido +
                ", addressGugun=" + addressGugun +
                ", addressDong=" + addressDong +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", password=" + password +
                ", name=" + name +
                ", nick=" + nick +
                ", domain=" + domain +
                ", gender=" + gender +
                ", email=" + email +
                ", messenger=" + messenger +
                ", birthday=" + birthday +
                ", explain=" + explain +
                ", bgImageUrl=" + bgImageUrl +
                ", certifiedType=" + certifiedType +
                ", followerCount=" + followerCount +
                ", followingCount=" + followingCount +
                ", canEscrow=" + canEscrow +
                ", isDropped=" + isDropped +
                ", isBlockPhoneNumber=" + isBlockPhoneNumber +
                ", isFollowing=" + isFollowing +
                ", visitCount=" + visitCount +
                ", itemCount=" + itemCount +
                ", commentCount=" + commentCount +
                ", postCount=" + postCount +
                ", imageUrl=" + imageUrl +
                ", imageUrls=" + imageUrls +
                ", timeago=" + timeago +
                ", blockToMe=" + blockToMe +
                ", blockFromMe=" + blockFromMe +
                ", social=" + social +
                ", hasInviter=" + hasInviter +
                "]";
    }

    public MemberElement() {}

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR. Each read must match
     * the write at the same position in writeToParcel, one string for each string.
     */
    private MemberElement(Parcel in) {
        idx = in.readString();
        phoneNumber = in.readString();
        addressSido = in.readString();
        addressGugun = in.readString();
        addressDong = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        zipcode = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        password = in.readString();
        name = in.readString();
        memberName = in.readString();
        nick = in.readString();
        memberNick = in.readString();
        gender = in.readString();
        email = in.readString();
        messenger = in.readString();
        birthday = in.readString();
        explain = in.readString();
        bgImageUrl = in.readString();
        certifiedType = in.readString();
        imageUrl = in.readString();
        timeago = in.readString();
        // creationTime is the only long in the stream and sits between timeago and linkUrl.
        // Reading it with any other call, or moving it, shifts every value that follows.
        creationTime = in.readLong();
        linkUrl = in.readString();
        // Fills the list that the imageUrls field initializer created rather than replacing it, so
        // this step depends on that initializer having run before the constructor body.
        in.readStringList(imageUrls);
        type = in.readString();
    }

    /**
     * Writes twenty-six strings, one long and one string list. Any new field needs a matching read
     * at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeString(phoneNumber);
        dest.writeString(addressSido);
        dest.writeString(addressGugun);
        dest.writeString(addressDong);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(zipcode);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(password);
        dest.writeString(name);
        dest.writeString(memberName);
        dest.writeString(nick);
        dest.writeString(memberNick);
        dest.writeString(gender);
        dest.writeString(email);
        dest.writeString(messenger);
        dest.writeString(birthday);
        dest.writeString(explain);
        dest.writeString(bgImageUrl);
        dest.writeString(certifiedType);
        dest.writeString(imageUrl);
        dest.writeString(timeago);
        dest.writeLong(creationTime);
        dest.writeString(linkUrl);
        dest.writeStringList(imageUrls);
        dest.writeString(type);
    }

    public static final Creator<MemberElement> CREATOR = new Creator<MemberElement>() {
        @Override
        public MemberElement createFromParcel(Parcel in) {
            return new MemberElement(in);
        }

        @Override
        public MemberElement[] newArray(int size) {
            return new MemberElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
