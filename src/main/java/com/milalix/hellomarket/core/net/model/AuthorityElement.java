/*
 * Holds a set of boolean permission and state flags, such as canChat or isBlock, and carries them
 * through an Android Parcel, one byte per flag.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorityElement implements Parcelable {
    /**
     * Field order here does not matter to parceling; only the order inside the two parcel methods
     * does.
     */
    public boolean canCancelPermit;
    public boolean canRefund;
    public boolean canCancel;
    public boolean canMessage;
    public boolean canRating;
    public boolean canRefundPermit;
    public boolean canUpdate;
    public boolean canChangeAddress;
    public boolean canPutCart;
    public boolean canDirectDeal;
    public boolean canDelayDecision;
    public boolean canClone;
    public boolean isFollowing;
    public boolean isBlock;
    public boolean isValid;
    public boolean hasPassword;
    public boolean canDelete;
    public boolean canReply;
    public boolean canParcel;
    public boolean canChat;
    public boolean canPayment;



    /**
     * Leaves all 21 flags false; BasicMemberElement creates one this way as its default authority.
     */
    public AuthorityElement() {}

    /**
     * Reads the 21 flags in the same order writeToParcel writes them, which differs from the field
     * declaration order, and treats each byte as true when it is non-zero. Moving one line on
     * either side shifts every later flag. For example, swapping isBlock and isValid on one side
     * only would load each value into the other.
     */
    protected AuthorityElement(Parcel in) {
        this.isFollowing = in.readByte() != 0;
        this.isBlock = in.readByte() != 0;
        this.isValid = in.readByte() != 0;
        this.canDelete = in.readByte() != 0;
        this.canReply = in.readByte() != 0;
        this.canParcel = in.readByte() != 0;
        this.canChat = in.readByte() != 0;
        this.canPayment = in.readByte() != 0;
        this.canCancelPermit = in.readByte() != 0;
        this.canRefund = in.readByte() != 0;
        this.canCancel = in.readByte() != 0;
        this.canMessage = in.readByte() != 0;
        this.canRating = in.readByte() != 0;
        this.canRefundPermit = in.readByte() != 0;
        this.canUpdate = in.readByte() != 0;
        this.canChangeAddress = in.readByte() != 0;
        this.canPutCart = in.readByte() != 0;
        this.canDirectDeal = in.readByte() != 0;
        this.canDelayDecision = in.readByte() != 0;
        this.canClone = in.readByte() != 0;
        this.hasPassword = in.readByte() != 0;
    }

    public static final Creator<AuthorityElement> CREATOR = new Creator<AuthorityElement>() {
        @Override
        public AuthorityElement createFromParcel(Parcel source) {
            return new AuthorityElement(source);
        }

        @Override
        public AuthorityElement[] newArray(int size) {
            return new AuthorityElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as 1 or 0. The parcel has no field names, only a run of 21 bytes,
        // so a new flag must be added here and in the Parcel constructor at the same position.
        dest.writeByte((byte) (isFollowing ? 1 : 0));
        dest.writeByte((byte) (isBlock ? 1 : 0));
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeByte((byte) (canDelete ? 1 : 0));
        dest.writeByte((byte) (canReply ? 1 : 0));
        dest.writeByte((byte) (canParcel ? 1 : 0));
        dest.writeByte((byte) (canChat ? 1 : 0));
        dest.writeByte((byte) (canPayment ? 1 : 0));
        dest.writeByte((byte) (canCancelPermit ? 1 : 0));
        dest.writeByte((byte) (canRefund ? 1 : 0));
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeByte((byte) (canMessage ? 1 : 0));
        dest.writeByte((byte) (canRating ? 1 : 0));
        dest.writeByte((byte) (canRefundPermit ? 1 : 0));
        dest.writeByte((byte) (canUpdate ? 1 : 0));
        dest.writeByte((byte) (canChangeAddress ? 1 : 0));
        dest.writeByte((byte) (canPutCart ? 1 : 0));
        dest.writeByte((byte) (canDirectDeal ? 1 : 0));
        dest.writeByte((byte) (canDelayDecision ? 1 : 0));
        dest.writeByte((byte) (canClone ? 1 : 0));
        dest.writeByte((byte) (hasPassword ? 1 : 0));
    }
}
