/*
 * Existence flag carried in ExistEntity's data; exist may be null.
 */
package com.milalix.hellomarket.domain.base.entity

data class ExistDataEntity(
    val exist: Boolean?
)
