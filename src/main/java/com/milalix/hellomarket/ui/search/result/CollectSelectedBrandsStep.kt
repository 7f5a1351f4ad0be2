/*
 * Suspending step that hands off to the activity's selected-brands collection method.
 */
package com.milalix.hellomarket.ui.search.result

internal suspend fun collectSelectedBrandsStep(activity: NewSearchResultActivity) {
    activity.collectSelectedBrands()
}
