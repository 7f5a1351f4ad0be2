/*
 * Shows member rows with a nickname, counts, a profile picture, a follow toggle and up to four
 * item thumbnails. The layout is chosen at construction. Binding fills only the views the layout
 * contains. Tapping the follow button first checks login, then bindFollow calls the follow or
 * unfollow API according to element.authority.isFollowing. On a 200 response it flips that flag,
 * redraws the button through setMemberFollow and shows the returned follower count. Row taps open
 * the member's store and thumbnail taps open the item's link. The thumbnail size and both Glide
 * builders are computed once in the constructor and shared by all holders.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AuthorityElement;
import com.milalix.hellomarket.core.net.model.DataElement;
import com.milalix.hellomarket.core.net.model.MemberListElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MemberRecAdapter extends BaseRecAdapter<MemberListElement> {

    /**
     * Edge length in pixels of each square item thumbnail. It is fixed in the constructor and
     * applied when each holder is created.
     */
    private int mImageSize;
    /**
     * Default row layout. The two-argument constructor replaces it.
     */
    private int mLayoutRes = R.layout.adapter_member_with_item;
    /**
     * Shared Glide builder for item thumbnails, which falls back to the default thumbnail
     * drawable.
     */
    private RequestBuilder<Drawable> mRequestBuilder;
    /**
     * Shared Glide builder for profile pictures. A placeholder is added to it on each bind.
     */
    private RequestBuilder<Drawable> mProfileRequestBuilder;

    public MemberRecAdapter(Context context) {
        super(context);
        // Subtracts PixelFromDP(52) from the device width and splits the rest into four columns.
        // Integer division drops any remainder. For example, with width 1080 and PixelFromDP(52)
        // returning 156: (1080 - 156) / 4 = 231.
        mImageSize = (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(52)) / 4;
        mRequestBuilder = GlideUtil.getListRequestBuilder(context, R.drawable.img_default_thumbnail_210x210);
        mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(context);
    }

    /**
     * Calls this(context) first so the size and builders are set, then swaps the layout. The
     * layout must contain imgProfile, textNickName and layoutRoot, because the binding requires
     * them.
     */
    public MemberRecAdapter(Context context, int LayoutRes) {
        this(context);
        mLayoutRes = LayoutRes;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // If any step throws, the exception is logged and binding stops there. A recycled row can
        // then keep values from the member it showed before.
        try {
            MemberViewHolder viewHolder = (MemberViewHolder) holder;
            final MemberListElement member = getItem(position);

            viewHolder.mTextNickName.setText(member.identity.nick);

            if (viewHolder.mTextItemCount != null) viewHolder.mTextItemCount.setText(StringUtils.getStringNumComma(member.count.item));
            if (viewHolder.mTextFollowerCount != null) viewHolder.mTextFollowerCount.setText(StringUtils.getStringNumComma(member.count.follower));

            if (viewHolder.mTextFollow != null) {
                // The member's own row hides the follow button with INVISIBLE, which keeps its
                // space in the layout. A null memberIdx throws and falls to the outer catch.
                if (member.identity.memberIdx.equals(AccountUtil.getIdx())) viewHolder.mTextFollow.setVisibility(View.INVISIBLE);
                else viewHolder.mTextFollow.setVisibility(View.VISIBLE);
                // Runs even when the button is hidden, so its style and listener always match this
                // member.
                setMemberFollow(viewHolder.mTextFollow, viewHolder.mTextFollowerCount, member);
            }


            // Members without a profile object get the empty-profile drawable set directly, with
            // no Glide load.
            if (member.profile != null)
                mProfileRequestBuilder.placeholder(R.drawable.hds_img_profile_emptyview_300).load(member.profile.imageUrl).into(viewHolder.mImgProfile);
            else
                viewHolder.mImgProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300);

            // Skipped when the layout has no thumbnails at all.
            if (CollectionUtils.isNotEmpty(viewHolder.mImgItems)) {
                // Thumbnails appear only when the member has at least four items. With 0 to 3
                // items the whole container is hidden rather than partly filled; for example, 3
                // items gives GONE.
                if (member.items == null || member.items.size() < 4) {
                    if (viewHolder.mLayoutItems != null) viewHolder.mLayoutItems.setVisibility(View.GONE);
                } else {
                    if (viewHolder.mLayoutItems != null) viewHolder.mLayoutItems.setVisibility(View.VISIBLE);
                    // This branch is reached only with four or more items, so get(i) stays in
                    // range for i below 4.
                    for (int i = 0; i < viewHolder.mImgItems.size() && i < 4; i++) {
                        renderImageView(viewHolder.mImgItems.get(i), member.items.get(i));
                    }
                }
            }

            if (viewHolder.viewDivider != null) {
                // Only the first row, position 0, shows the divider.
                if (position == 0) {
                    viewHolder.viewDivider.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.viewDivider.setVisibility(View.GONE);
                }
            }

            if (viewHolder.mTextFollow != null) {
                // The cast requires the nickname's parent to be a RelativeLayout whenever a follow
                // button exists; otherwise the catch logs a ClassCastException. The params are
                // reset on every bind because a recycled holder may have been set up for the other
                // member type.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.mTextNickName.getLayoutParams();
                // Only type "norm" gets no badge and has the nickname placed left of the follow
                // button. Any other type, including null or blank, gets the manager badge drawn to
                // the right of the nickname.
                if (StringUtils.isNotBlank(member.type) && "norm".equals(member.type)) {
                    viewHolder.mTextNickName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    params.addRule(RelativeLayout.LEFT_OF, viewHolder.mTextFollow.getId());
                } else {
                    viewHolder.mTextNickName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.img_badge_manager_51x51), null);
                    params.addRule(RelativeLayout.LEFT_OF);
                }
                viewHolder.mTextNickName.setLayoutParams(params);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Called on bind and again after each successful toggle. It styles the button for the current
     * isFollowing value and installs a listener bound to this element. element.authority is read
     * at once, so it must be non-null on entry.
     */
    public void setMemberFollow(final TextView textFollow, final TextView textFollowerCount, final MemberListElement element) {
        if (element.authority.isFollowing) {
            textFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hds_ico_check_btn_14, 0, 0, 0);
            // Both states use 16dp horizontal and 10dp vertical padding, so the button keeps its
            // size when it toggles.
            textFollow.setPadding(DisplayUtil.PixelFromDP(mContext, 16), DisplayUtil.PixelFromDP(mContext, 10),  DisplayUtil.PixelFromDP(mContext, 16),  DisplayUtil.PixelFromDP(mContext, 10));
            textFollow.setText(R.string.following);
            textFollow.setTextColor(ContextCompat.getColor(mContext, R.color.hds_coolgray_11));
            textFollow.setBackgroundResource(R.drawable.hds_round_coolgray01_radius6);
        } else {
            textFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textFollow.setPadding(DisplayUtil.PixelFromDP(mContext, 16), DisplayUtil.PixelFromDP(mContext, 10),  DisplayUtil.PixelFromDP(mContext, 16),  DisplayUtil.PixelFromDP(mContext, 10));
            textFollow.setText(R.string.follow);
            textFollow.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textFollow.setBackgroundResource(R.drawable.hds_round_coolgray11_radius6);
        }

        // Replacing the listener on each call keeps it pointing at the element most recently bound
        // to this button.
        textFollow.setOnClickListener(view -> {
            // Users who are not logged in go to login and no request is made. mContext is cast to
            // Activity, so the adapter must be built with an Activity context.
            if(!AccountUtil.checkLogin()){
                AccountUtil.goLogin((Activity) mContext);
                return;
            }
            if (element.authority == null) element.authority = new AuthorityElement();
            bindFollow(textFollow, textFollowerCount, element);
        });
    }

    private void bindFollow(final TextView textFollow, final TextView textFollowerCount, final MemberListElement element) {

        // The member index is the only parameter sent to either endpoint.
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("memberIdx", element.identity.memberIdx);

        // Builds and starts the request right away. The outcome comes back through the RestRequest
        // callbacks below.
        new ApiRequestManager.ApiRequestBuilder<MemberGroup>((Activity) mContext).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            // Picks the endpoint from the current state: removeFollowing when
                            // following, otherwise postFollowing. Null-valued entries are stripped
                            // only for the post call. Any exception is logged and a null call is
                            // returned.
                            return element.authority.isFollowing ?
                                    apiService.removeFollowing(mParam) :
                                    apiService.postFollowing(AndroidUtils.removeNullValueObject(mParam));
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(MemberGroup response) throws Exception {

                        // The flag is flipped only after a 200 response, so a failed or non-200
                        // reply leaves the button as it was. The follower count comes from the
                        // server rather than being computed here.
                        if (response != null && response.status == 200) {
                            element.authority.isFollowing = !element.authority.isFollowing;
                            setMemberFollow(textFollow, textFollowerCount, element);
                            if (textFollowerCount != null) textFollowerCount.setText(StringUtils.getStringNumComma(response.data.followerCount));

                            // The tracking event is sent only when the new state is following,
                            // that is, on a follow and not an unfollow.
                            if (element.authority.isFollowing) {
                                AirBridgeManager.TrackModel trackModel = new AirBridgeManager.TrackModel("store_follow", element.identity.memberIdx, null, 0L, null, null);
                                AirBridgeManager.sendCustomEvent(trackModel);
                            }
                        }
                    }

                    // Failures do nothing here, so the button keeps its previous state.
                    @Override
                    public void fail(Throwable error) {
                    }
                }).build().start();
    }

    /**
     * A null element leaves the image view untouched, keeping whatever image and listener an
     * earlier bind gave it.
     */
    private void renderImageView(final ImageView imageView, final DataElement element) {
        if (element != null) {
            mRequestBuilder.load(element.imageUrl).into(imageView);
            imageView.setOnClickListener(view -> {
                // linkUrl is parsed when the tap happens, not when the row is bound.
                Uri uri = Uri.parse(element.linkUrl);
                UrlSchemeManager.parseUrlScheme((Activity) mContext, uri);
            });
        }
    }

    /**
     * A non-static inner class, so holders read the adapter's mImageSize, mContext and getItem.
     */
    class MemberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProfile)
        ImageView mImgProfile;
        @BindView(R.id.textNickName)
        TextView mTextNickName;
        @Nullable
        @BindView(R.id.textFollow)
        TextView mTextFollow;
        @Nullable
        @BindView(R.id.textItemCount)
        TextView mTextItemCount;
        @Nullable
        @BindView(R.id.textFollowerCount)
        TextView mTextFollowerCount;
        @Nullable
        @BindView(R.id.layoutItems)
        LinearLayout mLayoutItems;
        @Nullable
        @BindViews({R.id.imgItem1, R.id.imgItem2, R.id.imgItem3, R.id.imgItem4})
        List<ImageView> mImgItems;
        @Nullable
        @BindView(R.id.viewDivider)
        View viewDivider;

        /**
         * Thumbnails are sized once per holder. Because mImageSize never changes after
         * construction, binding does not resize them.
         */
        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Item thumbnails are square, four to a row
            if (CollectionUtils.isNotEmpty(mImgItems)) {
                for (final ImageView imgItem : mImgItems) {
                    ViewGroup.LayoutParams layoutParams = imgItem.getLayoutParams();
                    layoutParams.height = mImageSize;
                    layoutParams.width = mImageSize;
                    imgItem.setLayoutParams(layoutParams);
                }
            }
        }


        @OnClick(R.id.layoutRoot)
        void onClick() {
            // Uses the position at tap time to find the member whose store to open.
            MemberListElement member = getItem(getAdapterPosition());
            // The FROM parameter marks the member profile activity as the origin, and
            // redirectStore receives the member index as a string.
            IntentBuilder builder = IntentBuilder.getBuilder(mContext).withParams("FROM", ActivityType.MEMBER_PROFILE_ACTIVITY.getType());
            AppUrlScheme.redirectStore(String.valueOf(member.identity.memberIdx), builder);
        }


    }
}
