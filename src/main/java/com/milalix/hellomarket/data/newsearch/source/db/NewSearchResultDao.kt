/*
 * Room access to the stored search categories: bulk upsert, a full listing, and child lookup by
 * parent.
 */
package com.milalix.hellomarket.data.newsearch.source.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milalix.hellomarket.data.newsearch.dto.NewSearchCategoryDTO

@Dao
interface NewSearchResultDao {
    /**
     * A row that conflicts with a stored one overwrites it instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<NewSearchCategoryDTO>)

    @Query("Select * from newSearchCategory order by id asc")
    fun getAllCategories(): List<NewSearchCategoryDTO>

    /**
     * An empty id selects every depth-2 row; any other id selects rows whose parent_id equals it.
     */
    @Query("SELECT * FROM newSearchCategory WHERE (:id = '' AND depth = 2) OR parent_id = :id ORDER BY id ASC")
    fun getChildCategories(id: String): List<NewSearchCategoryDTO>
}
