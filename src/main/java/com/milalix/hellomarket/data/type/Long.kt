/*
 * Declares Apollo's custom scalar Long, whose values map to kotlin.Long.
 */
package com.milalix.hellomarket.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Type to represent Long
 */
class Long {
  companion object {
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
  }
}
