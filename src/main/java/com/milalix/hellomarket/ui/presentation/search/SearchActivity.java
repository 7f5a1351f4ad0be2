/*
 * Runs the search-entry screen, where the user types a keyword or picks one, and hands the search
 * off to the result screen. Each text change updates mCurrentQuery and, when it is not blank,
 * requests up to 10 suggestions; replies for an older query are dropped. A search-key press or a
 * suggestion choice writes the keyword into mSearchFilter and opens the result screen. Popular
 * keywords are loaded in doBackground. On each resume, logged-in users get recent items and recent
 * keywords fetched in parallel, and the mIsFinished flag makes the second success call
 * checkFolding. The screen listens to the event bus only between onResume and onPause.
 */
package com.milalix.hellomarket.ui.presentation.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arlib.floatingsearchview.suggestions.SearchSuggestionAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.SearchKeywordEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.KeywordCategoryElement;
import com.milalix.hellomarket.core.net.model.KeywordElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.core.net.model.group.RankingKeywordGroup;
import com.milalix.hellomarket.core.net.model.group.SearchSuggestGroup;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.component.adapter.SearchSuggestionsAdapter;
import com.milalix.hellomarket.ui.controller.search.PopularKeywordController;
import com.milalix.hellomarket.ui.controller.search.RecentItemViewController;
import com.milalix.hellomarket.ui.controller.search.RecentSearchController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Adds nothing to Hilt_SearchActivity beyond the screen itself, so dependency injection for this
 * screen goes through that superclass.
 */
@AndroidEntryPoint
public class SearchActivity extends Hilt_SearchActivity {

    @BindView(R.id.layoutRoot)                  View mLayoutRoot;
    /**
     * Visible only while the query is non-blank; a back press hides it before it can close the
     * screen.
     */
    @BindView(R.id.recyclerSuggestion)          RecyclerView mRecyclerSuggestion;
    @BindView(R.id.editKeyword)                 AppCompatEditText mEditKeyword;
    @BindView(R.id.imgKeywordClear)             AppCompatImageButton mImgKeywordClear;
    @BindView(R.id.imgBack)                     AppCompatImageView mImgBack;

    // 에스크로 전용 검색결과인지 여부
    private boolean mIsEscrowOnly;

    // 이전 화면에서 선정한 필터값 (멤버변수로 계속 가지고 있는 이유는 검색어 검색 시
    // searchFilter을 검색 결과 화면으로 같이 넘겨줘야 하기 때문이다.)
    private SearchFilter mSearchFilter;

    // 보기 타입
    private String mViewType;

    // 정렬 타입
    private String mSortType;

    // 이전에 입력된 검색어
    private String mKeyword;

    // 인기 검색어 list
    private PopularKeywordController mPopularKeywordController;

    // 최근 검색어 list
    private RecentSearchController mRecentSearchController;

    // 최근 상품 list
    private RecentItemViewController mRecentItemController;

    /**
     * Set on every text change and read by onSearchAction as the keyword to search and by the
     * suggestion callback to drop stale replies; it stays null until the first text change.
     */
    private String mCurrentQuery;                   // 현재 검색 쿼리

    /**
     * Created in setUp and attached in setUpSuggestionList; the null check in clearSuggestAdapter
     * covers text changes that arrive before setUp.
     */
    private SearchSuggestionsAdapter mAdapter;

    // 최근 본 상품, 최근 검색어 API 중 하나가 먼저 끝났는지 여부
    private boolean mIsFinished;

