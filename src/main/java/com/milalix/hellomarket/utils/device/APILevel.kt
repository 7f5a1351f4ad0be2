/*
 * Reports whether the running device is at or above specific Android API levels, with one property
 * per level. Each property reads Build.VERSION.SDK_INT on every access.
 */
package com.milalix.hellomarket.utils.device

import android.os.Build

object APILevel {

    private fun require(level: Int): Boolean {
        return Build.VERSION.SDK_INT >= level
    }

    val isHigherAPI33: Boolean
        get() {
            return require(Build.VERSION_CODES.TIRAMISU)
        }

    val isHigherAPI30: Boolean
        get() {
            return require(Build.VERSION_CODES.R)
        }


    val isHigherAPI29: Boolean
        get() {
            return require(Build.VERSION_CODES.Q)
        }


    val isHigherAPI26: Boolean
        get() {
            return require(Build.VERSION_CODES.O)
        }
}
