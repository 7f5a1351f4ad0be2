package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * ImageView with a drawable drawn over the image, such as a selection frame or a dimming layer.
 * setForeground(null) removes it.
 */
public class ForegroundImageView extends AppCompatImageView {

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 removes the foreground.
     */
    public void setForegroundResource(@DrawableRes int drawableResId) {
        setForeground(drawableResId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableResId));
    }
}
