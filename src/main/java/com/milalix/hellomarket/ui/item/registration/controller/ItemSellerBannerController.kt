/*
 * Looks up the banner views in the activity's layout when constructed. setSellerBanner then
 * reveals the banner and wires its image to a web view, so it must follow construction.
 */
package com.milalix.hellomarket.ui.item.registration.controller

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.ui.webview.ObservableWebViewActivity
import com.milalix.hellomarket.utils.IntentBuilder

/**
 * Seller-support banner on the registration screen; a tap opens the seller support page.
 */
@SuppressLint("NonConstantResourceId")
class ItemSellerBannerController(val activity: AppCompatActivity) {
    @BindView(R.id.layoutSellerSupportBanner)
    lateinit var layoutSellerSupportBanner: View

    @BindView(R.id.imgBanner)
    lateinit var imgBanner: AppCompatImageView

    init {
        // Runs in the constructor, so the activity's content view must already be set, or the
        // lateinit views cannot be bound.
        ButterKnife.bind(this, activity)
    }

    fun setSellerBanner() {
        // Nothing here hides the banner again.
        layoutSellerSupportBanner.visibility = View.VISIBLE
        imgBanner.setOnClickListener {
            // A repeated call replaces the previous listener, so a tap still starts one activity.
            IntentBuilder.getBuilder(activity, ObservableWebViewActivity::class.java)
                .withParams("WEBVIEW_PATH", "/sellerSupport")
                .startActivity()
        }
    }
}
