/*
 * Copies the selected category's id and the badge for its code into the current search filter,
 * passing through whether this change should trigger a search.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.enums.search.Badge

internal suspend fun handleSelectedCategoryState(
    model: SearchResultViewModel,
    value: SearchResultViewModel.CategoryState
) {
    val selectedCategory = value.selectedCategory
    model.setSearchFilter(
        model.searchFilterState.value.searchFilter.copy(
            categoryId = selectedCategory.id,
            badge = Badge.getBadgeByCode(selectedCategory.code)
        ),
        value.isUpdatedForSearch
    )
}
