/*
 * Carries a single AdvertiseDataElement in data, which is null until it is filled in.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.AdvertiseDataElement;
import com.milalix.hellomarket.core.net.model.BaseElement;

public class AdvertiseViewGroup extends BaseElement {
    public AdvertiseDataElement data;
}
