/*
 * Binds the views of the thumbnail preview layout to ItemThumbnailPreviewController fields by
 * resource id, and nulls them on unbind. The constructor resolves each id under the source view
 * and casts every view except the outer container to its declared type. A missing view or a wrong
 * type fails at construction, and the message names the field. unbind() drops the target first and
 * throws on a repeat call.
 */
package com.milalix.hellomarket.ui.item.registration.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class ItemThumbnailPreviewController_ViewBinding implements Unbinder {
  private ItemThumbnailPreviewController target;

  @UiThread
  public ItemThumbnailPreviewController_ViewBinding(ItemThumbnailPreviewController target,
      View source) {
    this.target = target;

    target.layoutThumbnailPreview = Utils.findRequiredView(source, R.id.layoutThumbnailPreview, "field 'layoutThumbnailPreview'");
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", ConstraintLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", ConstraintLayout.class);
    // imgArrow and imgThumbnail are checked as plain ImageView, so any ImageView subclass in the
    // layout is accepted.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.switchThumbnail = Utils.findRequiredViewAsType(source, R.id.switchThumbnail, "field 'switchThumbnail'", SwitchCompat.class);
    target.btnThumbnail = Utils.findRequiredViewAsType(source, R.id.btnThumbnail, "field 'btnThumbnail'", FrameLayout.class);
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
    // The progress container and the ProgressBar inside it are bound separately, so each can be
    // reached without walking the view tree.
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ItemThumbnailPreviewController target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an already released
    // controller again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields the constructor bound; the two lists must stay in step.
    target.layoutThumbnailPreview = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.imgArrow = null;
    target.switchThumbnail = null;
    target.btnThumbnail = null;
    target.imgThumbnail = null;
    target.layoutProgressBar = null;
    target.progressBar = null;
  }
}
