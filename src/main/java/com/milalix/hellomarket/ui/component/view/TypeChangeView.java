/*
 * Image button that cycles through a list of view types. Each click advances the current position
 * with wrap-around, shows an icon and reports the new position's type. The icon shown is the one
 * for the next position, not the current one. setUpDefaultViewTypeModel must run before clicks or
 * getPosition, since it fills the list, sets position 0 and installs the click handler.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class TypeChangeView extends AppCompatImageView {

    public interface OnStateChangeListener {
        void onStateChanged(int position);
    }

    /**
     * -1 means no position has been chosen yet; getPosition and the listener index the list with
     * this value, so a position must be set first.
     */
    private int mCurrentPosition = -1;
    private List<ViewTypeElement> mViewTypeList = new ArrayList<>();
    private OnStateChangeListener mStateChangeListener;

    public TypeChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class ViewTypeElement {
        public int  type;
        public int res;
    }

    /**
     * With three entries, positions go 0, 1, 2, then back to 0.
     */
    private void clickView() {
        if (mCurrentPosition < mViewTypeList.size() - 1) {
            mCurrentPosition++;
        } else {
            mCurrentPosition = 0;
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.mStateChangeListener = stateChangeListener;
    }

    private void setUpImage() {
        // Shows the icon of the following entry; at position 2 of three, pos wraps to 0, so the
        // type-0 icon is displayed.
        int pos = mCurrentPosition + 1;
        if (pos > mViewTypeList.size() - 1) {
            pos = 0;
        }
        final ViewTypeElement element = mViewTypeList.get(pos);
        setImageResource(element.res);
    }


    private void onStateChanged() {
        if (mStateChangeListener != null) {
            mStateChangeListener.onStateChanged(mViewTypeList.get(mCurrentPosition).type);
        }
    }

    private void setUpListener() {
        setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                clickView();
                setUpImage();
                onStateChanged();
            }
        });
    }

    public void setPosition(int position) {
        mCurrentPosition = position;
        setUpImage();
    }

    public void setUpDefaultTypeImages() {
        mViewTypeList = new ArrayList<>();
        mViewTypeList.add(makeViewModel(0 ,R.drawable.hds_ico_2thumb_16));
        mViewTypeList.add(makeViewModel(1 ,R.drawable.hds_ico_3thumb_16));
        mViewTypeList.add(makeViewModel(2,R.drawable.hds_ico_1thumb_16));
    }

    public void setUpDefaultViewTypeModel() {
        setUpDefaultTypeImages();
        setPosition(0);
        setUpListener();
    }

    private ViewTypeElement makeViewModel(int type, int res) {
        ViewTypeElement element = new ViewTypeElement();
        element.type = type;
        element.res = res;
        return element;
    }

    /**
     * Returns the type value of the current entry, not its index, though in the default list the
     * two match.
     */
    public int getPosition() {
        return mViewTypeList.get(mCurrentPosition).type;
    }
}
