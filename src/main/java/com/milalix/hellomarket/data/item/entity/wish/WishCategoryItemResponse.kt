/*
 * Holds one wish category: its id, item count and name, all nullable.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class WishCategoryItemResponse(
    val categoryId: String?,
    val count: Int?,
    val name: String?
) {

}
