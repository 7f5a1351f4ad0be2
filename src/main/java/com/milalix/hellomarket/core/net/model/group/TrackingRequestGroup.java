/*
 * Pairs the int m with a list of TrackingModel entries; the list starts null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.TrackingModel;

import java.util.List;

public class TrackingRequestGroup {
    public int m;
    public List<TrackingModel> list;
}
