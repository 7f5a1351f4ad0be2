/*
 * Holds a feed entry's optional type and optional typed item with its fragment data.
 */
package com.milalix.hellomarket.data.fragment

import com.milalix.hellomarket.data.type.FeedType

data class FeedItem(
  val type: FeedType?,
  val item: Item?,
) {
  data class Item(
    val __typename: String,
    val itemForFeedItem: ItemForFeedItem,
  )
}
