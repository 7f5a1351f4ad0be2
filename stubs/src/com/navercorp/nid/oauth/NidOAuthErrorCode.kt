// Stand-in for com.navercorp.nid.oauth.NidOAuthErrorCode (Naver login SDK, not served): the codes
// NaverIdLoginSDK.getLastErrorCode() can give here.
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String) {
    NONE(""),
    CLIENT_ERROR_NO_CLIENTID("no_client_id")
}
