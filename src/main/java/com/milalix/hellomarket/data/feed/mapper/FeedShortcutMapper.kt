/*
 * Maps a shortcut feed edge to a FeedShortcutEntity, which holds a title and a list of shortcuts.
 * Each shortcut is built from its item fragment.
 */
package com.milalix.hellomarket.data.feed.mapper

import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.fragment.FeedShortcut
import com.milalix.hellomarket.data.fragment.ItemForFeedShortcutItem
import com.milalix.hellomarket.domain.feed.entity.model.FeedShortcutEntity

fun FeedQuery.Edge?.toFeedShortcutEntity(): FeedShortcutEntity {
    val type = this?.node?.feedShortcut?.type?.rawValue
    val title = this?.node?.feedShortcut?.title.toTitleEntity()
    // Because of the safe call, a missing shortcuts list gives null, even though
    // toShortcutEntityList would return an empty list for a null receiver.
    val shortcuts = this?.node?.feedShortcut?.shortcuts?.toShortcutEntityList()
    return FeedShortcutEntity(feedType = type, title = title, shortcuts = shortcuts)
}

/**
 * This shares its name with the curation-member toTitleEntity; Kotlin picks the overload by
 * receiver type.
 */
fun FeedShortcut.Title?.toTitleEntity(): FeedShortcutEntity.TitleEntity {
    return FeedShortcutEntity.TitleEntity(text = this?.text)
}

fun List<FeedShortcut.Shortcut?>?.toShortcutEntityList(): List<FeedShortcutEntity.ShortcutEntity> {
    val shortcuts = mutableListOf<FeedShortcutEntity.ShortcutEntity>()
    this?.forEach {
        shortcuts.add(it?.itemForFeedShortcutItem.toShortcutEntity())
    }
    return shortcuts
}

/**
 * The fragment's link field is exposed as linkUrl. A null element yields an entity with all three
 * fields null.
 */
fun ItemForFeedShortcutItem?.toShortcutEntity(): FeedShortcutEntity.ShortcutEntity {
    return FeedShortcutEntity.ShortcutEntity(
        title = this?.title,
        imageUrl = this?.imageUrl,
        linkUrl = this?.link
    )
}
