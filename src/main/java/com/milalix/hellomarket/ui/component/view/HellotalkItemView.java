/*
 * Switches a panel between a collapsed state, which shows only an expand image, and an open state,
 * which shows a close control, a list area and an underline. When opening, it also slides the
 * whole view in from the right. Clicks on the expand image and the close layout reach the two
 * handlers through the matching view binding class. The bound fields stay null until that binding
 * has run, so openView and closeView need a bound view.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ItemElement;

import java.util.List;

public class HellotalkItemView extends FrameLayout {

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.imgAnotherItem) ImageView mImgAnotherItem;
    @BindView(R.id.layoutClose) View mLayoutClose;
    @BindView(R.id.viewUnderLine) View mViewUnderLine;
    @BindView(R.id.layoutRecycler) View mLayoutRecycler;

    protected HellotalkItemView() {
        super(null);
    }

    public HellotalkItemView(Context context) {
        super(context);
    }

    public HellotalkItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemList(List<ItemElement> items) {

    }

    @OnClick(R.id.imgAnotherItem)
    void onAnotherItemClick() {
        openView();
    }

    @OnClick(R.id.layoutClose)
    void onCloseClick() {
        closeView();
    }

    /**
     * The animation runs on this whole view, not just the newly shown children. Every listener
     * callback is empty, so nothing extra happens when the animation starts, repeats or ends.
     */
    public void showViewWithAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_right);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        this.startAnimation(animation);
    }

    /**
     * Sets exactly the inverse visibilities of openView for the same five views, so repeated
     * toggling always leaves them in one of the two states.
     */
    private void closeView() {
        mLayoutClose.setVisibility(GONE);
        mRecyclerView.setVisibility(GONE);
        mLayoutRecycler.setVisibility(GONE);
        mImgAnotherItem.setVisibility(VISIBLE);
        mViewUnderLine.setVisibility(GONE);
    }

    /**
     * The animation starts first. The children made visible below are part of this view, so they
     * slide in along with it.
     */
    private void openView() {
        showViewWithAnimation();
        mLayoutClose.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(VISIBLE);
        mLayoutRecycler.setVisibility(VISIBLE);
        mImgAnotherItem.setVisibility(GONE);
        mViewUnderLine.setVisibility(VISIBLE);
    }
}
