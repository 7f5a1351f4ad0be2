package com.milalix.hellomarket.model.follow

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * File: FollowUiModel.kt
 * Description:
 * - 팔로워 정보 ui 모델
 */
@Parcelize
data class FollowUiModel(
    val followerCount: Int = 0
) : Parcelable
