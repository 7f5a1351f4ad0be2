/*
 * Shows a list of advertisement purchase records, one row per element, with date, thumbnail,
 * status, title, exposure period, and amount with payment method. Rows are inflated from one
 * layout, and each bind fills them from the element at the given position. The thumbnail request
 * is built once in the constructor and reused for every row. Status text is pink for refused or
 * cancelled statuses and yellow-green for all others.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus;
import com.milalix.hellomarket.core.net.model.AdvertiseHistoryElement;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.StringUtils;

public class AdvertiseBuyHistoryRecAdapter extends BaseRecAdapter<AdvertiseHistoryElement> {
    /**
     * Shared image request with a placeholder and a 71 dp square target; each bind reuses it with
     * a new URL.
     */
    private RequestBuilder<Drawable> mBuilder;

    public AdvertiseBuyHistoryRecAdapter(Context context){
        super(context);
        // The 71 dp size is converted to pixels for the current display, so the target size grows
        // with screen density.
        mBuilder =  GlideUtil.getListRequestBuilder(mContext, R.drawable.img_default_thumbnail_210x210, DisplayUtil.PixelFromDP(mContext, 71), DisplayUtil.PixelFromDP(mContext, 71));
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdvertiseBuyHistoryViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_advertise_buy_history, parent, false)
        );
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdvertiseBuyHistoryViewHolder viewHolder = (AdvertiseBuyHistoryViewHolder) holder;
        // The item, voucher, payment and status fields are read without null checks, so each must
        // be present for every element.
        AdvertiseHistoryElement item = getItem(position);

        viewHolder.textDate.setText(item.createdTime);

        // A non-empty category is joined to the name by one space, for example category "Premium"
        // and name "Top" give "Premium Top"; otherwise only the name is shown.
        if(StringUtils.isNotEmpty(item.voucher.category)) {
            viewHolder.textTitle.setText(item.voucher.category + " " +item.voucher.name);
        } else {
            viewHolder.textTitle.setText(item.voucher.name);
        }

        // Amount and pay method are joined by two spaces, a bar and two spaces, for example 5000
        // and card give "5000  |  card".
        viewHolder.textPayMethod.setText(item.voucher.amount + "  |  " + item.payment.payMethod);

        // Loading into the same image view replaces that view's earlier request, so a recycled row
        // does not keep the previous row's image.
        mBuilder.load(item.imageUrl).into(viewHolder.imgPhoto);

        viewHolder.textStatus.setText(item.status.name);

        // 노출 기간
        if(StringUtils.isNotEmpty(item.voucher.period)) {
            viewHolder.textPeriod.setText(mContext.getString(R.string.ad_period, item.voucher.period));
            viewHolder.textPeriod.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space the period line occupies, unlike GONE, and the else branch
            // is needed so a recycled row does not keep an old period.
            viewHolder.textPeriod.setVisibility(View.INVISIBLE);
        }

        // Statuses are compared by code string; any code matching none of the three, including an
        // unknown one, gets yellow-green. Both branches set a colour, so a recycled row never
        // keeps the previous colour.
        if(AdStatus.GRANT_REFUSAL.getType().equals(item.status.code) || AdStatus.CANCEL_WAITING.getType().equals(item.status.code) || AdStatus.CANCEL_COMPLETE.getType().equals(item.status.code)) {
            viewHolder.textStatus.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
        } else {
            viewHolder.textStatus.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_green));
        }
    }

    /**
     * Holds one row's six views, filled by the binding call in the constructor.
     */
    class AdvertiseBuyHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textDate) TextView textDate;
        @BindView(R.id.imgPhoto) ImageView imgPhoto;
        @BindView(R.id.textStatus) TextView textStatus;
        @BindView(R.id.textTitle) TextView textTitle;
        @BindView(R.id.textPeriod) TextView textPeriod;
        @BindView(R.id.textPayMethod) TextView textPayMethod;

        public AdvertiseBuyHistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
