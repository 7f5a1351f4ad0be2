/*
 * Shows the ad center screen as a data-bound layout whose click events come back to this activity
 * through AdCenterCallback, while its checked state lives in AdCenterViewModel. Each callback
 * either opens another screen with IntentBuilder or opens a guide page by relative path through
 * the web builder. Buying a home ad only shows a notice dialog. setLayout first touches the lazy
 * binding, which then creates the view model and wires it in together with the lifecycle owner and
 * this activity as the event handler.
 */
package com.milalix.hellomarket.ui.ad.center

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.ActivityAdCenterBinding
import com.milalix.hellomarket.ui.base.DeprecatedBaseActivity
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeBuyHistoryActivity
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeManageListActivity
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHelpActivity
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHistoryActivity
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpManageActivity
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.IntentBuilder

class AdCenterActivity : DeprecatedBaseActivity(), AdCenterCallback {

    /**
     * Setting lifecycleOwner lets the layout observe the view model's LiveData, and first reading
     * binding also creates viewModel through vm.
     */
    val binding by lazy {
        ActivityAdCenterBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@AdCenterActivity
            event = this@AdCenterActivity
        }
    }

    /**
     * Obtained through ViewModelProvider, so the same instance is returned after a configuration
     * change of this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[AdCenterViewModel::class.java]
    }

    override fun setUp() {

    }

    override fun setLayout(): View = binding.root

    override fun setUpToolbar(): ToolbarOption =
        ToolbarOption.getDefaultToolbarOption(R.string.title_ad_center)

    /**
     * No purchase flow starts here, and the user only gets a dialog with a notice and a confirm
     * button.
     */
    override fun onClickBuyHomeAd() {
        DialogUtil.showNoTitleDialog(
            this,
            getString(R.string.notice_pause_home_advertise_purchase),
            getString(R.string.confirm)
        )
    }

    override fun onClickBuyExpertDragUp() {
        IntentBuilder.getBuilder(this, DragUpBuyHelpActivity::class.java).startActivity()
    }

    /**
     * The guide is given as a relative path, and the web builder resolves it into the page to
     * load.
     */
    override fun onClickAboutHomeAd() {
        val htmlUrl = "/a/guide/ad/home.html"
        IntentBuilder.getWebBuilder(this, htmlUrl, true).startActivity()
    }

    override fun onClickAboutExpertDragUp() {
        val htmlUrl = "/a/guide/adDragupSuite.html"
        IntentBuilder.getWebBuilder(this, htmlUrl, true).startActivity()
    }

    override fun onClickHomeAdManaged() {
        IntentBuilder.getBuilder(this, AdHomeManageListActivity::class.java).startActivity()
    }

    override fun onClickPaidDragUpManaged() {
        IntentBuilder.getBuilder(this, DragUpManageActivity::class.java).startActivity()
    }

    override fun onClickHomeAdPaymentHistory() {
        IntentBuilder.getBuilder(this, AdHomeBuyHistoryActivity::class.java).startActivity()
    }

    override fun onClickPaidDragUpPaymentHistory() {
        IntentBuilder.getBuilder(this, DragUpBuyHistoryActivity::class.java).startActivity()
    }

    /**
     * Opens the inquiry screen on its write tab with a preset category id, so the ad inquiry needs
     * no category choice.
     */
    override fun onClickAdInquiry() {
        IntentBuilder.getBuilder(this, InquiryActivity::class.java)
            .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
            .withParams("CATEGORY_ID", "IJA0000")
            .startActivity()
    }
}
