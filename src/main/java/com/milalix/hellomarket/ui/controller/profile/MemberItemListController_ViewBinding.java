/*
 * Binds MemberItemListController's views, edit click handler and menu label strings, on top of the
 * base binding that fills the inherited list field. The superRecyclerView id is bound twice, once
 * by the superclass as mItemSuperRecyclerView and once here as mSuperRecyclerView, so both fields
 * point at one view. Unbind clears this class's fields and listener before it hands over to the
 * base.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.TypeChangeView;

public class MemberItemListController_ViewBinding extends BaseMemberItemListController_ViewBinding {
  /**
   * Shadows the superclass's private target; each class checks and clears its own copy.
   */
  private MemberItemListController target;

  private View textItemEditView;

  @UiThread
  public MemberItemListController_ViewBinding(final MemberItemListController target, View source) {
    super(target, source);

    this.target = target;

    // An optional lookup, so mTypeChangeView is null when the layout has no typeChangeView, and
    // code that uses it must check.
    target.mTypeChangeView = Utils.findOptionalViewAsType(source, R.id.typeChangeView, "field 'mTypeChangeView'", TypeChangeView.class);
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    // Kept in a field so unbind can remove the listener. The debounced listener drops repeat
    // clicks that arrive before a main-thread post enables it again.
    textItemEditView = Utils.findRequiredView(source, R.id.textItemEdit, "method 'onItemEditClick'");
    textItemEditView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemEditClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Menu labels are read once at bind time from the resources of the source view's context.
    target.mProfileMenuDragUp = res.getString(R.string.profile_item_menu_drag_up);
    target.mProfileMenuStateChange = res.getString(R.string.profile_item_menu_state_change);
    target.mProfileMenuDelivery = res.getString(R.string.profile_item_menu_delivery);
    target.mProfileMenuChange = res.getString(R.string.profile_item_menu_change);
    target.mProfileMenuCopy = res.getString(R.string.profile_item_menu_copy);
    target.mProfileMenuDelete = res.getString(R.string.profile_item_menu_delete);
  }

  @Override
  public void unbind() {
    MemberItemListController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeChangeView = null;
    target.mSuperRecyclerView = null;

    textItemEditView.setOnClickListener(null);
    textItemEditView = null;

    // Base unbind runs last, so the inherited list field is cleared after this class's own fields.
    super.unbind();
  }
}