    /**
     * Restarts the popular-keyword animation, loads or lays out the recent sections for the
     * current login state, and logs a screen-open event on every resume, not only the first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBusUtil.register(this);

        // Reset on each resume so the next pair of recent-items and recent-keywords responses
        // repeats the handshake that triggers checkFolding.
        mIsFinished = false;

        if (mPopularKeywordController != null) {
            mPopularKeywordController.startAnimation();
        }

        // When logged in, both lists come from the server and checkFolding waits for both replies.
        // Otherwise the controllers are laid out with no arguments and folding is checked at once;
        // this branch assumes setUp has already created both controllers.
        if (AccountUtil.checkLogin()) {
            // 로그인한 사람이면 최근 본 상품, 검색어를 가져오는 API를 호출한다.
            bindGetRecentItems();
            bindGetSearchedKeywords();
        } else {
            // 비로그인한 사람이면 접기처리한다.
            mRecentSearchController.setUpLayout();
            mRecentItemController.setUpList();

            checkFolding();
        }

        sendSearchScreenOpenEvent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so events are handled only while the screen
        // is in the foreground.
        EventBusUtil.unRegister(this);

        if (mPopularKeywordController != null) {
            mPopularKeywordController.stopAnimation();
        }
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Both extras are optional: a missing flag reads as false, and a missing filter leaves
        // mSearchFilter null until setSearchFilter creates one.
        mIsEscrowOnly = this.getIntent().getBooleanExtra("IS_ESCROW_ONLY", false);
        mSearchFilter = this.getIntent().getParcelableExtra("SEARCH_FILTER");

        // 아이템 View 타입
        mViewType     = this.getIntent().getStringExtra("EXTRA_ITEM_VIEW_TYPE");

        // 아이템 Sort 타입
        mSortType     = this.getIntent().getStringExtra("EXTRA_ITEM_SORT_TYPE");

        // The keyword carried over from the previous screen, shown in the input by
        // setKeywordIfExistEnteredKeyword.
        mKeyword = getIntent().getStringExtra("SEARCH_KEYWORD");

        // The controllers built next take the escrow flag, the filter as read from the intent, and
        // the view and sort types, so those fields must be read first.
        mAdapter = new SearchSuggestionsAdapter(this);

        // 최근 검색어 관련 controller
        mRecentSearchController = new RecentSearchController(this, mIsEscrowOnly, mSearchFilter, mViewType, mSortType);

        // 인기 검색어 controller
        mPopularKeywordController = new PopularKeywordController(this, mIsEscrowOnly, mViewType, mSortType);

        // 최근 상품 본 controller
        mRecentItemController = new RecentItemViewController(this);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_search;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Closes the screen directly, skipping the suggestion-hiding step in onBackPressed.
        mImgBack.setOnClickListener(v -> finish());
        setUpSearchInput();
        setUpSuggestionList();
    }

    /**
     * Whenever the adapter invokes the bind-suggestion callback for an item, that item's keyword
     * is searched as a non-typed search.
     */
    private void setUpSuggestionList() {
        mRecyclerSuggestion.setAdapter(mAdapter);

        SearchSuggestionAdapter.OnBindSuggestionCallback callback =
                (SearchSuggestionAdapter.OnBindSuggestionCallback<KeywordElement>)
                        (suggestionView, item, itemPosition) -> setSuggestionClicked(item);

        mAdapter.setOnBindSuggestionCallback(callback);
    }

