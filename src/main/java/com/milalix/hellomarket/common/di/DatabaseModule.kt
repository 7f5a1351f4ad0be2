/*
 * Provides one app database, created from the application context, and takes each DAO from that
 * same instance. Both DAOs therefore share one database object for the life of the process.
 */
package com.milalix.hellomarket.common.di

import android.content.Context
import com.milalix.hellomarket.common.database.AppDatabase
import com.milalix.hellomarket.data.item.source.db.ItemDao
import com.milalix.hellomarket.data.newsearch.source.db.NewSearchResultDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context,
    ): AppDatabase = AppDatabase.getInstance(context)

    /**
     * Scoped as a singleton, so this DAO is fetched from the database only once.
     */
    @Provides
    @Singleton
    fun provideItemDao(appDatabase: AppDatabase): ItemDao = appDatabase.itemDao()

    @Provides
    @Singleton
    fun provideNewSearchResultDao(appDatabase: AppDatabase): NewSearchResultDao = appDatabase.newSearchResultDao()
}
