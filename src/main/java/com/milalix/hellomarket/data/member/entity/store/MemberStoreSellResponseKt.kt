/*
 * Converts the discount list from a store's sell section into domain DiscountsEntity objects. It
 * makes one entity per response element and keeps the order.
 */
package com.milalix.hellomarket.data.member.entity.store

import com.milalix.hellomarket.domain.member.entity.model.store.BundleEntity
import com.milalix.hellomarket.domain.member.entity.model.store.DiscountEntity
import com.milalix.hellomarket.domain.member.entity.model.store.DiscountsEntity
import com.milalix.hellomarket.domain.member.entity.model.store.TypeEntity

/**
 * DiscountEntity, TypeEntity and BundleEntity are always created. When an element's discount or
 * bundle is null, their fields are simply null. The trailing toList() copies the list that map has
 * already built, so the contents are unchanged.
 */
fun List<DiscountsResponse>.toEntity() = map {
    DiscountsEntity(
        discountIdx = it.discountIdx,
        deliveryFee = it.deliveryFee,
        discount = DiscountEntity(
            type = TypeEntity(
                code = it.discount?.type?.code,
                name = it.discount?.type?.name
            ),
            value = it.discount?.value
        ),
        bundle = BundleEntity(
            minCount = it.bundle?.minCount,
            minPrice = it.bundle?.minPrice
        )
    )
}.toList()
