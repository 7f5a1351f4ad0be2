/*
 * Qualifier annotation that separates bindings tagged with it from unqualified ones.
 */
package com.milalix.hellomarket.domain.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
