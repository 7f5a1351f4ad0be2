/*
 * Suspending step that hands off to the activity's item-sort collection method.
 */
package com.milalix.hellomarket.ui.search.result

internal suspend fun collectItemSortStep(activity: NewSearchResultActivity) {
    activity.collectItemSort()
}
