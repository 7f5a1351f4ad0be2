/*
 * Backs a screen that lists wished items. It exposes a cached, paged stream of those items, with
 * each one marked as wished, and handles wish toggles. A toggle sends the inverted flag through
 * the wish use case. Only on success does it emit the new flag with the clicked position, so the
 * screen can update that row.
 */
package com.milalix.hellomarket.ui.home.attention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity
import com.milalix.hellomarket.domain.item.usecase.GetWishItemUseCase
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeAttentionWishViewModel @Inject constructor(
    private val getWishItemUseCase: GetWishItemUseCase,
    private val wishUseCase: WishUseCase,
): ViewModel() {

    data class UpdateWishViewState(
        val isWish: Boolean? = false,
        val position: Int = 0
    )

    private val _updateWishState = MutableSharedFlow<UpdateWishViewState>()
    /**
     * With replay 0, a result emitted while nothing collects is dropped rather than redelivered.
     */
    val updateWishState: SharedFlow<UpdateWishViewState> = _updateWishState.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        replay = 0
    )

    // Every item in the wish list is shown as wished
    fun getWishItems(): Flow<PagingData<WishItemEntity>> = getWishItemUseCase()
        .map { it.map { item -> item.copy(activity = item.activity?.copy(isWish = true)) } }
        .cachedIn(viewModelScope)

    fun onWishClicked(itemIdx: String?, isWish: Boolean?, position: Int) {
        // Null stays null and is passed on as null, while true becomes false.
        val wish = isWish?.not()
        viewModelScope.launch {
            wishUseCase(itemIdx = itemIdx, isWish = wish).collect {
                // Other results emit nothing, so the row keeps its old state.
                if (it is Resource.Success) {
                    _updateWishState.emit(UpdateWishViewState(wish, position))
                }
            }
        }
    }
}
