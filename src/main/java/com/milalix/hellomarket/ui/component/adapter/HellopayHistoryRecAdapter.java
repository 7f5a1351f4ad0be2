/*
 * Lists Hellopay order items in a RecyclerView, one row per OrderItemElement from BaseRecAdapter.
 * onBasicCreateViewHolder inflates a row and binds its views, and onBasicBindViewHolder fills the
 * thumbnail, video tag, title, price, date, order number and status. setStatus chooses the status
 * colour from mDealKind, which is fixed at construction: 0 means sales, any other value means
 * purchases. A tap on a row reads the item at the holder's current position and passes its linkUrl
 * to UrlSchemeManager, which needs mContext to be an Activity.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 *    헬로페이 거래 내역 리스트 어답터
 */

public class HellopayHistoryRecAdapter extends BaseRecAdapter<OrderItemElement> {

    /**
     * A single Glide request with the default thumbnail placeholder is built once and shared by
     * every row, and each bind calls load on it with that row's URL.
     */
    private RequestBuilder<Drawable> mRequestBuilder;
    /**
     * 0 selects seller states in setStatus, and any other value selects buyer states.
     */
    private int mDealKind;

    public HellopayHistoryRecAdapter(Context context, int dealKind) {
        super(context);
        mDealKind = dealKind;
        mRequestBuilder = GlideUtil.getHellopayListRequestBuilder(context, R.drawable.img_default_thumbnail_279x279);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hellopay_history, parent, false);
        return new HellopayHistoryViewHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            OrderItemElement orderItem = getItem(position);
            HellopayHistoryViewHolder viewHolder = (HellopayHistoryViewHolder) holder;

            // Image, video tag, title and price come from item, and are reset when it is absent.
            if(orderItem.item != null) {

                // Glide loads the image asynchronously into the row's ImageView, so the image can
                // appear after the rest of the row is filled.
                mRequestBuilder.load(orderItem.item.imageUrl).into(viewHolder.mImgItem);

                if(StringUtils.isNotBlank(orderItem.item.videoUrl)) {

                    viewHolder.mImgVideoTag.setVisibility(View.VISIBLE);

                } else {

                    viewHolder.mImgVideoTag.setVisibility(View.GONE);
                }

                viewHolder.mTextTitle.setText(orderItem.item.title);
                viewHolder.mTextPrice.setText(StringUtils.getStringNumComma(orderItem.item.price) + viewHolder.mTextPrice.getContext().getString(R.string.currency));
            } else {

                // Loading a null URL into the reused ImageView replaces the previous row's
                // picture, so the row does not keep a stale thumbnail.
                mRequestBuilder.load((String) null).into(viewHolder.mImgItem);
                viewHolder.mImgVideoTag.setVisibility(View.GONE);
                viewHolder.mTextTitle.setText(null);
                viewHolder.mTextPrice.setText(null);
            }

            try {

                // createdDate is read as eight digits (year, month, day) and written back with
                // slashes between the parts. If parsing fails, the error is only logged and
                // mTextDate keeps whatever text it already had.
                SimpleDateFormat defaultFmt = new SimpleDateFormat("yyyyMMdd");
                Date date = defaultFmt.parse(orderItem.createdDate);

                SimpleDateFormat targetFmt = new SimpleDateFormat("yyyy/MM/dd");
                String dateStr = targetFmt.format(date);

                viewHolder.mTextDate.setText(dateStr);

            } catch (ParseException e) {
                Log.e(e.getMessage(), e);
            }

            if(orderItem.order != null) {
                viewHolder.mTextOrderNumber.setText(orderItem.order.orderId);
            }

            setStatus(viewHolder, orderItem);

        } catch (Exception e) {

            // One catch covers every step, so an exception stops filling the rest of this row's
            // views.
            Log.e(e.getMessage(), e);

            //이 부분은 크래시 남기지 않고 토스트만 띄워줌
            ToastUtil.showToast(R.string.alert_common_error);
        }

    }

    /**
     * Normal-flow states get yellow_green and refund or cancel states get light_pink. In both
     * cases the text shown is the status name supplied with the item, not the enum.
     */
    private void setStatus(HellopayHistoryViewHolder holder, OrderItemElement orderItem) {

        // 0: 판매 내역, 그 외: 구매 내역
        if(mDealKind == 0) {

            // Turns the raw status code into a seller state enum, which the switch then groups by
            // colour.
            Define.SellerOrderState state = Define.SellerOrderState.getSellerOrderState(orderItem.property.status.code);

            switch (state) {

                case SELL_REQUEST:
                case SENDOUT:
                case FINAL_WAITING:
                case SHIPPED:
                case FINAL_COMPLETE:
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_green));
                    break;

                case REFUND_WAITING:
                case CANCEL_WAITING:
                case REFUND_COMPLETE:
                case CANCEL_COMPLETE:
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
                    break;
            }

        } else {

            // Buyer codes go through a separate enum, so the same code can fall in different
            // groups for buyers and sellers.
            Define.BuyerOrderState state = Define.BuyerOrderState.getBuyerOrderState(orderItem.property.status.code);

            switch (state) {

                case PAYMENT_COMPLETE:
                case SHIPPING_WAITING:
                case SHIPPED:
                case SHIPPING_COMPLETE:
                case FINAL_COMPLETE:
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_green));
                    break;

                case CANCEL_COMPLETE:
                case REFUND_WAITING:
                case CANCEL_WAITING:
                case REFUND_COMPLETE:
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
                    break;
            }
        }

        holder.mTextStatus.setText(orderItem.property.status.name);
    }

    /**
     * Declared as an inner class so the click handler can use the adapter's getItem and mContext.
     */
    class HellopayHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textDate)        TextView mTextDate;
        @BindView(R.id.textOrderNumber) TextView mTextOrderNumber;
        @BindView(R.id.imgItem)         ImageView mImgItem;
        @BindView(R.id.textStatus)      TextView mTextStatus;
        @BindView(R.id.textItemPrice)   TextView mTextPrice;
        @BindView(R.id.textItemTitle)   TextView mTextTitle;
        @BindView(R.id.imgVideoTag)     ImageView mImgVideoTag;

        public HellopayHistoryViewHolder(View view) {
            super(view);
            // ButterKnife.bind locates the matching _ViewBinding class, which fills the @BindView
            // fields and connects onHellopayClick.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutInfo)
        void onHellopayClick() {

            // The position is read at click time, so the item matches the row's current place in
            // the list.
            OrderItemElement orderItem = getItem(getAdapterPosition());
            UrlSchemeManager.parseUrlScheme((Activity) mContext, orderItem.linkUrl);
        }
    }

}
