/*
 * Identity section of the member payload, holding a nullable, mutable nick.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

@Keep
data class MeIdentityResponse(
        var nick: String?
)
