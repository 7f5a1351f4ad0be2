/*
 * Binding class for the progress view holder. Its constructor only checks that the source view
 * holds a ProgressBar with id progress and keeps no reference. unbind always throws the
 * already-cleared IllegalStateException.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkAnotherItemRecAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public HellotalkAnotherItemRecAdapter$ProgressViewHolder_ViewBinding(HellotalkAnotherItemRecAdapter$ProgressViewHolder target, View source) {
    Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
