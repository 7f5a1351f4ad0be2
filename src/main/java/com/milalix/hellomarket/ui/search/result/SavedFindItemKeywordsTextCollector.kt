/*
 * Maps each saved-keywords UI model to the plain keyword strings it holds and forwards that list.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.search.NewSearchSavedFindItemKeywordsUiModel
import kotlinx.coroutines.flow.FlowCollector

class SavedFindItemKeywordsTextCollector(
    private val collector: FlowCollector<List<String>?>
) : FlowCollector<NewSearchSavedFindItemKeywordsUiModel> {

    /**
     * A null list stays null, apart from an empty list; a null keyword becomes "", so three
     * entries always give three strings.
     */
    override suspend fun emit(value: NewSearchSavedFindItemKeywordsUiModel) =
        collector.emit(value.list?.map { it.keyword.orEmpty() })
}
