/*
 * Binding class for the item view holder. The constructor requires a view with id imgItem and
 * casts it to ImageView; if either step fails, the error names the field and the click method. It
 * keeps no reference, and unbind always throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkAnotherItemRecAdapter$TalkAnotherItem_ViewBinding implements Unbinder {
  @UiThread
  public HellotalkAnotherItemRecAdapter$TalkAnotherItem_ViewBinding(final HellotalkAnotherItemRecAdapter$TalkAnotherItem target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.imgItem, "field 'mImgItem' and method 'onItemClick'");
    Utils.castView(view, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
