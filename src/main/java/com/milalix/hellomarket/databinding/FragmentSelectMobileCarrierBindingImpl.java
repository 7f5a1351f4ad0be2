/*
 * Binds the mobile carrier radio buttons to a MobileCertViewModel and forwards clicks to a
 * SelectMobileCarrierEvent. A button is checked exactly when vm.uiState.value.mobileCarrier.value
 * equals its carrier. Two LiveData are observed in a chain: the UiState LiveData as local field 1
 * and the mobileCarrier MutableLiveData inside its current value as local field 0. Changes to
 * either one, or a new vm, set bits in mDirtyFlags and trigger executeBindings, which recomputes
 * all six checked states. Click listeners are attached once, on the first pass, and each one calls
 * onClickMobileCarrier with its button's carrier.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.BR;

/**
 * Implements the click Listener so all six button listeners report to one
 * _internalCallbackOnClick, told apart by source ids 1 to 6.
 */
public class FragmentSelectMobileCarrierBindingImpl extends FragmentSelectMobileCarrierBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every mapped view is touched by the binding, so no view needs an id-only lookup table,
        // and there are no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // state variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView1;
    /**
     * Each listener field is named after its source id; the mapping from ids to buttons is set
     * when the listeners are created in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mboundView6;

    public FragmentSelectMobileCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six radio buttons at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMobileCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields. Slots map as radSkt 1, radKt 2, radLg 3, radSktMvno 4,
        // radKtMvno 5 and radLgMvno 6.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.radKt.setTag(null);
        this.radKtMvno.setTag(null);
        this.radLg.setTag(null);
        this.radLgMvno.setTag(null);
        this.radSkt.setTag(null);
        this.radSktMvno.setTag(null);
        setRootTag(root);
        // listeners
        mboundView3 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 3);
        mboundView4 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 4);
        mboundView2 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        mboundView1 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        mboundView5 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 5);
        mboundView6 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the first-pass bit, and discards pending bits. 0x10 falls in
                // both the 0x17 value mask and the listener mask, so everything is bound anyway.
                mDirtyFlags = 0x10L;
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
    public void setVm(@Nullable com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside the 0x17 mask, so a new vm re-reads its uiState and recomputes the
            // checks. The value 9 is the vm property id checked through BR.vm.
            mDirtyFlags |= 0x4L;
        }
        // id of the vm property
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is outside both masks in executeBindings, so a new event causes no view
            // update. Clicks read mEvent when they fire, so the new event still takes effect.
            mDirtyFlags |= 0x8L;
        }
        // id of the event property
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the vm and event variables; any other id returns false because it is not part of
        // this layout.
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the mobileCarrier LiveData and field 1 is the uiState LiveData; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiStateMobileCarrier((androidx.lifecycle.MutableLiveData<com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier>) object, fieldId);
            case 1 :
                return onChangeVmUiState((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiStateMobileCarrier(androidx.lifecycle.MutableLiveData<com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier> Vm, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            // A field id of 0 means the carrier LiveData posted a new value. It marks bit 0x1 and
            // returns true so a rebind follows.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiState(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> Vm, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            // A new UiState value marks bit 0x2. The rebind then re-reads mobileCarrier from it
            // and may move the field 0 observation to a different LiveData.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so changes that arrive while binding set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState vmUiStateGetValue = null;
        com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier vmUiStateGetValueMobileCarrierGetValue = null;
        androidx.lifecycle.MutableLiveData<com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier> vmUiStateGetValueMobileCarrier = null;
        // These six flags all stay false when vm, uiState, its value, the carrier LiveData or the
        // carrier value is null, which leaves every button unchecked.
        boolean vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierLGT = false;
        boolean vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierLGTMVNO = false;
        boolean vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierKT = false;
        boolean vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierSKT_MVNO = false;
        boolean vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierSKT = false;
        boolean vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierKT_MVNO = false;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState = null;
        // variables
        com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;

        // 0x17 combines the carrier (0x1), uiState (0x2), vm (0x4) and the first pass (0x10); the
        // event bit 0x8 is deliberately not part of it.
        if ((dirtyFlags & 0x17L) != 0) {



                if (vm != null) {
                    // read vm.uiState
                    vmUiState = vm.getUiState();
                }
                // Moves local field 1 onto the current vm's uiState, or onto nothing when vm is
                // null, so a replaced view model's LiveData stops driving rebinds.
                updateLiveDataRegistration(1, vmUiState);


                if (vmUiState != null) {
                    // read vm.uiState.getValue()
                    vmUiStateGetValue = vmUiState.getValue();
                }


                if (vmUiStateGetValue != null) {
                    // read vm.uiState.getValue().mobileCarrier
                    vmUiStateGetValueMobileCarrier = vmUiStateGetValue.getMobileCarrier();
                }
                // Field 0 follows whatever mobileCarrier LiveData the current UiState value holds.
                // If a new UiState carries a different LiveData, observation moves to it.
                updateLiveDataRegistration(0, vmUiStateGetValueMobileCarrier);


                // The carrier is compared to each enum constant by reference, and at most one
                // comparison can be true. For example, KT makes only the KT flag true, and a null
                // carrier leaves all six false.
                if (vmUiStateGetValueMobileCarrier != null) {
                    // read vm.uiState.getValue().mobileCarrier.getValue()
                    vmUiStateGetValueMobileCarrierGetValue = vmUiStateGetValueMobileCarrier.getValue();
                }


                // read vm.uiState.getValue().mobileCarrier.getValue() == EnumMobileCarrier.LGT_MVNO
                vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierLGTMVNO = (vmUiStateGetValueMobileCarrierGetValue) == (com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.LGT_MVNO);
                // read vm.uiState.getValue().mobileCarrier.getValue() == EnumMobileCarrier.KT_MVNO
                vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierKT_MVNO = (vmUiStateGetValueMobileCarrierGetValue) == (com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.KT_MVNO);
                // read vm.uiState.getValue().mobileCarrier.getValue() == EnumMobileCarrier.LGT
                vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierLGT = (vmUiStateGetValueMobileCarrierGetValue) == (com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.LGT);
                // read vm.uiState.getValue().mobileCarrier.getValue() == EnumMobileCarrier.KT
                vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierKT = (vmUiStateGetValueMobileCarrierGetValue) == (com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.KT);
                // read vm.uiState.getValue().mobileCarrier.getValue() == EnumMobileCarrier.SKT
                vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierSKT = (vmUiStateGetValueMobileCarrierGetValue) == (com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.SKT);
                // read vm.uiState.getValue().mobileCarrier.getValue() == EnumMobileCarrier.SKT_MVNO
                vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierSKT_MVNO = (vmUiStateGetValueMobileCarrierGetValue) == (com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.SKT_MVNO);
        }

        // Applies all six states together, so the checks always reflect a single carrier. With
        // LGT_MVNO, radLgMvno is set checked and the other five are set unchecked.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radKt, vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierKT);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radKtMvno, vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierKT_MVNO);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radLg, vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierLGT);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radLgMvno, vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierLGTMVNO);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radSkt, vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierSKT);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radSktMvno, vmUiStateGetValueMobileCarrierGetValueEnumMobileCarrierSKT_MVNO);
        }
        // Runs only on the first pass; the listeners read mEvent at click time, so they never need
        // reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.radKt.setOnClickListener(mboundView2);
            this.radKtMvno.setOnClickListener(mboundView5);
            this.radLg.setOnClickListener(mboundView3);
            this.radLgMvno.setOnClickListener(mboundView6);
            this.radSkt.setOnClickListener(mboundView1);
            this.radSktMvno.setOnClickListener(mboundView4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvent at click time and skips the call if it is null. The click only
        // reports the carrier; the checked states change through the view model and the next
        // executeBindings.
        switch(sourceId) {
            // Source 3 is radLg, which reports LGT.
            case 3: {
                // event
                com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickMobileCarrier(com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.LGT);
                }
                break;
            }
            // Source 4 is radSktMvno, which reports SKT_MVNO.
            case 4: {
                // event
                com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickMobileCarrier(com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.SKT_MVNO);
                }
                break;
            }
            // Source 2 is radKt, which reports KT.
            case 2: {
                // event
                com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickMobileCarrier(com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.KT);
                }
                break;
            }
            // Source 1 is radSkt, which reports SKT.
            case 1: {
                // event
                com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickMobileCarrier(com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.SKT);
                }
                break;
            }
            // Source 5 is radKtMvno, which reports KT_MVNO.
            case 5: {
                // event
                com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickMobileCarrier(com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.KT_MVNO);
                }
                break;
            }
            // Source 6 is radLgMvno, which reports LGT_MVNO.
            case 6: {
                // event
                com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickMobileCarrier(com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier.LGT_MVNO);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.uiState.mobileCarrier
        flag 1 (0x2L): vm.uiState
        flag 2 (0x4L): vm
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
