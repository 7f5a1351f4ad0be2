/*
 * Holds three nullable Boolean flags, so each needs a null check.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class AuthorityResponse(
    val isBlock: Boolean?,
    val isFollowing: Boolean?,
    val isValid: Boolean?
)
