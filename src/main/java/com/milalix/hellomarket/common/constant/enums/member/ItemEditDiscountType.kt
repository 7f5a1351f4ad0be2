/*
 * Pairs each discount edit kind with a state string; NONE carries an empty one.
 */
package com.milalix.hellomarket.common.constant.enums.member

enum class ItemEditDiscountType(val stateName: String) {
    NONE(""),
    DISCOUNT_PERCENT("percent"),
    DISCOUNT_PRICE("price")
}
