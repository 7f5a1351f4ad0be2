/*
 * Converts the FeedTitleTemplate fragment between JSON and its model; every field, and each params
 * element, may be null.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

public object FeedTitleTemplateImpl_ResponseAdapter {
  public object FeedTitleTemplate : Adapter<com.milalix.hellomarket.data.fragment.FeedTitleTemplate> {
    /**
     * Indices into this list drive the when branches below, so the order must stay in step with
     * them.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "params",
        "color"
    )

    /**
     * Keys that are absent stay null, so {"text":"Hi","params":null} yields
     * FeedTitleTemplate("Hi", null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedTitleTemplate {
      var text: String? = null
      var params: List<String?>? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a null array, and NullableStringAdapter lets each element be null,
          // so ["a",null] stays two entries.
          1 -> params = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.FeedTitleTemplate(
        text = text,
        params = params,
        color = color
      )
    }

    /**
     * Writes all three keys in a fixed order, emitting null instead of omitting missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.milalix.hellomarket.data.fragment.FeedTitleTemplate) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("params")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }
}
