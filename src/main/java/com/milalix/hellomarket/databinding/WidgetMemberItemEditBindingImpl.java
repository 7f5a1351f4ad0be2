/*
 * Binds the member item edit layout to view references; it has no variables or expressions, so its
 * work ends once the views are found. The constructor passes the root through mapBindings, which
 * fills a 16-slot array. Slot 0 is the root LinearLayoutCompat, and slots 1 to 15 hold the views
 * listed in the id table; the constructor hands these to the superclass fields. One dirty flag
 * drives the cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings only clears it because nothing is written to the views.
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

public class WidgetMemberItemEditBindingImpl extends WidgetMemberItemEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root, so the ids start at 1. Each index must match the slot cast
        // in the private constructor: imgAiCommission maps to 14, which is the first view passed
        // to the superclass.
        sViewsWithIds.put(R.id.layoutDragUp, 1);
        sViewsWithIds.put(R.id.imgDragUp, 2);
        sViewsWithIds.put(R.id.textDragUp, 3);
        sViewsWithIds.put(R.id.layoutDiscount, 4);
        sViewsWithIds.put(R.id.imgDiscount, 5);
        sViewsWithIds.put(R.id.textDiscount, 6);
        sViewsWithIds.put(R.id.layoutStateChange, 7);
        sViewsWithIds.put(R.id.imgStateChange, 8);
        sViewsWithIds.put(R.id.textStateChange, 9);
        sViewsWithIds.put(R.id.layoutDelete, 10);
        sViewsWithIds.put(R.id.imgDelete, 11);
        sViewsWithIds.put(R.id.textTrash, 12);
        sViewsWithIds.put(R.id.layoutAiCommission, 13);
        sViewsWithIds.put(R.id.imgAiCommission, 14);
        sViewsWithIds.put(R.id.textAiCommission, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public WidgetMemberItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, the root plus fifteen mapped views; it must not be lower than the
        // largest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WidgetMemberItemEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since nothing observable is bound. The casts
        // follow the superclass parameter order, not the index order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag, leaving it free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup by view returns this instance.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for a full refresh. This also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The same lock as invalidateAll and executeBindings, so this read sees their last
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id, known or not, is reported as set and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no expressions, a rebind leaves the views as inflated.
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
