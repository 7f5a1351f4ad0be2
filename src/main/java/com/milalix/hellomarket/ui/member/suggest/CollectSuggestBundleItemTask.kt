/*
 * Suspending wrapper that delegates directly to the activity's collectSuggestBundleItem.
 */
package com.milalix.hellomarket.ui.member.suggest

internal suspend fun SuggestBundleActivity.collectSuggestBundleItemTask() {
    collectSuggestBundleItem()
}
