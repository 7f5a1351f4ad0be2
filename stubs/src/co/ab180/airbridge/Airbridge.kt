// Stand-in for the Airbridge Android SDK (io.airbridge:sdk-android, package co.ab180.airbridge),
// which is not served. Only the members SplashActivity and AirBridgeManager call. There is no
// attribution service here: events are not sent anywhere, and no intent carries an Airbridge
// tracking link, so getDeeplink reports "not an Airbridge link" and leaves the callback alone.
package co.ab180.airbridge

import android.content.Intent
import android.net.Uri

object Airbridge {

    private val currentUser = AirbridgeUser()

    @JvmStatic
    fun getCurrentUser(): AirbridgeUser = currentUser

    @JvmStatic
    fun trackEvent(
        eventCategory: String,
        eventAction: String? = null,
        eventLabel: String? = null,
        eventValue: Number? = null,
        userAttributes: Map<String, Any>? = null,
        semanticAttributes: Map<String, Any>? = null
    ) {
        // No attribution service to send the event to.
    }

    /** Returns true and calls back only for an Airbridge deep link, which this stand-in never sees. */
    @JvmStatic
    fun getDeeplink(intent: Intent?, callback: AirbridgeCallback<Uri>): Boolean = false
}
