/*
 * Pairs a mutable email with a TypeEntity; either may be null or reassigned.
 */
package com.milalix.hellomarket.domain.me.entity.model

import com.milalix.hellomarket.domain.base.entity.TypeEntity

data class SocialEntity(
    var email: String?,
    var type: TypeEntity?
)
