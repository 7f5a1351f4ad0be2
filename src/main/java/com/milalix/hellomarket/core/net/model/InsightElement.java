/*
 * Holds a count, a date string, a list of ad strings and a height.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class InsightElement {
    public int count;
    public String date;
    public List<String> ads;
    public int height;
}
