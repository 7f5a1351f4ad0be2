/*
 * Click callbacks the login screen implements for Kakao and alternative sign-in.
 */
package com.milalix.hellomarket.ui.auth.login

interface LoginCallback {
	fun onClickKakao()

	fun onClickAnother()
}
