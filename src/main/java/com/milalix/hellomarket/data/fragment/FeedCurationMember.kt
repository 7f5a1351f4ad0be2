/*
 * Models an optional feed type and title plus a nullable member list whose entries may themselves
 * be null.
 */
package com.milalix.hellomarket.data.fragment

import com.milalix.hellomarket.data.type.FeedType

data class FeedCurationMember(
  val type: FeedType?,
  val title: Title?,
  val members: List<Member?>?,
) {
  data class Title(
    val text: String,
  )

  data class Member(
    val __typename: String,
    val memberForFeedCurationMember: MemberForFeedCurationMember,
  )
}
