/*
 * Keeps a nickname-editing layout and an included profile widget in sync with a
 * SignUpNextStepViewModel and a SignUpNextStepEvent. Text typed into editNickName flows back into
 * vm.nickName through an inverse listener. In the other direction, vm.nickName and
 * vm.existNickNameStatus drive the edit box, the two buttons and the two status texts. All of this
 * shares one dirty-flag bitmask guarded by the binding's own lock. Setters and LiveData change
 * callbacks set bits, and executeBindings takes and clears them, then touches only the views whose
 * masks were hit. Clicks on the two buttons are routed by callback id to the event or the view
 * model, each read at click time.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.R;

/**
 * Implements the click listener interface so both button callbacks arrive at
 * _internalCallbackOnClick, told apart only by their source id.
 */
public class ActivityMyInfoNickSettingBindingImpl extends ActivityMyInfoNickSettingBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, one per tagged or id'd view; layout index 1 (mboundView1) holds the
        // widget_edit_profile include, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"widget_edit_profile"},
            new int[] {7},
            new int[] {R.layout.widget_edit_profile});
        // Views that have an id but no binding expression still get fixed slots, 8 and 9, so the
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textNickNameInputTitle, 8);
        sViewsWithIds.put(R.id.textNickNameChangeDay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener editNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nickName.value
            //         is vm.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNickName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel vm = mVm;
            // vm.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNickName = null;
            // vm.nickName != null
            boolean vmNickNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNickName = vm.getNickName();

                vmNickNameJavaLangObjectNull = (vmNickName) != (null);
                if (vmNickNameJavaLangObjectNull) {




                    // Setting the value makes the LiveData notify, which sets flag 0x4 and writes
                    // the same text back; TextViewBindingAdapter.setText skips text equal to what
                    // is shown, which keeps this from looping.
                    vmNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 10-entry array using sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityMyInfoNickSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoNickSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 layoutProfile, 1 vm.existNickNameStatus
        // and 2 vm.nickName, matching the cases in onFieldChange. Slot order here must match the
        // parameter order of the base constructor.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.milalix.hellomarket.databinding.WidgetEditProfileBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.btnComplete.setTag(null);
        this.btnRequestNick.setTag(null);
        this.editNickName.setTag(null);
        // Links the included profile binding to this one as its container.
        setContainedBinding(this.layoutProfile);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textInvalidNickName.setTag(null);
        this.textValidNickName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no listeners or text are set on the views.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in: that one bit is in both update masks (0x2a, 0x2c) and
     * also gates listener wiring, so it forces a full rebind. The included binding is invalidated
     * too, so its own bindings are redone when executeBindingsOn runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutProfile.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included profile binding has dirty bits, so callers waiting on
     * pending work see both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable ids 9 (vm) and 1 (event) belong to this layout; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: vm, 1: event
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel) variable);
        }
        else if (1 == variableId) {
            setEvent((com.milalix.hellomarket.ui.auth.signup.SignUpNextStepEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x8, which is in both update masks, so a new view model re-reads and re-registers both
     * LiveData fields; notifyPropertyChanged(9) tells this binding's own observers that vm
     * changed.
     */
    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no update mask: the event is read only when a click happens, so this just
     * stores it and schedules a pass.
     */
    @Override
    public void setEvent(@Nullable com.milalix.hellomarket.ui.auth.signup.SignUpNextStepEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well; LiveData observation through data
     * binding needs a lifecycle owner, so the include needs it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given at registration; returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfile((com.milalix.hellomarket.databinding.WidgetEditProfileBinding) object, fieldId);
            case 1 :
                return onChangeVmExistNickNameStatus((androidx.lifecycle.LiveData<com.milalix.hellomarket.common.constant.enums.base.ExistStatus>) object, fieldId);
            case 2 :
                return onChangeVmNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; other property ids are ignored. Bit 0x1 is tested
     * by no update mask, so it only counts toward hasPendingBindings.
     */
    private boolean onChangeLayoutProfile(com.milalix.hellomarket.databinding.WidgetEditProfileBinding LayoutProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the status mask 0x2a contains, so a status change leaves the nickname
     * text untouched.
     */
    private boolean onChangeVmExistNickNameStatus(androidx.lifecycle.LiveData<com.milalix.hellomarket.common.constant.enums.base.ExistStatus> VmExistNickNameStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, in the nickname mask 0x2c only, so typing refreshes the text and the request
     * button but not the status views.
     */
    private boolean onChangeVmNickName(androidx.lifecycle.MutableLiveData<java.lang.String> VmNickName, int fieldId) {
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
        // Snapshot and clear under the lock: changes that arrive while views are being set mark
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNickName = null;
        com.milalix.hellomarket.common.constant.enums.base.ExistStatus vmExistNickNameStatusValue = null;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.common.constant.enums.base.ExistStatus> vmExistNickNameStatus = null;
        boolean javaLangStringIsEmptyJavaLangStringVmNickNameValue = false;
        boolean vmExistNickNameStatusExistStatusEXIST = false;
        java.lang.String vmNickNameValue = null;
        boolean javaLangStringIsEmptyJavaLangStringVmNickNameValueBoolean = false;
        boolean vmExistNickNameStatusExistStatusNOTEXIST = false;

        // 0x2a is status (0x2) plus vm (0x8) plus full invalidate (0x20). Example: a status change
        // alone gives dirtyFlags 0x2, and 0x2 & 0x2a is nonzero, so this block runs while the 0x2c
        // block does not.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.existNickNameStatus
                    vmExistNickNameStatus = vm.getExistNickNameStatus();
                }
                // Points observer slot 1 at the current LiveData, replacing any earlier one; a
                // null vm passes null and leaves slot 1 unobserved.
                updateLiveDataRegistration(1, vmExistNickNameStatus);


                // A null status makes both comparisons below false, so btnComplete ends disabled
                // and both status texts get false.
                if (vmExistNickNameStatus != null) {
                    // read vm.existNickNameStatus.value
                    vmExistNickNameStatusValue = vmExistNickNameStatus.getValue();
                }


                // read vm.existNickNameStatus.value == ExistStatus.EXIST
                vmExistNickNameStatusExistStatusEXIST = (vmExistNickNameStatusValue) == (com.milalix.hellomarket.common.constant.enums.base.ExistStatus.EXIST);
                // read (vm.existNickNameStatus.value == ExistStatus.NOT_EXIST)
                vmExistNickNameStatusExistStatusNOTEXIST = (vmExistNickNameStatusValue) == (com.milalix.hellomarket.common.constant.enums.base.ExistStatus.NOT_EXIST);
        }
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.nickName
                    vmNickName = vm.getNickName();
                }
                // Same as slot 1, but for the nickname LiveData in slot 2.
                updateLiveDataRegistration(2, vmNickName);


                if (vmNickName != null) {
                    // read vm.nickName.value
                    vmNickNameValue = vmNickName.getValue();
                }


                // A null nickname skips isEmpty and leaves the empty flag false, so the negated
                // flag is true and btnRequestNick is enabled; only a non-null empty string
                // disables it.
                if (vmNickNameValue != null) {
                    // read vm.nickName.value.isEmpty()
                    javaLangStringIsEmptyJavaLangStringVmNickNameValue = vmNickNameValue.isEmpty();
                }
                // read !(vm.nickName.value.isEmpty())
                javaLangStringIsEmptyJavaLangStringVmNickNameValueBoolean = !(javaLangStringIsEmptyJavaLangStringVmNickNameValue);
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // btnComplete is enabled only for NOT_EXIST; EXIST and null both disable it.
            this.btnComplete.setEnabled(vmExistNickNameStatusExistStatusNOTEXIST);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textInvalidNickName, vmExistNickNameStatusExistStatusEXIST);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.textValidNickName, vmExistNickNameStatusExistStatusNOTEXIST);
        }
        // Only a full invalidate carries 0x20, so the click listeners and text watcher are
        // attached once per invalidateAll, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnComplete.setOnClickListener(mCallback2);
            this.btnRequestNick.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is supplied; the three null hooks add no
            // other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNickNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.btnRequestNick.setEnabled(javaLangStringIsEmptyJavaLangStringVmNickNameValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNickName, vmNickNameValue);
        }
        // Runs the included profile widget's pending bindings after this binding's views are set.
        executeBindingsOn(layoutProfile);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.milalix.hellomarket.ui.auth.signup.SignUpNextStepEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickExistNickName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.updateNickName();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): layoutProfile
//   flag 1 (0x2L): vm.existNickNameStatus
//   flag 2 (0x4L): vm.nickName
//   flag 3 (0x8L): vm
//   flag 4 (0x10L): event
//   flag 5 (0x20L): null
// flag mapping end
