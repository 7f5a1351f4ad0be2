/*
 * A plain mutable holder pairing an AdType with an ad unit id.
 */
package com.milalix.hellomarket.core.external.ads.model;

import com.milalix.hellomarket.core.external.ads.enums.AdType;

public class AdModel {
    public AdType adType;
    public String unitId;
}
