/*
 * Shown after an item is listed. It reads the title, item index, delivery payer and delivery fee
 * from intent extras, and uses an empty string or 0 when an extra is missing. onCreate sets the
 * bound view and then wires three buttons. Each button sends a click event tagged with its button
 * type and then finishes this activity. Add reopens registration and carries the payer and fee
 * forward. Confirm opens the item view for itemIdx and passes tags that name where it came from.
 */
package com.milalix.hellomarket.ui.item.registration

import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.ActivityItemRegCompleteBinding
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity
import com.milalix.hellomarket.utils.IntentBuilder

class ItemRegCompleteActivity : AppCompatActivity() {
    /**
     * Read lazily, so the extra is looked up on first use in setUpLayout rather than when the
     * activity object is constructed.
     */
    private val title: String by lazy { intent.getStringExtra("ITEM_TITLE") ?: "" }
    private val itemIdx: String by lazy { intent.getStringExtra("ITEM_IDX") ?: "" }
    private val deliveryPayer: String by lazy { intent.getStringExtra("ITEM_REG_COMPLETE_DELIVERY_PAYER") ?: "" }
    /**
     * A missing fee reads as 0, and that 0 is what btnAdd forwards.
     */
    private val deliveryFee: Long by lazy { intent.getLongExtra("ITEM_REG_COMPLETE_DELIVERY_FEE", 0) }

    /**
     * Setting lifecycleOwner lets bindings in the layout observe lifecycle-aware data with this
     * activity's lifecycle.
     */
    private val binding by lazy { ActivityItemRegCompleteBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@ItemRegCompleteActivity
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpLayout()
    }

    private fun setUpLayout() {
        with(binding) {
            textTitle.text = title
            btnClose.setOnClickListener {
                sendAfterListingClickEvent(AnalyticsManager.P.Value.CLOSE)
                finish()
            }

            btnAdd.setOnClickListener {
                // Forwards payer and fee under the same keys this activity read them from, so the
                // next listing can reuse them.
                IntentBuilder.getBuilder(this@ItemRegCompleteActivity, ItemRegActivity::class.java)
                    .withParams("ITEM_REG_COMPLETE_DELIVERY_PAYER", deliveryPayer)
                    .withParams("ITEM_REG_COMPLETE_DELIVERY_FEE", deliveryFee)
                    .startActivity()
                // The event is sent after the new screen starts. finish then drops this screen
                // from the back stack.
                sendAfterListingClickEvent(AnalyticsManager.P.Value.ADD_LISTING)
                finish()
            }

            with(btnConfirm) {
                // Assigning the flag replaces any other paint flags the text had, leaving
                // underline alone.
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // FROM_METHOD embeds itemIdx in a fixed string, for example "setUpLayout:
                    // btnConfirm clicked itemIdx: 42".
                    IntentBuilder.getBuilder(this@ItemRegCompleteActivity, ItemViewActivity::class.java).withParams("ITEM_IDX", itemIdx)
                        .withParams("FROM", ActivityType.ITEM_REG_COMPLETE_ACTIVITY.type)
                        .withParams("FROM_METHOD", "setUpLayout: btnConfirm clicked itemIdx: $itemIdx")
                        .startActivity()
                    sendAfterListingClickEvent(AnalyticsManager.P.Value.ITEM_DETAIL)
                    finish()
                }
            }
        }
    }

    private fun sendAfterListingClickEvent(event: String) {
        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.CLICK_AFTER_LISTING)
            .setParam(AnalyticsManager.P.Key.BUTTON_TYPE, event)
            .sendEvent()
    }
}
