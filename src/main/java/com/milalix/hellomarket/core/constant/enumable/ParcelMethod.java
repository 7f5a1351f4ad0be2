package com.milalix.hellomarket.core.constant.enumable;

public enum ParcelMethod {
    HELLOPARCEL("HelloParcel"), SELLER("Seller"), BUYER("Buyer"),
    /**
     * Not a delivery method: tells IntentBuilder to put the value as a Parcelable extra.
     */
    PARCELABLE("Parcelable");

    String code;

    ParcelMethod(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The match is against the mixed-case code, e.g. "HelloParcel", and case must agree. A null
     * argument returns false.
     */
    public boolean equalCode(String deliveryTypeCode){
        if(this.code.equals(deliveryTypeCode)){
            return true;
        }
        return false;
    }
}
