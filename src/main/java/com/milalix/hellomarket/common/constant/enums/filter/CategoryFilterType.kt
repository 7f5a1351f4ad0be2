/*
 * Lists category filter modes, each identified by the type string it carries.
 */
package com.milalix.hellomarket.common.constant.enums.filter

enum class CategoryFilterType(val type: String) {
  WITHOUT_ETC("withoutEtc"),
  WITHOUT_ALL("withoutAll"),
  WITHOUT_ETC_ALL("withoutEtcAll"),
  WITHOUT_KID_LIFE_ETC("withoutKidLifeEtc"),
  NONE("none");
}
