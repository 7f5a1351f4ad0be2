package com.milalix.hellomarket.utils.core

/**
 * Holds ad host names only, with no scheme or path.
 */
class AdUtils {
    companion object {
        // Naver ad domain (Sandbox)
        const val NAVER_AD_SANDBOX_DOMAIN = "sandbox.impression-neo.naver.com"

        // Naver ad domain (Production)
        const val NAVER_AD_PRODUCTION_DOMAIN = "external.impression-neo.naver.com"
    }
}
