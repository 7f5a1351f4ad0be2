/*
 * Inflates a panel of album, camera and video actions into itself, binds the panel's views through
 * ButterKnife, and passes taps on the three actions to the host activity. Taps do nothing until
 * setUp has been called after construction, and setUp also reveals the function panel.
 * setSizeChange sets this view and its inner panel to one shared height.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.realm.Emoticon;

import java.util.List;

public class HellotalkPlusView extends FrameLayout {

    @BindView(R.id.layoutPlus) View mLayoutPlus;
    @BindView(R.id.layoutPlusFunction) ViewGroup mLayoutPlusFunction;

    @BindView(R.id.textAlbum) TextView mTextAlbum;
    @BindView(R.id.textCamera) TextView mTextCamera;
    @BindView(R.id.textVideo) TextView mTextVideo;

    public HellotalkPlusView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public HellotalkPlusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With a non-null root and no attach flag, inflate attaches the layout to this view and
        // returns this view, so itemView is this.
        View itemView = layoutInflater.inflate(R.layout.widget_hellotalk_plus, this);
        // Both arguments are the same object here, so this view acts as both target and source and
        // its annotated fields are filled from its own children.
        ButterKnife.bind(itemView, this);
    }

    public void setUp(AppCompatActivity activity) {
        setUp(activity, null);
    }

    /**
     * The activity is cast to View.OnClickListener, so an activity that does not implement that
     * interface causes a ClassCastException here.
     */
    public void setUp(AppCompatActivity activity, List<Emoticon> emoticons) {
        setUpFunction((View.OnClickListener) activity);
    }

    /**
     * One listener receives all three actions and has to tell them apart by the clicked view. The
     * function panel is made visible only after the listeners are wired.
     */
    private void setUpFunction(View.OnClickListener listener) {
        mTextAlbum.setOnClickListener(listener);
        mTextCamera.setOnClickListener(listener);
        mTextVideo.setOnClickListener(listener);
        mLayoutPlusFunction.setVisibility(VISIBLE);
    }

    /**
     * Needs layout params, so call it only after this view has a parent. For example,
     * setSizeChange(600) sets both this view and mLayoutPlus to a height of 600 pixels.
     */
    public void setSizeChange(int size) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = size;
        this.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParamsForFunction = mLayoutPlus.getLayoutParams();
        layoutParamsForFunction.height = size;
        mLayoutPlus.setLayoutParams(layoutParamsForFunction);
    }
}
