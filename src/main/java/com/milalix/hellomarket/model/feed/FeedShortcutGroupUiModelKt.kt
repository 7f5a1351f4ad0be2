/*
 * Maps a shortcut entity to its UI group model, turning each null string or list into an empty
 * one.
 */
package com.milalix.hellomarket.model.feed

import com.milalix.hellomarket.domain.feed.entity.model.FeedShortcutEntity

fun FeedShortcutEntity.toUiModel(): FeedShortcutGroupUiModel =
    FeedShortcutGroupUiModel(
        feedType = feedType.orEmpty(),
        items = shortcuts.toUiModelList()
    )

fun List<FeedShortcutEntity.ShortcutEntity>?.toUiModelList(): List<FeedShortcutGroupUiModel.ShortcutUiModel> =
    this?.mapNotNull { shortcutEntity ->
        FeedShortcutGroupUiModel.ShortcutUiModel(
            title = shortcutEntity.title.orEmpty(),
            imageUrl = shortcutEntity.imageUrl.orEmpty(),
            linkUrl = shortcutEntity.linkUrl.orEmpty()
        )
    }.orEmpty()
