/*
 * Carries nullable delete and reply permissions, so callers must handle null explicitly.
 */
package com.milalix.hellomarket.data.review.entity

import androidx.annotation.Keep

@Keep
data class AuthorityResponse(
    val canDelete: Boolean?,
    val canReply: Boolean?,
)
