/*
 * Looks up the required imgIcon view in the source as an ImageView, failing through Utils if it is
 * absent or of another type. The constructor then throws, and unbind always throws
 * IllegalStateException.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayCategoryRecAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public HellopayCategoryRecAdapter$CategoryViewHolder_ViewBinding(
      HellopayCategoryRecAdapter$CategoryViewHolder target, View source) {

    ImageView imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
