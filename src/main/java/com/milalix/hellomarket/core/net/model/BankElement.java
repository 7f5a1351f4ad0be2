/*
 * Holds bank and account details on top of the common response envelope, and carries part of them
 * through an Android Parcel in a fixed order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankElement extends BaseElement implements Parcelable {
    public String bankName;
    public String bankAccount;
    public String payBankIdx;
    public String type;
    public boolean isWithdrawalAccount;
    public String bankId;
    public boolean isPayAccount;

    public String id;
    public String name;
    public String paymentBankIdx;
    public String withdrawalBankIdx;
    public boolean isRegistered;
    public String imageUrl;
    public String division;

    public String account;
    public String code;
    public String depositor;
    public boolean canPay;
    public boolean isSelected;

    public BankElement() {}

    /**
     * Reads strings and booleans in exactly the order writeToParcel writes them, with each boolean
     * as one byte that is true when non-zero. account, code, depositor and canPay are not
     * parceled, nor are the inherited BaseElement fields, so a rebuilt copy has them null, false
     * or zero.
     */
    protected BankElement(Parcel in) {
        bankName = in.readString();
        bankAccount = in.readString();
        payBankIdx = in.readString();
        type = in.readString();
        isWithdrawalAccount = in.readByte() != 0;
        bankId = in.readString();
        isPayAccount = in.readByte() != 0;
        id = in.readString();
        name = in.readString();
        paymentBankIdx = in.readString();
        withdrawalBankIdx = in.readString();
        isRegistered = in.readByte() != 0;
        // isSelected is read here, before imageUrl, because writeToParcel writes it right after
        // isRegistered; moving it below division would misread both strings.
        isSelected = in.readByte() != 0;

        imageUrl = in.readString();
        division = in.readString();
    }

    public static final Creator<BankElement> CREATOR = new Creator<BankElement>() {
        @Override
        public BankElement createFromParcel(Parcel in) {
            return new BankElement(in);
        }

        @Override
        public BankElement[] newArray(int size) {
            return new BankElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the parcel must be written here and read at the same position in the
        // Parcel constructor.
        dest.writeString(bankName);
        dest.writeString(bankAccount);
        dest.writeString(payBankIdx);
        dest.writeString(type);
        dest.writeByte((byte) (isWithdrawalAccount ? 1 : 0));
        dest.writeString(bankId);
        dest.writeByte((byte) (isPayAccount ? 1 : 0));
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(paymentBankIdx);
        dest.writeString(withdrawalBankIdx);
        dest.writeByte((byte) (isRegistered ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(division);
    }
}
