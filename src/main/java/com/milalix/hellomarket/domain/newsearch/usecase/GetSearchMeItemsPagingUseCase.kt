/*
 * Passes the filter map held in a MutableStateFlow straight to the repository and returns its
 * paged stream of search items.
 */
package com.milalix.hellomarket.domain.newsearch.usecase

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetSearchMeItemsPagingUseCase @Inject constructor(
    private val repository: NewSearchRepository
) {
    /**
     * Unlike the other search use cases, this adds no Loading or Error wrapping and no dispatcher
     * switch.
     */
    operator fun invoke(request: MutableStateFlow<Map<String, Any>>): Flow<PagingData<NewSearchItemDataEntity>> {
        return repository.getSearchMeItems(request = request)
    }
}
