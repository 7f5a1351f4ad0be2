/*
 * Builds an app bar by inflating a fixed layout into itself and caching its title, four icon
 * buttons, four text labels and divider, then applies the title, background and divider visibility
 * from XML attributes. Inflation has to run before the attributes are handled, because the setters
 * called from initTypeAttr write to the cached views. Callers then configure each button slot
 * through public setters for icon, click listener and visibility. The combined setters for
 * left-first and right-first clear that slot's text label, while the right-second one sets its
 * label text and clears the icon instead.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milalix.hellomarket.R;

public class CustomAppBar extends ConstraintLayout {

    ConstraintLayout mLayoutAppBar;
    TextView mTextTitle;
    ImageButton mButtonLeftFirst;
    ImageButton mButtonLeftSecond;
    ImageButton mButtonRightFirst;
    ImageButton mButtonRightSecond;
    TextView mTextLeftFirst;
    TextView mTextLeftSecond;
    TextView mTextRightFirst;
    TextView mTextRightSecond;
    View mViewAppBarDivider;

    public CustomAppBar(@NonNull Context context) {
        this(context, null, 0, 0);
    }

    public CustomAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Both shorter constructors delegate here with 0 for the default style attribute and style
     * resource, so values come only from attrs and the theme.
     */
    public CustomAppBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpLayout(context);
        initTypeAttr(context.obtainStyledAttributes(attrs, R.styleable.HDSAppBar, defStyleAttr, defStyleRes));
    }

    private void setUpLayout(Context context) {
        // Because attachToRoot is true, the inflated layout becomes a child of this view and the
        // call returns this view, so the lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.hds_appbar, this, true);
        mLayoutAppBar = view.findViewById(R.id.layoutAppBar);
        mTextTitle = view.findViewById(R.id.textTitle);
        mButtonLeftFirst = view.findViewById(R.id.buttonLeftFirst);
        mButtonLeftSecond = view.findViewById(R.id.buttonLeftSecond);
        mButtonRightSecond = view.findViewById(R.id.buttonRightSecond);
        mButtonRightFirst = view.findViewById(R.id.buttonRightFirst);
        mTextLeftFirst = view.findViewById(R.id.textLeftFirst);
        mTextLeftSecond = view.findViewById(R.id.textLeftSecond);
        mTextRightSecond = view.findViewById(R.id.textRightSecond);
        mTextRightFirst = view.findViewById(R.id.textRightFirst);
        mViewAppBarDivider = view.findViewById(R.id.viewAppBarDivider);
    }

    /**
     * Reads the HDSAppBar attributes by index: 2 is the title, 0 is the background resource
     * (defaulting to transparent) and 1 is the divider flag (defaulting to true). The array is
     * recycled before the values are applied, so only the copied locals are used afterwards.
     */
    private void initTypeAttr(TypedArray typedArray) {
        String title = typedArray.getString(2);
        int defaultBg = typedArray.getResourceId(0, R.color.transparent);
        boolean visibleDivider = typedArray.getBoolean(1, true);
        typedArray.recycle();

        // A missing title attribute yields null, which setTitleText ignores, so the title view
        // keeps whatever text it had.
        setTitleText(title);
        setBackgroundResource(defaultBg);
        setVisibleDivider(visibleDivider);
    }

    public ImageButton getButtonLeftFirst() {
        return mButtonLeftFirst;
    }

    public ImageButton getButtonLeftSecond() {
        return mButtonLeftSecond;
    }

    public ImageButton getButtonRightFirst() {
        return mButtonRightFirst;
    }

    public ImageButton getButtonRightSecond() {
        return mButtonRightSecond;
    }

    /**
     * null leaves the current text unchanged, while an empty string clears it.
     */
    public void setTitleText(String title) {
        if (title != null) {
            mTextTitle.setText(title);
        }
    }

    /**
     * ConstraintLayout bias runs from 0 to 1, and 0.5 centers the title between its constraints.
     * The params have to be set back on the view for the new bias to be laid out.
     */
    public void setTitleHorizontalBias(float bias) {
        ConstraintLayout.LayoutParams params = (LayoutParams) mTextTitle.getLayoutParams();
        params.horizontalBias = bias;
        mTextTitle.setLayoutParams(params);
    }

    public void setTitleTextStyle(int styleRes) {
        mTextTitle.setTextAppearance(getContext(), styleRes);
    }

    /**
     * The slot's text label is cleared first, so the slot shows only the icon. For example,
     * setLeftFirstButton(icon, l) leaves mTextLeftFirst empty and makes mButtonLeftFirst visible,
     * with l handling its clicks.
     */
    public void setLeftFirstButton(int src, View.OnClickListener listener) {
        mTextLeftFirst.setText("");
        setLeftFirstButtonIcon(src);
        setLeftFirstButtonClickListener(listener);
        setVisibleLeftFirstButton(true);
    }

    public void setLeftFirstButtonIcon(int src) {
        mButtonLeftFirst.setImageResource(src);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden button takes no layout space.
     */
    public void setVisibleLeftFirstButton(boolean visible) {
        if (visible) mButtonLeftFirst.setVisibility(VISIBLE);
        else mButtonLeftFirst.setVisibility(GONE);
    }

    public void setLeftFirstButtonClickListener(View.OnClickListener listener) {
        mButtonLeftFirst.setOnClickListener(listener);
    }

    public void setLeftSecondButtonIcon(int src) {
        mButtonLeftSecond.setImageResource(src);
    }

    public void setVisibleLeftSecondButton(boolean visible) {
        if (visible) mButtonLeftSecond.setVisibility(VISIBLE);
        else mButtonLeftSecond.setVisibility(GONE);
    }

    public void setLeftSecondButtonClickListener(View.OnClickListener listener) {
        mButtonLeftSecond.setOnClickListener(listener);
    }

    public void setRightFirstButton(int src, View.OnClickListener listener) {
        mTextRightFirst.setText("");
        setRightFirstButtonIcon(src);
        setRightFirstButtonClickListener(listener);
        setVisibleRightFirstButton(true);
    }

    public void setRightFirstButtonIcon(int src) {
        mButtonRightFirst.setImageResource(src);
    }

    public void setVisibleRightFirstButton(boolean visible) {
        if (visible) mButtonRightFirst.setVisibility(VISIBLE);
        else mButtonRightFirst.setVisibility(GONE);
    }

    public void setRightFirstButtonClickListener(View.OnClickListener listener) {
        mButtonRightFirst.setOnClickListener(listener);
    }

    /**
     * This slot takes text instead of an icon. The label gets the text, and resource 0 clears the
     * button's image. The button is still made visible and still receives the click listener.
     */
    public void setRightSecondButton(String text, View.OnClickListener listener) {
        mTextRightSecond.setText(text);
        setRightSecondButtonIcon(0);
        setRightSecondButtonClickListener(listener);
        setVisibleRightSecondButton(true);
    }

    public void setRightSecondButtonIcon(int src) {
        mButtonRightSecond.setImageResource(src);
    }

    public void setVisibleRightSecondButton(boolean visible) {
        if (visible) mButtonRightSecond.setVisibility(VISIBLE);
        else mButtonRightSecond.setVisibility(GONE);
    }

    public void setRightSecondButtonClickListener(View.OnClickListener listener) {
        mButtonRightSecond.setOnClickListener(listener);
    }

    /**
     * GONE removes the divider from layout entirely rather than only hiding it.
     */
    public void setVisibleDivider(boolean visible) {
        if (visible) mViewAppBarDivider.setVisibility(VISIBLE);
        else mViewAppBarDivider.setVisibility(GONE);
    }
}
