/*
 * Defines genders, each with a code and a display label resolved from resources at enum
 * initialization. The companion converts codes to constants and constants to category IDs. Because
 * displayName is a var, any change to it is seen everywhere the constant is used.
 */
package com.milalix.hellomarket.common.constant.enums.common

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import java.util.Locale
import java.util.Objects

enum class Gender(val code: String, var displayName: String) {
  ALL("All", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.all))), WOMAN("Woman", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.female))), MAN("Man", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.male))), NONE("", "");

  companion object {
    /**
     * Matching is exact and case-sensitive, so an unknown code such as "man" falls back to NONE.
     */
    fun getGenderByCode(code: String): Gender {
      return if (code == ALL.code) {
        ALL
      } else if (code == WOMAN.code) {
        WOMAN
      } else if (code == MAN.code) {
        MAN
      } else if (code == NONE.code) {
        NONE
      } else {
        NONE
      }
    }

    /**
     * Matching ignores case, so "man" gives MAN. An unknown code gives ALL, while an empty code
     * matches NONE.
     */
    fun getGenderByIgnoringCaseCode(code: String): Gender {
      return values()
          .firstOrNull {
            it.code.lowercase(Locale.ROOT) == code.lowercase(
                Locale.ROOT
            )
          }
          ?: ALL
    }

    /**
     * WOMAN and ALL share one category ID, and NONE yields an empty string.
     */
    fun getCategoryIdByGender(gender: Gender): String {
      return when (gender) {
        WOMAN, ALL -> "HAA0000"
        MAN -> "HAB0000"
        NONE -> ""
      }
    }
  }
}
