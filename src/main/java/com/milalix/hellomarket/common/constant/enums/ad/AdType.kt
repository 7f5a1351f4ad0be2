/*
 * Defines the single advertisement type, pairing its type string with a resource label resolved at
 * enum initialization.
 */
package com.milalix.hellomarket.common.constant.enums.ad

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import java.util.Objects

enum class AdType(val type: String, private val value: String) {
  ITEM("Homefeed", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_home))); //거래홈

}
