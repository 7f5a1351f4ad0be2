/*
 * Room row for the category table, keyed by id, with a nullable parent_id and a depth.
 */
package com.milalix.hellomarket.data.item.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
data class CategoryDTO(
    @PrimaryKey
    val id: String,
    val name: String,
    val parent_id: String?,
    val depth: Int
) {
    companion object
}
