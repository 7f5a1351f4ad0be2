/*
 * Shows a web page whose address comes from the launching intent, and passes file-picker results
 * back to the page. onCreate inflates the binding, and setUpWebView builds the URL and hands it to
 * WebAppResourceManager. onActivityResult delivers the outcome of request 8022 to the callback
 * held by FileChooserMediator.
 */
package com.milalix.hellomarket.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.milalix.hellomarket.core.net.constant.ApiUrl
import com.milalix.hellomarket.databinding.ActivityObservableWebviewBinding
import com.milalix.hellomarket.ui.component.webview.FileChooserMediator
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager

class ObservableWebViewActivity : AppCompatActivity() {

    /**
     * A missing extra becomes an empty string, which makes setUpWebView use the link URL instead.
     */
    private val webViewPath by lazy {
        intent.getStringExtra("WEBVIEW_PATH") ?: ""
    }
    private val webViewLinkUrl by lazy {
        intent.getStringExtra("WEBVIEW_LINK_URL") ?: ""
    }

    private val binding: ActivityObservableWebviewBinding by lazy {
        ActivityObservableWebviewBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@ObservableWebViewActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpWebView()
    }

    private fun setUpWebView(){
        val webView = binding.webView
        // A non-empty path wins: it is set as the URI path after the domain, with no separate
        // authority and with characters other than '/' encoded as needed. Otherwise the link URL
        // is used as given, even when it is empty too.
        val url = when(webViewPath.isNotEmpty()){
            true -> Uri.Builder().scheme("https").path(ApiUrl.WEB_VIEW_DOMAIN + webViewPath).toString()
            else -> webViewLinkUrl
        }
        WebAppResourceManager.setWebViewSetting(this, webView, url, true)
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 파일 선택 결과를 WebView 파일 선택 콜백으로 전달
        if (requestCode == 8022) {
            val fileCallback = FileChooserMediator.getFilePathCallback()
            // parseResult turns the returned intent into a Uri array, or null when it holds none.
            if (resultCode == Activity.RESULT_OK && fileCallback != null) {
                fileCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode, data
                    )
                )
            } else if (resultCode == Activity.RESULT_CANCELED && fileCallback != null) {
                // A null value reports the cancel, so the page's file input is not left waiting.
                fileCallback.onReceiveValue(null)
            }
        }
    }
}
