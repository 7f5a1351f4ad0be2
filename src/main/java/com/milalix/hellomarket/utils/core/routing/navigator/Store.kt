/*
 * Opens the page behind a store link. go takes the member id from the link path and opens the
 * own-profile screen when it equals the logged-in account id, and the store screen otherwise. In
 * both cases the id is passed as MEMBER_IDX.
 */
package com.milalix.hellomarket.utils.core.routing.navigator

import android.net.Uri
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity
import com.milalix.hellomarket.ui.store.StoreActivity
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.routing.AppUrlNavigator
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme

class Store(private val appUri: Uri, private val intentBuilder: IntentBuilder) : AppUrlNavigator {
    companion object {
        /**
         * This pattern is matched against incoming links, and AppUrlScheme also fills its
         * placeholder to build links.
         */
        const val STORE_LINK = AppUrlScheme.APP_HOST + "/member/" + "[0-9]+"
    }

    override fun go() {
        val idx = appUri.pathSegments[1]
        getDestinationActivity(idx).let {
            intentBuilder.withClass(it).withParams("MEMBER_IDX", idx).startActivity()
        }
    }

    private fun getDestinationActivity(idx: String): Class<*> {
        return if (AccountUtil.getIdx() == idx) MemberProfileActivity::class.java else StoreActivity::class.java
    }
}
