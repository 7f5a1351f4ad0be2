/*
 * Shows one member's store screen, loaded by the member index passed in the intent. onCreate wires
 * listeners and launches collectors on StoreViewModel flows, then requests the store info, so
 * every screen update comes back through those flows. A success draws the profile, follow buttons
 * and bundle discount banner, and builds the item and review pager on the first load. AppBarLayout
 * offset changes drive the toolbar, status bar, swipe-refresh and floating suggest-bundle button.
 * Flag and block actions call ApiService directly through ApiRequestBuilder and push the outcome
 * back into the view model.
 */
package com.milalix.hellomarket.ui.store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.common.constant.enums.profile.follow.FollowingNotification
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.databinding.ActivityStoreBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.model.store.FlagUiModel
import com.milalix.hellomarket.model.store.StoreProfileInfoUiModel
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.common.sell.dialog.BundleDiscountSummaryDialogFragment
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity
import com.milalix.hellomarket.ui.presentation.me.inquiry.CheatingReportActivity
import com.milalix.hellomarket.ui.presentation.me.profile.FollowListActivity
import com.milalix.hellomarket.ui.setting.notification.following.FollowingNotificationBottomSheetDialogFragment
import com.milalix.hellomarket.ui.setting.notification.following.listener.FollowNotificationListener
import com.milalix.hellomarket.ui.store.tab.adapter.StoreChildFragmentStateAdapter
import com.milalix.hellomarket.ui.store.tab.item.StoreItemFragment
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewFragment
import com.milalix.hellomarket.uploader.ContinuousProcessor
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.device.getNavigationBarHeight
import com.milalix.hellomarket.utils.device.getStatusBarHeight
import com.milalix.hellomarket.utils.extension.applyMargins
import com.milalix.hellomarket.utils.extension.clearFocusOnTouchOutside
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.distanceFromTopOfScreen
import com.milalix.hellomarket.utils.extension.loadImageWithPlaceholder
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.safeShow
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.shareText
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.device.configureStatusBar
import com.milalix.hellomarket.utils.extension.device.getStatusBarHeight
import com.milalix.hellomarket.utils.extension.device.setStatusBarLightText
import com.milalix.hellomarket.utils.ui.TextViewAnimationLoop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Call

@AndroidEntryPoint
class StoreActivity : Hilt_StoreActivity() {

    @Inject
    lateinit var stateController: StateController

    /**
     * Created on the first non-empty bundle discount list and reused afterwards, so later loads
     * only swap its texts instead of starting a second loop.
     */
    private var textViewAnimationLoop: TextViewAnimationLoop? = null
    private val activity by lazy { this }
    /**
     * A missing extra becomes an empty string, which bindGetMemberInfo rejects with a toast
     * instead of requesting store info.
     */
    private val memberIdx by lazy { intent?.getStringExtra("MEMBER_IDX") ?: "" }
    /**
     * Starts true and is set from memberType on each successful load. It gates the share, chat and
     * more icons and the follow-notification button, so until the first load they are treated as a
     * normal member's.
     */
    private var isDefaultMember = true
    /**
     * Setting lifecycleOwner lets the layout's bound expressions follow this activity's lifecycle.
     */
    private val binding by lazy {
        ActivityStoreBinding.inflate(layoutInflater).apply {
            lifecycleOwner = activity
        }
    }

    internal val viewModel by viewModels<StoreViewModel>()

    /**
     * Order matters: the member index must reach the view model before bindGetMemberInfo checks
     * it, and the collectors are set up before the first request so its result has somewhere to
     * go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root);

        // The transparent status bar lets content draw underneath it, which is why
        // applyToolbarTopMargin pushes the toolbar down by the status bar height.
        configureStatusBar(Color.TRANSPARENT)

        applyToolbarTopMargin()
        applySuggestBundleFloatingBottomMargin()

        sendStoreEntryEvent()

        setUpMemberIdx()
        setUpListener()
        setUpAppBar()
        setUpRefresh()
        collect()

        bindGetMemberInfo()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Focus is cleared before the event is dispatched, so an EditText loses focus when the
        // user touches outside it.
        clearFocusOnTouchOutside(ev);
        return super.dispatchTouchEvent(ev);
    }

    private fun setUpMemberIdx() {
        viewModel.setMemberIdx(memberIdx)
    }

    private fun bindGetMemberInfo() {
        // Reads the view model's copy rather than the local field, so it relies on setUpMemberIdx
        // having run first. A blank index shows the loading-error toast and sends no request.
        if (viewModel.memberIdx.value.isBlank()) {
            showToast(getString(R.string.alert_cant_not_loading_member))
            return
        }

        viewModel.getStoreInfo()
    }

    /**
     * Each collector gets its own child coroutine because collect suspends for as long as its flow
     * lives, so collectors in one coroutine would never get past the first. launchWhenStarted ties
     * them to the started state.
     */
    fun collect() {
        lifecycleScope.launchWhenStarted {
            launch { collectSeverErrorMessage() }
            launch { collectMemberInfo() }
            launch { collectFollowing() }
            launch { collectFollowingNotification() }
            launch { collectAppbarExpended() }
        }
    }

    @PublishedApi internal suspend fun collectSeverErrorMessage() {
        viewModel.serverErrorMessage.collect {
            showToast(it)
        }
    }

    /**
     * collectLatest drops the handling of an older emission when a newer one arrives. When
     * stateValidate returns true the emission is skipped entirely, so the refresh spinner is not
     * stopped for it. Any other status stops the spinner, and only Success redraws the screen.
     */
    @PublishedApi internal suspend fun collectMemberInfo() {
        viewModel.storeInfoState.collectLatest { resource ->
            if (stateController.stateValidate(resource.status, StateController.LoadingType.NONE, true)) return@collectLatest

            binding.layoutSwipeRefresh.isRefreshing = false

            if (resource.status is Resource.Success) {
                handleResourceSuccess(resource)
            }
        }
    }

