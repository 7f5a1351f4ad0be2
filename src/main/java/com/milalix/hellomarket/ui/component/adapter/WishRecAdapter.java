/*
 * Reuses the item-search list adapter for wish-list cards. The constructor switches the parent
 * into wish mode and view mode 0, and rows are inflated from adapter_card_wish. Each card's holder
 * adds a search button. The button extracts an item idx from the entry's link and opens
 * SimilarListActivity with it under the ITEM_IDX key.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.item.SimilarListActivity;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class WishRecAdapter extends ItemSearchRecAdapter {

    public WishRecAdapter(Context context) {
        super(context);
        setUpWish(true, null);
        setViewMode(0);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context, attaching nothing to the parent
        // so RecyclerView can add the view itself.
        return new WishViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_card_wish, parent, false));
    }

    class WishViewHolder extends ItemSearchRecAdapter.ItemViewHolder {

        public WishViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.btnSearch)
        void onSearchClick() {
            // The idx comes from the clicked entry's linkUrl, looked up by the holder's current
            // adapter position, and is passed as the ITEM_IDX extra.
            String idx = UrlSchemeManager.getIdxFromLink(getItemElement(getAdapterPosition()).linkUrl);
            IntentBuilder.getBuilder(mContext, SimilarListActivity.class)
                    .withParams("ITEM_IDX", idx)
                    .startActivity();
        }
    }
}
