/*
 * Shows a recommended shop's items and, when there are exactly ten, adds an eleventh tile that
 * opens the shop's store page; it also lets the user toggle each item's wish state. Row kinds are
 * decided by position: getBasicItemViewType returns 1 at position 10 and 0 elsewhere, and
 * onBasicCreateViewHolder inflates the matching layout. Item rows bind their views and click
 * handlers in onBind. The wish button flips the element's flag locally and calls bindWish, which
 * sends the add or remove request. The shop tile depends on mRecommendMemberElement being set
 * through setRecommendMemberElement.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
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

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Key;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Value;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.RecommendMemberElement;
import com.milalix.hellomarket.core.net.model.RecommendMemberItemElement;
import com.milalix.hellomarket.core.net.model.RecommendMemberPropertyElement;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;

import java.net.HttpURLConnection;

import retrofit2.Call;

public class RecommendShopItemRecAdapter extends BaseRecAdapter<RecommendMemberItemElement> {

    /**
     * This must be set before the shop tile is tapped, because that click reads identity.memberIdx
     * from it.
     */
    public RecommendMemberElement mRecommendMemberElement;

    public RecommendShopItemRecAdapter(Context context) {
        super(context);
    }

    public void setRecommendMemberElement(RecommendMemberElement recommendMemberElement) {
        this.mRecommendMemberElement = recommendMemberElement;
    }

    /**
     * A count of 10 becomes 11 so that position 10 exists for the shop tile; any other count is
     * returned unchanged.
     */
    @Override
    public int getBasicItemCount() {
        int count = super.getBasicItemCount();
        if (count == 10) {
            count++;
        }
        return count;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 is an item row and any other value is the shop tile, whose layout gets no
        // data bound to it.
        if (viewType == 0) {
            return new RecommendItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_shop_item, parent, false));
        } else {
            return new MoveToShopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_move_top_shop_item, parent, false));
        }
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shop-tile holders are skipped because their only data is read from
        // mRecommendMemberElement at click time.
        if (holder instanceof RecommendItemViewHolder) {
            ((RecommendItemViewHolder) holder).onBind(getItem(position));
        }
    }

    class RecommendItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot) View layoutRoot;
        @BindView(R.id.imgItem) ImageView imgItem;
        @BindView(R.id.imgSellState) ImageView imgSellState;
        @BindView(R.id.imgWish) ImageView imgWish;
        @BindView(R.id.textPrice) TextView textPrice;
        @BindView(R.id.textItemName) TextView textItemName;
        @BindView(R.id.textRegistrationTime) TextView textRegistrationTime;
        @BindView(R.id.textFreeDelivery) TextView textFreeDelivery;

        public RecommendItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(RecommendMemberItemElement element) {
            GlideUtil.loadAsBitmapImage(mContext, imgItem, element.media.imageUrl, 0, true);
            // The price shows as comma-grouped digits followed by the currency string when
            // property exists, and is empty otherwise.
            textPrice.setText(element.property != null ? StringUtils.getPriceComma(element.property.price) + mContext.getString(R.string.currency) : "");
            textItemName.setText(element.title);
            textRegistrationTime.setText(DateTimeUtils.getTimeAgoFromTimeStamp(element.timestamp));

            RecommendMemberPropertyElement property = element.property;
            // textFreeDelivery is shown exactly when property is present and hasDeliveryFee is
            // true.
            if (property != null && property.hasDeliveryFee) {
                textFreeDelivery.setVisibility(View.VISIBLE);
            } else {
                textFreeDelivery.setVisibility(View.GONE);
            }

            // A reserved or sold-out sell state code picks its tag image. Any other code, a null
            // sellState or a null property hides the tag, which matters because recycled rows may
            // still show the previous tag.
            if (element.property != null && element.property.sellState != null && Define.NewSellState.RESERVED.getType().equals(element.property.sellState.code)) {
                imgSellState.setVisibility(View.VISIBLE);
                imgSellState.setImageResource(R.drawable.img_tag_album_reserve);

            } else if (element.property != null && element.property.sellState != null && Define.NewSellState.SOLDOUT.getType().equals(element.property.sellState.code)) {
                imgSellState.setVisibility(View.VISIBLE);
                imgSellState.setImageResource(R.drawable.img_tag_list_soldout);

            } else {
                imgSellState.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a recycled row opens the item it
            // currently shows, identified by itemIdx.
            layoutRoot.setOnClickListener(v -> {
                IntentBuilder builder = IntentBuilder.getBuilder(v.getContext(), ItemViewActivity.class);
                builder.withParams("FROM", mContext.getClass().getSimpleName());
                builder.withParams("LIST_TYPE", "seller_item");
                builder.withParams("IS_HOMEFEED_RECOMMEND", Boolean.TRUE);
                builder.withParams("ITEM_IDX", element.itemIdx);
                builder.withParams("FROM_METHOD", getClass().getSimpleName() + " " + "layoutRoot Clicked" + " item.itemIdx: " + element.itemIdx);
                builder.startActivity();
            });

            setWish(imgWish, element);
        }

        private void setWish(ImageView imgWish, RecommendMemberItemElement element) {
            // Re-registering the listener from inside itself keeps the selected state and the
            // closure in step after each tap.
            imgWish.setSelected(element.activity.isWish);
            imgWish.setOnClickListener(v -> {
                // bindWish gets the state before the flip, so true sends a removal and false an
                // addition. The local flag and icon change right away, without waiting for the
                // server.
                bindWish(element.itemIdx, element.activity.isWish);
                element.activity.isWish = !element.activity.isWish;
                setWish(imgWish, element);
            });
        }
    }

    class MoveToShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot) View layoutRoot;

        public MoveToShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick(View v) {
            IntentBuilder builder = IntentBuilder.getBuilder(mContext).withParams("FROM", ActivityType.HOME_ACTIVITY.getType());
            // Opens the store of the member held in mRecommendMemberElement, passing the home
            // activity type as the origin.
            AppUrlScheme.redirectStore(mRecommendMemberElement.identity.memberIdx, builder);
        }
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // Position 10 is the eleventh slot, the one getBasicItemCount adds after ten items.
        if (position == 10) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Sends the wish change for one item with no progress indicator and no result message;
     * mContext must be an Activity for the cast to succeed.
     */
    protected void bindWish(String itemIdx, boolean isWish) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>((Activity) mContext)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        if (isWish) {
                            return apiService.removeItemWish(itemIdx);
                        } else {
                            return apiService.postItemWish(itemIdx);
                        }
                    }

                    @Override
                    public void success(BaseElement response) {
                        // Only an HTTP 200 status in the response body counts; anything else ends
                        // here silently.
                        if (response.status != HttpURLConnection.HTTP_OK) return;

                        // Analytics records only additions, tagged as coming from the home list
                        // screen.
                        if (!isWish) {
                            AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.ADD_TO_WISHLIST)
                                    .setParam(Key.EVENT_LOCATION, Value.LIST_HOME_SCREEN)
                                    .sendEvent();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build().start();
    }
}
