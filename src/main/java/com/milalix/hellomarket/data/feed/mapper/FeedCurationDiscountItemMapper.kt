/*
 * Builds a FeedCurationDiscountItemEntity from a nullable feed query edge by walking edge, node
 * and discount curation fragment, then converting the title, the items and each item's sell state
 * and brand. Every step accepts null. A missing edge or node gives an entity with null fields, and
 * a null item list gives an empty list.
 */
package com.milalix.hellomarket.data.feed.mapper

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem
import com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem
import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationDiscountItemEntity

fun FeedQuery.Edge?.toFeedCurationDiscountItemEntity(): FeedCurationDiscountItemEntity =
    FeedCurationDiscountItemEntity(
        feedType = this?.node?.feedCurationDiscountItem?.type?.rawValue,
        featuredIdx = this?.node?.feedCurationDiscountItem?.featuredIdx,
        feedTitle = this?.node?.feedCurationDiscountItem?.title.toTitleEntity(),
        feedLink = this?.node?.feedCurationDiscountItem?.link,
        discountRate = this?.node?.feedCurationDiscountItem?.discountRate,
        items = this?.node?.feedCurationDiscountItem?.items.toEntityList()
    )

fun FeedCurationDiscountItem.Title?.toTitleEntity(): FeedCurationDiscountItemEntity.TitleEntity =
    FeedCurationDiscountItemEntity.TitleEntity(text = this?.text)

/**
 * A null element is not dropped but becomes a DiscountItemEntity of nulls, so the output size
 * equals the input size.
 */
fun List<FeedCurationDiscountItem.Item?>?.toEntityList(): List<FeedCurationDiscountItemEntity.DiscountItemEntity> =
    this?.map { it?.itemForFeedCurationDiscountItem.toDiscountItemEntity() } ?: emptyList()

fun ItemForFeedCurationDiscountItem?.toDiscountItemEntity(): FeedCurationDiscountItemEntity.DiscountItemEntity =
    FeedCurationDiscountItemEntity.DiscountItemEntity(
        itemIdx = this?.itemIdx,
        price = this?.price,
        sellState = this?.sellState.let { sellState ->
            sellState?.toSellStateEntity()
        },
        imageUrl = this?.imageUrl,
        brand = this?.brand.let { brand ->
            brand?.toBrandEntity()
        },
        isWish = this?.isWish
    )

fun ItemForFeedCurationDiscountItem.SellState.toSellStateEntity(): FeedCurationDiscountItemEntity.SellStateEntity =
    FeedCurationDiscountItemEntity.SellStateEntity(
        code = code,
        name = name
    )

fun ItemForFeedCurationDiscountItem.Brand.toBrandEntity(): FeedCurationDiscountItemEntity.BrandEntity =
    FeedCurationDiscountItemEntity.BrandEntity(
        brandIdx = brandIdx,
        korean = korean,
        english = english
    )
