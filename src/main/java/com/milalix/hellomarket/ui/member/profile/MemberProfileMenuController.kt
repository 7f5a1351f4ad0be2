/*
 * Drives the top bar of a member profile screen, using views bound from the given activity.
 * Construction makes the status bar transparent and pushes the toolbar below it; setUp then fills
 * in the nickname, click handlers and the seller support badge. As the page moves, the host calls
 * configureStatusBarAndToolbarState. Once the edit layout reaches the status bar edge, the bar
 * switches to a white style with dark icons and the nickname, and it switches back to a
 * transparent style with white icons when the layout moves away. The two entry flags are set on
 * taps and can be read or reset by the host.
 */
package com.milalix.hellomarket.ui.member.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.net.model.BasicMemberElement
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity
import com.milalix.hellomarket.ui.webview.ObservableWebViewActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.device.getStatusBarHeight
import com.milalix.hellomarket.utils.extension.applyMargins
import com.milalix.hellomarket.utils.extension.distanceFromTopOfScreen
import com.milalix.hellomarket.utils.extension.ifNotEmpty
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.sendFlurryEvent
import com.milalix.hellomarket.utils.extension.shareText
import com.milalix.hellomarket.utils.extension.device.configureStatusBar
import com.milalix.hellomarket.utils.extension.device.setStatusBarLightText

@SuppressLint("NonConstantResourceId")
class MemberProfileMenuController(val activity: AppCompatActivity) {
    @BindView(R.id.layoutRoot)
    lateinit var layoutRoot: CoordinatorLayout

    @BindView(R.id.layoutProfileToolbar)
    lateinit var layoutProfileToolbar: ConstraintLayout

    @BindView(R.id.profileToolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.layoutProfileEdit)
    lateinit var layoutProfileEdit: ConstraintLayout

    @BindView(R.id.textToolbarNickName)
    lateinit var textToolbarNickName: AppCompatTextView

    @BindView(R.id.imgClose)
    lateinit var imgClose: AppCompatImageView

    @BindView(R.id.imgSellerSupportBadge)
    lateinit var imgSellerSupportBadge: AppCompatImageView

    @BindView(R.id.imgSellerSupport)
    lateinit var imgSellerSupport: AppCompatImageView

    @BindView(R.id.imgStoreSetting)
    lateinit var imgStoreSetting: AppCompatImageView

    @BindView(R.id.imgStoreShare)
    lateinit var imgStoreShare: AppCompatImageView

    /**
     * Set once during init from the activity's status bar height, and used both as the toolbar's
     * top margin and as the top-of-screen threshold.
     */
    var statusBarHeight: Int = 0
    /**
     * Starts null, so the first check always restyles, whichever side of the threshold the layout
     * is first found on.
     */
    private var isAtTopOfScreen: Boolean? = null
    /**
     * Both flags only ever become true inside this class, when the matching icon is tapped;
     * clearing them is left to whoever uses the public setters.
     */
    private var sellerSupportPageEntry: Boolean = false
    private var storeSettingEntry: Boolean = false

    var isSellerSupportPageEntry: Boolean
        get() = sellerSupportPageEntry
        set(isEntry) {
            sellerSupportPageEntry = isEntry
        }

    var isSellerStoreSettingEntry: Boolean
        get() = storeSettingEntry
        set(isEntry) {
            storeSettingEntry = isEntry
        }

    /**
     * Binding must run first, because applyToolbarTopMargin touches the bound toolbar.
     */
    init {
        ButterKnife.bind(this, activity)
        configureStatusBar(Color.TRANSPARENT)
        applyToolbarTopMargin()
    }

    fun setUp(basicMemberElement: BasicMemberElement?) {
        // A null member leaves the nickname blank and wires no click handlers, so the icons do
        // nothing until setUp is called with a value.
        basicMemberElement ?: return
        setNickName(basicMemberElement)
        setUpListener(basicMemberElement)
        setSellerBadgeVisibility()
    }

    private fun setNickName(basicMemberElement: BasicMemberElement) {
        // A null nick shows as empty text rather than "null".
        textToolbarNickName.text = basicMemberElement.identity.nick.orEmpty()
    }

    private fun setUpListener(basicMemberElement: BasicMemberElement) {
        imgClose.setOnClickListener {
            activity.finish()
        }
        imgSellerSupport.setOnClickListener {
            // The analytics event and the flag are set before the web page is opened.
            sendSellerSupportEvent(AnalyticsManager.P.Value.STORE)
            isSellerSupportPageEntry = true
            IntentBuilder.getBuilder(activity, ObservableWebViewActivity::class.java)
                .withParams("WEBVIEW_PATH", "/sellerSupport")
                .startActivity()
            // This checks the same condition under which setSellerBadgeVisibility shows the badge,
            // so a tap while the badge is showing stores the disable flag and hides the badge at
            // once.
            if (!Pref.isEnableProfileSellerSupportNewBadge()) {
                Pref.setDisableProfileSellerSupportNewBadge(true)
                imgSellerSupportBadge.visibility = View.GONE
            }
        }
        imgStoreSetting.setOnClickListener {
            isSellerStoreSettingEntry = true
            // Opens the profile edit screen with request code 6010, which any result handling has
            // to match.
            IntentBuilder.getBuilder(
                activity,
                MemberProfileEditActivity::class.java
            )
                .withRequestCode(6010)
                .startActivity()
        }
        imgStoreShare.setOnClickListener {
            // With a missing or empty link, the tap neither shares nor sends the share event.
            val linkUrl = basicMemberElement.share.linkUrl.orEmpty()
            linkUrl.ifNotEmpty {
                activity.shareText(linkUrl)
                sendStoreShareEvent()
            }
        }
    }

