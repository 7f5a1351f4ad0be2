/*
 * Copies the selected category's id, and the badge looked up from its code, into the current
 * search filter. The state's search flag is passed through so setSearchFilter can decide whether
 * to search.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.common.constant.enums.search.Badge

internal fun collectSelectedCategoryAction(
    viewModel: SearchViewModel,
    state: SearchViewModel.CategoryState
) {
    viewModel.setSearchFilter(
        viewModel.searchFilterState.value.searchFilter.copy(
            categoryId = state.selectedCategory.id,
            badge = Badge.getBadgeByCode(state.selectedCategory.code)
        ),
        state.isUpdatedForSearch
    )
}
