/*
 * Shows order items as ReviewItemElement rows with a photo, title, price and deal-kind tag, and
 * reports the position of a tapped row to a BasicBottomSheetRecAdapter.OnSelectedListener.
 * setOnSelectedListener stores the listener in the adapter, and each bind copies it into the
 * holder. A holder therefore uses whichever listener was set at its last bind. The adapter extends
 * the raw BaseRecAdapter type, so items are cast to ReviewItemElement when they are bound.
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
import com.milalix.hellomarket.core.net.model.ReviewItemElement;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;

public class OrderItemRecAdapter extends BaseRecAdapter {

    /**
     * Listener set through setOnSelectedListener and handed to each holder on bind.
     */
    private BasicBottomSheetRecAdapter.OnSelectedListener mListener;
    private int mImageSize = 500;
    private RequestBuilder<Drawable> mRequestBuilder;

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hellopay_item, parent, false);
        return new HellopayViewHolder(itemView);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while filling the row, including a failed cast of the item, is logged and
        // swallowed. The row then keeps whatever it showed before.
        try {
            setHellopayViewHolder(holder, position);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void setHellopayViewHolder(RecyclerView.ViewHolder holder, int position) throws Exception {
        HellopayViewHolder hellopayViewHolder = (HellopayViewHolder) holder;

        final ReviewItemElement element = (ReviewItemElement) getItem(position);
        // Copying the listener on every bind keeps recycled holders pointed at the current
        // listener.
        hellopayViewHolder.setHellopayItemElement(mListener);

        mRequestBuilder.load(element.imageUrl).into(hellopayViewHolder.imgPhoto);
        hellopayViewHolder.textItemTitle.setText(element.title);

        // The price is made visible on each bind, so the text view is shown even when its text is
        // null.
        hellopayViewHolder.textItemPrice.setVisibility(View.VISIBLE);
        // Reads element.property.price.text; a missing property or price leaves the price empty.
        hellopayViewHolder.textItemPrice.setText(element.property != null && element.property.price != null
                ? element.property.price.text : null);

        // ESCROW and DIRECT each get their own tag image. Any other type, including null, hides
        // the tag with INVISIBLE, so it still takes its layout space.
        if ("ESCROW".equals(element.type)) {
            hellopayViewHolder.imgHellopayDealKind.setImageResource(R.drawable.img_tag_hellopaymark_community);
            hellopayViewHolder.imgHellopayDealKind.setVisibility(View.VISIBLE);
        } else if ("DIRECT".equals(element.type)) {
            hellopayViewHolder.imgHellopayDealKind.setImageResource(R.drawable.img_tag_hellopaymark_general);
            hellopayViewHolder.imgHellopayDealKind.setVisibility(View.VISIBLE);
        } else {
            hellopayViewHolder.imgHellopayDealKind.setVisibility(View.INVISIBLE);
        }
    }


    public OrderItemRecAdapter(Context context) {
        super(context);
        // The image size is 60dp in pixels and serves as both dimensions of the item thumbnail
        // requests.
        mImageSize = DisplayUtil.PixelFromDP(context, 60);
        mRequestBuilder = GlideUtil.getItemListRequestBuilder(context, mImageSize, mImageSize, R.drawable.img_default_thumbnail_279x279);
    }

    public void setOnSelectedListener(BasicBottomSheetRecAdapter.OnSelectedListener listener) {
        mListener = listener;
    }


    @Override
    protected int getBasicItemViewType(int position) {
        // Every position reports view type 1, so all rows use the single HellopayViewHolder
        // layout.
        return 1;
    }

    static class HellopayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;
        @BindView(R.id.textItemTitle)
        TextView textItemTitle;
        @BindView(R.id.textItemPrice)
        TextView textItemPrice;
        @BindView(R.id.textOrderNumber)
        TextView textOrderNumber;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.imgHellopayDealKind)
        ImageView imgHellopayDealKind;


        private BasicBottomSheetRecAdapter.OnSelectedListener mOnSelectedListener;

        public void setHellopayItemElement(BasicBottomSheetRecAdapter.OnSelectedListener onSelectedListener) {
            mOnSelectedListener = onSelectedListener;
        }

        public HellopayViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // A new holder starts with the tag visible, and bind then shows or hides it by type.
            imgHellopayDealKind.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.layoutRoot)
        void onClick() {
            // Passes the holder's adapter position at tap time to the listener stored at its last
            // bind.
            mOnSelectedListener.onSelected(getAdapterPosition());
        }
    }


}
