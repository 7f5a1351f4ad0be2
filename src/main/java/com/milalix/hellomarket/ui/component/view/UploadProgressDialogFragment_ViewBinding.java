/*
 * Binds and unbinds the upload dialog's progress bar, percentage label and title by id, on top of
 * the bindings of its base dialog class. The parent constructor runs first. unbind clears this
 * class's fields before handing on to the parent, and throws IllegalStateException if called a
 * second time.
 */
package com.milalix.hellomarket.ui.component.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketDialogFragment_ViewBinding;

public class UploadProgressDialogFragment_ViewBinding extends BaseHelloMarketDialogFragment_ViewBinding {
  private UploadProgressDialogFragment target;

  @UiThread
  public UploadProgressDialogFragment_ViewBinding(UploadProgressDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception naming the field.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTextProgress = Utils.findRequiredViewAsType(source, R.id.textProgress, "field 'mTextProgress'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadProgressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mTextProgress = null;
    target.mTextTitle = null;

    super.unbind();
  }
}
