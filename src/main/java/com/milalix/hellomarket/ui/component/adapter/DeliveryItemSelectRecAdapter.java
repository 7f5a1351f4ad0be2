/*
 * Shows goods as rows with a rounded thumbnail, a title and a price, and reports a tapped row
 * through the base adapter's item-selected listener. Items come either from the base adapter's
 * list or from addAllOrderItem, which converts order items into ItemElement entries and appends
 * them. Every thumbnail loads through one shared Glide request builder.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.enumable.SellMethod;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;

import io.reactivex.Observable;

import java.util.List;

public class DeliveryItemSelectRecAdapter extends BaseRecAdapter<ItemElement> {

    /**
     * Built once in the constructor with a default thumbnail and a 5 dp corner radius converted to
     * pixels, then reused for every row.
     */
    private RequestBuilder<Drawable> mRequestBuilder;

    public DeliveryItemSelectRecAdapter(Context context) {
        super(context);
        mRequestBuilder = GlideUtil.getRoundedCornerRequestBuilder(context, R.drawable.img_default_thumbnail_210x210,  DisplayUtil.PixelFromDP(mContext, 5));
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeliveryItemSelectorViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_delivery_item_select, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemElement item = getItem(position);
        DeliveryItemSelectorViewHolder holder = (DeliveryItemSelectorViewHolder) viewHolder;
        holder.mTextTitle.setText(item.title);
        // The price text is read from item.property.price, so each bound item needs property and
        // price set.
        holder.mTextPrice.setText(item.property.price.text);

        // Without media no image request is made for this row.
        if (item.media != null) {
            mRequestBuilder.load(item.media.imageUrl).into(holder.mImgItem);
        }
    }

    public void addAllOrderItem(List<OrderItemElement> list) {
        // Appends without clearing the list: each order item becomes a new ItemElement with the
        // SELL method code. With no scheduler involved, forEach runs on the calling thread before
        // the single notifyDataSetChanged refreshes the list.
        Observable.fromIterable(list).forEach((orderItem)-> {
            ItemElement item = new ItemElement();
            item.title = orderItem.title;
            item.price = orderItem.price;
            item.sellMethod = SellMethod.SELL.getCode();
            item.imageUrl = orderItem.imageUrl;
            item.idx = orderItem.idx;
            mItems.add(item);
        });
        notifyDataSetChanged();
    }

    @Override
    public ItemElement getItem(int position) {
        return mItems.get(position);
    }

    class DeliveryItemSelectorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgItem)
        ImageView mImgItem;
        @BindView(R.id.textTitle)
        TextView mTextTitle;
        @BindView(R.id.textPrice)
        TextView mTextPrice;

        public DeliveryItemSelectorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutAdapterRoot)
        void onItemSelect(View view) {
            ItemElement item = getItem(getAdapterPosition());
            // Passes the tapped view, the item and its adapter position to the listener registered
            // on the base adapter.
            getOnItemSelectedListener().OnClick(view, item, getAdapterPosition());
        }
    }
}
