/*
 * Shows one item's title row and an auto drag-up label for an ItemViewElement, using views bound
 * from the activity in the constructor. setUpItem can be called more than once, and each call sets
 * visibility from the item it is given.
 */
package com.milalix.hellomarket.ui.controller.dragup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.DragUpScheduleElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;

public class AutoDelayItemController {
    @BindView(R.id.textItemTitle)
    TextView mTextTitle;
    @BindView(R.id.textAutoDragUp)
    TextView mTextAutoDragup;
    @BindView(R.id.layoutItem)
    View mLayoutItem;


    private Context mContext;

    public AutoDelayItemController(Activity activity) {
        ButterKnife.bind(this, activity);
        mContext = activity;

    }

    /**
     * A null item hides the whole row. The label is shown only when the item has a dragup and its
     * isScheduled is true.
     */
    public void setUpItem(ItemViewElement item) {

        if (item != null) {
            mLayoutItem.setVisibility(View.VISIBLE);
            mTextTitle.setText(item.title);
        } else {
            mLayoutItem.setVisibility(View.GONE);
        }
        // In every other case the title's top margin is set to 0, so the title sits at the top
        // once the label is gone.
        if (item != null && item.dragup != null && item.dragup.isScheduled) {
            mTextAutoDragup.setVisibility(View.VISIBLE);
        } else {
            ((ViewGroup.MarginLayoutParams) mTextTitle.getLayoutParams()).topMargin = 0;
            mTextAutoDragup.setVisibility(View.GONE);
        }
    }

}
