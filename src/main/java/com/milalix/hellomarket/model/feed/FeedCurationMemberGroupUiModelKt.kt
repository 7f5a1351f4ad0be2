/*
 * Maps nullable feed domain entities into the UI models, nesting three levels: group, then
 * members, then member items. Null strings become empty strings and null lists become empty lists.
 * Null numbers and flags are passed through orDefault and orFalse.
 */
@file:JvmName("FeedCurationMemberGroupUiModelKt")

package com.milalix.hellomarket.model.feed

import com.milalix.hellomarket.domain.feed.entity.model.FeedCurationMemberEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse

fun FeedCurationMemberEntity.toUiModel(): FeedCurationMemberGroupUiModel =
    FeedCurationMemberGroupUiModel(
        feedType = this.feedType.orEmpty(),
        feedTitle = this.title?.text.orEmpty(),
        items = this.members.toUiModelList()
    )

/**
 * A null list and an empty list both give an empty result; order and duplicates are kept as given.
 */
fun List<FeedCurationMemberEntity.MemberEntity>?.toUiModelList(): List<FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel> =
    this?.map {
        it.toUiModel()
    } ?: listOf()

fun FeedCurationMemberEntity.MemberEntity.toUiModel(): FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel =
    FeedCurationMemberGroupUiModel.FeedCurationMemberUiModel(
        feedType = this.feedType.orEmpty(),
        memberIdx = this.memberIdx.orDefault(),
        memberImageUrl = this.imageUrl.orEmpty(),
        memberNick = this.nick.orEmpty(),
        memberItemCount = this.count?.item.orDefault(),
        isFollowing = this.isFollowing.orFalse(),
        memberItems = this.items.toMemberItemUiModelList()
    )


/**
 * Each item keeps its source order.
 */
fun List<FeedCurationMemberEntity.MemberItemEntity>?.toMemberItemUiModelList(): List<FeedCurationMemberGroupUiModel.FeedCurationMemberItemUiModel> =
    this?.map {
        FeedCurationMemberGroupUiModel.FeedCurationMemberItemUiModel(
            itemIdx = it.itemIdx.orDefault(),
            imageUrl = it.imageUrl.orEmpty()
        )
    } ?: listOf()
