/*
 * Represents an order line or an order summary: prices, status flags, nested order and item
 * references, and action buttons. Its property status code maps to buyer or seller order states
 * through Define. A subset of the fields can move through an Android Parcel, and writeToParcel and
 * the Parcel constructor must list that subset in the same order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.common.PropertyElement;

import java.util.List;

public class OrderItemElement extends BaseElement implements Parcelable {

	public String orderId;
	public String orderDate;
	public String status;
	public String idx;
	public String itemIdx;
	public String title;
	public long price;
	public long totalPrice;
	public String imageUrl;
	public boolean isShowDescription = false;
	public String trackingUrl;
	public String videoUrl;
	public String linkUrl;
	public boolean isBiz;
	public boolean isDeliveryFree;
	public boolean canCancel;
	public boolean canPostpone;
	public String createdDate;
	public String payMethod;
	public MemberElement receiver;
	/**
	 * The type nests itself here and in order, so one class serves both the outer record and its
	 * child entries.
	 */
	public OrderItemElement item;
	public List<ItemElement> items;
	public OrderItemElement order;
	public ParcelElement parcel;
	public String receiverNick;
	public String orderNo;
	public PropertyElement property;
	public String productCode;
	public String escrowItemIdx;
	public String orderType;
	public String type;
	public HellopayTextBoxElement textBox;
	public AuthorityElement authority;
	public CVSElement cvs;
	public BuyDecisionElement buyDecision;
	public MemberElement member;
	public List<OrderButtonElement> buttons;

	public Define.BuyerOrderState getBuyerOrderState() {
		// Looks up the buyer state from property.status.code. property and its status must be
		// non-null here, or this throws NullPointerException.
		return Define.BuyerOrderState.getBuyerOrderState(property.status.code);
	}

	public Define.SellerOrderState getSellerOrderState() {
		// Same lookup as the buyer variant but through Define.SellerOrderState, and it has the
		// same requirement that property.status is set.
		return Define.SellerOrderState.getSellerOrderState(property.status.code);
	}

	@Override
	public String toString() {
		// The log text covers only a few identifying and display fields.
		return "OrderItemElement [orderId=" + orderId + ", orderDate=" + orderDate + ", status=" + status + ", idx="
				+ idx + ", title=" + title + ", price=" + price + ", imageUrl=" + imageUrl + ", trackingUrl="
				+ trackingUrl + ", linkUrl=" + linkUrl + "]";
	}

	public OrderItemElement() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes seven strings, then price as a long, then the nested member. The constructor
		// below must read them in this exact order, and member must be Parcelable or null.
		dest.writeString(this.title);
		dest.writeString(this.orderNo);
		dest.writeString(this.orderId);
		dest.writeString(this.idx);
		dest.writeString(this.productCode);
		dest.writeString(this.orderType);
		dest.writeString(this.imageUrl);
		dest.writeLong(this.price);
		dest.writeParcelable(this.member, flags);
	}

	protected OrderItemElement(Parcel in) {
		this.title = in.readString();
		this.orderNo = in.readString();
		this.orderId = in.readString();
		this.idx = in.readString();
		this.productCode = in.readString();
		this.orderType = in.readString();
		this.imageUrl = in.readString();
		this.price = in.readLong();
		// member is read with MemberElement's class loader so its CREATOR can be resolved.
		this.member = in.readParcelable(MemberElement.class.getClassLoader());
	}

	public static final Parcelable.Creator<OrderItemElement> CREATOR = new Parcelable.Creator<OrderItemElement>() {
		@Override
		public OrderItemElement createFromParcel(Parcel source) {
			return new OrderItemElement(source);
		}

		@Override
		public OrderItemElement[] newArray(int size) {
			return new OrderItemElement[size];
		}
	};
}
