/*
 * Pairs review ratings with server-style type strings and localized labels, and converts a
 * nullable string back to a rating.
 */
package com.milalix.hellomarket.common.constant.enums.profile.review

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R

import java.util.Objects

@Suppress("SpellCheckingInspection")
enum class ReputationRating(val type: String, val displayName: String) {
    /**
     * Every label is read from application string resources when the enum class first initializes,
     * so HelloMarketApplication.getInstance() must already be usable before any rating or the
     * companion is touched.
     */
    GOOD("GOOD", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.review_good))),
    SOSO("SOSO", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.review_soso))),
    BAD("BAD", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.review_bad))),
    /**
     * NONE and EMPTY share the collecting label, so they look the same on screen.
     */
    NONE("NONE", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.collecting))),
    EMPTY("", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.collecting))),
    ;

    companion object {
        /**
         * Only the exact "NONE" gives NONE; null, lowercase "good" or any other unlisted string
         * gives EMPTY.
         */
        fun getReputationRatingByType(type: String?): ReputationRating {
            return when (type) {
                GOOD.type -> GOOD
                SOSO.type -> SOSO
                BAD.type -> BAD
                NONE.type -> NONE
                else -> EMPTY
            }
        }
    }
}
