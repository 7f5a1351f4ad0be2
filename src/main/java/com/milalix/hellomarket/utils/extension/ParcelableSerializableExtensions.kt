/*
 * Gives Bundle and Intent lookups of Serializable and Parcelable values a single typed call that
 * works on every API level. On SDK 33 and above the overloads that take a Class are used, with the
 * class taken from the reified T of the inline function. Below 33 the untyped, deprecated getters
 * are called and their result is cast to T.
 */
package com.milalix.hellomarket.utils.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The as? cast checks against the reified T, so a stored value of another type yields null instead
 * of throwing.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getSerializable(
        key,
        T::class.java
    ) else getSerializable(key) as? T

inline fun <reified T : java.io.Serializable> Intent.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableExtra(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") getParcelableExtra(key) as? T

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") getParcelable(key) as? T

/**
 * Below SDK 33 the list is returned without checking its elements, so a wrongly typed element only
 * fails when it is read as T.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): java.util.ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableArrayList(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") getParcelableArrayList(key)

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): java.util.ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableArrayListExtra(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
