/*
 * Shows a list of followed members with each one's profile image, nickname and current
 * following-notification label, and lets the user change that setting per member. Binding maps
 * each element's type string to one of the R.array.following_notification labels through
 * setTypeText. Tapping a row opens FollowingNotificationBottomSheetDialogFragment, turns the
 * chosen index into "all", "regular" or "off", and sends it through bindFollowingNotification.
 * Only after a 200 response does the adapter update the row label and the shared mItems list, and
 * it removes the member when the new type is "off".
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.MemberListElement;
import com.milalix.hellomarket.ui.setting.notification.following.FollowingNotificationBottomSheetDialogFragment;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 팔로잉 알림 설정 어뎁터
 *
 */
@SuppressLint("NonConstantResourceId")
public class FollowingNotificationSettingRecAdapter extends BaseRecAdapter<MemberListElement> {

    /**
     * These values index mFollowingNotifications and are compared against the index the bottom
     * sheet reports, so the string array must hold at least three labels in this order.
     */
    public final static int FOLLOWING_NOTIFICATION_TYPE_ALL = 0;
    public final static int FOLLOWING_NOTIFICATION_TYPE_REGULAR = 1;
    public final static int FOLLOWING_NOTIFICATION_TYPE_OFF = 2;

    private Context mContext;
    private RequestBuilder<Drawable> mProfileRequestBuilder;
    /**
     * Label texts indexed by the FOLLOWING_NOTIFICATION_TYPE constants, loaded once in the
     * constructor.
     */
    private String[] mFollowingNotifications;

    public FollowingNotificationSettingRecAdapter(Context context) {
        super(context);
        mContext = context;
        // One Glide request builder is shared by every row, so each bind only sets the
        // placeholder, the URL and the target view.
        mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(mContext);
        mFollowingNotifications = mContext.getResources().getStringArray(R.array.following_notification);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowingNotificationSettingViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.adapter_following_notification_setting, parent, false));
    }


    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowingNotificationSettingViewHolder vh = (FollowingNotificationSettingViewHolder) holder;
        MemberListElement element = getItem(position);
        vh.textNickName.setText(element.nick);
        // Rows without an image URL get the empty-profile drawable set directly, which also
        // replaces any image left in a recycled holder.
        if(StringUtils.isNotEmpty(element.imageUrl)) {
            mProfileRequestBuilder
                    .placeholder(R.drawable.hds_img_profile_emptyview_300)
                    .load(element.imageUrl)
                    .into(vh.imgProfile);
        } else {
            vh.imgProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300);
        }
        setTypeText(vh.textNotificationType, element.type);
    }


    /**
     * 팔로잉 알림 설정 뷰 홀더
     *
     */
    class FollowingNotificationSettingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProfile) ImageView imgProfile;
        @BindView(R.id.textNickName) TextView textNickName;
        @BindView(R.id.textNotificationType) TextView textNotificationType;


        // 생성자
        public FollowingNotificationSettingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * 팔로잉 알림 설정 버튼 클릭
         */
        @OnClick(R.id.layoutMemberInfo) void onSettingClick() {
            // A holder that has been removed or not yet laid out reports NO_POSITION (-1), so the
            // click is ignored instead of looking up an item at -1.
            int adapterPosition = getAbsoluteAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            MemberListElement element = getItem(adapterPosition);
            FollowingNotificationBottomSheetDialogFragment fragment =
                    FollowingNotificationBottomSheetDialogFragment.newInstance(element.type);
            fragment.onFollowNotificationListener(index -> {
                //팔로잉 알림 타입(0=all, 1=regular, 2=off)
                String type = (index == FOLLOWING_NOTIFICATION_TYPE_ALL) ? "all" :
                        (index == FOLLOWING_NOTIFICATION_TYPE_REGULAR) ? "regular" : "off";
                bindFollowingNotification(textNotificationType, element, type);
                // The sheet closes as soon as a choice is made, before the server answers; the row
                // label changes only later, on success.
                fragment.dismiss();
            });

            // The sheet is shown only when the row's context is an AppCompatActivity, because a
            // support FragmentManager is needed; otherwise the tap has no visible effect.
            if (itemView.getContext() instanceof AppCompatActivity) {
                DialogUtil.showCustomBottomDialogFragment(
                        ((AppCompatActivity) getContext()).getSupportFragmentManager(), fragment, "BOTTOM_SHEET_DIALOG_FOLLOWING_NOTIFICATION");
            }
        }

    }

    /**
     * Any value other than "all" or "regular", including null, shows the off label at index 2.
     */
    private void setTypeText(TextView textNotificationType, String type) {
        int typeIndex;
        if("all".equals(type)) {
            typeIndex = FOLLOWING_NOTIFICATION_TYPE_ALL;
        } else if("regular".equals(type)) {
            typeIndex = FOLLOWING_NOTIFICATION_TYPE_REGULAR;
        } else {
            typeIndex = FOLLOWING_NOTIFICATION_TYPE_OFF;
        }
        textNotificationType.setText(mFollowingNotifications[typeIndex]);
    }


    /**
     * 팔로잉 알림 설정 변경
     */
    private void bindFollowingNotification(TextView textType, MemberListElement element, String type) {

        // memberIdx and type form the request body. The map passes through
        // AndroidUtils.removeNullValueObject before it is sent.
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("memberIdx", element.memberIdx);
        mParam.put("type", type);

        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException here.
        ApiRequestManager.ApiRequestBuilder<BaseElement> apiRequestBuilder = new ApiRequestManager.ApiRequestBuilder<>((Activity) mContext);
        // A modal progress indicator is shown while the request runs, and result messages appear
        // as toasts.
        apiRequestBuilder
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            return apiService.postFollowingNotification(AndroidUtils.removeNullValueObject(mParam));
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Only a 200 status changes anything. On any other status, or on failure,
                        // the label and the list keep the old type.
                        if (response.status == 200) {
                            setTypeText(textType, type);
                            // Finds the first item in mItems with the same memberIdx, or null if
                            // the member is no longer in the list. For example, if the row was
                            // removed during the request, nothing more changes.
                            MemberListElement found = Observable.fromIterable(mItems)
                                    .filter(new Predicate<MemberListElement>() {
                                        @Override
                                        public boolean test(MemberListElement item) throws Exception {
                                            return element.memberIdx.equals(item.memberIdx);
                                        }
                                    })
                                    .blockingFirst(null);
                            if (found != null) {
                                if("off".equals(type)) {
                                    // The position is looked up again at response time instead of
                                    // reusing the click position, because the list may have
                                    // shifted while the request ran.
                                    int position = mItems.indexOf(found);
                                    mItems.remove(position);
                                    notifyItemRemoved(position);
                                } else {
                                    // Storing the new type on the item makes later rebinds show
                                    // the same label that setTypeText just applied.
                                    found.type = type;
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                    }
                })
                .build()
                .start();
    }

}
