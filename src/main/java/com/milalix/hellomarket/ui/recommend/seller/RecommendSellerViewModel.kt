/*
 * Keeps the recommended-seller screen's state and handles follow toggles. getRecommendSeller
 * collects the use case's flow and folds each Resource into one StateFlow, keeping only sellers
 * with enough sub-items, capped in count. onFollowingClicked sends the inverted follow flag and,
 * only on success, emits a one-off result with the list position through a replayed shared flow.
 */
package com.milalix.hellomarket.ui.recommend.seller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.request.FollowingRequest
import com.milalix.hellomarket.domain.me.usecase.FollowingUseCase
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerEntity
import com.milalix.hellomarket.domain.recommend.usecase.GetRecommendSellersUseCase
import com.milalix.hellomarket.model.recommend.seller.RecommendSellerInfoUiModel
import com.milalix.hellomarket.model.recommend.seller.RecommendSellerItemUiModel
import com.milalix.hellomarket.model.recommend.seller.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecommendSellerViewModel @Inject constructor(
    private val followingUseCase: FollowingUseCase,
    private val getRecommendSellersUseCase: GetRecommendSellersUseCase,
) : ViewModel() {

    data class RecommendSellerViewState(
        val status: Resource<RecommendSellerEntity> = Resource.Empty,
        val sellerItems: List<RecommendSellerItemUiModel> = emptyList(),
        val sellerInfo: RecommendSellerInfoUiModel = RecommendSellerInfoUiModel(),
    )

    data class UpdateFollowingViewState(
        val isFollowing: Boolean = false,
        val position: Int = 0,
    )

    private val _state: MutableStateFlow<RecommendSellerViewState> =
        MutableStateFlow(RecommendSellerViewState())
    val state: StateFlow<RecommendSellerViewState>
        get() = _state.asStateFlow()

    /**
     * A replay of 1 keeps the last follow result, so a collector that subscribes after the emit
     * still receives it.
     */
    private val _updateFollowingState: MutableSharedFlow<UpdateFollowingViewState> =
        MutableSharedFlow(1)
    /**
     * With WhileSubscribed, upstream is collected only while the UI has collectors, and the last
     * value is replayed to new ones.
     */
    val updateFollowingState: SharedFlow<UpdateFollowingViewState> =
        _updateFollowingState.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1,
        )

    /**
     * Each call launches a new collection, so repeated calls run concurrent collectors that all
     * write to _state.
     */
    fun getRecommendSeller() {
        viewModelScope.launch {
            getRecommendSellersUseCase().collect { recommendSellerComplete(it) }
        }
    }

    private fun recommendSellerComplete(result: Resource<RecommendSellerEntity>) {
        _state.update { state ->
            val (sellerItems, sellerInfo) = if (result is Resource.Success) {
                // For example, 30 sellers of which 25 have at least 5 sub-items keeps the first 20
                // of those 25; a seller with 4 sub-items is dropped.
                val sellerItems =
                    result.value.list.toUiModel()
                        .filter { it.items.size >= SELLER_ITEM_SUB_ITEMS_LIMIT_SIZE }
                        .take(SELLER_ITEMS_LIMIT_SIZE)

                val sellerInfo = result.value.data.toUiModel()
                Pair(sellerItems, sellerInfo)
            } else {
                // Any non-success result clears the list and info, while status still records that
                // result.
                Pair(emptyList(), RecommendSellerInfoUiModel())
            }

            state.copy(
                status = result,
                sellerItems = sellerItems,
                sellerInfo = sellerInfo,
            )
        }
    }

    fun onFollowingClicked(memberIdx: String, isFollowing: Boolean, position: Int) {
        // new is the requested state: isFollowing true sends false, meaning unfollow.
        val new = isFollowing.not()
        viewModelScope.launch {
            followingUseCase(FollowingRequest(memberIdx), new)
                .collect {
                    // Failed or in-progress results emit nothing, so the UI keeps its current
                    // follow state.
                    if (it is Resource.Success) {
                        _updateFollowingState.emit(
                            UpdateFollowingViewState(new, position),
                        )
                    }
                }
        }
    }

    companion object {
        const val SELLER_ITEMS_LIMIT_SIZE = 20
        const val SELLER_ITEM_SUB_ITEMS_LIMIT_SIZE = 5
    }
}
