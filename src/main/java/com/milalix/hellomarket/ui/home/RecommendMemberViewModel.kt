/*
 * Holds the recommended-seller list for the home screen and handles wish and follow toggles made
 * on it. getRecommendMembers collects a paged use-case flow into a ViewState, and the rankers list
 * in that state is replaced only on success. The wish and follow actions flip a flag in place on
 * the shared RankerEntity objects and call a use case. Each result is mirrored into wishState or
 * followingState, and on success the list and position go out through updateRankerState. Analytics
 * events fire as soon as a toggle turns a flag on, without waiting for the request.
 */
package com.milalix.hellomarket.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.usecase.WishUseCase
import com.milalix.hellomarket.domain.me.entity.request.FollowingRequest
import com.milalix.hellomarket.domain.me.usecase.FollowingUseCase
import com.milalix.hellomarket.domain.member.entity.model.RankerEntity
import com.milalix.hellomarket.domain.member.entity.model.RecommendMemberEntity
import com.milalix.hellomarket.domain.member.usecase.GetRecommendMemberUseCase
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecommendMemberViewModel @Inject constructor(
    private val getRecommendMemberUseCase: GetRecommendMemberUseCase,
    private val wishUseCase: WishUseCase,
    private val followingUseCase: FollowingUseCase
): ViewModel() {

    /**
     * rankers starts as an empty list and is kept unchanged when a result is not a success.
     */
    data class ViewState(
        val status: Resource<RecommendMemberEntity> = Resource.Empty,
        val rankers: ArrayList<RankerEntity>? = ArrayList(),
    )

    private val _state = MutableStateFlow(ViewState())
    val state: LiveData<ViewState> = _state.asLiveData()

    private val _followingState = MutableStateFlow<Resource<BaseEntity>>(Resource.Empty)
    val followingState: StateFlow<Resource<BaseEntity>> = _followingState.asStateFlow()

    private val _wishState = MutableStateFlow<Resource<BaseEntity>>(Resource.Empty)
    val wishState: StateFlow<Resource<BaseEntity>> = _wishState.asStateFlow()

    data class UpdateRankerViewSate(
        val rankerList: List<RankerEntity> = arrayListOf(),
        val position: Int = 0
    )
    /**
     * With replay 0, an event emitted while no one collects updateRankerState is lost, and shareIn
     * collects upstream only while there is a subscriber.
     */
    private val _updateRankerState = MutableSharedFlow<UpdateRankerViewSate>()
    val updateRankerState: SharedFlow<UpdateRankerViewSate> = _updateRankerState.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    /**
     * Empties the list held by the current state in place; the state value itself does not change,
     * so observers get no new emission from this.
     */
    fun clearRecommendMembers() {
        viewModelScope.launch {
            _state.value.rankers?.clear()
        }
    }

    /**
     * Each call starts its own collection in viewModelScope and leaves earlier collections
     * running.
     */
    fun getRecommendMembers(page: Int = 1, limit: Int = 3) {
        getRecommendMemberUseCase(PageRequest(page = page, limit = limit))
            .onEach { complete(it) }
            .launchIn(viewModelScope)
    }

    private fun complete(result: Resource<RecommendMemberEntity>) {
        _state.update { cur ->
            val rankers = when (result) {
                is Resource.Success -> result.value.list?.toCollection(ArrayList())
                else -> cur.rankers
            }
            cur.copy(status = result, rankers = rankers)
        }
    }

    fun wishItem(ranker: RankerEntity?, currentList: List<RankerEntity>, item: ItemEntity?, position: Int) {
        // isWish is the inverse of the item's current flag, so true becomes false; it is null if
        // item, activity or isWish is null, and that null is passed on to the use case.
        val isWish = item?.activity?.isWish?.not()

        // Updates the wish flag in place; the mapped list itself is not kept
        ranker?.items?.map {
            if (it == item) {
                it.activity?.isWish = isWish
            }
            it
        }

        // map returns the same RankerEntity instances, so list carries the mutated wish flags; the
        // flags are flipped before the request runs and stay flipped whatever it returns.
        val list = currentList.map {
            if (it.identity?.memberIdx == ranker?.identity?.memberIdx) {
                it.items?.map {
                    if (it.itemIdx == item?.itemIdx) {
                        it.activity?.isWish = isWish
                    }
                }
            }
            it
        }

        // Every result is mirrored into wishState, but only a success triggers the list refresh
        // event.
        viewModelScope.launch {
            wishUseCase(item?.itemIdx, isWish)
                .onEach { _wishState.value = it }
                .collect {
                    if (it is Resource.Success) {
                        _updateRankerState.emit(UpdateRankerViewSate(list, position))
                    }
                }
        }

        // The analytics event is sent only when adding a wish, and it is sent right away rather
        // than after the request succeeds.
        if (isWish == true) {
            sendWishEvent()
        }
    }

    fun followingMember(item: RankerEntity?, currentList: List<RankerEntity>, position: Int) {
        // A null item makes the whole call a no-op.
        item?.run {
            val isFollowing = authority?.isFollowing?.not()
            val memberIdx = identity?.memberIdx

            val list = currentList.map {
                // Inside run, this.identity refers to the tapped ranker, and entries are matched
                // on memberIdx.
                if (it.identity?.memberIdx == this.identity?.memberIdx) {
                    it.authority?.isFollowing = isFollowing
                }
                it
            }

            viewModelScope.launch {
                followingUseCase(FollowingRequest(memberIdx), isFollowing)
                    .onEach { _followingState.value = it }
                    .collect {
                        if (it is Resource.Success) {
                            _updateRankerState.emit(UpdateRankerViewSate(list, position))
                        }
                    }
            }

            // Tracking runs only when following starts, not when unfollowing, and it fires before
            // the request completes.
            if (isFollowing == true) {
                //Airbridge
                AirBridgeManager.sendCustomEvent(AirBridgeManager.TrackModel("store_follow", memberIdx))

                sendStoreFollowEvent()
            }
        }
    }

    /**
     * Both event helpers set an EVENT_LOCATION parameter, and each sends a different location
     * value for its screen.
     */
    private fun sendStoreFollowEvent() = AnalyticsManager
        .getBuilder()
        .setEvent(AnalyticsManager.E.STORE_FOLLOW)
        .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.INTEREST_RECOMM)
        .sendEvent()

    private fun sendWishEvent() = AnalyticsManager
        .getBuilder()
        .setEvent(AnalyticsManager.E.ADD_TO_WISHLIST)
        .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.LIST_INTEREST_SCREEN)
        .sendEvent()
}
