/*
 * Picks base URLs for the app API, the ad impression API and the GraphQL endpoint; each lazy value
 * chooses its alpha or main host on first access through isAlpha.
 */
package com.milalix.hellomarket.common.const_

import java.util.Locale

object Http {
    fun isAlpha(): Boolean {
        // Lowercases the literal and searches it for alpha; with this literal the search fails, so
        // every lazy URL below takes its second host.
        return "release".lowercase(Locale.getDefault()).indexOf("alpha") > -1
    }

    object Url {
        val BASE_URL: String by lazy { if (isAlpha()) "https://alpha-appapi.shop.example" else "https://appapi.shop.example" }
    }

    object NaverAdUrl {
        val NAVER_AD_BASE_URL: String by lazy { if (isAlpha()) "https://sandbox.impression-neo.naver.com" else "https://external-api.impression-neo.naver.com" }
    }

    object GraphQLURL {
        val BASE_URL: String by lazy {
            if (isAlpha()) "https://alpha-api.shop.example/graphql" else "https://api.shop.example/graphql"
        }
    }
}
