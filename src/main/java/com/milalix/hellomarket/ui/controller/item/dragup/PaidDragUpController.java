/*
 * Binds the paid drag-up count and action labels and renders them from a paid count. A positive
 * count offers do_drag_up and zero offers do_purchase. Unlike the free section, only text changes
 * here.
 */
package com.milalix.hellomarket.ui.controller.item.dragup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;

public class PaidDragUpController {

  @BindView(R.id.textPaidDragUpCount)
  TextView mTextPaidDragUpCount;
  @BindView(R.id.textPaidDragup)
  TextView mTextPaidDragUp;

  private Context mContext;

  public PaidDragUpController(Activity activity, View root) {
    ButterKnife.bind(this, root);
    mContext = activity;
  }

  public void setUpLayout(int paidDragUpCount) {

    mTextPaidDragUpCount.setText(mContext.getString(R.string.paid_drag_up_count, paidDragUpCount));
    // Example: a count of 0 selects do_purchase, while 2 selects do_drag_up. Color, clickability
    // and enabled state are never touched.
    boolean isEnabled = paidDragUpCount > 0;
    mTextPaidDragUp.setText(isEnabled ? R.string.do_drag_up : R.string.do_purchase);
  }

}
