/*
 * Builds the common HTTP headers sent with requests and provides an OkHttp interceptor that adds
 * them to each outgoing request. It also has helpers for the user-agent string and for
 * pretty-printing JSON logs. The interceptor calls getHeaders inside its lambda, so Build fields,
 * preferences and the device id are read again for every request rather than once when the client
 * is built.
 */
package com.milalix.hellomarket.utils.core.network

import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.utils.AndroidUtils
import java.util.Locale
import okhttp3.Interceptor

object NetworkUtil {
	/**
	 * Returns "" for null input. Text that is not valid JSON throws inside runCatching, so the
	 * original string comes back unchanged.
	 */
	fun getPrettyLogs(text: String?): String {
		val jsonObject = text ?: return ""
		return runCatching {
			val jsonElement = JsonParser.parseString(jsonObject)
			val gson = GsonBuilder().setPrettyPrinting().create()
			return@runCatching gson.toJson(jsonElement)
		}.getOrDefault(jsonObject)
	}

	private fun getHeaders(): Map<String, String> {
		val deviceVersion = Build.VERSION.RELEASE
		val deviceName = Build.MODEL
		val deviceProduct = Build.DISPLAY
		// For example, display "ABC.123", model "SM-G9" and release "13" give "OS/Android
		// ABC.123_SM-G9(13)" inside the fixed template.
		val deviceUserAgent = "HelloMarket | MarketType/PLAYSTORE | OS/Android $deviceProduct${'_'}$deviceName(${deviceVersion}) | versionCode/30.34.2(30200072)"

		val isRelease = "release".lowercase(Locale.getDefault())
			.indexOf("release") > -1

		val deviceCode = if (isRelease) Build.DEVICE else ""

		// mapOf keeps the last value for a repeated key, so the two user-agent entries end up as
		// one.
		return mapOf(
			"Application-Type" to "basic",
			"Application-Device" to "Android-$deviceVersion/$deviceProduct $deviceName",
			"Application-Store" to "PLAYSTORE",
			"Application-Version" to "30.34.2",
			"Application-Uniqid" to AndroidUtils.getDeviceUUID(),
			"Accept-Language" to Locale.getDefault().language,
			"Authorization" to Pref.getAuthToken(),
			"user-agent" to deviceUserAgent,
			"Application-Memberid" to Pref.getLoginID(),
			"Accept" to "application/json",
			"Application-Client-ID" to "hellomarket-android-kr",
			"X-Android-Model" to deviceCode,
			"user-agent" to deviceUserAgent,
			"X-Android-SDK" to Build.VERSION.SDK_INT.toString()
		)
	}

	fun getUserAgent(): String {
		val deviceVersion = Build.VERSION.RELEASE
		val deviceName = Build.MODEL
		val deviceProduct = Build.DISPLAY
		return "HelloMarket | MarketType/PLAYSTORE | OS/Android $deviceProduct${'_'}$deviceName(${deviceVersion}) | versionCode/30.34.2(30200072)"
	}

	fun createHeader() = Interceptor { chain ->
		val request = chain.request()

		val newRequest = request.newBuilder()

		val headers = getHeaders()
		// header() replaces rather than appends, so each key here overrides any same-named header
		// the request already had.
		headers.forEach { entry ->
			newRequest.header(entry.key, entry.value)
		}


		// The form content type is set only for POST and PUT. The check after it runs later, so a
		// request that already has Accept-Encoding ends up with application/json, even for POST.
		if (request.method == "POST" || request.method == "PUT") {
			newRequest.header("content-type", "application/x-www-form-urlencoded")
		}
		if (request.headers["Accept-Encoding"] != null) {
			newRequest.header("content-type", "application/json")
		}

		// The downstream response is returned unchanged.
		val response = chain.proceed(newRequest.build())
		response
	}
}
