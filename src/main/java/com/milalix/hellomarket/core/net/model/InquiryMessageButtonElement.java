/*
 * Holds a button label and the link URL it points to, as plain strings.
 */
package com.milalix.hellomarket.core.net.model;

public class InquiryMessageButtonElement {

    public String label;
    public String linkUrl;
}
