/*
 * Shows a web page whose address comes from the "WEBVIEW_URL" intent extra, passing this activity,
 * the layout's web view and that address to WebAppResourceManager for setup after the content view
 * is set; the close image just finishes the activity.
 */
package com.milalix.hellomarket.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.milalix.hellomarket.databinding.ActivityWebviewConfirmServiceJoinBinding
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager

class ConfirmServiceJoinWebActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityWebviewConfirmServiceJoinBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }
    }

    /**
     * This is null when the extra is absent, and that null is passed on unchanged.
     */
    private val webViewUrl by lazy { intent.getStringExtra("WEBVIEW_URL") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpLayout()
    }


    private fun setUpLayout() {
        binding.imgClose.setOnClickListener { finish() }

        WebAppResourceManager.setWebViewSetting(
            this@ConfirmServiceJoinWebActivity,
            binding.webView,
            webViewUrl,
            true
        )
    }
}
