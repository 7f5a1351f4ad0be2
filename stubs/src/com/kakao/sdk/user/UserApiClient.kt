// Stand-in for com.kakao.sdk.user.UserApiClient (Kakao SDK v2, not served). Only the login members
// SocialHelper calls. There is no Kakao account service here: the device has one Kakao account whose
// access token is made once (random) and kept in this stand-in's preferences, so every login on this
// install hands back the same token and the app signs in with it at the backend stand-in.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import java.util.UUID

class UserApiClient {

    /** True when the KakaoTalk app is installed to log in with. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(KAKAOTALK_PACKAGE) != null

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        login(context, callback)
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        login(context, callback)
    }

    private fun login(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var accessToken = prefs.getString(KEY_ACCESS_TOKEN, null)
        if (accessToken == null) {
            accessToken = UUID.randomUUID().toString().replace("-", "")
            prefs.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
        }
        val token = OAuthToken(accessToken)
        // Like the SDK, the result arrives later on the main thread, not inside the login call.
        Handler(Looper.getMainLooper()).post { callback(token, null) }
    }

    companion object {
        private const val KAKAOTALK_PACKAGE = "com.kakao.talk"
        private const val PREFS = "kakao_sdk_stand_in"
        private const val KEY_ACCESS_TOKEN = "access_token"

        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
