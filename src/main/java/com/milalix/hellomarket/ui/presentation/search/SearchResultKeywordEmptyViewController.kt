/*
 * Shows the empty-search-result view for a keyword: the searched keyword, styled, followed by a
 * fixed "no result" message, plus add or delete buttons for registering that keyword. The init
 * block binds the views against the activity, and setUpSearchKeywordEmptyViewController stores the
 * filter and flags that the click handlers read later. Each click first checks login, then sends
 * the filter's keyword, child category and any non-empty price bounds to the server. On a 200
 * status the handler shows a toast, flips mIsRegistered and re-runs setUpButtonVisibility so the
 * buttons match the new state.
 */
package com.milalix.hellomarket.ui.presentation.search

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.isKoreanEnglishDashAndNumbersString
import retrofit2.Call
import java.util.HashMap

@SuppressLint("NonConstantResourceId")
class SearchResultKeywordEmptyViewController(val mActivity: AppCompatActivity) {

    /**
     * These lateinit views are filled by ButterKnife.bind in init, so reading them before
     * construction finishes would throw UninitializedPropertyAccessException.
     */
    @BindView(R.id.textSearchKeywordNoResult) lateinit var mTextSearchKeywordNoResult: TextView
    @BindView(R.id.imgAddKeyword) lateinit var mImgAddKeyword: ImageView
    @BindView(R.id.btnAddKeyword) lateinit var mBtnAddKeyword: TextView
    @BindView(R.id.btnDeleteKeyword) lateinit var mBtnDeleteKeyword: TextView

    private var mIsSearched = false
    /**
     * Decides which button is shown, and is toggled after each successful add or delete request.
     */
    private var mIsRegistered = false
    private var mOnSearchResultKeywordEmptyListener: OnSearchResultKeywordEmptyListener? = null

    private var mSearchFilter: SearchFilter? = null

    interface OnSearchResultKeywordEmptyListener {}


    /**
     * Order matters: text and button state are drawn from the new arguments before listeners are
     * attached. A repeat call replaces the previous click listeners rather than adding more.
     */
    fun setUpSearchKeywordEmptyViewController(searchFilter: SearchFilter, isRegistered: Boolean, isSearched: Boolean) {
        mSearchFilter = searchFilter
        mIsRegistered = isRegistered
        mIsSearched = isSearched

        setUpText(searchFilter)
        setUpButtonVisibility(isRegistered)
        setListener()
    }

