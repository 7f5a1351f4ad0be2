/*
 * Parcelable grouping of three review ratings, for item, chat and parcel, each held in a
 * MemberReviewSubElement. The three nested objects are written and read in the order item, chat,
 * parcel.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberReviewElement implements Parcelable {

    public MemberReviewSubElement item = new MemberReviewSubElement();
    public MemberReviewSubElement chat = new MemberReviewSubElement();
    public MemberReviewSubElement parcel = new MemberReviewSubElement();

    public MemberReviewElement() {}

    /**
     * readParcelable replaces the non-null defaults set by the field initializers. If null was
     * written for one part, the rebuilt copy holds null there rather than an empty sub element.
     */
    protected MemberReviewElement(Parcel in) {
        item = in.readParcelable(MemberReviewSubElement.class.getClassLoader());
        chat = in.readParcelable(MemberReviewSubElement.class.getClassLoader());
        parcel = in.readParcelable(MemberReviewSubElement.class.getClassLoader());
    }

    public static final Creator<MemberReviewElement> CREATOR = new Creator<MemberReviewElement>() {
        @Override
        public MemberReviewElement createFromParcel(Parcel in) {
            return new MemberReviewElement(in);
        }

        @Override
        public MemberReviewElement[] newArray(int size) {
            return new MemberReviewElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name ahead of its data, which is why
        // the constructor passes a class loader that can find MemberReviewSubElement.
        dest.writeParcelable(item, flags);
        dest.writeParcelable(chat, flags);
        dest.writeParcelable(parcel, flags);
    }
}
