/*
 * Maps an address-book entry from JSON and carries it through an Android Parcel, writing and
 * reading its fields in one fixed order.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped by the Jackson mapper instead of failing the whole mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressBookElement  extends BaseElement implements Parcelable {

    public String title;
    public String name;
    public String zipcode;
    public String addr1;
    public String addr2;
    public String address1;
    public String address2;
    public String addressId;
    public String phoneNumber;

    public int idx;
    public String creationTime;

    public boolean isDefault;
    public boolean isOpen;

    public AddressBookElement() {}

    /**
     * Reads must mirror writeToParcel exactly. phoneNumber and addressId sit between addr2 and
     * address1, which is not the declaration order, and moving any one read shifts every later
     * field. The inherited BaseElement fields are not parceled and come back at their defaults.
     */
    protected AddressBookElement(Parcel in) {
        title = in.readString();
        name = in.readString();
        zipcode = in.readString();
        addr1 = in.readString();
        addr2 = in.readString();
        phoneNumber = in.readString();
        addressId = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        idx = in.readInt();
        creationTime = in.readString();
        isDefault = in.readByte() != 0;     //isDefault == true if byte != 0
        isOpen = in.readByte() != 0;
    }

    public static final Creator<AddressBookElement> CREATOR = new Creator<AddressBookElement>() {
        @Override
        public AddressBookElement createFromParcel(Parcel in) {
            return new AddressBookElement(in);
        }

        @Override
        public AddressBookElement[] newArray(int size) {
            return new AddressBookElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(zipcode);
        dest.writeString(addr1);
        dest.writeString(addr2);
        dest.writeString(phoneNumber);
        dest.writeString(addressId);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeInt(idx);
        dest.writeString(creationTime);
        dest.writeByte((byte) (isDefault ? 1 : 0));     //if isDefault == true, byte == 1
        dest.writeByte((byte) (isOpen ? 1 : 0));
    }
}
