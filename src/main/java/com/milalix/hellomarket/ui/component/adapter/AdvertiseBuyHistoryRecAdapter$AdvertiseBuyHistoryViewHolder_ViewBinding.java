/*
 * Looks up the six views of one purchase-history row by id and stores them in the matching fields
 * of that row's view holder. Unbind clears those fields again. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AdvertiseBuyHistoryRecAdapter$AdvertiseBuyHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null on unbind, which marks this binding as used up.
   */
  private AdvertiseBuyHistoryRecAdapter.AdvertiseBuyHistoryViewHolder target;

  @UiThread
  public AdvertiseBuyHistoryRecAdapter$AdvertiseBuyHistoryViewHolder_ViewBinding(
      AdvertiseBuyHistoryRecAdapter.AdvertiseBuyHistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // naming the field in the message, so the layout must contain all six ids.
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textPeriod = Utils.findRequiredViewAsType(source, R.id.textPeriod, "field 'textPeriod'", TextView.class);
    target.textPayMethod = Utils.findRequiredViewAsType(source, R.id.textPayMethod, "field 'textPayMethod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseBuyHistoryRecAdapter.AdvertiseBuyHistoryViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views; no listeners were set, so
    // there is nothing else to detach.
    target.textDate = null;
    target.imgPhoto = null;
    target.textStatus = null;
    target.textTitle = null;
    target.textPeriod = null;
    target.textPayMethod = null;
  }
}
