/*
 * Wraps a nullable list of wish category items.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class WishCategoryResponse(
    val categories: List<WishCategoryItemResponse>?
) {

}
