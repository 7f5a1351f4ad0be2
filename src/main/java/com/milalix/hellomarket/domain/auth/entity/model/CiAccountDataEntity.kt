/*
 * Holds mutable, nullable email, nick, phoneNumber and social fields; phoneNumber is private, so
 * outside code cannot read it.
 */
package com.milalix.hellomarket.domain.auth.entity.model

import com.milalix.hellomarket.domain.me.entity.model.SocialEntity

data class CiAccountDataEntity(
    var email: String?,
    var nick: String?,
    private var phoneNumber: String?,
    var social: SocialEntity?
)
