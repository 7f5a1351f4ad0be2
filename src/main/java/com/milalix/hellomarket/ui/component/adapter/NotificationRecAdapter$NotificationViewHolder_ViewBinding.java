/*
 * Binds a NotificationRecAdapter.NotificationViewHolder to its row. The constructor stores the
 * profile image, title, content, date, photo, root layout, delete checkbox and photo frame views
 * in the holder. It sends root taps to onRootClick and checkbox state changes to onCheckChanged.
 * unbind nulls those fields and removes both listeners, and it throws if called a second time.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class NotificationRecAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationRecAdapter.NotificationViewHolder target;

  /**
   * Holds the root layout, and the next field holds the checkbox, so that unbind can remove the
   * listeners set on them.
   */
  private View view7f0a0437;

  private View view7f0a0126;

  @UiThread
  public NotificationRecAdapter$NotificationViewHolder_ViewBinding(
      final NotificationRecAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'mTextContent'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ImageView.class);
    // The root view is both the mLayoutRoot field and the click source, so it is looked up once
    // and then cast; the cast throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot' and method 'onRootClick'");
    target.mLayoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'mLayoutRoot'", LinearLayout.class);
    view7f0a0437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkDelete, "field 'mCheckDelete' and method 'onCheckChanged'");
    target.mCheckDelete = Utils.castView(view, R.id.chkDelete, "field 'mCheckDelete'", CheckBox.class);
    // The checked-change listener passes the new state straight to onCheckChanged. It fires on
    // programmatic setChecked calls as well as on user taps, and it is not debounced.
    view7f0a0126 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p1);
      }
    });
    target.mLayoutPhoto = Utils.findRequiredViewAsType(source, R.id.layoutPhoto, "field 'mLayoutPhoto'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationRecAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mTextDate = null;
    target.mImgPhoto = null;
    target.mLayoutRoot = null;
    target.mCheckDelete = null;
    target.mLayoutPhoto = null;

    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
    ((CompoundButton) view7f0a0126).setOnCheckedChangeListener(null);
    view7f0a0126 = null;
  }
}
