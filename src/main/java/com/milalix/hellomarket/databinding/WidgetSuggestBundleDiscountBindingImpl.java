/*
 * Maps the bundle discount summary layout into a fifteen-slot array and passes slots 1 to 14 to
 * the superclass fields. The unnamed root in slot 0 is kept privately. The layout binds no
 * variables and observes no fields. A rebind, scheduled by invalidateAll, only clears the single
 * dirty flag.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

public class WidgetSuggestBundleDiscountBindingImpl extends WidgetSuggestBundleDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts. e.g. textConfirm gets slot 14 and is passed
        // as the ninth view argument, the position of the textConfirm field in the superclass.
        sViewsWithIds.put(R.id.cardBundleDiscount, 1);
        sViewsWithIds.put(R.id.layoutBundleDiscountSummary, 2);
        sViewsWithIds.put(R.id.layoutSelectedCount, 3);
        sViewsWithIds.put(R.id.textSelectedCount, 4);
        sViewsWithIds.put(R.id.textSelectMore, 5);
        sViewsWithIds.put(R.id.layoutSum, 6);
        sViewsWithIds.put(R.id.textSum, 7);
        sViewsWithIds.put(R.id.layoutBundleDiscount, 8);
        sViewsWithIds.put(R.id.textBundleDiscount, 9);
        sViewsWithIds.put(R.id.layoutDeliveryFee, 10);
        sViewsWithIds.put(R.id.textDeliveryFee, 11);
        sViewsWithIds.put(R.id.layoutFinalPrice, 12);
        sViewsWithIds.put(R.id.textFinalPrice, 13);
        sViewsWithIds.put(R.id.textConfirm, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetSuggestBundleDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WidgetSuggestBundleDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Each cast must match the view type declared in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root carries no registered id, so it is reached through slot 0 and kept only in this
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on root for later lookup from the view.
        setRootTag(root);
        // The field initializer has already set every flag; this narrows them to 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with the clear in executeBindings so a flag set is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
