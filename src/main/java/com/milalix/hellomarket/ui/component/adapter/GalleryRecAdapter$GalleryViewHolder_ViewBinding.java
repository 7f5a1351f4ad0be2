/*
 * Binds a GalleryViewHolder to its cell layout. The constructor finds the root, number, photo and
 * video-tag views, stores them in the holder's fields, and sends root clicks to onRootClick.
 * unbind clears those fields and the listener, and throws if it is called twice.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

/**
 * GalleryRecAdapter$GalleryViewHolder_ViewBinding
 *
 */
public class GalleryRecAdapter$GalleryViewHolder_ViewBinding implements Unbinder {

    private GalleryRecAdapter.GalleryViewHolder target;
    /**
     * Held so that unbind can remove the root's click listener after target is cleared.
     */
    private View layoutRoot;


    /**
     * GalleryViewHolder_ViewBinding 생성자
     */
    @UiThread
    public GalleryRecAdapter$GalleryViewHolder_ViewBinding(GalleryRecAdapter.GalleryViewHolder target, View source) {
        this.target = target;
        // Id가 layoutRoot인 ViewGroup을 mLayoutRoot라는 이름으로 설정
        View view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot' and method 'onRootClick'");
        target.mLayoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
        layoutRoot = view;
        // Debouncing drops rapid repeated taps, so a double tap does not select a photo and then
        // immediately deselect it.
        view.setOnClickListener(new DebouncingOnClickListener() { // 클릭시 이벤트 설정
            @Override
            public void doClick(View p0) {
                target.onRootClick();
            }
        });

        target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.textNumber, "field 'mTextNumber'", TextView.class);
        target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ImageView.class);
        target.mImgVideoTag = Utils.findRequiredViewAsType(source, R.id.imgVideoTag, "field 'mImgVideoTag'", ImageView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        GalleryRecAdapter.GalleryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLayoutRoot = null;
        target.mTextNumber = null;
        target.mImgPhoto = null;
        target.mImgVideoTag = null;

        layoutRoot.setOnClickListener(null);
        layoutRoot = null;
    }

}
