/*
 * Suspending wrapper that delegates directly to the activity's collectSuggestBundleItemType.
 */
package com.milalix.hellomarket.ui.member.suggest

internal suspend fun SuggestBundleActivity.collectSuggestBundleItemTypeTask() {
    collectSuggestBundleItemType()
}
