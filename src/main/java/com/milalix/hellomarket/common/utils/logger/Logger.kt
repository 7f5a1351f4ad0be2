package com.milalix.hellomarket.common.utils.logger

import android.util.Log

object Logger {
    fun d(message: String?) = log(Log.DEBUG, null, message)

    private fun log(priority: Int, ex: Throwable?, message: String?) {
        var mutableMessage = message
        if (ex != null) {
            if (mutableMessage == null) mutableMessage = ex.message
            val stackTrace = Log.getStackTraceString(ex)
            mutableMessage = String.format("%1\$s\n%2\$s", mutableMessage, stackTrace)
        }

        // With a throwable the formatted text is never null. Without one, a null message
        // is logged as the text "null".
        Log.println(priority, "HELLOMARKET", mutableMessage ?: "null")
    }
}
