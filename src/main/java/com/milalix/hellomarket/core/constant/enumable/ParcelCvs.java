/*
 * Enum of convenience-store parcel carriers, each exposing a string code through getCode.
 */
package com.milalix.hellomarket.core.constant.enumable;

public enum ParcelCvs {
    CU("Cu"),
    GS25("Gs25");

    String code;

    ParcelCvs(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
