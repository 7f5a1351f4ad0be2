/*
 * Shows recent-search keywords as removable chips in a flexbox section, taken either from a local
 * Realm store or from a server-supplied list. setUpLayout() fills the section from Realm only when
 * AccountUtil.checkLogin() is false, and those chips delete and refresh through Realm;
 * setUpLayout(List) fills it from KeywordElement items whose chips delete through the API. Tapping
 * a chip opens a member search or a result screen built from the shared mSearchFilter. Each path
 * that adds or removes chips through this class's delete calls ends with checkRecentSearchVisible,
 * which hides the section when the flexbox is empty, and delete-all picks Realm or API by the same
 * login check.
 */
package com.milalix.hellomarket.ui.controller.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.KeywordElement;
import com.milalix.hellomarket.core.net.model.group.RankingKeywordGroup;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.model.realm.SearchItemKeyword;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.view.MaxHeightFlexBoxLayout;
import com.milalix.hellomarket.ui.presentation.member.MemberSearchActivity;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

@SuppressLint("CheckResult")
public class RecentSearchController {

    /**
     * Caps the chips built from the local store; for example, 15 stored keywords show as the first
     * 10.
     */
    private static final int RECENT_LIMIT = 10;
    private Context mContext;
    /**
     * Holds the caller's filter by reference and is changed on each keyword tap (escrow flag and
     * keyword), so the last tapped keyword stays in it; created on first tap if null.
     */
    private SearchFilter mSearchFilter;
    /**
     * Filled by the generated binding when the constructor calls ButterKnife.bind.
     */
    @BindView(R.id.layoutFlexbox)
    MaxHeightFlexBoxLayout mFlexboxLayout;
    @BindView(R.id.layoutRecentSearch)
    View mViewRecentSearch;
    private RealmSearchItemKeywordManager mRealmManager;
    private boolean mIsEscrowOnly;
    private String mViewType;
    private String mSortType;

    public RecentSearchController(Activity activity, boolean isEscrowOnly, SearchFilter searchFilter, String viewType, String sortType) {
        // Binding comes first so the view fields are set before any setUpLayout call; the activity
        // also serves as the Context for inflation and as the Activity later cast for API
        // requests.
        ButterKnife.bind(this, activity);
        mIsEscrowOnly = isEscrowOnly;
        mContext = activity;
        mSearchFilter = searchFilter;
        mRealmManager = new RealmSearchItemKeywordManager(activity);
        mViewType = viewType;
        mSortType = sortType;
    }

