/*
 * Drives a single my-menu row: a title with an optional leading icon, a "new" badge, and a count
 * label. MyMenuEtcController creates one instance per row, each bound to that row's own view.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.StringUtils;

public class MyMenuRowController {

    private Context mContext;

    @BindView(R.id.textTitle) TextView mTextTitle;
    @BindView(R.id.imgNew) ImageView mImgNew;
    @BindView(R.id.textCount) TextView mTextCount;

    public MyMenuRowController(Context context, View view) {
        ButterKnife.bind(this, view);
        mContext = context;
    }

    public void setUpData(String title) {
        mTextTitle.setText(title);
    }

    /**
     * The icon is placed at the left of the title at its intrinsic size, and the other three
     * drawable slots are cleared.
     */
    public void setUpData(String title, int resId) {
        setUpData(title);
        mTextTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, resId), null, null, null);
    }

    /**
     * An empty count hides the label rather than showing blank text.
     */
    public void setCount(String count) {
        if (StringUtils.isNotEmpty(count)) {
            mTextCount.setText(count);
            mTextCount.setVisibility(View.VISIBLE);
        } else {
            hideCount();
        }
    }

    public void hideCount() {
        mTextCount.setVisibility(View.GONE);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
     */
    public void setNewVisible(boolean isVisible) {
        mImgNew.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
    }
}
