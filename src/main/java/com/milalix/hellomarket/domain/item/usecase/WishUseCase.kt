/*
 * Posts or deletes a wish for an item and exposes the outcome as a Flow that emits Loading first
 * and runs on Dispatchers.IO, with exceptions turned into Resource.Error without logging.
 */
package com.milalix.hellomarket.domain.item.usecase

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import com.milalix.hellomarket.domain.item.repository.ItemRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WishUseCase @Inject constructor(
    private val itemRepository: ItemRepository
    ){

        operator fun invoke(itemIdx: String?, isWish: Boolean?): Flow<Resource<CountEntity>> = flow<Resource<CountEntity>> {
            emit(Resource.Loading)

            // A null index ends the flow with Error right after Loading, and the repository is not
            // called.
            if(itemIdx==null){
                emit(Resource.Error)
                return@flow
            }

            // A null isWish is treated like false, so it deletes the wish; only true posts one.
            emit(
                if(isWish == true) {
                    itemRepository.postWish(itemIdx)
                } else {
                    itemRepository.deleteWish(itemIdx)
                }
            )
        }
            .catch {
                emit(Resource.Error)
            }
            .flowOn(Dispatchers.IO)
}