    public void setUpLayout() {

        // Clearing first makes repeated calls rebuild the chips rather than append to them.
        mFlexboxLayout.removeAllViews();

        // When checkLogin is true this returns with the flexbox emptied and the section's
        // visibility left as it was.
        if (AccountUtil.checkLogin()) {
            return;
        }

        List<SearchItemKeyword> dataList = mRealmManager.selectKeywordList();
        if (CollectionUtils.isNotEmpty(dataList)) {
            mViewRecentSearch.setVisibility(View.VISIBLE);
            setUpList(dataList);
        } else {
            mViewRecentSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Counts chips actually shown, which can be fewer than the data given when the flexbox stops
     * accepting chips or the list was capped at RECENT_LIMIT.
     */
    public int getItemCount() {
        return mFlexboxLayout.getChildCount();
    }

    public void setUpLayout(List<KeywordElement> dataList) {

        mFlexboxLayout.removeAllViews();

        // Only shows the section here; an empty list is left to the final checkRecentSearchVisible
        // to hide it.
        if (CollectionUtils.isNotEmpty(dataList)) {
            mViewRecentSearch.setVisibility(View.VISIBLE);
        }

        // fromIterable with no scheduler emits synchronously on this thread, so all chips are
        // added before the visibility check below runs.
        Observable.fromIterable(dataList)
                .forEach(searchItemKeyword -> {

                    // Returning skips only this element; later elements are checked too, so once
                    // the layout reports it is full the rest are dropped.
                    if (!mFlexboxLayout.canAdd()) {
                        return;
                    }

                    // With no parent, the XML root's layout attributes are not applied; addView
                    // gives the chip the flexbox's default layout params.
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.widget_search_keyowrd, null);
                    ImageView imgProfile = view.findViewById(R.id.imgProfile);
                    TextView textKeyword = view.findViewById(R.id.textKeyword);

                    // The literal comes first so a null type counts as a keyword chip.
                    if ("member".equals(searchItemKeyword.type)) {
                        imgProfile.setVisibility(View.VISIBLE);
                    } else {
                        imgProfile.setVisibility(View.GONE);
                    }

                    textKeyword.setText(searchItemKeyword.keyword);
                    view.findViewById(R.id.layoutDelete).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // Server delete by the element id; the chip is removed only after a
                            // 200 response.
                            deleteKeyword(view, searchItemKeyword.id);
                        }
                    });

                    view.findViewById(R.id.layoutRoot).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {

                            if ("member".equals(searchItemKeyword.type)) {
                                IntentBuilder.getBuilder(mContext, MemberSearchActivity.class)
                                        .withParams("SEARCH_KEYWORD", searchItemKeyword.keyword)
                                        .startActivity();
                            } else {

                                // Created only when the caller passed no filter; later taps reuse
                                // the same object.
                                if (mSearchFilter == null) {
                                    mSearchFilter = new SearchFilter();
                                }
                                mSearchFilter.isEscrowOnly = mIsEscrowOnly;
                                mSearchFilter.keyword = searchItemKeyword.keyword;

                                // CLEAR_TOP reuses an existing result screen in the task and
                                // closes activities above it instead of stacking another.
                                IntentBuilder.getBuilder(mContext, NewSearchResultActivity.class)
                                        .withParams("SEARCH_FILTER", mSearchFilter)
                                        .withParams("EXTRA_ITEM_VIEW_TYPE", mViewType)
                                        .withParams("EXTRA_ITEM_SORT_TYPE", mSortType)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .withFinish(true)
                                        .startActivity();

                                // Analytics fire only for keyword chips, after navigation has
                                // started.
                                sendRecentEvent();
                                sendSearchTryEvent();
                            }
                        }
                    });
                    mFlexboxLayout.addView(view);
                });

        checkRecentSearchVisible();
    }

    private void setUpList(List<SearchItemKeyword> dataList) {

        // subList keeps the first RECENT_LIMIT entries in the order selectKeywordList returned
        // them.
        if (dataList.size() > RECENT_LIMIT) {
            dataList = dataList.subList(0, RECENT_LIMIT);
        }

        Observable.fromIterable(dataList)
                .forEach(searchItemKeyword -> {

                    @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.widget_search_keyowrd, null);
                    ImageView imgProfile = view.findViewById(R.id.imgProfile);
                    TextView textKeyword = view.findViewById(R.id.textKeyword);

                    // isMember decides both the profile icon and which screen a tap opens.
                    if (searchItemKeyword.isMember()) {
                        imgProfile.setVisibility(View.VISIBLE);
                    } else {
                        imgProfile.setVisibility(View.GONE);
                    }

                    textKeyword.setText(searchItemKeyword.getKeyword());

                    view.findViewById(R.id.layoutDelete).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // Local chips are deleted by keyword text, with no server call, and
                            // the chip goes at once.
                            mRealmManager.deleteKeyword(searchItemKeyword.getKeyword());
                            mFlexboxLayout.removeView(view);
                            checkRecentSearchVisible();
                        }
                    });

                    view.findViewById(R.id.layoutRoot).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {

                            if (searchItemKeyword.isMember()) {
                                IntentBuilder.getBuilder(mContext, MemberSearchActivity.class)
                                        .withParams("SEARCH_KEYWORD", searchItemKeyword.getKeyword())
                                        .startActivity();
                            } else {
                                if (mSearchFilter == null) {
                                    mSearchFilter = new SearchFilter();
                                }
                                mSearchFilter.isEscrowOnly = mIsEscrowOnly;
                                mSearchFilter.keyword = searchItemKeyword.getKeyword();

                                IntentBuilder.getBuilder(mContext, NewSearchResultActivity.class)
                                        .withParams("SEARCH_FILTER", mSearchFilter)
                                        .withParams("EXTRA_ITEM_VIEW_TYPE", mViewType)
                                        .withParams("EXTRA_ITEM_SORT_TYPE", mSortType)
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .withFinish(true)
                                        .startActivity();
                            }

                            // Saving again with the current time marks the keyword as just used,
                            // for member and keyword chips alike.
                            searchItemKeyword.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                            mRealmManager.insertKeyword(searchItemKeyword);
                        }
                    });
                    mFlexboxLayout.addView(view);
                });

        checkRecentSearchVisible();
    }

    private void deleteAllKeyword() {

        // The cast holds because mContext is the Activity passed to the constructor.
        new ApiRequestManager.ApiRequestBuilder<RankingKeywordGroup>((Activity) mContext)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<RankingKeywordGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // If building the call throws, the error is logged and null is returned.
                        try {
                            return apiService.deleteKeywords();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(RankingKeywordGroup result) throws Exception {
                        // Chips are cleared only when the response body's status is 200; other
                        // statuses leave them shown.
                        if (result.status == 200) {
                            mFlexboxLayout.removeAllViews();
                            checkRecentSearchVisible();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    /**
     * view is the chip to remove on success and keywordIdx the server id sent in the request.
     */
    private void deleteKeyword(View view, String keywordIdx) {

        new ApiRequestManager.ApiRequestBuilder<RankingKeywordGroup>((Activity) mContext)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<RankingKeywordGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            return apiService.deleteKeyword(keywordIdx);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(RankingKeywordGroup result) throws Exception {
                        if (result.status == 200) {
                            mFlexboxLayout.removeView(view);
                            checkRecentSearchVisible();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    private void checkRecentSearchVisible() {
        // Child count, not a data list, decides visibility, so it reflects canAdd limits and
        // deletions.
        if (mFlexboxLayout.getChildCount() <= 0) {
            mViewRecentSearch.setVisibility(View.GONE);
        } else {
            mViewRecentSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes only to the local Realm store, whatever the login state.
     */
    public void insertKeyword(String keyword) {
        mRealmManager.insertKeyword(keyword);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // butter knife event
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @OnClick(R.id.textRecentDeleteAll)
    void onDeleteAllClick() {

        // Not logged in: wipe Realm and the chips at once; logged in: ask the server, and chips
        // clear only on a 200 reply.
        if (!AccountUtil.checkLogin()) {
            mRealmManager.deleteAllKeyword();
            mFlexboxLayout.removeAllViews();
            mViewRecentSearch.setVisibility(View.GONE);
        } else {
            deleteAllKeyword();
        }
    }

    /**
     * Sent only from keyword chips built by setUpLayout(List).
     */
    private void sendRecentEvent() {
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.SEARCH_RECENT)
                .sendEvent();
    }

    /**
     * Records a search attempt tagged with the search screen as its location.
     */
    private void sendSearchTryEvent() {
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.SEARCH_TRY)
                .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.SEARCH_SCREEN)
                .sendEvent();
    }
}
