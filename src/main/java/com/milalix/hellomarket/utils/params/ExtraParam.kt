/*
 * Typed key and value pairs, each holding one Intent extra value type. String and Parcelable
 * values may be null, and so may the HashMap's values.
 */
package com.milalix.hellomarket.utils.params

import android.os.Parcelable

/**
 * One Intent extra, typed so IntentBuilder.withParams picks the matching put.
 */
sealed class ExtraParam {
    abstract val key: String

    data class StringParam(override val key: String, val value: String?) : ExtraParam()

    data class IntParam(override val key: String, val value: Int) : ExtraParam()

    data class LongParam(override val key: String, val value: Long) : ExtraParam()

    data class ParcelableParam(override val key: String, val value: Parcelable?) : ExtraParam()

    data class HashMapParam(override val key: String, val value: HashMap<String, Any?>) : ExtraParam()
}
