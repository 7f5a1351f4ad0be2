/*
 * Maps nullable relation entities into display models, replacing missing values with empty
 * strings, false or default categories. The public mapper drops the current item from the list,
 * maps each remaining entry field by field, and takes the first and second categories as parent
 * and child.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.domain.item.entity.model.relation.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationItemEntity
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.toIntOrZero

// 카테고리 UiModel (뎁스 1~2단계)
private fun List<CategoryEntity>.toUiModel(depth: Int = 1): RelationItemUiModel.CategoryUiModel {
    // Depth is 1-based, so depth 1 reads index 0; a depth past the end, such as 2 on a one-element
    // list, yields an empty category.
    val index = depth - 1
    if (index < 0 || index >= this.size) return RelationItemUiModel.CategoryUiModel()
    return this[index].let {
        RelationItemUiModel.CategoryUiModel(
            id = it.id ?: "",
            name = it.name ?: ""
        )
    }
}

fun RelationEntity?.toUiModel(itemIdx: String): ItemRelationItemUiModel {
    // A null entity gives hasUiModel false, while a non-null entity with a null list gives true
    // with no items.
    if (this == null) return ItemRelationItemUiModel()

    // Entries with a null itemIdx are kept, since they cannot match the current item.
    val items = this.list
        ?.filter {
            // 연관 상품 중 현재 상품 idx 는 제외 합니다.
            it.itemIdx == null || it.itemIdx != itemIdx.toIntOrZero()
        }
        ?.map { it.toUiModel() } ?: emptyList()

    return ItemRelationItemUiModel(
        hasUiModel = true,
        items = items
    )
}

/**
 * The receiver may be null, so every field is read through safe calls with a fallback.
 */
private fun RelationItemEntity?.toUiModel(): RelationItemUiModel {
    return RelationItemUiModel(
        itemIdx = this?.itemIdx.orDefault(),
        title = this?.title ?: "",
        price = this?.price.orDefault(),
        linkUrl = this?.linkUrl ?: "",
        imageUrl = this?.imageUrl ?: "",
        hasDeliveryFee = this?.hasDeliveryFee.orFalse(),
        isWish = this?.isWish.orFalse(),
        sellStateCode = this?.sellState?.code ?: "",
        sellStateName = this?.sellState?.name ?: "",
        brandIdx = this?.brand?.brandIdx.orDefault(),
        brandKoreanName = this?.brand?.korean ?: "",
        brandEnglishName = this?.brand?.english ?: "",
        clothesSizeIdx = this?.clothesSize?.sizeIdx.orDefault(),
        clothesSizeName = this?.clothesSize?.name ?: "",
        shoesSizeIdx = this?.shoesSize?.sizeIdx.orDefault(),
        shoesSizeName = this?.shoesSize?.name ?: "",
        parentCategory = this?.categories?.toUiModel(1) ?: RelationItemUiModel.CategoryUiModel(),
        childCategory = this?.categories?.toUiModel(2) ?: RelationItemUiModel.CategoryUiModel(),
    )
}
