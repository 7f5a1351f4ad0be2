/*
 * Binds ItemEditActivity's views on top of ItemRegActivity's bindings, which the parent
 * constructor sets up first. The delete and sort buttons get debounced click listeners that call
 * onClickDelete and onClickSort. The delete button is also stored as a field, while the sort
 * button only hosts a listener. unbind clears the four fields, detaches both listeners, then lets
 * the parent unbind, and throws if run twice.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity_ViewBinding;

public class ItemEditActivity_ViewBinding extends ItemRegActivity_ViewBinding {
  private ItemEditActivity target;

  private View btnDeleteView;

  private View btnSortView;

  @UiThread
  public ItemEditActivity_ViewBinding(final ItemEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'mBtnDelete' and method 'onClickDelete'");
    // The view already found for the listener is cast to Button, so one lookup serves both the
    // field and the click handler. A view of any other type fails at this step.
    target.mBtnDelete = Utils.castView(view, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    target.mBtnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'mBtnComplete'", AppCompatTextView.class);
    target.mTextPhotoTitle = Utils.findRequiredViewAsType(source, R.id.textPhotoTitle, "field 'mTextPhotoTitle'", TextView.class);
    target.mGroupOrderChange = Utils.findRequiredViewAsType(source, R.id.groupOrderChange, "field 'mGroupOrderChange'", Group.class);
    // btnSort has no field on the activity. btnSortView is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSort, "method 'onClickSort'");
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
  }

  @Override public void unbind() {
    ItemEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDelete = null;
    target.mBtnComplete = null;
    target.mTextPhotoTitle = null;
    target.mGroupOrderChange = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;

    super.unbind();
  }
}
