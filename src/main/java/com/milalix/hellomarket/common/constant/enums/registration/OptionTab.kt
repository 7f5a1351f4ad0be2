/*
 * Defines four item-registration option tabs whose titles come from string resources. The titles
 * are loaded when the enum class initializes. Declaration order, seen through ordinal or values(),
 * runs brand, size, condition, price.
 */
package com.milalix.hellomarket.common.constant.enums.registration

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R

import java.util.Objects

enum class OptionTab(val tabTitle: kotlin.String) {
    BRAND(
        Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.item_option_title_brand))
    ),
    SIZE(
        Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.item_option_title_size))
    ),
    /**
     * USED_TYPE takes its title from the condition resource.
     */
    USED_TYPE(
        Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.item_option_title_condition))
    ),
    PRICE(
        Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.item_option_title_price))
    );

    /**
     * The companion is declared without members.
     */
    companion object
}