    /**
     * The refresh flag is true only after a swipe-to-refresh. In that case the existing pager is
     * kept and only the review tab is told to reload. Otherwise setUpPager runs, which does
     * nothing once an adapter is attached.
     */
    private fun handleResourceSuccess(resource: StoreViewModel.StoreInfoViewState) {
        val bundleDiscountItems = resource.bundleDiscountItems
        val storeProfileInfo = resource.storeProfileInfo

        if (viewModel.shopReviewRefreshState.value) {
            refreshShopReview()
        } else {
            setUpPager()
        }

        setUpStoreProfile(storeProfileInfo)
        setUpBundleDiscounts(bundleDiscountItems)
    }

    private fun refreshShopReview() {
        // 페이저를 다시 만들지 않고 shop Review 만 최신화 되도록 이벤트를 보냄.
        viewModel.triggerShopReviewRefresh()
        // Cleared right after the trigger so the next successful load is not treated as a refresh
        // again.
        viewModel.setShopReviewRefreshState(false)
    }

    /**
     * Builds one line per discount rule and cycles them in the banner. An empty list hides the
     * banner and leaves any previous click listener and loop untouched. Example: minCount 10, type
     * PERCENT, value 5 gives the buy-more text for 10 followed by the percent text for 5. With
     * value 0 the second half is the delivery text instead: the delivery-fee format for a fee of
     * 3000, or the free-delivery string for a fee of 0.
     */
    private fun setUpBundleDiscounts(item: List<BundleDiscountUiModel>) {
        val hasDiscountItems = item.isNotEmpty()

        binding.layoutBundleEvent.root.visibility = if (hasDiscountItems) View.VISIBLE else View.GONE

        if (!hasDiscountItems) return

        binding.layoutBundleEvent.layoutEnableBundleDiscount.setOnClickListener {
            showDiscountSummaryDialogFragment(item)
        }

        val texts = ArrayList<CharSequence>(item.size)

        item.forEach {
            val count = it.minCount
            val discountType = it.type
            val discountPrice = it.value
            val deliveryPrice = it.deliveryFee

            val buyMoreThenOneText = getString(R.string.buy_more_then_one_format, count)
            // The discount text is used only when the value is positive and a type string is
            // present. The inner when has no else branch, so PRICE and PERCENT must cover every
            // DiscountType. An empty result makes the line fall back to the delivery text.
            val decrementPriceOrPercentText = when {
                discountPrice > 0 && discountType.isNotEmpty() -> {
                    val type = DiscountType.getTypeForDiscountType(discountType)
                    when (type) {
                        DiscountType.PRICE -> getString(R.string.discount_format, discountPrice.toFormattedPriceString(activity))
                        DiscountType.PERCENT -> getString(R.string.discount_percent_format, discountPrice)
                    }
                }
                else -> ""
            }
            val deliveryString = when {
                deliveryPrice > 0 -> getString(R.string.discount_delivery_format, deliveryPrice.toFormattedPriceString(activity))
                else -> getString(R.string.free_delivery)
            }

            // First part of the string
            val buyMoreThenOneSpanned = buyMoreThenOneText.toSpannableString(activity, R.style.Hds_ButtonLabel_XXS_Medium, R.color.hds_coolgray_13, fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId)
            // Second part of the string
            val decrementOrDeliveryPriceSpanned = when {
                // 즉, Case 1 -> 10개 이상 구매시 1000원 할인 일 때, Case 2 -> 10개 이상 구매시 배송비 무료 일 때 텍스트 분기
                decrementPriceOrPercentText.isNotEmpty() -> decrementPriceOrPercentText.toSpannableString(activity, R.style.Hds_ButtonLabel_XXS_Bold, R.color.hds_coolgray_13, fontFamilyResId = FontRes.PRETENDARD_BOLD.resId)
                else -> deliveryString.toSpannableString(activity, R.style.Hds_ButtonLabel_XXS_Bold, R.color.hds_coolgray_13, fontFamilyResId = FontRes.PRETENDARD_BOLD.resId)
            }

            // The three parts are joined as spanned text, so each part keeps its own style and
            // font.
            texts.add(TextUtils.concat(buyMoreThenOneSpanned, " ", decrementOrDeliveryPriceSpanned))
        }

        val textView = binding.layoutBundleEvent.textPagerEnableBundleDiscount
        val pager = textViewAnimationLoop
        // On later loads the running loop only receives the new texts.
        if (pager != null) {
            pager.updateItems(texts)
        } else {
            TextViewAnimationLoop(
                textView,
                texts,
                2500L,
                300L,
                300L,
                false,
                activity,
            ).apply {
                textViewAnimationLoop = this
                // Registered as a lifecycle observer so the loop can follow the activity's
                // lifecycle events.
                this@StoreActivity.lifecycle.addObserver(this)
            }

        }
    }

