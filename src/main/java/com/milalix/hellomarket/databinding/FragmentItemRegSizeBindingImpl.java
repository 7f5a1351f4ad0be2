/*
 * Feeds the size view model's state into the two size RecyclerViews: executeBindings reads
 * vm.state, observes it in slot 0, and passes its commonSize and additionalSize lists to
 * RecyclerBindingAdapter.bindListData. setVm, invalidateAll and each new state value set bits in
 * mDirtyFlags, which executeBindings copies and clears under a lock. Since all three bits lead to
 * the same work, any change rebinds both lists.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.ui.binding.RecyclerBindingAdapter;

public class FragmentItemRegSizeBindingImpl extends FragmentItemRegSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Label views without expressions get slots 3 to 5; slots 0 to 2 hold the root and the two
        // RecyclerViews, mapped through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textCommonLabel, 3);
        sViewsWithIds.put(R.id.textAdditionalSizeLabel, 4);
        sViewsWithIds.put(R.id.textSizeGuide, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 the state value changed, 0x2 a new view model, 0x4 full invalidation; -1 keeps it
     * pending until the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentItemRegSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentItemRegSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observer slot used for vm.state; bindings[2] is the
        // additional-size list and bindings[1] the common one, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root is held here because the base class has no field for it; its tag is cleared
        // like the RecyclerViews' tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewAdditionalSize.setTag(null);
        this.recyclerViewCommonSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads state and moves the
            // observer to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 being registered only with vm.state in
                // executeBindings.
                return onChangeVmState((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel.ViewState> VmState, int fieldId) {
        // Returning true only for BR._all schedules a rebind when the LiveData delivers a new
        // value.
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
        long dirtyFlags = 0;
        // Copy and reset under the lock, so changes made during this pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity> vmStateGetValueCommonSize = null;
        com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel.ViewState vmStateGetValue = null;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel.ViewState> vmState = null;
        com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel vm = mVm;
        java.util.List<com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity> vmStateGetValueAdditionalSize = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.state
                vmState = vm.getState();
            }
            // With no view model this passes null, which drops any observer held from an earlier
            // view model.
            updateLiveDataRegistration(0, vmState);
            if (vmState != null) {
                // read vm.state.getValue()
                vmStateGetValue = vmState.getValue();
            }
            // A null state value leaves both lists null, and they are still handed on below, so
            // both RecyclerViews receive null.
            if (vmStateGetValue != null) {
                // read vm.state.getValue().commonSize
                vmStateGetValueCommonSize = vmStateGetValue.getCommonSize();
                // read vm.state.getValue().additionalSize
                vmStateGetValueAdditionalSize = vmStateGetValue.getAdditionalSize();
            }
        }
        // Same mask as above: every dirty bit rebinds both lists, so a state change (0x1) re-sends
        // both lists even if only one of them differs.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBindingAdapter.bindListData(this.recyclerViewAdditionalSize, vmStateGetValueAdditionalSize);
            RecyclerBindingAdapter.bindListData(this.recyclerViewCommonSize, vmStateGetValueCommonSize);
        }
    }
}
