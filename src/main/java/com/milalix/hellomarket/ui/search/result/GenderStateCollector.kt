/*
 * Reacts to each emitted gender state by fetching combined categories for that gender, setting it
 * on the view model, saving its code to Pref, then updating the activity's search filter.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.persistence.pref.Pref

import kotlinx.coroutines.flow.FlowCollector

class GenderStateCollector(
    private val model: SearchResultViewModel,
    private val activity: NewSearchResultActivity
) : FlowCollector<SearchResultViewModel.GenderState> {
    override suspend fun emit(value: SearchResultViewModel.GenderState) {
        model.fetchCombinedCategories(value.gender)
        model.setGender(value.gender)
        Pref.setGender(value.gender.code)
        activity.updateSearchFilterWithGender(value)
    }
}
