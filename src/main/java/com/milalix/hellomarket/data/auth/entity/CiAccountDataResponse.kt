/*
 * Nullable, mutable account fields carried as CiAccountResponse data; toEntity copies each into
 * CiAccountDataEntity.
 */
package com.milalix.hellomarket.data.auth.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.me.entity.SocialResponse

@Keep
data class CiAccountDataResponse(
    var email: String?,
    var nick: String?,
    var phoneNumber: String?,
    var social: SocialResponse?
)
