/*
 * Declares an empty Hilt module interface in the singleton component; it currently declares no
 * bindings.
 */
package com.milalix.hellomarket.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule
