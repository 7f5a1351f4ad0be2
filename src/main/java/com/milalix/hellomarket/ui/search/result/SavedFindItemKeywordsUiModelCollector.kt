/*
 * Converts each saved-keywords resource into a UI model, so downstream receives exactly one value
 * per resource, whatever its state.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsEntity
import com.milalix.hellomarket.model.search.NewSearchSavedFindItemKeywordsUiModel
import com.milalix.hellomarket.model.search.toUiModel
import kotlinx.coroutines.flow.FlowCollector

class SavedFindItemKeywordsUiModelCollector(
    private val collector: FlowCollector<NewSearchSavedFindItemKeywordsUiModel>
) : FlowCollector<Resource<NewSearchSavedFindItemKeywordsEntity>> {

    override suspend fun emit(value: Resource<NewSearchSavedFindItemKeywordsEntity>) {
        // Non-success resources map to a default-constructed UI model instead of being skipped or
        // rethrown; what that model's list holds depends on its default values.
        collector.emit(when (value) {
            is Resource.Success -> value.value.toUiModel()
            else -> NewSearchSavedFindItemKeywordsUiModel()
        })
    }
}
