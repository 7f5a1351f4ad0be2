/*
 * A WebView that changes what the soft keyboard is told about a focused web input, and hides the
 * keyboard when Enter is released. Each field gets the Done action. Number-class fields swap the
 * WebView's own connection for a plain BaseInputConnection, and all other fields are reported as
 * plain text.
 */
package com.milalix.hellomarket.ui.view.webview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import com.milalix.hellomarket.utils.AndroidUtils

class ImeWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        var connection: InputConnection? = null
        // This call must run first because it fills outAttrs with the focused field's inputType,
        // which the check below reads.
        connection = super.onCreateInputConnection(outAttrs);
        outAttrs.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            if (inputType and InputType.TYPE_CLASS_NUMBER == InputType.TYPE_CLASS_NUMBER) {
                // Passing false makes this a non-full editor, so typed text reaches the page as
                // key events.
                connection = BaseInputConnection(this@ImeWebView, false)
            } else {
                inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        return connection
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        var dispatchKeyEvent = super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER)
            AndroidUtils.hideKeyboard(windowToken)
        return dispatchKeyEvent
    }
}
