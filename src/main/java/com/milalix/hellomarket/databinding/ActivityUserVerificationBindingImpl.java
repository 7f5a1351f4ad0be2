/*
 * Binds a user verification screen to a MobileCertViewModel and a MobileCertEvent. Values held in
 * the view model's LiveData are pushed into edit texts, error labels, visibility, focus and the
 * title, and text the user types is written back into the matching MutableLiveData fields. Setters
 * and LiveData change handlers OR bits into the shared mDirtyFlags mask under a lock and then ask
 * for a rebind. executeBindings later takes a snapshot of that mask, clears it, and refreshes only
 * the views whose masks overlap the snapshot. Text-watcher and click callbacks reach the event
 * object through numeric source ids, and two included widget bindings get the same view model,
 * lifecycle owner and rebind passes.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so that each wrapper callback built in the
 * constructor can call back into this instance with its numeric source id.
 * _internalCallbackAfterTextChanged and _internalCallbackOnClick then switch on that id to choose
 * the event method.
 */
public class ActivityUserVerificationBindingImpl extends ActivityUserVerificationBinding implements com.milalix.hellomarket.generated.callback.AfterTextChanged.Listener, com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    /**
     * Describes which other layouts are inflated inside this one. Both widgets sit under the view
     * in slot 1 and get their own binding objects in slots 17 and 18, which the constructor casts
     * and registers as contained bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, indices 0 through 19. The count must match the 20 passed to mapBindings
        // and the highest index the constructor reads, bindings[19].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three arrays are parallel: the first layout name goes with slot 17 and the first
        // layout resource, and the second goes with slot 18 and the second resource. Reordering
        // one array without the others would cast the wrong binding type in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"widget_select_mobile_carrier", "widget_birth_ellipse"},
            new int[] {17, 18},
            new int[] {com.milalix.hellomarket.R.layout.widget_select_mobile_carrier,
                com.milalix.hellomarket.R.layout.widget_birth_ellipse});
        // Views that are reached by resource id rather than by a binding tag. Their slot numbers,
        // 16 and 19, are the ones the constructor reads back for the toolbar view and the
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milalix.hellomarket.R.id.layoutToolbar, 16);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.layoutScroll, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback9;
    /**
     * Wrapper callbacks created once in the constructor, each tagged with a source id. Ids 1, 3,
     * 4, 5 and 6 are after-text-changed watchers, and ids 2 and 7 are click listeners. They are
     * final so the same instances can be installed on the views during the first full rebind.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback10;
    // listeners
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the email field. Called when editEmail's text changes, it reads the
        // current text and walks vm, then vm.getUiState(), then its value, then getEmail(). Each
        // link is checked for null, and if any link is missing the typed text is silently dropped.
        @Override
        public void onChange() {
            // Inverse of vm.uiState.email
            //         is vm.uiState.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
            // vm.uiState
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState vmUiState = null;
            // vm.uiState != null
            boolean vmUiStateJavaLangObjectNull = false;
            // vm.uiState.email
            androidx.lifecycle.MutableLiveData vmUiStateEmail = null;
            // vm.uiState.email != null
            boolean vmUiStateEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uiState
            androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState1 = null;



            // mVm was copied into a local first, so a concurrent setVm cannot swap the object
            // between this check and the reads that follow.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUiState1 = vm.getUiState();

                vmUiStateJavaLangObjectNull = (vmUiState1) != (null);
                if (vmUiStateJavaLangObjectNull) {


                    // The UiState is read out of the LiveData at this moment, so the write always
                    // goes to whichever UiState is current, not to one cached from an earlier
                    // bind.
                    vmUiState = vmUiState1.getValue();

                    vmUiStateEmailJavaLangObjectNull = (vmUiState) != (null);
                    if (vmUiStateEmailJavaLangObjectNull) {


                        vmUiStateEmail = vmUiState.getEmail();

                        vmUiStateEmailJavaLangObjectNull = (vmUiStateEmail) != (null);
                        if (vmUiStateEmailJavaLangObjectNull) {




                            // setValue fires the email observer, which sets dirty bit 0x1 and
                            // schedules executeBindings. That pass writes the same text back, and
                            // TextViewBindingAdapter.setText leaves the view alone when the text
                            // already matches, so no edit loop forms. MutableLiveData.setValue
                            // must run on the main thread, which is where text watchers run.
                            vmUiStateEmail.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded walk as the email listener, ending at getMobileNumber(). Text typed
        // into editMobileNumber lands in that MutableLiveData only when the view model, the
        // uiState LiveData, its value and the field are all present.
        @Override
        public void onChange() {
            // Inverse of vm.uiState.mobileNumber
            //         is vm.uiState.mobileNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMobileNumber);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
            // vm.uiState
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState vmUiState = null;
            // vm.uiState != null
            boolean vmUiStateJavaLangObjectNull = false;
            // vm.uiState.mobileNumber
            androidx.lifecycle.MutableLiveData vmUiStateMobileNumber = null;
            // vm.uiState.mobileNumber != null
            boolean vmUiStateMobileNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uiState
            androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUiState1 = vm.getUiState();

                vmUiStateJavaLangObjectNull = (vmUiState1) != (null);
                if (vmUiStateJavaLangObjectNull) {


                    vmUiState = vmUiState1.getValue();

                    vmUiStateMobileNumberJavaLangObjectNull = (vmUiState) != (null);
                    if (vmUiStateMobileNumberJavaLangObjectNull) {


                        vmUiStateMobileNumber = vmUiState.getMobileNumber();

                        vmUiStateMobileNumberJavaLangObjectNull = (vmUiStateMobileNumber) != (null);
                        if (vmUiStateMobileNumberJavaLangObjectNull) {




                            // Setting the value raises dirty bit 0x2 through
                            // onChangeVmUiStateMobileNumber, which refreshes editMobileNumber on
                            // the next pass.
                            vmUiStateMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes editName's text back into vm.uiState.value.name using the same chain of null
        // checks as the other inverse listeners.
        @Override
        public void onChange() {
            // Inverse of vm.uiState.name
            //         is vm.uiState.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
            // vm.uiState
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState vmUiState = null;
            // vm.uiState != null
            boolean vmUiStateJavaLangObjectNull = false;
            // vm.uiState.name
            androidx.lifecycle.MutableLiveData vmUiStateName = null;
            // vm.uiState.name != null
            boolean vmUiStateNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uiState
            androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUiState1 = vm.getUiState();

                vmUiStateJavaLangObjectNull = (vmUiState1) != (null);
                if (vmUiStateJavaLangObjectNull) {


                    vmUiState = vmUiState1.getValue();

                    vmUiStateNameJavaLangObjectNull = (vmUiState) != (null);
                    if (vmUiStateNameJavaLangObjectNull) {


                        vmUiStateName = vmUiState.getName();

                        vmUiStateNameJavaLangObjectNull = (vmUiStateName) != (null);
                        if (vmUiStateNameJavaLangObjectNull) {




                            // Triggers bit 0x8 through onChangeVmUiStateName, and the next rebind
                            // rewrites editName under mask 0x2848.
                            vmUiStateName.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes editPassword's text into vm.uiState.value.password. A null anywhere in the chain
        // makes this a no-op.
        @Override
        public void onChange() {
            // Inverse of vm.uiState.password
            //         is vm.uiState.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
            // vm.uiState
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState vmUiState = null;
            // vm.uiState != null
            boolean vmUiStateJavaLangObjectNull = false;
            // vm.uiState.password
            androidx.lifecycle.MutableLiveData vmUiStatePassword = null;
            // vm.uiState.password != null
            boolean vmUiStatePasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uiState
            androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUiState1 = vm.getUiState();

                vmUiStateJavaLangObjectNull = (vmUiState1) != (null);
                if (vmUiStateJavaLangObjectNull) {


                    vmUiState = vmUiState1.getValue();

                    vmUiStatePasswordJavaLangObjectNull = (vmUiState) != (null);
                    if (vmUiStatePasswordJavaLangObjectNull) {


                        vmUiStatePassword = vmUiState.getPassword();

                        vmUiStatePasswordJavaLangObjectNull = (vmUiStatePassword) != (null);
                        if (vmUiStatePasswordJavaLangObjectNull) {




                            // Bit 0x20 is raised. Mask 0x2c60 then recomputes whether the password
                            // equals the confirmation, so the mismatch label text can change as
                            // the user types.
                            vmUiStatePassword.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes editPasswordConfirm's text into vm.uiState.value.passwordConfirm, guarded the
        // same way as the password listener.
        @Override
        public void onChange() {
            // Inverse of vm.uiState.passwordConfirm
            //         is vm.uiState.passwordConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordConfirm);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
            // vm.uiState
            com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState vmUiState = null;
            // vm.uiState != null
            boolean vmUiStateJavaLangObjectNull = false;
            // vm.uiState.passwordConfirm
            androidx.lifecycle.MutableLiveData vmUiStatePasswordConfirm = null;
            // vm.uiState.passwordConfirm != null
            boolean vmUiStatePasswordConfirmJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uiState
            androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUiState1 = vm.getUiState();

                vmUiStateJavaLangObjectNull = (vmUiState1) != (null);
                if (vmUiStateJavaLangObjectNull) {


                    vmUiState = vmUiState1.getValue();

                    vmUiStatePasswordConfirmJavaLangObjectNull = (vmUiState) != (null);
                    if (vmUiStatePasswordConfirmJavaLangObjectNull) {


                        vmUiStatePasswordConfirm = vmUiState.getPasswordConfirm();

                        vmUiStatePasswordConfirmJavaLangObjectNull = (vmUiStatePasswordConfirm) != (null);
                        if (vmUiStatePasswordConfirmJavaLangObjectNull) {




                            // Raises bit 0x400 through onChangeVmUiStatePasswordConfirm. Both
                            // 0x2c60 for the label and 0x2c40 for this field's text react to it.
                            vmUiStatePasswordConfirm.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // Dirty Notifications
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings scans the inflated tree into a 20-slot array, using
     * sIncludes to place the two widget bindings and sViewsWithIds to place the id-only views. It
     * then hands that array to the private constructor.
     */
    public ActivityUserVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable local field ids, which matches cases 0
     * through 10 in onFieldChange. The bindings are passed in the base constructor's parameter
     * order, so every index here must match the slot numbers assigned by the layout scan.
     */
    private ActivityUserVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.milalix.hellomarket.databinding.WidgetBirthEllipseBinding) bindings[18]
            , (com.milalix.hellomarket.databinding.WidgetSelectMobileCarrierBinding) bindings[17]
            );
        // Clearing the tags removes the markers used to locate views during mapBindings, so those
        // tags are free once the views are stored in fields.
        this.btnNext.setTag(null);
        this.editEmail.setTag(null);
        this.editMobileNumber.setTag(null);
        this.editName.setTag(null);
        this.editPassword.setTag(null);
        this.editPasswordConfirm.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutMobileNumber.setTag(null);
        this.layoutPassword.setTag(null);
        // The root LinearLayout lives only in this class because the base constructor takes no
        // parameter for slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInvalidEmail.setTag(null);
        this.textInvalidMobileNumber.setTag(null);
        this.textInvalidName.setTag(null);
        this.textInvalidPassword.setTag(null);
        this.textInvalidPasswordConfirm.setTag(null);
        this.textVerificationTitle.setTag(null);
        // Registering the included bindings lets their changes reach this object through
        // onFieldChange slots 4 and 8, and lets hasPendingBindings and executeBindingsOn treat
        // them as children.
        setContainedBinding(this.widgetBirthEllipse);
        setContainedBinding(this.widgetSelectMobileCarrier);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.milalix.hellomarket.generated.callback.AfterTextChanged(this, 5);
        // Source ids pair each callback with a case in the dispatch methods: 4 is the password
        // watcher and 3 the name watcher. The installation at executeBindings depends on this
        // pairing, so changing an id means changing the matching switch case too.
        mCallback8 = new com.milalix.hellomarket.generated.callback.AfterTextChanged(this, 4);
        mCallback7 = new com.milalix.hellomarket.generated.callback.AfterTextChanged(this, 3);
        // Id 7 is installed on btnNext and id 2 on the mobile carrier widget's root. Both end in
        // _internalCallbackOnClick.
        mCallback11 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        // Id 1 watches editMobileNumber and id 6 watches editEmail, as installed in
        // executeBindings.
        mCallback5 = new com.milalix.hellomarket.generated.callback.AfterTextChanged(this, 1);
        mCallback10 = new com.milalix.hellomarket.generated.callback.AfterTextChanged(this, 6);
        // Must run after the callbacks are assigned. It sets the full-rebind bit 0x2000, and the
        // first executeBindings pass is the only one that installs these callbacks on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        widgetSelectMobileCarrier.invalidateAll();
        widgetBirthEllipse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (widgetSelectMobileCarrier.hasPendingBindings()) {
            return true;
        }
        if (widgetBirthEllipse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel) variable);
        }
        // event
        else if (1 == variableId) {
            setEvent((com.milalix.hellomarket.ui.auth.certification.MobileCertEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding, such as a parent layout bound two-way to vm, before
        // scheduling the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.milalix.hellomarket.ui.auth.certification.MobileCertEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        widgetSelectMobileCarrier.setLifecycleOwner(lifecycleOwner);
        widgetBirthEllipse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiStateEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUiStateMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUiStateValidSteps((com.milalix.hellomarket.utils.ui.ListLiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step>) object, fieldId);
            case 3 :
                return onChangeVmUiStateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWidgetBirthEllipse((com.milalix.hellomarket.databinding.WidgetBirthEllipseBinding) object, fieldId);
            case 5 :
                return onChangeVmUiStatePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUiState((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState>) object, fieldId);
            case 7 :
                return onChangeVmStep((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step>) object, fieldId);
            case 8 :
                return onChangeWidgetSelectMobileCarrier((com.milalix.hellomarket.databinding.WidgetSelectMobileCarrierBinding) object, fieldId);
            case 9 :
                return onChangeVmUiStateWithEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmUiStatePasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20. The bit is consumed by masks 0x2c60 and 0x2860 for the password
     * text and the mismatch label.
     */
    private boolean onChangeVmUiStatePassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, so a new mobile number value refreshes editMobileNumber under mask
     * 0x2842.
     */
    private boolean onChangeVmUiStateMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4. Mask 0x2844 then re-reads the validSteps list and re-evaluates all
     * five error label visibilities.
     */
    private boolean onChangeVmUiStateValidSteps(com.milalix.hellomarket.utils.ui.ListLiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> VmUiStateValidSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which feeds mask 0x2848 for the name text.
     */
    private boolean onChangeVmUiStateName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 belongs to the included birth widget. Its bit 0x10 only marks this binding as
     * pending, because no mask in executeBindings tests it.
     */
    private boolean onChangeWidgetBirthEllipse(com.milalix.hellomarket.databinding.WidgetBirthEllipseBinding WidgetBirthEllipse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. For example, only bit 0x1 set gives 0x2841 & 0x1 = 1, so the email
     * text refreshes, while 0x2842 & 0x1 = 0 skips the mobile number.
     */
    private boolean onChangeVmUiStateEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40. That bit is in every uiState mask, so a new UiState object makes
     * every field be read again from it.
     */
    private boolean onChangeVmUiState(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> VmUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80 and covers the step LiveData. It drives focus, visibility, canNext
     * and the title through masks 0x2880, 0x3880 and 0x2ac0.
     */
    private boolean onChangeVmStep(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> VmStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 belongs to the included mobile carrier widget. Bit 0x100 is tested by no mask here,
     * so it only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeWidgetSelectMobileCarrier(com.milalix.hellomarket.databinding.WidgetSelectMobileCarrierBinding WidgetSelectMobileCarrier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which re-evaluates the email and password section visibility under
     * mask 0x2ac0.
     */
    private boolean onChangeVmUiStateWithEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUiStateWithEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400. Masks 0x2c60 and 0x2c40 refresh the mismatch label and
     * editPasswordConfirm's text.
     */
    private boolean onChangeVmUiStatePasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStatePasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the view model and event fixed for the whole pass, even if a setter
        // runs on another thread.
        com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
        com.milalix.hellomarket.ui.auth.certification.MobileCertEvent event = mEvent;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> vmUiState = null;
        com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState vmUiStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUiStateEmail = null;
        java.lang.String vmUiStateEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUiStateMobileNumber = null;
        java.lang.String vmUiStateMobileNumberValue = null;
        androidx.lifecycle.LiveData vmUiStateValidSteps = null;
        java.util.List vmUiStateValidStepsValue = null;
        boolean containsPassword = false;
        boolean containsName = false;
        boolean containsEmail = false;
        boolean containsPasswordCheck = false;
        boolean containsMobileNumber = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUiStateName = null;
        java.lang.String vmUiStateNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUiStatePassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUiStatePasswordConfirm = null;
        java.lang.String vmUiStatePasswordValue = null;
        java.lang.String vmUiStatePasswordConfirmValue = null;
        boolean vmUiStatePasswordEqualsVmUiStatePasswordConfirm = false;
        java.lang.String textInvalidPasswordConfirmText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUiStateWithEmail = null;
        boolean vmUiStateWithEmailBoolean = false;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> vmStep = null;
        com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step vmStepValue = null;
        boolean vmStepEqualsMobileCertViewModelStepNAME = false;
        boolean vmStepEqualsMobileCertViewModelStepMOBILE_NUMBER = false;
        boolean vmStepEqualsMobileCertViewModelStepEMAIL = false;
        boolean vmStepEqualsMobileCertViewModelStepPASSWORD = false;
        int vmStepOrder = 0;
        boolean vmStepOrderAfterNAME = false;
        boolean vmStepOrderAfterGENDER = false;
        boolean vmStepOrderAfterMOBILE_CARRIER = false;
        boolean vmStepOrderAfterPASSWORD_CHECK = false;
        java.lang.Boolean eventCanNext = null;
        boolean eventCanNextBoolean = false;
        java.lang.String myTitle = null;
        boolean editEmailVisible = false;
        boolean layoutPasswordVisible = false;

        // 0x3eef covers every data bit plus 0x2000, so this block is skipped only when the dirty
        // bits are limited to the two widget bits 0x10 and 0x100.
        if ((dirtyFlags & 0x3eefL) != 0) {


            // Everything read through uiState is gated here. The event bit 0x1000 is left out, so
            // a new event alone does not re-read the text fields.
            if ((dirtyFlags & 0x2eefL) != 0) {
                if (vm != null) {
                    // read vm.uiState
                    vmUiState = vm.getUiState();
                }
                // Re-registering on every pass moves the observer to the uiState LiveData of the
                // current view model, or drops it when vm is null and vmUiState stays null.
                updateLiveDataRegistration(6, vmUiState);


                if (vmUiState != null) {
                    // read vm.uiState.getValue()
                    vmUiStateValue = vmUiState.getValue();
                }
                // Email mask 0x2841 is email, uiState, vm and full rebind. When uiState has no
                // value, the email LiveData stays null, its registration is cleared, and the field
                // is later set to null text.
                if ((dirtyFlags & 0x2841L) != 0) {
                    if (vmUiStateValue != null) {
                        // read vm.uiState.getValue().getEmail()
                        vmUiStateEmail = vmUiStateValue.getEmail();
                    }
                    updateLiveDataRegistration(0, vmUiStateEmail);
                    if (vmUiStateEmail != null) {
                        // read vm.uiState.getValue().getEmail().getValue()
                        vmUiStateEmailValue = vmUiStateEmail.getValue();
                    }
                }
                // Mobile number mask 0x2842 follows the same read, register and get-value pattern
                // with slot 1.
                if ((dirtyFlags & 0x2842L) != 0) {
                    if (vmUiStateValue != null) {
                        // read vm.uiState.getValue().getMobileNumber()
                        vmUiStateMobileNumber = vmUiStateValue.getMobileNumber();
                    }
                    updateLiveDataRegistration(1, vmUiStateMobileNumber);
                    if (vmUiStateMobileNumber != null) {
                        // read vm.uiState.getValue().getMobileNumber().getValue()
                        vmUiStateMobileNumberValue = vmUiStateMobileNumber.getValue();
                    }
                }
                // Whenever the list or its parents change, all five contains checks are
                // recomputed. A null list leaves every flag false, and every error label is then
                // hidden.
                if ((dirtyFlags & 0x2844L) != 0) {
                    if (vmUiStateValue != null) {
                        // read vm.uiState.getValue().getValidSteps()
                        vmUiStateValidSteps = vmUiStateValue.getValidSteps();
                    }
                    updateLiveDataRegistration(2, vmUiStateValidSteps);
                    if (vmUiStateValidSteps != null) {
                        // read vm.uiState.getValue().getValidSteps().getValue()
                        vmUiStateValidStepsValue = (java.util.List) vmUiStateValidSteps.getValue();
                    }
                    if (vmUiStateValidStepsValue != null) {
                        // read vm.uiState.getValue().getValidSteps().getValue().contains(MobileCertViewModel.Step.PASSWORD)
                        containsPassword = vmUiStateValidStepsValue.contains(com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.PASSWORD);
                        // read vm.uiState.getValue().getValidSteps().getValue().contains(MobileCertViewModel.Step.NAME)
                        containsName = vmUiStateValidStepsValue.contains(com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.NAME);
                        // read vm.uiState.getValue().getValidSteps().getValue().contains(MobileCertViewModel.Step.EMAIL)
                        containsEmail = vmUiStateValidStepsValue.contains(com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.EMAIL);
                        // read vm.uiState.getValue().getValidSteps().getValue().contains(MobileCertViewModel.Step.PASSWORD_CHECK)
                        containsPasswordCheck = vmUiStateValidStepsValue.contains(com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.PASSWORD_CHECK);
                        // read vm.uiState.getValue().getValidSteps().getValue().contains(MobileCertViewModel.Step.MOBILE_NUMBER)
                        containsMobileNumber = vmUiStateValidStepsValue.contains(com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.MOBILE_NUMBER);
                    }
                }
                // Name mask 0x2848 uses slot 3 in the same way as the email block.
                if ((dirtyFlags & 0x2848L) != 0) {
                    if (vmUiStateValue != null) {
                        // read vm.uiState.getValue().getName()
                        vmUiStateName = vmUiStateValue.getName();
                    }
                    updateLiveDataRegistration(3, vmUiStateName);
                    if (vmUiStateName != null) {
                        // read vm.uiState.getValue().getName().getValue()
                        vmUiStateNameValue = vmUiStateName.getValue();
                    }
                }
                // Password and confirmation are read together because the mismatch message depends
                // on both. A change to either one, bit 0x20 or 0x400, redoes the whole comparison.
                if ((dirtyFlags & 0x2c60L) != 0) {
                    if (vmUiStateValue != null) {
                        // read vm.uiState.getValue().getPassword()
                        vmUiStatePassword = vmUiStateValue.getPassword();
                        // read vm.uiState.getValue().getPasswordConfirm()
                        vmUiStatePasswordConfirm = vmUiStateValue.getPasswordConfirm();
                    }
                    updateLiveDataRegistration(5, vmUiStatePassword);
                    updateLiveDataRegistration(10, vmUiStatePasswordConfirm);
                    if (vmUiStatePassword != null) {
                        // read vm.uiState.getValue().getPassword().getValue()
                        vmUiStatePasswordValue = vmUiStatePassword.getValue();
                    }
                    if (vmUiStatePasswordConfirm != null) {
                        // read vm.uiState.getValue().getPasswordConfirm().getValue()
                        vmUiStatePasswordConfirmValue = vmUiStatePasswordConfirm.getValue();
                    }
                    // compares text content, null-safe
                    vmUiStatePasswordEqualsVmUiStatePasswordConfirm = android.text.TextUtils.equals(vmUiStatePasswordValue, vmUiStatePasswordConfirmValue);
                    // Records in the local flags which branch of the equality was taken: 0x80000
                    // for equal and 0x40000 for different.
                    if((dirtyFlags & 0x2c60L) != 0) {
                        if(vmUiStatePasswordEqualsVmUiStatePasswordConfirm) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // The string is resolved through the label's own resources at bind time. A
                    // match picks validate_password and a mismatch picks
                    // validate_not_same_password.
                    textInvalidPasswordConfirmText = textInvalidPasswordConfirm.getResources().getString((vmUiStatePasswordEqualsVmUiStatePasswordConfirm) ? (com.milalix.hellomarket.R.string.validate_password) : (com.milalix.hellomarket.R.string.validate_not_same_password));
                }
                // Mask 0x2ac0 includes step bit 0x80 even though withEmail is read from uiState,
                // so a step change also re-runs the email and password visibility logic below.
                if ((dirtyFlags & 0x2ac0L) != 0) {
                    if (vmUiStateValue != null) {
                        // read vm.uiState.getValue().getWithEmail()
                        vmUiStateWithEmail = vmUiStateValue.getWithEmail();
                    }
                    updateLiveDataRegistration(9, vmUiStateWithEmail);
                    // read vm.uiState.getValue().getWithEmail().getValue()
                    vmUiStateWithEmailBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmUiStateWithEmail != null ? vmUiStateWithEmail.getValue() : null);
                    if((dirtyFlags & 0x2ac0L) != 0) {
                        // When withEmail is true, 0x8000 and 0x20000 ask the later block to
                        // compute email and password visibility from the step order. When it is
                        // false, 0x4000 and 0x10000 are set instead, the block at 783 is skipped,
                        // and both visibilities stay false.
                        if(vmUiStateWithEmailBoolean) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
            }
            // Step-dependent values. The mask includes the event bit because canNext and the title
            // need the step value even when only the event changed.
            if ((dirtyFlags & 0x3880L) != 0) {
                if (vm != null) {
                    // read vm.step
                    vmStep = vm.getStep();
                }
                // Slot 7 observes the current step LiveData, so a step change raises bit 0x80.
                updateLiveDataRegistration(7, vmStep);


                if (vmStep != null) {
                    // read vm.step.getValue()
                    vmStepValue = vmStep.getValue();
                }
                // Equality flags decide which field requests focus. The order flags use strict
                // greater-than, so a widget appears only once the step order has passed the named
                // step. For example, an order of 2 with NAME.ordinal() at 1 shows the birth
                // widget.
                if ((dirtyFlags & 0x2880L) != 0) {
                        // read vm.step.getValue() == MobileCertViewModel.Step.NAME
                        vmStepEqualsMobileCertViewModelStepNAME = vmStepValue == com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.NAME;
                        // read vm.step.getValue() == MobileCertViewModel.Step.MOBILE_NUMBER
                        vmStepEqualsMobileCertViewModelStepMOBILE_NUMBER = vmStepValue == com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.MOBILE_NUMBER;
                        // read vm.step.getValue() == MobileCertViewModel.Step.EMAIL
                        vmStepEqualsMobileCertViewModelStepEMAIL = vmStepValue == com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.EMAIL;
                        // read vm.step.getValue() == MobileCertViewModel.Step.PASSWORD
                        vmStepEqualsMobileCertViewModelStepPASSWORD = vmStepValue == com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.PASSWORD;
                        // read MobileCertViewModel.Step.getOrder(vm.step)
                        vmStepOrder = com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.getOrder(vmStep);
                        vmStepOrderAfterNAME = vmStepOrder > com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.NAME.ordinal();
                        vmStepOrderAfterGENDER = vmStepOrder > com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.GENDER.ordinal();
                        vmStepOrderAfterMOBILE_CARRIER = vmStepOrder > com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.MOBILE_CARRIER.ordinal();
                        vmStepOrderAfterPASSWORD_CHECK = vmStepOrder > com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.PASSWORD_CHECK.ordinal();
                }
            }
        }
        // Asks the event whether the current step may advance and what the title should be. With
        // no event, eventCanNext stays null, safeUnbox yields false, btnNext is disabled and the
        // title is set to null.
        if ((dirtyFlags & 0x3880L) != 0) {
            if (event != null) {
                // read event.canNext(vm.step.getValue())
                eventCanNext = event.canNext(vmStepValue);
                // read event.onChangeTitle(vm.step.getValue())
                myTitle = event.onChangeTitle(vmStepValue);
            }
            eventCanNextBoolean = androidx.databinding.ViewDataBinding.safeUnbox(eventCanNext);
        }
        // Entered only when withEmail was true in this pass, since bits 0x8000 and 0x20000 are set
        // nowhere else.
        if ((dirtyFlags & 0x28000L) != 0) {
            // read vm != null ? vm.step : null
            androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> vmStepForVisibility = vm != null ? vm.getStep() : vmStep;
            // Registers slot 7 again with the same LiveData as the earlier read, keeping the step
            // observer in place while this branch runs.
            updateLiveDataRegistration(7, vmStepForVisibility);
            // Uses greater-or-equal, unlike the strict checks above, so the email field is already
            // shown on the EMAIL step itself. For example, an order of 4 with EMAIL.ordinal() at 4
            // shows it.
            int vmStepForVisibilityOrder = com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.getOrder(vmStepForVisibility);
            if ((dirtyFlags & 0x8000L) != 0) {
                editEmailVisible = vmStepForVisibilityOrder >= com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.EMAIL.ordinal();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                layoutPasswordVisible = vmStepForVisibilityOrder >= com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.PASSWORD.ordinal();
            }
        }
        // Even after the step check passes, a false withEmail forces both sections hidden, so
        // email and password appear only in the with-email flow.
        if ((dirtyFlags & 0x2ac0L) != 0) {
            // read vm.uiState.getValue().getWithEmail().getValue() ? ... : false
            editEmailVisible = vmUiStateWithEmailBoolean ? editEmailVisible : false;
            layoutPasswordVisible = vmUiStateWithEmailBoolean ? layoutPasswordVisible : false;
        }
        // Button enablement and title follow each step, vm or event change, and on the first pass
        // they also follow the full-rebind bit.
        if ((dirtyFlags & 0x3880L) != 0) {
            this.btnNext.setEnabled(eventCanNextBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVerificationTitle, myTitle);
        }
        // Only a full rebind enters here, which in practice is the first pass after the
        // constructor. Watchers and click listeners are installed once. Each text watcher combines
        // an after-change callback that reaches the event with the inverse listener that writes
        // into the view model.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnNext.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback10, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, editMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback8, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback9, editPasswordConfirmandroidTextAttrChanged);
            // The click listener goes on the included widget's root view, so a tap anywhere on the
            // carrier widget calls onClickMobileCarrier.
            this.widgetSelectMobileCarrier.getRoot().setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x2841L) != 0) {
            // Pushes the model's email into the view, which the inverse listener then keeps in
            // step with typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, vmUiStateEmailValue);
        }
        // Focus and the order-based visibility are refreshed together whenever the step, vm or
        // full-rebind bit is set.
        if ((dirtyFlags & 0x2880L) != 0) {
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.requestFocus(this.editEmail, vmStepEqualsMobileCertViewModelStepEMAIL);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.requestFocus(this.editMobileNumber, vmStepEqualsMobileCertViewModelStepMOBILE_NUMBER);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.requestFocus(this.editName, vmStepEqualsMobileCertViewModelStepNAME);
            // editName's visibility depends on being past PASSWORD_CHECK, while its focus depends
            // on the step being exactly NAME.
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.editName, vmStepOrderAfterPASSWORD_CHECK);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.requestFocus(this.editPassword, vmStepEqualsMobileCertViewModelStepPASSWORD);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.layoutMobileNumber, vmStepOrderAfterMOBILE_CARRIER);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.widgetBirthEllipse.getRoot(), vmStepOrderAfterNAME);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.widgetSelectMobileCarrier.getRoot(), vmStepOrderAfterGENDER);
        }
        if ((dirtyFlags & 0x2ac0L) != 0) {
            // Applies the combined step and withEmail result computed above.
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.editEmail, editEmailVisible);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.layoutPassword, layoutPasswordVisible);
        }
        if ((dirtyFlags & 0x2842L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMobileNumber, vmUiStateMobileNumberValue);
        }
        if ((dirtyFlags & 0x2848L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, vmUiStateNameValue);
        }
        if ((dirtyFlags & 0x2860L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, vmUiStatePasswordValue);
        }
        if ((dirtyFlags & 0x2c40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordConfirm, vmUiStatePasswordConfirmValue);
        }
        // Each error label shows when its step appears in the validSteps list, as computed in the
        // 0x2844 block.
        if ((dirtyFlags & 0x2844L) != 0) {
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textInvalidEmail, containsEmail);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textInvalidMobileNumber, containsMobileNumber);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textInvalidName, containsName);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textInvalidPassword, containsPassword);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textInvalidPasswordConfirm, containsPasswordCheck);
        }
        // Uses the message chosen from the password comparison. The label's visibility is set
        // separately from the PASSWORD_CHECK entry in validSteps.
        if ((dirtyFlags & 0x2c60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInvalidPasswordConfirm, textInvalidPasswordConfirmText);
        }
        // Only the birth widget receives the event. Both widgets receive the view model just
        // below.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.widgetBirthEllipse.setEvent(event);
        }
        // Pushing vm into the widgets marks them dirty. They refresh during executeBindingsOn
        // right after.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.widgetBirthEllipse.setVm(vm);
            this.widgetSelectMobileCarrier.setVm(vm);
        }
        // Children run after this binding, so they see the view model and event pushed in this
        // pass.
        executeBindingsOn(widgetSelectMobileCarrier);
        executeBindingsOn(widgetBirthEllipse);
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        switch(sourceId) {
            // The mobile number watcher calls onChangePhoneNumber without reading any step.
            case 1: {
                // localize variables for thread safety
                // event
                com.milalix.hellomarket.ui.auth.certification.MobileCertEvent event = mEvent;
                if (event != null) {
                    event.onChangePhoneNumber();
                }
                break;
            }
            // The name watcher asks event.canNext with the step's current value, which may be null
            // if the step LiveData has no value yet.
            case 3: {
                // localize variables for thread safety
                // vm
                com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
                // event
                com.milalix.hellomarket.ui.auth.certification.MobileCertEvent event = mEvent;
                if (event != null && vm != null) {
                    // read vm.step
                    androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> vmStep = vm.getStep();
                    if (vmStep != null) {
                        event.canNext(vmStep.getValue());
                    }
                }
                break;
            }
            // The password watcher makes the same canNext call as the name watcher.
            case 4: {
                // localize variables for thread safety
                // vm
                com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
                // event
                com.milalix.hellomarket.ui.auth.certification.MobileCertEvent event = mEvent;
                if (event != null && vm != null) {
                    // read vm.step
                    androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> vmStep = vm.getStep();
                    if (vmStep != null) {
                        event.canNext(vmStep.getValue());
                    }
                }
                break;
            }
            // The password confirmation watcher makes the same canNext call.
            case 5: {
                // localize variables for thread safety
                // vm
                com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel vm = mVm;
                // event
                com.milalix.hellomarket.ui.auth.certification.MobileCertEvent event = mEvent;
                if (event != null && vm != null) {
                    // read vm.step
                    androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> vmStep = vm.getStep();
                    if (vmStep != null) {
                        event.canNext(vmStep.getValue());
                    }
                }
                break;
            }
            // The email watcher always passes Step.EMAIL instead of reading vm.step, so it needs
            // no view model.
            case 6: {
                // localize variables for thread safety
                // event
                com.milalix.hellomarket.ui.auth.certification.MobileCertEvent event = mEvent;
                if (event != null) {
                    event.canNext(com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step.EMAIL);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.milalix.hellomarket.ui.auth.certification.MobileCertEvent event = mEvent;



        switch(sourceId) {
            case 7: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickNext();
                }
                break;
            }
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickMobileCarrier();
                }
                break;
            }
        }
    }
}
