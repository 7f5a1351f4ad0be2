/*
 * Builds the list of a seller's other items from a search result, dropping the entry whose index
 * matches the item on screen. Each remaining entry is copied field by field into
 * SellerItemUiModel. The sell method and sell state code and name pairs share one small helper
 * that wraps them.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.toIntOrZero

/**
 * The itemIdx string is converted with toIntOrZero before it is compared with each entry's index,
 * which itself passes through orDefault.
 */
fun SearchItemEntity?.toUiModel(itemIdx: String): ItemSellerItemUiModel {

    // A null result gives the default model, but a non-null result with a null list still sets
    // hasUiModel and carries an empty item list.
    return if (this == null) {
        ItemSellerItemUiModel()
    } else {
        // Leave out the item that is currently shown
        val list: List<SellerItemUiModel> = this.list?.filter { data ->
            data.itemIdx.orDefault() != itemIdx.toIntOrZero()
        }?.map { entity ->
            entity.toUiModel()
        }.orEmpty()

        ItemSellerItemUiModel(hasUiModel = true, items = list)
    }
}

private fun NewSearchItemDataEntity?.toUiModel(): SellerItemUiModel {
    val entity = this
    return SellerItemUiModel(
        brandKoreanName = entity?.brandEntity?.korean.orEmpty(),
        brandEnglishName = entity?.brandEntity?.english.orEmpty(),
        clothesSizeName = entity?.clothesSizeEntity?.name.orEmpty(),
        shoesSizeName = entity?.shoesSizeEntity?.name.orEmpty(),
        wishCount = entity?.countEntity?.wish.orDefault(),
        hasDeliveryFee = entity?.hasDeliveryFee.orFalse(),
        imageUrl = entity?.imageUrl.orEmpty(),
        isWish = entity?.isWish.orFalse(),
        itemIdx = entity?.itemIdx.orDefault(),
        linkUrl = entity?.linkUrl.orEmpty(),
        price = entity?.price.orDefault(),
        sellMethod = toUiModel(
            code = entity?.sellMethodEntity?.code.orEmpty(),
            name = entity?.sellMethodEntity?.name.orEmpty()
        ),
        sellState = toUiModel(
            code = entity?.sellStateEntity?.code.orEmpty(),
            name = entity?.sellStateEntity?.name.orEmpty()
        ),
        timestamp = entity?.timestamp.orDefault(),
        title = entity?.title.orEmpty(),
        isFreeCharge = entity?.isFreeCharge.orFalse(),
        certificationBadge = entity?.badge.orEmpty()
    )
}

/**
 * It has no receiver, so calls inside the mapper resolve here through the named code and name
 * arguments rather than to the extension overloads.
 */
private fun toUiModel(
    code: String = "",
    name: String = ""
): SellerItemUiModel.SellUiModel {
    return SellerItemUiModel.SellUiModel(
        code = code,
        name = name
    )
}
