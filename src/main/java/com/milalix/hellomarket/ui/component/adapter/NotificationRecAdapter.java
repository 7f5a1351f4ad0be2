/*
 * Lists NotificationElement entries, each with a profile image, title, HTML-formatted message,
 * relative time and an optional attached photo. In delete mode each row shows a checkbox, and the
 * checked rows are collected as element IDs. The constructor prepares the Glide request builders
 * once, and every bind reuses them. setDeleteMode toggles the mode and rebinds all rows, while
 * checkbox changes in NotificationViewHolder update mSelectedIdList. getSelectedList exposes that
 * list, and removeItems drops matching entries; outside delete mode, a row tap hands the element's
 * linkUrl to UrlSchemeManager.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.NotificationElement;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NotificationRecAdapter extends BaseRecAdapter<NotificationElement> {

    private int mImageSize = 500;
    /**
     * When true, rows show the delete checkbox and a root tap toggles it instead of following the
     * notification link.
     */
    private boolean mIsDeleteMode;
    /**
     * Holds the IDs of rows checked in delete mode. onCheckChanged keeps out duplicates, and the
     * list is replaced with an empty one when delete mode turns off.
     */
    private List<String> mSelectedIdList = new ArrayList<>();

    private RequestBuilder<Drawable> mRequestBuilder;
    private RequestBuilder<Drawable> mProfileRequestBuilder;

    public NotificationRecAdapter(Context context) {
        super(context);

        // The thumbnail size is 52dp converted to pixels and serves as both width and height for
        // the attached-photo request builder.
        mImageSize = DisplayUtil.PixelFromDP(context, 52);
        mRequestBuilder = GlideUtil.getListRequestBuilder(context, R.drawable.img_default_thumbnail_210x210, mImageSize, mImageSize);
        mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // If inflation throws, for example with an OutOfMemoryError, the error is logged and a
        // garbage collection is requested. Inflation is then tried once more, and a failure on
        // that retry propagates to the caller.
        try {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification, parent, false);
            return new NotificationViewHolder(itemView);
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
            System.gc();
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification, parent, false);
            return new NotificationViewHolder(itemView);
        }
    }

    public void setDeleteMode(boolean mode) {
        mIsDeleteMode = mode;
        if (!mIsDeleteMode) {
            // A new list replaces the old one, so a reference obtained earlier from
            // getSelectedList keeps its old contents.
            mSelectedIdList = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public List<String> getSelectedList() {
        // Returns the live field rather than a copy, so later checkbox changes show up in the
        // returned list.
        return mSelectedIdList;
    }

    public void removeItems(List<String> elements) {
        // Finds every item whose id is in elements with a blocking RxJava pass over mItems, then
        // removes those items in one removeAll call. If nothing matches, mItems is left untouched.
        // No notify call is made here.
        List<NotificationElement> removeElements = Observable.fromIterable(mItems)
                .filter(element -> elements.contains(element.id))
                .toList()
                .blockingGet();
        if (CollectionUtils.isNotEmpty(removeElements)) {
            mItems.removeAll(removeElements);
        }
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationElement element = getItem(position);
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        notificationViewHolder.mTextTitle.setText(element.title);
        notificationViewHolder.mTextDate.setText(element.timeago);
        notificationViewHolder.mTextContent.setText(AndroidUtils.fromHtml(element.message));
        // The profile placeholder is set again on each bind before imageUrl is loaded into the
        // profile image.
        mProfileRequestBuilder.placeholder(R.drawable.hds_img_profile_emptyview_300).load(element.imageUrl).into(notificationViewHolder.mImgProfile);

        // The photo and its frame show only when aidImageUrl is not blank. Both branches set
        // visibility so that a recycled row does not keep an earlier photo frame.
        if (StringUtils.isNotBlank(element.aidImageUrl)) {
            mRequestBuilder.load(element.aidImageUrl).into(notificationViewHolder.mImgPhoto);
            notificationViewHolder.mImgPhoto.setVisibility(View.VISIBLE);
            notificationViewHolder.mLayoutPhoto.setVisibility(View.VISIBLE);
        } else {
            notificationViewHolder.mImgPhoto.setVisibility(View.GONE);
            notificationViewHolder.mLayoutPhoto.setVisibility(View.GONE);
        }
        
        // Unread rows get the light-blue selector. Read rows get the theme's
        // selectableItemBackground, resolved through the theme attribute to a resource ID.
        if (element.isUnread) {
            notificationViewHolder.mLayoutRoot.setBackgroundResource(R.drawable.selector_color_verylightblue);
        } else {
            TypedValue outValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
            notificationViewHolder.mLayoutRoot.setBackgroundResource(outValue.resourceId);
        }

        // 알림 유형별 거래하기 아이콘
        if (Define.NotificationCenterType.NORM.getType().equals(element.type)) {
            // The NORM type clears any compound drawable on the title, and the HELLOPAY type puts
            // its tag image to the left of the title.
            notificationViewHolder.mTextTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (Define.NotificationCenterType.HELLOPAY.getType().equals(element.type)) {
            notificationViewHolder.mTextTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.img_tag_hellopaymark_notice), null, null, null);
        }

        if (mIsDeleteMode) {
            notificationViewHolder.mCheckDelete.setVisibility(View.VISIBLE);
            // The checked state comes from whether this element's id is in mSelectedIdList, so
            // selections survive rebinding after scrolling.
            notificationViewHolder.mCheckDelete.setChecked(CollectionUtils.isNotEmpty(mSelectedIdList) && mSelectedIdList.contains(element.id));
        } else {
            notificationViewHolder.mCheckDelete.setVisibility(View.GONE);
        }
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProfile)
        ImageView mImgProfile;
        @BindView(R.id.textTitle)
        TextView mTextTitle;
        @BindView(R.id.textContent)
        TextView mTextContent;
        @BindView(R.id.textDate)
        TextView mTextDate;
        @BindView(R.id.imgPhoto)
        ImageView mImgPhoto;
        @BindView(R.id.layoutRoot)
        LinearLayout mLayoutRoot;
        @BindView(R.id.chkDelete)
        CheckBox mCheckDelete;
        @BindView(R.id.layoutPhoto)
        FrameLayout mLayoutPhoto;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            // In delete mode a tap flips the checkbox, which in turn runs onCheckChanged and
            // updates the selection.
            if (mIsDeleteMode) {
                mCheckDelete.setChecked(!mCheckDelete.isChecked());
                return;
            }

            NotificationElement element = getItem(getAdapterPosition());
            try {
                // mContext is cast to Activity, so links open only when the adapter was built with
                // an Activity context. Any exception is logged with the position and element. Once
                // the link is handled, the row switches straight to the read background.
                UrlSchemeManager.parseUrlScheme((Activity) mContext, element.linkUrl);
                TypedValue outValue = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
                mLayoutRoot.setBackgroundResource(outValue.resourceId);
            } catch (Exception e) {
                Log.e(e.getMessage() + "   position = " + getAdapterPosition() + "  element = " + element, e);
            }
        }

        @OnCheckedChanged(R.id.chkDelete)
        void onCheckChanged(boolean isChecked) {
            // An id is added only if it is absent, so repeated checks never duplicate it;
            // unchecking removes it.
            NotificationElement element = getItem(getAdapterPosition());
            if (isChecked) {
                if (!mSelectedIdList.contains(element.id)) {
                    mSelectedIdList.add(element.id);
                }
            } else {
                mSelectedIdList.remove(element.id);
            }
        }
    }
}
