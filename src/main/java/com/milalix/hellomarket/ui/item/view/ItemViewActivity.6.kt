package com.milalix.hellomarket.ui.item.view

import androidx.core.app.ActivityCompat
import com.milalix.hellomarket.R
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.ui.item.view.adapter.RelationItemAdapter
import com.milalix.hellomarket.ui.item.view.adapter.SellerItemAdapter
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ItemViewActivity : BaseActivity() {

    suspend fun collectItem() {
        // collectLatest cancels handling of an older emission when a newer one arrives.
        itemViewModel.itemState.collectLatest { itemUiState ->
            val state = itemUiState.status

            // Runs for every status, including ones the when below ignores.
            showProgressBar(state)

            when (state) {
                is Resource.Success -> {
                    // Checks the view model's current state, not only the emitted one
                    if (itemViewModel.itemState.value.itemUiModel.hasUiModel.not()) return@collectLatest
                    handleItem()
                }

                is Resource.Failure -> {
                    // Confirming and dismissing the dialog both finish the activity, so every way
                    // out of a failure dialog closes the screen.
                    DialogUtil.showDialog(
                        this,
                        null,
                        state.message,
                        getString(R.string.confirm),
                        { _, _ -> ActivityCompat.finishAfterTransition(this) },
                    ).setOnDismissListener {
                        ActivityCompat.finishAfterTransition(this)
                    }
                }

                is Resource.Error -> {
                    getString(R.string.error_network)
                    finish()
                }

                else -> Unit
            }
        }
    }

    suspend fun collectItemUpdate() {
        itemViewModel.updateItem.collectLatest { item ->
            setSummaryWishCount(item)
            setYoursBottomBarWishInfo(item)
        }
    }

    suspend fun collectInteractionErrorMessage() {
        itemViewModel.serverErrorOrFailure.collectLatest { result ->
            when (result) {
                is Resource.Failure -> showToast(result.message)
                is Resource.Error -> showToast(getString(R.string.error_display_network))
                else -> Unit
            }
        }
    }

    suspend fun collectCouponIssue() {
        couponViewModel.couponIssue.collectLatest { state ->
            showProgressBar(state)

            when (state) {
                is Resource.Success -> showToast(getString(R.string.toast_coupon_issued))
                is Resource.Failure -> showToast(state.message)
                is Resource.Error -> showToast(getString(R.string.error_display_network))

                else -> Unit
            }
        }
    }

    suspend fun collectSeller() {
        itemViewModel.sellerState.collectLatest {
            // Reads the view model's current seller state rather than the emitted value;
            // handleSeller runs when seller info or seller items (or both) have a model.
            val sellerState = itemViewModel.sellerState.value
            val hasSellerInfo = sellerState.sellerUiModel.hasUiModel
            val hasSellerItems = sellerState.sellerItemUiModel.hasUiModel
            if (hasSellerInfo.not() && hasSellerItems.not()) return@collectLatest

            handleSeller()
        }
    }

    suspend fun collectRelationItem() {
        itemViewModel.relationItemState.collectLatest {
            // An empty relation list returns early, so handleRelationItem never runs with nothing
            // to show.
            if (itemViewModel.relationItemState.value.relationItems.isEmpty()) return@collectLatest

            handleRelationItem()
        }
    }

    suspend fun collectSellerUpdate() {
        itemViewModel.updateSellerInfo.collectLatest { sellerInfoUiModel ->
            setSellerFollowing(sellerInfoUiModel.sellerInfo)
        }
    }

    suspend fun collectSellerItemsUpdate() {
        // The safe cast drops the update when the adapter is missing or of another type;
        // toMutableList hands the adapter a new list instance each time.
        itemViewModel.updateSellerItems.collectLatest { items ->
            (binding.layoutSeller.recyclerView.adapter as? SellerItemAdapter)
                ?.submitList(items.toMutableList())
        }
    }

    suspend fun collectRelationItemsUpdate() {
        itemViewModel.updateRelationItems.collectLatest { items ->
            (binding.layoutRelation.recyclerView.adapter as? RelationItemAdapter)
                ?.submitList(items.toMutableList())
        }
    }

   private fun handleItem() {
        // The owner's view and another member's view are set up separately.
        if (AndroidUtils.isMine(itemViewModel.memberIdx.value)) handleMine()
        else handleYours()
    }

}
