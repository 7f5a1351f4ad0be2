/*
 * Count payload whose count defaults to 0 when it is constructed without one.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

@Keep
data class DataResponse(
        val count: Int = 0
)
