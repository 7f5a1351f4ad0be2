/*
 * Shows the drag-up count from a DragUpScheduleElement and keeps the same number for getCount.
 */
package com.milalix.hellomarket.ui.controller.dragup;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.DragUpScheduleElement;

public class DragUpCountController {
    @BindView(R.id.textCount)
    TextView mTextCount;

    private Context mContext;
    private int mCount;

    public DragUpCountController(Activity activity) {
        ButterKnife.bind(this, activity);
        mContext = activity;
    }

    /**
     * element must be non-null. getCount returns 0 until this has run, and afterwards the count
     * from the most recent call.
     */
    public void setUpLayout(DragUpScheduleElement element) {
        mTextCount.setText(mContext.getString(R.string.count, element.count));
        mCount = element.count;
    }

    public int getCount() {
        return mCount;
    }
}
