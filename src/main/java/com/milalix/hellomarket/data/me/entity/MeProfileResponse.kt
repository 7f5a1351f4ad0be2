/*
 * Profile section of the member payload, holding a nullable, mutable imageUrl.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

@Keep
data class MeProfileResponse(
        var imageUrl: String?
)
