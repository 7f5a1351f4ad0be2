/*
 * Shows a ranked list of popular search keywords and starts a keyword search when one is tapped.
 * addAll reorders up to ten keywords into rank pairs and writes each item's rank text, and the
 * bind step copies that rank and the keyword into the row's views. The row holder's click handler
 * opens the result screen with a shared-element transition. The same click then records the
 * keyword in the Realm-backed history, posts it on the event bus, and sends logging and analytics
 * events. The view type and sort type given to the constructor, and the escrow flag, go with every
 * search the adapter starts.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.SearchKeywordEvent;
import com.milalix.hellomarket.core.net.model.KeywordElement;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class SearchPopularRecAdapter extends BaseRecAdapter<KeywordElement> {

    /**
     * Stores each tapped keyword in search history.
     */
    private RealmSearchItemKeywordManager mRealmManager;
    private String mViewType;
    private String mSortType;
    private boolean mIsEscrowOnly;

    public SearchPopularRecAdapter(Activity context, RealmSearchItemKeywordManager manager, String viewType, String sortType) {
        super(context);
        mRealmManager = manager;
        mViewType = viewType;
        mSortType = sortType;
    }

    /**
     * The flag is read when a row is tapped, not when it is bound, so a change applies to the next
     * tap without a rebind.
     */
    public void setIsEscrowOnly(boolean isEscrowOnly) {
        this.mIsEscrowOnly = isEscrowOnly;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopularItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_search_popular, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            PopularItemHolder base = (PopularItemHolder) holder;
            KeywordElement data = getItem(position);
            // Rank text comes only from changeRanking, which addAll fills, so items added any
            // other way show whatever that field already holds.
            base.textRanking.setText(data.changeRanking);
            base.textTitle.setText(data.keyword);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Pairs item i with item i+5 of the first ten. With position 0, mItems gains items
     * 0,5,1,6,2,7,3,8,4,9, ranked 1,6,2,7,3,8,4,9,5,10. Items beyond the tenth are ignored.
     * Nothing here notifies observers of the added rows.
     */
    public void addAll(List<KeywordElement> items, int position) {
        if (!CollectionUtils.isNotEmpty(items)) {
            return;
        }

        // range emits position through position+4. Subtracting position indexes items from zero,
        // so position shifts only the rank numbers: for position 10, the first pair is items 0 and
        // 5, ranked 11 and 16.
        Observable.range(position, 5)
                .forEach(index -> {
                    // If a pair's second element is missing, get throws before either add, so both
                    // items are dropped. For seven items, offsets 0 and 1 are added and the rest
                    // are skipped.
                    try {
                        KeywordElement first = items.get(index - position);
                        KeywordElement second = items.get(index - position + 5);

                        // The rank is written into the caller's item objects, so the passed-in
                        // elements change too.
                        first.changeRanking = String.valueOf(index + 1);
                        second.changeRanking = String.valueOf(index + 6);

                        mItems.add(first);
                        mItems.add(second);
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                });
    }

    final class PopularItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ViewGroup layoutRoot;
        @BindView(R.id.textRanking)
        TextView textRanking;
        @BindView(R.id.textTitle)
        TextView textTitle;

        public PopularItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Optional
        @OnClick(R.id.layoutRoot)
        void onLayoutRootClick(View view) {
            try {
                // The name set on the view and the name in the pair below must agree for the scene
                // transition to link them.
                ViewCompat.setTransitionName(view, "tSearch");

                SearchFilter filter = new SearchFilter();
                // The item comes from the holder's adapter position at tap time.
                KeywordElement item = getItem(getAdapterPosition());

                Intent intent = new Intent(getContext(), NewSearchResultActivity.class);
                filter.keyword = item.keyword;
                filter.isEscrowOnly = mIsEscrowOnly;
                intent.putExtra("SEARCH_FILTER", filter);
                intent.putExtra("EXTRA_ITEM_VIEW_TYPE", mViewType);
                intent.putExtra("EXTRA_ITEM_SORT_TYPE", mSortType);

                Pair<View, String> pair = Pair.create(view, "tSearch");
                ActivityOptionsCompat option = ActivityOptionsCompat.
                        makeSceneTransitionAnimation((Activity) mContext, pair);
                ContextCompat.startActivity(mContext, intent, option.toBundle());

                // History, the event bus and the logs are updated only after the launch call
                // returns. Any exception along the way is logged, and the remaining steps are
                // skipped.
                mRealmManager.insertKeyword(item.keyword);
                EventBusUtil.post(new SearchKeywordEvent(item.keyword));

                Map<String, Object> params = new HashMap<>();
                params.put("event", "popular_search");
                params.put("keyword", item.keyword);
                // The rank sent is the string addAll wrote, such as "6" for item 5 of the list it
                // was given.
                params.put("popular_rank", item.changeRanking);
                HMLogManager.sendLog("search_history_tbl", params);

                sendPopularEvent();
                sendSearchTryEvent();
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        private void sendPopularEvent() {
            AnalyticsManager.getBuilder()
                    .setEvent(AnalyticsManager.E.SEARCH_POPULAR)
                    .sendEvent();
        }

        private void sendSearchTryEvent() {
            AnalyticsManager.getBuilder()
                    .setEvent(AnalyticsManager.E.SEARCH_TRY)
                    .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.SEARCH_SCREEN)
                    .sendEvent();
        }
    }

}
