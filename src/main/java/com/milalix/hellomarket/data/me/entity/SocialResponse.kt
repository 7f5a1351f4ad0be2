/*
 * Holds a mutable, nullable email and TypeResponse pair, with @Keep against shrinking.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.TypeResponse

@Keep
data class SocialResponse(
    var email: String?,
    var type: TypeResponse?
)
