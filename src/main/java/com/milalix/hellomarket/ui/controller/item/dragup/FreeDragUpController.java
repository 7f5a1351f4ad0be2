/*
 * Binds the free drag-up section's views from a root view and renders them from a sold-out flag
 * and a remaining free count. The construction must run first, because it fills the view fields
 * that setUpLayout writes to. The count label always shows the number. The action label's text,
 * color, clickability and enabled state all follow whether the count is above zero.
 */
package com.milalix.hellomarket.ui.controller.item.dragup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;

public class FreeDragUpController {

  @BindView(R.id.layoutFreeDragUp)
  View mLayoutFreeDragUp;
  @BindView(R.id.textFreeDragUpCount)
  TextView mTextFreeDragUpCount;
  @BindView(R.id.textFreeDragUp)
  TextView mTextFreeDragUp;

  private Context mContext;

  public FreeDragUpController(Activity activity, View root) {
    // Fills the annotated view fields. Until this runs they are null, and setUpLayout would fail
    // on them.
    ButterKnife.bind(this, root);
    mContext = activity;
  }

  public void setUpLayout(boolean isSoldout, int freeDragUpCount) {

    // This only hides the layout. A false flag leaves the current visibility unchanged, and the
    // labels below are updated either way.
    if (isSoldout) {
      mLayoutFreeDragUp.setVisibility(View.GONE);
    }

    mTextFreeDragUpCount.setText(mContext.getString(R.string.free_drag_up_count, freeDragUpCount));
    // For example, 3 gives mint text reading do_drag_up that can be tapped. A count of 0 gives
    // gray use_complete text that is disabled.
    boolean isDragUpEnabled = freeDragUpCount > 0;
    mTextFreeDragUp.setTextColor(ContextCompat.getColor(mContext,
      isDragUpEnabled ? R.color.hds_mint_05 : R.color.deep_gray));
    mTextFreeDragUp.setText(isDragUpEnabled ? R.string.do_drag_up : R.string.use_complete);
    mTextFreeDragUp.setClickable(isDragUpEnabled);
    mTextFreeDragUp.setEnabled(isDragUpEnabled);
  }

}
