/*
 * Lists size kinds as lowercase type codes: common and additional.
 */
package com.milalix.hellomarket.common.constant.enums.item

enum class SizeType(val type: String) {
    COMMON("common"),
    ADDITIONAL("additional");
}
