/*
 * Maps badge codes to badges, with NONE as the fallback.
 */
package com.milalix.hellomarket.common.constant.enums.search

enum class Badge(val code: String, val type: String?) {
    VERIFICATION("verification", "verify"),
    NONE("", null);

    companion object {
        /**
         * Only the exact "verification" code matches; anything else yields NONE, whose type is
         * null.
         */
        fun getBadgeByCode(code: String): Badge {
            return when (code) {
                VERIFICATION.code -> VERIFICATION
                else -> NONE
            }
        }
    }
}
