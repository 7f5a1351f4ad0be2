/*
 * Mutable code and name pair; both may be null, with no defaults.
 */
package com.milalix.hellomarket.data.base.entity

import androidx.annotation.Keep

@Keep
class TypeResponse(
    var code: String?,
    var name: String?
)
