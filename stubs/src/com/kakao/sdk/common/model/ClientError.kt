// Stand-in for com.kakao.sdk.common.model.ClientError (Kakao SDK v2, not served): an error raised on
// the device side, with its cause.
package com.kakao.sdk.common.model

class ClientError(val reason: ClientErrorCause) : Exception(reason.name)
