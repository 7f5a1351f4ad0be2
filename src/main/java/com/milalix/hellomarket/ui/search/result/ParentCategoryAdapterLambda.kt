package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel

/** Forwards a picked parent category to the activity. */
internal class ParentCategoryAdapterLambda(private val activity: NewSearchResultActivity) :
    ((SearchCategoryUiDataModel) -> Unit) {
    override fun invoke(model: SearchCategoryUiDataModel) {
        // Holds a strong reference to the activity, so this must not outlive it.
        activity.setParentCategoryAction(model)
    }
}
