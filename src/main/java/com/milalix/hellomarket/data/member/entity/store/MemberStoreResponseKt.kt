/*
 * Turns a member store response into the domain MemberStoreEntity. The data, sell and extra
 * sections are each read through safe calls, so any missing level gives null leaf values instead
 * of an exception. The nested entity wrappers are always built, even when their source object is
 * null. The providers and discounts lists are converted by the list toEntity extensions, and a
 * missing list stays null rather than empty. flags is the exception: it uses a plain call, so the
 * toEntity it resolves to must accept a null receiver, and it runs even when extra is null.
 */
package com.milalix.hellomarket.data.member.entity.store

import com.milalix.hellomarket.domain.member.entity.model.store.AuthorityEntity
import com.milalix.hellomarket.domain.member.entity.model.store.BackgroundImageEntity
import com.milalix.hellomarket.domain.member.entity.model.store.CountEntity
import com.milalix.hellomarket.domain.member.entity.model.store.DataEntity
import com.milalix.hellomarket.domain.member.entity.model.store.FollowingEntity
import com.milalix.hellomarket.domain.member.entity.model.store.IdentityEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreExtraEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreSellEntity
import com.milalix.hellomarket.domain.member.entity.model.store.NotificationEntity
import com.milalix.hellomarket.domain.member.entity.model.store.ProfileEntity
import com.milalix.hellomarket.domain.member.entity.model.store.ProviderEntity
import com.milalix.hellomarket.domain.member.entity.model.store.RatingEntity
import com.milalix.hellomarket.domain.member.entity.model.store.ReputationEntity
import com.milalix.hellomarket.domain.member.entity.model.store.ShareEntity

/**
 * Each leaf is a safe-call chain from data. For example, with data = null the result still holds
 * AuthorityEntity(isBlock = null, isFollowing = null, isValid = null) and a ReputationEntity whose
 * three RatingEntity wrappers each have rating = null. Code that reads this entity can therefore
 * skip null checks on the wrappers, but not on their fields.
 */
fun MemberStoreResponse.toEntity() = MemberStoreEntity(data = DataEntity(
    memberIdx = data?.memberIdx,
    authority = AuthorityEntity(
        isBlock = data?.authority?.isBlock,
        isFollowing = data?.authority?.isFollowing,
        isValid = data?.authority?.isValid
    ),
    following = FollowingEntity(
        notification = NotificationEntity(
            type = data?.following?.notification?.type
        )
    ),
    count = CountEntity(
        follower = data?.count?.follower,
        following = data?.count?.following,
        item = data?.count?.item,
        rating = data?.count?.rating,
        review = data?.count?.review
    ),
    creationTime = data?.creationTime,
    identity = IdentityEntity(
        domain = data?.identity?.domain,
        nick = data?.identity?.nick,
        phoneNumber = data?.identity?.phoneNumber
    ),
    linkUrl = data?.linkUrl,
    profile = ProfileEntity(
        address = data?.profile?.address,
        explain = data?.profile?.explain,
        imageUrl = data?.profile?.imageUrl,
        level = data?.profile?.level,
        backgroundImage = BackgroundImageEntity(
            url = data?.profile?.backgroundImage?.url,
            default = data?.profile?.backgroundImage?.default,
            isDefault = data?.profile?.backgroundImage?.isDefault
        )
    ),
    providers = data?.providers?.toEntity(),
    reputation = ReputationEntity(
        chat = RatingEntity(rating = data?.reputation?.chat?.rating),
        item = RatingEntity(rating = data?.reputation?.item?.rating),
        price = RatingEntity(rating = data?.reputation?.price?.rating),
        score = data?.reputation?.score
    ),
    share = ShareEntity(
        linkUrl = data?.share?.linkUrl
    ),
    type = data?.type
), sell = MemberStoreSellEntity(
    discounts = sell?.discounts?.toEntity()
), extra = MemberStoreExtraEntity(
    flags = extra?.flags.toEntity()
))

/**
 * Copies type, code and name one-to-one and keeps the list order, so an empty list gives an empty
 * list. This overload and the discounts one share the name toEntity and are told apart only by the
 * list's element type.
 */
fun List<ProviderResponse>.toEntity() = map {
    ProviderEntity(
        type = it.type,
        code = it.code,
        name = it.name
    )
}
