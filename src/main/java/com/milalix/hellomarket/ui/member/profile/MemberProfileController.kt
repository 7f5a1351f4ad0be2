/*
 * Binds the views of a member profile header in an activity, fills them from a BasicMemberElement
 * and wires taps that open the follow list, the profile edit screen or a seller-info bottom sheet.
 * Views are bound when the controller is constructed, so the activity's layout must already hold
 * every bound id. setUp must run before any tap does anything, because the listeners are attached
 * only there. The cover flag is kept current by configureProfileCoverVisibility as the header
 * moves, and its value at tap time is passed into the bottom sheet.
 */
package com.milalix.hellomarket.ui.member.profile

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RatingBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.net.model.BasicMemberElement
import com.milalix.hellomarket.model.store.StoreProfileInfoUiModel
import com.milalix.hellomarket.model.store.toUiSellerProfileInfoModel
import com.milalix.hellomarket.ui.presentation.me.profile.FollowListActivity
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity
import com.milalix.hellomarket.ui.store.StoreInfoMoreBottomSheetDialogFragment
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.extension.distanceFromTopOfScreen
import com.milalix.hellomarket.utils.extension.loadImageWithPlaceholder
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.safeShow

@SuppressLint("NonConstantResourceId")
class MemberProfileController(val activity: AppCompatActivity, val memberIdx: String) {

    @BindView(R.id.imgProfile) lateinit var imgProfile: AppCompatImageView
    @BindView(R.id.imgProfileCover) lateinit var imgProfileCover: AppCompatImageView
    /**
     * Only a flag: changing it alters no view here. Outside code can read it but can change it
     * only through setProfileCoverVisibility.
     */
    var isProfileCoverVisible: Boolean = false
        private set

    @BindView(R.id.layoutIntroduction) lateinit var layoutIntroduction: ConstraintLayout
    @BindView(R.id.layoutProfileEdit) lateinit var layoutProfileEdit: ConstraintLayout
    @BindView(R.id.layoutRating) lateinit var layoutRating: ConstraintLayout
    @BindView(R.id.layoutSellerProfile) lateinit var layoutSellerProfile: View
    @BindView(R.id.ratingBarReview) lateinit var ratingBarReview: RatingBar

    /**
     * Set to true when the profile edit screen is launched and never cleared in this class;
     * callers reset it through setSellerStoreSettingEntry(false).
     */
    private var storeSettingEntry: Boolean = false
    @BindView(R.id.textFollower) lateinit var textFollower: AppCompatTextView
    @BindView(R.id.textFollowerCount) lateinit var textFollowerCount: AppCompatTextView
    @BindView(R.id.textFollowing) lateinit var textFollowing: AppCompatTextView
    @BindView(R.id.textFollowingCount) lateinit var textFollowingCount: AppCompatTextView
    @BindView(R.id.textIntroduction) lateinit var textIntroduction: AppCompatTextView
    @BindView(R.id.textNickName) lateinit var textNickName: AppCompatTextView
    @BindView(R.id.textProfileEdit) lateinit var textProfileEdit: AppCompatTextView
    @BindView(R.id.textRatingCount) lateinit var textRatingCount: AppCompatTextView

    /**
     * Binding runs at construction, so the activity's content view must be set before this
     * controller is created.
     */
    init { ButterKnife.bind(this, activity) }

    fun configureProfileCoverVisibility(statusBarHeight: Int) {
        // The cover counts as visible while the edit layout's top is at or below the status bar
        // height. For example, with a 72 px status bar, a distance of 80 gives true and 40 gives
        // false.
        val shouldShowProfileCover = layoutProfileEdit.distanceFromTopOfScreen().orDefault() >= statusBarHeight
        // Writes only on a change, so calling this on every scroll event does not touch the flag
        // when nothing moved.
        if (shouldShowProfileCover != isProfileCoverVisible) {
            setProfileCoverVisibility(shouldShowProfileCover)
        }
    }

    fun setProfileCoverVisibility(isVisible: Boolean) {
        isProfileCoverVisible = isVisible
    }

    fun isSellerStoreSettingEntry(): Boolean = storeSettingEntry

    fun setSellerStoreSettingEntry(isEntry: Boolean) {
        storeSettingEntry = isEntry
    }

