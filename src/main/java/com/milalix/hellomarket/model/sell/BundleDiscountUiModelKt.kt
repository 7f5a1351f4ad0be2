@file:JvmName("BundleDiscountUiModelKt")

package com.milalix.hellomarket.model.sell

import com.milalix.hellomarket.core.net.model.DiscountsElement
import com.milalix.hellomarket.domain.member.entity.model.store.DiscountsEntity
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * Function to map a [List] of [DiscountsEntity] to [List] of [BundleDiscountUiModel]
 *
 * @receiver [List] of [DiscountsEntity]
 * @return [List] of [BundleDiscountUiModel]
 */
fun List<DiscountsEntity>?.toBundleDiscountUiModelListFromEntity(): List<BundleDiscountUiModel> {
    // A null list yields an empty list. The output is sorted by ascending minCount, and equal
    // counts keep their input order because sortedBy is stable.
    return this?.map {
        // A null discount or type gives an empty type string; other absent values go through
        // orDefault.
        BundleDiscountUiModel(
            discountIdx = it.discountIdx.orDefault(),
            deliveryFee = it.deliveryFee.orDefault(),
            type = it.discount?.type?.code ?: "",
            value = it.discount?.value.orDefault(),
            minCount = it.bundle?.minCount.orDefault(),
            minPrice = it.bundle?.minPrice.orDefault()
        )
    }?.sortedBy { it.minCount }?.toList() ?: emptyList()
}

/**
 * Function to map a [List] of [DiscountsElement] to [List] of [BundleDiscountUiModel]
 *
 * @receiver [List] of [DiscountsElement]
 * @return [List] of [BundleDiscountUiModel]
 */
fun List<DiscountsElement>?.toBundleDiscountUiModelListFromElement(): List<BundleDiscountUiModel> {
    // This mirrors the entity mapping, so keep the field mapping and ordering in step with it.
    return this?.map {
        BundleDiscountUiModel(
            discountIdx = it.discountIdx.orDefault(),
            deliveryFee = it.deliveryFee.orDefault(),
            type = it.discount?.type?.code ?: "",
            value = it.discount?.value.orDefault(),
            minCount = it.bundle?.minCount.orDefault(),
            minPrice = it.bundle?.minPrice.orDefault()
        )
    }?.sortedBy { it.minCount }?.toList() ?: emptyList()
}
