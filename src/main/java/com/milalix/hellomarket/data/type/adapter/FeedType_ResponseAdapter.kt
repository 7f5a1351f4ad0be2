/*
 * Converts FeedType to and from JSON strings for Apollo through the enum's rawValue.
 */
package com.milalix.hellomarket.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedType_ResponseAdapter : Adapter<com.milalix.hellomarket.data.type.FeedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.milalix.hellomarket.data.type.FeedType {
    // Unrecognised strings become UNKNOWN__ through safeValueOf instead of throwing, while a null
    // string fails at the !! assertion.
    return com.milalix.hellomarket.data.type.FeedType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.milalix.hellomarket.data.type.FeedType
  ) {
    // UNKNOWN__ is written as its own rawValue.
    writer.value(value.rawValue)
  }
}
