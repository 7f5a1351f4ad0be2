/*
 * Groups a member's nested count, identity, profile and reputation objects with flag, link and
 * type fields; each nested field defaults to a freshly built instance and the rest to false or an
 * empty string, so MemberEntity() needs no arguments and starts without nulls.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MemberEntity(
    val count: CountMemberEntity? = CountMemberEntity(),
    val identity: IdentityEntity? = IdentityEntity(),
    val isBiz: Boolean? = false,
    val linkUrl: String? = "",
    val profile: ProfileEntity? = ProfileEntity(),
    val reputation: ReputationEntity? = ReputationEntity(),
    val type: String? = ""
) : Parcelable
