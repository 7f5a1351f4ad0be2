// Stand-in for com.kakao.sdk.common.model.AuthError (Kakao SDK v2, not served): an error answered by
// the Kakao authorization server, with its cause.
package com.kakao.sdk.common.model

class AuthError(val reason: AuthErrorCause) : Exception(reason.name)
