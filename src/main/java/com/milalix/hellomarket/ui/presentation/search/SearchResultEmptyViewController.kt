/*
 * Sets up the "show all items" button on an empty search-result view; ButterKnife binds the button
 * from the activity when the object is constructed. One of the two setup methods must then be
 * called to attach the click handler. A click from the member profile screen posts
 * MemberProfileCustomizeSettingRefreshEvent(false). From any other screen it clears the
 * custom-setting checkbox preference and posts CustomizeSettingRefreshEvent(false).
 */
package com.milalix.hellomarket.ui.presentation.search

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.external.eventbus.CustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.MemberProfileCustomizeSettingRefreshEvent
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.persistence.pref.Pref

@SuppressLint("NonConstantResourceId")
class SearchResultEmptyViewController
(val mActivity: AppCompatActivity, private val enteredScreen: String) {
    // Set by ButterKnife.bind in init, and read only by setListener.
    @BindView(R.id.btnShowAllItems)
    lateinit var mBtnShowAllItems: TextView
    private var mOnSearchResultEmptyListener: OnSearchResultEmptyListener? = null
    private var mIsSearch = false
    private var mIsRegistered = false
    private var mSearchFilter: SearchFilter? = null


    init {
        // Looks up btnShowAllItems in the activity's views, so the activity's content view must
        // already be set and must contain that id.
        ButterKnife.bind(this, mActivity)
    }

    fun setUpSearchResultEmptyViewController() {
        setListener()
    }

    // Stores the filter and flags, then attaches the same click handler as the no-argument
    // overload; calling either method again replaces the previous handler.
    fun setUpSearchResultEmptyViewController(searchFilter: SearchFilter, isRegistered: Boolean, isSearch: Boolean = false) {
        mSearchFilter = searchFilter
        mIsRegistered = isRegistered
        mIsSearch = isSearch
        setListener()
    }

    private fun setListener() {
        mBtnShowAllItems.setOnClickListener {
            // enteredScreen is compared with the type string of the member profile ActivityType.
            if (enteredScreen == ActivityType.MEMBER_PROFILE_ACTIVITY.type) {
                EventBusUtil.post(MemberProfileCustomizeSettingRefreshEvent(false))
            } else {
                // The preference is cleared before the event is posted, so a handler that reads it
                // after receiving the event sees it unchecked.
                Pref.setCustomSettingCheckBox(false)
                mSearchFilter?.filteredCount
                EventBusUtil.post(CustomizeSettingRefreshEvent(false))
            }
        }
    }

    // The listener is not kept; the interface declares no callbacks.
    fun setOnSearchResultEmptyListener(listener: OnSearchResultEmptyListener) {
    }

    interface OnSearchResultEmptyListener
}
