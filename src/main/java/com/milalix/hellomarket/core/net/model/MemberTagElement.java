/*
 * Describes a member tag: profile, identity, counters, level, reputation, provider and propensity
 * data as received from the network. Part of it can travel through an Android Parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MemberTagElement implements Parcelable {

    public String idx;
    public String type;
    public String linkUrl;
    public String imageUrl;
    /**
     * Nested Parcelable objects: profile, identity and count are the ones written into the Parcel
     * alongside idx.
     */
    public MemberProfileElement profile;
    public MemberIdentityElement identity;
    public MemberTagCountElement count;

    public String levelImageUrl;
    public LevelElement level;
    public ReputationElement reputation;
    public String nick;
    public int itemCount;
    public boolean isBiz;
    public ProviderElement provider;
    public List<TypeElement> providers;
    public PropensityElement propensity;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes idx and then the three nested objects, in this order. The constructor below must
        // read the same four values in the same sequence, and each nested object must be
        // Parcelable or null.
        dest.writeString(this.idx);
        dest.writeParcelable(this.profile, flags);
        dest.writeParcelable(this.identity, flags);
        dest.writeParcelable(this.count, flags);
    }

    public MemberTagElement() {
    }

    protected MemberTagElement(Parcel in) {
        this.idx = in.readString();
        // Each nested object is read with its own class's loader so the framework can locate its
        // CREATOR. An object written as null comes back as null.
        this.profile = in.readParcelable(MemberProfileElement.class.getClassLoader());
        this.identity = in.readParcelable(MemberIdentityElement.class.getClassLoader());
        this.count = in.readParcelable(MemberTagCountElement.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MemberTagElement> CREATOR = new Parcelable.Creator<MemberTagElement>() {
        @Override
        public MemberTagElement createFromParcel(Parcel source) {
            return new MemberTagElement(source);
        }

        @Override
        public MemberTagElement[] newArray(int size) {
            return new MemberTagElement[size];
        }
    };
}
