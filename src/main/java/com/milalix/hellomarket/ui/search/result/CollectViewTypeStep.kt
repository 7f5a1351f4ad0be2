/*
 * Suspending step that hands off to the activity's view-type collection method.
 */
package com.milalix.hellomarket.ui.search.result

internal suspend fun collectViewTypeStep(activity: NewSearchResultActivity) {
    activity.collectViewType()
}
