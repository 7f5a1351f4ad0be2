/*
 * Holds PageRequest's mySize, memberIdx and startTime without paging; memberIdx is a mutable
 * String.
 */
package com.milalix.hellomarket.domain.base.entity.request

data class Request(val mySize: Boolean = false, var memberIdx: String = "", val startTime: String = "")
