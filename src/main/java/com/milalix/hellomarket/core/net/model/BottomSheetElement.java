/*
 * Pairs a text with an int res; the one-argument constructor leaves res at 0.
 */
package com.milalix.hellomarket.core.net.model;

public class BottomSheetElement {
    public String text;
    public int res;

    public BottomSheetElement() {}

    public BottomSheetElement(String text) {
        this.text = text;
    }

    public BottomSheetElement(int res, String text) {
        this.res = res;
        this.text = text;
    }
}
