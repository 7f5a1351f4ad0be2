/*
 * Suspending step that hands off to the activity's applied-filter collection method.
 */
package com.milalix.hellomarket.ui.search.result

internal suspend fun collectIsAppliedSearchFilterStep(activity: NewSearchResultActivity) {
    activity.collectIsAppliedSearchFilter()
}
