/*
 * Keeps one pending file-chooser callback, and getFilePathCallback returns it and clears the slot,
 * so each stored callback is handed out once.
 */
package com.milalix.hellomarket.ui.component.webview

import android.net.Uri
import android.webkit.ValueCallback

object FileChooserMediator {
    private var callback: ValueCallback<Array<Uri>>? = null

    fun getFilePathCallback(): ValueCallback<Array<Uri>>? {
        return callback.also {
            callback = null
        }
    }

    fun setFilePathCallback(value: ValueCallback<Array<Uri>>?) {
        callback = value
    }
}
