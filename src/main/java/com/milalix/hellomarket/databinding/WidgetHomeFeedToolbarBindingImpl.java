/*
 * Binds the views of the feed toolbar layout. mapBindings walks the root view into a seven-slot
 * array, in which slots 1 to 6 come from the id table and slot 0 is the tagged AppBarLayout. The
 * private constructor hands the slots to the superclass in its parameter order, clears the
 * AppBarLayout's marker tag, registers the binding on the root and flags everything for rebinding.
 * The layout has no variables, so the dirty flags are the only state that changes.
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

public class WidgetHomeFeedToolbarBindingImpl extends WidgetHomeFeedToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id needs its own slot from 1 to 6; reusing a number would leave one slot shared and
        // another empty.
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutToolbar, 3);
        sViewsWithIds.put(R.id.imgToolbarLogo, 4);
        sViewsWithIds.put(R.id.imgToolbarNotification, 5);
        sViewsWithIds.put(R.id.imgToolbarSearch, 6);
    }

    public WidgetHomeFeedToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetHomeFeedToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, toolbar sits in slot 2 but is passed last, matching the superclass
        // parameter list.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Only slot 0 came from a tag, so only it needs its tag cleared.
        this.appBarLayout.setTag(null);
        setRootTag(root);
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
        // Stores nothing and returns true for any id, as the layout declares no variables.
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
