/*
 * Maps a nullable FollowEntity to a FollowUiModel, filling a missing follower count through
 * orDefault.
 */
package com.milalix.hellomarket.model.follow

import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import com.milalix.hellomarket.utils.extension.orDefault

fun FollowEntity?.toUiModel() = with(this) {
    FollowUiModel(this?.data?.followerCount.orDefault())
}
