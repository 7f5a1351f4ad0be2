/*
 * Holds a member's identity, profile, counts, permissions and social data, and carries a subset of
 * it through an Android Parcel by writing and reading fields in one fixed order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.common.PropertyElement;

import java.util.ArrayList;
import java.util.List;

public class BasicMemberElement implements Parcelable {

    public String idx;
    public String nick;
    public String memberId;
    public String linkUrl;
    public String imageUrl;
    public boolean hasEarnedMaxReward;
    public String type;

    public String accessToken;

    public boolean hasInviter;
    public String certifiedType;
    /**
     * These parts start as empty objects, so code reading a fresh instance finds them non-null.
     * The Parcel constructor replaces the first four with whatever was written, which is null if
     * the field was null when written.
     */
    public AuthorityElement authority = new AuthorityElement();
    public MemberProfileElement profile = new MemberProfileElement();
    public MemberCountElement count = new MemberCountElement();
    public MemberIdentityElement identity = new MemberIdentityElement();

    public List<SocialElement> socials;
    public String creationTime;

    public List<TypeElement> providers;

    public FollowingElement following;
    public PropertyElement property = new PropertyElement();
    public GenderElement gender;
    public ProviderElement provider;
    public ShareElement share;
    public ReputationElement reputation;

    public List<CertificationElement> certificates;
    public SocialAccountElement social;

    // Parcelable Object에는 리스트 값에 들어갈 객체 또한 Parcelable 가능하게 전부 만들어야 한다.
    public String memberIdx;
    public int followerCount;


    public BasicMemberElement(){}




    /**
     * Mirrors writeToParcel field by field, from memberIdx through providers. idx, nick, memberId
     * and the other nested parts are not parceled and stay null after a round trip, while
     * property, set at its declaration, is left as a fresh PropertyElement.
     */
    protected BasicMemberElement(Parcel in) {
        memberIdx = in.readString();
        linkUrl = in.readString();
        hasEarnedMaxReward = in.readByte() != 0;
        type = in.readString();
        accessToken = in.readString();
        hasInviter = in.readByte() != 0;
        certifiedType = in.readString();
        authority = in.readParcelable(AuthorityElement.class.getClassLoader());
        profile = in.readParcelable(MemberProfileElement.class.getClassLoader());
        count = in.readParcelable(MemberCountElement.class.getClassLoader());
        identity = in.readParcelable(MemberIdentityElement.class.getClassLoader());
        // readList only appends to the list it is given, so a list written as null comes back as
        // an empty list rather than null.
        socials = new ArrayList<SocialElement>();
        in.readList(socials, SocialElement.class.getClassLoader());
        creationTime = in.readString();
        followerCount = in.readInt();
        imageUrl = in.readString();
        providers = new ArrayList<TypeElement>();
        in.readList(providers, TypeElement.class.getClassLoader());




    }

    /**
     * Any field added here needs a read at the same position in the Parcel constructor, or every
     * later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberIdx);
        dest.writeString(linkUrl);
        dest.writeByte((byte) (hasEarnedMaxReward ? 1 : 0));
        dest.writeString(type);
        dest.writeString(accessToken);
        dest.writeByte((byte) (hasInviter ? 1 : 0));
        dest.writeString(certifiedType);
        dest.writeParcelable(authority, flags);
        dest.writeParcelable(profile, flags);
        dest.writeParcelable(count, flags);
        dest.writeParcelable(identity, flags);

        dest.writeList(socials);
        dest.writeString(creationTime);
        dest.writeInt(followerCount);
        dest.writeString(imageUrl);
        dest.writeList(providers);

    }

    public static final Creator<BasicMemberElement> CREATOR = new Creator<BasicMemberElement>() {
        @Override
        public BasicMemberElement createFromParcel(Parcel in) {
            return new BasicMemberElement(in);
        }

        @Override
        public BasicMemberElement[] newArray(int size) {
            return new BasicMemberElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
