/*
 * Connects the SMS certification layout to MobileCertSmsViewModel and MobileCertSmsEvent. Six
 * LiveData values of the view model are observed in numbered slots 0 to 5; when one changes, its
 * onChange method sets a bit in mDirtyFlags and the base class schedules executeBindings, which
 * copies and clears the flags and refreshes only the views whose mask matches. Text typed into
 * editSmsCode flows back into vm.smsCode through an inverse listener, and taps on the resend text
 * and the confirm button reach _internalCallbackOnClick, which forwards them to the current event
 * object. Every read or write of mDirtyFlags happens under the binding's own lock.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class ActivityCertificationSmsBindingImpl extends ActivityCertificationSmsBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions still need slots in the bindings array; these
        // three get 7, 8 and 9, after the root at 0 and the six bound views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textCertificationCodeSendAbout, 7);
        sViewsWithIds.put(R.id.textCertificationCodeSend, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Click listener with source id 2, attached to btnConfirm; mCallback21 carries id 1 and is
     * attached to the resend text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher that executeBindings attaches to editSmsCode, once for
        // each edit the user makes.
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.value
            //         is vm.smsCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSmsCode);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel vm = mVm;
            // vm.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCodeJavaLangStringGetValue = null;
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If no view model is set yet, or it returns no smsCode LiveData, the typed text is
            // dropped instead of stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSmsCodeJavaLangStringGetValue = vm.getSmsCode();

                vmSmsCodeJavaLangObjectNull = (vmSmsCodeJavaLangStringGetValue) != (null);
                if (vmSmsCodeJavaLangObjectNull) {




                    // Writing the value notifies the slot-5 observer, so onChangeVmSmsCode sets
                    // 0x20 and the next pass re-evaluates whether btnConfirm is enabled from the
                    // new text.
                    vmSmsCodeJavaLangStringGetValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100, and the
     * flag mapping at the end of the class gives each bit's meaning.
     */
    private long mDirtyFlags = -1L;

    public ActivityCertificationSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the ten views of the layout, indices 0 to 9, before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes, matching the ids used in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views, so these views no longer carry
        // the binding's layout tags.
        this.btnConfirm.setTag(null);
        this.editSmsCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCertificationCodeErrMsg.setTag(null);
        this.textCertificationCodeResend.setTag(null);
        this.textCertificationCodeSendValue.setTag(null);
        this.textCertificationCodeTimer.setTag(null);
        // Links the binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        // The integer passed here is the sourceId that _internalCallbackOnClick switches on: 1 for
        // resend, 2 for confirm.
        mCallback22 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so the listeners are attached and every bound view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so setting only this
                // bit still refreshes every bound view; it also attaches the listeners, whose
                // block tests 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, means the views
            // are behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the layout's variable ids to setters: 9 is the view model and 1 is the event, and any
     * other id returns false. The cast throws ClassCastException when the object has the wrong
     * type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel) variable);
        }
        else if (1 == variableId) {
            setEvent((com.milalix.hellomarket.ui.auth.certification.MobileCertSmsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every view-model mask in executeBindings, so a new view model makes all
            // six LiveData values be re-read and re-registered, which moves the observers off the
            // old model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // Schedules a pass instead of binding at once.
        super.requestRebind();
    }
    public void setEvent(@Nullable com.milalix.hellomarket.ui.auth.certification.MobileCertSmsEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x80 matches none of the masks in executeBindings, because the event is read only
            // when a click arrives and no view depends on it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so these cases
        // must follow those calls: 0 mobileCertModel, 1 smsExpire, 2 canResend, 3 smsInvalid, 4
        // smsCodeTimer, 5 smsCode.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobileCertModel((androidx.lifecycle.LiveData<com.milalix.hellomarket.model.auth.MobileCertSmsModel>) object, fieldId);
            case 1 :
                return onChangeVmSmsExpire((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCanResend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSmsInvalid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSmsCodeTimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeVmMobileCertModel(androidx.lifecycle.LiveData<com.milalix.hellomarket.model.auth.MobileCertSmsModel> VmMobileCertModel, int fieldId) {
        // fieldId 0 is what a LiveData observer reports when the value changes; setting 0x1 and
        // returning true makes the base class schedule a rebind of the mobile number text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsExpire(androidx.lifecycle.LiveData<java.lang.Boolean> VmSmsExpire, int fieldId) {
        // Sets 0x2; the error-message block reads smsExpire and smsInvalid together, so either bit
        // re-evaluates both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanResend(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanResend, int fieldId) {
        // 0x4 drives only the visibility of the resend text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsInvalid(androidx.lifecycle.LiveData<java.lang.Boolean> VmSmsInvalid, int fieldId) {
        // 0x8 shares the error-message block with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCodeTimer(androidx.lifecycle.LiveData<java.lang.String> VmSmsCodeTimer, int fieldId) {
        // 0x10 refreshes only the timer text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsCode, int fieldId) {
        // 0x20 updates both the code field's text and whether btnConfirm is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps every block of this pass on the same view model even if setVm
        // runs meanwhile.
        com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel vm = mVm;
        java.lang.String vmMobileCertModelMobileNumberWithSpace = null;
        boolean vmSmsExpireGetValue = false;
        boolean vmSmsInvalidGetValue = false;
        boolean vmCanResendGetValue = false;
        java.lang.String vmSmsCodeTimerGetValue = null;
        java.lang.String vmSmsCodeGetValue = null;
        boolean vmSmsCodeNotEmpty = false;
        boolean vmSmsExpireOrInvalid = false;

        // 0x17f covers the six LiveData bits, the view-model bit and the initial 0x100 bit; only
        // the event bit 0x80 is left out, so a setEvent call alone reads nothing.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Runs for 0x1, 0x40 or 0x100.
            if ((dirtyFlags & 0x141L) != 0) {
                    androidx.lifecycle.LiveData<com.milalix.hellomarket.model.auth.MobileCertSmsModel> vmMobileCertModel = null;
                    com.milalix.hellomarket.model.auth.MobileCertSmsModel vmMobileCertModelGetValue = null;

                    if (vm != null) {
                        // read vm.mobileCertModel
                        vmMobileCertModel = vm.getMobileCertModel();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 watched before, so
                    // a former view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, vmMobileCertModel);


                    if (vmMobileCertModel != null) {
                        // read vm.mobileCertModel.value
                        vmMobileCertModelGetValue = vmMobileCertModel.getValue();
                    }
                    // read addSpaceMobileNumber(vm.mobileCertModel.value.mobileNumber)
                    vmMobileCertModelMobileNumberWithSpace = com.milalix.hellomarket.utils.ui.RegexUtilKt.addSpaceMobileNumber(vmMobileCertModelGetValue != null ? vmMobileCertModelGetValue.getMobileNumber() : null);
            }
            // Both booleans are read together because the error text depends on the pair;
            // safeUnbox turns a missing LiveData or a null value into false.
            if ((dirtyFlags & 0x14aL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmSmsExpire = null;
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmSmsInvalid = null;

                    if (vm != null) {
                        // read vm.smsExpire
                        vmSmsExpire = vm.getSmsExpire();
                        // read vm.smsInvalid
                        vmSmsInvalid = vm.getSmsInvalid();
                    }
                    updateLiveDataRegistration(1, vmSmsExpire);
                    updateLiveDataRegistration(3, vmSmsInvalid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.smsExpire.value)
                    vmSmsExpireGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSmsExpire != null ? vmSmsExpire.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.smsInvalid.value)
                    vmSmsInvalidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSmsInvalid != null ? vmSmsInvalid.getValue() : null);

                    dirtyFlags |= vmSmsExpireGetValue ? 0x400L : 0x200L;
            }
            // With no view model or no value, canResend counts as false.
            if ((dirtyFlags & 0x144L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmCanResend = null;

                    if (vm != null) {
                        // read vm.canResend
                        vmCanResend = vm.getCanResend();
                    }
                    updateLiveDataRegistration(2, vmCanResend);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canResend.value)
                    vmCanResendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanResend != null ? vmCanResend.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmSmsCodeTimer = null;

                    if (vm != null) {
                        // read vm.smsCodeTimer
                        vmSmsCodeTimer = vm.getSmsCodeTimer();
                    }
                    updateLiveDataRegistration(4, vmSmsCodeTimer);


                    // With no LiveData or no value the timer text is set to null.
                    if (vmSmsCodeTimer != null) {
                        // read vm.smsCodeTimer.value
                        vmSmsCodeTimerGetValue = vmSmsCodeTimer.getValue();
                    }
            }
            // For the enabled state, a null code gives true, an empty string gives false and
            // "1234" gives true, because only a non-null empty string counts as empty.
            if ((dirtyFlags & 0x160L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;

                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.getSmsCode();
                    }
                    updateLiveDataRegistration(5, vmSmsCode);


                    if (vmSmsCode != null) {
                        // read vm.smsCode.value
                        vmSmsCodeGetValue = vmSmsCode.getValue();
                    }
                    // read !vm.smsCode.value.isEmpty(), true while the value is null
                    vmSmsCodeNotEmpty = !(vmSmsCodeGetValue != null ? vmSmsCodeGetValue.isEmpty() : false);
            }
        }

        // Example: smsExpire false and smsInvalid true gives true, which is passed to the visible
        // adapter for the error message; both false gives false.
        if ((dirtyFlags & 0x14aL) != 0) {

            // read safeUnbox(vm.smsExpire.value) || safeUnbox(vm.smsInvalid.value)
            vmSmsExpireOrInvalid = vmSmsExpireGetValue || vmSmsInvalidGetValue;
        }
        // batch finished

        if ((dirtyFlags & 0x160L) != 0) {

            // Re-running setText after each keystroke does not disturb typing, since
            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // equals the value, so the inverse listener is not fired again.
            this.btnConfirm.setEnabled(vmSmsCodeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSmsCode, vmSmsCodeGetValue);
        }
        // Listeners and the text watcher are attached only on a full invalidation, because they
        // read mEvent and mVm when fired instead of capturing them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback22);
            // Only the inverse listener is set; the three nulls mean no other before, on or after
            // text callbacks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSmsCodeandroidTextAttrChanged);
            this.textCertificationCodeResend.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x14aL) != 0) {

            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textCertificationCodeErrMsg, vmSmsExpireOrInvalid);
            // Hands both message strings and both flags to bindMultiText; the strings are looked
            // up from resources on every pass through this block.
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.bindMultiText(this.textCertificationCodeErrMsg, this.textCertificationCodeErrMsg.getResources().getString(R.string.certification_invalid_time), this.textCertificationCodeErrMsg.getResources().getString(R.string.certification_code_check_please), vmSmsExpireGetValue, vmSmsInvalidGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textCertificationCodeResend, vmCanResendGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Shows the number as returned by addSpaceMobileNumber, which receives null when the
            // model LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCertificationCodeSendValue, vmMobileCertModelMobileNumberWithSpace);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCertificationCodeTimer, vmSmsCodeTimerGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.milalix.hellomarket.ui.auth.certification.MobileCertSmsEvent event = mEvent;



        // sourceId is the integer each OnClickListener was given in the constructor.
        switch(sourceId) {
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                // Reading mEvent at click time means setEvent takes effect without a rebind; with
                // no event set the tap is ignored.
                if (eventJavaLangObjectNull) {

                    event.onClickSmsResend();
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                // Same null check for the confirm button.
                if (eventJavaLangObjectNull) {

                    event.onClickConfirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mobileCertModel
        flag 1 (0x2L): vm.smsExpire
        flag 2 (0x4L): vm.canResend
        flag 3 (0x8L): vm.smsInvalid
        flag 4 (0x10L): vm.smsCodeTimer
        flag 5 (0x20L): vm.smsCode
        flag 6 (0x40L): vm
        flag 7 (0x80L): event
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(vm.smsExpire.value) is false
        flag 10 (0x400L): safeUnbox(vm.smsExpire.value) is true
    flag mapping end*/
}
