/*
 * Hilt module in the singleton component binding Dispatchers.IO under the IoDispatcher qualifier.
 */
package com.milalix.hellomarket.domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {
    /**
     * Dispatchers.IO is one shared object, so every injection receives it.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
