/*
 * Lists the user's advertisements with image, title, status, a category or summary line and
 * counts. The user can open an advert's link or start a purchase for it. On bind, the element
 * decides the status colour and the category line, and the purchase button shows only for two
 * activation statuses. A row tap passes the element's link to the URL scheme handler. A purchase
 * tap first rejects waiting, paid or refused statuses with a toast, then opens the payment screen
 * with the index taken from the link.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.AdvertiseListElement;
import com.milalix.hellomarket.core.net.model.ItemCountElement;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class AdvertiseManageRecAdapter extends BaseRecAdapter<AdvertiseListElement> {
    /**
     * Shared image request, built once in the constructor and reused for each row.
     */
    private RequestBuilder<Drawable> mBuilder;

    public AdvertiseManageRecAdapter(Context context){
        super(context);
        // 70 dp square thumbnails, converted to pixels for the current display.
        mBuilder = GlideUtil.getListRequestBuilder(mContext, R.drawable.img_default_thumbnail_210x210, DisplayUtil.PixelFromDP(mContext, 70), DisplayUtil.PixelFromDP(mContext, 70));
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdvertiseManageViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_advertise_mange, parent, false)
        );
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title, status and imageUrl are read without null checks, so status must be present for
        // every element.
        AdvertiseListElement item = getItem(position);
        AdvertiseManageViewHolder viewHolder = (AdvertiseManageViewHolder) holder;

        viewHolder.textTitle.setText(item.title);
        viewHolder.textStatus.setText(item.status.name);
        mBuilder.load(item.imageUrl).into(viewHolder.imgPhoto);

        // Pink marks refused and cancelled statuses; every other code, including an unknown one,
        // gets yellow-green.
        if(AdStatus.GRANT_REFUSAL.getType().equals(item.status.code) || AdStatus.CANCEL_WAITING.getType().equals(item.status.code) || AdStatus.CANCEL_COMPLETE.getType().equals(item.status.code)) {
            viewHolder.textStatus.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
        } else {
            viewHolder.textStatus.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_green));
        }
        // The category line tries three sources in order: the category name, then a non-empty
        // summary, then a payment prompt when the status is ITEM_COMPLETE. With none of these the
        // line is GONE and takes no space.
        if (item.category != null) {
            viewHolder.textCategory.setVisibility(View.VISIBLE);
            viewHolder.textCategory.setText(item.category.realmGet$name());
        } else if (StringUtils.isNotEmpty(item.summary)) {
            viewHolder.textCategory.setVisibility(View.VISIBLE);
            viewHolder.textCategory.setText(item.summary);
        } else if (AdStatus.ITEM_COMPLETE.getType().equals(item.status.code)) {
            viewHolder.textCategory.setVisibility(View.VISIBLE);
            viewHolder.textCategory.setText(R.string.ad_please_payment);
        } else {
            viewHolder.textCategory.setVisibility(View.GONE);
        }
        // A null count gives an empty string, so the counts line stays but is blank.
        viewHolder.textCounts.setText(getCounts(item.count));

        viewHolder.btnPurchase.setVisibility(View.VISIBLE);
        viewHolder.viewDivider.setVisibility(View.VISIBLE);
        // Only ACTIVATION_RELEASE and ACTIVATION_FINISH keep the button. Its visibility is set on
        // every bind, so a recycled row never inherits it.
        if (AdStatus.ACTIVATION_RELEASE.getType().equals(item.status.code) || AdStatus.ACTIVATION_FINISH.getType().equals(item.status.code)) {
            viewHolder.btnPurchase.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnPurchase.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the counts line as wishes, comments and visits, each formatted by its string resource
     * and separated by two ideographic spaces. Wish is passed as a string while comment and visit
     * are passed as integers, so the resources must accept those argument types.
     */
    private String getCounts(ItemCountElement count) {
        if(count == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(mContext.getString(R.string.wish_count, String.valueOf(count.wish))).append("\u3000\u3000");
        builder.append(mContext.getString(R.string.comment_count_normal, Integer.valueOf(count.comment))).append("\u3000\u3000");
        builder.append(mContext.getString(R.string.view_count_normal, Integer.valueOf(count.visit)));

        return builder.toString();
    }

    /**
     * Holds one row's views; row and purchase clicks find their element through the holder's
     * current adapter position.
     */
    class AdvertiseManageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto)        ImageView imgPhoto;
        @BindView(R.id.textTitle)       TextView textTitle;
        @BindView(R.id.textStatus)      TextView textStatus;
        @BindView(R.id.textCategory)    TextView textCategory;
        @BindView(R.id.textCounts)      TextView textCounts;
        @BindView(R.id.btnPurchase)     Button btnPurchase;
        @BindView(R.id.viewDividerTop)  View viewDivider;

        public AdvertiseManageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            // The context is cast to Activity, so the adapter must be created with an Activity
            // context for row taps to work.
            AdvertiseListElement item = getItem(getAdapterPosition());
            UrlSchemeManager.parseUrlScheme((Activity) mContext, item.linkUrl);
        }

        @OnClick(R.id.btnPurchase)
        void onPurchaseClick() {
            AdvertiseListElement item = getItem(getAdapterPosition());
            // Checks run in order: waiting for grant or payment complete shows one toast, grant
            // refusal shows another, each naming the status, and the method stops.
            if(item != null && item.status != null && (AdStatus.GRANT_WAITING.getType().equals(item.status.code) || AdStatus.PAYMENT_COMPLETE.getType().equals(item.status.code))) {
                ToastUtil.showToast(mContext.getString(R.string.alert_can_not_purchase_ad_waiting, item.status.name));
                return;
            }

            if(item != null && item.status != null && AdStatus.GRANT_REFUSAL.getType().equals(item.status.code)) {
                ToastUtil.showToast(mContext.getString(R.string.alert_can_not_purchase_ad_grant, item.status.name));
                return;
            }

            // A missing element ends the tap silently; an element with a null status passes both
            // checks and goes on to payment.
            if(item == null) {
                return;
            }

            // The item index is parsed from the element's link, not read from a field of the
            // element.
            String itemIdx = UrlSchemeManager.getIdxFromLink(item.linkUrl);

            //결제화면으로 분기
            IntentBuilder.getBuilder(mContext, HellopayActivity.class)
                    .withParams("ITEM_IDX_LIST", itemIdx)
                    .withParams("DEAL_INTENT_TYPE", Define.DealIntentType.MEMBER_ADVERTISE.getType())
                    .withParams("FROM", ActivityType.AD_HOME_MANAGE_LIST_ACTIVITY.getType())
                    .startActivity();
        }
    }
}