    private fun setUpStoreProfile(storeInfo: StoreProfileInfoUiModel) {
        val context = binding.root.context
        // Only the exact string "norm" counts as a default member. Any other type hides the share,
        // chat, more and introduction-more controls, shows the verify badge, and uses the admin
        // explanation as the empty-introduction text.
        isDefaultMember = "norm" == storeInfo.memberType

        binding.imgStoreShare.isVisible = isDefaultMember
        binding.imgChat.isVisible = isDefaultMember

        binding.imgMore.isVisible = isDefaultMember

        binding.layoutStoreProfile.apply {
            // Both layouts are shown only once data exists, and only if they are still gone, so
            // they stay hidden until the first successful load.
            layoutRoot.apply { if (layoutRoot.isGone) visibility = View.VISIBLE }

            textIntroductionMore.isVisible = isDefaultMember
            imgIntroductionMoreArrow.isVisible = isDefaultMember
            imgVerifyBadge.isVisible = !isDefaultMember
        }

        binding.layoutSuggestBundleFloating.let {
            it.layoutRoot.apply { if (it.layoutRoot.isGone) visibility = View.VISIBLE }
        }

        binding.apply {
            textNickName.text = storeInfo.nickName

            imgProfileCover.loadImageWithPlaceholder(
                imageUrl = storeInfo.profileCoverImageUrl,
                placeholder = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
            )
            layoutStoreProfile.apply {
                layoutStoreProfile.imgProfile.loadImageWithPlaceholder(
                    imageUrl = storeInfo.profileImageUrl,
                    AppCompatResources.getDrawable(context, R.drawable.hds_img_profile_emptyview_300)
                )
                textNickName.text = storeInfo.nickName
                textFollowerCount.text = StringUtils.getPriceComma(storeInfo.followerCount)
                textFollowingCount.text = StringUtils.getPriceComma(storeInfo.followingCount)

                val ratingCount = storeInfo.ratingCount

                // 리뷰 개수 보이기 안보이기
                if (ratingCount > 0) {
                    layoutRating.visibility = View.VISIBLE

                    val reputationScoreStr = storeInfo.reputationScore
                    val rating = (if (reputationScoreStr.isBlank()) "0.0" else reputationScoreStr).toFloat()

                    ratingBarReview.rating = rating
                    textRatingCount.text = activity.getString(R.string.review_count,
                        StringUtils.getStringNumComma(ratingCount))

                } else if (ratingCount == 0) {
                    layoutRating.visibility = View.GONE
                }

                val emptyStringResId = when(isDefaultMember) {
                    true -> R.string.no_buyer_intro_available
                    false -> R.string.admin_account_explain
                }

                val introduction = storeInfo.introduction
                // An empty introduction is replaced by the member-type-specific placeholder chosen
                // above.
                val displayText = introduction.ifEmpty { getString(emptyStringResId) }
                textIntroduction.text = displayText
            }
        }

        // Pushes the loaded follow state into the view model, and the collectors redraw the
        // buttons from there. The notification type is forwarded only for a followed store.
        with(storeInfo) {
            viewModel.updateFollowing(isFollowing, followerCount)
            if (isFollowing) viewModel.updateFollowingNotification(followingNotificationType)
        }
    }

