/*
 * Registers a text watcher that passes the full current text to the listener on every change, with
 * a null sequence turned into an empty string, so clearing the field also notifies the listener.
 */
package com.milalix.hellomarket.utils.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.onTextChangedOrEmpty(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Empty implementation
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Empty implementation
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s?.toString() ?: ""
            listener(text)
        }
    })
}