    private fun setUpText(searchFilter: SearchFilter?) {

        // A null filter or keyword becomes an empty string, so every span below covers the range
        // 0..0 and only the message is visible.
        val keyword: String = searchFilter?.keyword ?: ""
        val searchKeywordNoResultText = mActivity.resources.getString(R.string.empty_search_keyword_no_result)

        // All three spans cover the whole keyword. For "shoes" that is 0..5, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text joined at either edge, such as the message appended
        // later, from inheriting the style.
        val keywordSpan = SpannableString(keyword)
        keywordSpan.setSpan(
            TextAppearanceSpan(mActivity, R.style.Hds_SubTitle_S_Bold),
            0,
            keyword.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        keywordSpan.setSpan(
            TypefaceSpan("pretendard_bold"),
            0,
            keyword.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        keywordSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(mActivity, R.color.hds_indigo_500)
            ),
            0,
            keyword.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets any clickable spans in the text receive touch events.
        mTextSearchKeywordNoResult.movementMethod = LinkMovementMethod.getInstance()
        // TextUtils.concat keeps the keyword's spans. The message follows the keyword directly,
        // with no separator, and stays unstyled.
        mTextSearchKeywordNoResult.text = TextUtils.concat(keywordSpan, searchKeywordNoResultText)
    }

    /**
     * A registered keyword shows only the delete button. Otherwise the add image and add button
     * are shown and delete is hidden.
     */
    internal fun setUpButtonVisibility(isRegistered: Boolean) {
        if (isRegistered) {
            mImgAddKeyword.visibility = View.GONE
            mBtnAddKeyword.visibility = View.GONE
            mBtnDeleteKeyword.visibility = View.VISIBLE
        } else {
            mImgAddKeyword.visibility = View.VISIBLE
            mBtnAddKeyword.visibility = View.VISIBLE
            mBtnDeleteKeyword.visibility = View.GONE
        }
    }

    private fun setListener() {
        mBtnAddKeyword.setOnClickListener {
            // When the user is not logged in, the login screen is started with request code 1001
            // and no request is sent on this click.
            if (!AccountUtil.checkLogin()) {
                AccountUtil.goLoginForResult(mActivity, 1001)
            } else {
                // The keyword must pass isKoreanEnglishDashAndNumbersString. Otherwise a warning
                // toast is shown and the click ends without calling the server.
                if (!(mSearchFilter?.keyword ?: "").isKoreanEnglishDashAndNumbersString()) {
                    val snackAddKeywordWarningText = mActivity.resources.getString(R.string.snack_add_keyword_warning)
                    mActivity.createToast(
                        snackAddKeywordWarningText, 2000, 40
                    ).show()
                    return@setOnClickListener
                }

                bindPostFindItemKeyword()
            }
        }

        mBtnDeleteKeyword.setOnClickListener {
            if (!AccountUtil.checkLogin()) {
                AccountUtil.goLoginForResult(mActivity, 1001)
            } else {
                bindDeleteFindItemKeyword()
            }
        }
    }

    fun setOnSearchResultKeywordEmptyListener(listener: OnSearchResultKeywordEmptyListener) {
        mOnSearchResultKeywordEmptyListener = listener
    }

    init {
        ButterKnife.bind(this, mActivity)
    }

    private fun bindPostFindItemKeyword() {

        // keyword and categoryId are always sent, possibly as empty strings, while the price
        // bounds are added only when non-empty. For example, minPrice "1000" and maxPrice "" send
        // only minPrice.
        val param = HashMap<String, String>()
        param["keyword"] = mSearchFilter?.keyword ?: ""
        param["categoryId"] = mSearchFilter?.childCategoryId ?: ""

        if (StringUtils.isNotEmpty(mSearchFilter?.maxPrice)) {
            param["maxPrice"] = mSearchFilter?.maxPrice ?: ""
        }

        if (StringUtils.isNotEmpty(mSearchFilter?.minPrice)) {
            param["minPrice"] = mSearchFilter?.minPrice ?: ""
        }

        // The builder shows a modal progress indicator while the request runs and reports result
        // messages as toasts.
        ApiRequestBuilder<BaseElement>(mActivity)
            .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(object : RestRequest<BaseElement?> {
                override fun call(service: ApiService): Call<*>? {
                    // The map goes through AndroidUtils.removeNullValueString before it is passed
                    // to postFindItemKeyword.
                    return service.postFindItemKeyword(AndroidUtils.removeNullValueString(param))
                }

                override fun success(data: BaseElement?) {
                    if (data != null) {
                        // Only a non-null response with status 200 changes state. Any other status
                        // leaves the buttons as they were.
                        if (data.status == 200) {
                            val snackAlertAddedKeywordText = mActivity.resources.getString(R.string.alert_added_find_item_keyword)
                            mActivity.createToast(
                                snackAlertAddedKeywordText, 2000, 34
                            ).show()

                            // The flag is toggled rather than set, so a successful add moves false
                            // to true, which shows the delete button.
                            mIsRegistered = !mIsRegistered
                            setUpButtonVisibility(mIsRegistered)
                            mOnSearchResultKeywordEmptyListener?.let {

                            }
                        }
                    }
                }

                // A failure leaves mIsRegistered and the buttons unchanged.
                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }

    private fun bindDeleteFindItemKeyword() {

        // This map is typed String to Any and is cleaned by removeNullBlankValueObject, unlike the
        // add path, but its keys are built the same way.
        val param = HashMap<String, Any>()
        param["keyword"] = mSearchFilter?.keyword ?: ""
        param["categoryId"] = mSearchFilter?.childCategoryId ?: ""
        if (StringUtils.isNotEmpty(mSearchFilter?.maxPrice)) {
            param["maxPrice"] = mSearchFilter?.maxPrice ?: ""
        }
        if (StringUtils.isNotEmpty(mSearchFilter?.minPrice)) {
            param["minPrice"] = mSearchFilter?.minPrice ?: ""
        }

        ApiRequestBuilder<BaseElement>(mActivity)
            .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(object : RestRequest<BaseElement?> {
                override fun call(service: ApiService): Call<*>? {
                    // An exception while building the call is logged, and null is returned to the
                    // builder instead of a Call.
                    return try {
                        service.deleteFindItemKeyword(AndroidUtils.removeNullBlankValueObject(param))
                    } catch (e: Exception) {
                        Log.e(e.message, e)
                        null
                    }
                }

                override fun success(data: BaseElement?) {
                    if (data != null) {
                        if (data.status == 200) {
                            val snackAlertDeleteKeywordText = mActivity.resources.getString(R.string.alert_delete_find_item_keyword)
                            mActivity.createToast(
                                snackAlertDeleteKeywordText, 2000, 34
                            ).show()

                            // After a successful delete, toggling from true to false brings back
                            // the add image and add button.
                            mIsRegistered = !mIsRegistered
                            setUpButtonVisibility(mIsRegistered)
                            mOnSearchResultKeywordEmptyListener?.let {

                            }
                        }
                    }
                }

                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }
}
