/*
 * Holds two CodeNameElement values, division and cvs, and parcels them in that order; the Parcel
 * constructor reads them back in the same order. getDivision and getCvs put a new empty
 * CodeNameElement into a field that Objects.isNull flags, then return the stored instance.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.common.CodeNameElement;
import com.milalix.hellomarket.utils.Objects;

public class HelloParcelElement implements Parcelable {
  /** 지사 */
  public CodeNameElement division;

  /** 편의점 */
  public CodeNameElement cvs;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.division, flags);
    dest.writeParcelable(this.cvs, flags);
  }

  public HelloParcelElement() {
  }

  protected HelloParcelElement(Parcel in) {
    this.division = in.readParcelable(CodeNameElement.class.getClassLoader());
    // cvs has to be read second to match the write order in writeToParcel.
    this.cvs = in.readParcelable(CodeNameElement.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<HelloParcelElement> CREATOR = new Creator<HelloParcelElement>() {
    @Override
    public HelloParcelElement createFromParcel(Parcel source) {
      return new HelloParcelElement(source);
    }

    @Override
    public HelloParcelElement[] newArray(int size) {
      return new HelloParcelElement[size];
    }
  };

  @Override
  public String toString() {
    return "HelloParcelElement{" +
        "division=" + division +
        ", cvs=" + cvs +
        '}';
  }

  /**
   * Lazy getter: the first call on a missing division stores a fresh object, and every later call
   * returns that same one.
   */
  public CodeNameElement getDivision() {
    if (Objects.isNull(division)) {
      division = new CodeNameElement();
    }
    return division;
  }

  public CodeNameElement getCvs() {
    if (Objects.isNull(cvs)) {
      cvs = new CodeNameElement();
    }
    return cvs;
  }
}
