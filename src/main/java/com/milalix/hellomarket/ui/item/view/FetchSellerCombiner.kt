/*
 * Turns a store lookup and a seller-items lookup into a pair of seller UI models. Any lookup that
 * is not a success falls back to a default-constructed model. Its return type matches the pair
 * that SellerStateUpdater collects.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.Result
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.model.item.view.ItemSellerInfoUiModel
import com.milalix.hellomarket.model.item.view.ItemSellerItemUiModel
import com.milalix.hellomarket.model.item.view.toUiModel

internal class FetchSellerCombiner(
    private val viewModel: ItemViewViewModel,
    private val itemIdx: String
) {

    suspend operator fun invoke(
        storeResult: Resource<MemberStoreEntity>,
        itemResult: Resource<SearchItemEntity>
    ): Pair<ItemSellerInfoUiModel, ItemSellerItemUiModel> {
        // Both Resource and Result success types are accepted here
        val sellerInfo = when (val result: Any = storeResult) {
            is Resource.Success<*> -> {
                // The star projection loses the type argument, so the payload is re-checked with
                // is before mapping. A mismatched payload yields the default model instead of
                // throwing.
                val entity = result.value
                val uiModel =
                    if (entity is MemberStoreEntity) entity.toUiModel()
                    else ItemSellerInfoUiModel()
                uiModel
            }

            is Result.Success<*> -> {
                val entity = result.data
                val uiModel =
                    if (entity is MemberStoreEntity) entity.toUiModel()
                    else ItemSellerInfoUiModel()
                uiModel
            }

            else -> ItemSellerInfoUiModel()
        }

        val sellerItem = when (val result: Any = itemResult) {
            is Resource.Success<*> -> {
                val entity = result.value
                val uiModel =
                    if (entity is SearchItemEntity) entity.toUiModel(itemIdx)
                    else ItemSellerItemUiModel()
                uiModel
            }

            is Result.Success<*> -> {
                val entity = result.data
                val uiModel =
                    if (entity is SearchItemEntity) entity.toUiModel(itemIdx)
                    else ItemSellerItemUiModel()
                uiModel
            }

            else -> ItemSellerItemUiModel()
        }

        // The two halves are resolved independently. For example, a successful store with a failed
        // item lookup returns mapped seller info paired with a default ItemSellerItemUiModel.
        return sellerInfo to sellerItem
    }
}
