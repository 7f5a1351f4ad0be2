// Stand-in for com.kakao.sdk.auth.model.OAuthToken (Kakao SDK v2, not served): the token a Kakao
// login hands back; SocialHelper reads only accessToken.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
