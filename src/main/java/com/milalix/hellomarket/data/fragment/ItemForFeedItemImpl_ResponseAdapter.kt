/*
 * Converts the ItemForFeedItem fragment between Apollo JSON streams and Kotlin objects. There is
 * one Adapter object for the item and one for each nested object it carries: Count, Brand, Size,
 * Member and Escrow. Each fromJson fills local nullable variables while selectName walks the keys,
 * then builds the result once the loop ends. Each toJson writes every key in a fixed order, nulls
 * included. The item adapter reaches the nested ones through obj().nullable(), which opens and
 * closes the nested JSON object and passes JSON null through, so nested fromJson and toJson run
 * inside an object that is already open.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Silences Kotlin and lint warnings about the naming and local-variable patterns that all the
 * adapters below share, such as underscore-prefixed locals.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UnnecessaryOptInAnnotation",
  "unused"
)
/**
 * Holds no mutable state; each adapter keeps only a read-only RESPONSE_NAMES list, so one instance
 * serves every call.
 */
object ItemForFeedItemImpl_ResponseAdapter {
  /**
   * Its fromJson calls selectName straight away without beginObject, so the caller must already
   * have entered the item's JSON object.
   */
  object ItemForFeedItem : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedItem> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches in
     * fromJson are keyed by that index. Adding, removing or reordering a name means renumbering
     * those branches, or values land in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "itemIdx",
      "title",
      "price",
      "timestamp",
      "imageUrl",
      "count",
      "brand",
      "size",
      "member",
      "isWish",
      "escrow"
    )

    /**
     * Example: {"itemIdx": 7, "title": "Coat"} makes selectName return 0, then 1, then a value
     * that ends the loop. If the Long scalar adapter reads 7 as 7L, the result has itemIdx 7,
     * title Coat and every other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedItem {
      // Every field starts null, so a key missing from the response leaves it null; only itemIdx
      // is later forced to be non-null.
      var _itemIdx: Long? = null
      var _title: String? = null
      var _price: Long? = null
      var _timestamp: Long? = null
      var _imageUrl: String? = null
      var _count: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Count? = null
      var _brand: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Brand? = null
      var _size: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Size? = null
      var _member: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Member? = null
      var _isWish: Boolean? = null
      var _escrow: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Escrow? = null
      // Runs once per matched key, so keys may arrive in any order.
      while(true) {
        // Any result not listed in the branches below ends the loop, and the item is then built
        // from whatever was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike price and timestamp, this uses the Long scalar adapter without nullable(), so a
          // JSON null here is handed straight to that adapter and is not turned into Kotlin null.
          0 -> _itemIdx = customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Long conversion comes from the CustomScalarAdapters passed in, looked up by the
          // schema type Long.type; nullable() returns null for a JSON null and otherwise delegates
          // to it.
          2 -> _price = customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _timestamp = customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the count object before Count.fromJson reads its fields and closes it
          // afterwards; brand, size, member and escrow use the same pattern.
          5 -> _count = ItemForFeedItemImpl_ResponseAdapter.Count.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _brand = ItemForFeedItemImpl_ResponseAdapter.Brand.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _size = ItemForFeedItemImpl_ResponseAdapter.Size.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _member = ItemForFeedItemImpl_ResponseAdapter.Member.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _isWish = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _escrow = ItemForFeedItemImpl_ResponseAdapter.Escrow.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // itemIdx!! throws NullPointerException when the response had no itemIdx key, so an item is
      // never built without one.
      return com.milalix.hellomarket.data.fragment.ItemForFeedItem(
        itemIdx = _itemIdx!!,
        title = _title,
        price = _price,
        timestamp = _timestamp,
        imageUrl = _imageUrl,
        count = _count,
        brand = _brand,
        size = _size,
        member = _member,
        isWish = _isWish,
        escrow = _escrow
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order and always emits every key, writing null for absent
     * optional values. Like fromJson, it writes only names and values, leaving the caller to open
     * and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedItem
    ) {
      writer.name("itemIdx")
      // itemIdx is non-null in the model, so the plain Long scalar adapter is used without
      // nullable().
      customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type).toJson(writer, customScalarAdapters, value.itemIdx)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("price")
      customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("timestamp")
      customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("count")
      // A null count is written as JSON null; otherwise obj() wraps Count's fields in their own
      // object.
      ItemForFeedItemImpl_ResponseAdapter.Count.obj().nullable().toJson(writer, customScalarAdapters, value.count)
      writer.name("brand")
      ItemForFeedItemImpl_ResponseAdapter.Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("size")
      ItemForFeedItemImpl_ResponseAdapter.Size.obj().nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("member")
      ItemForFeedItemImpl_ResponseAdapter.Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("isWish")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWish)
      writer.name("escrow")
      ItemForFeedItemImpl_ResponseAdapter.Escrow.obj().nullable().toJson(writer, customScalarAdapters, value.escrow)
    }
  }

  /**
   * Example: {"hasCharge": true} reads to Escrow(hasCharge = true), and {} reads to
   * Escrow(hasCharge = null).
   */
  object Escrow : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedItem.Escrow> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "hasCharge"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedItem.Escrow {
      var _hasCharge: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasCharge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedItem.Escrow(
        hasCharge = _hasCharge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Escrow
    ) {
      // hasCharge is emitted even when null, so the written object always carries this key.
      writer.name("hasCharge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCharge)
    }
  }

  /**
   * Member is the only nested adapter here with a required field, memberIdx.
   */
  object Member : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedItem.Member> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "memberIdx",
      "nick",
      "link",
      "imageUrl",
      "isFollowing"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedItem.Member {
      // memberIdx starts null like the others, but it must be filled before the member can be
      // built.
      var _memberIdx: Int? = null
      var _nick: String? = null
      var _link: String? = null
      var _imageUrl: String? = null
      var _isFollowing: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter rather than NullableIntAdapter, because memberIdx is required; a JSON null
          // here goes to the non-null adapter.
          0 -> _memberIdx = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nick = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFollowing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // memberIdx!! throws when the key is absent. Because this read runs inside the item
      // adapter's loop, the whole item read then fails.
      return com.milalix.hellomarket.data.fragment.ItemForFeedItem.Member(
        memberIdx = _memberIdx!!,
        nick = _nick,
        link = _link,
        imageUrl = _imageUrl,
        isFollowing = _isFollowing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Member
    ) {
      // Written with the non-null IntAdapter, to match the required model field.
      writer.name("memberIdx")
      IntAdapter.toJson(writer, customScalarAdapters, value.memberIdx)
      writer.name("nick")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nick)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("isFollowing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
    }
  }

  /**
   * Example: {"wish": 3} reads to Count(wish = 3); wish stays null if the key is absent or its
   * value is null.
   */
  object Count : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedItem.Count> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "wish"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedItem.Count {
      var _wish: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wish = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedItem.Count(
        wish = _wish
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Count
    ) {
      // Always emits wish, writing null when there is no value.
      writer.name("wish")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.wish)
    }
  }

  /**
   * All three fields are optional, so any subset of keys, including none, yields a Brand.
   */
  object Brand : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedItem.Brand> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "brandIdx",
      "korean",
      "english"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedItem.Brand {
      var _brandIdx: Int? = null
      var _korean: String? = null
      var _english: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // brandIdx is nullable here, unlike memberIdx, so a missing or null value gives a Brand
          // whose brandIdx is null.
          0 -> _brandIdx = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _korean = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _english = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedItem.Brand(
        brandIdx = _brandIdx,
        korean = _korean,
        english = _english
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Brand
    ) {
      // Keys are written in RESPONSE_NAMES order: brandIdx, korean, english.
      writer.name("brandIdx")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brandIdx)
      writer.name("korean")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.korean)
      writer.name("english")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.english)
    }
  }

  /**
   * Example: {"code": "M"} reads to Size(sizeIdx = null, code = "M", name = null), since every
   * field is optional.
   */
  object Size : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedItem.Size> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "sizeIdx",
      "code",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedItem.Size {
      var _sizeIdx: Int? = null
      var _code: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indexes 0 to 2 follow RESPONSE_NAMES; any other result from selectName falls to the
          // else branch and ends the read.
          0 -> _sizeIdx = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedItem.Size(
        sizeIdx = _sizeIdx,
        code = _code,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedItem.Size
    ) {
      // Every key is written even when null, so a Size always serialises as three keys.
      writer.name("sizeIdx")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sizeIdx)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
