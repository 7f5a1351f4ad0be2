/*
 * Reads a Serializable from a bundle, using the class-checked getter on API 33 and above and the
 * older untyped getter below that.
 */
package com.milalix.hellomarket.utils.extension

import android.os.Bundle
import com.milalix.hellomarket.utils.device.APILevel
import java.io.Serializable

fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    return if (APILevel.isHigherAPI33) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializable(key) as T?
    }
}
