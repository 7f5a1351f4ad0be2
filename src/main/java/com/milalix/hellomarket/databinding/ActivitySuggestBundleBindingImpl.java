/*
 * Binds the suggest-bundle screen layout to its views and three included sub-layouts. A static
 * slot table tells mapBindings where each view lands in a 23-entry array, and the constructor
 * casts those entries into the base class fields. One long of dirty bits records which included
 * binding reported a change, plus one bit for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then
 * forward to the three includes, so parent and children refresh in the same pass.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel;

public class ActivitySuggestBundleBindingImpl extends ActivitySuggestBundleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 matches the slot count passed to mapBindings. In each setIncludes call the first
        // argument is the parent slot (0 is the root, 1 and 2 are the inner ConstraintLayouts) and
        // the int array is the slot that include's binding fills; for example, the discount widget
        // included under slot 0 lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"widget_suggest_bundle_discount"},
            new int[] {5},
            new int[] {R.layout.widget_suggest_bundle_discount});
        sIncludes.setIncludes(1, 
            new String[] {"widget_bundle_discount_event"},
            new int[] {3},
            new int[] {R.layout.widget_bundle_discount_event});
        sIncludes.setIncludes(2, 
            new String[] {"widget_filter_no_result_empty_view"},
            new int[] {4},
            new int[] {R.layout.widget_filter_no_result_empty_view});
        // Views that have an id but no binding expression get slots 6 to 22, so the constructor
        // can read each one from the bindings array by a fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.textNikName, 8);
        sViewsWithIds.put(R.id.viewToolbarElevation, 9);
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.appbarLayout, 11);
        sViewsWithIds.put(R.id.layoutFilter, 12);
        sViewsWithIds.put(R.id.layoutCustomize, 13);
        sViewsWithIds.put(R.id.switchCustomize, 14);
        sViewsWithIds.put(R.id.btnSwitchCustomize, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.layoutDescription, 17);
        sViewsWithIds.put(R.id.textTitle, 18);
        sViewsWithIds.put(R.id.textSubTitle, 19);
        sViewsWithIds.put(R.id.group, 20);
        sViewsWithIds.put(R.id.layoutSwipeRefresh, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    /**
     * Slots 1 and 2 hold the containers for includes 3 and 4. They are kept here only so their
     * tags can be cleared; the base class has no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivitySuggestBundleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array of length 23, indexed
        // by the slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange. The casts must follow the base constructor's parameter order, or
        // a view is stored in the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.milalix.hellomarket.databinding.WidgetFilterNoResultEmptyViewBinding) bindings[4]
            , (com.milalix.hellomarket.databinding.WidgetBundleDiscountEventBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milalix.hellomarket.databinding.WidgetSuggestBundleDiscountBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[9]
            );
        // setContainedBinding links each include to this parent, so the include's changes come
        // back through onFieldChange and mark this binding dirty.
        setContainedBinding(this.includeLoadState);
        setContainedBinding(this.layoutBundleEvent);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.layoutRoot.setTag(null);
        setContainedBinding(this.layoutSuggestBundleDiscount);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees all flags
        // set and all includes invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-invalidate bit, which lies above the per-include bits
                // 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so one requestRebind refreshes the whole tree.
        layoutBundleEvent.invalidateAll();
        includeLoadState.invalidateAll();
        layoutSuggestBundleDiscount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each include in turn.
        // Any single pending include makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBundleEvent.hasPendingBindings()) {
            return true;
        }
        if (includeLoadState.hasPendingBindings()) {
            return true;
        }
        if (layoutSuggestBundleDiscount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SuggestBundleViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each include so all of them observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBundleEvent.setLifecycleOwner(lifecycleOwner);
        includeLoadState.setLifecycleOwner(lifecycleOwner);
        layoutSuggestBundleDiscount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id returns false, telling the caller the
        // variable was not handled here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SuggestBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is the load-state include, 1 the discount
        // include and 2 the event include. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadState((com.milalix.hellomarket.databinding.WidgetFilterNoResultEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSuggestBundleDiscount((com.milalix.hellomarket.databinding.WidgetSuggestBundleDiscountBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBundleEvent((com.milalix.hellomarket.databinding.WidgetBundleDiscountEventBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    private boolean onChangeIncludeLoadState(com.milalix.hellomarket.databinding.WidgetFilterNoResultEmptyViewBinding IncludeLoadState, int fieldId) {
        // Each include sets its own bit (0x1 here, 0x2 for the discount include, 0x4 for the event
        // include). Returning true tells the base class a rebind is needed; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSuggestBundleDiscount(com.milalix.hellomarket.databinding.WidgetSuggestBundleDiscountBinding LayoutSuggestBundleDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBundleEvent(com.milalix.hellomarket.databinding.WidgetBundleDiscountEventBinding LayoutBundleEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // while binding sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs only the include's pending work, so the order of the three calls
        // does not change the result.
        executeBindingsOn(layoutBundleEvent);
        executeBindingsOn(includeLoadState);
        executeBindingsOn(layoutSuggestBundleDiscount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
