/*
 * Wraps a single nullable escrow flag, which @Keep protects from code shrinking.
 */
package com.milalix.hellomarket.data.search.entity

import androidx.annotation.Keep

@Keep
data class EscrowResponse(
    val isEscrow: Boolean?
)
