/*
 * Pairs each fragment constant with a string type that spells the constant in camel case, so
 * HOME_FEED_FRAGMENT carries HomeFeedFragment. No reverse lookup exists here, so callers compare
 * against type themselves.
 */
package com.milalix.hellomarket.common.constant.enums.name

enum class FragmentType(val type: String) {
    HOME_FEED_FRAGMENT("HomeFeedFragment"),
    HELLOPAY_FAST_PAYMENT_FRAGMENT_DIALOG("HellopayFastPaymentFragmentDialog"),
    HOME_MY_MENU_FRAGMENT("HomeMyMenuFragment"),
    HELLOTALK_ITEM_FRAGMENT("HellotalkItemFragment"),
    HOME_HELLOTALK_FRAGMENT("HomeHellotalkFragment"),
    HOME_ATTENTION_FRAGMENT("HomeAttentionFragment"),
    HOME_ATTENTION_WISH_FRAGMENT("HomeAttentionWishFragment"),
    HOME_ATTENTION_FOLLOWING_FRAGMENT("HomeAttentionFollowingFragment"),
    CATEGORY_FRAGMENT("CategoryFragment"),
    RECOMMEND_SELLER_FRAGMENT("RecommendSellerFragment"),
    HOME_SEARCH_FRAGMENT("HomeSearchFragment")
}
