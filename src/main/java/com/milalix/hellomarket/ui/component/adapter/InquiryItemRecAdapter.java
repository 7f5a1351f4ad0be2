/*
 * Shows a list of order entries as rows with a thumbnail, title, price, order number and date, and
 * reports which row the user taps. Each bind fills a HellopayGoodsItemViewHolder from an
 * OrderItemElement. Image, title and price come from the nested item when one is present and from
 * the entry itself otherwise. The selection listener set on the adapter is handed to every holder
 * at bind time, and a tap on the row root calls it with the holder's current adapter position. All
 * rows share one Glide request builder, sized in the constructor.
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
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class InquiryItemRecAdapter extends BaseRecAdapter {
    /**
     * The constructor replaces the 500 default with the pixel size of 61dp, so every thumbnail
     * request uses that square size.
     */
    private int mImageSize = 500;
    private BasicBottomSheetRecAdapter.OnSelectedListener mListener;
    private RequestBuilder<Drawable> mRequestBuilder;

    public InquiryItemRecAdapter(Context context) {
        super(context);
        mImageSize = DisplayUtil.PixelFromDP(context, 61);
        // Built once, so every row reuses the same size and placeholder drawable instead of
        // configuring a request on each bind.
        mRequestBuilder = GlideUtil.getItemListRequestBuilder(context, mImageSize, mImageSize, R.drawable.img_default_thumbnail_279x279);
    }

    public void setOnSelectedListener(BasicBottomSheetRecAdapter.OnSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new HellopayGoodsItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hellopay_item, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while filling a row, such as a null entry or a failed cast, is logged. The
        // row then keeps whatever it showed before, which for a recycled holder can be partly
        // another entry's data.
        try {
            setHellopayGoodsViewHolder(holder, position);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void setHellopayGoodsViewHolder(RecyclerView.ViewHolder holder, int position) {
        HellopayGoodsItemViewHolder baseHolder = (HellopayGoodsItemViewHolder) holder;
        OrderItemElement item = (OrderItemElement) getItem(position);
        // The listener is handed over on every bind, so one set later reaches existing holders the
        // next time they are bound. onClick calls it without a null check, so it must be set
        // before rows can be tapped.
        baseHolder.setHellopayItemElement(mListener);

        if(item.item == null) {
            mRequestBuilder.load(item.imageUrl).into(baseHolder.imgPhoto);
            baseHolder.textItemTitle.setText(item.title);
            baseHolder.textItemPrice.setText(StringUtils.getPriceComma(item.price) + mContext.getString(R.string.currency));
        } else {
            mRequestBuilder.load(item.item.imageUrl).into(baseHolder.imgPhoto);
            baseHolder.textItemTitle.setText(item.item.title);
            baseHolder.textItemPrice.setText(StringUtils.getPriceComma(item.item.price) + mContext.getString(R.string.currency));
        }

        // Both branches set the price visibility because holders are recycled. INVISIBLE hides the
        // price once an order number exists but keeps its space in the layout.
        if(StringUtils.isNotBlank(item.orderNo)) {
            baseHolder.textOrderNumber.setText(item.orderNo);
            baseHolder.textItemPrice.setVisibility(View.INVISIBLE);
        } else {
            baseHolder.textOrderNumber.setText(item.orderId);
            baseHolder.textItemPrice.setVisibility(View.VISIBLE);
        }
        baseHolder.textDate.setText(item.orderDate);
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // There is a single view type, and onBasicCreateViewHolder ignores viewType and always
        // creates the same holder.
        return 1;
    }

    static class HellopayGoodsItemViewHolder extends RecyclerView.ViewHolder {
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

        private BasicBottomSheetRecAdapter.OnSelectedListener mOnSelectedListener;

        public HellopayGoodsItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setHellopayItemElement(BasicBottomSheetRecAdapter.OnSelectedListener onSelectedListener) {
            mOnSelectedListener = onSelectedListener;
        }

        @OnClick(R.id.layoutRoot)
        void onClick() {
            // getAdapterPosition reflects moves and removals made since the bind, so the listener
            // gets the current index rather than the one used at bind time.
            mOnSelectedListener.onSelected(getAdapterPosition());
        }
    }
}
