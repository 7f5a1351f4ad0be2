/*
 * Wraps the nullable flags list that toEntity converts into FlagEntity values.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class MemberStoreExtraResponse(
    val flags: List<FlagResponse>?,
)
