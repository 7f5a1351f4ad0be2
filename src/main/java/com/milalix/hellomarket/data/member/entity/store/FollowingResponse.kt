/*
 * Wraps only a nullable notification; @Keep stops shrinking from stripping or renaming it.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class FollowingResponse(
    val notification: NotificationResponse?,
)
