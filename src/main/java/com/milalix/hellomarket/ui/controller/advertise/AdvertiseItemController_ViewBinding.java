/*
 * Connects an AdvertiseItemController to the views under a source view. It assigns the photo,
 * title, type and three count views to the controller's fields, and routes taps on the advertise
 * layout to onAdvertiseItemClick. unbind reverses all of this once. It nulls every field and the
 * target, and it detaches the click listener so the view no longer holds the controller.
 */
package com.milalix.hellomarket.ui.controller.advertise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AdvertiseItemController_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private AdvertiseItemController target;
    /**
     * Kept only so unbind can detach the listener it installed.
     */
    private View layoutAdvertiseView;

    @UiThread
    public AdvertiseItemController_ViewBinding(final AdvertiseItemController target, View source) {

        this.target = target;

        // A required lookup throws with the field name if the id is absent or the view is of
        // another type, so mismatches appear when binding.
        target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ImageView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        target.mTextAdType = Utils.findRequiredViewAsType(source, R.id.textAdType, "field 'mTextAdType'", TextView.class);
        target.mTextWishCount = Utils.findRequiredViewAsType(source, R.id.textWishCount, "field 'mTextWishCount'", TextView.class);
        target.mTextCommentCount = Utils.findRequiredViewAsType(source, R.id.textCommentCount, "field 'mTextCommentCount'", TextView.class);
        target.mTextViewCount = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'mTextViewCount'", TextView.class);

        layoutAdvertiseView = Utils.findRequiredView(source, R.id.layoutAdvertise, "method 'onAdvertiseItemClick'");

        // Rapid repeated taps are debounced, so one burst of taps starts the item screen only
        // once.
        layoutAdvertiseView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onAdvertiseItemClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

        AdvertiseItemController target = this.target;

        // Calling unbind twice throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Fields are nulled one by one so the controller keeps no references to views after
        // unbinding.
        target.mImgPhoto = null;
        target.mTextTitle = null;
        target.mTextAdType = null;
        target.mTextWishCount = null;
        target.mTextCommentCount = null;
        target.mTextViewCount = null;

        // Removing the listener breaks the view-to-controller link held by the anonymous class.
        layoutAdvertiseView.setOnClickListener(null);
        layoutAdvertiseView = null;
    }
}
