/*
 * Wires InsightTutorialFragment to its views. After the parent binding runs, the constructor fills
 * mImgTutorial and attaches a debounced click listener on layoutRoot that calls the fragment's
 * onClick. The root view is kept so unbind can detach that listener. unbind then clears the field,
 * hands off to the parent, and throws if called twice.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment_ViewBinding;

public class InsightTutorialFragment_ViewBinding extends BaseHelloMarketDialogFragment_ViewBinding {
  private InsightTutorialFragment target;

  private View layoutRootView;

  @UiThread
  public InsightTutorialFragment_ViewBinding(final InsightTutorialFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if imgTutorial is missing or is not an ImageView. The quoted text names the field in
    // that error.
    target.mImgTutorial = Utils.findRequiredViewAsType(source, R.id.imgTutorial, "field 'mImgTutorial'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind() {
    InsightTutorialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTutorial = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;

    super.unbind();
  }
}
