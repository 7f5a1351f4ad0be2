/*
 * Qualifier that tags a dispatcher binding; BINARY retention keeps it in class files.
 */
package com.milalix.hellomarket.domain.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
