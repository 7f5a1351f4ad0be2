/*
 * Holds an item summary tied to an inquiry as plain public fields, with no logic.
 */
package com.milalix.hellomarket.core.net.model;

import com.milalix.hellomarket.core.net.model.common.PropertyElement;

public class InquiryItemElement {
    public String imageUrl;
    public String itemIdx;
    public String period;
    public String title;
    public String type;
    public PropertyElement property;
    public String requestDate;
    public String timeago;
    /**
     * Starts at -1 rather than 0 when nothing assigns it.
     */
    public int imageRes = -1;
}
