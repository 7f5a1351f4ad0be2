package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.persistence.pref.Pref
import kotlinx.coroutines.flow.FlowCollector

class GenderCollector(
    private val viewModel: SearchViewModel,
    private val fragment: HomeSearchFragment
): FlowCollector<SearchViewModel.GenderState> {
    override suspend fun emit(state: SearchViewModel.GenderState) {
        // NONE is ignored, so no categories are fetched and the saved gender preference is left
        // unchanged.
        if (Gender.NONE == state.gender) {
            return
        }
        viewModel.fetchCombinedCategories(state.gender)
        viewModel.setGender(state.gender)
        Pref.setGender(state.gender.code)
        fragment.updateSearchFilterWithGender(state)
    }
}
