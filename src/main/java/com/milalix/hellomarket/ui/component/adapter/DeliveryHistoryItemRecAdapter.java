/*
 * Lists the items of one parcel order. Each row shows image, title, price with a currency suffix,
 * and tags for delivery kind, prepaid or collect-on-delivery fee, and escrow payment. The
 * constructor takes a ParcelIndentElement, adds its itemList to the adapter and builds one shared
 * Glide request builder. Every row reads its tags from that same parcel, so all rows show
 * identical tags. Tapping a row passes the item's linkUrl to UrlSchemeManager, with the context
 * cast to Activity.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.milalix.hellomarket.core.constant.enumable.ParcelCvs;
import com.milalix.hellomarket.core.constant.enumable.ParcelDivision;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ParcelIndentElement;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class DeliveryHistoryItemRecAdapter extends BaseRecAdapter<ItemElement> {

    /**
     * Shared by every row. Its division, cvs, delivery.fee and isEscrow fields choose the tag
     * images.
     */
    private ParcelIndentElement mParcel;
    private RequestBuilder<Drawable> mRequestBuilder;

    public DeliveryHistoryItemRecAdapter(Context context, ParcelIndentElement parcel) {
        super(context);

        mParcel = parcel;
        // Built once and reused for each row's image load.
        mRequestBuilder = GlideUtil.getItemLinearRequestBuilder(context);

        addAll(mParcel.itemList);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeliveryHistoryItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_delivery_history_item, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliveryHistoryItemViewHolder viewHolder = (DeliveryHistoryItemViewHolder) holder;
        ItemElement element = getItem(position);

        mRequestBuilder.load(element.imageUrl).into(viewHolder.imgItem);
        viewHolder.textItemTitle.setText(element.title);
        // The price is formatted by StringUtils.getStringNumComma, then the currency string
        // resource is appended.
        viewHolder.textItemPrice.setText(StringUtils.getStringNumComma(element.price) + mContext.getString(R.string.currency));

        // The convenience-store branch needs a non-null cvs. CU and GS25 codes match
        // case-insensitively; any other cvs code leaves the tag image unchanged.
        if (ParcelDivision.CVS.getCode().equalsIgnoreCase(mParcel.division.code) && Objects.isNotNull(mParcel.cvs)) {
            if (ParcelCvs.CU.getCode().equalsIgnoreCase(mParcel.cvs.code)) {
                viewHolder.imgDeliveryKind.setImageResource(R.drawable.img_tag_conveniencestore_cu);
            }

            if (ParcelCvs.GS25.getCode().equalsIgnoreCase(mParcel.cvs.code)) {
                viewHolder.imgDeliveryKind.setImageResource(R.drawable.img_tag_conveniencestore_gs);
            }
        } else if (ParcelDivision.HOMEPICK.getCode().equalsIgnoreCase(mParcel.division.code) || ParcelDivision.LOGII.getCode().equalsIgnoreCase(mParcel.division.code)) {
            viewHolder.imgDeliveryKind.setImageResource(R.drawable.img_tag_visit);
        } else {
            // Other division codes set no image. Since every row uses the same parcel, rows never
            // disagree with each other.
            if (ParcelDivision.GOGOVAN.getCode().equalsIgnoreCase(mParcel.division.code)) {
                viewHolder.imgDeliveryKind.setImageResource(R.drawable.img_tag_quick);
            }
        }

        // Prepaid fees get the pay-in-advance tag; anything else gets the collect-on-delivery tag.
        if (mParcel.delivery.fee.isPrepay) {
            viewHolder.imgPriceKind.setImageResource(R.drawable.img_tag_payadvance);
        } else {
            viewHolder.imgPriceKind.setImageResource(R.drawable.img_tag_collectible);
        }

        // The escrow tag is shown or hidden explicitly, so recycled rows never keep a stale
        // visibility.
        if (mParcel.isEscrow) {
            viewHolder.imgPayKind.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgPayKind.setVisibility(View.GONE);
        }
    }

    class DeliveryHistoryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgItem) ImageView imgItem;
        @BindView(R.id.textItemPrice) TextView textItemPrice;
        @BindView(R.id.textItemTitle) TextView textItemTitle;
        @BindView(R.id.imgDeliveryKind) ImageView imgDeliveryKind;
        @BindView(R.id.imgPriceKind) ImageView imgPriceKind;
        @BindView(R.id.imgPayKind) ImageView imgPayKind;

        public DeliveryHistoryItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutRoot)
        void onClick() {
            // The clicked item's linkUrl is parsed into a Uri and handed to the app's URL-scheme
            // handling.
            int position = getAdapterPosition();
            ItemElement item = getItem(position);

            UrlSchemeManager.parseUrlScheme((Activity) mContext, Uri.parse(item.linkUrl));
        }
    }
}
