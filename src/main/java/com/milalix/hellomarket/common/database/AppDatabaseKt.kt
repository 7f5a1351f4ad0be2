/*
 * Schedules the one-time database seeding worker and builds the Room callback that triggers it
 * whenever the tables end up empty.
 */
@file:JvmName("AppDatabaseKt")

package com.milalix.hellomarket.common.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

fun requestOneTimeWorkInitializeDatabaseWorker(context: Context) {
    // The request is enqueued without a unique name, so each call adds another seeding job.
    OneTimeWorkRequest.Builder(InitializeDatabaseWorker::class.java).build().let {
        WorkManager.getInstance(context).enqueue(it)
    }
}

internal fun getRoomCallback(context: Context): RoomDatabase.Callback {
    return object : RoomDatabase.Callback() {

        /**
         * Runs when the database file is first created, so the new tables start empty.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            requestOneTimeWorkInitializeDatabaseWorker(context)
        }

        /**
         * Runs after the tables are dropped and recreated, which leaves them empty again.
         */
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            requestOneTimeWorkInitializeDatabaseWorker(context)
        }
    }
}
