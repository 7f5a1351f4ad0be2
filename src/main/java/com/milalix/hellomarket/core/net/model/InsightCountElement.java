/*
 * Holds click and impression totals as plain int counters.
 */
package com.milalix.hellomarket.core.net.model;

public class InsightCountElement {
    public int click;
    public int impression;
}
