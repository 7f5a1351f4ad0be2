// Stand-in for com.kakao.sdk.common.model.AuthErrorCause (Kakao SDK v2, not served).
package com.kakao.sdk.common.model

enum class AuthErrorCause {
    Unknown
}
