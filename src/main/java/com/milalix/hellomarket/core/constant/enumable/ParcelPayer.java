/*
 * Enum naming which side pays for a parcel; equalCode compares exactly, so null or differently
 * cased input returns false.
 */
package com.milalix.hellomarket.core.constant.enumable;

public enum ParcelPayer {
    SELLER("Seller"), BUYER("Buyer");

    String code;

    ParcelPayer(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean equalCode(String payTypeCode){
        if(this.code.equals(payTypeCode)){
            return true;
        }
        return false;
    }
}
