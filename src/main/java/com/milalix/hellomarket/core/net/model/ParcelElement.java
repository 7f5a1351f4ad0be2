/*
 * Describes a courier shipment: carrier and tracking data, reservation details for sender and
 * receiver, convenience-store info and status flags. It is parsed from JSON and passed between
 * components through Android Parcels. The Jackson annotation makes the parser skip JSON properties
 * the class does not declare, so extra server fields do not cause errors. writeToParcel and the
 * Parcel constructor mirror each other field by field, so any change to one needs the same change
 * at the same position in the other.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 택배
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParcelElement extends BaseElement implements Parcelable {

	public String code; // 배송사 코드
	public String trackingNumber; // 송장번호
	public String name; // 배송사 이름
	public String parcelIdx; // 택배 인덱스
	public int idx;
	public String division;
	/**
	 * Starts as an empty list, so code can iterate it before JSON or a Parcel fills it. A Parcel
	 * read replaces this list.
	 */
	public List<ItemElement> itemList = new ArrayList();

	public String state;
	public String stateNm;
	public String reservationNumber;
	public String trackingUrl;

	// 예약접수 상세
	public boolean isPrepay; // 예약구매건 여부
	public String senderName; // 발송인 이름
	public String senderPhoneNumber; // 발송인 휴대폰 번호
	public String senderZipcode; // 발송인 우편번호
	public String senderAddress1; // 발송인 주소
	public String senderAddress2; //  발송인 상세 주소
	public String receiverName; // 수취인 이름
	public String receiverPhoneNumber; // 수취인 휴대폰 번호
	public String receiverAddress1; // 수취인 주소
	public String receiverAddress2; // 수취인 상세 주소
	public boolean canCancel; // 사용자 배송취소 가능 여부
	public boolean isEscrow;

	public String creationDate;
	public String sendOutDate;
	public String cvsType;
	public CVSElement cvs;
	public boolean isInside;
	public boolean isHelloParcel;

	public DeliveryCompanyElement company;
	public DeliveryElement delivery;

	public ParcelElement() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.code);
		dest.writeString(this.trackingNumber);
		dest.writeString(this.name);
		dest.writeString(this.parcelIdx);
		dest.writeInt(this.idx);
		dest.writeString(this.division);
		// Writes the size and then each ItemElement. A null list is written as a marker that
		// createTypedArrayList turns back into null, not into an empty list.
		dest.writeTypedList(this.itemList);
		dest.writeString(this.state);
		dest.writeString(this.stateNm);
		dest.writeString(this.reservationNumber);
		dest.writeString(this.trackingUrl);
		// Parcel has no plain boolean write here, so each flag becomes one byte, 1 for true and 0
		// for false, and the reader decodes it with != 0.
		dest.writeByte(this.isPrepay ? (byte) 1 : (byte) 0);
		dest.writeString(this.senderName);
		dest.writeString(this.senderPhoneNumber);
		dest.writeString(this.senderZipcode);
		dest.writeString(this.senderAddress1);
		dest.writeString(this.senderAddress2);
		dest.writeString(this.receiverName);
		dest.writeString(this.receiverPhoneNumber);
		dest.writeString(this.receiverAddress1);
		dest.writeString(this.receiverAddress2);
		dest.writeByte(this.canCancel ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isEscrow ? (byte) 1 : (byte) 0);
		dest.writeString(this.creationDate);
		dest.writeString(this.cvsType);
		// company and delivery must be Parcelable or null, because writeParcelable stores the
		// class name and then the object's own data.
		dest.writeParcelable(this.company, flags);
		dest.writeParcelable(this.delivery, flags);
		dest.writeByte(this.isInside ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isHelloParcel ? (byte) 1 : (byte) 0);
		// sendOutDate is written last, after the two flags, so the reader must also take it last.
		dest.writeString(this.sendOutDate);
	}

	protected ParcelElement(Parcel in) {
		this.code = in.readString();
		this.trackingNumber = in.readString();
		this.name = in.readString();
		this.parcelIdx = in.readString();
		this.idx = in.readInt();
		this.division = in.readString();
		// Rebuilds each element through ItemElement.CREATOR, so ItemElement must be Parcelable for
		// this to work.
		this.itemList = in.createTypedArrayList(ItemElement.CREATOR);
		this.state = in.readString();
		this.stateNm = in.readString();
		this.reservationNumber = in.readString();
		this.trackingUrl = in.readString();
		this.isPrepay = in.readByte() != 0;
		this.senderName = in.readString();
		this.senderPhoneNumber = in.readString();
		this.senderZipcode = in.readString();
		this.senderAddress1 = in.readString();
		this.senderAddress2 = in.readString();
		this.receiverName = in.readString();
		this.receiverPhoneNumber = in.readString();
		this.receiverAddress1 = in.readString();
		this.receiverAddress2 = in.readString();
		this.canCancel = in.readByte() != 0;
		this.isEscrow = in.readByte() != 0;
		this.creationDate = in.readString();
		this.cvsType = in.readString();
		// Each nested object is resolved with its own class loader so its CREATOR can be found; a
		// null that was written reads back as null.
		this.company = in.readParcelable(DeliveryCompanyElement.class.getClassLoader());
		this.delivery = in.readParcelable(DeliveryElement.class.getClassLoader());
		this.isInside = in.readByte() != 0;
		this.isHelloParcel = in.readByte() != 0;
		this.sendOutDate = in.readString();
	}

	public static final Parcelable.Creator<ParcelElement> CREATOR = new Parcelable.Creator<ParcelElement>() {
		@Override
		public ParcelElement createFromParcel(Parcel source) {
			return new ParcelElement(source);
		}

		@Override
		public ParcelElement[] newArray(int size) {
			return new ParcelElement[size];
		}
	};
}
