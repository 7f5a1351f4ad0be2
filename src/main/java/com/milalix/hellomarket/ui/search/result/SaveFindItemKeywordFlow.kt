/*
 * Presents a flow of save results as Booleans, one per upstream item, through
 * SaveFindItemKeywordCollector.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveFindItemKeywordFlow(
    private val flow: Flow<Resource<Unit>>
) : Flow<Boolean> {

    /**
     * Cold: each collect re-collects the source.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(SaveFindItemKeywordCollector(collector))
}
