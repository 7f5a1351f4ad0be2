/*
 * Shows a member's items in a RecyclerView as a linear list or as a two- or three-column grid, and
 * keeps the rows in step with item changes made elsewhere. The view mode picks a view type for
 * each row, and the type picks one of three layouts. Each bind fills only the optional views that
 * layout has. Sell-state changes, deletions and moves to the top find rows by the index parsed
 * from each item's link, and notify positions offset by the header count. Tapping the wish area
 * flips the local flag before the request is sent; if the request fails, the flag is set back.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.ItemObjectType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.persistence.realm.RealmItemTrackingManager;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;

import retrofit2.Call;

public class MemberProfileItemRecAdapter extends BaseRecAdapter<ItemElement> {

    /**
     * Built once with a 93dp square size and a default thumbnail, then reused to load every row's
     * image.
     */
    private RequestBuilder<Drawable> mRequestBuilder;
    /**
     * Profile owner; passed to AndroidUtils.isMine to decide whether owner-only views such as
     * options and ad tags are shown.
     */
    private String mMemberIdx;
    /**
     * Column width in pixels for the grid modes, and 0 in linear mode; written by setViewMode.
     */
    protected int mWidth = 0;
    // 0: two-column grid, 1: three-column grid, 2: linear list
    protected int mViewMode = 2;

    public MemberProfileItemRecAdapter(Activity activity, String memberIdx) {
        super(activity);

        mMemberIdx = memberIdx;
        int size = DisplayUtil.PixelFromDP(activity, 93);
        mRequestBuilder = GlideUtil.getItemListRequestBuilder(activity, size, size, R.drawable.img_default_thumbnail_348x348);
    }

    /**
     * Example with a 1080px-wide screen and a density of 3: mode 0 gives (1080 - 90) / 2 = 495,
     * mode 1 gives (1080 - 60) / 3 = 340, and any other mode gives 0. notifyDataSetChanged then
     * rebinds every row, so view types are worked out again for the new mode.
     */
    public void setViewMode(int viewMode) {
        setWidth(viewMode == 0 ? (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(30)) / 2
            : viewMode == 1 ? (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(20)) / 3
            : 0);
        mViewMode = viewMode;
        notifyDataSetChanged();
    }

    void setWidth(int width) {
        mWidth = width;
    }

    @Override
    protected int getBasicItemViewType(int position) {
        ItemElement element = getItem(position);

        if (mViewMode == 2) {
            return getViewType(element, 5);
        } else if (mViewMode == 0) {
            return getViewType(element, 6);
        } else if (mViewMode == 1) {
            return getViewType(element, 7);
        }
        return super.getBasicItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Types 6 and 7, with or without the video offset of 100, get grid layouts. Every
            // other type falls through to the linear row below, and so does an inflation
            // error.
            if (viewType % 100 == 6) {
                return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_card_item, parent, false));
            }
            if (viewType % 100 == 7) {
                return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_generic_search_three_column_grid, parent, false));
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_profile_linear_item, parent, false));
    }

    // Items with a video get their own view type, offset by 100
    private int getViewType(ItemElement element, int viewType) {
        // Example: an element with a non-empty video URL in two-column mode gets 106, and 106 %
        // 100 still selects the card layout. A null element or null media keeps the plain type.
        if (element != null && element.media != null && StringUtils.isNotEmpty(element.media.videoUrl)) {
            viewType += 100;
        }

        return viewType;
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown during binding is logged rather than rethrown, so one bad element
        // cannot stop the list from drawing.
        try {
            onBindItem((ItemViewHolder) holder, position);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Matches rows by the index parsed from each link, copies the new fields into the existing
     * element, and rebinds that row. isEscrow is read before property is replaced and written back
     * afterwards, so the local escrow flag survives the update. Every matching row is updated, not
     * only the first.
     */
    public void changeItemElement(ItemElement itemElement) {
        for (int i = 0; i < mItems.size(); i++) {

            if (UrlSchemeManager.getIdxFromLink(mItems.get(i).linkUrl).equals(UrlSchemeManager.getIdxFromLink(itemElement.linkUrl))) {
                ItemElement findItemElement = mItems.get(i);

                boolean isEscrow = findItemElement.property.isEscrow;
                findItemElement.property = itemElement.property;
                findItemElement.property.isEscrow = isEscrow;
                findItemElement.media = itemElement.media;
                findItemElement.title = itemElement.title;
                findItemElement.description = itemElement.description;
                findItemElement.tags = itemElement.tags;
                findItemElement.categories = itemElement.categories;
                // Removing and re-adding the same object at the same index leaves order and size
                // unchanged. The notified position adds the header rows, because adapter positions
                // count them.
                mItems.remove(i);
                mItems.add(i, findItemElement);
                notifyItemChanged(getHeaderCount() + i);
            }
        }
    }

    public void onBindItem(ItemViewHolder holder, int position) throws Exception {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final ItemElement element = getItem(position);

        // A deleted element keeps its slot but collapses to zero height. The reset below is needed
        // because holders are recycled, and a collapsed holder may be reused for a live item.
        if (element.isDeleted) {
            viewHolder.mLayoutRoot.getLayoutParams().height = 0;
            return;
        }
        viewHolder.mLayoutRoot.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;

        if (Objects.isNotNull(element.media)) {
            mRequestBuilder.load(element.media.imageUrl).into(viewHolder.mImgItem);
        }
        viewHolder.mTextItemTitle.setText(element.title);
        viewHolder.mTextItemPrice.setText(element.property.price.text);
        // Each helper returns early when its view is absent from the inflated layout, so the same
        // bind works for all three layouts.
        setUpDate(viewHolder, element);
        setUpUsedType(viewHolder, element);
        setUpItemType(viewHolder, element);
        setUpSellState(viewHolder, element);
        setUpWish(viewHolder, element);
        setUpComment(viewHolder, element);
        setUpAddress(viewHolder.mTextAddress, element);
        setUpLayoutTags(viewHolder, element);
        setUpFreeShipping(viewHolder.imgFreeShipping, element);
        setUpLayoutOptions(viewHolder.mLayoutOptions);
    }

    private void setUpFreeShipping(ImageView imgFreeShipping, ItemElement element) {
        // Visibility is left as it was when the view, the property or the hasDeliveryFee value is
        // null.
        if (Objects.isNull(imgFreeShipping) || Objects.isNull(element.property) || Objects.isNull(element.property.hasDeliveryFee)) {
            return;
        }

        if (element.property.hasDeliveryFee) {
            imgFreeShipping.setVisibility(View.VISIBLE);
        } else {
            imgFreeShipping.setVisibility(View.GONE);
        }
    }

    private void setUpLayoutOptions(View layoutOptions) {
        if (Objects.isNull(layoutOptions)) {
            return;
        }

        // The options view appears only on the owner's own profile.
        if (AndroidUtils.isMine(mMemberIdx)) {
            layoutOptions.setVisibility(View.VISIBLE);
        } else {
            layoutOptions.setVisibility(View.GONE);
        }
    }

    private void setUpAddress(TextView textAddress, ItemElement element) throws Exception {
        if (textAddress == null) {
            return;
        }

        // Hidden when the property, the location or the address is null, or when the address is
        // blank.
        if (element.property == null || element.property.location == null || !StringUtils.isNotBlank(element.property.location.address)) {
            textAddress.setVisibility(View.GONE);
        } else {
            textAddress.setVisibility(View.VISIBLE);
            textAddress.setText(element.property.location.address);
        }
    }

    /**
     * Finds the first element whose link index equals idx; a link that throws while parsing is
     * logged and treated as no match. blockingFirst(null) returns null when nothing matches, and
     * then nothing changes. The match is updated in place and passed to changeItemElement, which
     * rebinds its row.
     */
    public void changeItemState(String idx, Define.NewSellState state) {
        ItemElement element = Observable.fromIterable(mItems)
            .filter(itemElement -> {
                try {
                    if (idx.equals(UrlSchemeManager.getIdxFromLink(itemElement.linkUrl))) {
                        return true;
                    }
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
                return false;
            })
            .blockingFirst(null);

        if (element != null) {
            element.property.sellState.code = state.getType();
            element.property.sellState.name = state.getName();

            changeItemElement(element);
        }
    }

    /**
     * Same lookup as changeItemState. The list index is shifted by the header count before
     * notifying, because adapter positions include header rows.
     */
    public void deleteItem(String idx) {
        ItemElement element = Observable.fromIterable(mItems)
                .filter(itemElement -> {
                    try {
                        if (idx.equals(UrlSchemeManager.getIdxFromLink(itemElement.linkUrl))) {
                            return true;
                        }
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                    return false;
                })
                .blockingFirst(null);

        if (element != null) {
            int position = mItems.indexOf(element);
            mItems.remove(position);
            notifyItemRemoved(position + getHeaderCount());
        }
    }

    private void setUpComment(ItemViewHolder viewHolder, ItemElement element) throws Exception {
        if (viewHolder.mTextCommentCount == null) {
            return;
        }

        // Zero comments hide the count with INVISIBLE rather than GONE, so the view keeps its
        // space and the row layout does not shift.
        if (element.count.comment > 0) {
            viewHolder.mTextCommentCount.setText(StringUtils.getStringNumComma(element.count.comment));
            viewHolder.mTextCommentCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTextCommentCount.setText("");
            viewHolder.mTextCommentCount.setVisibility(View.INVISIBLE);
        }
    }

    private void setUpDate(ItemViewHolder viewHolder, ItemElement element) {
        if (viewHolder.mTextDate == null) {
            return;
        }
        viewHolder.mTextDate.setTextColor(ContextCompat.getColor(getContext(), R.color.deep_gray));
        viewHolder.mTextDate.setText(element.timeago);
    }

    /**
     * Layouts with a count text show the count and icon in every mode, and a null count shows "0".
     * Layouts without it use the imgWish button instead. That button is shown only in grid modes
     * and is hidden again on the owner's own profile. In linear mode those layouts leave the wish
     * view as it was.
     */
    private void setUpWish(ItemViewHolder viewHolder, ItemElement element) {
        if (viewHolder.mTextWishCount != null) {
            viewHolder.mLayoutWish.setVisibility(View.VISIBLE);
            if (element.count != null) {
                viewHolder.mTextWishCount.setText(StringUtils.getStringNumComma(element.count.wish));
            } else {
                viewHolder.mTextWishCount.setText("0");
            }
            // The item counts as wished when either the element flag or the activity flag is set.
            if (element.isWish || (element.activity != null && element.activity.isWish)) {
                viewHolder.mTextWishCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_list_zzimed_42x39, 0, 0, 0);
            } else {
                viewHolder.mTextWishCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_list_zzim_42x39, 0, 0, 0);
            }
        } else {
            if (mViewMode != 2 && viewHolder.mLayoutWish != null) {
                viewHolder.mLayoutWish.setVisibility(View.VISIBLE);
                if (element.isWish || (element.activity != null && element.activity.isWish)) {
                    viewHolder.imgWish.setImageResource(R.drawable.btn_list_zzim_23x21_s);
                } else {
                    viewHolder.imgWish.setImageResource(R.drawable.btn_list_zzim_23x21_n);
                }

                if (AndroidUtils.isMine(mMemberIdx)) {
                    viewHolder.mLayoutWish.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setUpSellState(ItemViewHolder viewHolder, ItemElement element) {
        if (viewHolder.mTextSellState == null) {
            return;
        }

        // Reserved, sold out and hidden each show their own label. Any other code, including
        // selling, hides the view.
        if (Define.NewSellState.RESERVED.getType().equals(element.property.sellState.code)) {
            viewHolder.mTextSellState.setVisibility(View.VISIBLE);
            viewHolder.mTextSellState.setText(getContext().getString(R.string.reserved));
        } else {
            if (Define.NewSellState.SOLDOUT.getType().equals(element.property.sellState.code)) {
                viewHolder.mTextSellState.setVisibility(View.VISIBLE);
                viewHolder.mTextSellState.setText(getContext().getString(R.string.soldout));
            } else if (Define.NewSellState.HIDDEN.getType().equals(element.property.sellState.code)) {
                viewHolder.mTextSellState.setVisibility(View.VISIBLE);
                viewHolder.mTextSellState.setText(getContext().getString(R.string.hidden));
            } else {
                viewHolder.mTextSellState.setVisibility(View.GONE);
            }
        }
    }

    private void setUpUsedType(ItemViewHolder viewHolder, ItemElement element) {
        if (Objects.isNull(viewHolder.textUseTag)) {
            return;
        }

        // Hidden when usedType is null or its name is blank; otherwise the name is shown.
        if (Objects.isNull(element.property.usedType)) {
            viewHolder.textUseTag.setVisibility(View.GONE);
            return;
        }

        String name = element.property.usedType.name;
        if (StringUtils.isNotBlank(name)) {
            viewHolder.textUseTag.setVisibility(View.VISIBLE);
            viewHolder.textUseTag.setText(name);
        } else {
            viewHolder.textUseTag.setVisibility(View.GONE);
        }
    }

    private void setUpItemType(ItemViewHolder viewHolder, ItemElement element) {
        String type = element.type;

        if (Objects.isNotNull(viewHolder.textItemType)) {
            // The ad label shows only for ad items on the owner's profile. setUpLayoutTags applies
            // the same rule to the tag container.
            if (ItemObjectType.AD.getType().equals(type) && AndroidUtils.isMine(mMemberIdx)) {
                viewHolder.textItemType.setVisibility(View.VISIBLE);
                viewHolder.textItemType.setText(ItemObjectType.AD.getValue());
            } else {
                viewHolder.textItemType.setVisibility(View.GONE);
            }
        }
    }

    private void setUpLayoutTags(ItemViewHolder viewHolder, ItemElement element) {
        if (Objects.isNull(viewHolder.mLayoutTags)) {
            return;
        }

        if (ItemObjectType.AD.getType().equals(element.type) && AndroidUtils.isMine(mMemberIdx)) {
            viewHolder.mLayoutTags.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLayoutTags.setVisibility(View.GONE);
        }
    }

    /**
     * With a single visible row, that row is moved to the top without checking its index.
     * Otherwise each visible position is checked, and the row whose link index equals moveItemIdx
     * is moved. A moved row is first reset to zero comments, the selling state and a "just now"
     * time, then reinserted at 0.
     */
    public void moveItemToTop(LinearLayoutManager layoutManager, String moveItemIdx) {
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        if (firstItemPosition == lastItemPosition) {
            ItemElement element = getItem(lastItemPosition);
            element.commentCount = 0;
            element.sellState = Define.NewSellState.SELLING.getType();
            element.timeago = mContext.getString(R.string.just_now);
            removeItem(lastItemPosition);
            addItem(0, element);
        } else {
            // Example: first 3 and last 7 checks positions 3 to 7, a count of 7 - 3 + 1 = 5.
            // Positions at or past the basic item count, header positions and footer positions are
            // dropped before mItems is read.
            Observable.range(firstItemPosition, lastItemPosition - firstItemPosition + 1)
                .filter(position -> {
                    if (getBasicItemCount() <= position) {
                        return false;
                    }
                    if (isFooterPosition(position)) {
                        return false;
                    }
                    if (isHeaderPosition(position)) {
                        return false;
                    }

                    String idx = UrlSchemeManager.getIdxFromLink(mItems.get(position).linkUrl);
                    if (idx.equals(moveItemIdx)) {
                        return true;
                    }
                    return false;
                })
                .subscribe(position -> {
                    ItemElement element = getItem(position);
                    element.commentCount = 0;
                    element.sellState = Define.NewSellState.SELLING.getType();
                    element.timeago = mContext.getString(R.string.just_now);
                    removeItem(position);
                    addItem(0, element);
                });
        }
    }

    /**
     * isWish is the state before the tap: true sends the remove call and false sends the add call.
     * Only a successful add with status 200 is reported to analytics.
     */
    private void postWish(String itemIdx, final boolean isWish) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>((Activity) mContext)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                @Override
                public Call<?> call(ApiService service) {
                    if (isWish) {
                        return service.removeItemWish(itemIdx);
                    } else {
                        return service.postItemWish(itemIdx);
                    }
                }

                @Override
                public void success(BaseElement item) {
                    if (item.status != 200) {
                        return;
                    }

                    if (isWish) {
                        return;
                    }

                    AnalyticsManager.getBuilder()
                        .setEvent(AnalyticsManager.E.ADD_TO_WISHLIST)
                        .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.STORE_PROFILE)
                        .sendEvent();
                }

                @Override
                public void fail(Throwable t) {
                    // The local flag was flipped before the request, so it is set back.
                    for (int i = 0; i < mItems.size(); i++) {
                        ItemElement element = mItems.get(i);
                        // Rows are matched on itemIdx here, not on the link index. Every matching
                        // row is restored and rebound.
                        if (itemIdx != null && itemIdx.equals(element.itemIdx)) {
                            if (element.activity != null) {
                                element.activity.isWish = isWish;
                            } else {
                                element.isWish = isWish;
                            }
                            notifyItemChanged(getHeaderCount() + i);
                        }
                    }
                }
            }).build().start();
    }

    /**
     * Fields marked Nullable exist in only some of the three layouts; the rest must be present in
     * all of them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot) View mLayoutRoot;
        @Nullable @BindView(R.id.layoutOptions) View mLayoutOptions;
        @BindView(R.id.imgItem) ImageView mImgItem;
        @BindView(R.id.textItemTitle) TextView mTextItemTitle;
        @BindView(R.id.textItemPrice) TextView mTextItemPrice;
        @Nullable @BindView(R.id.textDate) TextView mTextDate;
        @Nullable @BindView(R.id.textSellState) TextView mTextSellState;
        @Nullable @BindView(R.id.textUsedType) TextView textUseTag;
        @Nullable @BindView(R.id.textItemType) TextView textItemType;
        @Nullable @BindView(R.id.imgFreeShipping) ImageView imgFreeShipping;
        @Nullable @BindView(R.id.textAddress) TextView mTextAddress;
        @Nullable @BindView(R.id.textWishCount) TextView mTextWishCount;
        @Nullable @BindView(R.id.textCommentCount) TextView mTextCommentCount;
        @Nullable @BindView(R.id.layoutWish) View mLayoutWish;
        @Nullable @BindView(R.id.layoutTags) View mLayoutTags;
        @Nullable @BindView(R.id.imgWish) ImageView imgWish;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binds the fields and click handlers declared below, so the holder is ready before
            // the adapter's first bind.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the element at the holder's current adapter position; a null element ends the
         * click. The index parsed from the link overwrites element.idx before launch, so the item
         * screen and the click tracking receive the same index. Request code 3011 lets the hosting
         * activity recognise the result.
         */
        @OnClick(R.id.layoutRoot)
        void onItemClick() {
            ItemElement element = getItem(getAdapterPosition());

            if (Objects.isNull(element)) {
                return;
            }

            if (StringUtils.isNotEmpty(element.linkUrl)) {
                element.idx = UrlSchemeManager.getIdxFromLink(element.linkUrl);
            }

            IntentBuilder.getBuilder(mContext, ItemViewActivity.class)
                .withParams("IMAGE_URL", element.media != null ? element.media.imageUrl : null)
                .withParams("ITEM_IDX", element.idx)
                .withParams("VIEW_LOCATION", "store_profile")
                .withParams("LIST_TYPE", "seller_item")
                .withParams("FROM", mContext.getClass().getSimpleName())
                .withParams("FROM_METHOD", getClass().getSimpleName() + ": onItemClick element.linkUrl: " + element.linkUrl + " / element.idx: " + element.idx)
                .withParams("LINK_URL", element.linkUrl)
                .withRequestCode(3011)
                .startActivity();
            RealmItemTrackingManager.addClickTracking(element.idx, "member");
        }

        @Optional @OnClick(R.id.layoutWish)
        void onWishClick() {
            try {
                if (mViewMode == 2) {
                    return;
                }

                if (!AccountUtil.checkLogin()) {
                    AccountUtil.goLogin((Activity) mContext);
                    return;
                }

                final int adapterPosition = getAdapterPosition();
                ItemElement element = getItem(adapterPosition);

                if (element.activity != null) {
                    postWish(element.itemIdx, element.activity.isWish);
                    element.activity.isWish = !element.activity.isWish;
                } else {
                    postWish(element.itemIdx, element.isWish);
                    element.isWish = !element.isWish;
                }
                setUpWish(ItemViewHolder.this, element);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @Optional @OnClick(R.id.layoutOptions)
        void onOptionClick() {
            if (Objects.isNotNull(mOnItemSelectedListener)) {
                mOnItemSelectedListener.OnClick(mLayoutRoot, getItem(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
