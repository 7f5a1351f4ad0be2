/*
 * Converts between JSON and the FeedCurationMember model through three nested adapters. The outer
 * adapter reads type, title and members, and passes each title object to Title and each member
 * object to Member. Member reads only __typename, then rewinds and passes the same object to the
 * MemberForFeedCurationMember fragment adapter, so member objects must be buffered before they
 * reach Member. toJson writes the fields in the same fixed order that fromJson expects.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.milalix.hellomarket.data.type.FeedType
import com.milalix.hellomarket.data.type.adapter.FeedType_ResponseAdapter

object FeedCurationMemberImpl_ResponseAdapter {
  object FeedCurationMember : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationMember> {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
     * exact order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "title", "members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedCurationMember {
      var _type: FeedType? = null
      var _title: com.milalix.hellomarket.data.fragment.FeedCurationMember.Title? = null
      var _members: List<com.milalix.hellomarket.data.fragment.FeedCurationMember.Member?>? = null
      // Fields may arrive in any order, and any that are absent stay null. A selectName result
      // outside 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = FeedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each member object so Member.fromJson can rewind it. Both the list
          // and its entries may be null, so members: [null, an object] yields a two-element list
          // whose first entry is null.
          2 -> _members = Member.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.FeedCurationMember(
        type = _type,
        title = _title,
        members = _members
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedCurationMember,
    ) {
      writer.name("type")
      FeedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("members")
      // Uses the same adapter chain as fromJson, so a null list or a null entry is written back as
      // JSON null.
      Member.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Title : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationMember.Title> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedCurationMember.Title {
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing text field makes the !! throw a NullPointerException rather than produce a Title
      // with null text.
      return com.milalix.hellomarket.data.fragment.FeedCurationMember.Title(
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedCurationMember.Title,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Member : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationMember.Member> {
    /**
     * Only __typename is read here. Every other field of the member is left to the fragment
     * adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedCurationMember.Member {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again with the fragment adapter
      reader.rewind()
      // After the rewind the fragment adapter starts at the beginning of the object, so it sees
      // __typename again along with the remaining fields.
      val _memberForFeedCurationMember = MemberForFeedCurationMemberImpl_ResponseAdapter.MemberForFeedCurationMember.fromJson(reader, customScalarAdapters)
      return com.milalix.hellomarket.data.fragment.FeedCurationMember.Member(
        __typename = _typename!!,
        memberForFeedCurationMember = _memberForFeedCurationMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedCurationMember.Member,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, which mirrors
      // how fromJson reads both from one object.
      MemberForFeedCurationMemberImpl_ResponseAdapter.MemberForFeedCurationMember.toJson(writer, customScalarAdapters, value.memberForFeedCurationMember)
    }
  }
}
