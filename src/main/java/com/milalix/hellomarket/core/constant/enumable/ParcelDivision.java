/*
 * Enum of parcel divisions with string codes; equalCode compares exactly and case-sensitively, so
 * "cvs" or null does not match CVS.
 */
package com.milalix.hellomarket.core.constant.enumable;

public enum ParcelDivision {
    CVS("Cvs"), HOMEPICK("Homepick"), LOGII("Logii"), GOGOVAN("Gogovan");

    String code;

    ParcelDivision(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean equalCode(String divisionCode){
        if(this.code.equals(divisionCode)){
            return true;
        }
        return false;
    }
}