    fun setUp(element: BasicMemberElement) {
        imgProfileCover.loadImageWithPlaceholder(
            element.profile.backgroundImage.url.orEmpty(), ColorDrawable(ContextCompat.getColor(activity, R.color.transparent))
        )
        imgProfile.loadImageWithPlaceholder(
            element.profile.imageUrl.orEmpty(), AppCompatResources.getDrawable(activity, R.drawable.hds_img_profile_emptyview_300)
        )

        textNickName.text = element.identity.nick.orEmpty()

        textFollowerCount.text = StringUtils.getPriceComma(element.count.follower.orDefault())
        textFollowingCount.text = StringUtils.getPriceComma(element.count.following.orDefault())

        // Counts from 1 up show the rating block and 0 hides it. A negative count matches neither
        // branch, so the block keeps whatever visibility it had before.
        when (val ratingCount = element.count.rating.orDefault()) {
            in 1 .. Int.MAX_VALUE -> {
                layoutRating.setVisibility(View.VISIBLE)
                // A null or blank score becomes "0.0", so the bar shows zero stars. A non-numeric
                // score makes toFloat throw NumberFormatException.
                ratingBarReview.rating = element.reputation.score.orEmpty().ifBlank { "0.0" }.toFloat()
                textRatingCount.text = activity.getString(R.string.review_count, StringUtils.getStringNumComma(ratingCount))
            }
            0 -> layoutRating.setVisibility(View.GONE)
        }

        val defaultIntroductionMsg = activity.getString(R.string.no_seller_intro_available)
        // A null or empty introduction falls back to the default message. A whitespace-only one is
        // shown as is, because ifEmpty does not treat blanks as empty.
        textIntroduction.text = (element.profile.explain?.ifEmpty { defaultIntroductionMsg } ?: defaultIntroductionMsg)

        // Each listener captures this element. Calling setUp again replaces them with handlers
        // bound to the new element.
        setUpListener(element)
    }

    private fun setUpListener(element: BasicMemberElement) {
        layoutIntroduction.setOnClickListener { onStoreSellerInfoMoreClicked(element) }
        textFollower.setOnClickListener { onFollowerClicked(element, FOLLOWER_POSITION) }
        textFollowerCount.setOnClickListener { onFollowerClicked(element, FOLLOWER_POSITION) }
        textFollowing.setOnClickListener { onFollowerClicked(element, FOLLOWING_POSITION) }
        textFollowingCount.setOnClickListener { onFollowerClicked(element, FOLLOWING_POSITION) }
        textProfileEdit.setOnClickListener { onProfileEditClicked() }
    }

    private fun onFollowerClicked(element: BasicMemberElement, position: Int) {
        val memberNick = element.identity.nick.orEmpty()
        // Returns only when both the id and the nickname are empty; either one alone is enough to
        // open the list.
        if (memberIdx.isEmpty() && memberNick.isEmpty()) return
        // FOLLOW_POSITION picks the tab to open: 0 for followers, 1 for following, as set by the
        // companion constants.
        IntentBuilder.getBuilder(activity, FollowListActivity::class.java)
            .withParams("MEMBER_IDX", memberIdx)
            .withParams("MEMBER_NICK", memberNick)
            .withParams("FOLLOW_POSITION", position)
            .withParams("FROM", ActivityType.STORE_ACTIVITY.type)
            .startActivity()
    }

    private fun onProfileEditClicked() {
        if (memberIdx.isEmpty()) return
        // The flag is set before launch, so it is already true by the time the edit screen starts.
        setSellerStoreSettingEntry(true)
            IntentBuilder.getBuilder(activity, MemberProfileEditActivity::class.java)
                .withRequestCode(6010)
                .startActivity()
    }

    private fun onStoreSellerInfoMoreClicked(element: BasicMemberElement) {
        createStoreSellerInfoMoreFragment(element.toUiSellerProfileInfoModel())
            .safeShow(activity.supportFragmentManager, "BOTTOM_SHEET_DIALOG_STORE_STORE_INFO_MORE")
    }

    private fun createStoreSellerInfoMoreFragment(storeInfo: StoreProfileInfoUiModel): StoreInfoMoreBottomSheetDialogFragment {
        // The cover flag is read at tap time, so the sheet gets the visibility as of the moment
        // the introduction was tapped.
        return StoreInfoMoreBottomSheetDialogFragment.newInstance(true, storeInfo, true, isProfileCoverVisible)
    }

    companion object {
        /**
         * Passed as FOLLOW_POSITION to the follow list; the two text views for each count share
         * the same value.
         */
        const val FOLLOWER_POSITION = 0
        const val FOLLOWING_POSITION = 1
    }
}
