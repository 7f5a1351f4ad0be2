/*
 * Qualifier that tags one CoroutineDispatcher binding apart from others of that type.
 */
package com.milalix.hellomarket.domain.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
