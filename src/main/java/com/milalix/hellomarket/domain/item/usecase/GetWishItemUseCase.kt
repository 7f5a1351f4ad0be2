/*
 * Hands a wish-item request straight to the repository and returns its paged stream unchanged.
 * Unlike the other use cases, it adds no Loading or Error wrapping.
 */
package com.milalix.hellomarket.domain.item.usecase

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity
import com.milalix.hellomarket.domain.item.repository.ItemRepository
import com.milalix.hellomarket.domain.member.entity.request.WishItemRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWishItemUseCase @Inject constructor(
    private val repository: ItemRepository
) {
    /**
     * Callers may omit the request, in which case a default WishItemRequest() is built on each
     * call.
     */
    operator fun invoke(
        request: WishItemRequest = WishItemRequest()
    ) : Flow<PagingData<WishItemEntity>> {
        return repository.getWishItems(request)
    }
}
