/*
 * Drives a titled selection row whose value is shown in a text view rather than typed. The
 * constructors chain down to the five-argument form, which binds the views, hides the title when
 * none is given, and sets the message, hint and hint color. The other methods adjust that value
 * view: its text, color, line mode, margins, click listener and arrow visibility. setScrollable
 * makes the value scroll while a tap still counts as a click on the row, by forwarding single taps
 * to the root view.
 */
package com.milalix.hellomarket.ui.controller.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.StringUtils;

public class TitleSelectStyleController {

    /**
     * Holds the activity's base context. Within this class it is used only to build the gesture
     * detector in setScrollable.
     */
    protected Context mContext;
    /**
     * This is the view passed to the constructor. Single taps on scrollable text are redirected to
     * its performClick.
     */
    protected View mRootView;

    @BindView(R.id.textSelectText)
    TextView mSelectText;
    @BindView(R.id.imgArrow)
    ImageView mImgArrow;
    @BindView(R.id.viewBackground)
    @Nullable
    View mViewBackground;
    @BindView(R.id.textSelect)
    @Nullable
    TextView mTextSelect;
    @BindView(R.id.textTitle)
    @Nullable
    TextView mTextTitle;
    @BindView(R.id.divider)
    @Nullable
    View mViewDivider;
    @BindView(R.id.layoutRoot)
    @Nullable
    View mLayoutRoot;

    public TitleSelectStyleController(Activity activity, View root) {
        this(activity, root, null, null);
    }

    public TitleSelectStyleController(Activity activity, View root, String title) {
        this(activity, root, title, null);
    }

    public TitleSelectStyleController(Activity activity, View root, String title, String message) {
        this(activity, root, title, message, null);
    }

    public TitleSelectStyleController(Activity activity, View root, String title, String message, String hint) {
        ButterKnife.bind(this, root);

        mContext = activity.getBaseContext();
        mRootView = root;

        // A missing title view is tolerated. When StringUtils.isNotEmpty rejects the title, the
        // view is set to GONE so it takes up no space.
        if (mTextTitle != null) {
            if (StringUtils.isNotEmpty(title)) {
                mTextTitle.setText(title);
            } else {
                mTextTitle.setVisibility(View.GONE);
            }
        }

        mSelectText.setText(message);
        // The hint color is resolved from the activity itself, not from mContext.
        mSelectText.setHintTextColor(ContextCompat.getColor(activity, R.color.hds_coolgray_05));
        mSelectText.setHint(hint);
    }

    public void centerText() {
        // This assumes the parent layout gives mSelectText margin layout params. Any other params
        // type makes the cast throw ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mSelectText.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        mSelectText.setLayoutParams(layoutParams);
    }

    public void removeBackground() {
        if (mViewBackground != null) {
            mViewBackground.setVisibility(View.GONE);
        }
    }

    public void setMessage(String message) {
        mSelectText.setText(message);
    }

    public String getString() {
        return mSelectText.getText().toString();
    }

    public void setArrowVisible(boolean visible) {
        mImgArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMessageColor(int color) {
        mSelectText.setTextColor(color);
    }

    @Nullable
    public TextView getTextview() {
        return mSelectText;
    }

    public void setOnClickListener(SingleClickListener onClickListener) {
        mSelectText.setOnClickListener(onClickListener);
    }

    public void clear() {
        // Setting empty text lets the hint from the constructor show again.
        mSelectText.setText("");
    }

    public void setSingleLine(boolean singleLine) {
        mSelectText.setSingleLine(singleLine);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setScrollable() {
        mSelectText.setHorizontalScrollBarEnabled(true);
        // ScrollingMovementMethod lets the text scroll when the user drags it.
        mSelectText.setMovementMethod(new ScrollingMovementMethod());
        mSelectText.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // A single tap on the scrollable text is forwarded as a click on the root view
        final GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Each single tap becomes a click on the root view, so a click listener on the row
                // still fires even though the text view receives the touch.
                mRootView.performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolls are left unhandled here. The text still scrolls because the touch
                // listener below passes every event on.
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return true;
            }
        });

        // Returning false lets each event continue to the TextView's own touch handling, so the
        // movement method keeps scrolling. The detector only observes the events.
        mSelectText.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
    }
}
