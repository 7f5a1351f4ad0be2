/*
 * Member payload with an index, identity and profile, each of them nullable and mutable.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

@Keep
data class MeDataResponse(
        var memberIdx: String?,
        var identity: MeIdentityResponse?,
        var profile: MeProfileResponse?
)
