/*
 * Binds the navigator and the view-pager container of ImageViewerActivity after the base class has
 * bound its own views, and clears both fields on unbind.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.gallery.Navigator;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ImageViewerActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private ImageViewerActivity target;

  @UiThread
  public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
    super(target, source);
    this.target = target;

    // The lookup fails with an exception if the layout lacks the id or the view has a different
    // type.
    target.mNavigator = Utils.findRequiredViewAsType(source, R.id.navigator, "field 'mNavigator'", Navigator.class);
    target.mLayoutViewPager = Utils.findRequiredViewAsType(source, R.id.layoutViewPager, "field 'mLayoutViewPager'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ImageViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.mNavigator = null;
    target.mLayoutViewPager = null;

    super.unbind();
  }
}
