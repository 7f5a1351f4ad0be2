/*
 * Implements the wish-tab binding for a CoordinatorLayout root with three id views and one
 * included load-state layout, with no variables. The constructor maps five slots, links the
 * include as a contained binding and requests a full rebind. Each later rebind clears the flags
 * and runs the include's own pending bindings. Local field 0 stands for the include and owns bit
 * 0x1, while bit 0x2 marks a full rebind.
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

public class FragmentHomeAttentionWishBindingImpl extends FragmentHomeAttentionWishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root and slot 1 is the include, and setIncludes(0, ...) says
        // the include's parent is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_home_attention_wish_recyclerview_loadstate"},
            new int[] {1},
            new int[] {R.layout.widget_home_attention_wish_recyclerview_loadstate});
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 2 to 4, so recyclerView is bindings[3].
        sViewsWithIds.put(R.id.layoutSwipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.imgTopScroll, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeAttentionWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAttentionWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one for the include, matching the single case of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.milalix.hellomarket.databinding.WidgetHomeAttentionWishRecyclerviewLoadstateBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Linking makes this binding the include's container, so its rebind is driven from here.
        setContainedBinding(this.includeLoadState);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full rebind reach its views.
        includeLoadState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts even when this binding's flags are zero.
        if (includeLoadState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadState((com.milalix.hellomarket.databinding.WidgetHomeAttentionWishRecyclerviewLoadstateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoadState(com.milalix.hellomarket.databinding.WidgetHomeAttentionWishRecyclerviewLoadstateBinding IncludeLoadState, int fieldId) {
        // Only BR._all, a change of every field, sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no views of its own to update, the run only executes the include's pending
        // bindings.
        executeBindingsOn(includeLoadState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoadState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
