package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 포스트에 달린 코멘트 정보를 담기위해 사용한다
 *
 */
public class ReviewReplyElement implements Parcelable{
    /**
     * 해당 포스트에 대한 유저의 액션 권한을 담는다.
     * 본인 포스트, 좋아요+1, 차단, 수정/삭제 등
     */
    public AuthorityElement authority;
    /**
     * 해당 코멘트의 내용
     */
    public String content;
    /**
     * 해당 코멘트를 단 유저 정보
     */
    public  BasicMemberElement member;
    /**
     * 현재 시간과 비교하여 타임 스템프 찍어 표시
     */
    public String timeago;

    public static final Creator<ReviewReplyElement> CREATOR = new Creator<ReviewReplyElement>() {
        public ReviewReplyElement createFromParcel(Parcel in) {
            return new ReviewReplyElement(in);
        }

        public ReviewReplyElement[] newArray(int size) {
            return new ReviewReplyElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor mirrors this order: content, authority, member, timeago. Keep
        // both in step when adding a field.
        dest.writeString(content);
        dest.writeParcelable(authority, flags);
        dest.writeParcelable(member, flags);
        dest.writeString(timeago);
    }

    public ReviewReplyElement() {
        super();
    }

    protected ReviewReplyElement(Parcel in) {
        content = in.readString();
        // Nested parcelables are read with their own class loader. A field that was written as
        // null reads back as null.
        authority = (AuthorityElement) in.readParcelable(AuthorityElement.class.getClassLoader());
        member = (BasicMemberElement) in.readParcelable(BasicMemberElement.class.getClassLoader());
        timeago = in.readString();
    }
}
