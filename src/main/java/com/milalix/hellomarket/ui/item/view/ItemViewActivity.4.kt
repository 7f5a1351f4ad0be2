package com.milalix.hellomarket.ui.item.view

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.databinding.ActivityItemViewBinding
import com.milalix.hellomarket.utils.AndroidUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ItemViewActivity : BaseViewActivity<ActivityItemViewBinding>() {

    /** UI 보여주는데 필요한 Item 초기화 함수 **/
    private fun setUpItemVisibility() {
        /** Initialize Item **/
        val itemUiModel = (itemViewModel.itemState.value as ItemViewViewModel.ItemState).itemUiModel
        val isMine = AndroidUtils.isMine(itemViewModel.memberIdx.value)
        val sellState = itemUiModel.property.sellState.code
        val badge = itemUiModel.badge

        /** Initialize ToolBar/ThumbViewPager/Summary/Description **/
        binding.layoutToolbar.root.visibility = View.VISIBLE
        binding.layoutThumb.root.visibility = View.VISIBLE
        binding.layoutSummary.root.visibility = View.VISIBLE
        binding.layoutDescription.root.visibility = View.VISIBLE
        // The certified clothing section is shown only when the item has at least one badge.
        binding.layoutCertifiedClothingService.root.visibility = if (badge.isNotEmpty()) View.VISIBLE else View.GONE

        // This function only ever sets layouts visible and never hides one. A layout shown by an
        // earlier call stays shown when the item or member changes.
        if (isMine) {
            binding.textFooter.visibility = View.VISIBLE
            binding.layoutMine.root.visibility = View.VISIBLE
        } else {
            // Any other sell state falls through to the buyer layout.
            if (sellState in arrayOf(SellState.HIDDEN.stateName, SellState.SOLDOUT.stateName, SellState.RESERVED.stateName)) {
                /** 3.차단된/판매된/예약된 상품 상세보기 **/
                binding.layoutSellState.root.visibility = View.VISIBLE
            } else {
                /** 4.타인의 판매 상품 상세보기 **/
                binding.layoutYours.root.visibility = View.VISIBLE
            }
        }
    }
    // TODO : refactoring needed
    private fun setUpMineBottomBarSellState(initSellState : Boolean) {
        val minLayout = binding.layoutMine
        val layout = minLayout.layoutBottom
        val constraintSet = ConstraintSet()

        // With true, all six actions are made visible and the full six-button chain is rebuilt.
        // With false, the current visibility and constraints are kept, and only the status branch
        // below adjusts them.
        if (initSellState) {
            listOf(
                minLayout.layoutActionItemCopy, minLayout.layoutActionModify, minLayout.layoutActionStateChange,
                minLayout.layoutActionUpListing, minLayout.layoutActionStock, minLayout.layoutActionDelivery
            ).forEach { it.visibility = View.VISIBLE }

            constraintSet.apply {
                clone(layout)

                /** item copy <-> modify **/
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.START, minLayout.layoutBottom.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.END, minLayout.layoutActionModify.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.START, minLayout.layoutActionItemCopy.id, ConstraintSet.END, 0)

                /** modify <-> state change **/
                connect(minLayout.layoutActionModify.id, ConstraintSet.END, minLayout.layoutActionStateChange.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.START, minLayout.layoutActionModify.id, ConstraintSet.END, 0)

                /** state change <-> up listing **/
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.END, minLayout.layoutActionUpListing.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionUpListing.id, ConstraintSet.START, minLayout.layoutActionStateChange.id, ConstraintSet.END, 0)

                /** up listing <-> stock **/
                connect(minLayout.layoutActionUpListing.id, ConstraintSet.END, minLayout.layoutActionStock.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStock.id, ConstraintSet.START, minLayout.layoutActionUpListing.id, ConstraintSet.END, 0)

                /** stock <-> delivery **/
                connect(minLayout.layoutActionStock.id, ConstraintSet.END, minLayout.layoutActionDelivery.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionDelivery.id, ConstraintSet.START, minLayout.layoutActionStock.id, ConstraintSet.END, 0)

                /** delivery -> parent **/
                connect(minLayout.layoutActionDelivery.id, ConstraintSet.END, minLayout.layoutBottom.id, ConstraintSet.END, 0)

                // CHAIN_PACKED keeps the buttons grouped together in the centre of the bar instead
                // of spreading them across its width.
                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    intArrayOf(minLayout.layoutActionItemCopy.id, minLayout.layoutActionDelivery.id), null, ConstraintSet.CHAIN_PACKED
                )

                applyTo(layout)
            }
        }

        // The first ad's status takes precedence whenever the item has any ads. The sell state is
        // used only when the ad list is empty. AdStatus types and SellState names are compared
        // against this one string, so their codes must not overlap. The cast throws if itemState
        // holds anything other than ItemState.
        val currentStatus = (itemViewModel.itemState.value as ItemViewViewModel.ItemState).itemUiModel.run {
            if (ads.isNotEmpty()) ads[0].status.code
            else property.sellState.code }

        // Each branch changes only the buttons it lists. Every other button keeps whatever an
        // earlier call left it as. A status that matches no branch changes nothing.
        if (currentStatus == AdStatus.PAYMENT_COMPLETE.type || currentStatus == AdStatus.GRANT_WAITING.type) {
            minLayout.layoutActionStock.visibility = View.VISIBLE
            minLayout.layoutActionStateChange.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        } else if (currentStatus == AdStatus.ACTIVATION_WAITING.type) {
            minLayout.layoutActionStock.visibility = View.VISIBLE
            minLayout.layoutActionStateChange.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        } else if (currentStatus == AdStatus.ACTIVATION_RELEASE.type) {
            minLayout.layoutActionStock.visibility = View.VISIBLE
            minLayout.layoutActionStateChange.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        } else if (currentStatus == SellState.FORSALE.stateName) {
            minLayout.layoutActionItemCopy.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE
        } else if (currentStatus == SellState.RESERVED.stateName) {
            minLayout.layoutActionItemCopy.visibility = View.GONE
            minLayout.layoutActionUpListing.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE

            // clone re-reads the layout's current constraints, so the set built above is replaced.
            // Delivery, modify and state change are chained here as the only three visible
            // buttons.
            constraintSet.apply {
                clone(layout)

                connect(minLayout.layoutActionDelivery.id, ConstraintSet.START, layout.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionDelivery.id, ConstraintSet.END, minLayout.layoutActionModify.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.START, minLayout.layoutActionDelivery.id, ConstraintSet.END, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.END, minLayout.layoutActionStateChange.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.START, minLayout.layoutActionModify.id, ConstraintSet.END, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.END, layout.id, ConstraintSet.END, 0)

                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    intArrayOf(
                        minLayout.layoutActionDelivery.id,
                        minLayout.layoutActionStateChange.id
                    ),
                    null, ConstraintSet.CHAIN_PACKED
                )

                applyTo(layout)
            }
        } else if (currentStatus == SellState.SOLDOUT.stateName) {
            // Item copy is set visible explicitly because an earlier FORSALE or RESERVED pass may
            // have hidden it.
            minLayout.layoutActionItemCopy.visibility = View.VISIBLE
            minLayout.layoutActionUpListing.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE

            constraintSet.apply {
                clone(layout)

                /** item copy <-> modify **/
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.START, layout.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionItemCopy.id, ConstraintSet.END, minLayout.layoutActionModify.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionModify.id, ConstraintSet.START, minLayout.layoutActionItemCopy.id, ConstraintSet.END, 0)

                /** modify <-> state change **/
                connect(minLayout.layoutActionModify.id, ConstraintSet.END, minLayout.layoutActionStateChange.id, ConstraintSet.START, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.START, minLayout.layoutActionModify.id, ConstraintSet.END, 0)
                connect(minLayout.layoutActionStateChange.id, ConstraintSet.END, layout.id, ConstraintSet.END, 0)

                createHorizontalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                    intArrayOf(
                        minLayout.layoutActionItemCopy.id,
                        minLayout.layoutActionStateChange.id
                    ),
                    null,
                    ConstraintSet.CHAIN_PACKED
                )

                applyTo(layout)
            }
        } else if (currentStatus == SellState.HIDDEN.stateName) {
            // Nothing is re-chained here, so modify and state change keep the constraints they
            // already have.
            minLayout.layoutActionItemCopy.visibility = View.GONE
            minLayout.layoutActionStock.visibility = View.GONE
            minLayout.layoutActionUpListing.visibility = View.GONE
            minLayout.layoutActionDelivery.visibility = View.GONE
        }
    }

    /** 관련 아이템 UI 표시 **/
    private fun setUpRelationVisibility() {
        binding.layoutRelation.root.visibility = View.VISIBLE
    }

    /** 판매자 UI 표시 **/
    private fun setUpSellerVisibility() {
        binding.layoutSeller.root.visibility = View.VISIBLE
    }

    /** 수령지 , 고유번호 등 분기처리 **/
    private fun collectMine() {
        // launchWhenStarted suspends these collectors while the activity is below STARTED and
        // resumes them afterwards instead of cancelling them.
        lifecycleScope.launchWhenStarted {
            launch { itemViewModel.addressListState.collect { addressListState ->
                val isExistedAddress = (addressListState as ItemViewViewModel.AddressListState).addressList.isNotEmpty()
                binding.layoutMine.layoutAddress.root.visibility = if (isExistedAddress) View.VISIBLE else View.GONE
                binding.layoutMine.layoutRegisterAddress.root.visibility = if (isExistedAddress) View.GONE else View.VISIBLE
            } }

            launch { itemViewModel.itemProductIdState.collect { sellState ->
                val itemProductId = sellState.itemProductId
                // Neither branch hides the other layout.
                if (itemProductId.isEmpty()) binding.layoutMine.layoutRegisterProductId.root.visibility = View.VISIBLE
                else {
                    binding.layoutMine.layoutProductIdComplete.run {
                        root.visibility = View.VISIBLE
                        textProductId.text = itemProductId
                    }
                }
            } }

            launch {
                itemViewModel.itemAddressIdState.collect { sellState ->
                    val addressId = sellState.addressId
                    when (addressId.isEmpty()) {
                        // The address-list collector also writes layoutRegisterAddress, so
                        // whichever flow emits last decides its visibility.
                        true -> binding.layoutMine.layoutRegisterAddress.root.visibility = View.VISIBLE
                        else -> {
                            binding.layoutMine.run {
                                layoutAddressComplete.run {
                                    root.visibility = View.VISIBLE
                                    textAddressDetail.text = addressId
                                }
                                layoutRegisterAddress.root.visibility = View.GONE
                            }
                        } } } }
        }
    }

    /** 쿠폰·관련 아이템 UI 분기처리 **/
    private fun collectCoupon() {
        lifecycleScope.launchWhenStarted {
            launch {
                // Both coupon collectors write the same text view, so the latest emission from
                // either one sets the text.
                itemViewModel.existCouponUiState.collect { uiState ->
                    val isClickedSelectedCoupon =
                        (uiState as ItemViewViewModel.CouponUiState).isClickedSelectedCoupon
                    binding.layoutRelation.layoutCouponExisted.layoutSelectCoupon.textContent.text =
                        when (isClickedSelectedCoupon) {
                            true -> "쿠폰 선택하시고, 할인받기"
                            else -> "사용 가능한 쿠폰 보기"
                        }
                }
            }

            launch {
                itemViewModel.couponSelectedState.collect { couponSelectedState ->
                    val couponSelectedClicked =
                        (couponSelectedState as ItemViewViewModel.CouponSelectedState).isCouponSelectedClicked
                    binding.layoutRelation.layoutCouponExisted.layoutSelectCoupon.textContent.text =
                        when (couponSelectedClicked) {
                            true -> "쿠폰 미사용"
                            else -> "사용 가능한 쿠폰 보기"
                        }
                }
            }
        }
    }

    /** 엑티비티 실행 콜렉터 묶음 **/
    private fun collect() {
        lifecycleScope.launchWhenStarted {
            // itemState has two collectors: this one sets up the layouts, and the one after it
            // resets the bottom bar with true. memberIdx is collected too because it decides
            // isMine.
            launch { itemViewModel.itemState.collect { setUpItemVisibility() } }
            launch { itemViewModel.memberIdx.collect { setUpItemVisibility() } }
            launch { itemViewModel.itemState.collect { setUpMineBottomBarSellState(true) } }
            // A sell state change keeps the current bar and reapplies only the status branch.
            launch { itemViewModel.sellStateChangeState.collect { setUpMineBottomBarSellState(false) } }
            launch { itemViewModel.relationItemState.collect { setUpRelationVisibility() } }
            launch { itemViewModel.sellerState.collect { setUpSellerVisibility() } }
            launch { itemViewModel.toastState.collect { message -> Toast.makeText(this@ItemViewActivity, message, Toast.LENGTH_SHORT).show() } }
            // Any emission closes the screen.
            launch { itemViewModel.finishState.collect { finish() } }
        }
    }

}
