/*
 * Holds seller profile fields and counts for display, each with a default value.
 */
package com.milalix.hellomarket.model.item.view

/**
 * Only isFollowing is mutable; changing any other field needs copy().
 */
data class SellerInfoUiModel(
    val creationTime:String = "",
    val profileImageUrl:String = "",
    val memberIdx:String = "",
    val nickName:String = "",
    val itemCount:Int= 0,
    val followerCount:Int = 0,
    val reputationScore:Float = 0f,
    val reviewCount:Int = 0,
    var isFollowing:Boolean = false,
) {
}
