/*
 * Abstract RecyclerView adapter for item lists that mixes plain entries with banner ads and
 * NAVER_AD_ALLIANCE cards. Pages arrive through addAll, which records the adapter positions of ad
 * entries in mBannerPositions and marks positions that need a full row in mCachedSpanCount;
 * getSpanCount(position) later reads only those keys. Single ads can also be inserted or removed,
 * with mAdsItemPosList tracking their positions beside mItems. Adding a header shifts both
 * position records by one, clear resets them, and mViewMode 2 switches banners to full device
 * width.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.external.ads.enums.AdType;
import com.milalix.hellomarket.core.external.ads.model.AdModel;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BannersElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemListElement;
import com.milalix.hellomarket.core.net.model.common.PropertyElement;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.GlideApp;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.extension.CommonExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

@SuppressLint("CheckResult, NotifyDataSetChanged, NonConstantResourceId")
public abstract class BaseItemRecAdapter extends BaseRecAdapter<ItemListElement> {
    /**
     * View types returned by getBasicItemViewType and handled in onBasicCreateViewHolder; the two
     * banner types choose the layout and height of an ItemBannerViewHolder.
     */
    public static final int VIEW_TYPE_BANNER_LINEAR = 0;
    public static final int VIEW_TYPE_BANNER_GRID = 1;

    public static final int VIEW_TYPE_ITEM_LINEAR = 5;
    public static final int VIEW_TYPE_ITEM_GRID = 6;
    public static final int VIEW_TYPE_ITEM_GRID3 = 7;

    public static final int VIEW_TYPE_RECOMMEND_SHOP = 200;

    public static final int VIEW_TYPE_AD_GRID = 8;
    /**
     * LIST_TYPE_NATIVE_BLANK yields an empty holder; LIST_TYPE_NAVER_ADVERTISE_GRID is used for
     * each element whose adModel has the NAVER_AD_ALLIANCE type.
     */
    protected final int LIST_TYPE_NATIVE_BLANK = 17;
    protected final int LIST_TYPE_NAVER_ADVERTISE_GRID = 19;

    /**
     * Read only when a banner is tapped, to add the keyword and child category to the click log;
     * may be null.
     */
    protected SearchFilter mSearchFilter;

    /**
     * Keys are adapter positions that span the whole row; getSpanCount(position) checks only for
     * the key, so the stored values do not change its result.
     */
    protected HashMap<Integer, Integer> mCachedSpanCount = new HashMap<>();

    /**
     * Positions inserted by addAds or addNaverAd, in insertion order; removeAd accepts only
     * positions listed here.
     */
    protected List<Integer> mAdsItemPosList = new ArrayList<>();

    /**
     * Card width in pixels for grid banners; while it is 0, grid banner holders are created with
     * zero width and height.
     */
    protected int mWidth = 0;

    /**
     * Mode 2 selects the full-width banner layout, device width, the 1080x405 default image and
     * the "full" banner variant; any other value selects the card variant.
     */
    protected int mViewMode = 0;

    /**
     * Adapter positions of ad entries found by addAll, shifted by one each time a header is added.
     */
    protected List<Integer> mBannerPositions = new ArrayList<>();

    protected int mAdditionalViewPosition = -1;

    protected RequestBuilder<Drawable> mItemRequestBuilder;

    protected String mViewPath;
    protected String mTrackingPath;

    /**
     * Whether wish controls are shown; set by setUpWish and read by setUpWish(ImageView, View,
     * boolean).
     */
    protected boolean mIsVisibleWish;

    /**
     * Once set, banner clicks log their location as home_main instead of list.
     */
    protected boolean mIsMain;

    public BaseItemRecAdapter(Context context) {
        super(context);
    }

    public void setSearchFilter(SearchFilter searchFilter) {
        this.mSearchFilter = searchFilter;
    }

    public int getViewMode() {
        return mViewMode;
    }

    /**
     * A full rebind is needed because view types and banner sizes depend on the mode.
     */
    public void setViewMode(int viewMode) {
        this.mViewMode = viewMode;
        notifyDataSetChanged();
    }

    public void setTrackingPath(String trackingPath) {
        this.mTrackingPath = trackingPath;
    }

    @Override
    protected int getBasicItemViewType(int position) {
        ItemListElement element = getItem(position);
        AdModel adModel = element.getAdModel();
        if (AdType.NAVER_AD_ALLIANCE.equals(adModel.adType)) {
            return LIST_TYPE_NAVER_ADVERTISE_GRID;
        } else if (mViewMode == 2) {
            return VIEW_TYPE_BANNER_LINEAR;
        } else {
            return VIEW_TYPE_BANNER_GRID;
        }
    }

    public void setIsMain() {
        this.mIsMain = true;
    }

    /**
     * Records insertPos through addAdditionalViewPosition and in mAdsItemPosList before the
     * element is inserted, pushing later items down one; if any step throws, the error is logged
     * and the whole list is redrawn instead of one insert.
     */
    public void addAds(int insertPos, @NonNull AdModel adModel) {
        try {
            ItemListElement adElement = new ItemListElement();
            adElement.adModel = adModel;
            addAdditionalViewPosition(insertPos);
            mAdsItemPosList.add(insertPos);
            mItems.add(insertPos, adElement);
            notifyItemInserted(insertPos);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            notifyDataSetChanged();
        }
    }

    public void removeAds() {
        removeAdditionalView();
        Optional.ofNullable(mAdsItemPosList).ifPresent(List::clear);
        // Keeps only elements whose adModel has no adType, in a new list; blockingGet makes the
        // filter finish before the refresh, and a null mItems becomes an empty list.
        mItems = Observable.fromIterable(Optional.ofNullable(mItems).orElseGet(ArrayList::new)).filter(itemListElement -> Objects.isNull(itemListElement.getAdModel().adType)).toList().blockingGet();
        notifyDataSetChanged();
    }

    /**
     * Returns without change unless removePos is a recorded ad position and items exist.
     */
    public void removeAd(Integer removePos) {
        if (CollectionUtils.isEmpty(mAdsItemPosList)) {
            return;
        }
        if (!mAdsItemPosList.contains(removePos)) {
            return;
        }
        if (CollectionUtils.isEmpty(mItems)) {
            return;
        }
        removeAdditionalViewPosition(removePos);
        // Passing the Integer object removes that value from the position list, while intValue()
        // on the next line removes by index from mItems.
        mAdsItemPosList.remove(removePos);
        mItems.remove(removePos.intValue());
        // The removal is notified at once, so the views stay in step with mItems.
        notifyItemRemoved(removePos);
    }

    /**
     * Finds the first recorded ad position at or after listItemIndex, in insertion order, and
     * returns its index in mAdsItemPosList. With positions [3, 8, 12] and listItemIndex 9 the
     * match is 12 at index 2, so 2 is returned; with listItemIndex 20 nothing matches and the
     * result is 0.
     */
    public int calculateAdditionalCount(int listItemIndex) {
        Integer result = Observable.fromIterable(mAdsItemPosList).filter(integer -> integer >= listItemIndex).blockingFirst(null);
        if (result != null) {
            return mAdsItemPosList.indexOf(result);
        } else {
            return 0;
        }
    }

    /**
     * Returns the first recorded ad position, or 0 when none exists, so 0 also results from an ad
     * placed at position 0.
     */
    public int getFirstPosition() {
        if (CollectionUtils.isNotEmpty(mAdsItemPosList)) {
            return mAdsItemPosList.get(0);
        } else {
            return 0;
        }
    }

    /**
     * Read-only view of the string's characters, read from the string on each access rather than
     * copied; a null string fails on the first size or get call.
     */
    public List<Character> asList(final String string) {
        return new AbstractList<Character>() {
            @Override
            public int size() {
                return string.length();
            }

            @Override
            public Character get(int index) {
                return string.charAt(index);
            }
        };
    }

    /**
     * Each view type gets its layout and fixed size here. The full-width banner height is device
     * width / 1.37, so a 1080-pixel screen gives (int) 788.32 = 788; the grid banner uses mWidth
     * the same way, and unknown types use width / 3.19, 338 on that screen.
     */
    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER_LINEAR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_card_item_fullbanner, parent, false);
            return new ItemBannerViewHolder(view, AndroidUtils.getDeviceWidth(), (int) (AndroidUtils.getDeviceWidth() / 1.37));
        } else if (VIEW_TYPE_BANNER_GRID == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_card_item_shortbanner, parent, false);
            return new ItemBannerViewHolder(view, mWidth, (int) (mWidth / 1.37));
        } else if (LIST_TYPE_NAVER_ADVERTISE_GRID == viewType) {
            return new NaverAdViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_card_item_naver_ad, parent, false));
        } else if (LIST_TYPE_NATIVE_BLANK == viewType) {
            // An empty View that onBasicBindViewHolder leaves untouched.
            return new BlankViewHolder(new View(mContext));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_card_item_fullbanner, parent, false);
            return new ItemBannerViewHolder(view, AndroidUtils.getDeviceWidth(), (int) (AndroidUtils.getDeviceWidth() / 3.19));
        }
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A bind failure is logged and the holder keeps whatever it showed before, so one
        // malformed element does not stop the list.
        try {
            if (viewHolder instanceof ItemBannerViewHolder) {
                onBindBanner(((ItemBannerViewHolder) viewHolder).imgItem, ((ItemBannerViewHolder) viewHolder).layoutRoot, position);
            } else if (viewHolder instanceof NaverAdViewHolder) {
                onBindNaverAd((NaverAdViewHolder) viewHolder, position);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void setUpWish() {
        setUpWish(true, null);
    }

    public void setUpWish(boolean isVisible) {
        setUpWish(isVisible, null);
    }

    /**
     * When AndroidUtils.isMine(ownerIdx) is true the controls are hidden whatever isVisible says;
     * the shorter overloads pass a null owner.
     */
    public void setUpWish(boolean isVisible, String ownerIdx) {
        if (AndroidUtils.isMine(ownerIdx)) {
            mIsVisibleWish = false;
            return;
        }

        mIsVisibleWish = isVisible;
    }

    protected ItemElement getItemElement(int position) {
        ItemListElement element = getItem(position);
        return getItemElement(element);
    }

    /**
     * Tries the element's own item, then the first ad entry's item, then that entry's meta item,
     * and returns null when none is set; later ad entries are never consulted.
     */
    protected ItemElement getItemElement(ItemListElement element) {
        if (element.item != null) {
            return element.item;
        } else if (element.ad != null && CollectionUtils.isNotEmpty(element.ad.list) && element.ad.list.get(0) != null && element.ad.list.get(0).item != null) {
            return element.ad.list.get(0).item;
        } else if (element.ad != null && CollectionUtils.isNotEmpty(element.ad.list) && element.ad.list.get(0).meta != null && element.ad.list.get(0).meta.item != null) {
            return element.ad.list.get(0).meta.item;
        }
        return null;
    }

    protected PropertyElement getItemProperty(ItemElement itemElement) {
        if (itemElement.property != null) {
            return itemElement.property;
        }
        return null;
    }

    /**
     * Same filter as removeAds: any element with an adType, alliance or not, is dropped and
     * mAdsItemPosList is emptied.
     */
    public void removeNaverAds() {
        removeAdditionalView();
        Optional.ofNullable(mAdsItemPosList).ifPresent(List::clear);
        mItems = Observable.fromIterable(Optional.ofNullable(mItems).orElseGet(ArrayList::new)).filter(itemListElement -> Objects.isNull(itemListElement.getAdModel().adType)).toList().blockingGet();
        notifyDataSetChanged();
    }

    /**
     * Copies target's item into a new element typed NAVER_AD_ALLIANCE, so getBasicItemViewType
     * routes it to NaverAdViewHolder and getItemElement finds the item directly; unitId holds
     * insertPos as text, and showNaverAd makes the card visible when bound.
     */
    public void addNaverAd(int insertPos, @NonNull ItemListElement target) {
        try {
            AdModel adModel = new AdModel();
            adModel.adType = AdType.NAVER_AD_ALLIANCE;
            adModel.unitId = String.valueOf(insertPos);

            ItemListElement adElement = new ItemListElement();
            adElement.adModel = adModel;
            adElement.showNaverAd = true;
            adElement.item = target.item;
            addAdditionalViewPosition(insertPos);
            mAdsItemPosList.add(insertPos);
            mItems.add(insertPos, adElement);
            notifyItemInserted(insertPos);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the backing list itself; changes made through it send no adapter notifications.
     */
    public List<ItemListElement> getList() {
        return mItems;
    }

    /**
     * Inner class so onRootClick can read the adapter's items and mContext.
     */
    class NaverAdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        View layoutRoot;
        @BindView(R.id.imgRelation)
        ImageView imgRelation;
        @BindView(R.id.imgAdvertise)
        ImageView imgAdvertise;
        @BindView(R.id.textItemPrice)
        TextView textItemPrice;
        @BindView(R.id.textItemTitle)
        TextView textItemTitle;
        @BindView(R.id.textItemSubTitle)
        TextView textItemSubTitle;
        @BindView(R.id.imgNaverPay)
        ImageView imgNaverPay;
        @BindView(R.id.imgNaverPayPlus)
        ImageView imgNaverPayPlus;
        @BindView(R.id.textItemMinPrice)
        TextView textItemMinPrice;

        public NaverAdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The image is stretched to its parent and the root wraps its content, replacing
            // whatever sizes the layout declares.
            ViewGroup.LayoutParams layoutParams = imgRelation.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            imgRelation.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams rootLayoutParams = layoutRoot.getLayoutParams();
            rootLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutRoot.setLayoutParams(rootLayoutParams);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            try {
                // -1 is RecyclerView.NO_POSITION, as seen while a holder is being removed; such
                // taps do nothing, and failures such as a null item are logged.
                if (-1 != getBindingAdapterPosition()) {
                    ItemElement itemElement = getItemElement(getBindingAdapterPosition());
                    CommonExtensionsKt.openWebsiteUrl(mContext, itemElement.clickUrl);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    static class BlankViewHolder extends RecyclerView.ViewHolder {
        public BlankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The holder is marked non-recyclable, so each card keeps its own views. With showNaverAd set
     * it fills image, title, price, mall name and pay icons; otherwise the card is shrunk to 0 by
     * 0 and hidden so it leaves no gap.
     */
    private void onBindNaverAd(NaverAdViewHolder viewHolder, int position) {
        ItemElement itemElement = getItemElement(position);
        ItemListElement listElement = getItem(position);
        viewHolder.setIsRecyclable(false);
        if (listElement.showNaverAd) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            viewHolder.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideApp.with(mContext).load(itemElement.imageUrl).placeholder(R.drawable.img_default_thumbnail_348x348).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imgRelation);
            viewHolder.textItemTitle.setText(itemElement.productTitle);
            // minPrice is formatted with separators and placed in the won string resource.
            viewHolder.textItemPrice.setText(mContext.getString(R.string.won, StringUtils.getPriceComma(itemElement.minPrice)));
            viewHolder.textItemSubTitle.setText(itemElement.mallName);
            // Icon type 1 shows imgNaverPay and type 2 imgNaverPayPlus; other values, or a
            // disabled flag, leave both as the layout set them.
            if (itemElement.isNaverPayIconEnabled) {
                if (1 == itemElement.naverPayIconType) {
                    viewHolder.imgNaverPay.setVisibility(View.VISIBLE);
                } else if (2 == itemElement.naverPayIconType) {
                    viewHolder.imgNaverPayPlus.setVisibility(View.VISIBLE);
                }
            }
            // adType 0 shows the minimum-price label; any other value hides it.
            if (itemElement.adType == 0) {
                viewHolder.textItemMinPrice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textItemMinPrice.setVisibility(View.GONE);
            }
        } else {
            viewHolder.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
            viewHolder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * URLs come from the first ad entry: its meta banners matched to the view mode through
     * getCurrentBanner when present, else the entry's own imageUrl and linkUrl, else null. The
     * loaded image is resized to the advertise width, and a tap opens the link and sends two log
     * events.
     */
    private void onBindBanner(final ImageView imgBanner, final View layoutRoot, int position) throws Exception {
        // Both sizes are Integer.MIN_VALUE, the value Glide uses for Target.SIZE_ORIGINAL; the
        // error image follows the view mode.
        RequestBuilder<Drawable> imageRequest = getRequestBuilder(Integer.MIN_VALUE, Integer.MIN_VALUE, getAdvertiseDefaultRes());

        ItemListElement listElement = getItem(position);
        String bannerUrl;
        String bannerLinkUrl;
        if (listElement.ad != null && CollectionUtils.isNotEmpty(listElement.ad.list) && listElement.ad.list.get(0).meta != null && CollectionUtils.isNotEmpty(listElement.ad.list.get(0).meta.banners)) {
            BannersElement bannersElement = getCurrentBanner(listElement.ad.list.get(0).meta.banners);
            bannerUrl = bannersElement.imageUrl;
            bannerLinkUrl = bannersElement.linkUrl;
        } else if (listElement.ad != null && CollectionUtils.isNotEmpty(listElement.ad.list) && StringUtils.isNotEmpty(listElement.ad.list.get(0).imageUrl)) {
            bannerUrl = listElement.ad.list.get(0).imageUrl;
            bannerLinkUrl = listElement.ad.list.get(0).linkUrl;
        } else {
            bannerUrl = null;
            bannerLinkUrl = null;
        }

        // With no request builder nothing loads and no click listener is set, though the element
        // is still marked initialized below.
        if (imageRequest != null) {
            imageRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    final int width = getAdvertiseWidth();
                    float factor = (float) width / (float) resource.getIntrinsicWidth();
                    float height = factor * resource.getIntrinsicHeight();
                    imgBanner.setScaleType(ImageView.ScaleType.FIT_XY);

                    ViewGroup.LayoutParams imageParams = imgBanner.getLayoutParams();
                    ViewGroup.LayoutParams rootParams = layoutRoot.getLayoutParams();
                    imageParams.width = width;
                    imageParams.height = (int) height;
                    imgBanner.setLayoutParams(imageParams);
                    rootParams.width = width;
                    rootParams.height = (int) height;
                    layoutRoot.setLayoutParams(rootParams);
                    return false;
                }
            }).load(bannerUrl).into(imgBanner);

            layoutRoot.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The cast requires mContext to be an Activity.
                    UrlSchemeManager.parseUrlScheme((Activity) mContext, bannerLinkUrl);
                    HMLogManager.sendCategoryBanner(bannerLinkUrl);

                    String keyword = mSearchFilter != null ? mSearchFilter.keyword : null;
                    String location = mIsMain ? "home_main" : "list";
                    String categoryId = null;
                    // Click details are sent only when the element has an ad list; the category
                    // comes from mSearchFilter when present, else null.
                    if (!Objects.isNull(listElement.ad) && !Objects.isNull(listElement.ad.list)) {
                        String adGroupIdx = listElement.ad.list.get(0).adGroupIdx;
                        String adGroupBannerIdx = listElement.ad.list.get(0).adGroupBannerIdx;
                        String imageUrl = bannerUrl;
                        String linkUrl = bannerLinkUrl;
                        HMLogManager.sendBannerClick(adGroupIdx, adGroupBannerIdx, imageUrl, linkUrl, location, mSearchFilter != null ? mSearchFilter.childCategoryId : categoryId, keyword);
                    }
                }
            });
        }

        // Set at the end of every completed bind, whether or not a URL was found.
        listElement.isInitialize = true;
    }

    /**
     * Width for resizing loaded banners: device width in mode 2, otherwise mWidth.
     */
    private int getAdvertiseWidth() {
        if (mViewMode == 2) {
            return AndroidUtils.getDeviceWidth();
        } else {
            return mWidth;
        }
    }

    private int getAdvertiseDefaultRes() {
        if (mViewMode == 2) {
            return R.drawable.img_default_banner_1080x405;
        } else {
            return R.drawable.img_default_thumbnail_495x495;
        }
    }

    /**
     * Type "full" is matched in mode 2 and "card" otherwise. When several banners match, the last
     * one wins; when none match, the returned element has null imageUrl and linkUrl.
     */
    public BannersElement getCurrentBanner(List<BannersElement> list) {
        BannersElement bannersElement = new BannersElement();
        String type = mViewMode == 2 ? "full" : "card";

        Observable.fromIterable(list).forEach(data -> {
            if (type.equals(data.type)) {
                bannersElement.imageUrl = data.imageUrl;
                bannersElement.linkUrl = data.linkUrl;
            }
        });

        return bannersElement;
    }

    /**
     * Appends straight to mItems, bypassing addAll, so no banner or span positions are recorded;
     * the list refreshes even when nothing was added.
     */
    public void addAllItemElement(List<ItemElement> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            Observable.fromIterable(list).forEach(data -> {
                ItemListElement listElement = new ItemListElement();
                listElement.item = data;
                listElement.type = "item";
                this.mItems.add(listElement);
            });
        }
        notifyDataSetChanged();
    }

    /**
     * Footer span entries are dropped and header entries ensured, the page is scanned for ads, the
     * items are added, and footer spans are cached again at their new positions. If a step throws,
     * the catch adds the list and logs the error.
     */
    @Override
    public void addAll(List<ItemListElement> list) {
        try {
            removeFooterSpan();
            addHeaderSpan();
            if (CollectionUtils.isNotEmpty(list)) {
                // The scan runs on the calling thread, so banner positions are recorded before
                // this method returns. Errors in the scan are logged.
                Observable.fromIterable(list).subscribe(new Consumer<ItemListElement>() {
                    // The adapter position of the first new element: headers plus items already
                    // present, so with 1 header and 20 items it is 21.
                    int position = getHeaderCount() + getBasicItemCount();

                    @Override
                    public void accept(ItemListElement listElement) {
                        if (listElement != null) {
                            // An ad with entries is recorded as a banner; it takes a full row only
                            // when its first entry has a meta with an item or banners.
                            if (listElement.ad != null && CollectionUtils.isNotEmpty(listElement.ad.list) && "ad".equals(listElement.type)) {
                                mBannerPositions.add(position);

                                if (listElement.ad.list.get(0).meta == null || (listElement.ad.list.get(0).meta.item == null && CollectionUtils.isEmpty(listElement.ad.list.get(0).meta.banners))) {
                                    position++;
                                    return;
                                }

                                mCachedSpanCount.put(position, getSpanCount());
                            } else if (listElement.ad != null && "ad".equals(listElement.type)) {
                                position++;
                                return;
                            }
                        }

                        // Every element, including nulls and plain items, advances the position by
                        // one.
                        position++;
                    }
                }, throwable -> Log.e(throwable.getMessage(), throwable));
            }

            super.addAll(list);

            addFooterSpan();
        } catch (Exception e) {
            super.addAll(list);
            Log.e(e.getMessage(), e);
        }
    }

    public List<Integer> getBannerPositions() {
        return mBannerPositions;
    }

    /**
     * Removes every cached span key from getHeaderCount() up to the sum of getHeaderCount(),
     * getItemCount() and getFooterCount(), which covers earlier banner entries as well as the old
     * footer.
     */
    private void removeFooterSpan() {
        for (int i = getHeaderCount(); i < getHeaderCount() + getItemCount() + getFooterCount(); i++) {
            if (mCachedSpanCount.containsKey(i)) {
                mCachedSpanCount.remove(i);
            }
        }
    }

    /**
     * Positions from getBasicItemCount() up to getItemCount() that isFooterPosition accepts get a
     * full row.
     */
    private void addFooterSpan() {
        for (int i = getBasicItemCount(); i < getItemCount(); i++) {
            if (isFooterPosition(i)) {
                mCachedSpanCount.put(i, getSpanCount());
            }
        }
    }

    /**
     * Every header index gets a full row; an entry already cached is kept.
     */
    private void addHeaderSpan() throws Exception {
        for (int i = 0; i < getHeaderCount(); i++) {
            if (!mCachedSpanCount.containsKey(i)) {
                mCachedSpanCount.put(i, getSpanCount());
            }
        }
    }

    /**
     * The position records are replaced rather than emptied, so a list returned earlier by
     * getBannerPositions keeps its old contents.
     */
    @Override
    public void clear() {
        super.clear();
        mAdditionalViewPosition = -1;
        removeAdditionalView();
        mCachedSpanCount = new HashMap<>();
        mBannerPositions = new ArrayList<>();
        mAdsItemPosList = new ArrayList<>();
    }

    /**
     * Cached positions take the full span and all others 1; if the lookup throws, the full span is
     * used.
     */
    public int getSpanCount(int position) {
        try {
            if (mCachedSpanCount.containsKey(position)) {
                return getSpanCount();
            }
            return 1;
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return getSpanCount();
        }
    }

    /**
     * A new header pushes everything down one, so banner positions and span keys are shifted
     * before the header's entry is cached. That entry goes at getHeaderCount() when there are no
     * headers and at getHeaderCount() - 1 otherwise, so with 2 headers it is 1.
     */
    @Override
    public void addHeaderView(View headerView) {
        if (CollectionUtils.isNotEmpty(mBannerPositions)) {
            final List<Integer> shiftedBannerPositions = new ArrayList<>();
            Observable.fromIterable(mBannerPositions).forEach(position -> shiftedBannerPositions.add(position + 1));
            mBannerPositions = shiftedBannerPositions;
        }

        if (mCachedSpanCount != null && mCachedSpanCount.size() > 0) {
            final HashMap<Integer, Integer> shiftedSpanCount = new HashMap<>();
            Observable.fromIterable(mCachedSpanCount.keySet()).forEach(position -> shiftedSpanCount.put(position + 1, mCachedSpanCount.get(position)));
            mCachedSpanCount = shiftedSpanCount;
        }

        int position = getHeaderCount();
        if (getHeaderCount() > 0) {
            position = getHeaderCount() - 1;
        }

        mCachedSpanCount.put(position, getSpanCount());
        super.addHeaderView(headerView);
    }

    /**
     * Header entries are cleared while getHeaderCount() still counts the headers, before the base
     * class removes them.
     */
    @Override
    public void removeHeaderView() {
        Observable.range(0, getHeaderCount()).forEach(position -> {
            if (mCachedSpanCount.containsKey(position)) {
                mCachedSpanCount.remove(position);
            }
        });
        super.removeHeaderView();
    }

    /**
     * The base class inserts first; then all banner positions and span keys shift by one and
     * position gets a full row.
     */
    @Override
    public void addHeaderView(int position, View headerView) {
        super.addHeaderView(position, headerView);
        if (CollectionUtils.isNotEmpty(mBannerPositions)) {
            final List<Integer> shiftedBannerPositions = new ArrayList<>();
            Observable.fromIterable(mBannerPositions).forEach(data -> shiftedBannerPositions.add(data + 1));
            mBannerPositions = shiftedBannerPositions;
        }

        if (mCachedSpanCount != null && mCachedSpanCount.size() > 0) {
            final HashMap<Integer, Integer> shiftedSpanCount = new HashMap<>();
            Observable.fromIterable(mCachedSpanCount.keySet()).forEach(data -> shiftedSpanCount.put(data + 1, mCachedSpanCount.get(data)));
            mCachedSpanCount = shiftedSpanCount;
        }
        mCachedSpanCount.put(position, getSpanCount());
    }

    /**
     * Full span count of the grid, supplied by the subclass and used for every full-row position.
     */
    public abstract int getSpanCount();
    protected abstract void setWidth(int width);

    private RequestBuilder<Drawable> getRequestBuilder(int width, int height, int errorRes) {
        return GlideUtil.getListRequestBuilder(mContext, errorRes, width, height);
    }

    /**
     * When wishes are visible the control shows the selected or normal icon by isWish; otherwise
     * the whole control is hidden.
     */
    protected void setUpWish(ImageView imgWish, View layoutWishRoot, boolean isWish) throws Exception {
        if (mIsVisibleWish) {
            layoutWishRoot.setVisibility(View.VISIBLE);
            if (isWish) {
                imgWish.setImageResource(R.drawable.btn_list_zzim_23x21_s);
            } else {
                imgWish.setImageResource(R.drawable.btn_list_zzim_23x21_n);
            }
        } else {
            layoutWishRoot.setVisibility(View.GONE);
        }
    }

    /**
     * isWish is the current state: true sends the remove request, false the add request. No
     * progress or result message is shown, failures are ignored, and only a successful add with
     * status 200 sends the add-to-wishlist event; mContext must be an Activity.
     */
    protected void postWish(final String itemIdx, final boolean isWish) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>((Activity) mContext).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                if (isWish) {
                    return service.removeItemWish(itemIdx);
                }

                return service.postItemWish(itemIdx);
            }

            @Override
            public void success(BaseElement success) {
                if (success.status != 200) {
                    return;
                }

                if (!isWish) {
                    String className = mContext.getClass().getSimpleName();
                    String location = getLocationName(className);
                    AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.ADD_TO_WISHLIST).setParam(AnalyticsManager.P.Key.EVENT_LOCATION, location).sendEvent();
                }
            }

            @Override
            public void fail(Throwable e) {
            }
        }).build().start();
    }

    /**
     * Maps the hosting activity's simple class name to an analytics location; any activity but
     * home and similar list counts as search result.
     */
    private String getLocationName(String className) {
        if (ActivityType.HOME_ACTIVITY.getType().equals(className)) {
            return AnalyticsManager.P.Value.LIST_HOME_SCREEN;
        } else if (ActivityType.SIMILAR_LIST_ACTIVITY.getType().equals(className)) {
            return AnalyticsManager.P.Value.WISHLIST_SIMILAR;
        }

        return AnalyticsManager.P.Value.LIST_SEARCH_RESULT;
    }

    /**
     * Sizes are fixed at creation: height defaults to width × 1.37 and is replaced by manualHeight
     * when positive, so width 1080 with manualHeight 788 gives 1080 by 788, and manualHeight 0
     * gives 1080 by 1479.
     */
    public static class ItemBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        View layoutRoot;
        @BindView(R.id.imgItem)
        ImageView imgItem;

        public ItemBannerViewHolder(View view, int width, int manualHeight) {
            super(view);
            ButterKnife.bind(this, view);
            if (this.imgItem != null) {
                ViewGroup.LayoutParams imageParams = imgItem.getLayoutParams();
                imageParams.width = width;
                imageParams.height = (int) (width * 1.37);
                ViewGroup.LayoutParams rootParams = layoutRoot.getLayoutParams();
                rootParams.width = width;
                rootParams.height = (int) (width * 1.37);

                if (manualHeight > 0) {
                    imageParams.height = manualHeight;
                    rootParams.height = manualHeight;
                }

                imgItem.setLayoutParams(imageParams);
                layoutRoot.setLayoutParams(rootParams);
            }
        }
    }
}
