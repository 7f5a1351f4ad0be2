/*
 * Holds chat, item and price review sub-elements plus a score, and can be passed as an Android
 * Parcel. writeToParcel writes the score first, then chat, item and price, and the Parcel
 * constructor reads them back in that same order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReputationElement extends BaseElement implements Parcelable {
    /**
     * The three sub-elements start as new objects, so an instance built with the no-arg
     * constructor has them non-null.
     */
    public MemberReviewSubElement chat = new MemberReviewSubElement();
    public MemberReviewSubElement item = new MemberReviewSubElement();
    public MemberReviewSubElement price = new MemberReviewSubElement();

    public String score;


    public static final Parcelable.Creator<ReputationElement> CREATOR = new Parcelable.Creator<ReputationElement>() {
        public ReputationElement createFromParcel(Parcel in) {
            return new ReputationElement(in);
        }

        public ReputationElement[] newArray(int size) {
            return new ReputationElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score);
        dest.writeParcelable(chat, flags);
        dest.writeParcelable(item, flags);
        dest.writeParcelable(price, flags);
    }

    public ReputationElement() {
        super();
    }

    /**
     * Reads the values in write order; each nested read returns null if null was written.
     */
    protected ReputationElement(Parcel in) {
        score = in.readString();
        chat = in.readParcelable(ReputationChatElement.class.getClassLoader());
        item = in.readParcelable(ReputationItemElement.class.getClassLoader());
        price = in.readParcelable(ReputationDealElement.class.getClassLoader());
    }

}
