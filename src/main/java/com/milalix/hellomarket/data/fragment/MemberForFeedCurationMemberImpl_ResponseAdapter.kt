/*
 * Converts JSON for a feed curation member, including its nested count and item list, to and from
 * MemberForFeedCurationMember. The outer adapter hands the nested values to the Count and Item
 * adapters below. Item in turn reads __typename first, then rewinds and passes the same object to
 * MemberItemImpl_ResponseAdapter. Only memberIdx and each item's __typename are required; every
 * other field may be absent or null.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MemberForFeedCurationMemberImpl_ResponseAdapter {
  object MemberForFeedCurationMember : Adapter<com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember {
      // These start as nullable locals so that a missing required field can be detected once the
      // loop ends.
      var memberIdx: Int? = null
      var nick: String? = null
      var imageUrl: String? = null
      var count: com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Count? = null
      var isFollowing: Boolean? = null
      var items: List<com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the non-null integer adapter. It is used here because memberIdx is the
          // only required field of the member.
          0 -> memberIdx = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> nick = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Count so that the enclosing JSON object is read around its fields.
          // nullable() turns a JSON null into a null count.
          3 -> count =
              Count.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> isFollowing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is passed the buffering flag, which Item needs because its fromJson calls
          // reader.rewind(). list() reads a JSON array and applies Item to each element.
          5 -> items =
              Item.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember(
        memberIdx = memberIdx!!,
        nick = nick,
        imageUrl = imageUrl,
        count = count,
        isFollowing = isFollowing,
        items = items
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order, and it writes the nullable ones even when
     * their value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember,
    ) {
      writer.name("memberIdx")
      IntAdapter.toJson(writer, customScalarAdapters, value.memberIdx)

      writer.name("nick")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nick)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("count")
      Count.obj().nullable().toJson(writer, customScalarAdapters, value.count)

      writer.name("isFollowing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)

      writer.name("items")
      // Uses the same obj(true).list().nullable() chain as fromJson, so that written items read
      // back the same way.
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }

    /**
     * The numbers in the when branches of fromJson are indexes into this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("memberIdx", "nick", "imageUrl", "count",
        "isFollowing", "items")
  }

  /**
   * Reads and writes the single nullable item field of the count object. An empty object yields
   * Count(item = null).
   */
  object Count : Adapter<com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Count> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Count {
      var item: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> item = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Count(
        item = item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Count,
    ) {
      writer.name("item")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.item)
    }

    private val RESPONSE_NAMES: List<String> = listOf("item")
  }

  /**
   * Reads an element that combines __typename with the fields of the MemberItem fragment in one
   * flat JSON object.
   */
  object Item : Adapter<com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Item {
      var __typename: String? = null
      // Reads __typename for as long as the next name matches it, and stops at the first other
      // result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Go back to the start of the object so the fragment adapter reads it in full.
      reader.rewind()
      // Reads from the start of the object, so the fragment adapter sees every field, including
      // those already passed over above.
      val memberItem = MemberItemImpl_ResponseAdapter.MemberItem.fromJson(reader,
          customScalarAdapters)
      return com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Item(
        __typename = __typename!!,
        memberItem = memberItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.MemberForFeedCurationMember.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object right after __typename, with no nested
      // key, which matches the flat shape that fromJson expects.
      MemberItemImpl_ResponseAdapter.MemberItem.toJson(writer, customScalarAdapters,
          value.memberItem)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
