/*
 * Holds a member shown in a feed curation, along with their item count, follow state and item
 * list.
 */
package com.milalix.hellomarket.data.fragment

data class MemberForFeedCurationMember(
  val memberIdx: Int,
  val nick: String?,
  val imageUrl: String?,
  val count: Count?,
  val isFollowing: Boolean?,
  val items: List<Item>?,
) {
  data class Count(
    val item: Int?,
  )

  data class Item(
    val __typename: String,
    val memberItem: MemberItem,
  )
}
