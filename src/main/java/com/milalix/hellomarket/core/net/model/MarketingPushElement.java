/*
 * Holds only the creation time of a marketing push, kept as a string rather than a parsed time.
 */
package com.milalix.hellomarket.core.net.model;

public class MarketingPushElement {
    public String createdTime;

}
