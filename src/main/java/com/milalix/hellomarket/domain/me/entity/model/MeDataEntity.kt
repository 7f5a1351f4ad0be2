/*
 * Groups a private nullable memberIdx with mutable nullable identity and profile.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class MeDataEntity(
    private var memberIdx: String?,
    var identity: MeIdentityEntity?,
    var profile: MeProfileEntity?
)
