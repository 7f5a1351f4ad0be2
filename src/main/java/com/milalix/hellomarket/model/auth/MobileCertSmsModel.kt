/*
 * Holds nullable, mutable account and verification details plus yes/no flags in one Parcelable
 * value, so the set can travel between Android components in an Intent or Bundle.
 */
package com.milalix.hellomarket.model.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties, so only these are carried
 * across.
 */
@Parcelize
data class MobileCertSmsModel(
    var socialType: String?,
    var socialAccountName: String?,
    var socialAccessToken: String?,
    var uid: String?,
    var mobileNumber: String?,
    var email: String?,
    var password: String?,
    var name: String?,
    var birth: String?,
    var gender: String?,
    var mobileCarrier: String?,
    var needProtector: Boolean?,
    var needCertification: Boolean?,
    var needCiAccount: Boolean?,
    var isKakaoSyncCert: Boolean?,
    var isSecurityPassword: Boolean?
) : Parcelable