    private fun updateToolbarFollowVisibility(isAtTopOfScreen: Boolean) {
        binding.layoutToolbarFollow.visibility = if (isAtTopOfScreen) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateToolbarImagesVisibility(isAtTopOfScreen: Boolean) {
        // The header icons appear only while the profile is below the status bar and the member is
        // a default member. Reaching the top hides them, and the follow buttons and nickname take
        // their place in the toolbar.
        binding.imgStoreShare.isVisible = !isAtTopOfScreen && isDefaultMember
        binding.imgChat.isVisible = !isAtTopOfScreen && isDefaultMember
        binding.imgMore.isVisible = !isAtTopOfScreen && isDefaultMember
    }

    private fun updateToolbarNicknameVisibility(isAtTopOfScreen: Boolean) {
        binding.textNickName.visibility = if (isAtTopOfScreen) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateTopButtonVisibility(collapsed: Boolean) {
        binding.layoutSuggestBundleFloating.imgTopScroll.isVisible = collapsed
    }

    /**
     * Each emission with isFollowing true sends the follow analytics event, whatever caused that
     * emission.
     */
    @PublishedApi internal suspend fun collectFollowing() {
        viewModel.followingState.collect {
            setUpFollow(it.isFollowing, it.followerCount)

            if (it.isFollowing) sendStoreFollowingEvent()
        }
    }

    @PublishedApi internal suspend fun collectFollowingNotification() {
        viewModel.followingNotificationState.collect {
            setUpFollowNotification(it.followingNotificationType)
        }
    }

    /**
     * The follow and unfollow views are swapped with isInvisible, which keeps their layout space
     * so the toolbar and profile do not shift. Only the visible one is enabled, and the click
     * handlers pass isEnabled so a tap on the hidden one does nothing. The notification bell is
     * touched only for default members, so it keeps its XML state for others.
     */
    private fun setUpFollow(isFollow: Boolean, followerCount: Int) {
        val unfollow = isFollow.not()

        binding.layoutStoreProfile.apply {
            textFollowerCount.text = StringUtils.getPriceComma(followerCount)

            textFollow.isInvisible = unfollow
            textFollow.isEnabled = isFollow
            if (isDefaultMember) {
                imgFollowNotification.isInvisible = unfollow
                imgFollowNotification.isEnabled = isFollow
            }

            textUnfollow.isInvisible = isFollow
            textUnfollow.isEnabled = unfollow
        }

        binding.textToolbarFollow.isInvisible = unfollow
        binding.textToolbarFollow.isEnabled = isFollow

        binding.textToolbarUnfollow.isInvisible = isFollow
        binding.textToolbarUnfollow.isEnabled = unfollow
    }

    @PublishedApi internal suspend fun collectAppbarExpended() {
        // Expansion is animated, so a value from the view model scrolls the app bar open or closed
        // in the same way a user drag would.
        viewModel.appbarExpanded.collect { isExpended ->
            binding.appbar.setExpanded(isExpended, true)
        }
    }

    private fun setUpListener() {
        binding.apply {
            // Follow, unfollow and their toolbar copies all end in the same onFollowing call, and
            // the isEnabled check decides whether the tap counts. The follower and following
            // entries open the follow list on the tab given by the companion position constants.
            imgClose.setOnClickListener {
                finish()
            }

            imgStoreShare.setOnClickListener {
                onStoreShareClicked()
            }

            imgChat.setOnClickListener {
                onChatClicked()
            }

            imgMore.setOnClickListener {
                onMoreClicked(it)
            }

            layoutStoreProfile.layoutIntroduction.setOnClickListener {
                onSellerInfoMoreClicked()
            }

            layoutStoreProfile.textFollow.setOnClickListener {
                onFollowingClicked(it.isEnabled)
            }

            layoutStoreProfile.imgFollowNotification.setOnClickListener {
                showFollowingNotification()
            }

            layoutStoreProfile.textUnfollow.setOnClickListener {
                onFollowingClicked(it.isEnabled)
            }

            textToolbarFollow.setOnClickListener {
                onFollowingClicked(it.isEnabled)
            }

            textToolbarUnfollow.setOnClickListener {
                onFollowingClicked(it.isEnabled)
            }

            layoutSuggestBundleFloating.apply {
                imgTopScroll.setOnClickListener {
                    onTopScrollClicked()
                }

                layoutSuggestBundle.setOnClickListener {
                    onSuggestBundleClicked()
                }
            }

            layoutStoreProfile.textFollower.setOnClickListener {
                onFollowerClicked(FOLLOWER_POSITION)
            }

            layoutStoreProfile.textFollowerCount.setOnClickListener {
                onFollowerClicked(FOLLOWER_POSITION)
            }

            layoutStoreProfile.textFollowing.setOnClickListener {
                onFollowerClicked(FOLLOWING_POSITION)
            }

            layoutStoreProfile.textFollowingCount.setOnClickListener {
                onFollowerClicked(FOLLOWING_POSITION)
            }
        }
    }

    /**
     * Does nothing while the floating button is gone, which is the case until the first successful
     * load. The button is expanded only at offset 0, meaning a fully open app bar. The animation
     * runs only when this state differs from the one stored in the view model, so repeated offsets
     * at the same state cause no work.
     */
    private fun updateLayoutAccordingToVerticalOffsetForSuggestBundle(verticalOffset: Int) {
        val currentVisibility = binding.layoutSuggestBundleFloating.layoutRoot.visibility

        if (currentVisibility == View.GONE) return

        val currentExpanded = viewModel.isExpandedSuggestBundle.value
        val isExpanded = verticalOffset == 0

        if (isExpanded != currentExpanded) {
            animateViewExpansion(isExpanded)
        }
    }

    private fun onStoreShareClicked() {
        val shareLinkUrl = viewModel.storeInfoState.value.storeProfileInfo.shareLinkUrl

        if (memberIdx.isEmpty() && shareLinkUrl.isEmpty()) return

        shareText(shareLinkUrl)
        sendStoreShareEvent()
    }

    private fun onChatClicked() {
        val nick = viewModel.storeInfoState.value.storeProfileInfo.nickName

        if (memberIdx.isEmpty() && nick.isEmpty()) return

        // Opens the chat with this store's member, passing the nickname from the last loaded
        // profile and this screen as the origin.
        IntentBuilder.getBuilder(activity, HellotalkConversationActivity::class.java)
            .withParams("MEMBER_IDX", memberIdx)
            .withParams("MEMBER_NICK", nick)
            .withParams("FROM", ActivityType.STORE_ACTIVITY.type)
            .startActivity()
    }

    /**
     * The sheet is given the app bar's current expanded flag along with the profile, and safeShow
     * is used to show it under a fixed tag.
     */
    private fun onSellerInfoMoreClicked() {
        val memberInfo = viewModel.storeInfoState.value.storeProfileInfo
        val isAppbarExpanded = viewModel.isAppbarExpanded.value

        val fragment = createStoreSellerInfoMoreFragment(memberInfo, isAppbarExpanded)
        val manager = supportFragmentManager
        val tag = "BOTTOM_SHEET_DIALOG_STORE_STORE_INFO_MORE"

        fragment.safeShow(manager, tag)
    }

    private fun createStoreSellerInfoMoreFragment(memberInfo: StoreProfileInfoUiModel, isAppbarExpanded: Boolean): StoreInfoMoreBottomSheetDialogFragment {
        return StoreInfoMoreBottomSheetDialogFragment.newInstance(
            isSeller = false,
            storeInfo = memberInfo,
            isCustomizeStatusBar = true,
            isAppbarExpanded = isAppbarExpanded
        )
    }

    /**
     * Taps on a disabled follow or unfollow view are ignored, so only the visible button reaches
     * the view model.
     */
    private fun onFollowingClicked(enabled: Boolean) {
        if (enabled.not()) return
        viewModel.onFollowing()
    }

    /**
     * Asks the tab content to scroll to the top and opens the app bar too, so the whole screen
     * returns to its start position.
     */
    private fun onTopScrollClicked() {
        viewModel.scrollToTopTrigger()
        binding.appbar.setExpanded(true, true)
    }

    private fun onSuggestBundleClicked() {
        val nick = viewModel.storeInfoState.value.storeProfileInfo.nickName

        if (memberIdx.isEmpty() && nick.isEmpty()) return

        IntentBuilder.getBuilder(activity, SuggestBundleActivity::class.java)
            .withParams("MEMBER_IDX", memberIdx)
            .withParams("MEMBER_NICK", nick)
            .withParams("FROM", ActivityType.STORE_ACTIVITY.type)
            .startActivity()
    }

    private fun onFollowerClicked(followPosition: Int) {
        val nick = viewModel.storeInfoState.value.storeProfileInfo.nickName

        if (memberIdx.isEmpty() && nick.isEmpty()) return

        IntentBuilder.getBuilder(activity, FollowListActivity::class.java)
            .withParams("MEMBER_IDX", memberIdx)
            .withParams("MEMBER_NICK", nick)
            .withParams("FOLLOW_POSITION", followPosition)
            .withParams("FROM", ActivityType.STORE_ACTIVITY.type)
            .startActivity()
    }

    /**
     * The listener runs on every scroll step of the app bar. Swipe refresh is allowed only at
     * offset 0, so pulling inside a collapsed list cannot refresh the page. The content counts as
     * hidden only at full collapse: with a scroll range of 600, offset -600 shows the top button
     * and -599 does not.
     */
    private fun setUpAppBar() {
        val appBar = binding.appbar
        val swipeRefreshLayout = binding.layoutSwipeRefresh
        val rootLayout = binding.layoutRoot
        val followLayout = binding.layoutStoreProfile.layoutFollow

        // Lives in the listener's closure and starts true, so the toolbar, status bar and icon
        // updates run only when the follow layout crosses the status bar line, not on every
        // offset.
        var isAtTopOfScreen = true

        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            swipeRefreshLayout.isEnabled = verticalOffset == 0
            val isContentHidden = verticalOffset == -appBar.totalScrollRange
            val statusBarHeight = rootLayout.getStatusBarHeight()
            // The follow layout counts as at the top once its distance from the screen top is at
            // or below the status bar height. A null distance falls back to the orDefault value.
            val currentIsAtTopOfScreen = followLayout.distanceFromTopOfScreen().orDefault() <= statusBarHeight
            // Set on every offset. The tab listener and the seller-info sheet read this flag, and
            // it is true while the follow layout is still below the status bar.
            viewModel.setAppbarExpanded(currentIsAtTopOfScreen.not())

            if (currentIsAtTopOfScreen != isAtTopOfScreen) {
                isAtTopOfScreen = currentIsAtTopOfScreen
                updateStatusBarAndToolbarState(isAtTopOfScreen)
            }

            updateLayoutAccordingToVerticalOffsetForSuggestBundle(verticalOffset)
            updateTopButtonVisibility(isContentHidden)
        })
    }

