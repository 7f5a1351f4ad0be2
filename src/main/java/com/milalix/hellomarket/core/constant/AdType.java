/*
 * Ad types, each tied to a lowercase code returned by getCode; DIRECT maps to "direct".
 */
package com.milalix.hellomarket.core.constant;

public enum AdType {
    DIRECT("direct");

    private String code;

    AdType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
