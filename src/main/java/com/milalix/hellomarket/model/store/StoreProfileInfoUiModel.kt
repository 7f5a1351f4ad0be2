package com.milalix.hellomarket.model.store

import android.os.Parcelable
import com.milalix.hellomarket.common.constant.enums.profile.follow.FollowingNotification
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments. Mutating the var
 * fields changes equals and hashCode, because data classes compare all constructor properties.
 */
@Parcelize
data class StoreProfileInfoUiModel(
    val memberIdx: String = "",
    val memberType: String = "",
    val shareLinkUrl: String = "",
    val profileCoverImageUrl: String = "",
    val profileImageUrl: String = "",
    val nickName: String = "",
    val creationTime: String = "",
    val introduction: String = "",
    var isFollowing: Boolean = false,
    var followingNotificationType: FollowingNotification = FollowingNotification.OFF,
    val followerCount: Int = 0,
    val followingCount: Int = 0,
    val ratingCount: Int = 0,
    val reputationScore: String = "",
    val domain: String = "",
    var isBlock: Boolean = false,
    val flagItems: List<FlagUiModel> = emptyList(),
) : Parcelable
