/*
 * Parcelable identity record for a member, holding an index, an id, a phone number, a nick, a
 * domain and an email, all as strings.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberIdentityElement implements Parcelable {

    public String memberIdx;
    public String memberId;
    public String phoneNumber;
    public String nick;
    public String domain;
    public String email;


    /**
     * Writes only phoneNumber, nick, domain and email. memberIdx and memberId are not written, so
     * a copy rebuilt from a Parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(nick);
        dest.writeString(domain);
        dest.writeString(email);
    }

    public MemberIdentityElement() {}

    /**
     * Reads the four strings in the same order they are written; keep both sides aligned when
     * adding a field.
     */
    protected MemberIdentityElement(Parcel in) {
        phoneNumber = in.readString();
        nick = in.readString();
        domain = in.readString();
        email = in.readString();
    }

    public static final Creator<MemberIdentityElement> CREATOR = new Creator<MemberIdentityElement>() {
        @Override
        public MemberIdentityElement createFromParcel(Parcel in) {
            return new MemberIdentityElement(in);
        }

        @Override
        public MemberIdentityElement[] newArray(int size) {
            return new MemberIdentityElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
