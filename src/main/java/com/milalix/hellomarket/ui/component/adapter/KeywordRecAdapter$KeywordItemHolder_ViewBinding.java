/*
 * Binds the title, delete icon and root layout of a KeywordItemHolder. Taps on the root go to
 * onLayoutRootClick with the tapped view, and taps on the delete icon go to onImgDeleteClick. The
 * two clickable views are kept so unbind can detach their listeners before clearing every field;
 * unbind may run only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class KeywordRecAdapter$KeywordItemHolder_ViewBinding implements Unbinder {
  private KeywordRecAdapter.KeywordItemHolder target;

  private View layoutRootView;

  private View imgDeleteView;

  @UiThread
  public KeywordRecAdapter$KeywordItemHolder_ViewBinding(final KeywordRecAdapter.KeywordItemHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if layoutRoot is missing, so a layout mismatch
    // fails when the holder is created.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.layoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", ViewGroup.class);
    layoutRootView = view;
    // Debouncing drops a repeat tap until the first is dispatched, so a double tap starts one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutRootClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    KeywordRecAdapter.KeywordItemHolder target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.textTitle = null;
    target.imgDelete = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
