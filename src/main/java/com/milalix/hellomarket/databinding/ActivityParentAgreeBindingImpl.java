/*
 * Keeps the parental-consent screen's three check boxes and continue button in step with the view
 * model's LiveData list of Agrees values, and sends the user's toggles back to the view model.
 * setVm and LiveData change notices set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits in one locked step, re-reads the list and pushes the checked
 * and enabled states to the views. The click and checked-change callbacks are built once in the
 * constructor and attached only on a full pass. Each callback reads mVm when its event fires, so a
 * later setVm needs no rewiring.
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

public class ActivityParentAgreeBindingImpl extends ActivityParentAgreeBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener, com.milalix.hellomarket.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and has no views that are found
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    /**
     * mCallback300 above sends clicks to _internalCallbackOnClick with source id 1. This field and
     * the next send checked changes to _internalCallbackOnCheckedChanged with ids 2 and 3. Those
     * ids choose the branch in the two switch statements.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback301;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback302;

    public ActivityParentAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: the root layout, the three check boxes and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityParentAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the vm.agreesList LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnAgreeContinue.setTag(null);
        this.chkAllAgrees.setTag(null);
        this.chkDealAgree.setTag(null);
        this.chkSaveAgree.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        mCallback301 = new com.milalix.hellomarket.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback302 = new com.milalix.hellomarket.generated.callback.OnCheckedChangeListener(this, 3);
        // Only the 0x4 bit is set, so the first executeBindings both reads the list and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 passes every mask test in
                // executeBindings and so covers any other pending bits.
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
            setVm((com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask. The next pass re-reads getAgreesList and moves the
            // LiveData registration to the new model's list, but the listeners are not attached
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgreesList((androidx.lifecycle.LiveData<? extends java.util.List<com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees>>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the registered LiveData emits. Only BR._all counts, and returning true lets the
     * base class schedule a rebind.
     */
    private boolean onChangeVmAgreesList(androidx.lifecycle.LiveData<? extends java.util.List<com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees>> VmAgreesList, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel vm = mVm;
        androidx.lifecycle.LiveData<? extends java.util.List<com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees>> vmAgreesList = null;
        boolean value0 = false;
        boolean value1 = false;
        boolean value2 = false;
        boolean value3 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.getAgreesList()
                vmAgreesList = vm.getAgreesList();
            }
            // Registers the list as local field 0 so that its updates reach onFieldChange. With a
            // null vm this passes null, and no list is observed. LiveData is only observed once a
            // lifecycle owner is set.
            updateLiveDataRegistration(0, vmAgreesList);
        }
        // All-agree is checked only when the list holds exactly two entries. Example: [DEAL] has
        // size 1, so all-agree is unchecked, deal is checked, save is unchecked and continue is
        // disabled. [DEAL, SAVE] checks all three boxes and enables the button. A null vm,
        // LiveData or value leaves all four results false.
        if ((dirtyFlags & 0x7L) != 0) {
            // read vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().size() == 2
            value0 = vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().size() == 2;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().contains(com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees.DEAL)
            value1 = vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().contains(com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees.DEAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().contains(com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees.SAVE)
            value2 = vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().contains(com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees.SAVE);
        }
        // This is the same test as value0, so the continue button is enabled exactly when
        // all-agree is checked.
        if ((dirtyFlags & 0x7L) != 0) {
            // read vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().size() == 2
            value3 = vmAgreesList != null && vmAgreesList.getValue() != null && vmAgreesList.getValue().size() == 2;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAllAgrees, value0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library's setChecked changes the box only when its state differs. That ends the
            // loop in which setting the deal box fires mCallback301, setAgrees updates the list,
            // and the list sets the box again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkDealAgree, value1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkSaveAgree, value2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnAgreeContinue.setEnabled(value3);
        }
        // Listeners are attached only on a full pass, which the constructor and invalidateAll
        // trigger. The callback objects are final, so they never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            // The all-agree box takes a click listener, not a checked-change one. Setting it from
            // the list in this method therefore never calls setAllAgrees; only a user tap does.
            this.chkAllAgrees.setOnClickListener(mCallback300);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkDealAgree, mCallback301, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkSaveAgree, mCallback302, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel vm = mVm;
                if (vm != null) {
                    // By the time the click listener runs, the tap has already toggled the box, so
                    // isChecked gives the new state. With no view model the event is dropped.
                    vm.setAllAgrees(((android.widget.CompoundButton) callbackArg_0).isChecked());
                }
                break;
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 2: {
                com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel vm = mVm;
                if (vm != null) {
                    // Unlike the all-agree click, this also fires when executeBindings sets the
                    // box from the list. setAgrees then receives a state the list already holds.
                    vm.setAgrees(callbackArg_1, com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees.DEAL);
                }
                break;
            }
            case 3: {
                com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel vm = mVm;
                if (vm != null) {
                    vm.setAgrees(callbackArg_1, com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel.Agrees.SAVE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmAgreesList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
