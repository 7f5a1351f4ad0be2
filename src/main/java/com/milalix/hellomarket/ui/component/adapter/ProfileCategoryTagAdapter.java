/*
 * Shows CategoryElement entries as tags labelled with the name and a formatted count. The tag
 * whose id equals mSelectedCategoryId is highlighted. A tap shows a pressed style at once, marks
 * the element checked, calls selectItem, asks for a full redraw and records the tapped element's
 * id as the selected one. Ids come from getCategoryId.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.utils.StringUtils;

public class ProfileCategoryTagAdapter extends BaseRecAdapter<CategoryElement> {
    /**
     * Set during binding to the position of the tag that matched the selected id.
     */
    private int mSelectedPosition;
    private String mSelectedCategoryId;

    public ProfileCategoryTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected ProfileCategoryTagAdapter.CategoryTagViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, the layout_* attributes on the XML root are not applied to
        // the inflated tag.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_checked_category_horizontal_tag, null);
        return new CategoryTagViewHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindNewsViewHolder(holder, position);
    }

    public void onBindNewsViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryElement categoryElement = getItem(position);

        CategoryTagViewHolder categoryTagViewHolder = (CategoryTagViewHolder) holder;
        String name = categoryElement.getName();
        // The count is formatted by StringUtils.getPriceComma before it is placed in parentheses
        // after the name.
        String itemCount = StringUtils.getPriceComma(categoryElement.getCount());
        categoryTagViewHolder.textCategory.setText(name + " (" + itemCount + ")");

        // The match is by id, not by position, so the highlight follows the element when items
        // move.
        if (StringUtils.equals(getCategoryId(categoryElement), mSelectedCategoryId)) {
            categoryTagViewHolder.textCategory.setBackgroundResource(R.drawable.convex_rect_stroke_vivid_blue);
            categoryTagViewHolder.textCategory.setTextColor(ContextCompat.getColor(mContext, R.color.vivid_blue));

            mSelectedPosition = position;
        } else {
            categoryTagViewHolder.textCategory.setBackgroundResource(R.drawable.btn_default_round_n);
            categoryTagViewHolder.textCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.very_deep_gray));
        }
    }

    /**
     * Returns categoryId when it is not blank, otherwise getId when that is not blank, and null
     * for a null category or when both are blank.
     */
    private String getCategoryId (CategoryElement category) {
        if (category != null) {
            if (StringUtils.isNotBlank(category.categoryId)) {
                return category.categoryId;
            } else if (StringUtils.isNotBlank(category.getId())) {
                return category.getId();
            }
        }
        return null;
    }

    class CategoryTagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textCategory)
        TextView textCategory;

        public CategoryTagViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.textCategory)
        void onRootClick(View view) {
            // This pressed look lasts only until the tag is rebound; it is then restyled as
            // selected or unselected.
            textCategory.setBackgroundResource(R.drawable.btn_default_round_dark_n);
            textCategory.setTextColor(Color.WHITE);

            CategoryElement category = getItem(getAdapterPosition());
            category.isChecked = true;
            selectItem(view, getAdapterPosition());
            notifyDataSetChanged();

            // notifyDataSetChanged only schedules the rebind, so setting the id after it still
            // takes effect when the tags are redrawn.
            mSelectedCategoryId = getCategoryId(category);
        }
    }
}
