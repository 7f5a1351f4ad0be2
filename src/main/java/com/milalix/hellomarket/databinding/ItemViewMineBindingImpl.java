/*
 * Concrete binding for the item_view_mine layout. mapBindings fills a 19-slot array: the root in
 * slot 0 and 18 id'd views in slots 1 to 18. The private constructor converts the five nested-row
 * slots into their view-binding objects, casts the other slots to view types, and passes
 * everything to the base in its alphabetical parameter order. There are no variables or observable
 * fields, so the dirty flag is the only state and a rebind just clears it.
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

public class ItemViewMineBindingImpl extends ItemViewMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout is registered here. Nested rows are reached through
        // plain id slots instead and bound by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the nested rows, 6 is the bottom bar, and 7 to 18 pair each action
        // container with its text. For example, item copy uses 7 and 8, and delivery uses 17 and
        // 18.
        sViewsWithIds.put(R.id.layoutRegisterProductId, 1);
        sViewsWithIds.put(R.id.layoutProductIdComplete, 2);
        sViewsWithIds.put(R.id.layoutRegisterAddress, 3);
        sViewsWithIds.put(R.id.layoutAddress, 4);
        sViewsWithIds.put(R.id.layoutAddressComplete, 5);
        sViewsWithIds.put(R.id.layoutBottom, 6);
        sViewsWithIds.put(R.id.layoutActionItemCopy, 7);
        sViewsWithIds.put(R.id.textActionItemCopy, 8);
        sViewsWithIds.put(R.id.layoutActionModify, 9);
        sViewsWithIds.put(R.id.textActionModify, 10);
        sViewsWithIds.put(R.id.layoutActionStateChange, 11);
        sViewsWithIds.put(R.id.textActionStateChange, 12);
        sViewsWithIds.put(R.id.layoutActionUpListing, 13);
        sViewsWithIds.put(R.id.textActionUpListing, 14);
        sViewsWithIds.put(R.id.layoutActionStock, 15);
        sViewsWithIds.put(R.id.textActionStock, 16);
        sViewsWithIds.put(R.id.layoutActionDelivery, 17);
        sViewsWithIds.put(R.id.textActionDelivery, 18);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemViewMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemViewMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nested rows are wrapped with their own class's bind only when their slot holds a view.
        // An empty slot passes null, which leaves that field null despite its annotation. The
        // other arguments reorder slots alphabetically; for example, layoutActionDelivery comes
        // first but is slot 17.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (bindings[4] != null) ? ItemViewMineAddressBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? ItemViewMineAddressCompleteBinding.bind((View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (bindings[2] != null) ? ItemViewMineProductIdCompleteBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? ItemViewMineRegisterAddressBinding.bind((View) bindings[3]) : null
            , (bindings[1] != null) ? ItemViewMineRegisterProductIdBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Slot 0 is the root LinearLayoutCompat, found by mapBindings without an id.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        // Leaves one rebind pending until executeBindings runs.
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
            // Any nonzero value means a rebind is still pending, including the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything, because the layout declares no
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
            // Clears the flag under the shared lock. There are no view updates to apply.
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