    private fun setSellerBadgeVisibility() {
        imgSellerSupportBadge.visibility =
            if (!Pref.isEnableProfileSellerSupportNewBadge()) View.VISIBLE else View.GONE
    }

    fun configureStatusBarAndToolbarState() {
        with(layoutProfileEdit) {
            // A distance at or below the status bar height counts as top. For example, with a
            // height of 72, a distance of 60 is top and a distance of 100 is not.
            val isTop = distanceFromTopOfScreen().orDefault() <= statusBarHeight
            // The screen is restyled only when the layout crosses the threshold, so calling this
            // on every scroll step on the same side costs nothing.
            if (isTop != isAtTopOfScreen) {
                isAtTopOfScreen = isTop
                updateStatusBarAndToolbarState(isTop)
            }
        }
    }

    /**
     * All five updates take the same flag, so the status bar, the text tone, the background, the
     * icons and the nickname always change together.
     */
    private fun updateStatusBarAndToolbarState(isAtTopOfScreen: Boolean) {
        updateStatusBar(isAtTopOfScreen)
        updateStatusBarText(isAtTopOfScreen)
        updateToolbar(isAtTopOfScreen)
        updateToolbarImages(isAtTopOfScreen)
        updateToolbarNicknameVisibility(isAtTopOfScreen)
    }

    private fun updateStatusBar(isAtTopOfScreen: Boolean) {
        configureStatusBar(if (isAtTopOfScreen) Color.WHITE else Color.TRANSPARENT)
    }

    private fun updateToolbarNicknameVisibility(isAtTopOfScreen: Boolean) {
        textToolbarNickName.visibility = if (isAtTopOfScreen) View.VISIBLE else View.GONE
    }

    private fun updateStatusBarText(isAtTopOfScreen: Boolean) {
        // Light status bar text is used only over the transparent bar, and dark text is used on
        // the white bar, where light text would not show.
        setStatusBarLightText(activity.window, !isAtTopOfScreen)
    }

    private fun updateToolbar(isAtTopOfScreen: Boolean) {
        layoutProfileToolbar.setBackgroundColor(if (isAtTopOfScreen) Color.WHITE else Color.TRANSPARENT)
    }

    /**
     * Black icons go with the white top state, and white icons go with the transparent state, so
     * they stay visible against either background.
     */
    private fun updateToolbarImages(isAtTopOfScreen: Boolean) {
        @DrawableRes
        val icClose: Int =
            if (isAtTopOfScreen) R.drawable.ico_back_top_navigation_black_24x24 else R.drawable.ico_back_navigation_white_24x24

        @DrawableRes
        val icShare: Int =
            if (isAtTopOfScreen) R.drawable.ico_share_black_24x24 else R.drawable.ico_share_white_24x24

        @DrawableRes
        val icSupport: Int =
            if (isAtTopOfScreen) R.drawable.ico_sellersupport_black_24x24 else R.drawable.ico_sellersupport_white_24x24

        @DrawableRes
        val icEdit: Int =
            if (isAtTopOfScreen) R.drawable.ico_edit_topnav_black_24x24 else R.drawable.ico_edit_topnav_white_24x24

        imgClose.setImageResource(icClose)
        imgStoreShare.setImageResource(icShare)
        imgSellerSupport.setImageResource(icSupport)
        imgStoreSetting.setImageResource(icEdit)
    }

    /**
     * Routes the activity extension through one helper, used both at init and on each state
     * change.
     */
    private fun configureStatusBar(color: Int) {
        activity.configureStatusBar(color)
    }

    private fun applyToolbarTopMargin() {
        // The local value is copied to the field so that the later threshold check uses the same
        // height as the margin.
        val statusBarHeight = activity.getStatusBarHeight()
        this.statusBarHeight = statusBarHeight
        toolbar.applyMargins(top = statusBarHeight)
    }

    /**
     * The caller supplies the location; the seller support tap passes STORE.
     */
    private fun sendSellerSupportEvent(location: String) {
        sendFlurryEvent(
            AnalyticsManager.E.SELLER_SUPPORT,
            mapOf(
                AnalyticsManager.P.Key.EVENT_LOCATION to location
            )
        )
    }

    /**
     * Unlike sendSellerSupportEvent, the location here is fixed to MY_STORE.
     */
    internal fun sendStoreShareEvent() {
        sendFlurryEvent(
            AnalyticsManager.E.STORE_SHARE_COMPLETE,
            mapOf(
                AnalyticsManager.P.Key.EVENT_LOCATION to AnalyticsManager.P.Value.MY_STORE
            )
        )
    }
}
