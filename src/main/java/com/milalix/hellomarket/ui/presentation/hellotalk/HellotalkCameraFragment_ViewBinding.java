/*
 * Finds the timer, the record and complete buttons and the close icon in the fragment's view. It
 * stores the first three in HellotalkCameraFragment's fields and forwards clicks on both buttons
 * and the icon to their handlers. unbind reverses all of it.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

/**
 * Binds the timer, the record and complete buttons and the close icon to HellotalkCameraFragment.
 */
public class HellotalkCameraFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private HellotalkCameraFragment target;

  /**
   * The three clicked views are kept so unbind can detach their listeners; the close icon has no
   * field in the fragment, so this is its only reference.
   */
  private View viewBtnRecord;
  private View viewBtnComplete;
  private View viewImgClose;

  @UiThread
  public HellotalkCameraFragment_ViewBinding(HellotalkCameraFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each clicked view, and each is copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.mTextTimer = Utils.findRequiredViewAsType(source, R.id.textTimer, "field 'mTextTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRecord, "field 'mBtnRecord' and method 'onRecordClick'");
    target.mBtnRecord = Utils.castView(view, R.id.btnRecord, "field 'mBtnRecord'", Button.class);
    viewBtnRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplete, "field 'mBtnComplete' and method 'onCompleteClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btnComplete, "field 'mBtnComplete'", Button.class);
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCompleteClick();
      }
    });
    // Only a click handler is bound to the close icon, so the lookup message names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellotalkCameraFragment target = this.target;
    // A second unbind call throws here instead of nulling fields of a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTimer = null;
    target.mBtnRecord = null;
    target.mBtnComplete = null;

    // Each listener captured the fragment, so removing them stops the views from reaching it after
    // unbind.
    viewBtnRecord.setOnClickListener(null);
    viewBtnRecord = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;

    super.unbind();
  }
}
