/*
 * Shows a list of items as thumbnails with title and price, and opens the item screen when a row
 * is tapped. The adapter builds one rounded-corner Glide request in its constructor and reuses it
 * for every row it binds. onBasicBindViewHolder fills each ItemViewHolder from the ItemElement at
 * that position, and the holder's click handler reads the same element again by adapter position
 * to build the launch intent. Errors in binding or clicking are logged and swallowed, so a bad
 * element does not crash the list.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.MediaElement;
import com.milalix.hellomarket.core.net.model.PriceElement;
import com.milalix.hellomarket.core.net.model.common.PropertyElement;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class RecentItemRecAdapter extends BaseRecAdapter<ItemElement> {

    /**
     * Shared request set up for 93dp square rounded thumbnails with a default placeholder; each
     * bind changes only the URL and the target view.
     */
    private RequestBuilder<Drawable> mRequestBuilder;

    public RecentItemRecAdapter(Context context) {
        super(context);
        int size = DisplayUtil.PixelFromDP(context, 93);
        mRequestBuilder = GlideUtil.getRoundedCornerRequestBuilder(context, size, size, R.drawable.img_default_thumbnail_495x495, 3, true);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_recent_item, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ItemElement element = getItem(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // The media image URL wins over the element's own imageUrl whenever media is present.
            MediaElement media = element.media;
            if (media != null) {
                mRequestBuilder.load(media.imageUrl).into(itemHolder.imgView);
            } else {
                mRequestBuilder.load(element.imageUrl).into(itemHolder.imgView);
            }

            PropertyElement property = element.property;
            PriceElement price;
            // The assignment inside the condition picks the structured price text when both
            // property and its price exist; otherwise the plain priceText field is used.
            if(property != null && (price = property.price) != null){
                itemHolder.textPrice.setText(price.text);
            } else
                itemHolder.textPrice.setText(element.priceText);
            itemHolder.textTitle.setText(element.title);

        } catch (Exception e) {
            // Logged and ignored, so a failing element leaves the row with whatever was set before
            // the failure, possibly stale content from a recycled view.
            Log.e(e.getMessage(), e);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgItem)ImageView imgView;
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textPrice)TextView textPrice;
        @BindView(R.id.viewRound)View viewRound;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The round overlay view is forced to the same 93dp square as the thumbnail, converted
            // to pixels for this device.
            int size = DisplayUtil.PixelFromDP(mContext, 93);

            viewRound.getLayoutParams().width = size;
            viewRound.getLayoutParams().height = size;
        }

        @OnClick(R.id.layoutRoot)
        void onItemViewClick() {
            try {
                SearchFilter filter = new SearchFilter();

                ItemElement element = getItem(getAdapterPosition());
                if (element == null) return;
                // A non-empty link overwrites element.idx with the index parsed from it, changing
                // the stored element, so the intent below carries that value.
                if (StringUtils.isNotEmpty(element.linkUrl)) {
                    element.idx = UrlSchemeManager.getIdxFromLink(element.linkUrl);
                }

                // Position is stored one-based in the filter (adapter position 0 gives 1), while
                // FEATURED_FEED_POSITION below carries the zero-based value.
                filter.itemPosition = getAdapterPosition() + 1;

                IntentBuilder builder = IntentBuilder.getBuilder(mContext, ItemViewActivity.class);
                MediaElement media = element.media;
                if (media != null) {
                    builder.withParams("IMAGE_URL", media.imageUrl);
                } else {
                    builder.withParams("IMAGE_URL", element.imageUrl);
                }
                builder.withParams("IMAGE_SIZE", DisplayUtil.PixelFromDP(mContext, 93));
                builder.withParams("ITEM_IDX", element.idx);
                builder.withParams("CATEGORY_ID", element.categoryId);
                builder.withParams("SEARCH_FILTER", filter);
                builder.withParams("FEATURED_FEED_POSITION", getAdapterPosition());
                builder.withParams("META", element.meta);
                builder.withParams("TAG", element.tag);
                builder.withParams("FROM", mContext.getClass().getSimpleName());
                builder.withParams("FROM_METHOD", getClass().getSimpleName() + ": " + "onItemViewClick" + " element.linkUrl: " + element.linkUrl + " / element.idx: " + element.idx);
                builder.withParams("LINK_URL", element.linkUrl);
                builder.withRequestCode(3011);
                builder.startActivity();

            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }
}
