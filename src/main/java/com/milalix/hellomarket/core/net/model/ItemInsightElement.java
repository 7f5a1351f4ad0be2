/*
 * Groups impression and click InsightElement lists with a count total and an update time.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class ItemInsightElement {
    public String updatedTime;
    public List<InsightElement> impressions;
    public List<InsightElement> clicks;

    public InsightCountElement count;
}
