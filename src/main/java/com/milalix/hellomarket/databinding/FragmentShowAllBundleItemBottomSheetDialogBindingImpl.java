/*
 * Concrete binding for the bundle-item bottom sheet layout. The constructor walks the inflated
 * view tree once, collects 25 views into an array and passes them to the parent's fields. The
 * layout binds no variables and observes nothing, so the dirty flag only records whether a rebind
 * is pending, and executeBindings has no views to update. Rebinding still follows the cycle
 * inherited from ViewDataBinding: invalidateAll sets the flag, requestRebind schedules the work,
 * and executeBindings clears the flag.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.R;

public class FragmentShowAllBundleItemBottomSheetDialogBindingImpl extends FragmentShowAllBundleItemBottomSheetDialogBinding {

    /**
     * No included layouts, so mapBindings receives null for them and finds views only through
     * sViewsWithIds and layout tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root.
        // These slots must match the indices cast in the private constructor; for example,
        // R.id.guidelineEnd goes to slot 24, and bindings[24] is passed as the guidelineEnd
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.textSelectedCountTop, 3);
        sViewsWithIds.put(R.id.textCheckSuggestBundleItem, 4);
        sViewsWithIds.put(R.id.viewDivider1, 5);
        sViewsWithIds.put(R.id.recyclerSelectedBundleItem, 6);
        sViewsWithIds.put(R.id.viewDivider2, 7);
        sViewsWithIds.put(R.id.layoutSelectedCountBottom, 8);
        sViewsWithIds.put(R.id.textSelectedCountBottomTitle, 9);
        sViewsWithIds.put(R.id.textSelectedCountBottom, 10);
        sViewsWithIds.put(R.id.layoutTotalPrice, 11);
        sViewsWithIds.put(R.id.textTotalPriceTitle, 12);
        sViewsWithIds.put(R.id.textTotalPrice, 13);
        sViewsWithIds.put(R.id.layoutBundleDiscountPrice, 14);
        sViewsWithIds.put(R.id.textBundleDiscountPriceTitle, 15);
        sViewsWithIds.put(R.id.textBundleDiscountPrice, 16);
        sViewsWithIds.put(R.id.layoutDeliveryFee, 17);
        sViewsWithIds.put(R.id.textDeliveryFeeTitle, 18);
        sViewsWithIds.put(R.id.textDeliveryFee, 19);
        sViewsWithIds.put(R.id.layoutFinalPrice, 20);
        sViewsWithIds.put(R.id.textFinalPriceTitle, 21);
        sViewsWithIds.put(R.id.textFinalPrice, 22);
        sViewsWithIds.put(R.id.guidelineStart, 23);
        sViewsWithIds.put(R.id.guidelineEnd, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 25 is the array length: slot 0 for the root plus slots 1 to 24 from sViewsWithIds.
     * mapBindings fills the array and the private constructor unpacks it.
     */
    public FragmentShowAllBundleItemBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentShowAllBundleItemBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered for this layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root NestedScrollView; its plain tag is cleared after mapping so the
        // lookup tag does not stay on the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Starts with a pending rebind, so the first scheduled pass runs executeBindings, which
        // here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the same lock that hasPendingBindings reads, so it reports false once
     * this pass has run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
