/*
 * Describes item condition by pairing server codes with localized titles read from string
 * resources when the enum first loads. Lookups by code return an empty title or null when nothing
 * matches. A set extension builds a single string from the codes.
 */
package com.milalix.hellomarket.common.constant.enums.item

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R

enum class UsedType(val type: String, val title: String) {
    SECONDHAND(
        "Secondhand", HelloMarketApplication.getInstance().getString(R.string.item_usedtype_secondhand_wrap)
    ),
    AS_NEW(
        "AsNew", HelloMarketApplication.getInstance().getString(R.string.item_usedtype_asnew)
    ),
    NOT_USED(
        "NotUsed", HelloMarketApplication.getInstance().getString(R.string.item_usedtype_notused)
    ),
    SOME_FLAWS(
        "SomeFlaws", HelloMarketApplication.getInstance().getString(R.string.item_usedtype_someflaws_wrap)
    );

    companion object {
        /**
         * JvmStatic exposes this to Java as a static method; a null or unknown code gives an empty
         * string.
         */
        @JvmStatic
        fun getTitleByCode(type: String?): String {
            return when (type) {
                SECONDHAND.type -> SECONDHAND.title
                AS_NEW.type -> AS_NEW.title
                NOT_USED.type -> NOT_USED.title
                SOME_FLAWS.type -> SOME_FLAWS.title
                else -> ""
            }
        }

        /**
         * A null or unmatched code returns null, so callers must handle a missing condition.
         */
        @JvmStatic
        fun getUsedTypeByType(type: String?): UsedType? {
            return when (type) {
                SECONDHAND.type -> SECONDHAND
                AS_NEW.type -> AS_NEW
                NOT_USED.type -> NOT_USED
                SOME_FLAWS.type -> SOME_FLAWS
                else -> null
            }
        }

        /**
         * Joins the codes with ", " in the set's iteration order, which need not match declaration
         * order; an empty set gives an empty string.
         */
        fun HashSet<UsedType>.toRequestString(): String {
            return this.joinToString(", ") { it.type }
        }
    }
}
