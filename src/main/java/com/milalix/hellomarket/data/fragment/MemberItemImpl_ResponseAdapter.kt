/*
 * Converts JSON for a member item to and from MemberItem. itemIdx is a custom scalar, so its
 * adapter is looked up in customScalarAdapters under the Long type rather than being fixed in the
 * code. imageUrl uses the plain nullable string adapter. MemberForFeedCurationMember's Item
 * adapter calls this adapter on a rewound object.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MemberItemImpl_ResponseAdapter {
  object MemberItem : Adapter<com.milalix.hellomarket.data.fragment.MemberItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.MemberItem {
      var itemIdx: Long? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Looks up the adapter registered for the custom Long type on each read, so the same
          // CustomScalarAdapters must carry that mapping whenever this adapter is used.
          0 -> itemIdx = customScalarAdapters.`responseAdapterFor`<Long>(com.milalix.hellomarket.data.type.Long.type)
              .fromJson(reader, customScalarAdapters)
          1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.MemberItem(
        itemIdx = itemIdx!!,
        imageUrl = imageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.MemberItem,
    ) {
      writer.name("itemIdx")
      // Uses the same registered adapter as fromJson, so a written itemIdx reads back the same
      // way.
      customScalarAdapters.`responseAdapterFor`<Long>(com.milalix.hellomarket.data.type.Long.type).toJson(writer, customScalarAdapters,
          value.itemIdx)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    /**
     * Index 0 is itemIdx and index 1 is imageUrl, which matches the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("itemIdx", "imageUrl")
  }
}
