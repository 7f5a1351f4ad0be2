/*
 * Binds a MemberViewHolder to whichever member layout the adapter inflated. Only the profile
 * image, the nickname and the root layout are required. The follow button, the counts, the item
 * container, the divider and the four thumbnails are optional lookups and stay null when the
 * layout lacks them, so the adapter null-checks them. Root clicks are debounced and call onClick,
 * and unbind clears every field and the listener.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class MemberRecAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberRecAdapter.MemberViewHolder target;

  private View R_id_layoutRoot;

  @UiThread
  public MemberRecAdapter$MemberViewHolder_ViewBinding(final MemberRecAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mTextFollow = Utils.findOptionalViewAsType(source, R.id.textFollow, "field 'mTextFollow'", TextView.class);
    target.mTextItemCount = Utils.findOptionalViewAsType(source, R.id.textItemCount, "field 'mTextItemCount'", TextView.class);
    target.mTextFollowerCount = Utils.findOptionalViewAsType(source, R.id.textFollowerCount, "field 'mTextFollowerCount'", TextView.class);
    target.mLayoutItems = Utils.findOptionalViewAsType(source, R.id.layoutItems, "field 'mLayoutItems'", LinearLayout.class);
    // The divider is read with a plain findViewById, so a layout without it leaves viewDivider
    // null, with no check or error message.
    target.viewDivider = source.findViewById(R.id.viewDivider);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    R_id_layoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each of the four thumbnail lookups is optional, and listFilteringNull drops the ones that
    // are missing. mImgItems therefore holds only the thumbnails the layout contains, in imgItem1
    // to imgItem4 order.
    target.mImgItems = Utils.listFilteringNull(Utils.findOptionalViewAsType(source, R.id.imgItem1, "field 'mImgItems'", ImageView.class), Utils.findOptionalViewAsType(source, R.id.imgItem2, "field 'mImgItems'", ImageView.class), Utils.findOptionalViewAsType(source, R.id.imgItem3, "field 'mImgItems'", ImageView.class), Utils.findOptionalViewAsType(source, R.id.imgItem4, "field 'mImgItems'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRecAdapter.MemberViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mTextNickName = null;
    target.mTextFollow = null;
    target.mTextItemCount = null;
    target.mTextFollowerCount = null;
    target.mLayoutItems = null;
    target.viewDivider = null;
    target.mImgItems = null;

    R_id_layoutRoot.setOnClickListener(null);
    R_id_layoutRoot = null;
  }
}
