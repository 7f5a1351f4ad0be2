/*
 * Carries an item's trade properties as fields: price, sale state, location, payment and delivery
 * details, and several yes/no flags. It flattens them into an Android Parcel so they can travel
 * between components. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so any new field must be added at the same position in both methods. Nested objects
 * go through writeParcelable and readParcelable with their own class loaders. Booleans are stored
 * as single bytes.
 */
package com.milalix.hellomarket.core.net.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.HelloDeliveryElement;
import com.milalix.hellomarket.core.net.model.HellopayStatusElement;
import com.milalix.hellomarket.core.net.model.ItemInfoElement;
import com.milalix.hellomarket.core.net.model.LocationElement;
import com.milalix.hellomarket.core.net.model.PhoneElement;
import com.milalix.hellomarket.core.net.model.PriceElement;

public class PropertyElement implements Parcelable {

    public PriceElement price;  // 가격
    public String acceptId;  // Hellopay 아이디
    public ItemInfoElement sellState;  // 판매상태
    public ItemInfoElement sellMethod;  // 거래방법
    public ItemInfoElement usedType;  // 사용감
    public LocationElement location;  // 지역
    public HellopayStatusElement status;  // Hellopay 상태
    public PhoneElement contact;  // 전화번호
    public Boolean hasDeliveryFee;  // 배송비 unknown: null, true, false
    public boolean isBiz;  // 택배거래
    public boolean isDirectDeal;  // 직거래
    public boolean isEscrow;  // 에스크로
    public String type;  // 아이템 타입
    public boolean isAccepted;  // 결제 유무 (true:거래중)
    public boolean hasPassword;  // 패스워드 유무
    public boolean needCiProtector;  // CI인증 유무
    public HelloDeliveryElement delivery;  // Hello delivery 아이템

    public PropertyElement() {
    }

    /**
     * Must mirror writeToParcel step by step. Reading one value out of order shifts every later
     * read and corrupts every field after it.
     */
    protected PropertyElement(Parcel in) {
        this.price = in.readParcelable(PriceElement.class.getClassLoader());
        this.acceptId = in.readString();
        this.sellState = in.readParcelable(ItemInfoElement.class.getClassLoader());
        this.sellMethod = in.readParcelable(ItemInfoElement.class.getClassLoader());
        this.usedType = in.readParcelable(ItemInfoElement.class.getClassLoader());
        this.location = in.readParcelable(LocationElement.class.getClassLoader());
        this.status = in.readParcelable(HellopayStatusElement.class.getClassLoader());
        this.contact = in.readParcelable(PhoneElement.class.getClassLoader());
        // Decodes the three-state byte written for hasDeliveryFee. A 0 becomes null, a 1 becomes
        // true, and any other value, such as 2, becomes false.
        byte tmpHasDeliveryFee = in.readByte();
        this.hasDeliveryFee = tmpHasDeliveryFee == 0 ? null : tmpHasDeliveryFee == 1;
        // Plain booleans were written as 1 or 0, so any nonzero byte is read back as true.
        this.isBiz = in.readByte() != 0;
        this.isDirectDeal = in.readByte() != 0;
        this.isEscrow = in.readByte() != 0;
        this.type = in.readString();
        this.isAccepted = in.readByte() != 0;
        this.hasPassword = in.readByte() != 0;
        this.needCiProtector = in.readByte() != 0;
        this.delivery = in.readParcelable(HelloDeliveryElement.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.price, flags);
        dest.writeString(this.acceptId);
        dest.writeParcelable(this.sellState, flags);
        dest.writeParcelable(this.sellMethod, flags);
        dest.writeParcelable(this.usedType, flags);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.contact, flags);
        // Packs the nullable Boolean into one byte so the unknown state survives the round trip.
        // Null writes 0, true writes 1 and false writes 2. For example, hasDeliveryFee = false is
        // written as 2 and read back as false.
        dest.writeByte((byte) (this.hasDeliveryFee == null ? 0 : this.hasDeliveryFee ? 1 : 2));
        dest.writeByte((byte) (this.isBiz ? 1 : 0));
        dest.writeByte((byte) (this.isDirectDeal ? 1 : 0));
        dest.writeByte((byte) (this.isEscrow ? 1 : 0));
        dest.writeString(this.type);
        dest.writeByte((byte) (this.isAccepted ? 1 : 0));
        dest.writeByte((byte) (this.hasPassword ? 1 : 0));
        dest.writeByte((byte) (this.needCiProtector ? 1 : 0));
        dest.writeParcelable(this.delivery, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the Android framework rebuild a PropertyElement, or an array of them, from a Parcel by
     * calling the protected constructor.
     */
    public static final Parcelable.Creator<PropertyElement> CREATOR = new Parcelable.Creator<PropertyElement>() {
        @Override
        public PropertyElement createFromParcel(Parcel source) {
            return new PropertyElement(source);
        }

        @Override
        public PropertyElement[] newArray(int size) {
            return new PropertyElement[size];
        }
    };
}
