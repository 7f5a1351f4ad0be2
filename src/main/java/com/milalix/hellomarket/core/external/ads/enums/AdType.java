/*
 * Lists ad network types; NAVER_AD_ALLIANCE is the sole constant.
 */
package com.milalix.hellomarket.core.external.ads.enums;

public enum AdType {
    NAVER_AD_ALLIANCE
}
