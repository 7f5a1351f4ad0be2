/*
 * Maps item sell states between server state names, zero-based positions and localized labels,
 * which are read from string resources when the enum first loads. ALL is an extra entry that the
 * position and state-name lookups never return. The lookups never fail: unknown positions and
 * names give FORSALE, and unknown labels give HIDDEN.
 */
package com.milalix.hellomarket.common.constant.enums.item

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R

enum class SellState(val stateName: String, private val code: String, val displayName: String) {
    ALL(
        "All", "00", HelloMarketApplication.getInstance().getString(R.string.all)
    ),
    FORSALE(
        "ForSale", "01", HelloMarketApplication.getInstance().getString(R.string.for_sale)
    ),
    RESERVED(
        "Reserved", "02", HelloMarketApplication.getInstance().getString(R.string.reserved)
    ),
    SOLDOUT(
        "SoldOut", "03", HelloMarketApplication.getInstance().getString(R.string.soldout)
    ),
    HIDDEN(
        "Hidden", "04", HelloMarketApplication.getInstance().getString(R.string.hidden)
    );

    companion object {
        /**
         * Positions skip ALL, so 0 is FORSALE and 3 is HIDDEN; any other value, including a
         * negative one, gives FORSALE.
         */
        fun getSellStateFromPosition(position: Int): SellState {
            return when (position) {
                0 -> FORSALE
                1 -> RESERVED
                2 -> SOLDOUT
                3 -> HIDDEN
                else -> FORSALE
            }
        }

        /**
         * Matching on stateName is exact and case-sensitive, so null, ALL's "All" and "forsale"
         * all fall through to FORSALE.
         */
        fun getTypeForSellState(type: String?): SellState {
            return when (type) {
                FORSALE.stateName -> FORSALE
                RESERVED.stateName -> RESERVED
                SOLDOUT.stateName -> SOLDOUT
                HIDDEN.stateName -> HIDDEN
                else -> FORSALE
            }
        }

        fun getStateNameWithComma(): String {
            // Drops ALL and joins with the default ", " separator, giving "ForSale, Reserved,
            // SoldOut, Hidden".
            return values().map { it.stateName }.filter { it != ALL.stateName }.joinToString { it }
        }

        /**
         * Reverse lookup by localized label, with the earliest matching branch winning; an
         * unmatched label gives HIDDEN.
         */
        fun getSellState(displayName: String): SellState {
            return when (displayName) {
                ALL.displayName -> ALL
                FORSALE.displayName -> FORSALE
                RESERVED.displayName -> RESERVED
                SOLDOUT.displayName -> SOLDOUT
                HIDDEN.displayName -> HIDDEN
                else -> HIDDEN
            }
        }

        /**
         * For ALL this returns the separate sell_state string instead of ALL's own label; HIDDEN
         * is reached through the else branch.
         */
        fun getSellStateDisplayName(sellState: SellState): String {
            return when (sellState) {
                ALL -> HelloMarketApplication.getInstance().getString(R.string.sell_state)
                FORSALE -> FORSALE.displayName
                RESERVED -> RESERVED.displayName
                SOLDOUT -> SOLDOUT.displayName
                else -> HIDDEN.displayName
            }
        }
    }
}
