/*
 * Response shape for a store's sell section; @Keep shields it from shrinking.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class MemberStoreSellResponse(
    val discounts: List<DiscountsResponse>?
)
