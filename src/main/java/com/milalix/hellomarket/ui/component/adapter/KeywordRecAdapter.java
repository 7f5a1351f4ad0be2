/*
 * Shows recent search keywords, keeps them unique by keyword text, and lets the user delete one or
 * run its search again. Deleting removes the entry from the list and from the Realm store by
 * keyword text. A tap posts a SearchKeywordEvent and opens NewSearchResultActivity with the
 * keyword, animating the tapped row as a shared element. Failures while binding and in both tap
 * handlers are logged rather than thrown.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.SearchKeywordEvent;
import com.milalix.hellomarket.model.realm.SearchItemKeyword;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.utils.Log;

import java.util.ArrayList;

public class KeywordRecAdapter extends BaseRecAdapter<SearchItemKeyword> {

    private RealmSearchItemKeywordManager mRealmManager;

    public KeywordRecAdapter(Activity activity) {
        super(activity);
        // The manager is kept for the adapter's lifetime so that deletes reach the stored
        // keywords.
        mRealmManager = new RealmSearchItemKeywordManager(activity);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_search_recent, parent, false);
        return new KeywordItemHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            KeywordItemHolder hldr = (KeywordItemHolder) holder;
            SearchItemKeyword item = getItem(position);
            hldr.textTitle.setText(item.getKeyword());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void addItem(int position, SearchItemKeyword item) {
        if(mItems == null) {
            mItems = new ArrayList<>();
        }
        // remove check
        SearchItemKeyword _remove = null;
        for(SearchItemKeyword keyword : mItems) {
            if(keyword.getKeyword().equals(item.getKeyword())) {
                _remove = keyword;
                break;
            }
        }
        if(_remove != null) {
            mItems.remove(_remove);
        }

        // The position applies to the list after that removal; for example, adding c at 0 to [a,
        // b, c] gives [c, a, b]. A position past the new size throws here, unlike the caught
        // failures elsewhere.
        mItems.add(position, item);
        notifyDataSetChanged();
    }

    final class KeywordItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitle) TextView textTitle;
        @BindView(R.id.imgDelete) ImageView imgDelete;
        @BindView(R.id.layoutRoot) ViewGroup layoutRoot;

        public KeywordItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Optional
        @OnClick(R.id.imgDelete)
        void onImgDeleteClick() {
            try {
                // The keyword is read before the row is removed, since afterwards that position
                // holds the next entry.
                SearchItemKeyword keyword = getItem(getAdapterPosition());
                getItems().remove(getAdapterPosition());
                mRealmManager.deleteKeyword(keyword.getKeyword());

                notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @Optional
        @OnClick(R.id.layoutRoot)
        void onLayoutRootClick(View view) {
            try {
                // The same transition name goes on the view and in the pair, which lets the search
                // screen animate in from this row.
                ViewCompat.setTransitionName(view, "tSearch");
                SearchItemKeyword keyword = getItem(getAdapterPosition());
                EventBusUtil.post(new SearchKeywordEvent(keyword.getKeyword()));
                Intent intent = new Intent(getContext(), NewSearchResultActivity.class);
                intent.putExtra("KEYWORD", keyword.getKeyword());
                Pair<View, String> pair = Pair.create(view, "tSearch");
                ActivityOptionsCompat compat = ActivityOptionsCompat
                        .makeSceneTransitionAnimation((Activity) mContext, pair);
                ContextCompat.startActivity(mContext, intent, compat.toBundle());
            } catch (Exception ex) {
                Log.e(ex.getMessage(), ex);
            }
        }
    }
}
