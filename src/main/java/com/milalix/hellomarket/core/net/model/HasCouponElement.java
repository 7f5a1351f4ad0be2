/*
 * Carries one coupon's details plus its use, closing and read flags, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, since a Parcel stores values by position with no names. CREATOR calls that
 * constructor to rebuild instances.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HasCouponElement implements Parcelable {
  /** 일련 */
  public String couponIdx;

  /** 이름 */
  public String title;

  /** 금액 */
  public PriceElement amount;

  /** 설명 */
  public String description;

  /** 이용가능 여부 */
  public boolean canUse;

  /** 사용 상태 */
  public boolean isUsed;

  /** 마감 상태 */
  public boolean isClosed;

  /** 기간 */
  public String term;

  /** 읽음 여부 */
  public boolean isOpened;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.couponIdx);
    dest.writeString(this.title);
    // amount is nested as its own Parcelable; a null amount is written as a null marker and reads
    // back as null.
    dest.writeParcelable(this.amount, flags);
    dest.writeString(this.description);
    // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
    // byte as true.
    dest.writeByte(this.canUse ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isUsed ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isClosed ? (byte) 1 : (byte) 0);
    dest.writeString(this.term);
    dest.writeByte(this.isOpened ? (byte) 1 : (byte) 0);
  }

  /**
   * Declared explicitly because adding the Parcel constructor would otherwise leave no no-argument
   * constructor.
   */
  public HasCouponElement() {
  }

  protected HasCouponElement(Parcel in) {
    this.couponIdx = in.readString();
    this.title = in.readString();
    // PriceElement's class loader is passed so the nested object's CREATOR can be located.
    this.amount = in.readParcelable(PriceElement.class.getClassLoader());
    this.description = in.readString();
    this.canUse = in.readByte() != 0;
    this.isUsed = in.readByte() != 0;
    this.isClosed = in.readByte() != 0;
    this.term = in.readString();
    this.isOpened = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    // 0 means the flattened data holds no file descriptors.
    return 0;
  }

  public static final Creator<HasCouponElement> CREATOR = new Creator<HasCouponElement>() {
    @Override
    public HasCouponElement createFromParcel(Parcel source) {
      return new HasCouponElement(source);
    }

    @Override
    public HasCouponElement[] newArray(int size) {
      return new HasCouponElement[size];
    }
  };
}
