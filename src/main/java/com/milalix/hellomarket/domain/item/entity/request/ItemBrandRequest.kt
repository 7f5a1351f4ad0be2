/*
 * Carries one nullable text field for a brand-related item request.
 */
package com.milalix.hellomarket.domain.item.entity.request

data class ItemBrandRequest(
    val q: String? = ""
)
