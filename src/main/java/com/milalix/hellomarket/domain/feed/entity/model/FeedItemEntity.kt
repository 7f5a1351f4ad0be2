/*
 * Models one feed entry as immutable data with every field nullable: a type string and an optional
 * item, whose nested classes hold the wish count, brand, size, member and escrow flag. It extends
 * BaseFeedEntity, the same supertype as FeedShortcutEntity.
 */
package com.milalix.hellomarket.domain.feed.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity

data class FeedItemEntity (
    val type: String?,
    val item: ItemEntity?
): BaseFeedEntity() {
    /**
     * Each field may be null, so a missing value stays null here and every reader must handle that
     * case.
     */
    data class ItemEntity (
        val itemIdx: Long?,
        val title: String?,
        val price: Long?,
        val timestamp: Long?,
        val imageUrl: String?,

        val count: CountEntity?,
        val brand: BrandEntity?,
        val size: SizeEntity?,
        val member: MemberEntity?,

        val isWish: Boolean?,
        val escrow: EscrowEntity?

    )

    data class CountEntity (
        val wish: Int?
    )

    data class BrandEntity (
        val brandIdx: Int?,
        val korean: String?,
        val english: String?
    )

    data class SizeEntity (
        val sizeIdx: Int?,
        val code: String?,
        val name: String?
    )

    /**
     * link is private, so code outside this class cannot read it, yet it still counts in the
     * generated equals, hashCode and toString.
     */
    data class MemberEntity (
        val memberIdx: Int?,
        val nick: String?,
        private val link: String?,
        val imageUrl: String?,
        val isFollowing: Boolean?
    )

    data class EscrowEntity (
        val hasCharge: Boolean?
    )
}