    /**
     * Updates the status bar, toolbar background, back icon and which toolbar views are shown as
     * one group, so all of them switch together at the crossing.
     */
    private fun updateStatusBarAndToolbarState(isAtTopOfScreen: Boolean) {
        updateStatusBar(isAtTopOfScreen)
        updateStatusBarText(isAtTopOfScreen)
        updateToolbar(isAtTopOfScreen)
        updateToolbarImages(isAtTopOfScreen)
        updateToolbarImagesVisibility(isAtTopOfScreen)
        updateToolbarFollowVisibility(isAtTopOfScreen)
        updateToolbarNicknameVisibility(isAtTopOfScreen)
    }


    private fun updateStatusBar(isAtTopOfScreen: Boolean) {
        val color = if (isAtTopOfScreen) Color.WHITE else Color.TRANSPARENT
        configureStatusBar(color)
    }

    /**
     * Passes the negation of isAtTopOfScreen as the flag to setStatusBarLightText.
     */
    private fun updateStatusBarText(isAtTopOfScreen: Boolean) {
        val window = this.window
        val isDarkText = isAtTopOfScreen.not()
        setStatusBarLightText(window, isDarkText)
    }

    private fun updateToolbar(isAtTopOfScreen: Boolean) {
        val backgroundColor = if (isAtTopOfScreen) Color.WHITE else Color.TRANSPARENT
        binding.layoutToolbar.apply {
            setBackgroundColor(backgroundColor)
        }
    }

    private fun updateToolbarImages(isAtTopOfScreen: Boolean) {
        // A black back icon is used on the white toolbar, and a white one over the cover image.
        val drawableResId = if (isAtTopOfScreen) R.drawable.ico_back_top_navigation_black_24x24 else R.drawable.ico_back_navigation_white_24x24
        binding.imgClose.setImageResource(drawableResId)
    }

    /**
     * The new state is stored first, so the next offset callback compares against it and does not
     * start the same animation again.
     */
    private fun animateViewExpansion(expand: Boolean) {
        viewModel.isExpandedSuggestBundle(expand)

        val container = binding.layoutSuggestBundleFloating.layoutSuggestBundle
        animateLayoutExpansion(container, expand)
    }

    private fun animateLayoutExpansion(
        layout: ConstraintLayout,
        expand: Boolean,
        duration: Long = 200L,
        interpolator: Interpolator = DecelerateInterpolator()
    ) {
        // Cloning copies the layout's current constraints, so only visibility and horizontal bias
        // change and every other constraint is kept.
        val constraintSet = ConstraintSet().apply {
            clone(layout)
        }

        binding.layoutSuggestBundleFloating.apply {
            if (expand) {
                constraintSet.setVisibility(textSuggestBundleSmaller.id, View.GONE)
                constraintSet.setVisibility(layoutSuggestBundleBigger.id, View.VISIBLE)
                constraintSet.setHorizontalBias(layoutSuggestBundleBigger.id, 0f)
                constraintSet.setHorizontalBias(textSuggestBundleSmaller.id, 1f)
            } else {
                constraintSet.setVisibility(layoutSuggestBundleBigger.id, View.GONE)
                constraintSet.setVisibility(textSuggestBundleSmaller.id, View.VISIBLE)
                constraintSet.setHorizontalBias(layoutSuggestBundleBigger.id, 1f)
                constraintSet.setHorizontalBias(textSuggestBundleSmaller.id, 0f)
            }
        }

        val transition = AutoTransition().apply {
            this.duration = duration
            this.interpolator = interpolator
        }

        // Animate the changes using TransitionManager
        TransitionManager.beginDelayedTransition(layout, transition)
        // beginDelayedTransition must come before applyTo, because the transition records the
        // current layout as its start and then animates to the newly applied constraints.
        constraintSet.applyTo(layout)
    }

    /**
     * The indicator is placed with an offset of 40dp. A pull requests the store info again and
     * raises the review-refresh flag. That flag must still be set when the success arrives, so
     * that handleResourceSuccess reloads only the review tab.
     */
    private fun setUpRefresh() {
        binding.layoutSwipeRefresh.let {
            it.setProgressViewOffset(false, 0, getDp(40))
            it.setOnRefreshListener {
                bindGetMemberInfo()
                viewModel.setShopReviewRefreshState(true)
            }
        }
    }

