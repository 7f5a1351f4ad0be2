/*
 * Converts a FeedItemEntity with nullable fields into a FeedItemUiModel with non-null fields,
 * using empty strings, orDefault() or false for missing values. The nested converters take
 * nullable receivers, so the top-level mapper passes item?.brand and the like directly.
 */
@file:JvmName("FeedItemUiModelKt")

package com.milalix.hellomarket.model.feed

import com.milalix.hellomarket.domain.feed.entity.model.FeedItemEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse

/**
 * If item is null, only type can carry data: with type "x" the result has title "" and default
 * brand, size and member.
 */
fun FeedItemEntity.toUiModel(): FeedItemUiModel = FeedItemUiModel(
    type = type ?: "",
    itemIdx = item?.itemIdx.orDefault(),
    title = item?.title ?: "",
    price = item?.price.orDefault(),
    timestamp = item?.timestamp.orDefault(),
    imageUrl = item?.imageUrl ?: "",
    wishCount = item?.count?.wish.orDefault(),
    brand = item?.brand.toUiModel(),
    size = item?.size.toUiModel(),
    isWish = item?.isWish.orFalse(),
    member = item?.member.toUiModel(),
    hasCharge = item?.escrow?.hasCharge.orFalse()
)

/**
 * A null size gives a SizeUiModel of orDefault() and empty strings.
 */
fun FeedItemEntity.SizeEntity?.toUiModel(): FeedItemUiModel.SizeUiModel = FeedItemUiModel.SizeUiModel(
    sizeIdx = this?.sizeIdx.orDefault(),
    code = this?.code ?: "",
    name = this?.name ?: ""
)

fun FeedItemEntity.MemberEntity?.toUiModel(): FeedItemUiModel.MemberUiModel = FeedItemUiModel.MemberUiModel(
    memberIdx = this?.memberIdx.orDefault(),
    nick = this?.nick ?: "",
    imageUrl = this?.imageUrl ?: "",
    isFollowing = this?.isFollowing.orFalse()
)

/**
 * brandIdx uses Int orDefault(), while itemIdx and price use the Long version.
 */
fun FeedItemEntity.BrandEntity?.toUiModel(): FeedItemUiModel.BrandUiModel = FeedItemUiModel.BrandUiModel(
    brandIdx = this?.brandIdx.orDefault(),
    korean = this?.korean ?: "",
    english = this?.english ?: ""
)
