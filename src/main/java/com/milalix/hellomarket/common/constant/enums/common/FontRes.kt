/*
 * Maps font choices to font resource IDs, so callers pass an enum constant instead of a raw
 * resource ID.
 */
package com.milalix.hellomarket.common.constant.enums.common

import com.milalix.hellomarket.R

/**
 * 폰트 Enum
 */
enum class FontRes(val resId: Int) {
  PRETENDARD_REGULAR(R.font.pretendard_regular),
  PRETENDARD_MEDIUM(R.font.pretendard_medium),
  PRETENDARD_BOLD(R.font.pretendard_bold),
  PRETENDARD_SEMI_BOLD(R.font.pretendard_semi_bold),
  MONTSERRAT_BOLD(R.font.montserrat_bold)
}
