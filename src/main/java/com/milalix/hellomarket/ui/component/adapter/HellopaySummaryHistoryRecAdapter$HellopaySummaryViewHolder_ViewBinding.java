/*
 * Binding for HellopaySummaryViewHolder. The constructor checks the source for an imgItem
 * ImageView but stores nothing, and unbind throws the already-cleared error on every call.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopaySummaryHistoryRecAdapter$HellopaySummaryViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public HellopaySummaryHistoryRecAdapter$HellopaySummaryViewHolder_ViewBinding(
      HellopaySummaryHistoryRecAdapter$HellopaySummaryViewHolder target, View source) {
    // This lookup throws first if imgItem is absent or is not an ImageView.
    Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    // 바인딩할 필드가 없으므로 항상 실패
    throw new NullPointerException();
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
