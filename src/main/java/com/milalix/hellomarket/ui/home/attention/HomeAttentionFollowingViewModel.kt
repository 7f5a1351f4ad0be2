/*
 * Holds the state for a screen of followed members and their items. It offers two paged streams,
 * followed members and items for the selected member request, both cached in viewModelScope. It
 * also carries event flows for the custom-setting checkbox, the member count, the selected member
 * and wish toggles. Setters launch in viewModelScope and emit into MutableSharedFlows, which the
 * matching getters share. Most Request values pair the current custom-setting preference with a
 * member index.
 */
package com.milalix.hellomarket.ui.home.attention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.Request
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.usecase.GetFollowingMemberItemUseCase
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity
import com.milalix.hellomarket.domain.member.usecase.GetFollowingMemberUseCase
import com.milalix.hellomarket.persistence.pref.Pref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class HomeAttentionFollowingViewModel @Inject constructor(
    private val getFollowingMemberUseCase: GetFollowingMemberUseCase,
    private val getFollowingMemberItemUseCase: GetFollowingMemberItemUseCase,
    private val wishUseCase: WishUseCase
) : ViewModel() {

    /**
     * Carries only successful wish toggles and keeps no replay, so an event emitted while nothing
     * collects is dropped.
     */
    private val _updateWishState = MutableSharedFlow<UpdateWishViewState>()
    val updateWishState = _updateWishState.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    private val _isCustomizeChecked = MutableSharedFlow<Boolean>()
    private val _followingMemberCount = MutableSharedFlow<Int>()
    /**
     * Starts with an empty member index. The item use case receives this StateFlow itself, so
     * updateSelectedMember replaces its value rather than building a new stream.
     */
    private val selectedMemberRequest = MutableStateFlow<Request>(Request(Pref.isEnableCustomSettingCheckBox(), ""))
    private val _selectedFollowingMember = MutableSharedFlow<Request>()

    fun isCustomizeChecked() = _isCustomizeChecked.shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    fun getFollowingMemberCount() = _followingMemberCount.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    fun setFollowingMemberCount(count: Int) {
        viewModelScope.launch {
            _followingMemberCount.emit(count)
        }
    }

    fun updateSelectedMember(memberIdx: String) {
        // The preference is read again on each call, so the request always carries the checkbox
        // setting current at selection time.
        selectedMemberRequest.value = Request(Pref.isEnableCustomSettingCheckBox(), memberIdx)
    }

    fun getSelectedFollowingMember() = _selectedFollowingMember.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * An empty memberIdx is the default, the same index selectedMemberRequest starts with.
     */
    fun updateSelectedFollowingMember(memberIdx: String = "") {
        viewModelScope.launch {
            _selectedFollowingMember.emit(Request(Pref.isEnableCustomSettingCheckBox(), memberIdx))
        }
    }

    fun getFollowingMembers(memberIdx: String) : Flow<PagingData<FollowingMemberItemEntity>> {
        // The first flag is fixed to false here, unlike the other requests, which take it from the
        // preference.
        return getFollowingMemberUseCase(Request(false, memberIdx))
            .cachedIn(viewModelScope)
    }

    fun getFollowingMemberItems() : Flow<PagingData<ItemEntity>> {
        viewModelScope.launch {
            // Pushes the stored checkbox value so observers of isCustomizeChecked match the
            // preference each time the item stream is requested.
            _isCustomizeChecked.emit(Pref.isEnableCustomSettingCheckBox())
        }

        return getFollowingMemberItemUseCase(selectedMemberRequest)
            .cachedIn(viewModelScope)
    }

    fun setCheckCustomize(isChecked: Boolean) {
        viewModelScope.launch {
            _isCustomizeChecked.emit(isChecked)
        }
    }

    fun onWishClicked(itemIdx: String?, isWish: Boolean?, position: Int) {
        // Inverts the current state, so true sends false and false sends true; a null isWish stays
        // null.
        val wish = isWish?.not()
        viewModelScope.launch {
            wishUseCase(itemIdx, wish).collect { resource ->
                if (resource is Resource.Success) {
                    // The position lets the list update just the tapped row; any resource other
                    // than Success emits nothing.
                    _updateWishState.emit(UpdateWishViewState(wish, position))
                }
            }
        }
    }

    data class UpdateWishViewState(
        val isWish: Boolean? = false,
        val position: Int = 0
    )
}
