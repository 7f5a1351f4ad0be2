/*
 * Holds the following-notification type, which is read through safe calls when mapped.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class NotificationResponse(
    val type: String?
)
