/*
 * Defines the single sell method: code "Sell" plus a private display name read from a string
 * resource when the enum class initializes.
 */
package com.milalix.hellomarket.common.constant.enums.search

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R

import java.util.Objects

enum class SellMethod(val code: String, private val displayName: String) {
    SELL("Sell", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.sell_method_sell)))
}
