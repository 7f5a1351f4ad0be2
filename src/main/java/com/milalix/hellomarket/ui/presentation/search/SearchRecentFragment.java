/*
 * Shows the recent search keywords stored through RealmSearchItemKeywordManager, with a delete-all
 * button. The stored list is loaded in doBackground. Each SearchKeywordEvent, which SearchActivity
 * posts when a suggestion is chosen, inserts the keyword at the top, and the list is capped at 10
 * entries in both the adapter and the store. An adapter observer shows the delete-all button only
 * while entries exist. The event-bus registration and the Realm manager are created in onCreate
 * and released together in onDestroy.
 */
package com.milalix.hellomarket.ui.presentation.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.SearchKeywordEvent;
import com.milalix.hellomarket.model.realm.SearchItemKeyword;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.ui.component.adapter.KeywordRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;

public class SearchRecentFragment extends BaseHelloMarketFragment {

    @BindView(R.id.superRecyclerView)               SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.textAllDelete)                   TextView mTextAllDelete;

    private KeywordRecAdapter mAdapter;
    private RealmSearchItemKeywordManager mRealmManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the views exist, so doBackground and incoming events can use it. It is
        // closed in onDestroy.
        mRealmManager = new RealmSearchItemKeywordManager(getActivity());
        EventBusUtil.register(this);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_search_recent;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new KeywordRecAdapter(getActivity());
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptySearchRecent());

        mAdapter.removeFooterView();

        // Only onChanged is overridden, so the button refreshes on notifyDataSetChanged calls,
        // which every update in this class uses, and not on item-range notifications.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                setUpButtonUI();
            }
        });
    }

    @Override
    protected void doBackground() throws Throwable {
        // Appends the stored keywords to the adapter, then triggers the observer so the delete-all
        // button matches the loaded count.
        mAdapter.addAll(mRealmManager.selectKeywordList());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mRealmManager != null) {
            mRealmManager.close();
        }

        EventBusUtil.unRegister(this);
    }

    /**
     * Marked optional so binding succeeds even if the layout lacks the delete-all view. It clears
     * the store first, then the adapter, and only logs failures.
     */
    @Optional
    @OnClick(R.id.textAllDelete)
    void onAllDeleteClick() {
        try {
            if (mRealmManager != null) {
                mRealmManager.deleteAllKeyword();
            }

            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void setUpButtonUI() {
        try {
            // Hides the button when the count is zero or less, and shows it otherwise.
            if (mAdapter.getBasicItemCount() <= 0) {
                mTextAllDelete.setVisibility(View.GONE);
            } else {
                mTextAllDelete.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void onEventMainThread(SearchKeywordEvent event) {
        try {
            if (mAdapter != null) {
                // The stored entry returned by insertKeyword goes to position 0, so the newest
                // keyword is listed first.
                SearchItemKeyword searchItemKeyword = mRealmManager.insertKeyword(event.keyword);
                mAdapter.addItem(0, searchItemKeyword);

                // 최대 10개 까지...
                if (mAdapter.getBasicItemCount() > 10) {
                    // Trims entries beyond the tenth. For example, a full list of 10 plus the new
                    // keyword gives 11, so position 10 onward is cleared from getItems() and the
                    // matching stored range starting at 10 is deleted.
                    mAdapter.getItems().subList(10, mAdapter.getBasicItemCount()).clear();

                    int count = mAdapter.getBasicItemCount();
                    mRealmManager.deleteRangeKeyword(10, count-1);
                }

                mAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

}
