/*
 * Shows search keyword rows in a RecyclerView list. Each row displays the keyword, up to two
 * category names and a price range built from minPrice and maxPrice. Tapping a row turns its
 * element into a SearchFilter and opens NewSearchResultActivity with it. Tapping the delete icon
 * hands the element and its position to selectItem. Rows are recycled, so onBasicBindViewHolder
 * sets the visibility of every optional view on each bind instead of relying on layout defaults.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.FindItemKeywordElement;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class FindItemKeywordRecAdapter extends BaseRecAdapter<FindItemKeywordElement> {
    public FindItemKeywordRecAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindItemKeywordViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_find_item_keyword, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FindItemKeywordViewHolder viewHolder = (FindItemKeywordViewHolder)holder;
        FindItemKeywordElement element = getItem(position);
        viewHolder.textKeyword.setText(element.keyword);

        // The first category becomes the parent label and the keyword padding is reset to zero.
        // With no categories, all category views are hidden and the keyword gets 10dp top and 13dp
        // bottom padding in place of the category line.
        if(CollectionUtils.isNotEmpty(element.categories)) {
            CategoryElement categoryElement = element.categories.get(0);
            viewHolder.textParentCategory.setText(categoryElement.realmGet$name());
            viewHolder.textParentCategory.setVisibility(View.VISIBLE);
            viewHolder.textKeyword.setPadding(0, 0, 0, 0);
        } else {
            viewHolder.textParentCategory.setVisibility(View.GONE);
            viewHolder.textChildCategory.setVisibility(View.GONE);
            viewHolder.textCategoryClamp.setVisibility(View.GONE);
            viewHolder.textKeyword.setPadding(0, DisplayUtil.PixelFromDP(10), 0, DisplayUtil.PixelFromDP(13));
        }

        // This block runs after the one above so that, for a single-category element, it hides the
        // child and clamp views, which the first block leaves untouched and a recycled row may
        // still show.
        if(CollectionUtils.isNotEmpty(element.categories) && element.categories.size()> 1) {
            CategoryElement categoryElement = element.categories.get(1);
            viewHolder.textChildCategory.setText(categoryElement.realmGet$name());
            viewHolder.textCategoryClamp.setVisibility(View.VISIBLE);
            viewHolder.textChildCategory.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textCategoryClamp.setVisibility(View.GONE);
            viewHolder.textChildCategory.setVisibility(View.GONE);
        }

        // An empty price string, meaning both bounds are zero or less, hides the price view.
        String strPrice = getPrice(element);
        if(StringUtils.isNotEmpty(strPrice)) {
            viewHolder.textPrice.setVisibility(View.VISIBLE);
            viewHolder.textPrice.setText(strPrice);
        } else {
            viewHolder.textPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the price text from the two bounds, treating any value of zero or less as unset. Min
     * 10000 with max 50000 gives formatted min, "~", formatted max, then the currency string. Min
     * only gives the min, currency and the "above" string. Max only gives the max, currency and
     * the "below" string. Neither gives an empty string.
     */
    private String getPrice(FindItemKeywordElement element) {
        StringBuilder sb = new StringBuilder();
        if(element.minPrice > 0) {
            sb.append(StringUtils.getStringNumComma(element.minPrice));

            if(element.maxPrice > 0) {
                sb.append("~");
                sb.append(StringUtils.getStringNumComma(element.maxPrice));
                sb.append(mContext.getString(R.string.currency));
            } else {
                sb.append(mContext.getString(R.string.currency));
                sb.append(mContext.getString(R.string.above));
            }
        } else if(element.maxPrice > 0) {
            sb.append(StringUtils.getStringNumComma(element.maxPrice));
            sb.append(mContext.getString(R.string.currency));
            sb.append(mContext.getString(R.string.below));
        }
        return sb.toString();
    }

    /**
     * Non-static inner class, so its click handlers can reach the adapter's getItem, selectItem
     * and mContext.
     */
    class FindItemKeywordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textKeyword) TextView textKeyword;
        @BindView(R.id.textParentCategory) TextView textParentCategory;
        @BindView(R.id.textChildCategory) TextView textChildCategory;
        @BindView(R.id.textCategoryClamp) TextView textCategoryClamp;
        @BindView(R.id.textPrice) TextView textPrice;
        public FindItemKeywordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Looks up the element at the holder's current adapter position and passes the clicked
         * view along. Any exception thrown while looking up or selecting is logged, and the tap is
         * dropped.
         */
        @OnClick(R.id.imgDelete)
        void onDeleteClick(View v) {
            try {
                int pos = getAdapterPosition();
                FindItemKeywordElement element = getItem(pos);
                selectItem(v, element, pos);
            } catch(Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @OnClick(R.id.layoutRoot)
        void onClick() {
            try {
                FindItemKeywordElement element = getItem(getAdapterPosition());
                // With two or more categories, the first two become parent and child, and any
                // further ones are ignored.
                SearchFilter filter = new SearchFilter();
                filter.keyword = element.keyword;
                if(CollectionUtils.isNotEmpty(element.categories) && element.categories.size() > 1) {
                    filter.parentCategoryId = element.categories.get(0).categoryId;
                    filter.parentCategoryName = element.categories.get(0).realmGet$name();
                    filter.childCategoryId = element.categories.get(1).categoryId;
                    filter.childCategoryName = element.categories.get(1).realmGet$name();
                }

                // A single category is used as both parent and child
                if(CollectionUtils.isNotEmpty(element.categories) && element.categories.size() == 1) {
                    filter.parentCategoryId = element.categories.get(0).categoryId;
                    filter.parentCategoryName = element.categories.get(0).realmGet$name();
                    filter.childCategoryId = element.categories.get(0).categoryId;
                    filter.childCategoryName = element.categories.get(0).realmGet$name();
                }

                // Bounds of zero or less leave the filter's price fields unset; positive ones are
                // passed as decimal strings, e.g. 50000 becomes "50000".
                if(element.maxPrice > 0) {
                    filter.maxPrice = String.valueOf(element.maxPrice);
                }

                if(element.minPrice > 0) {
                    filter.minPrice = String.valueOf(element.minPrice);
                }

                // The key and request code are literals here, so any code reading this filter or
                // this result must use SEARCH_FILTER and 3015 exactly.
                IntentBuilder.getBuilder(mContext, NewSearchResultActivity.class)
                        .withParams("SEARCH_FILTER", filter)
                        .withRequestCode(3015)
                        .startActivity();
            } catch(Exception e) {
                // The adapter position is appended so the log shows which row failed.
                Log.e(e.getMessage() + " position = " + getAdapterPosition(), e);
            }
        }
    }
}
