/*
 * Forwards each scroll change to one optional listener and rewrites the editor attributes of
 * focused web inputs. Input always goes through a plain BaseInputConnection. Number-class fields
 * are narrowed to plain numbers, text-class fields become TYPE_NULL, and releasing Enter hides the
 * keyboard.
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

// WebView 에서 입력을 위한 설정(키보드 완료 키 등)과 스크롤 변경 콜백을 제공하는 클래스
class ObservableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    interface OnScrollChangeListener {
        fun onScrollChanged(
            currentHorizontalScroll: Int,
            currentVerticalScroll: Int,
            oldHorizontalScroll: Int,
            oldCurrentVerticalScroll: Int
        )
    }

    /**
     * Only one listener is held: assigning a new one replaces it, and null stops forwarding.
     */
    var onScrollChangedCallback: OnScrollChangeListener? = null

    override fun onScrollChanged(
        currentHorizontalScroll: Int,
        currentVerticalScroll: Int,
        oldHorizontalScroll: Int,
        oldcurrentVerticalScroll: Int
    ) {
        // The WebView's own scroll handling runs before the listener sees the values.
        super.onScrollChanged(
            currentHorizontalScroll,
            currentVerticalScroll,
            oldHorizontalScroll,
            oldcurrentVerticalScroll
        )
        onScrollChangedCallback?.onScrollChanged(
            currentHorizontalScroll, currentVerticalScroll,
            oldHorizontalScroll, oldcurrentVerticalScroll
        )

    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // This call only fills outAttrs with the field's type, and the connection it returns is
        // dropped.
        super.onCreateInputConnection(outAttrs)
        outAttrs.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            when {
                // The number test comes first and is bitwise. A phone field (class 3) matches here
                // and becomes class 2, while a datetime field (class 4) matches neither branch and
                // keeps its type.
                inputType and InputType.TYPE_CLASS_NUMBER == InputType.TYPE_CLASS_NUMBER -> {
                    inputType = InputType.TYPE_CLASS_NUMBER
                }

                inputType and InputType.TYPE_CLASS_TEXT == InputType.TYPE_CLASS_TEXT -> {
                    // TYPE_NULL tells the keyboard the connection is not rich, so the keyboard
                    // falls back to sending key events.
                    inputType = InputType.TYPE_NULL
                }
            }
        }
        return BaseInputConnection(this, false)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        var dispatchKeyEvent = super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER)
            AndroidUtils.hideKeyboard(windowToken)
        return dispatchKeyEvent
    }
}
