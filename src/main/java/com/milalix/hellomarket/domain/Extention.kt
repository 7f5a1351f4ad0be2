/*
 * Converts objects between types by a JSON round trip through one shared Gson, which reads untyped
 * numbers as Long or Double.
 */
package com.milalix.hellomarket.domain

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

/**
 * 필요에 상관없이 Object형으로 선언된 NumberType을 그에 맞는 Type을 사용하도록 변경 설정.
 */
val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

/**
 * Reified O lets the TypeToken capture the full generic target type.
 */
inline fun <reified I, reified O> I.convert(): O {
    return gson.run {
        val json = toJson(this@convert)
        fromJson(json, object: TypeToken<O>() {}.type)
    }
}

fun <T> T.serializeToMap(): Map<String, Any> {
    val json = gson.toJson(this)
    return gson.fromJson(json, object: TypeToken<Map<String, Any>>() {}.type)
}

/**
 * The map's keys must match T's JSON field names.
 */
inline fun <reified T> Map<String, Any>.toDataClass(): T {
    return convert()
}
