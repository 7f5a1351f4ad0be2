/*
 * Pairs each screen constant with the string name in its type field. Most strings spell the
 * constant in camel case, for example LOGIN_ACTIVITY carries LoginActivity. No lookup from a
 * string back to a constant is defined here.
 */
package com.milalix.hellomarket.common.constant.enums.name

enum class ActivityType(val type: String) {
    LOGIN_ACTIVITY("LoginActivity"),
    HOME_ACTIVITY("HomeActivity"),
    /**
     * This entry breaks the camel-case pattern: its string starts with New, so anything matching
     * screens by name must read type and not build the string from the constant.
     */
    SEARCH_RESULT_ACTIVITY("NewSearchResultActivity"),
    SEARCH_ACTIVITY("SearchActivity"),
    SETTING_ACTIVITY("SettingActivity"),
    MEMBER_PROFILE_ACTIVITY("MemberProfileActivity"),
    ITEM_VIEW_ACTIVITY("ItemViewActivity"),
    HELLOTALK_CONVERSATION_ACTIVITY("HellotalkConversationActivity"),
    RECOMMEND_MEMBER_ACTIVITY("RecommendMemberActivity"),
    SIMILAR_LIST_ACTIVITY("SimilarListActivity"),
    DELIVERY_HISTORY_ACTIVITY("DeliveryHistoryActivity"),
    HELLOPAY_ORDER_VIEW_ACTIVITY("HellopayOrderViewActivity"),
    AD_ITEMS_ACTIVITY("AdItemsActivity"),
    AD_HOME_MANAGE_LIST_ACTIVITY("AdHomeManageListActivity"),
    AD_HOME_MANAGE_VIEW_ACTIVITY("AdHomeManageViewActivity"),
    ITEM_REG_COMPLETE_ACTIVITY("ItemRegCompleteActivity"),
    WISH_ACTIVITY("WishActivity"),
    SUGGEST_BUNDLE_ACTIVITY("SuggestBundleActivity"),
    STORE_ACTIVITY("StoreActivity")
}
