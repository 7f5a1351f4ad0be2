/*
 * Binds the product-efficiency screen's views and click handlers to a `ProductEfficiencyActivity`
 * through ButterKnife's `Utils` helpers, on top of the bindings made by the base activity binding.
 * The constructor looks up each required view in `source`, stores it on the activity, and wires
 * five clickable layouts to their activity methods. `unbind` undoes this in the opposite
 * direction: it clears the activity's view fields, detaches the five listeners and then lets the
 * base class clear its own bindings.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Holds the activity and the clickable views between the constructor and `unbind`, since those are
 * the only references `unbind` has to work with.
 */
public class ProductEfficiencyActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private ProductEfficiencyActivity target;
    /**
     * Click targets are kept as fields only so that `unbind` can remove their listeners; the
     * activity does not get them.
     */
    private View viewEditPhoto;
    private View viewChangePrice;
    private View viewDragUp;
    private View viewLast7Days;
    private View viewGraphExplain;

    @UiThread
    public ProductEfficiencyActivity_ViewBinding(ProductEfficiencyActivity target, View source) {
        // The base binding runs first, so the base activity's views are in place before this class
        // adds its own.
        super(target, source);

        this.target = target;

        // `findRequiredViewAsType` fails with an exception naming the quoted field if the id is
        // absent from `source` or the view is not of the requested class.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
        target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'mTextPrice'", TextView.class);
        target.mImgTagDragUp = Utils.findRequiredViewAsType(source, R.id.imgTagDragUp, "field 'mImgTagDragUp'", TextView.class);
        target.mImgTagHomeAd = Utils.findRequiredViewAsType(source, R.id.imgTagHomeAd, "field 'mImgTagHomeAd'", TextView.class);
        target.mTextTimeAgo = Utils.findRequiredViewAsType(source, R.id.textAdType, "field 'mTextTimeAgo'", TextView.class);
        target.mTextClickCount = Utils.findRequiredViewAsType(source, R.id.textClickCount, "field 'mTextClickCount'", TextView.class);
        target.mTextViewCount = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'mTextViewCount'", TextView.class);
        target.mViewDividerItem = Utils.findRequiredView(source, R.id.viewDividerItem, "field 'mViewDividerItem'");
        target.mLayoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'mLayoutItem'");
        // The quoted text names the handler method, which is what a lookup failure reports for a
        // click-only view.
        viewEditPhoto = Utils.findRequiredView(source, R.id.layoutEditPhoto, "method 'onEditPhotoClick'");
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // debounced click has been reset, so a double tap calls the handler once.
        viewEditPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEditPhotoClick();
            }
        });
        viewChangePrice = Utils.findRequiredView(source, R.id.layoutChangePrice, "method 'onChangePriceClick'");
        viewChangePrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onChangePriceClick();
            }
        });
        viewDragUp = Utils.findRequiredView(source, R.id.layoutDragUp, "method 'onDragUpClick'");
        viewDragUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDragUpClick();
            }
        });
        viewLast7Days = Utils.findRequiredView(source, R.id.layoutLast7days, "method 'onLast7DaysClick'");
        viewLast7Days.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLast7DaysClick();
            }
        });
        viewGraphExplain = Utils.findRequiredView(source, R.id.layoutGraphExplain, "method 'onGraphExplainClick'");
        viewGraphExplain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGraphExplainClick();
            }
        });
    }

    /**
     * Clears everything the constructor set; a second call finds `target` already null and throws.
     */
    @Override
    public void unbind() {
        ProductEfficiencyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else so that a failure partway through still marks
        // this binding as used.
        this.target = null;

        target.mTextTitle = null;
        target.mImgItem = null;
        target.mTextPrice = null;
        target.mImgTagDragUp = null;
        target.mImgTagHomeAd = null;
        target.mTextTimeAgo = null;
        target.mTextClickCount = null;
        target.mTextViewCount = null;
        target.mViewDividerItem = null;
        target.mLayoutItem = null;

        // Removing each listener stops the view from keeping the activity alive through the
        // anonymous listener, which captures `target`.
        viewEditPhoto.setOnClickListener(null);
        viewEditPhoto = null;
        viewChangePrice.setOnClickListener(null);
        viewChangePrice = null;
        viewDragUp.setOnClickListener(null);
        viewDragUp = null;
        viewLast7Days.setOnClickListener(null);
        viewLast7Days = null;
        viewGraphExplain.setOnClickListener(null);
        viewGraphExplain = null;
        // The base bindings are cleared last, mirroring the constructor's order.
        super.unbind();
    }
}
