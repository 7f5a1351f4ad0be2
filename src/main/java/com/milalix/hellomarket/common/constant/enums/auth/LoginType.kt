/*
 * Lists the login providers, each with a lowercase type string.
 */
package com.milalix.hellomarket.common.constant.enums.auth

enum class LoginType(val type: String) {
  FACEBOOK("facebook"),
  KAKAO("kakao"),
  NAVER("naver"),
  EMAIL("email");

}