    /**
     * Posts the keyword on the event bus so listeners such as SearchRecentFragment can store it as
     * a recent search, then opens the results with doTyping false. Any exception is only logged,
     * so the screen stays open.
     */
    private void setSuggestionClicked(KeywordElement item) {
        try {
            EventBusUtil.post(new SearchKeywordEvent(item.keyword));

            // 인기검색어, 현재 enter, 검색 클릭으로 검색하기 위해 공통 로직 path..
            setSearchFilter(false, item.keyword);
            startSearchActivity(false);

            sendSearchTryEvent();

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Attaches the watcher before prefilling the keyword, so the prefill passes through the same
     * update path as typing.
     */
    private void setUpSearchInput() {
        mEditKeyword.requestFocus();

        // 검색 입력창 부분
        mEditKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 검색중인 텍스트
                mCurrentQuery = s.toString();
                // Each change triggers a suggestion request for the non-blank text, with no delay
                // between keystrokes.
                handleTextChanged(mCurrentQuery);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 개별 검색 X 클릭시
        mImgKeywordClear.setOnClickListener(v -> mEditKeyword.setText(""));

        // EditText에서 검색 동작 동작에 대한 이벤트 리세트
        mEditKeyword.setOnEditorActionListener((v, actionId, event) -> onSearchAction(actionId));

        // The text watcher is already attached, so setting the carried-over keyword fires
        // onTextChanged, which fills mCurrentQuery and requests suggestions for it.
        setKeywordIfExistEnteredKeyword(mKeyword);
    }

    // 이전에 입력된 검색어가 있으면 보여주기
    private void setKeywordIfExistEnteredKeyword(String keyword) {
        if (StringUtils.isBlank(keyword)) return;

        // Sets the text before the cursor move, because the selection index must be within the new
        // text.
        mEditKeyword.setText(keyword);

        // 커서를 해당 글자 뒤에 두기
        mEditKeyword.setSelection(keyword.length());
    }

    /**
     * Blank input, such as "   ", clears the adapter and hides both the list and the clear button.
     * Any other input fetches suggestions and shows both.
     */
    private void handleTextChanged(final String query) {
        // 'clear' 버튼과 추천 검색어 목록에 대한 업데이트
        if (StringUtils.isNotBlank(query)) {
            bindGetSearchSuggests(query);

            mImgKeywordClear.setVisibility(View.VISIBLE);
            mRecyclerSuggestion.setVisibility(View.VISIBLE);
        } else {
            clearSuggestAdapter();

            mRecyclerSuggestion.setVisibility(View.GONE);
            mImgKeywordClear.setVisibility(View.GONE);
        }
    }


    private void clearSuggestAdapter() {
        if (mAdapter != null) {
            mAdapter.clearData();
        }
    }

    /**
     * Returns false for editor actions other than search, so the platform applies its default
     * handling. For search it stores the typed query as a recent keyword through the controller
     * rather than through the event bus, with doTyping true.
     */
    boolean onSearchAction(int actionId) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;

        setSearchFilter(true, mCurrentQuery);

        startSearchActivity(true);

        mRecentSearchController.insertKeyword(mCurrentQuery);

        sendSearchTryEvent();

        return true;
    }

    // 검색 화면 이동
    private void startSearchActivity(boolean doTyping) {
        // Sends the shared filter plus the view and sort types. FLAG_ACTIVITY_CLEAR_TOP reuses a
        // result screen already in the task and clears the activities above it.
        IntentBuilder.getBuilder(this, NewSearchResultActivity.class)
             .withParams("SEARCH_DOTYPING", doTyping)
             .withParams("SEARCH_FILTER", mSearchFilter)
             .withParams("EXTRA_ITEM_VIEW_TYPE", mViewType)
             .withParams("EXTRA_ITEM_SORT_TYPE", mSortType)
             .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
             .withFinish(true)
             .startActivity();
    }

    /**
     * Creates the filter lazily when no filter came with the intent, then overwrites only the
     * typing flag, escrow flag and keyword. Other values chosen on the previous screen are kept.
     */
    private void setSearchFilter(boolean doTyping, String keyword) {
        if (mSearchFilter == null) {
            mSearchFilter = new SearchFilter();
        }

        mSearchFilter.doTyping      = doTyping;
        mSearchFilter.isEscrowOnly  = mIsEscrowOnly;
        mSearchFilter.keyword       = keyword;
    }

    @Override
    protected void doBackground() throws Throwable {
        // Popular keywords load once per setup, not on every resume.
        bindGetRankingKeywordList();
    }

    /**
     * Expands the popular keywords only when both recent items and recent searches are empty. For
     * example, 0 items and 3 keywords leaves the section as it is. Exceptions, such as
     * uninitialised controllers, are only logged.
     */
    private void checkFolding() {
        try {
            if (mRecentItemController.getItemCount() == 0 && mRecentSearchController.getItemCount() == 0) {
                mPopularKeywordController.openPopularKeyowrd();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    // 인기 검색어 리스트 API Call
    private void bindGetRankingKeywordList() {
        new ApiRequestManager.ApiRequestBuilder<RankingKeywordGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<RankingKeywordGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        try {
                            return api.getRankingKeywords();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            // A null call here is passed to ApiRequestManager in place of a
                            // request.
                            return null;
                        }
                    }

                    @Override
                    public void success(RankingKeywordGroup result) {
                        mPopularKeywordController.setUpKeyowrds(result.list);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Passing null on failure lets the controller set up its empty state,
                        // rather than leaving the section untouched.
                        mPopularKeywordController.setUpKeyowrds(null);
                    }
                })
                .build().start();
    }

    // 최근 검색어 리스트 API Call
    private void bindGetSearchedKeywords() {
        new ApiRequestManager.ApiRequestBuilder<RankingKeywordGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<RankingKeywordGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        try {
                            return api.getMeSearchKeywords();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(RankingKeywordGroup result) {
                        // Fills the recent-keyword section from the list in the result.
                        mRecentSearchController.setUpLayout(result.list);

                        // Whichever of the two recent requests succeeds second finds the flag
                        // already true and runs checkFolding. For example, if items return first,
                        // the flag goes from false to true, and the keyword reply then triggers
                        // the check. A failed request never sets the flag, so the check then does
                        // not run.
                        if (mIsFinished) {
                            checkFolding();
                        }

                        mIsFinished = true;
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // do nothing...
                    }
                })
                .build().start();
    }

