/*
 * Holds a feed shortcut's title, link and image URL, each possibly null.
 */
package com.milalix.hellomarket.data.fragment

data class ItemForFeedShortcutItem(
    val title : String?,
    val link : String?,
    val imageUrl : String?
)
