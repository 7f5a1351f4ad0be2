/*
 * Fetches size data for an item request and streams it as Loading followed by the repository's
 * result. The request's isShoes flag picks either the clothes or the shoes lookup. Both lookups
 * get the same parameter map built from the request.
 */
package com.milalix.hellomarket.domain.item.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeEntity
import com.milalix.hellomarket.domain.item.entity.request.ItemSizeRequest
import com.milalix.hellomarket.domain.item.repository.ItemExtraRepository
import com.milalix.hellomarket.domain.serializeToMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSizeUseCase @Inject constructor(
    private val itemExtraRepository: ItemExtraRepository
) {

    operator fun invoke(request: ItemSizeRequest): Flow<Resource<ItemSizeEntity>> {

        return flow {

            // The map is built before Loading is emitted, so a failure here skips Loading and
            // reaches collectors only as Resource.Error through catch.
            val paramSize: Map<String, Any> = request.serializeToMap()
            emit(Resource.Loading)

            // For example, isShoes false goes to getClothesSizes and true goes to getShoesSizes.
            val result = if (!request.isShoes) {
                itemExtraRepository.getClothesSizes(paramSize)
            } else {
                itemExtraRepository.getShoesSizes(paramSize)
            }
            emit(result)

        }.catch { emit(Resource.Error) }
            .flowOn(Dispatchers.IO)
    }


}
