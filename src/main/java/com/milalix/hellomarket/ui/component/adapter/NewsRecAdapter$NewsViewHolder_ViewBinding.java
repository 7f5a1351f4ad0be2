/*
 * Looks up a required ImageView with id imgNews in the source view and then throws, so nothing is
 * stored on the target. unbind throws IllegalStateException on every call.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class NewsRecAdapter$NewsViewHolder_ViewBinding implements Unbinder {

  @UiThread
  public NewsRecAdapter$NewsViewHolder_ViewBinding(NewsRecAdapter$NewsViewHolder target, View source) {
    Utils.findRequiredViewAsType(source, R.id.imgNews, "field 'mImgNews'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
