/*
 * Pairs item and ad type codes with labels read from app string resources when the enum first
 * loads.
 */
package com.milalix.hellomarket.common.constant.enums.item

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R

enum class ItemObjectType(val type: String, val value: String) {
    ITEM(
        "item", HelloMarketApplication.getInstance().getString(R.string.item)
    ),
    AD(
        "ad", HelloMarketApplication.getInstance().getString(R.string.ad_item)
    )
}
