/*
 * Room entity for the newSearchCategory table, one row per category keyed by string id, with a
 * nullable parent id and a depth giving its place in the tree.
 */
package com.milalix.hellomarket.data.newsearch.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "newSearchCategory")
data class NewSearchCategoryDTO(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "parent_id") val parentId: String?,
    @ColumnInfo(name = "depth") val depth: Int,
    @ColumnInfo(name = "code") val code: String
) {
    companion object
}
