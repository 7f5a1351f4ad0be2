/*
 * Fills CameraController's preview container with the layoutCameraPreview view found under a
 * source view, failing when it is absent; unbind nulls that field and drops the target.
 */
package com.milalix.hellomarket.ui.controller.camera;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class CameraController_ViewBinding implements Unbinder {
  private CameraController target;

  @UiThread
  public CameraController_ViewBinding(CameraController target, View source) {
    this.target = target;

    target.mPreviewContainer = Utils.findRequiredViewAsType(source, R.id.layoutCameraPreview, "field 'mPreviewContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraController target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewContainer = null;
  }
}
