/*
 * Suspending step that hands off to the activity's search-filter collection method.
 */
package com.milalix.hellomarket.ui.search.result

internal suspend fun collectSearchFilterStep(activity: NewSearchResultActivity) {
    activity.collectSearchFilter()
}
