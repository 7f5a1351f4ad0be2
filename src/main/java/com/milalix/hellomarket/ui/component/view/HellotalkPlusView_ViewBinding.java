/*
 * Fills a HellotalkPlusView's five view fields from a source hierarchy and nulls them again on
 * unbind. A lookup throws if its id is missing or the view has the wrong type. HellotalkPlusView
 * runs this binding through ButterKnife.bind in its initialize step, so the fields are set once
 * construction finishes.
 */
package com.milalix.hellomarket.ui.component.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkPlusView_ViewBinding implements Unbinder {
  private HellotalkPlusView target;

  @UiThread
  public HellotalkPlusView_ViewBinding(HellotalkPlusView target, View source) {
    this.target = target;

    target.mLayoutPlus = Utils.findRequiredView(source, R.id.layoutPlus, "field 'mLayoutPlus'");
    target.mTextAlbum = Utils.findRequiredViewAsType(source, R.id.textAlbum, "field 'mTextAlbum'", TextView.class);
    target.mTextCamera = Utils.findRequiredViewAsType(source, R.id.textCamera, "field 'mTextCamera'", TextView.class);
    target.mTextVideo = Utils.findRequiredViewAsType(source, R.id.textVideo, "field 'mTextVideo'", TextView.class);
    // The field is typed as ViewGroup, so the view with this id in the layout must be a ViewGroup
    // or the lookup throws.
    target.mLayoutPlusFunction = Utils.findRequiredViewAsType(source, R.id.layoutPlusFunction, "field 'mLayoutPlusFunction'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkPlusView target = this.target;
    // target was cleared by the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPlus = null;
    target.mTextAlbum = null;
    target.mTextCamera = null;
    target.mTextVideo = null;
    target.mLayoutPlusFunction = null;
  }
}
