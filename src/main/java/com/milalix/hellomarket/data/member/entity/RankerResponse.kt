/*
 * Groups one ranked member's identity, profile image, counts, follow state, link and items; every
 * field is nullable, so callers must check each.
 */
package com.milalix.hellomarket.data.member.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.item.entity.ItemResponse

@Keep
data class RankerResponse(
    val identity: IdentityResponse?,
    val profile: ProfileResponse?,
    val count: CountResponse?,
    val authority: AuthorityResponse?,
    val linkUrl: String?,
    val items: List<ItemResponse>?
)
