/*
 * Renders listing rows in one of three layouts chosen by mViewMode (2 one-column linear, 0
 * two-column grid, 1 three-column grid), plus member ad cards and recommended-shop rows.
 * getBasicItemViewType picks a view type from each element's type and the mode.
 * onBasicCreateViewHolder inflates the matching layout and holder, and onBasicBindViewHolder
 * dispatches on the holder's class to a bind method. The bind methods fill views through setUp
 * helpers that skip views missing from the inflated layout. Row clicks open ItemViewActivity,
 * while wish and follow taps call the server, flip the local flag and redraw in place. setViewMode
 * must run before holders are created, because it sets mWidth and mItemRequestBuilder.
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
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.ItemObjectType;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Key;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Value;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemListElement;
import com.milalix.hellomarket.core.net.model.MetaElement;
import com.milalix.hellomarket.core.net.model.RecommendMemberElement;
import com.milalix.hellomarket.core.net.model.common.PropertyElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.persistence.realm.RealmItemTrackingManager;
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ItemSearchRecAdapter extends BaseItemRecAdapter {
    /**
     * Selects the escrow badge variant in the grid branches of setUpSellState. The linear branch
     * reads each item's own escrow flag instead.
     */
    private boolean isEscrow = false;

    public ItemSearchRecAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewMode() {
        return mViewMode;
    }

    /**
     * Mode 2 gives 1 column, mode 0 gives 2, mode 1 gives 3, and any other value falls back to 1.
     */
    @Override
    public int getSpanCount() {
        if (mViewMode == 2) {
            return 1;
        } else if (mViewMode == 0) {
            return 2;
        } else if (mViewMode == 1) {
            return 3;
        }

        return 1;
    }

    @Override
    protected void setWidth(int width) {
        mWidth = width;
    }

    /**
     * Derives the cell width from the device width minus 48dp of horizontal space. For example, on
     * a 1080px screen at 3x density, 48dp is 144px: mode 0 gives (1080 - 144) / 2 = 468 and mode 1
     * gives 936 / 3 = 312. Linear mode 2 leaves width at 0.
     */
    @Override
    public void setViewMode(int viewMode) {
        int width = 0;
        if (viewMode == 0) {
            width = (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(48)) / 2;
        } else if (viewMode == 1) {
            width = (int) ((AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(mContext, 48)) / 3f);
        }

        // The thumbnail target is two thirds of the cell, computed with integer division first:
        // 468 gives 156 * 2 = 312, and width 0 gives 0. Both the width and the builder are in
        // place before super records the new mode.
        mItemRequestBuilder = GlideUtil.getItemListRequestBuilder(mContext, (width / 3) * 2, (width / 3) * 2, R.drawable.img_default_thumbnail_279x279);

        setWidth(width);
        super.setViewMode(viewMode);
    }

    /**
     * Returns a view type only for recognised combinations and otherwise defers to the base class.
     * ITEM rows map by mode to linear, grid or three-column grid. Any element carrying
     * recommendMemberElement is forced to RECOMMEND_SHOP by getViewType, even if its type is ITEM
     * or AD.
     */
    @Override
    protected int getBasicItemViewType(int position) {
        ItemListElement itemListElement = getItem(position);
        if (ItemObjectType.ITEM.getType().equals(itemListElement.type)) {
            if (mViewMode == 2) {
                return getViewType(itemListElement, VIEW_TYPE_ITEM_LINEAR);
            } else if (mViewMode == 0) {
                return getViewType(itemListElement, VIEW_TYPE_ITEM_GRID);
            } else if (mViewMode == 1) {
                return getViewType(itemListElement, VIEW_TYPE_ITEM_GRID3);
            }
        } else if (ItemObjectType.AD.getType().equals(itemListElement.type) && Objects.isNotNull(itemListElement.ad)
                && "member".equals(itemListElement.ad.type)) {
            // A member ad is shown as an ad card only in the two-column grid. In modes 1 and 2 it
            // falls through to the base class's view type.
            if (mViewMode == 0) {
                return getViewType(itemListElement, VIEW_TYPE_AD_GRID);
            }
        } else if (Objects.isNotNull(itemListElement.recommendMemberElement)) {
            return getViewType(itemListElement, VIEW_TYPE_RECOMMEND_SHOP);
        }
        return super.getBasicItemViewType(position);
    }

    /**
     * Both the two-column grid and the ad card inflate adapter_long_card_item. The three-column
     * grid and the linear mode use the plain ItemViewHolder with their own layouts.
     */
    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_LINEAR) {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_linear_item, parent, false));
        } else if (viewType == VIEW_TYPE_ITEM_GRID) {
            return new LongItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_long_card_item, parent, false));
        } else if (viewType == VIEW_TYPE_ITEM_GRID3) {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_generic_search_three_column_grid, parent, false));
        } else if (viewType == VIEW_TYPE_RECOMMEND_SHOP) {
            return new RecommendShopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_recommend_shop, parent, false));
        } else if (viewType == VIEW_TYPE_AD_GRID) {
            return new AdViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_long_card_item, parent, false));
        }
        return super.onBasicCreateViewHolder(parent, viewType);
    }

    /**
     * The subclasses have to be tested before ItemViewHolder, because AdViewHolder and
     * LongItemViewHolder both extend it and would otherwise be bound as plain items. Any exception
     * is logged and swallowed, so a malformed element leaves a partly bound row instead of
     * crashing the list.
     */
    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            if (viewHolder instanceof AdViewHolder) {
                onBindAd((AdViewHolder) viewHolder, position);
            } else if (viewHolder instanceof LongItemViewHolder) {
                onBindLongItem((LongItemViewHolder) viewHolder, position);
            } else if (viewHolder instanceof RecommendShopViewHolder) {
                onBindRecommendShop((RecommendShopViewHolder) viewHolder, position);
            } else if (viewHolder instanceof ItemViewHolder) {
                onBindItem((ItemViewHolder) viewHolder, position);
            } else {
                super.onBasicBindViewHolder(viewHolder, position);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Grid cells bind through onBindGridItem rather than onBindItem, so they skip date, used type,
     * comment and address.
     */
    public void onBindLongItem(LongItemViewHolder longItemViewHolder, int position) {
        ItemElement itemElement = getItemElement(position);
        onBindGridItem(longItemViewHolder, itemElement);
    }

    /**
     * Fills a grid or long card from one element. The image loads through ViewBindingAdapter
     * rather than mItemRequestBuilder, using the 495x495 placeholder.
     */
    public void onBindGridItem(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        PropertyElement propertyElement = getItemProperty(itemElement);

        String imageUrl;
        if (itemElement.media != null) {
            imageUrl = itemElement.media.imageUrl;
        } else {
            imageUrl = itemElement.imageUrl;
        }
        // The media image takes precedence over the element's top-level imageUrl.
        ViewBindingAdapter.imageUrlResolution(itemViewHolder.mImgItem, imageUrl, AppCompatResources.getDrawable(mContext, R.drawable.img_default_thumbnail_495x495));
        setUpSellState(itemViewHolder, itemElement);
        setUpFreeShipping(itemViewHolder.mTextFreeDelivery, itemElement);
        // A null title throws here, and the catch in onBasicBindViewHolder ends the rest of this
        // bind.
        itemViewHolder.mTextItemTitle.setText(itemElement.title.trim());
        if (propertyElement != null && propertyElement.price != null) {
            itemViewHolder.mTextItemPrice.setText(propertyElement.price.text);
        }

        // The formatted numeric price overwrites any property price text. For example, price 15000
        // is shown as getPriceComma(15000) in the R.string.won format, while price 0 keeps the
        // property text.
        if (itemElement.price > 0) {
            itemViewHolder.mTextItemPrice.setText(mContext.getString(R.string.won, StringUtils.getPriceComma(itemElement.price)));
        }
        setSize(itemViewHolder, itemElement);
        setBrand(itemViewHolder, itemElement);
        setSizeAndFreeDeliveryParentLayout(itemViewHolder, itemElement);
        setUpWish(itemViewHolder, itemElement);
        setTimeAgo(itemViewHolder, itemElement);
    }

    /**
     * Binds linear and three-column rows through the full set of helpers. Each helper returns
     * early when its view is absent from the layout, so the same sequence serves both layouts.
     */
    public void onBindItem(ItemViewHolder itemViewHolder, int position) {
        ItemElement itemElement = getItemElement(position);
        setUpBaseData(itemViewHolder, itemElement);
        setUpDate(itemViewHolder, itemElement);
        setUpUsedType(itemViewHolder, itemElement);
        setUpSellState(itemViewHolder, itemElement);
        setUpWish(itemViewHolder, itemElement);
        setUpComment(itemViewHolder, itemElement);
        setUpAddress(itemViewHolder, itemElement);
        setTimeAgo(itemViewHolder, itemElement);
        setSize(itemViewHolder, itemElement);
        setBrand(itemViewHolder, itemElement);
        setSizeAndFreeDeliveryParentLayout(itemViewHolder, itemElement);
        // The tags container is shown only when the free-delivery label is. When the layout has no
        // free-delivery view, setUpFreeShipping returns false and the tags are hidden.
        if (setUpFreeShipping(itemViewHolder.mTextFreeDelivery, itemElement)) {
            setTagVisibility(itemViewHolder.mLayoutTags, View.VISIBLE);
        } else {
            setTagVisibility(itemViewHolder.mLayoutTags, View.GONE);
        }
    }

    /**
     * A null element leaves the image, title and price as they were. Unlike the grid path, the
     * image loads through mItemRequestBuilder, which was sized in setViewMode.
     */
    private void setUpBaseData(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemElement == null) return;
        PropertyElement propertyElement = getItemProperty(itemElement);
        setUpImage(itemElement, itemViewHolder.mImgItem);
        itemViewHolder.mTextItemTitle.setText(itemElement.title.trim());

        if (propertyElement != null && propertyElement.price != null) {
            itemViewHolder.mTextItemPrice.setText(propertyElement.price.text);
        }
    }

    /**
     * Binds an ad card from the first entry of the ad's list only. Its meta price text is later
     * overwritten by the item's own price when that price is positive.
     */
    public void onBindAd(AdViewHolder adViewHolder, int position) {
        ItemListElement itemListElement = getItem(position);
        // With an empty or missing list nothing is rebound, so a recycled holder keeps whatever it
        // showed before.
        if (CollectionUtils.isEmpty(itemListElement.ad.list)) return;

        MetaElement metaElement = itemListElement.ad.list.get(0).meta;
        ItemElement itemElement = itemListElement.ad.list.get(0).item;
        String imageUrl;
        if (itemElement.media != null) {
            imageUrl = itemElement.media.imageUrl;
        } else {
            imageUrl = itemElement.imageUrl;
        }
        GlideUtil.loadAsBitmapImage(mContext, adViewHolder.mImgItem, imageUrl, R.drawable.hds_round_border01_radius8, true);
        adViewHolder.mTextItemTitle.setText(itemElement.title.trim());

        adViewHolder.mImgAdTag.setVisibility(View.VISIBLE);
        // The time label is hidden first and shown again only when a positive timestamp exists, so
        // a recycled card never keeps a stale time.
        if (Objects.isNotNull(adViewHolder.textTimeAgo)) {
            adViewHolder.textTimeAgo.setVisibility(View.GONE);
        }
        if (itemElement.timestamp > 0) {
            adViewHolder.textTimeAgo.setVisibility(View.VISIBLE);
            adViewHolder.textTimeAgo.setText(DateTimeUtils.getTimeAgoFromTimeStamp(itemElement.timestamp));
        }
        if (Objects.isNotNull(adViewHolder.imgFreeShipping)) {
            adViewHolder.imgFreeShipping.setVisibility(itemElement.hasDeliveryFee ? View.VISIBLE : View.GONE);
        }

        if (metaElement != null) {
            if (metaElement.price != null) adViewHolder.mTextItemPrice.setText(metaElement.price.text);
        }

        if (itemElement.price > 0) {
            adViewHolder.mTextItemPrice.setText(mContext.getString(R.string.won, StringUtils.getPriceComma(itemElement.price)));
        }
        setBrand(adViewHolder, itemElement);
        setSize(adViewHolder, itemElement);
        setSizeAndFreeDeliveryParentLayout(adViewHolder, itemElement);
    }

    /**
     * Recommended-shop rows are skipped entirely when the element has no member data.
     */
    public void onBindRecommendShop(RecommendShopViewHolder recommendShopViewHolder, int position) {
        ItemListElement itemListElement = getItem(position);
        final RecommendMemberElement recommendMemberElement = itemListElement.recommendMemberElement;
        if (recommendMemberElement == null) return;

        // One listener is shared by the profile image, name and count. It opens the member's store
        // with HOME_ACTIVITY as the origin, and reads identity.memberIdx at tap time.
        View.OnClickListener onClickListener = v -> {
            IntentBuilder builder = IntentBuilder.getBuilder(v.getContext());
            builder.withParams("FROM", ActivityType.HOME_ACTIVITY.getType());
            AppUrlScheme.redirectStore(recommendMemberElement.identity.memberIdx, builder);
        };

        recommendShopViewHolder.mImgProfile.setOnClickListener(onClickListener);
        recommendShopViewHolder.mTextProfileName.setOnClickListener(onClickListener);
        recommendShopViewHolder.mTextItemCount.setOnClickListener(onClickListener);
        recommendShopViewHolder.adapter.setRecommendMemberElement(recommendMemberElement);
        // Clearing before addAll keeps a recycled holder's nested list from mixing in the previous
        // shop's items.
        recommendShopViewHolder.adapter.clear();
        recommendShopViewHolder.adapter.addAll(recommendMemberElement.items);
        if (recommendMemberElement.profile != null && recommendMemberElement.profile.imageUrl != null) {
            GlideUtil.getRecommendShopProfileRequestBuilder(mContext)
                    .placeholder(R.drawable.hds_img_profile_emptyview_300)
                    .load(recommendMemberElement.profile.imageUrl)
                    .into(recommendShopViewHolder.mImgProfile);
        } else {
            recommendShopViewHolder.mImgProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300);
        }

        if (recommendMemberElement.identity != null) {
            recommendShopViewHolder.mTextProfileName.setText(recommendMemberElement.identity.nick);
        } else {
            recommendShopViewHolder.mTextProfileName.setText("");
        }

        // A missing count is shown as 0 items through the same HTML string.
        if (recommendMemberElement.count != null) {
            recommendShopViewHolder.mTextItemCount.setText(AndroidUtils.fromHtml(mContext.getString(R.string.recommend_shop_item_count, recommendMemberElement.count.item)));
        } else {
            recommendShopViewHolder.mTextItemCount.setText(AndroidUtils.fromHtml(mContext.getString(R.string.recommend_shop_item_count, 0)));
        }

        setMemberFollow(recommendShopViewHolder.mTextFollow, recommendMemberElement);
    }

    /**
     * Restyles the follow button for the current flag: a check icon, gray text and a light
     * background when following, and no icon, white text and a dark background when not. Padding
     * is reapplied in both branches so both states keep the same 16dp by 10dp insets.
     */
    public void setMemberFollow(TextView mTextFollow, RecommendMemberElement recommendMemberElement) {
        if (recommendMemberElement.authority.isFollowing) {
            mTextFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hds_ico_check_btn_14, 0, 0, 0);
            mTextFollow.setPadding(
                    DisplayUtil.PixelFromDP(mContext, 16),
                    DisplayUtil.PixelFromDP(mContext, 10),
                    DisplayUtil.PixelFromDP(mContext, 16),
                    DisplayUtil.PixelFromDP(mContext, 10));
            mTextFollow.setText(R.string.following);
            mTextFollow.setTextColor(ContextCompat.getColor(mContext, R.color.hds_coolgray_11));
            mTextFollow.setBackgroundResource(R.drawable.hds_round_coolgray01_radius6);
        } else {
            mTextFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTextFollow.setPadding(
                    DisplayUtil.PixelFromDP(mContext, 16),
                    DisplayUtil.PixelFromDP(mContext, 10),
                    DisplayUtil.PixelFromDP(mContext, 16),
                    DisplayUtil.PixelFromDP(mContext, 10));
            mTextFollow.setText(R.string.follow);
            mTextFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mTextFollow.setBackgroundResource(R.drawable.hds_round_coolgray11_radius6);
        }

        // The request is sent with the state before the tap. The flag is then flipped locally and
        // this method re-run, which redraws the button and re-attaches this listener. fail does
        // nothing, so the flipped flag stays even if the request fails.
        mTextFollow.setOnClickListener(v -> {
            bindMemberFollow(recommendMemberElement.identity.memberIdx, recommendMemberElement.authority.isFollowing);
            recommendMemberElement.authority.isFollowing = !recommendMemberElement.authority.isFollowing;
            setMemberFollow(mTextFollow, recommendMemberElement);
        });
    }

    /**
     * isFollow is the state before the tap: true sends removeFollowing, false sends postFollowing
     * with null values stripped. The request shows no progress UI and reports result messages as a
     * toast.
     */
    private void bindMemberFollow(String memberIdx, boolean isFollow) {
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("memberIdx", memberIdx);

        // mContext must be an Activity here, otherwise the cast throws before any request is made.
        new ApiRequestManager.ApiRequestBuilder<MemberGroup>((Activity) mContext)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        if (isFollow) {
                            return service.removeFollowing(mParam);
                        } else {
                            return service.postFollowing(AndroidUtils.removeNullValueObject(mParam));
                        }
                    }

                    @Override
                    public void success(MemberGroup memberGroup) throws Exception {
                        // Only a new follow is reported, both as an AirBridge custom event and as
                        // an analytics STORE_FOLLOW event located on the home screen.
                        if (!isFollow) {
                            AirBridgeManager.sendCustomEvent(new AirBridgeManager.TrackModel("store_follow", memberIdx, null, (long) 0, null, null));
                            AnalyticsManager.getBuilder()
                                    .setEvent(AnalyticsManager.E.STORE_FOLLOW)
                                    .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.HOME_SCREEN)
                                    .sendEvent();
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();
    }

    /**
     * Each holder creates its nested adapter once. Later binds replace that adapter's member and
     * items instead of building a new adapter.
     */
    class RecommendShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProfile) ImageView mImgProfile;
        @BindView(R.id.textProfileName) TextView mTextProfileName;
        @BindView(R.id.textItemCount) TextView mTextItemCount;
        @BindView(R.id.textFollow) TextView mTextFollow;
        @BindView(R.id.recyclerViewItem) RecyclerView mRecyclerViewItem;

        public RecommendShopItemRecAdapter adapter;

        public RecommendShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            adapter = new RecommendShopItemRecAdapter(itemView.getContext());
            mRecyclerViewItem.setAdapter(adapter);
        }
    }

    /**
     * Makes the image fill its parent and lets the root wrap its content, overriding any fixed
     * height the base constructor applied in mode 1.
     */
    class LongItemViewHolder extends ItemViewHolder {
        public LongItemViewHolder(@NonNull View itemView) {
            super(itemView);

            ViewGroup.LayoutParams layoutParamsImg = mImgItem.getLayoutParams();
            layoutParamsImg.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsImg.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mImgItem.setLayoutParams(layoutParamsImg);

            ViewGroup.LayoutParams layoutParams = layoutRoot.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * These brand and size fields hide the same-named ItemViewHolder fields. Both sets are looked
     * up by the same ids, so helpers typed as ItemViewHolder and code in this class reach the same
     * views. The constructor applies the same fill and wrap sizing as LongItemViewHolder.
     */
    class AdViewHolder extends ItemViewHolder {
        @BindView(R.id.imgAdTag) ImageView mImgAdTag;
        @BindView(R.id.textBrandName) @Nullable TextView mTextBrandName;
        @BindView(R.id.textSize) @Nullable TextView mTextSize;

        public AdViewHolder(View itemView) {
            super(itemView);

            ViewGroup.LayoutParams layoutParamsImg = mImgItem.getLayoutParams();
            layoutParamsImg.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsImg.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mImgItem.setLayoutParams(layoutParamsImg);

            ViewGroup.LayoutParams layoutParams = layoutRoot.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutRoot.setLayoutParams(layoutParams);
        }

        @Override
        @OnClick(R.id.layoutRoot)
        void onItemClick() {
            try {
                ItemElement itemElement = getItemElement(getBindingAdapterPosition());
                IntentBuilder.getBuilder(mContext, ItemViewActivity.class)
                        .withParams("IMAGE_URL", itemElement.imageUrl)
                        .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(itemElement.linkUrl))
                        .withParams("SEARCH_FILTER", mSearchFilter)
                        .withParams("LIST_TYPE", getListType())

                        .withParams("FROM", mContext.getClass().getSimpleName())
                        .withParams("FROM_METHOD", getClass().getSimpleName() + "AD onItemClick() element.linkUrl" + itemElement.linkUrl)
                        .withParams("LINK_URL", itemElement.linkUrl)
                        .withRequestCode(3011)
                        .startActivity();
                RealmItemTrackingManager.addClickTracking(UrlSchemeManager.getIdxFromLink(itemElement.linkUrl), mTrackingPath);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Declared as an inner class so the constructor and click handlers can read the adapter's
     * mode, width, items and search filter directly.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot) View layoutRoot;
        @BindView(R.id.imgItem) ImageView mImgItem;
        @BindView(R.id.textItemTitle) TextView mTextItemTitle;
        @BindView(R.id.layoutSizeAndFreeDelivery) @Nullable View mLayoutSizeAndFreeDelivery;
        @BindView(R.id.textBrandName) @Nullable TextView mTextBrandName;
        @BindView(R.id.textSize) @Nullable TextView mTextSize;
        @BindView(R.id.textItemPrice) TextView mTextItemPrice;
        @BindView(R.id.imgSellState) @Nullable ImageView mImgSellState;
        @BindView(R.id.textUsedType) @Nullable TextView textUsedType;
        @BindView(R.id.textAddress) @Nullable TextView mTextAddress;
        @BindView(R.id.textWishCount) @Nullable TextView mTextWishCount;
        @BindView(R.id.textCommentCount) @Nullable TextView mTextCommentCount;
        @BindView(R.id.textDate) @Nullable TextView mTextDate;
        @BindView(R.id.layoutWish) @Nullable View mLayoutWish;
        @BindView(R.id.viewDividerPrice) @Nullable View viewDividerPrice;
        @BindView(R.id.imgItemTag) @Nullable ImageView imgItemTag;
        @BindView(R.id.imgFreeShipping) @Nullable ImageView imgFreeShipping;
        @BindView(R.id.textFreeDelivery) @Nullable TextView mTextFreeDelivery;
        @BindView(R.id.layoutTags) @Nullable View mLayoutTags;
        @BindView(R.id.imgWish) @Nullable ImageView imgWish;
        @BindView(R.id.textTimeAgo) @Nullable TextView textTimeAgo;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // In the three-column grid, the row height becomes 1.44 times the cell width; for
            // example, mWidth 312 gives (int) 449.28 = 449. Only the params object the root
            // already holds is changed, so the height takes effect when the row is first measured.
            if (mViewMode == 1) {
                ViewGroup.LayoutParams layoutParams = layoutRoot.getLayoutParams();
                layoutParams.height = (int) (mWidth * 1.44);
            }
        }

        @OnClick(R.id.layoutRoot)
        void onItemClick() {
            try {
                ItemListElement itemListElement = getItem(getBindingAdapterPosition());
                if (itemListElement != null) {
                    // Stores a 1-based position, so the fifth row (adapter position 4) records
                    // itemPosition 5.
                    if (mSearchFilter != null) mSearchFilter.itemPosition = getBindingAdapterPosition() + 1;

                    IntentBuilder.getBuilder(mContext, ItemViewActivity.class)
                            .withParams("IMAGE_URL", itemListElement.item.media != null ? itemListElement.item.media.imageUrl : null)
                            .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(itemListElement.item.linkUrl))
                            .withParams("SEARCH_FILTER", mSearchFilter)
                            .withParams("META", itemListElement.item.meta)
                            .withParams("FROM", mContext.getClass().getSimpleName())
                            .withParams("FROM_METHOD", getClass().getSimpleName() + ": onItemClick() uri: " + itemListElement.item.linkUrl)
                            .withParams("LIST_TYPE", getListType())
                            .withParams("LINK_URL", itemListElement.item.linkUrl)
                            .withParams("FEATURED_FEED_POSITION", mItems.indexOf(itemListElement) + 1)
                            .withRequestCode(3011)
                            .startActivity();
                    RealmItemTrackingManager.addClickTracking(UrlSchemeManager.getIdxFromLink(itemListElement.item.linkUrl), mTrackingPath);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @Optional
        @OnClick(R.id.layoutWish)
        void onWishClick() {
            try {
                if (getViewMode() == 2) return;

                if (!AccountUtil.checkLogin()) {
                    AccountUtil.goLogin((Activity) mContext);
                    return;
                }
                int position = getBindingAdapterPosition();
                ItemElement itemElement = getItemElement(position);
                String itemIdx;
                // The explicit itemIdx wins, and the index parsed from linkUrl is the fallback.
                if (StringUtils.isNotEmpty(itemElement.itemIdx)) {
                    itemIdx = itemElement.itemIdx;
                } else {
                    itemIdx = UrlSchemeManager.getIdxFromLink(itemElement.linkUrl);
                }

                // The wish flag lives on activity when that object exists, otherwise on the
                // element itself. The current value is sent, then flipped and redrawn without
                // waiting for the server.
                if (itemElement.activity != null) {
                    postWish(itemIdx, itemElement.activity.isWish);
                    itemElement.activity.isWish = !itemElement.activity.isWish;
                } else {
                    postWish(itemIdx, itemElement.isWish);
                    itemElement.isWish = !itemElement.isWish;
                }
                setUpWish(this, itemElement);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Tolerates layouts without a tags container.
     */
    private void setTagVisibility(View mLayoutTags, int visibility) {
        if (mLayoutTags != null) mLayoutTags.setVisibility(visibility);
    }

    /**
     * Loads the media image when present, otherwise the top-level imageUrl, at the size fixed by
     * the last setViewMode call.
     */
    private void setUpImage(ItemElement itemElement, ImageView mImgItem) {
        if (itemElement != null) {
            if (itemElement.media != null) {
                mItemRequestBuilder.load(itemElement.media.imageUrl).into(mImgItem);
            } else {
                mItemRequestBuilder.load(itemElement.imageUrl).into(mImgItem);
            }
        }
    }

    /**
     * Returns whether the item counts as free shipping, or false when the layout has no label, so
     * callers can tie other views to the result.
     */
    private boolean setUpFreeShipping(TextView mTextFreeDelivery, ItemElement itemElement) {
        if (Objects.isNull(mTextFreeDelivery)) return false;

        boolean isFreeShipping = isFreeShipping(itemElement);

        int visible = View.VISIBLE;
        if (!isFreeShipping) visible = View.GONE;

        mTextFreeDelivery.setVisibility(visible);
        return isFreeShipping;
    }

    /**
     * The item-level hasDeliveryFee is the default, and a non-null property.hasDeliveryFee
     * overrides it. For example, item true with property false yields false.
     */
    private boolean isFreeShipping(ItemElement itemElement) {
        boolean isFreeShipping = itemElement.hasDeliveryFee;
        if (Objects.isNotNull(itemElement.property) && Objects.isNotNull(itemElement.property.hasDeliveryFee)) {
            isFreeShipping = itemElement.property.hasDeliveryFee;
        }
        return isFreeShipping;
    }

    /**
     * A blank or missing address hides the label rather than showing empty space.
     */
    private void setUpAddress(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mTextAddress == null) return;

        PropertyElement property = getItemProperty(itemElement);

        if (property != null && property.location != null && StringUtils.isNotBlank(property.location.address)) {
            itemViewHolder.mTextAddress.setVisibility(View.VISIBLE);
            itemViewHolder.mTextAddress.setText(property.location.address);
        } else {
            itemViewHolder.mTextAddress.setVisibility(View.GONE);
        }
    }


    /**
     * Zero comments hide the count with INVISIBLE rather than GONE, so the row keeps its spacing;
     * 1234 comments are shown through getStringNumComma.
     */
    private void setUpComment(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mTextCommentCount == null) return;

        if (itemElement.count != null && itemElement.count.comment > 0) {
            itemViewHolder.mTextCommentCount.setText(StringUtils.getStringNumComma(itemElement.count.comment));
            itemViewHolder.mTextCommentCount.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mTextCommentCount.setText("");
            itemViewHolder.mTextCommentCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The color is reset on each bind because the holder may be recycled.
     */
    private void setUpDate(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mTextDate == null) return;

        itemViewHolder.mTextDate.setTextColor(ContextCompat.getColor(getContext(), R.color.deep_gray));
        itemViewHolder.mTextDate.setText(itemElement.timeago);
    }

    /**
     * Layouts with a wish count text show it next to a filled or empty heart, and always show the
     * wish layout. They rely on layoutWish being present alongside textWishCount. Other non-linear
     * layouts show only the icon, gated by mIsVisibleWish. An item counts as wished if either the
     * element's flag or activity's flag is true.
     */
    private void setUpWish(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mTextWishCount != null) {
            itemViewHolder.mLayoutWish.setVisibility(View.VISIBLE);
            if (itemElement.count != null) {
                itemViewHolder.mTextWishCount.setText(StringUtils.getStringNumComma(itemElement.count.wish));
            } else {
                // A missing count object is shown as 0 rather than left blank.
                itemViewHolder.mTextWishCount.setText("0");
            }
            if (itemElement.isWish == true || (itemElement.activity != null && itemElement.activity.isWish == true)) {
                itemViewHolder.mTextWishCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_list_zzimed_42x39, 0, 0, 0);
            } else {
                itemViewHolder.mTextWishCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_list_zzim_42x39, 0, 0, 0);
            }
        } else if (mViewMode != 2) {
            // Linear rows without a count text never reach this branch, so their wish UI is left
            // as inflated.
            if (itemViewHolder.mLayoutWish == null) return;

            if (mIsVisibleWish) {
                itemViewHolder.mLayoutWish.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.mLayoutWish.setVisibility(View.GONE);
                return;
            }
            if (itemElement.isWish == true || (itemElement.activity != null && itemElement.activity.isWish == true)) {
                // Long cards use the larger 72x66 icons, and other grid rows the 23x21 ones.
                if (itemViewHolder instanceof LongItemViewHolder) {
                    itemViewHolder.imgWish.setImageResource(R.drawable.ico_wish_s_72x66);
                } else {
                    itemViewHolder.imgWish.setImageResource(R.drawable.btn_list_zzim_23x21_s);
                }
            } else {
                if (itemViewHolder instanceof LongItemViewHolder) {
                    itemViewHolder.imgWish.setImageResource(R.drawable.ico_wish_n_72x66);
                } else {
                    itemViewHolder.imgWish.setImageResource(R.drawable.btn_list_zzim_23x21_n);
                }
            }
        }
    }

    /**
     * Shows a reserved or sold-out badge whose image and bottom padding depend on the mode and
     * escrow. Grid badges pad 19dp, linear badges 15dp, and escrow badges none. Any other sell
     * state hides the badge.
     */
    private void setUpSellState(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mImgSellState == null) return;

        PropertyElement property = getItemProperty(itemElement);
        // A missing property returns before touching visibility, so a recycled badge can remain
        // visible.
        if (property == null) return;

        if (property.sellState != null && Define.NewSellState.RESERVED.getType().equals(property.sellState.code)) {
            itemViewHolder.mImgSellState.setVisibility(View.VISIBLE);
            // Grid modes choose the escrow variant from the adapter-wide isEscrow flag rather than
            // from the item.
            if (mViewMode == 0 || mViewMode == 1) {
                if (isEscrow == true) {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_album_reserve_hellopay);
                    setSellStateNoPadding(itemViewHolder.mImgSellState);
                } else {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_album_reserve);
                    setSellStateGridPadding(itemViewHolder.mImgSellState);
                }
            } else if (mViewMode == 2) {
                // Linear mode uses the item's own escrow flag, which must be non-null and true.
                if (itemElement.escrow != null && itemElement.escrow.isEscrow == true) {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_list_reserve_hellopay);
                    setSellStateNoPadding(itemViewHolder.mImgSellState);
                } else {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_list_reserve);
                    setSellStateLinearPadding(itemViewHolder.mImgSellState);
                }
            }
        } else if (property.sellState != null && Define.NewSellState.SOLDOUT.getType().equals(property.sellState.code)) {
            itemViewHolder.mImgSellState.setVisibility(View.VISIBLE);
            if (mViewMode == 0 || mViewMode == 1) {
                if (isEscrow == true) {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_album_soldout_hellopay);
                    setSellStateNoPadding(itemViewHolder.mImgSellState);
                } else {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_album_soldout);
                    setSellStateGridPadding(itemViewHolder.mImgSellState);
                }
            } else if (mViewMode == 2) {
                if (itemElement.escrow != null && itemElement.escrow.isEscrow == true) {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_list_soldout_hellopay);
                    setSellStateNoPadding(itemViewHolder.mImgSellState);
                } else {
                    itemViewHolder.mImgSellState.setImageResource(R.drawable.img_tag_list_soldout);
                    setSellStateLinearPadding(itemViewHolder.mImgSellState);
                }
            }
        } else {
            // A null sell state also lands here and hides the badge.
            itemViewHolder.mImgSellState.setVisibility(View.GONE);
        }
    }

    /**
     * Only the bottom padding is set, converted from dp for the current density.
     */
    private void setSellStateGridPadding(View v) {
        v.setPadding(0, 0, 0, DisplayUtil.PixelFromDP(mContext, 19));
    }

    private void setSellStateLinearPadding(View v) {
        v.setPadding(0, 0, 0, DisplayUtil.PixelFromDP(mContext, 15));
    }

    private void setSellStateNoPadding(View v) {
        v.setPadding(0, 0, 0, 0);
    }

    /**
     * When the property is null the label keeps its previous state. A null usedType hides it, and
     * otherwise it shows the type's name.
     */
    private void setUpUsedType(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        PropertyElement property = getItemProperty(itemElement);

        if (itemViewHolder.textUsedType != null && property != null) {
            if (Objects.isNull(property.usedType)) {
                itemViewHolder.textUsedType.setVisibility(View.GONE);
            } else {
                itemViewHolder.textUsedType.setVisibility(View.VISIBLE);
                itemViewHolder.textUsedType.setText(property.usedType.name);
            }
        }
    }

    @Override
    public void setSearchFilter(SearchFilter searchFilter) {
        super.setSearchFilter(searchFilter);
    }

    /**
     * Items without a brand name show the english_no_brand string on a different background, so
     * the label never disappears.
     */
    private void setBrand(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mTextBrandName == null) return;

        if (itemElement.brand != null && !StringUtils.isEmpty(itemElement.brand.name)) {
            itemViewHolder.mTextBrandName.setBackgroundResource(R.drawable.hds_round_bg09_radius4);
            itemViewHolder.mTextBrandName.setText(itemElement.brand.name);
        } else {
            itemViewHolder.mTextBrandName.setBackgroundResource(R.drawable.hds_round_bg08_radius4);
            itemViewHolder.mTextBrandName.setText(mContext.getString(R.string.english_no_brand));
        }
    }

    /**
     * The size label is hidden when there is no size or its name is empty.
     */
    private void setSize(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mTextSize == null) return;

        if (itemElement.size != null && !StringUtils.isEmpty(itemElement.size.name)) {
            itemViewHolder.mTextSize.setVisibility(View.VISIBLE);
            itemViewHolder.mTextSize.setText(itemElement.size.name);
        } else {
            itemViewHolder.mTextSize.setVisibility(View.GONE);
        }
    }

    /**
     * The shared row stays visible if either a size name or free shipping is present. It uses the
     * same tests as setSize and isFreeShipping.
     */
    public void setSizeAndFreeDeliveryParentLayout(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.mLayoutSizeAndFreeDelivery == null) return;

        if ((itemElement.size != null && !StringUtils.isEmpty(itemElement.size.name)) || isFreeShipping(itemElement)) {
            itemViewHolder.mLayoutSizeAndFreeDelivery.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mLayoutSizeAndFreeDelivery.setVisibility(View.GONE);
        }
    }

    /**
     * The server's timeago text is shown first and cleared when blank. A positive timestamp then
     * overrides it with a locally computed relative time. For example, blank timeago with
     * timestamp 0 leaves the label hidden and empty.
     */
    private void setTimeAgo(ItemViewHolder itemViewHolder, ItemElement itemElement) {
        if (itemViewHolder.textTimeAgo == null) return;

        if (StringUtils.isNotBlank(itemElement.timeago)) {
            itemViewHolder.textTimeAgo.setVisibility(View.VISIBLE);
            itemViewHolder.textTimeAgo.setText(itemElement.timeago);
        } else {
            itemViewHolder.textTimeAgo.setVisibility(View.GONE);
            itemViewHolder.textTimeAgo.setText("");
        }

        if (itemElement.timestamp > 0) {
            itemViewHolder.textTimeAgo.setVisibility(View.VISIBLE);
            itemViewHolder.textTimeAgo.setText(DateTimeUtils.getTimeAgoFromTimeStamp(itemElement.timestamp));
        }
    }

    /**
     * Maps the hosting screen to the list type passed along when an item is opened.
     */
    private String getListType() {
        // Compares the hosting context's simple class name against ActivityType names. Home and
        // the similar-items list both map to recomm_item.
        String allClassSearch = mContext.getClass().getSimpleName();
        if (ActivityType.HOME_ACTIVITY.getType().equals(allClassSearch)) {
            return "recomm_item";
        } else if (ActivityType.SEARCH_RESULT_ACTIVITY.getType().equals(allClassSearch) && mSearchFilter.hasKeyword()) {
            return "keyword_search";
        } else if (ActivityType.SEARCH_RESULT_ACTIVITY.getType().equals(allClassSearch) && !mSearchFilter.hasKeyword()) {
            return "category_search";
        } else if (ActivityType.WISH_ACTIVITY.getType().equals(allClassSearch)) {
            return "my_wish";
        } else if (ActivityType.SIMILAR_LIST_ACTIVITY.getType().equals(allClassSearch)) {
            return "recomm_item";
        } else {
            return "others";
        }
    }

    /**
     * Recommended-shop data wins over whatever type the caller requested, so such rows always use
     * the shop layout.
     */
    protected int getViewType(ItemListElement itemListElement, int requestedType) {
        if (itemListElement.recommendMemberElement != null) {
            return VIEW_TYPE_RECOMMEND_SHOP;
        }
        return  requestedType;
    }
}
