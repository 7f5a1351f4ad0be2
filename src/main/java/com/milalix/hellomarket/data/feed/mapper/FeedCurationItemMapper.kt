/*
 * Builds a FeedCurationItemEntity from a nullable feed query edge along the same edge, node and
 * fragment path as the discount mapper. It adds a title template and has no discount rate. Each
 * converter accepts null and fills its fields with null, so partial data yields partial entities
 * instead of throwing.
 */
package com.milalix.hellomarket.data.feed.mapper

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.fragment.FeedCurationItem
import com.milalix.hellomarket.data.fragment.FeedTitleTemplate
import com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem
import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationItemEntity

fun FeedQuery.Edge?.toFeedCurationItemEntity(): FeedCurationItemEntity =
    FeedCurationItemEntity(
        feedType = this?.node?.feedCurationItem?.type?.rawValue,
        featuredIdx = this?.node?.feedCurationItem?.featuredIdx,
        feedTitle = this?.node?.feedCurationItem?.title.toTitleEntity(),
        feedLink = this?.node?.feedCurationItem?.link,
        items = this?.node?.feedCurationItem?.items.toEntityList()
    )

/**
 * These functions share names with the discount mapper's in this package; Kotlin picks between
 * them by receiver type.
 */
fun FeedCurationItem.Title?.toTitleEntity(): FeedCurationItemEntity.TitleEntity =
    FeedCurationItemEntity.TitleEntity(
        text = this?.text,
        template = this?.template?.feedTitleTemplate.toTemplateEntity()
    )

/**
 * Null entries in params are removed, but a null params list stays null rather than becoming
 * empty.
 */
fun FeedTitleTemplate?.toTemplateEntity(): FeedCurationItemEntity.TemplateEntity =
    FeedCurationItemEntity.TemplateEntity(
        text = this?.text,
        params = this?.params?.filterNotNull(),
        color = this?.color,
    )

/**
 * A null list becomes emptyList(); elements are typed non-null here, and a missing item fragment
 * still yields an ItemEntity of nulls.
 */
fun List<FeedCurationItem.Item>?.toEntityList(): List<FeedCurationItemEntity.ItemEntity> =
    this?.map { it?.itemForFeedCurationItem.toItemEntity() } ?: emptyList()

fun ItemForFeedCurationItem?.toItemEntity(): FeedCurationItemEntity.ItemEntity =
    FeedCurationItemEntity.ItemEntity(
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

fun ItemForFeedCurationItem.SellState.toSellStateEntity(): FeedCurationItemEntity.SellStateEntity =
    FeedCurationItemEntity.SellStateEntity(
        code = code,
        name = name
    )

fun ItemForFeedCurationItem.Brand.toBrandEntity(): FeedCurationItemEntity.BrandEntity =
    FeedCurationItemEntity.BrandEntity(
        brandIdx = brandIdx,
        korean = korean,
        english = english
    )
