/*
 * Describes a delivery choice as a Parcelable: payer, method and parcel details as nested
 * Parcelables, then a long fee. It writes and reads these in the fixed order payer, method,
 * parcel, fee. The getters replace a field that Objects.isNull flags with a new empty object and
 * store it. Later calls and changes made through the returned object therefore act on that same
 * stored instance.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.common.CodeNameElement;
import com.milalix.hellomarket.utils.Objects;

public class HelloDeliveryElement implements Parcelable {
  /** 결제 */
  public CodeNameElement payer;

  /** 방법 */
  public CodeNameElement method;

  /** 사서함 */
  public HelloParcelElement parcel;

  /** 비용 */
  public long fee;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.payer, flags);
    dest.writeParcelable(this.method, flags);
    dest.writeParcelable(this.parcel, flags);
    // fee is written last, so the Parcel constructor must read it last.
    dest.writeLong(this.fee);
  }

  public HelloDeliveryElement() {
  }

  protected HelloDeliveryElement(Parcel in) {
    // Each nested read uses the expected type's class loader; a field written as null comes back
    // null, which the lazy getters then fill.
    this.payer = in.readParcelable(CodeNameElement.class.getClassLoader());
    this.method = in.readParcelable(CodeNameElement.class.getClassLoader());
    this.parcel = in.readParcelable(HelloParcelElement.class.getClassLoader());
    this.fee = in.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<HelloDeliveryElement> CREATOR = new Creator<HelloDeliveryElement>() {
    @Override
    public HelloDeliveryElement createFromParcel(Parcel source) {
      return new HelloDeliveryElement(source);
    }

    @Override
    public HelloDeliveryElement[] newArray(int size) {
      return new HelloDeliveryElement[size];
    }
  };

  @Override
  public String toString() {
    return "HelloDeliveryElement{" +
        "payer=" + payer +
        ", method=" + method +
        ", parcel=" + parcel +
        ", fee=" + fee +
        '}';
  }

  /**
   * When Objects.isNull flags payer, a new CodeNameElement is assigned to the field before
   * returning, so edits to the result persist here.
   */
  public CodeNameElement getPayer() {
    if (Objects.isNull(payer)) {
      payer = new CodeNameElement();
    }
    return payer;
  }

  public CodeNameElement getMethod() {
    if (Objects.isNull(method)) {
      method = new CodeNameElement();
    }
    return method;
  }

  /**
   * Creates an empty HelloParcelElement through its public no-argument constructor when the field
   * is flagged missing.
   */
  public HelloParcelElement getParcel() {
    if (Objects.isNull(parcel)) {
      parcel = new HelloParcelElement();
    }
    return parcel;
  }
}
