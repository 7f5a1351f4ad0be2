/*
 * Holds one feed entry for display, with nested brand, size and member parts. Every property has a
 * default, so a no-argument instance is made of empty strings, zeros and false.
 */
package com.milalix.hellomarket.model.feed

/**
 * wishCount and isWish are var and can change in place; data-class equals and hashCode include
 * them, so a changed instance stops equalling an earlier copy.
 */
data class FeedItemUiModel(
    val type: String = "",
    val itemIdx: Long = 0,
    val title: String = "",
    val price: Long = 0,
    val timestamp: Long = 0,
    val imageUrl: String = "",
    var wishCount: Int = 0,
    val brand: BrandUiModel = BrandUiModel(),
    val size: SizeUiModel = SizeUiModel(),
    var isWish: Boolean = false,
    val member: MemberUiModel = MemberUiModel(),
    val hasCharge: Boolean = false
) {

    data class BrandUiModel(
        val brandIdx: Int = 0,
        val korean: String = "",
        val english: String = ""
    )

    data class SizeUiModel(
        val sizeIdx: Int = 0,
        val code: String = "",
        val name: String = ""
    )

    /**
     * isFollowing is var, so follow state can change without rebuilding the member.
     */
    data class MemberUiModel(
        val memberIdx: Int = 0,
        val nick: String = "",
        val imageUrl: String = "",
        var isFollowing: Boolean = false
    )
}
