/*
 * Gives Room one migration for each step from version 1 to 5, and every step schedules the seeding
 * worker after its schema work. Steps 1 to 2 and 2 to 3 change no schema and only reseed. Step 3
 * to 4 creates the newSearchCategory table, and step 4 to 5 adds its code column.
 */
package com.milalix.hellomarket.common.database

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    /**
     * Room chains these migrations step by step. For example, upgrading from version 2 to 5 runs
     * three steps and enqueues the worker three times.
     */
    fun getAllMigrations(context: Context): Array<Migration> {
        return arrayOf(
            Migration1To2(context),
            Migration2To3(context),
            Migration3To4(context),
            Migration4To5(context),
        )
    }

    class Migration1To2(private val context: Context) : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            requestOneTimeWorkInitializeDatabaseWorker(context)
        }
    }

    class Migration2To3(private val context: Context) : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            requestOneTimeWorkInitializeDatabaseWorker(context)
        }
    }

    class Migration3To4(private val context: Context) : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this step from failing when the table is already present.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'newSearchCategory' ('id' TEXT NOT NULL, 'name' TEXT NOT NULL, 'parent_id' TEXT, 'depth' INTEGER NOT NULL, PRIMARY KEY('id'))")
            requestOneTimeWorkInitializeDatabaseWorker(context)
        }
    }

    class Migration4To5(private val context: Context) : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default when adding a NOT NULL column, so existing rows get 'other'.
            database.execSQL("ALTER TABLE 'newSearchCategory' ADD COLUMN 'code' TEXT NOT NULL DEFAULT 'other'")
            requestOneTimeWorkInitializeDatabaseWorker(context)
        }
    }
}
