/*
 * Converts two kinds of member data, a full store entity and a basic member element, into one
 * Parcelable UI model. Each missing nested value becomes an empty string, zero, false or an empty
 * list, so the model holds no nulls. Flag entities are mapped on the way through the same
 * null-to-empty rule.
 */
package com.milalix.hellomarket.model.store

import android.os.Parcelable
import com.milalix.hellomarket.common.constant.enums.profile.follow.FollowingNotification
import kotlinx.parcelize.Parcelize
import com.milalix.hellomarket.core.net.model.BasicMemberElement
import com.milalix.hellomarket.domain.member.entity.model.store.FlagEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.toStringOrEmpty

/**
 * Only isFollowing, followingNotificationType and isBlock are var, so those three can be changed
 * in place after mapping; all other fields are fixed at construction.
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

/**
 * A null receiver or null data still returns a model, filled only with fallback values.
 */
fun MemberStoreEntity?.toUiModel(): StoreProfileInfoUiModel {
    val memberIdx = this?.data?.memberIdx.toStringOrEmpty()
    val type = this?.data?.type ?: ""
    val linkUrl = this?.data?.share?.linkUrl ?: ""
    val backgroundUrl = this?.data?.profile?.backgroundImage?.url ?: ""
    val profileUrl = this?.data?.profile?.imageUrl ?: ""
    val nickName = this?.data?.identity?.nick ?: ""
    val timeago = this?.data?.creationTime ?: ""
    val profileExplain = this?.data?.profile?.explain ?: ""
    val isFollowing = this?.data?.authority?.isFollowing.orFalse()
    // The notification type falls back to an empty string before the enum lookup, so the lookup
    // always receives a non-null type.
    val notification = this?.data?.following?.notification?.type ?: ""
    val followingNotification =
        FollowingNotification.getFollowingNotificationByType(notification)
    val followerCount = this?.data?.count?.follower.orDefault()
    val followingCount = this?.data?.count?.following.orDefault()
    val domain = this?.data?.identity?.domain ?: ""
    val grade = this?.data?.reputation?.score ?: ""
    val ratingCount = this?.data?.count?.rating.orDefault()
    val isBlock = this?.data?.authority?.isBlock.orFalse()
    val flags = this?.extra?.flags.toFlagItemUiModel()
    // Arguments are positional and many share the String type, so reordering constructor
    // parameters would silently swap values. Note that ratingCount comes before grade, matching
    // ratingCount then reputationScore.
    return StoreProfileInfoUiModel(
        memberIdx,
        type,
        linkUrl,
        backgroundUrl,
        profileUrl,
        nickName,
        timeago,
        profileExplain,
        isFollowing,
        followingNotification,
        followerCount,
        followingCount,
        ratingCount,
        grade,
        domain,
        isBlock,
        flags
    )
}

/**
 * A null list gives an empty list, and a null id or name on any flag becomes an empty string.
 */
fun List<FlagEntity>?.toFlagItemUiModel() = this?.map {
    FlagUiModel(it.id ?: "", it.name ?: "")
} ?: emptyList()

/**
 * Unlike the full mapping, memberIdx is taken as is and only six fields are read from the source.
 */
fun BasicMemberElement?.toUiSellerProfileInfoModel(): StoreProfileInfoUiModel {
    val memberIdx = this?.memberIdx ?: ""
    val nickName = this?.identity?.nick ?: ""
    val timeago = this?.creationTime ?: ""
    val domain = this?.identity?.domain ?: ""
    val profileExplain = this?.profile?.explain ?: ""
    val linkUrl = this?.share?.linkUrl ?: ""
    // Fields not known for a seller keep the model's defaults
    return StoreProfileInfoUiModel(
        memberIdx = memberIdx,
        shareLinkUrl = linkUrl,
        nickName = nickName,
        creationTime = timeago,
        introduction = profileExplain,
        domain = domain
    )
}
