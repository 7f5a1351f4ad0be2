/*
 * Builds a compound cell view with a head label, a title that also serves as the cell's tap
 * target, and one action shown either as a button or as an image. The constructor reads the XML
 * attributes into fields first and only then inflates the layout, because the setUp methods copy
 * those fields into the child views. After that, setTitle and setActionButtonEnabled update a
 * field and rerun the matching setUp step, so the fields stay the source for what is shown.
 */
package com.milalix.hellomarket.ui.component.hds.molecular;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milalix.hellomarket.R;

public class HDSCellView extends ConstraintLayout {

    private TextView mTextHead;
    private TextView mTextTitle;
    private Button   mBtnAction;
    private ImageView mImgAction;

    private String mHead;
    private String mTitle;
    private String mTitleHint;
    private String mActionText;

    private Drawable mActionSrc;
    private ActionType mActionType;

    public HDSCellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must run before inflateLayout, which calls initView and reads every field set here.
        initAttrs(attrs);
        inflateLayout();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HDSCellView);
        try {
            mActionText = typedArray.getString(1);
            mActionSrc  = typedArray.getDrawable(0);

            mHead = typedArray.getString(3);
            mTitleHint = typedArray.getString(5);
            // Defaults to index 0, which is IMAGE; the stored int must be 0 or 1 to index one of
            // the two enum constants.
            mActionType = HDSCellView.ActionType.values()[typedArray.getInt(2, 0)];
        } finally {
            typedArray.recycle();
        }
    }

    private void inflateLayout() {
        // Because the layout is attached to this view, the returned view is this layout, and the
        // lookups below search its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hds_cell, this, true);

        mTextHead = view.findViewById(R.id.textHead);
        mTextTitle = view.findViewById(R.id.textTitle);
        mBtnAction = view.findViewById(R.id.btnAction);
        mImgAction = view.findViewById(R.id.imgAction);

        initView();
    }

    private void initView() {
        setUpHead();
        setUpTitle();
        setUpActionType();
    }

    private void setUpHead() {
        mTextHead.setText(mHead);
    }

    private void setUpTitle() {
        // mTitle is null until setTitle is called, so at first the title is empty and the hint
        // shows.
        mTextTitle.setText(mTitle);
        mTextTitle.setHint(mTitleHint);
    }

    private void setUpActionType() {
        if(mActionType == HDSCellView.ActionType.BUTTON) {
            mImgAction.setVisibility(View.GONE);
            mBtnAction.setVisibility(View.VISIBLE);
        }

        if(mActionType == HDSCellView.ActionType.IMAGE) {
            mImgAction.setVisibility(View.VISIBLE);
            mBtnAction.setVisibility(View.GONE);
        }

        // The text and the image are both set whatever the type, so a later switch through
        // setActionButtonEnabled shows content that is already in place.
        mBtnAction.setText(mActionText);
        mImgAction.setImageDrawable(mActionSrc);
    }

    public void setActionButtonEnabled(boolean enabled) {
        this.mActionType = (enabled) ? ActionType.BUTTON : ActionType.IMAGE;
        setUpActionType();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        setUpTitle();
    }

    public void setActionClickListener(OnClickListener clickListener) {
        mBtnAction.setOnClickListener(clickListener);
        // Registered on both views, so the listener fires on whichever one the action type left
        // visible.
        mImgAction.setOnClickListener(clickListener);
    }

    public void setCellClickListener(OnClickListener clickListener) {
        mTextTitle.setOnClickListener(clickListener);
    }

    public enum ActionType {
        IMAGE, BUTTON
    }
}
