/*
 * Room database for the category and new-search category tables, exposed as a lazily built
 * singleton shared by the whole process. getInstance uses double-checked locking over a volatile
 * field. The builder registers the explicit migrations and a callback that schedules the seeding
 * worker whenever the tables are created or wiped.
 */
package com.milalix.hellomarket.common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.milalix.hellomarket.data.item.dto.CategoryDTO
import com.milalix.hellomarket.data.item.source.db.ItemDao
import com.milalix.hellomarket.data.newsearch.dto.NewSearchCategoryDTO
import com.milalix.hellomarket.data.newsearch.source.db.NewSearchResultDao

@Database(
    entities = [CategoryDTO::class, NewSearchCategoryDTO::class],
    version = 5,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun itemDao(): ItemDao

    abstract fun newSearchResultDao(): NewSearchResultDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The first read takes no lock once the instance exists. The second null check inside
            // the lock stops two threads that both saw null from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // The listed migrations cover versions 1 to 5. Any other version gap drops and
            // recreates the tables, which fires the callback's reseed.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "hellomarket-db"
            ).fallbackToDestructiveMigration()
                .addMigrations(*Migrations.getAllMigrations(context))
                .addCallback(getRoomCallback(context))
                .build()
        }
    }
}
