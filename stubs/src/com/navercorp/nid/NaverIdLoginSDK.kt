// Stand-in for com.navercorp.nid.NaverIdLoginSDK (Naver login SDK, not served). Only the members
// SocialHelper calls. There is no Naver account service here: the device has one Naver account whose
// access token is made once (random) and kept in this stand-in's preferences, so a login hands back
// the same token each time and the app signs in with it at the backend stand-in.
package com.navercorp.nid

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback
import java.util.UUID

object NaverIdLoginSDK {

    private const val PREFS = "naver_id_login_stand_in"
    private const val KEY_ACCESS_TOKEN = "access_token"

    private var appContext: Context? = null
    private var clientId: String? = null
    private var lastErrorCode = NidOAuthErrorCode.NONE
    private var lastErrorDescription: String? = null

    fun initialize(context: Context, clientId: String, clientSecret: String?, clientName: String) {
        this.appContext = context.applicationContext
        this.clientId = clientId
    }

    fun authenticate(context: Context, launcher: OAuthLoginCallback) {
        val handler = Handler(Looper.getMainLooper())
        if (clientId.isNullOrBlank()) {
            lastErrorCode = NidOAuthErrorCode.CLIENT_ERROR_NO_CLIENTID
            lastErrorDescription = "initialize() was not called with a client id"
            handler.post { launcher.onFailure(-1, lastErrorDescription!!) }
            return
        }
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getString(KEY_ACCESS_TOKEN, null) == null) {
            prefs.edit().putString(KEY_ACCESS_TOKEN, UUID.randomUUID().toString().replace("-", "")).apply()
        }
        lastErrorCode = NidOAuthErrorCode.NONE
        lastErrorDescription = null
        handler.post { launcher.onSuccess() }
    }

    fun getAccessToken(): String? =
        appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(KEY_ACCESS_TOKEN, null)

    fun getLastErrorCode(): NidOAuthErrorCode = lastErrorCode

    fun getLastErrorDescription(): String? = lastErrorDescription
}
