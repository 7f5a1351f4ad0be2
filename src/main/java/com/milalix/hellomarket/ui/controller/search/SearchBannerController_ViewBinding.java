/*
 * Binds a SearchBannerController to a view: the constructor requires the layoutBanners view,
 * throwing if it is missing, and then throws in every case, so no instance is returned; unbind
 * always throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.controller.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class SearchBannerController_ViewBinding implements Unbinder {
  @UiThread
  public SearchBannerController_ViewBinding(SearchBannerController target, View source) {
    Utils.findRequiredView(source, R.id.layoutBanners, "field 'mLayoutBanners'");
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
