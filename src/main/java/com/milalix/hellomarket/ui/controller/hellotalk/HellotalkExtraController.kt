/*
 * Binds the extra shortcut row's views from an Activity and passes three button taps to an
 * optional listener. It also shows a formatted count text that opens a summary screen and sends an
 * analytics event when tapped. setHellopayCount passes the same count to a second controller and
 * hides the text at zero. The init block must bind the views before setUpLayout runs, because the
 * click wiring reads the views.
 */
package com.milalix.hellomarket.ui.controller.hellotalk

import android.app.Activity
import android.content.Context
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.IntentBuilder

class HellotalkExtraController(context: Activity, listener: ExtraListener?) {
    @BindView(R.id.scrollViewExtra)
    lateinit var scrollViewExtra: HorizontalScrollView

    @BindView(R.id.btnDeliveryReservation)
    lateinit var btnDeliveryReservation: TextView

    @BindView(R.id.btnSuggestBundleItem)
    lateinit var btnSuggestBundleItem: TextView

    @BindView(R.id.btnVisitStore)
    lateinit var btnVisitStore: TextView

    @BindView(R.id.textHellopayCount)
    lateinit var textHellopayCount: TextView

    private val mContext: Context
    private val mExtraListener: ExtraListener?
    private val mController: HellotalkHellpayCountController

    interface ExtraListener {
        fun onDeliveryReservationClick()
        fun onVisitStore()
        fun onSuggestBundleItem()
    }

    init {
        // ButterKnife looks the ids up in the activity's views, so the layout must be set before
        // this controller is built, or the lateinit fields stay unset and setUpLayout throws.
        ButterKnife.bind(this, context)
        mContext = context
        mExtraListener = listener
        mController = HellotalkHellpayCountController(context)
        setUpLayout()
    }

    /**
     * For example, 3 shows the formatted string with 3 and makes it visible, and 0 hides the text
     * while still passing 0 to mController.
     */
    fun setHellopayCount(count: Int) {
        mController.setUpLayout(count)

        textHellopayCount.run {
            text = AndroidUtils.fromHtml(mContext.getString(R.string.hellopay_deal_count, count))
            isVisible = count != 0
        }
    }

    fun setUpLayout() {
        // If the listener is null, the three buttons still take taps but do nothing.
        btnDeliveryReservation.setOnClickListener { mExtraListener?.onDeliveryReservationClick() }
        btnVisitStore.setOnClickListener { mExtraListener?.onVisitStore() }
        btnSuggestBundleItem.setOnClickListener { mExtraListener?.onSuggestBundleItem() }
        textHellopayCount.setOnClickListener { showHellopaySummary() }
    }

    fun setVisible(isVisible: Boolean) {
        // Hides or shows the whole scroll row, not single buttons.
        scrollViewExtra.isVisible = isVisible
    }

    private fun showHellopaySummary() {
        IntentBuilder.getBuilder(mContext, HellopaySummaryActivity::class.java).startActivity()
        // The event is sent after the summary activity is started, once per tap.
        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.HELLOTALK_CH_SHORTCUT)
            .setParam(AnalyticsManager.P.Key.BUTTON_TYPE, AnalyticsManager.P.Value.HELLOPAY_ONGOING)
            .sendEvent()
    }
}
