/*
 * Base for profile-section controllers. It keeps the activity, binds annotated views either from a
 * given view or from the activity's window, and stores the member passed to setProfile for
 * subclasses to read.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

import com.milalix.hellomarket.core.net.model.BasicMemberElement;

public class BaseProfileController {
    protected Activity mActivity;
    protected BasicMemberElement mMemberElement;

    public BaseProfileController(Activity activity, View view) {
        mActivity = activity;
        ButterKnife.bind(this, view);
    }

    public BaseProfileController(Activity activity) {
        mActivity = activity;
        ButterKnife.bind(this, activity);
    }

    public void setProfile(BasicMemberElement member) {
        mMemberElement = member;
    }
}
