/*
 * Converts brand entities into UI models and back, and builds a comma-joined brand id string for
 * search filters from a model's map keys.
 */
package com.milalix.hellomarket.model.item

import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity
import com.milalix.hellomarket.domain.registration.entity.RecommendBrandItemEntity

/**
 * 필터 검색시 적용한 브랜드 아이디 전달 시
 */
fun ItemBrandUiModel.toSearchFilterBrandIdx(): String {
    // Keys follow the map's insertion order and blank keys are dropped, so keys "3", "", "7"
    // become "3,7".
    return this.brands.keys.toTypedArray().filter { key ->
        key.isNotBlank()
    }.joinToString(",")
}

fun ItemBrandUiModel.isNotEmpty(): Boolean {
    // This compares against a fresh empty map, so it is true once any entry exists, even one with
    // a blank key.
    return this.brands != ItemBrandUiModel().brands
}
fun ItemBrandDataEntity.toUiModel(): ItemBrandDataUiModel {
    return ItemBrandDataUiModel(
        this.brandIdx,
        this.korean,
        this.english,
        isHighlighting = false
    )
}

fun ItemBrandDataUiModel.toEntity(): ItemBrandDataEntity {
    return ItemBrandDataEntity(
        this.brandIdx,
        this.korean,
        this.english
    )
}

fun ItemBrandEntity.toUiModel(): ItemBrandUiModel {
    return ItemBrandUiModel(
        this.list?.associate {
            it.brandIdx to it.toUiModel()
        } as? LinkedHashMap<String, ItemBrandDataUiModel> ?: LinkedHashMap()
    )
}

fun List<RecommendBrandItemEntity>?.toUiModelList(): List<ItemBrandDataUiModel>{
    return this?.let { list ->
        list.map{
            // A null list gives an empty result, and each item is marked as a recommended brand.
            ItemBrandDataUiModel(
                it.brandIdx.toString(),
                it.korean ?: "",
                it.english ?: "",
                it.count ?: 0,
                isRecommendBrand = true,
            )
        }
    }?: emptyList()
}
