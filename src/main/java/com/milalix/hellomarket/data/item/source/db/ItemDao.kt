/*
 * Room access to the category table, with a bulk upsert by primary key and reads sorted by
 * ascending id.
 */
package com.milalix.hellomarket.data.item.source.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milalix.hellomarket.data.item.dto.CategoryDTO

@Dao
interface ItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    fun insertAll(order: List<CategoryDTO>)
    @Query("Select * from category order by id asc")
    fun getAllCategories(): List<CategoryDTO>
    /**
     * Returns only rows whose id is in ids, so ids that are not found are simply absent.
     */
    @Query("Select * from category where id IN (:ids) order by id asc")
    fun getCategories(ids: List<String>): List<CategoryDTO>
}
