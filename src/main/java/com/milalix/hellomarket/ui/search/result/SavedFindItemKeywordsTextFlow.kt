/*
 * Wraps a flow of saved-keyword UI models so collectors receive only the keyword texts, converted
 * by SavedFindItemKeywordsTextCollector.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.search.NewSearchSavedFindItemKeywordsUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SavedFindItemKeywordsTextFlow(
    private val flow: Flow<NewSearchSavedFindItemKeywordsUiModel>
) : Flow<List<String>?> {

    /**
     * Each collector gets its own adapter and a fresh collection of the source flow.
     */
    override suspend fun collect(collector: FlowCollector<List<String>?>) =
        flow.collect(SavedFindItemKeywordsTextCollector(collector))
}
