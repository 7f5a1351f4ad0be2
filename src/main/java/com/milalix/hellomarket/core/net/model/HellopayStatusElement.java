/*
 * Parcelable carrier of four strings: code, name, message and image URL.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HellopayStatusElement implements Parcelable {
  /** 코드 */
  public String code;

  /** 이름 */
  public String name;

  /** 메시지 */
  public String message;

  /** 이미지 */
  public String imageUrl;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.code);
    dest.writeString(this.name);
    dest.writeString(this.message);
    dest.writeString(this.imageUrl);
  }

  public HellopayStatusElement() {
  }

  /**
   * Reads the strings in the order they were written. Because all four are strings, swapping two
   * reads would put values into the wrong fields without any error.
   */
  protected HellopayStatusElement(Parcel in) {
    this.code = in.readString();
    this.name = in.readString();
    this.message = in.readString();
    this.imageUrl = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Parcelable needs this public static CREATOR; it rebuilds instances through the protected
   * Parcel constructor.
   */
  public static final Creator<HellopayStatusElement> CREATOR = new Creator<HellopayStatusElement>() {
    @Override
    public HellopayStatusElement createFromParcel(Parcel source) {
      return new HellopayStatusElement(source);
    }

    @Override
    public HellopayStatusElement[] newArray(int size) {
      return new HellopayStatusElement[size];
    }
  };
}
