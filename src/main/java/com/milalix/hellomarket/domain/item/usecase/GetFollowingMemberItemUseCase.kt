/*
 * Forwards to ItemRepository.getFollowingMemberItems and returns its PagingData flow of
 * ItemEntity, adding no dispatcher, loading state or error handling of its own.
 */
package com.milalix.hellomarket.domain.item.usecase

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.base.entity.request.Request
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.repository.ItemRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetFollowingMemberItemUseCase @Inject constructor(
    private val itemRepository: ItemRepository
) {

    /**
     * The same MutableStateFlow object is handed on, not a copy of its current value.
     */
    operator fun invoke(request: MutableStateFlow<Request>): Flow<PagingData<ItemEntity>> =
        itemRepository.getFollowingMemberItems(request)
}
