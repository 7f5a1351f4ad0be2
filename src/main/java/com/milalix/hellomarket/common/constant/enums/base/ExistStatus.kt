/*
 * Converts a nullable Boolean into three states: true gives EXIST, false gives NOT_EXIST, null
 * gives DEFAULT.
 */
package com.milalix.hellomarket.common.constant.enums.base

/**
 * Boolean Of
 */
enum class ExistStatus {
  EXIST, NOT_EXIST, DEFAULT;

  companion object {
    @JvmStatic
    fun of(value: Boolean?): ExistStatus =
        when {
          value == null -> DEFAULT
          value -> EXIST
          else -> NOT_EXIST
        }
  }
}
