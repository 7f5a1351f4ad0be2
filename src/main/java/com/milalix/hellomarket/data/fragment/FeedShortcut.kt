/*
 * Holds a shortcut section's optional type, optional title text and a nullable list of possibly
 * null shortcuts.
 */
package com.milalix.hellomarket.data.fragment

import com.milalix.hellomarket.data.type.FeedType

data class FeedShortcut(
  val type: FeedType?,
  val title: Title?,
  val shortcuts: List<Shortcut?>?,
) {
  data class Title(
    val text: String,
  )

  data class Shortcut(
    val __typename: String,
    val itemForFeedShortcutItem: ItemForFeedShortcutItem,
  )
}
