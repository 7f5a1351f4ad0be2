/*
 * Shared base for the profile edit controllers. It binds annotated views of the given activity to
 * the controller, keeps the member being edited, and has a success step that hides the keyboard,
 * sets the activity result to OK and shows a changed-success toast.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ToastUtil;

public class BaseProfileEditController {
    protected AppCompatActivity mActivity;
    protected BasicMemberElement mMemberElement;


    public BaseProfileEditController(AppCompatActivity activity) {
        mActivity = activity;
        // Binding runs here in the base constructor, so subclass @BindView fields are already set
        // when the subclass constructor body runs.
        ButterKnife.bind(this, mActivity);
    }

    public void setMemberElement(BasicMemberElement memberElement) {
        mMemberElement = memberElement;
    }

    protected void showSuccessMessage(){
        AndroidUtils.hideKeyboard(mActivity);
        mActivity.setResult(Activity.RESULT_OK);
        ToastUtil.showToast(mActivity.getString(R.string.alert_changed_success));
    }

}
