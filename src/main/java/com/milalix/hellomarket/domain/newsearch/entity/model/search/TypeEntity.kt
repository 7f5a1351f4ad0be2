/*
 * Pairs a nullable code and name, both private to the class.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class TypeEntity(private val code: String?, private val name: String?)