    /**
     * Runs once: the adapter check keeps later successful loads from replacing the fragments.
     * Swiping between pages is turned off so only the tabs change pages, and the offscreen limit
     * equals the fragment count, so both tabs stay alive.
     */
    private fun setUpPager() {
        val pager = binding.pager
        if (pager.adapter != null) {
            return
        }
        val fragments = mutableListOf<Fragment>(StoreItemFragment.newInstance(), StoreReviewFragment.newInstance())
        pager.adapter = StoreChildFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = fragments.size

        (pager[0] as RecyclerView).itemAnimator = null
        binding.tab.addOnTabSelectedListener(tabSelectedListener)

        // The mediator is created with autoRefresh false and smoothScroll true, and names the tabs
        // through tabConfigurationStrategy.
        TabLayoutMediator(binding.tab, pager, false, true, tabConfigurationStrategy).attach()
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A tab switch scrolls the content to the top only while the follow layout is still
            // below the status bar, as tracked by isAppbarExpanded.
            if (viewModel.isAppbarExpanded.value) viewModel.scrollToTopTrigger()
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val tabConfigurationStrategy =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.tab_item)
            } else {
                getString(R.string.tab_review)
            }
        }

    private fun showDiscountSummaryDialogFragment(bundleDiscountItems: List<BundleDiscountUiModel>) {
        if (bundleDiscountItems.isEmpty()) return

        val fragment = BundleDiscountSummaryDialogFragment.newInstance(bundleDiscountItems)
        val manager = supportFragmentManager
        val tag = "dialog_discount_summary"

        fragment.safeShow(manager, tag)
    }

    private fun setUpFollowNotification(followingNotificationType: FollowingNotification) {
        // Both ALL and REGULAR show the "on" bell, and any other type shows the "off" bell.
        val iconResId = when (followingNotificationType.type) {
            FollowingNotification.ALL.type,
            FollowingNotification.REGULAR.type -> R.drawable.hds_ico_alarm_follow_on_34
            else -> R.drawable.hds_ico_alarm_follow_off_34
        }

        binding.layoutStoreProfile.imgFollowNotification.apply {
            // The bitmap is cleared before the resource is set, so an image set earlier does not
            // stay on the view.
            setImageBitmap(null)
            setImageResource(iconResId)
        }
    }

    /**
     * The sheet opens on the type from the last loaded store info, not on any later selection held
     * in followingNotificationState. The listener is attached after safeShow.
     */
    private fun showFollowingNotification() {
        val selectedNotificationType = viewModel.storeInfoState.value.storeProfileInfo.followingNotificationType
        val type = selectedNotificationType.type
        val fragment = FollowingNotificationBottomSheetDialogFragment.newInstance(type)
        val manager = supportFragmentManager
        val tag = "BOTTOM_SHEET_DIALOG_FOLLOWING_NOTIFICATION"

        fragment.safeShow(manager, tag)

        fragment.onFollowNotificationListener(object:
            FollowNotificationListener {
            override fun onSelected(selectedPosition: Int) {
                // Maps sheet positions to types: 0 is ALL, 1 is REGULAR, and any other position is
                // OFF.
                val userSelectedNotificationType = when (selectedPosition) {
                    0 -> FollowingNotification.ALL
                    1 -> FollowingNotification.REGULAR
                    else -> FollowingNotification.OFF
                }
                viewModel.onFollowingNotificationClicked(userSelectedNotificationType)
                fragment.dismiss()
            }
        })
    }

    /**
     * Needed because the window draws under the transparent status bar. Without it the toolbar
     * would sit under the system icons.
     */
    private fun applyToolbarTopMargin() {
        val statusBarHeight = activity.getStatusBarHeight()
        binding.toolbar.applyMargins(top = statusBarHeight)
    }

    private fun applySuggestBundleFloatingBottomMargin() {

        val navigationBarHeight = activity.getNavigationBarHeight()

        // Keeps the floating button 18dp above the navigation bar, whatever the navigation bar's
        // height is.
        binding.layoutSuggestBundleFloating.layoutSuggestBundle.applyMargins(
            bottom = navigationBarHeight + getDp(18)
        )
    }


    internal fun showToast(message: String) {
        createToast(activity, message, 2000, 40).show()
    }


    /**
     * Works from the last loaded profile. With no flag reasons it shows the member-info error and
     * no menu. The flag entry is hidden when the profile belongs to the signed-in account, and the
     * block entry reads block or unblock depending on the current block state.
     */
    private fun onMoreClicked(view: View) {
        val profileInfo = viewModel.storeInfoState.value.storeProfileInfo
        val isBlocked = profileInfo.isBlock
        val memberIdxFromApi = profileInfo.memberIdx
        val flagItems = profileInfo.flagItems

        if (memberIdxFromApi.isEmpty() && flagItems.isEmpty()) {
            return
        }

        if (flagItems.isEmpty()) {
            val noFlagMessage = getString(R.string.alert_get_member_info_error)
            showToast(message = noFlagMessage)
            return
        }

        PopupMenu(activity, view).apply {
            val popUpMenu = this.menu
            this.menuInflater.inflate(R.menu.member_profile_more, popUpMenu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menuBlock -> showDialogMemberBlock(isBlocked)
                    R.id.menuFlag -> showFlagBottomSheet(flagItems)
                }
                true
            }
            show()
        }.also {
            it.menu.findItem(R.id.menuFlag).isVisible = (AccountUtil.getIdx() != memberIdxFromApi)
            it.menu.findItem(R.id.menuBlock)
                ?.setTitle(if (isBlocked) R.string.action_item_unblock else R.string.action_item_block)
        }
    }

    /**
     * The list rows are built in the same order as flagItems, so the selected position indexes the
     * matching FlagUiModel.
     */
    private fun showFlagBottomSheet(flagItems: List<FlagUiModel>) {
        val items = ArrayList<String>(flagItems.size)
        for (it in flagItems) {
            items.add(it.name)
        }

        val adapter = BasicBottomSheetRecAdapter(activity)
        adapter.addAll(items)

        val dialog = DialogUtil.showBottomListDialog(activity, adapter)
        adapter.setOnSelectedListener { position ->
            val flagItem = flagItems[position]
            // The item whose id is "01" opens CheatingReportActivity instead of the text dialog.
            // Every other reason asks for a written report.
            if (flagItem.id == "01") {
                IntentBuilder.getBuilder(activity, CheatingReportActivity::class.java).startActivity()
            } else {
                showFlagInputDialog(flagItem)
            }
            dialog.dismiss()
        }
    }

    /**
     * The block checkbox is disabled for an already-blocked member, so reporting one cannot block
     * again.
     */
    private fun showFlagInputDialog(item: FlagUiModel) {
        val content = activity.layoutInflater.inflate(R.layout.dialog_member_flag, null)
        val flagEdit = content.findViewById<EditText>(R.id.editFlag)
        val blockCheck = content.findViewById<CheckBox>(R.id.chkBlock)

        val profileInfo = viewModel.storeInfoState.value.storeProfileInfo
        blockCheck.isEnabled = profileInfo.isBlock.not()

        val dialog = DialogUtil.showCustomDialog(
            activity, item.name,
            null, getString(R.string.cancel), getString(R.string.flag),
            content, false,
            null, null, null
        )

        // The flag action is bound to the NEUTRAL button. Blank text shows a toast and keeps the
        // dialog open. Otherwise the request starts and the dialog is dismissed.
        dialog.getActionButton(DialogAction.NEUTRAL).setOnClickListener {
            if (StringUtils.isBlank(flagEdit.text.toString())) {
                showToast(getString(R.string.alert_input_flag_content))
            } else {
                bindFlagBlock(dialog, blockCheck.isChecked, flagEdit.text.toString(), item.id)
                dialog.dismiss()
            }
        }
    }

    /**
     * The following state is read before the requests run, because the block changes what the view
     * model holds. bind() builds the result that complete() receives. It sends the flag first, and
     * only when the block box was ticked and the flag returned status 200 does it send the block
     * request, whose element then becomes the result.
     */
    private fun bindFlagBlock(dialog: MaterialDialog, isChecked: Boolean, content: String, id: String) {
        val hasFollowing = viewModel.storeInfoState.value.storeProfileInfo.isFollowing

        ContinuousProcessor.Builder<BaseElement>(activity)
            .setListener(object : ContinuousProcessor.ContinuousProcessorListener<BaseElement> {
                override fun bind(): BaseElement {
                    val element = bindFlag(content, id)
                    return when {
                        isChecked && element.status == 200 -> bindBlock()
                        else -> element
                    }
                }

                // Success means status 200 on the final element: a flag-and-block marks the store
                // blocked and also calls onFollowing for a followed store. Any other result shows
                // the server message, or an empty toast when there is none. An error only closes
                // the dialog.
                override fun complete(baseElement: BaseElement?) {
                    if (baseElement != null && baseElement.status == 200) {
                        showToast(resources.getString(R.string.dialog_title_flag_complete))
                        if (isChecked) {
                            viewModel.updateStoreBlock(true)
                            if (hasFollowing) viewModel.onFollowing()
                        }
                    } else {
                        val errorMessage = baseElement?.message ?: ""
                        showToast(errorMessage)
                    }
                    dialog.dismiss()
                }

                override fun error(throwable: Throwable) {
                    dialog.dismiss()
                }
            }).build().doProcess()
    }

    /**
     * Runs synchronously with no progress or result message, so the caller sees the outcome only
     * through the returned element. An exception while building the call is logged and null is
     * returned as the call.
     */
    private fun bindFlag(content: String, id: String): BaseElement {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["content"] = content
        // The report is sent with the chosen reason id as its type and the member index in the
        // path.
        params["from"] = "member"
        params["type"] = id

        val element = ApiRequestBuilder<BaseElement>(activity)
            .setProgressType(ProgressType.NONE)
            .setResultMessageType(ResultMessageType.NONE)
            .setRestRequest(object: RestRequest<BaseElement>{
                override fun call(service: ApiService): Call<BaseElement>? {
                    return try {
                        service.postFlagMember(memberIdx, AndroidUtils.removeNullValueObject(params))
                    } catch (e: Exception) {
                        Log.e(e.message, e)
                        null
                    }
                }
                override fun success(item: BaseElement?) {

                }
                override fun fail(throwable: Throwable) {

                }
            })
            .build().synchronizeStart()
        return element
    }

    /**
     * Unblocking happens at once, while blocking first asks for confirmation in showBlockDialog.
     */
    private fun showDialogMemberBlock(isBlock: Boolean) {
        if (isBlock) {
            bindBlockAsync()
        } else {
            showBlockDialog()
        }
    }

    private fun showBlockDialog() {
        val nickName = viewModel.storeInfoState.value.storeProfileInfo.nickName
        val block = activity.getString(R.string.block)
        val cancel = activity.getString(R.string.cancel)
        val message = activity.getString(R.string.alert_already_block, nickName)
        DialogUtil.showDialog(activity, null, message, block, cancel) { dialog, which ->
            if (which == DialogAction.POSITIVE) {
                bindBlockAsync()
            }
        }
    }

    /**
     * Toggles the current block state: value is the opposite of isBlock. It runs asynchronously
     * with a modal progress and a toast for the result. On success the view model gets the new
     * state, and a newly blocked store that was being followed also goes through onFollowing.
     */
    private fun bindBlockAsync() {
        val storeProfileInfo = viewModel.storeInfoState.value.storeProfileInfo
        val hasFollowing = storeProfileInfo.isFollowing
        val isNewBlock = !storeProfileInfo.isBlock

        val params = mapOf(
            "attr" to "all",
            "value" to isNewBlock,
            "memberIdx" to memberIdx)

        val restRequest = object : RestRequest<BaseElement> {
            override fun call(service: ApiService): Call<BaseElement>? {
                return service.postBlockMember(AndroidUtils.removeNullValueObject(params))
            }
            override fun success(item: BaseElement?) {
                viewModel.updateStoreBlock(isNewBlock)
                if (isNewBlock && hasFollowing) viewModel.onFollowing()
            }
            override fun fail(throwable: Throwable) {

            }
        }
        ApiRequestBuilder<BaseElement>(activity)
            .setProgressType(ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ResultMessageType.TOAST)
            .setRestRequest(restRequest)
            .build().start()
    }

    /**
     * The same toggle request as bindBlockAsync, but run synchronously and silently so it can be
     * chained after the flag inside ContinuousProcessor. The caller handles the result.
     */
    private fun bindBlock(): BaseElement {
        val isBlock = !viewModel.storeInfoState.value.storeProfileInfo.isBlock
        val params = mapOf(
            "attr" to "all",
            "value" to isBlock,
            "memberIdx" to memberIdx)

        val restRequest = object : RestRequest<BaseElement> {
            override fun call(service: ApiService): Call<BaseElement>? {
                return service.postBlockMember(AndroidUtils.removeNullValueObject(params))
            }
            override fun success(item: BaseElement?) {

            }
            override fun fail(throwable: Throwable) {

            }
        }
        return ApiRequestBuilder<BaseElement>(activity)
            .setProgressType(ProgressType.NONE)
            .setResultMessageType(ResultMessageType.NONE)
            .setRestRequest(restRequest)
            .build().synchronizeStart()
    }

    private fun sendStoreFollowingEvent() {
        val location = AnalyticsManager.P.Value.STORE_PROFILE
        val params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to location)
        sendFlurryEvent(AnalyticsManager.E.STORE_FOLLOW, params)
    }

    /**
     * No event is sent when the FROM extra is missing or blank.
     */
    private fun sendStoreEntryEvent() {
        val entryDataFrom = intent.getStringExtra("FROM") ?: ""
        if (entryDataFrom.isBlank()) return

        val location = getLocationName(entryDataFrom)
        val params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to location)
        sendFlurryEvent(AnalyticsManager.E.STORE_ENTRY, params)
    }

    /**
     * Maps the caller's FROM value to an analytics location. Some origins are refined by boolean
     * extras, such as the chat header, chat bottom or sale banner. Example: from the chat screen
     * with none of its flags set, the raw FROM string itself is returned. From the item view with
     * no flags, ITEM_DETAIL_PROFILE is used.
     */
    private fun getLocationName(from: String): String {
        var location = from

        location = if (from == FragmentType.HOME_FEED_FRAGMENT.type) {
            AnalyticsManager.P.Value.FEED_ITEM
        } else if (from == ActivityType.HOME_ACTIVITY.type) {
            AnalyticsManager.P.Value.HOME_SCREEN
        } else if (from == ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.type) {
            val isHellotlakHeader = intent.getBooleanExtra("IS_HELLOTALK_HEADER", false)
            val isChatBottom = intent.getBooleanExtra("IS_CHAT_BOTTOM", false)
            val isChatSalebanner = intent.getBooleanExtra("IS_CHAT_SALEBANNER", false)
            if (isHellotlakHeader) {
                AnalyticsManager.P.Value.HELLOTALK_HEADER
            } else if (isChatBottom) {
                AnalyticsManager.P.Value.CHAT_BOTTOM
            } else if (isChatSalebanner) {
                AnalyticsManager.P.Value.CHAT_SALEBANNER
            } else {
                location
            }
        } else if (from == ActivityType.RECOMMEND_MEMBER_ACTIVITY.type) {
            AnalyticsManager.P.Value.INTEREST_RECOMM
        } else if (from == ActivityType.ITEM_VIEW_ACTIVITY.type) {
            val isItemDetailSaleBanner = intent.getBooleanExtra("IS_ITEM_DETAIL_SALE_BANNER", false)
            val isItemDetailMore = intent.getBooleanExtra("IS_ITEM_DETAIL_MORE", false)
            if (isItemDetailSaleBanner) {
                AnalyticsManager.P.Value.ITEM_DETAIL_SALEBANNER
            } else if (isItemDetailMore) {
                AnalyticsManager.P.Value.ITEM_DETAIL_MORE
            } else {
                AnalyticsManager.P.Value.ITEM_DETAIL_PROFILE
            }
        } else if (from == ActivityType.MEMBER_PROFILE_ACTIVITY.type) {
            AnalyticsManager.P.Value.SEARCH_MEMBER
        } else if (from == FragmentType.RECOMMEND_SELLER_FRAGMENT.type) {
            AnalyticsManager.P.Value.TOP_SELLERS_RECOMM
        } else {
            location
        }
        return location
    }

    private fun sendStoreShareEvent() {
        val event = AnalyticsManager.E.STORE_SHARE_COMPLETE
        val params = mapOf(AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.STORE)
        sendFlurryEvent(event, params)
    }

    companion object {
        /**
         * Sent as FOLLOW_POSITION to FollowListActivity: 0 is used by the follower entries and 1
         * by the following entries.
         */
        const val FOLLOWER_POSITION = 0
        const val FOLLOWING_POSITION = 1
        const val SUGGEST_BUNDLE_FLOATING_EXPAND_HEIGHT = 0
    }
}
