/*
 * Shows the mobile carrier held in a MobileCertViewModel in textMobileCarrier and keeps it current
 * through two LiveData observers. setVm stores the model and marks it dirty. executeBindings then
 * reads vm.getUiState() and observes it in slot 0, reads the nested MobileCarrier LiveData from
 * the state's current value and observes that in slot 1, and sets the text to the carrier's
 * getValue() string. When either LiveData changes, onFieldChange sets its dirty bit, and the next
 * rebind repeats the whole chain. LiveData updates arrive only once a LifecycleOwner is set
 * through setLifecycleOwner.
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

public class WidgetSelectMobileCarrierBindingImpl extends WidgetSelectMobileCarrierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: the root and the text view are found through their binding tags at
        // slots 0 and 1.
        sViewsWithIds = null;
    }
    // views

    public WidgetSelectMobileCarrierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the carrier text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetSelectMobileCarrierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of LiveData observer slots: 0 for the UiState and 1 for the nested
        // carrier LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        // The text view is bound to an expression, so its tag is cleared as well as the root's.
        this.textMobileCarrier.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8L) is the full-refresh bit and replaces the all-ones start value. It
                // lies inside the 0xf mask, so the first rebind computes the text.
                mDirtyFlags = 0x8L;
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
        // Only the vm variable is known; any other id returns false and is ignored. A non-null
        // value of another type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 marks the view model as replaced. Because of the shared mask, this alone
            // reruns every step of executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own vm property before the rebind is requested.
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
                // The slot numbers match the updateLiveDataRegistration calls in executeBindings;
                // a mismatch would set the wrong dirty bit.
                return onChangeVmUiState((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState>) object, fieldId);
            case 1 :
                return onChangeVmUiStateMobileCarrier((androidx.lifecycle.MutableLiveData<com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiState(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> VmUiState, int fieldId) {
        // BR._all is the id data binding uses for a whole-value change. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateMobileCarrier(androidx.lifecycle.MutableLiveData<com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier> VmUiStateMobileCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState = null;
        androidx.lifecycle.MutableLiveData<com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier> vmUiStateMobileCarrier = null;
        String value0 = null;

        // The mask 0xf covers all four flags, so any change reruns every step below. For example,
        // 0x2 alone, from a new carrier value, still re-reads vm and uiState.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                // read vm.getUiState()
                vmUiState = vm.getUiState();
            }
            // Moves the slot 0 observer to the current UiState LiveData. With vm null it passes
            // null, and the old observer is dropped.
            updateLiveDataRegistration(0, vmUiState);
        }

        // If the UiState LiveData holds a state, its getMobileCarrier() LiveData is taken. If
        // vmUiState or its value is null, the result is null.
        if ((dirtyFlags & 0xfL) != 0) {
            // read vmUiState != null && vmUiState.getValue() != null ? vmUiState.getValue().getMobileCarrier() : null
            vmUiStateMobileCarrier = vmUiState != null && vmUiState.getValue() != null ? vmUiState.getValue().getMobileCarrier() : null;
            // Re-registers slot 1 on the nested LiveData, so a new UiState value with a different
            // carrier LiveData moves the observer to it.
            updateLiveDataRegistration(1, vmUiStateMobileCarrier);
        }
        // A null carrier LiveData or an unset carrier leaves value0 null.
        if ((dirtyFlags & 0xfL) != 0) {
            // read vmUiStateMobileCarrier != null && vmUiStateMobileCarrier.getValue() != null ? vmUiStateMobileCarrier.getValue().getValue() : null
            value0 = vmUiStateMobileCarrier != null && vmUiStateMobileCarrier.getValue() != null ? vmUiStateMobileCarrier.getValue().getValue() : null;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Writes value0, which is null whenever any link in the vm, uiState, carrier chain is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMobileCarrier, value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmUiState
        flag 1 (0x2L): vmUiStateMobileCarrier
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
