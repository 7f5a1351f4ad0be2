package com.milalix.hellomarket.ui.item.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.external.analytics.HMLogManager
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.ProfileItemRefreshEvent
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.model.item.view.ItemSellerInfoUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel
import com.milalix.hellomarket.model.item.view.toUiModelToItemElement
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter
import com.milalix.hellomarket.ui.helper.CommonHelper
import com.milalix.hellomarket.ui.helper.ItemHelper
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity
import com.milalix.hellomarket.ui.presentation.member.review.ReviewMemberSelectActivity
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.ToastUtil
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.removeAllWhitespace
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemViewActivity : HMBaseActivity<ActivityItemViewBinding>() {

    private fun setUpYoursBottomBarListener() = with(binding.layoutYours) {
        setOnClickListenerWithItem(layoutWish) { item ->
            val isWish = item.activity.isWish
            itemViewModel.onWishClicked(itemIdx, isWish, true)
        }

        setOnClickListenerWithItem(textHelloTalk) { item ->
            if (!item.authority.canChat) return@setOnClickListenerWithItem
            // Needs at least two categories; with fewer, categories[1] throws before the chat
            // screen opens.
            IntentBuilder.getBuilder(this@ItemViewActivity, HellotalkConversationActivity::class.java)
                .withParams("ITEM_IDX", itemIdx)
                .withParams("SEARCH_FILTER", searchFilter)
                .withParams("MEMBER_NICK", item.member.identity.nick)
                .withParams("PARENT_CATEGORY_NAME", item.categories[0].name)
                .withParams("CHILD_CATEGORY_NAME", item.categories[1].name)
                .withParams("FROM", ActivityType.ITEM_VIEW_ACTIVITY.type)
                .startActivity()

            HMLogManager.sendSearchEvent(
                "search_action",
                searchFilter,
                "hellotalk"
            )
        }

        setOnClickListenerWithItem(textHelloPay) { item ->
            if (!item.authority.canPayment){
                ToastUtil.showToast(R.string.alert_can_not_hellopay)
            }
            else {
                paymentViewModel.escrowValidPayment(itemIdx)
            }
        }
    }

    private fun setUpYoursAppBarLayoutListener() = with(binding) {
        layoutThumb.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, i ->
                val item = itemViewModel.itemState.value.itemUiModel
                // Items with a badge keep their background whatever the offset.
                if (item.badge.isNotEmpty()) return@OnOffsetChangedListener

                val sellerInfo = itemViewModel.sellerState.value.sellerUiModel
                val discounts = sellerInfo.sellerSellInfo.discounts
                if (discounts.isNotEmpty()) {
                    nestedScrollView.post {
                        // The offset is 0 when the app bar is fully expanded and negative once it
                        // starts collapsing.
                        if (i < 0) {
                            nestedScrollView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ItemViewActivity,
                                    R.color.BG_FFFFFF
                                )
                            )
                        } else {
                            nestedScrollView.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ItemViewActivity,
                                    R.color.BG_502E1A10
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    private fun setUpYoursNestedScrollViewListener() = with(binding) {
        nestedScrollView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                // Kept inside the listener and never reset, so the footer is revealed at most once
                // per listener.
                var isEndReached = false

                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    val uiModel = itemViewModel.sellerState.value.aiCommissionUiModel
                    val hasUiModel = uiModel.hasUiModel
                    val shouldShowTooltip = uiModel.shouldShowFreePaymentTooltip

                    if (hasUiModel && shouldShowTooltip) {
                        nestedScrollView.post {
                            // The tooltip shows once the scroll reaches SCROLL_Y px; visibility is
                            // written only when it would change.
                            val shouldShow = scrollY >= SCROLL_Y
                            with(binding) {
                                val isVisible = layoutYours.layoutBalloonTooltip.isVisible
                                if (isVisible != shouldShow) {
                                    layoutYours.layoutBalloonTooltip.isVisible = shouldShow
                                }
                            }
                        }
                    }

                    if (isEndReached) return
                    // The gap left to scroll is content height minus viewport minus scroll. For
                    // example, 2000 - 1200 - 750 = 50.
                    val childHeight = nestedScrollView.getChildAt(0).height
                    val parentHeight = nestedScrollView.height
                    val diff = childHeight - parentHeight - nestedScrollView.scrollY
                    // Show the footer once the scroll is within 100px of the bottom
                    if (!isEndReached && diff <= 100) {
                        textFooter.isGone = false
                        isEndReached = true
                    }
                }
            }
        )
    }

    private fun setOnClickListenerWithItemState(
        view: View,
        action: (ItemViewViewModel.ItemState) -> Unit
    ) {
        // State is read when the click happens, not when the listener is set, so the latest value
        // is used.
        view.setOnClickListener {
            action(itemViewModel.itemState.value)
        }
    }

    private fun setOnClickListenerWithItem(
        view: View,
        action: (ItemUiModel) -> Unit
    ) {
        view.setOnClickListener {
            action(itemViewModel.itemState.value.itemUiModel)
        }
    }

    private fun setOnClickListenerWithSeller(
        view: View,
        action: (ItemSellerInfoUiModel) -> Unit
    ) {
        view.setOnClickListener {
            action(itemViewModel.sellerState.value.sellerUiModel)
        }
    }

    private fun showSellStateChangeDialog(
        item: ItemUiModel
    ) {
        val sellStateArray = this@ItemViewActivity.resources
            .getStringArray(R.array.sell_state)
            .toMutableList()
        val adapter = BasicBottomSheetRecAdapter(this@ItemViewActivity)
        adapter.addAll(sellStateArray)
        val dialog =
            DialogUtil.showBottomListDialog(this@ItemViewActivity, adapter)
        adapter.setOnSelectedListener { position ->
            val itemSellState = item.property.sellState.name.removeAllWhitespace()
            val sellState = item.property.sellState.code
            val sellStateFromPosition = SellState.getSellStateFromPosition(position)
            val sellName1 = sellStateFromPosition.displayName.removeAllWhitespace()
            // Names are compared with whitespace removed. Choosing the current state only shows a
            // toast and closes the list.
            if (itemSellState == sellName1) {
                ToastUtil.showToast(getString(R.string.alert_already_state_item, sellName1))
                dialog.dismiss()
                return@setOnSelectedListener
            } else {
                if (position == sellStateArray.size - 1
                    && sellState == SellState.HIDDEN.stateName
                ) {
                    ToastUtil.showToast(R.string.alert_already_hidden_state_item)
                    dialog.dismiss()
                    return@setOnSelectedListener
                }
            }
            val (sellStateCode, sellStateName) =
                sellStateFromPosition.stateName to sellStateFromPosition.displayName
            // The last entry hides the item and needs a confirmation first
            if (position == sellStateArray.size - 1) {
                // Only the confirm button changes the state and closes the list; cancelling leaves
                // the list open.
                DialogUtil.showDialog(
                    this@ItemViewActivity,
                    getString(R.string.dialog_title_item_edit_state_change_hidden),
                    getString(R.string.dialog_content_item_edit_state_change_hidden),
                    getString(R.string.hidden),
                    getString(R.string.cancel),
                    { _, _ ->
                        sellerViewModel.sellStateChange(
                            itemIdx,
                            sellStateCode,
                            sellStateName
                        )
                        dialog.dismiss()
                    }
                )
                return@setOnSelectedListener
            } else {
                sellerViewModel.sellStateChange(itemIdx, sellStateCode, sellStateName)
                dialog.dismiss()
            }
        }
    }

    private fun showReviewMemberSelectActivity(title: String) {
        IntentBuilder.getBuilder(this@ItemViewActivity, ReviewMemberSelectActivity::class.java)
            .withParams("ITEM_IDX", itemIdx)
            .withParams("ITEM_TITLE", title)
            .startActivity()
    }

    fun sendItemToMemberProfileActivity(item: ItemUiModel) {
        // The item is converted to a list element and broadcast so profile screens can refresh it.
        val convertedItem = item.toUiModelToItemElement()
        EventBusUtil.post(ProfileItemRefreshEvent(convertedItem))
    }

    // Reopens this screen without transition animations
    private fun restartActivity() {
        val intent = intent
        // Reusing this activity's own intent keeps its extras, so the reopened screen loads the
        // same item.
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
        // Repeated after finish() so the closing transition is suppressed as well.
        overridePendingTransition(0, 0)
    }

    private fun showToast(message: String) {
        ToastUtil.showToast(message)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any exception thrown while handling a result is logged and swallowed, so a bad result
        // never closes this screen.
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Results are routed only on RESULT_OK; cancelled or failed results are ignored for
            // every request code.
            if(resultCode == Activity.RESULT_OK) {
                when(requestCode) {
                    in listOf(Activity.RESULT_OK, 12000, 12001) -> {
                        handleScheduleActivityResult(requestCode, resultCode, data)
                    }
                    // If the item is sold out and the child reports a state change, the review
                    // picker opens instead and the refresh and restart are skipped. Otherwise the
                    // profile list is updated and this screen reloads.
                    ALL_ITEM_DELETE_ITEM_REQUEST_CODE -> {
                        val itemUiModel = itemViewModel.itemState.value.itemUiModel
                        val sellState = itemUiModel.property.sellState.code
                        if (SellState.SOLDOUT.stateName == sellState) {
                            if (data?.getBooleanExtra("ITEM_STATE_CHANGE", false).orFalse()) {
                                showReviewMemberSelectActivity(itemUiModel.title)
                                return
                            }
                        }
                        sendItemToMemberProfileActivity(itemUiModel)
                        restartActivity()
                    }
                    // Both fast-payment codes go to the payment bottom sheet by tag; if that sheet
                    // is not attached, the result is dropped.
                    2002,
                    40002 -> {
                        val fragment = supportFragmentManager.findFragmentByTag("bottom_sheet_hellopay_fast_payment_dialog")
                        fragment?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
    }

    private fun handleScheduleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results carrying a schedule index are handled. The model is updated before the
        // fragment gets the result, and a null extra is stored as an empty string.
        if (data?.hasExtra("DRAG_UP_SCHEDULE_IDX").orFalse()) {
            val itemUiModel = itemViewModel.itemState.value.itemUiModel
            itemUiModel.dragup.scheduleIdx = data?.getStringExtra("DRAG_UP_SCHEDULE_IDX") ?: ""
            val fragment = supportFragmentManager.findFragmentByTag("PAID_DRAG_UP")
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun getTrackingParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["keyword"] = searchFilter.keyword ?: ""
        params["viewLocation"] = ItemHelper.getReferralViewLocation(intent)
        params["listType"] = intent.getStringExtra("LIST_TYPE") ?: "others"
        // Meta entries are copied only when present. Later puts replace meta values that share a
        // key.
        meta.ifEmpty { null }?.let { params.putAll(it) }
        // A missing extra reads as -1, which becomes null and then the orDefault() fallback, so -1
        // is never sent.
        params["feedPosition"] = intent.getIntExtra("FEATURED_FEED_POSITION", -1)
            .takeIf { it != -1 }
            .orDefault()
        params["tag"] = intent.getStringExtra("TAG") ?: ""
        params["sortType"] = intent.getStringExtra("EXTRA_SORT_TYPE") ?: ""
        // Deep-link params are added last, so they overwrite any earlier key with the same name.
        params.putAll(CommonHelper.convertDeepLinkParam(intent))
        return params
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the item edit or delete result.
         */
        private const val ALL_ITEM_DELETE_ITEM_REQUEST_CODE = 3011
        /**
         * Scroll distance in px at which the free-payment tooltip appears.
         */
        private const val SCROLL_Y = 10
    }
}
