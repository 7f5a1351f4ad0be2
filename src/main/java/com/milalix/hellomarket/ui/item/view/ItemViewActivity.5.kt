package com.milalix.hellomarket.ui.item.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.constant.Define
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.databinding.ItemViewYoursBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity
import com.milalix.hellomarket.model.item.view.ItemUiModel
import com.milalix.hellomarket.model.item.view.toUiModelToEntity
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.hellopay.HellopayFastPaymentFragmentDialog
import com.milalix.hellomarket.ui.helper.ItemHelper
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity
import com.milalix.hellomarket.ui.presentation.item.dragup.PaidDragUpFragment
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.safeShow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ItemViewActivity : BaseActivity() {

    companion object

    private suspend fun collectEscrowValid() {
        // collectLatest cancels handling of the previous emission when a new state arrives, so
        // only the newest result opens a payment screen.
        paymentViewModel.escrowValidPayment.collectLatest { state ->
            showProgressBar(state)
            when (state) {
                is Resource.Success -> {
                    with(itemViewModel.itemState.value) {
                        // Assumes the item has at least two categories and both are
                        // CategoryUiModel. Fewer than two throws IndexOutOfBoundsException, and
                        // any other type throws ClassCastException.
                        val parentCategoryName =
                            (itemUiModel.categories[0] as ItemUiModel.CategoryUiModel).name
                        val childCategoryName =
                            (itemUiModel.categories[1] as ItemUiModel.CategoryUiModel).name
                        val viewRefer = ItemHelper.getReferralViewLocation(intent)
                        val listType = ItemHelper.getReferralListType(intent)

                        // Quick payment opens the bottom sheet, otherwise the full payment screen
                        if (state.value.data?.canQuick.orFalse()) {
                            HellopayFastPaymentFragmentDialog.newInstance(
                                itemIdx = getItemIdx(),
                                parentCategoryName = parentCategoryName,
                                childCategoryName = childCategoryName,
                                viewRefer = viewRefer,
                                listType = listType,
                            )
                                .safeShow(
                                    supportFragmentManager,
                                    "bottom_sheet_hellopay_fast_payment_dialog"
                                )
                        } else {
                            IntentBuilder.getBuilder(
                                this@ItemViewActivity,
                                HellopayActivity::class.java
                            )
                                .withParams(
                                    "ITEM_IDX_LIST",
                                    getItemIdx()
                                )
                                .withParams(
                                    "DEAL_INTENT_TYPE",
                                    Define.DealIntentType.DIRECT.type
                                )
                                .withParams(
                                    "FROM",
                                    ActivityType.ITEM_VIEW_ACTIVITY.type
                                )
                                .withParams(
                                    "VIEW_LOCATION",
                                    viewRefer
                                )
                                .withParams(
                                    "LIST_TYPE",
                                    listType
                                )
                                .withParams(
                                    "PARENT_CATEGORY_NAME",
                                    parentCategoryName
                                )
                                .withParams(
                                    "CHILD_CATEGORY_NAME",
                                    childCategoryName
                                )
                                .startActivity()
                        }
                    }
                }

                is Resource.Failure -> {
                    showToast(state.message)
                }

                is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }
            }
        }
    }

    private fun onInsightTooltipDismissed(binding: ActivityItemViewBinding, view: View) {
        // Records the dismissal in Pref before the layout is hidden.
        Pref.setInsightTooltip(true)
        binding.layoutInsightBalloonTooltip.visibility = View.GONE
    }

    private fun onToolbarInsightTooltipDismissed(layout: ConstraintLayout, _view: View) {
        Pref.setInsightTooltip(true)
        layout.visibility = View.GONE
    }

    private fun onYoursBalloonTooltipDismissed(
        binding: ItemViewYoursBinding,
        activity: ItemViewActivity,
        view: View,
    ) {
        // Unlike the insight tooltips, this one writes nothing to Pref. Its visibility is reported
        // to the view model instead.
        binding.layoutBalloonTooltip.visibility = View.GONE
        val itemViewModel = activity.itemViewModel
        itemViewModel.updateAiCommissionTooltip(visible = false)
    }

    private suspend fun collectCopyItem() {
        sellerViewModel.copyItemState.collectLatest { state: Resource<out BaseEntity> ->
            showProgressBar(state)
            when (state) {
                is Resource.Success -> {
                    showToast(getString(R.string.alert_copy_complete))
                    // The screen closes only after a successful copy. Failures keep it open.
                    finish()
                }

                is Resource.Failure -> {
                    showToast(state.message)
                }

                is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }
            }
        }
    }

    private suspend fun collectSellStateChange() {
        sellerViewModel.sellState.collectLatest { state: SellerItemViewModel.SellState ->
            showProgressBar(state.status)
            when (state.status) {
                is Resource.Success -> {
                    // Branch on the code returned by the view model, not on the raw state. It is
                    // compared against SellState.stateName, not an enum instance.
                    val (sellStateCode, sellStateName) = itemViewModel.updateItemSellState(
                        state.sellStateCode,
                        state.sellStateName
                    )
                    // Unlike the escrow handler, this reads itemState through an explicit cast. It
                    // throws if the current value is another ItemState type.
                    val item = (itemViewModel.itemState.value as ItemViewViewModel.ItemState).itemUiModel
                    when (sellStateCode) {
                        SellState.SOLDOUT.stateName -> {
                            setUpMineThumbSellState()
                            setUpMineBottomBarSellState(initSellState = true)
                            // Sold-out items go to buyer selection for a review instead of showing
                            // the generic change toast.
                            showReviewMemberSelectActivity(item.title)
                            sendItemToMemberProfileActivity(item)
                        }

                        SellState.HIDDEN.stateName -> {
                            showToast(getString(R.string.alert_state_change_to_hidden))
                            sendItemToMemberProfileActivity(item)

                            // A hidden item closes this screen, but only after the profile screen
                            // has received the updated item.
                            finish()
                        }

                        else -> {
                            showToast(getString(R.string.alert_sellstate_changed, sellStateName))
                            setUpMineThumbSellState()
                            setUpMineBottomBarSellState(initSellState = true)
                            sendItemToMemberProfileActivity(item)
                        }
                    }
                }

                is Resource.Failure -> {
                    showToast(state.status.message)
                }

                is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }
            }
        }
    }

    private suspend fun collectDragUpCount() {
        sellerViewModel.dragUpCountState.collectLatest { state: SellerItemViewModel.DragUpCountState ->
            showProgressBar(state.paid)
            when {
                // The dialog opens only when both counts have loaded. If one count has succeeded
                // and the other is still pending, no branch matches and nothing happens.
                state.free is Resource.Success && state.paid is Resource.Success -> {
                    val result = Pair(
                        state.freeCount,
                        state.paidCount
                    )

                    val itemDetailViewEntity: ItemDetailViewEntity =
                        itemViewModel.itemState.value.let { state ->
                            (state as ItemViewViewModel.ItemState).itemUiModel
                        }.toUiModelToEntity()

                    // PaidDragUpFragment takes the paid count before the free count, so
                    // result.second comes before result.first here. Keep that order if the pair
                    // changes.
                    DialogUtil.showCustomBottomDialogFragment(
                        this.supportFragmentManager,
                        PaidDragUpFragment.newInstance(
                            itemDetailViewEntity,
                            getItemIdx(),
                            false,
                            result.second,
                            result.first,
                        ),
                        "PAID_DRAG_UP"
                    )
                }

                // The free failure is checked first. If both counts fail, only the free message is
                // shown.
                state.free is Resource.Failure -> {
                    showToast((state.free as Resource.Failure).message)
                }

                state.paid is Resource.Failure -> {
                    showToast((state.paid as Resource.Failure).message)
                }

                // Reached only when neither count is a Failure. A Failure on one side takes
                // precedence over an Error on the other.
                state.free is Resource.Error || state.paid is Resource.Error -> {
                    showToast(getString(R.string.error_display_network))
                }
            }
        }
    }

    private suspend fun collectCouponItem() {
        couponViewModel.couponItemState.collectLatest { state: CouponViewModel.CouponItemState ->
            if (state.couponItems.isEmpty().not()) {
                handleCouponItem()
            }
        }
    }
}
