/*
 * Fills one advertised-item summary row with a thumbnail, title, category label and wish, comment
 * and view counts, using views bound from the activity. setUpItem stores the item and category,
 * then draws the row. A tap opens the item view screen for the idx taken from the item's link URL.
 * The tap handler reads the stored item, so setUpItem has to run first.
 */
package com.milalix.hellomarket.ui.controller.advertise;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.net.model.ItemCountElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class AdvertiseItemController {

    @BindView(R.id.imgPhoto)
    ImageView mImgPhoto;

    @BindView(R.id.textTitle)
    TextView mTextTitle;

    @BindView(R.id.textAdType)
    TextView mTextAdType;

    @BindView(R.id.textWishCount)
    TextView mTextWishCount;

    @BindView(R.id.textCommentCount)
    TextView mTextCommentCount;

    @BindView(R.id.textViewCount)
    TextView mTextViewCount;

    private Context mContext;

    /**
     * Stored by setUpItem and read again by the click handler to build the link-based extras.
     */
    private ItemViewElement mItemElement;
    private String mCategory;

    public AdvertiseItemController(Activity activity) {

        ButterKnife.bind(this, activity);

        mContext = activity;
    }

    public void setUpItem(ItemViewElement itemElement, String category) {

        mItemElement = itemElement;
        mCategory = category;

        setUpLayout();
    }

    private void setUpLayout() {

        // Only the first image is loaded, sized to 50 dp on both sides. With no images the photo
        // view keeps whatever it already showed.
        if (CollectionUtils.isNotEmpty(mItemElement.images)) {

            GlideUtil.getItemListRequestBuilder(mContext,
                    DisplayUtil.PixelFromDP(mContext, 50), DisplayUtil.PixelFromDP(mContext, 50))
                    .load(mItemElement.images.get(0).imageUrl)
                    .into(mImgPhoto);
        }

        mTextTitle.setText(mItemElement.title);

        // An empty or null category leaves the label's existing text in place.
        if (StringUtils.isNotEmpty(mCategory)) {
            mTextAdType.setText(mCategory);
        }

        ItemCountElement count = mItemElement.count;

        // Without count data the method returns early, so the three count views keep their
        // previous text.
        if (count == null) {
            return;
        }

        // Each count is put into a bold-marked string resource and rendered through fromHtml.
        mTextWishCount.setText(AndroidUtils.fromHtml(mContext.getString(R.string.wish_count_bold, count.wish)));
        mTextCommentCount.setText(AndroidUtils.fromHtml(mContext.getString(R.string.comment_count_bold, mItemElement.count.comment)));
        mTextViewCount.setText(AndroidUtils.fromHtml(mContext.getString(R.string.view_count_bold, mItemElement.count.visit)));
    }

    @OnClick(R.id.layoutAdvertise)
    void onAdvertiseItemClick() {

        // The item idx is parsed from linkUrl rather than read from a field. FROM_METHOD records
        // this class name and the raw link, so the receiving screen can see which link led there.
        // setUpReferral adds to the builder before the activity starts.
        IntentBuilder.setUpReferral(
                IntentBuilder.getBuilder(mContext, ItemViewActivity.class)
                        .withParams("FROM", ActivityType.AD_HOME_MANAGE_VIEW_ACTIVITY.getType())
                        .withParams("FROM_METHOD", getClass().getSimpleName() + " onAdvertiseItemClick mItemElement.linkUrl: " + mItemElement.linkUrl)
                        .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(mItemElement.linkUrl)),
                mContext).startActivity();
    }
}
