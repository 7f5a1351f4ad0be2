/*
 * Defines the two discount kinds, each carrying a display string, plus a lookup from string to
 * kind.
 */
package com.milalix.hellomarket.common.constant.enums.sell

enum class DiscountType(val type: String) {
    PRICE("Price"),
    PERCENT("Percent");

    companion object {
        fun getTypeForDiscountType(type: String): DiscountType {
            // The match on "Price" is exact and case-sensitive, so any other string, such as
            // "price" or "Fixed", falls back to PERCENT.
            return if (PRICE.type == type) PRICE else PERCENT
        }
    }
}
