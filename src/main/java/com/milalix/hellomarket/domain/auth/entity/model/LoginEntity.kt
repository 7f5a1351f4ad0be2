/*
 * Wraps an optional LoginDataEntity payload in a subclass of BaseEntity.
 */
package com.milalix.hellomarket.domain.auth.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class LoginEntity(
    val data: LoginDataEntity?
): BaseEntity()
