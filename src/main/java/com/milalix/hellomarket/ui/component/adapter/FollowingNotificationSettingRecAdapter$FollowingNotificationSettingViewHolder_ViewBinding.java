/*
 * Connects a FollowingNotificationSettingViewHolder to its item layout. The constructor looks up
 * the profile image, nickname and notification-type views, stores them in the holder's fields, and
 * sends clicks on layoutMemberInfo to the holder's onSettingClick. unbind undoes all of this and
 * works only once per instance, because it clears target and throws on a second call.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

/**
 * FollowingNotificationSettingRecAdapter$FollowingNotificationSettingViewHolder_ViewBinding
 *
 */
public class FollowingNotificationSettingRecAdapter$FollowingNotificationSettingViewHolder_ViewBinding implements Unbinder {
    private FollowingNotificationSettingRecAdapter.FollowingNotificationSettingViewHolder target;

    /**
     * Kept only so that unbind can detach the click listener the constructor attached.
     */
    private View layoutMemberInfo;


    /**
     * FollowingNotificationSettingViewHolder_ViewBinding 생성자
     */
    @UiThread
    public FollowingNotificationSettingRecAdapter$FollowingNotificationSettingViewHolder_ViewBinding(FollowingNotificationSettingRecAdapter.FollowingNotificationSettingViewHolder target, View source) {
        this.target = target;

        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
        target.textNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'textNickName'", TextView.class);
        target.textNotificationType = Utils.findRequiredViewAsType(source, R.id.textNotificationType, "field 'textNotificationType'", TextView.class);

        // The holder has no field for this view because it only receives the click. The
        // description string names the bound method for ButterKnife's missing-view error.
        layoutMemberInfo = Utils.findRequiredView(source, R.id.layoutMemberInfo, "method 'onSettingClick'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not run onSettingClick twice.
        layoutMemberInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingClick();
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        FollowingNotificationSettingRecAdapter.FollowingNotificationSettingViewHolder target = this.target;
        // A second unbind finds target null and fails at once instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgProfile = null;
        target.textNickName = null;
        target.textNotificationType = null;

        layoutMemberInfo.setOnClickListener(null);
        layoutMemberInfo = null;
    }

}
