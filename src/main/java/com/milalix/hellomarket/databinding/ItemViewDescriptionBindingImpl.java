/*
 * Concrete binding for the description layout. mapBindings walks the inflated tree into a 19-slot
 * array. Slot 0 is the root LinearLayoutCompat, and slots 1 to 18 are the id'd views listed in
 * sViewsWithIds. The private constructor reorders those slots into the base constructor's
 * alphabetical parameter list. There are no variables or observable fields, so the dirty flag is
 * the only state and a rebind just clears it.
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

public class ItemViewDescriptionBindingImpl extends ItemViewDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout registers no included binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order: each row's container, then its label, then its value. For
        // example, condition takes slots 1, 2 and 3, and size takes 4, 5 and 6.
        sViewsWithIds.put(R.id.layoutCondition, 1);
        sViewsWithIds.put(R.id.textConditionLabel, 2);
        sViewsWithIds.put(R.id.textCondition, 3);
        sViewsWithIds.put(R.id.layoutSize, 4);
        sViewsWithIds.put(R.id.textSizeLabel, 5);
        sViewsWithIds.put(R.id.textSize, 6);
        sViewsWithIds.put(R.id.layoutCategory, 7);
        sViewsWithIds.put(R.id.textCategoryLabel, 8);
        sViewsWithIds.put(R.id.textCategory, 9);
        sViewsWithIds.put(R.id.layoutColor, 10);
        sViewsWithIds.put(R.id.textColorLabel, 11);
        sViewsWithIds.put(R.id.textColor, 12);
        sViewsWithIds.put(R.id.layoutDelivery, 13);
        sViewsWithIds.put(R.id.textDeliveryLabel, 14);
        sViewsWithIds.put(R.id.textDelivery, 15);
        // Slots 16 to 18 cover the description, the list and the notice. The highest slot, 18, is
        // why 19 slots are requested.
        sViewsWithIds.put(R.id.textDescription, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.textSafePaymentInfo, 18);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemViewDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 id slots, so every index used below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemViewDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameters, not slot order. For example,
        // layoutCategory is the first parameter but slot 7, and layoutCondition is third but slot
        // 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 always holds the root, which mapBindings finds without an id.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, and it replaces the all-ones starting value.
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
        // Reports any variable id as set without storing anything, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock that invalidateAll and hasPendingBindings also take.
            // No views need updating.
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
