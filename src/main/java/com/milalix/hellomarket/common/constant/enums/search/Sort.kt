/*
 * Lists search sort orders with localized labels and maps a type string back to a sort.
 */
package com.milalix.hellomarket.common.constant.enums.search

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R

import java.util.Objects

enum class Sort(val type: String?, val displayName: String) {
    RECOMMEND("recommend", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.sort_recommend))),
    CURRENT("current", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.sort_current))),
    HIGH_PRICE("highPrice", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.sort_high_price))),
    LOW_PRICE("lowPrice", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.sort_low_price))),
    /**
     * NONE has a null type and an empty label, so it must be handled before its label is shown.
     */
    NONE(null, "");

    companion object {
        /**
         * Matching is exact and case-sensitive. A null, an empty string or an unknown value such
         * as "HighPrice" falls to NONE; "highPrice" gives HIGH_PRICE.
         */
        fun getSortByType(type: String?): Sort {
            return when (type) {
                RECOMMEND.type -> RECOMMEND
                CURRENT.type -> CURRENT
                HIGH_PRICE.type -> HIGH_PRICE
                LOW_PRICE.type -> LOW_PRICE
                else -> NONE
            }
        }
    }
}
