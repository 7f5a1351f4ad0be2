/*
 * Lists item kinds; valuesWithComma joins their codes in declaration order, giving "norm,biz" with
 * no spaces.
 */
package com.milalix.hellomarket.common.constant.enums.item

import android.text.TextUtils

enum class ItemType(val type: String) {
    NORM("norm"), BIZ("biz");

    companion object {
        fun valuesWithComma(): String {
            return values().map { it.type }.let { TextUtils.join(",", it) }
        }
    }
}
