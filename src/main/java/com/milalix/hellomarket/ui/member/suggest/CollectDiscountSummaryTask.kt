/*
 * Suspending wrapper that delegates straight to the activity's collectDiscountSummary.
 */
package com.milalix.hellomarket.ui.member.suggest

internal suspend fun SuggestBundleActivity.collectDiscountSummaryTask() {
    collectDiscountSummary()
}
