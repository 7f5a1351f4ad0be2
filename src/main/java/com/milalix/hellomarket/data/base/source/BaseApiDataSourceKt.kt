/*
 * Statuses that BaseApiDataSource.safeApiCall treats as success; any other status is a failure.
 */
@file:JvmName("BaseApiDataSourceKt")

package com.milalix.hellomarket.data.base.source

val SUCCESS: ArrayList<Int> = arrayListOf(
    200,
    206,
)
