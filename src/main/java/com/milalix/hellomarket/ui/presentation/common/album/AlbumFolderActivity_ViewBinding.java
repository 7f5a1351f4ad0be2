/*
 * Fills AlbumFolderActivity's RecyclerView and ProgressBar fields from the inflated layout by id
 * when constructed, and clears them in unbind. findRequiredViewAsType fails immediately if a view
 * is missing or has another type, so a layout without these ids breaks at binding rather than
 * later.
 */
package com.milalix.hellomarket.ui.presentation.common.album;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AlbumFolderActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AlbumFolderActivity target;

  @UiThread
  public AlbumFolderActivity_ViewBinding(AlbumFolderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AlbumFolderActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgress = null;

    // Base-class bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
