/*
 * Holds one message in an inquiry thread: sender fields, text, images, buttons, a bank element and
 * numeric ids, with no logic.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class InquiryMessageElement extends BaseElement {
    public String memberIdx;
    public SimpleElement type;
    public List<InquiryMessageButtonElement> buttons;
    public String memberNick;
    /**
     * messageIdx and timestamp are longs, so they read as 0 when unset.
     */
    public long messageIdx;
    public String message;
    public String timeago;
    public String memberImageUrl;
    public List<String> images;
    public long timestamp;
    public BankElement bank;
}
