/*
 * Collects the signup fields; Gson reads these private fields directly when it serializes the
 * object.
 */
package com.milalix.hellomarket.domain.auth.entity.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes dotted SerializedName keys as flat names, e.g. "social.type", not as nested objects.
 */
data class SignupRequest(
    @SerializedName("social.type")
    private val socialType: String?,
    @SerializedName("social.accessToken")
    private val accessToken: String?,
    @SerializedName("ci.uid")
    private val uid: String?,
    private val memberId: String?,
    private val password: String?
)
