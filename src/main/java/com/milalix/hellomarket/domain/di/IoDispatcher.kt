/*
 * Qualifier that CoroutinesModule uses to bind and inject Dispatchers.IO.
 */
package com.milalix.hellomarket.domain.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
