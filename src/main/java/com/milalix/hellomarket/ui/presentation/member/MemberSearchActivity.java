/*
 * Shows paged member search results for a keyword and lets the user search again from the toolbar.
 * Every load goes through bindData: the first load, pull-to-refresh, the next page, and both
 * retries. Its request parameters come from the recycler's current page and limit plus mKeyword.
 * Submitting a new query stores the keyword and calls onRefresh, which resets the recycler's
 * paging before a REFRESH load so that the adapter is cleared. On success the results are appended
 * and the background colour is set from the total item count. On failure the action type is handed
 * to the recycler's error handling.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.ui.component.adapter.MemberRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MemberSearchActivity extends BaseHelloMarketActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {

    /**
     * Filled by MemberSearchActivity_ViewBinding through a required lookup, so the layout must
     * contain this id.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    private MemberRecAdapter mAdapter;
    /**
     * Current search term: first the intent extra, then replaced on each query submission, and
     * sent as the keyword parameter with '^' removed.
     */
    private String mKeyword;
    /**
     * Created only in onCreateOptionsMenu, so it is null until the menu is built; that is why both
     * request callbacks null-check it.
     */
    private SearchView mSearchView;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // getStringExtra returns null when the extra is absent; the title and getParam both read
        // this value.
        mKeyword = getIntent().getStringExtra("SEARCH_KEYWORD");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Uses mKeyword, so setUp must already have stored it.
        getSupportActionBar().setTitle(mKeyword);

        mAdapter = new MemberRecAdapter(this);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, getResources().getDimensionPixelSize(R.dimen.list_divider_long),0,R.color.very_light_gray));
        // This activity is the target of all three recycler callbacks: load more, refresh and
        // error retry.
        mSuperRecyclerView.setupMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);

        // Shown while the adapter is empty; success on the first page may replace its text with a
        // keyword-specific message.
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyMemberSearch());
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load uses DEFAULT, so nothing is cleared and no result message is requested.
        bindData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    /**
     * actionType decides whether success clears the adapter (only REFRESH does) and is passed to
     * the recycler's onError on failure. resultMessageType is TOAST only when called from
     * onRefresh.
     */
    private void bindData(SuperRecyclerView.ListActionType actionType, ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType) throws Exception{
        new ApiRequestManager.ApiRequestBuilder<MemberGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            // getParam reads the recycler's paging state at the moment the call is
                            // built; if it throws, the error is logged and null is returned as the
                            // call.
                            return apiService.searchMembers(getParam());
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(MemberGroup retData) throws Exception {
                        // MORE, MORE_RETRY and DEFAULT append instead. For example, page 2's
                        // results land after page 1's items.
                        if(actionType.equals(SuperRecyclerView.ListActionType.REFRESH))
                            mAdapter.clear();

                        mAdapter.addAll(retData.list);

                        // Drops focus from the search field once results arrive.
                        if(mSearchView != null)
                            mSearchView.clearFocus();

                        // Only an empty first page (page below 2) swaps in the message naming the
                        // keyword; an empty later page leaves the existing items as they are.
                        if(mSuperRecyclerView.getPage() < 2){
                            if(retData.list == null || retData.list.size() == 0){
                                mSuperRecyclerView.setEmptyHtmlText(getString(R.string.empty_search_simple_argument_title,mKeyword));
                                mSuperRecyclerView.setBackgroundColor(Color.WHITE);
                            }
                        }
                        /**
                         * item都不存在 改回白色
                         */
                        if(mAdapter.getBasicItemCount() > 0){
                            // Decided by the adapter's total items, not by this page, so it sets
                            // the final colour even after the block above: any items give light
                            // gray, none give white.
                            mSuperRecyclerView.setBackgroundColor(ContextCompat.getColor(MemberSearchActivity.this, R.color.very_light_gray));
                        }else{
                            mSuperRecyclerView.setBackgroundColor(Color.WHITE);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The recycler decides how to show the failure from the failed action
                        // type.
                        if(mSuperRecyclerView != null)
                            mSuperRecyclerView.onError(actionType);

                        if(mSearchView != null)
                            mSearchView.clearFocus();
                    }
                })
                .build()
                .start();
    }
    private Map<String, Object> getParam()throws Exception {
        Map<String, Object> map = new HashMap<>();
        // onRefresh resets the page controller before its request, so a new keyword starts again
        // from the recycler's initial page.
        map.put("page", mSuperRecyclerView.getPage());
        map.put("limit", mSuperRecyclerView.getLimit());
        // String.replace is literal, not a regex, and removes every caret: "a^b^" is sent as "ab".
        map.put("keyword", mKeyword.replace("^",""));
        return map;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        mSuperRecyclerView.setFocusableInTouchMode(true);
        // Built with the toolbar's themed context so the search view picks up the toolbar theme.
        mSearchView = new SearchView(getSupportActionBar().getThemedContext());

        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)mSearchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(ContextCompat.getColor(this, R.color.deep_gray));
        searchAutoComplete.setTextColor(ContextCompat.getColor(this, R.color.very_deep_gray));
        // COMPLEX_UNIT_PX because getDimension already returns pixels; the default SP unit would
        // scale the size a second time.
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.searchview_text_size));

        ImageView close = (ImageView) mSearchView.findViewById(R.id.search_close_btn);
        // Converts 3dp of horizontal padding on the close button to pixels for this screen's
        // density.
        close.setPadding(DisplayUtil.PixelFromDP(this, 3), 0, DisplayUtil.PixelFromDP(this, 3), 0);
        mSearchView.setQueryHint(getString(R.string.hint_user_keyword));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                try {
                    // The title and mKeyword are updated before onRefresh, so getParam sends the
                    // new term. Then the list scrolls back to the top.
                    getSupportActionBar().setTitle(s);
                    InputMethodManager imm = (InputMethodManager) MemberSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
                    mKeyword = s;
                    onRefresh();
                    mSuperRecyclerView.getRecyclerView().scrollToPosition(0);
                }catch (Exception e){
                    Log.e(e.getMessage(), e);
                }
                // Returning false lets SearchView carry on with its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        MenuItem item = menu.add(Menu.NONE, 2, Menu.NONE, R.string.action_search);
        item.setActionView(mSearchView);
        item.setIcon(R.drawable.ico_actionbar_search);
        // COLLAPSE_ACTION_VIEW shows the item as the search icon, which expands into mSearchView
        // when tapped.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        try {
            // The page that is sent comes from the recycler's paging state; the results are
            // appended.
            bindData(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onMoreRetry() {
        try {
            bindData(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            // Retries with DEFAULT, so the reloaded results are appended without clearing the
            // adapter.
            bindData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onRefresh() {
        try {
            // The page controller is reset first so the request starts again from the first page;
            // this is the only load that asks for a TOAST result message.
            if(mSuperRecyclerView != null)
                mSuperRecyclerView.initPageController();
            bindData(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_super_recycler_view;
    }
}
