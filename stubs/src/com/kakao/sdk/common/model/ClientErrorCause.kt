// Stand-in for com.kakao.sdk.common.model.ClientErrorCause (Kakao SDK v2, not served).
package com.kakao.sdk.common.model

enum class ClientErrorCause {
    /** The user closed the login. */
    Cancelled
}