    // 최근 본 상품 리스트 API Call
    private void bindGetRecentItems() {
        new ApiRequestManager.ApiRequestBuilder<ItemGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<ItemGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        try {
                            return api.getVisitItems();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(ItemGroup result) {
                        // Mirrors the keyword callback: the second of the two successes runs
                        // checkFolding.
                        mRecentItemController.setUpList(result.list);

                        if (mIsFinished) {
                            checkFolding();
                        }

                        mIsFinished = true;
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // do nothing...
                    }
                })
                .build().start();
    }

    /**
     * The first back press only hides a visible suggestion list; the next one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mRecyclerSuggestion.getVisibility() == View.VISIBLE) {
            mRecyclerSuggestion.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cleans special characters and surrounding spaces for the request only and skips blank
     * results. The reply is still matched against the raw keyword.
     */
    private void bindGetSearchSuggests(final String keyword) {
        String modifiedKeyword = StringUtils.removeSpecialCharacter(keyword);
        modifiedKeyword = StringUtils.trim(modifiedKeyword);
        if (StringUtils.isBlank(modifiedKeyword)) {
            return;
        }

        final Map<String, Object> param = new HashMap<>();
        param.put("q", modifiedKeyword);
        // Asks the server for at most 10 suggestions.
        param.put("limit", 10);

        new ApiRequestManager.ApiRequestBuilder<SearchSuggestGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<SearchSuggestGroup>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        try {
                            return api.getSearchSuggests(param);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(SearchSuggestGroup result) {
                        // Drops replies for outdated input. For example, if "ab" is answered after
                        // the user has typed "abc", "ab" does not equal mCurrentQuery and the
                        // reply is ignored.
                        if (result.status == 200 && keyword.equals(mCurrentQuery)) {
                            mAdapter.setKeyword(keyword);

                            List<KeywordElement> items = new ArrayList<>();
                            if (result.list != null && result.list.size() > 0) {
                                // If the first suggestion has categories, it is listed once on its
                                // own, followed by one row per category entry. Each of those rows
                                // has the same keyword, with the entry's first category as parent
                                // and its second as child. Missing levels take the fields of a
                                // fresh KeywordCategoryElement. For example, "shoes" with two
                                // entries gives shoes, shoes/cat1, shoes/cat2, then the other
                                // suggestions.
                                KeywordElement keyElement = result.list.get(0);

                                // 첫 번째 추천어에 카테고리가 있으면 카테고리별 항목으로 펼친다.
                                if (keyElement.categories != null && keyElement.categories.size() > 0) {
                                    items.add(keyElement);

                                    for (KeywordCategoryElement keywordCategory : keyElement.categories) {
                                        KeywordCategoryElement parentCategory = new KeywordCategoryElement();
                                        KeywordCategoryElement childCategory = new KeywordCategoryElement();

                                        if (keywordCategory.category != null && keywordCategory.category.size() > 0) {
                                            parentCategory = keywordCategory.category.get(0);
                                        }
                                        if (keywordCategory.category != null && keywordCategory.category.size() > 1) {
                                            childCategory = keywordCategory.category.get(1);
                                        }

                                        KeywordElement item = new KeywordElement();
                                        item.keyword = keyElement.keyword;
                                        item.parentCategoryId = parentCategory.id;
                                        item.parentCategoryName = parentCategory.name;
                                        item.childCategoryId = childCategory.id;
                                        item.childCategoryName = childCategory.name;

                                        items.add(item);
                                    }

                                    // Removed so the addAll below does not list the expanded
                                    // keyword a second time.
                                    result.list.remove(keyElement);
                                }

                                items.addAll(result.list);
                            }

                            // The typed keyword is always the first row, marked with isMember,
                            // even when the server returns no suggestions.
                            KeywordElement item = new KeywordElement();
                            item.keyword = keyword;
                            item.isMember = true;
                            items.add(0, item);

                            mAdapter.setData(items);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // do nothing
                    }
                })
                .build().start();
    }

    /**
     * Logged on each search try, whether it starts from a suggestion or from the search key.
     */
    private void sendSearchTryEvent() {
        AnalyticsManager.getBuilder()
                        .setEvent(AnalyticsManager.E.SEARCH_TRY)
                        .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.SEARCH_SCREEN)
                        .sendEvent();
    }

    private void sendSearchScreenOpenEvent() {
        AnalyticsManager.getBuilder()
                        .setEvent(AnalyticsManager.E.SEARCH_SCREEN_OPEN)
                        .sendEvent();
    }

}
