/*
 * Holds an item's size as a nullable index string and a name.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class SizeResponse(
    var sizeIdx: String?,
    val name: String?
) {

}
