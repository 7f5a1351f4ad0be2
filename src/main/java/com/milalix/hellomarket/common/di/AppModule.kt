/*
 * Declares an empty Hilt module in the singleton component; it contributes no bindings.
 */
package com.milalix.hellomarket.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule
