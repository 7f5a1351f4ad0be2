/*
 * Qualifier that distinguishes this dispatcher binding from other CoroutineDispatcher bindings.
 */
package com.milalix.hellomarket.domain.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
