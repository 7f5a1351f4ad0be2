/*
 * Turns saved-keyword resources into UI models through SavedFindItemKeywordsUiModelCollector; its
 * output type matches the input of SavedFindItemKeywordsTextFlow, so the two can be chained.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsEntity
import com.milalix.hellomarket.model.search.NewSearchSavedFindItemKeywordsUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SavedFindItemKeywordsUiModelFlow(
    private val flow: Flow<Resource<NewSearchSavedFindItemKeywordsEntity>>
) : Flow<NewSearchSavedFindItemKeywordsUiModel> {

    /**
     * Emissions match the source one-to-one, and each collect starts the source anew.
     */
    override suspend fun collect(collector: FlowCollector<NewSearchSavedFindItemKeywordsUiModel>) =
        flow.collect(SavedFindItemKeywordsUiModelCollector(collector))
}
