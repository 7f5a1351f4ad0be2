/*
 * Holds the state of a member's store screen: a member index, store profile, bundle discounts and
 * review summary, following and notification status, and UI triggers for the app bar, scrolling
 * and review refresh. setMemberIdx must run before getStoreInfo, onFollowing or
 * onFollowingNotificationClicked, since each reads memberIdx at call time. getStoreInfo fills
 * storeInfoState, and the two follow actions read its profile object, change it in place on
 * success, and then emit follow and notification state. Events go out through replay-one shared
 * flows, and any use-case Failure message goes to serverErrorMessage.
 */
package com.milalix.hellomarket.ui.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.common.constant.enums.profile.follow.FollowingNotification
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.request.FollowingNotificationRequest
import com.milalix.hellomarket.domain.me.entity.request.FollowingRequest
import com.milalix.hellomarket.domain.me.usecase.FollowingUseCase
import com.milalix.hellomarket.domain.me.usecase.PostFollowingNotificationUseCase
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import com.milalix.hellomarket.domain.member.usecase.GetMemberStoreInfoUseCase
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.model.sell.toBundleDiscountUiModelListFromEntity
import com.milalix.hellomarket.model.store.StoreProfileInfoUiModel
import com.milalix.hellomarket.model.store.review.StoreReviewInfoUiModel
import com.milalix.hellomarket.model.store.review.toUiModel
import com.milalix.hellomarket.model.store.toUiModel
import com.milalix.hellomarket.utils.extension.orDefault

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
class StoreViewModel @Inject constructor(
    private val followingUseCase: FollowingUseCase,
    private val postFollowingNotificationUseCase: PostFollowingNotificationUseCase,
    private val getMemberStoreInfoUseCase: GetMemberStoreInfoUseCase,
) : ViewModel() {
    /**
     * Starts empty, so any call that runs before setMemberIdx sends an empty index to the use
     * cases.
     */
    private val _memberIdx = MutableStateFlow("")
    val memberIdx: StateFlow<String> get() = _memberIdx.asStateFlow()

    fun setMemberIdx(memberIdx: String) {
        _memberIdx.value = memberIdx
    }

    /**
     * With replay = 1 the last value stays buffered, so a collector that subscribes late still
     * gets the most recent expanded flag. The shareIn stream also replays one value while it has
     * subscribers.
     */
    private val _appbarExpanded = MutableSharedFlow<Boolean>(replay = 1)
    val appbarExpanded: SharedFlow<Boolean> =
        _appbarExpanded.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        )

    /**
     * Emits from a coroutine because emit suspends. This trigger is separate from the
     * isAppbarExpanded state below, which holds a current value starting at true.
     */
    fun setAppbarExpandedTrigger(isExpanded: Boolean) {
        viewModelScope.launch {
            _appbarExpanded.emit(isExpanded)
        }
    }

    /**
     * Because of replay, a new subscriber gets the last Unit again, so one request can be seen
     * more than once.
     */
    private val _scrollToTop = MutableSharedFlow<Unit>(replay = 1)
    val scrollToTop: SharedFlow<Unit> =
        _scrollToTop.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        )

    fun scrollToTopTrigger() {
        viewModelScope.launch {
            _scrollToTop.emit(Unit)
        }
    }

    /**
     * Pairs with shopReviewRefreshState: the event signals a refresh, and the Boolean state is set
     * separately by its caller.
     */
    private val _shopReviewRefreshEvent = MutableSharedFlow<Unit>(replay = 1)
    val shopReviewRefreshEvent: SharedFlow<Unit> =
        _shopReviewRefreshEvent.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        )

    fun triggerShopReviewRefresh() {
        viewModelScope.launch {
            _shopReviewRefreshEvent.emit(Unit)
        }
    }

    private val _shopReviewRefreshState = MutableStateFlow(false)
    val shopReviewRefreshState: StateFlow<Boolean> get() = _shopReviewRefreshState.asStateFlow()

    fun setShopReviewRefreshState(refresh: Boolean) {
        _shopReviewRefreshState.value = refresh
    }

    // 묶음할인 제안 펼침 관련
    private val _isExpandedSuggestBundle = MutableStateFlow(false)
    val isExpandedSuggestBundle get() = _isExpandedSuggestBundle.asStateFlow()

    fun isExpandedSuggestBundle(isExpanded: Boolean) {
        _isExpandedSuggestBundle.value = isExpanded
    }

    // 앱바 관련
    private val _isAppbarExpanded = MutableStateFlow(true)

    val isAppbarExpanded: StateFlow<Boolean> get() = _isAppbarExpanded.asStateFlow()

    fun setAppbarExpanded(isAppbarExpanded: Boolean) {
        _isAppbarExpanded.value = isAppbarExpanded
    }

    private val _storeInfoState = MutableStateFlow(StoreInfoViewState())
    val storeInfoState: StateFlow<StoreInfoViewState> get() = _storeInfoState.asStateFlow()

    /**
     * Reads the index once, before launching. Changing memberIdx afterwards does not affect a
     * collection already running.
     */
    fun getStoreInfo() {
        val memberIdx = this.memberIdx.value
        viewModelScope.launch {
            // Each emission from the use case, such as loading, success or failure, replaces the
            // view state in turn.
            getMemberStoreInfoUseCase(memberIdx).collect {
                storeInfoComplete(it)
            }
        }
    }

    /**
     * Only a Success result fills the profile, discounts and review list. Any other result resets
     * all three to empty defaults but still stores the result in status, so the screen can tell
     * loading or failure apart from Empty.
     */
    private fun storeInfoComplete(result: Resource<MemberStoreEntity>) {
        _storeInfoState.update { state ->
            val (
                storeProfileInfo,
                bundleDiscountItems,
                reviewInfoItems,
            ) = if (result is Resource.Success) {
                Triple(
                    result.value.toUiModel(),
                    result.value.sell?.discounts.toBundleDiscountUiModelListFromEntity(),
                    listOf(result.value.data.toUiModel())
                )
            } else {
                Triple(
                    StoreProfileInfoUiModel(),
                    emptyList(),
                    emptyList(),
                )
            }

            state.copy(
                status = result,
                storeProfileInfo = storeProfileInfo,
                bundleDiscountItems = bundleDiscountItems,
                storeReviewInfoItems = reviewInfoItems
            )
        }
    }

    data class StoreInfoViewState(
        val status: Resource<MemberStoreEntity> = Resource.Empty,
        val storeProfileInfo: StoreProfileInfoUiModel = StoreProfileInfoUiModel(),
        val bundleDiscountItems: List<BundleDiscountUiModel> = listOf(),
        val storeReviewInfoItems: List<StoreReviewInfoUiModel> = listOf(),
    )

    /**
     * Separate from storeInfoState, so a follow toggle updates the follower count without
     * reloading the store.
     */
    private val _followingState = MutableSharedFlow<FollowingViewState>(replay = 1)
    val followingState: SharedFlow<FollowingViewState> =
        _followingState.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        )

    data class FollowingViewState(
        val isFollowing: Boolean = false,
        val followerCount: Int = 0
    )

    /**
     * Uses with so that this@with is the member index. The requested state is the opposite of the
     * profile's current isFollowing, so pressing twice sends follow and then unfollow.
     */
    fun onFollowing(): Unit = with(memberIdx.value) {
        val storeProfileInfo = _storeInfoState.value.storeProfileInfo
        val isFollowing = !storeProfileInfo.isFollowing
        viewModelScope.launch {
            followingUseCase(FollowingRequest(this@with), isFollowing).collect {
                if (it is Resource.Success) {
                    // Changes the same profile object held in storeInfoState in place. No new
                    // state value is emitted, so later reads see the change but storeInfoState
                    // collectors are not notified.
                    storeProfileInfo.isFollowing = isFollowing
                    storeProfileInfo.followingNotificationType =
                        if (isFollowing) FollowingNotification.REGULAR else FollowingNotification.OFF
                    updateFollowing(
                        isFollowing = isFollowing,
                        followerCount = it.value.data?.followerCount.orDefault()
                    )
                    updateFollowingNotification(storeProfileInfo.followingNotificationType)
                } else if (it is Resource.Failure) {
                    _serverErrorMessage.emit(it.message)
                }
            }
        }
    }

    /**
     * Public, so the screen can also push follow state directly without calling the use case.
     */
    fun updateFollowing(isFollowing: Boolean, followerCount: Int) {
        viewModelScope.launch {
            _followingState.emit(
                FollowingViewState(
                    isFollowing = isFollowing,
                    followerCount = followerCount
                )
            )
        }
    }

    private val _followingNotificationState =
        MutableSharedFlow<FollowingNotificationViewState>(replay = 1)
    val followingNotificationState: SharedFlow<FollowingNotificationViewState> =
        _followingNotificationState.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        )

    data class FollowingNotificationViewState(
        val followingNotificationType: FollowingNotification = FollowingNotification.OFF
    )

    /**
     * The request's type comes from the enum's type property, not from the enum itself.
     */
    fun onFollowingNotificationClicked(followingNotification: FollowingNotification): Unit =
        with(memberIdx.value) {
            val storeProfileInfo = _storeInfoState.value.storeProfileInfo
            // Notification settings change only while following; otherwise the click does nothing
            // and nothing is emitted.
            if (!storeProfileInfo.isFollowing) {
                return@with
            }

            viewModelScope.launch {
                postFollowingNotificationUseCase(
                    FollowingNotificationRequest(
                        memberIdx = this@with,
                        type = followingNotification.type
                    )
                ).collect {
                    if (it is Resource.Success) {
                        // The profile's notification type is updated only after the server reports
                        // success.
                        storeProfileInfo.followingNotificationType = followingNotification
                        updateFollowingNotification(followingNotification)
                    } else if (it is Resource.Failure) {
                        _serverErrorMessage.emit(it.message)
                    }
                }
            }
        }

    fun updateFollowingNotification(followingNotificationType: FollowingNotification) {
        viewModelScope.launch {
            _followingNotificationState.emit(
                FollowingNotificationViewState(
                    followingNotificationType = followingNotificationType
                )
            )
        }
    }

    /**
     * Replay one means the last error is shown again to each new subscriber.
     */
    private val _serverErrorMessage = MutableSharedFlow<String>(replay = 1)
    val serverErrorMessage: SharedFlow<String> =
        _serverErrorMessage.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), 1
        )

    fun updateStoreBlock(isBlock: Boolean) {
        // Changes the profile in place without setting a new state value, so storeInfoState
        // collectors are not re-notified. Later reads of the profile see the new flag.
        _storeInfoState.value.storeProfileInfo.isBlock = isBlock
    }
}
