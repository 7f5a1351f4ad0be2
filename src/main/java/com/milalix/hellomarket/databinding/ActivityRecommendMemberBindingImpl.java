/*
 * Binds RecommendMemberViewModel's state LiveData to the recommended-shop list and drives the
 * included toolbar binding as a child. setVm and the two observed local fields set bits in
 * mDirtyFlags: the toolbar binding is field 0 and vm.state is field 1. executeBindings takes the
 * bits and re-reads vm.state.rankers when a view-model, state or full bit is set. It hands that
 * list to RecyclerBindingAdapter.bindListData and then runs the toolbar's own bindings.
 * Invalidation, pending checks and the lifecycle owner are passed down to the toolbar so parent
 * and child stay in step.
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

public class ActivityRecommendMemberBindingImpl extends ActivityRecommendMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root layout in slot 0 includes widget_center_toolbar, whose binding takes slot 1.
        // The list, found by its id, takes slot 2, which gives the three slots passed to
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"widget_center_toolbar"},
            new int[] {1},
            new int[] {com.milalix.hellomarket.R.layout.widget_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendMemberSuperRecyclerView, 2);
    }
    // views

    public ActivityRecommendMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the toolbar binding and 1 is the vm.state LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milalix.hellomarket.databinding.WidgetCenterToolbarBinding) bindings[1]
            , (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        // Registers the toolbar binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside the 0xe mask, so the first pass binds
                // the list.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a forced refresh redraw the toolbar, not only the
        // list.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding counts as pending here too, so callers waiting on this method
        // also wait for the child.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.home.RecommendMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.milalix.hellomarket.ui.home.RecommendMemberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData inside the toolbar layout is observed with the
        // same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.milalix.hellomarket.databinding.WidgetCenterToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.home.RecommendMemberViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.milalix.hellomarket.databinding.WidgetCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask. A toolbar change therefore only leads to the
                    // child pass at the end of executeBindings, and the list is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmState(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.home.RecommendMemberViewModel.ViewState> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies inside the 0xe mask, so each emission of vm.state rebinds the list
                    // with the new rankers.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.home.RecommendMemberViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.home.RecommendMemberViewModel.ViewState> vmState = null;
        com.milalix.hellomarket.ui.home.RecommendMemberViewModel.ViewState vmStateGetValue = null;
        java.util.ArrayList<com.milalix.hellomarket.domain.member.entity.model.RankerEntity> vmStateRankers = null;

        // 0xe = 0x2 | 0x4 | 0x8: app:listData="@{vm.state.rankers}" on the list.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.state
                vmState = vm.getState();
            }
            // Moves the field 1 observer to the current vm's state. With no vm, passing null
            // unregisters it and the list receives null.
            updateLiveDataRegistration(1, vmState);

            // read vm.state.getValue()
            vmStateGetValue = (vmState != null) ? vmState.getValue() : null;
            // Example: if the vm's state has no value yet, vmStateGetValue and vmStateRankers stay
            // null, and bindListData is called with null.
            if (vmStateGetValue != null) {
                // read vm.state.getValue().rankers
                vmStateRankers = vmStateGetValue.getRankers();
            }
        }
        // After the list step, executeBindingsOn(layoutToolbar) runs on every pass, whichever bits
        // were set.
        if ((dirtyFlags & 0xeL) != 0) {
            com.milalix.hellomarket.utils.ui.binding.RecyclerBindingAdapter.bindListData(this.recommendMemberSuperRecyclerView, vmStateRankers);
        }
        // batch finished
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.state
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
