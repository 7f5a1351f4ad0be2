/*
 * Holds one member item: a required index and an optional image URL.
 */
package com.milalix.hellomarket.data.fragment

data class MemberItem(
  val itemIdx: Long,
  val imageUrl: String?,
)
