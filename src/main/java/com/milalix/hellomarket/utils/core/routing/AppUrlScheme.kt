/*
 * Turns app links into screen navigation. redirect logs the URL, picks a navigator whose pattern
 * matches and calls go on it. makeShopLink builds a store link from a numeric member id by filling
 * in the pattern's placeholder. Only store links produce a navigator; a null or unmatched URL does
 * nothing after logging.
 */
package com.milalix.hellomarket.utils.core.routing

import android.content.Context
import android.net.Uri
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.core.routing.navigator.Store
import com.milalix.hellomarket.utils.extension.isMatch
import kotlin.jvm.JvmStatic

object AppUrlScheme {
    const val APP_HOST = "hellomarket://hellomarket.api"

    // Matches the literal "[0-9]+" placeholder inside the store link pattern
    private val NUMBER_REGEX = Regex("\\[0-9\\]\\+")

    @JvmStatic
    fun redirect(url: String?, intentBuilder: IntentBuilder) {
        Log.d("redirect: $url")
        url?.also {
            newNavigator(url, intentBuilder)?.also { navigator ->
                navigator.go()
            }
        }
    }

    @JvmStatic
    fun redirectStore(idx: String, context: Context) {
        redirectStore(idx, IntentBuilder.getBuilder(context))
    }

    @JvmStatic
    fun redirectStore(idx: String, intentBuilder: IntentBuilder) {
        redirect(makeShopLink(idx), intentBuilder)
    }

    @JvmStatic
    fun makeShopLink(idx: String): String {
        val isNumber = idx.matches("\\d+".toRegex())
        return if (isNumber) {
            Store.STORE_LINK.replace(NUMBER_REGEX, idx)
        } else {
            ""
        }
    }


    private fun newNavigator(url: String, intentBuilder: IntentBuilder): AppUrlNavigator? {
        val uri = Uri.parse(url)

        // The first matching branch wins, and any other link type needs its own branch here.
        return when {
            url.isMatch(Store.STORE_LINK) -> Store(uri, intentBuilder)
            else -> null
        }
    }
}
