/*
 * Keeps editBirth and editBirthGender in two-way sync with the birth and gender LiveData inside
 * vm.uiState, requests focus on the fields according to vm.step, and drives the two invalid texts
 * from the validSteps list. Setting vm or event, or a change in any of the five observed LiveData,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then rereads only the sources
 * whose bits are set and updates only the views that depend on them. Typed text flows back through
 * two inverse listeners, and after-text callbacks forward the step or the entered values to event.
 */
package com.milalix.hellomarket.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.certification.MobileCertEvent;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;
import com.milalix.hellomarket.utils.ui.ListLiveData;
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter;

import java.util.List;

/**
 * Implementing this listener routes both fields' after-text callbacks into
 * _internalCallbackAfterTextChanged, where the source id given to each callback object tells them
 * apart.
 */
public class WidgetBirthEllipseBindingImpl extends WidgetBirthEllipseBinding implements com.milalix.hellomarket.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 5 to 14 of the 15-slot array; slots 0 to 4
        // hold the root and the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBirth, 5);
        sViewsWithIds.put(R.id.layoutBirthGender, 6);
        sViewsWithIds.put(R.id.viewBirthBar, 7);
        sViewsWithIds.put(R.id.imgEllipse1, 8);
        sViewsWithIds.put(R.id.imgEllipse2, 9);
        sViewsWithIds.put(R.id.imgEllipse3, 10);
        sViewsWithIds.put(R.id.imgEllipse4, 11);
        sViewsWithIds.put(R.id.imgEllipse5, 12);
        sViewsWithIds.put(R.id.imgEllipse6, 13);
        sViewsWithIds.put(R.id.layoutError, 14);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editBirth; the edit is stored only if vm, uiState, its
        // current value and birth are all non-null, otherwise it is dropped without error.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.uiState.value.birth
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editBirth);
            // localize variables for thread safety
            // vm
            MobileCertViewModel vm = mVm;
            // vm.uiState.value.birth
            MutableLiveData<java.lang.String> vmUiStateBirth = null;
            // vm.uiState.value
            MobileCertViewModel.UiState vmUiState = null;
            // vm.uiState != null
            boolean vmUiStateJavaLangObjectNull = false;
            // vm.uiState.value != null
            boolean vmUiStateBirthJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uiState
            LiveData<MobileCertViewModel.UiState> vmUiState1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUiState1 = vm.getUiState();

                vmUiStateJavaLangObjectNull = (vmUiState1) != (null);
                if (vmUiStateJavaLangObjectNull) {


                    vmUiState = vmUiState1.getValue();

                    vmUiStateBirthJavaLangObjectNull = (vmUiState) != (null);
                    if (vmUiStateBirthJavaLangObjectNull) {


                        vmUiStateBirth = vmUiState.getBirth();

                        if (vmUiStateBirth != null) {
                            // This write fires the slot-0 observer, marking 0x1 and scheduling a
                            // rebind; TextViewBindingAdapter.setText then finds the same text and
                            // leaves the field alone, so the write does not loop.
                            vmUiStateBirth.setValue(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editBirthGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked walk as the birth listener, for editBirthGender and the gender
        // LiveData.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.uiState.value.gender
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editBirthGender);
            // localize variables for thread safety
            // vm
            MobileCertViewModel vm = mVm;
            // vm.uiState.value.gender
            MutableLiveData<java.lang.String> vmUiStateGender = null;
            // vm.uiState.value
            MobileCertViewModel.UiState vmUiState = null;
            // vm.uiState != null
            boolean vmUiStateJavaLangObjectNull = false;
            // vm.uiState.value != null
            boolean vmUiStateGenderJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uiState
            LiveData<MobileCertViewModel.UiState> vmUiState1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUiState1 = vm.getUiState();

                vmUiStateJavaLangObjectNull = (vmUiState1) != (null);
                if (vmUiStateJavaLangObjectNull) {


                    vmUiState = vmUiState1.getValue();

                    vmUiStateGenderJavaLangObjectNull = (vmUiState) != (null);
                    if (vmUiStateGenderJavaLangObjectNull) {


                        vmUiStateGender = vmUiState.getGender();

                        if (vmUiStateGender != null) {
                            vmUiStateGender.setValue(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback49;
    /**
     * mCallback48 carries source id 1 and is attached to editBirth, and mCallback49 carries id 2
     * and is attached to editBirthGender.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback48;

    public WidgetBirthEllipseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WidgetBirthEllipseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match observer slots 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange: birth, step, gender, validSteps and uiState.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings read to place these views; setRootTag stores
        // this binding on root so it can be found from the view.
        this.editBirth.setTag(null);
        this.editBirthGender.setTag(null);
        this.layoutBirthContainer.setTag(null);
        this.textInvalidBirth.setTag(null);
        this.textInvalidGender.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.milalix.hellomarket.generated.callback.AfterTextChanged(this, 2);
        mCallback48 = new com.milalix.hellomarket.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which also overwrites the
                // initial all-ones value. Every mask tested in executeBindings except 0x200
                // includes 0x80, so the next pass rereads every source and reapplies every view.
                mDirtyFlags = 0x80L;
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
        // Only bit 0x20 is set, but 0x20 is in every vm-dependent mask, so the next pass rereads
        // step and uiState from the new object and moves the LiveData registrations onto it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.milalix.hellomarket.ui.auth.certification.MobileCertEvent Event) {
        // 0x40 is in no mask tested by executeBindings, so a new event changes no view; event is
        // read only when a text callback fires.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.milalix.hellomarket.ui.auth.certification.MobileCertEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; for example, slot 3 (validSteps) maps to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiStateBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStep((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step>) object, fieldId);
            case 2 :
                return onChangeVmUiStateGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUiStateValidSteps((com.milalix.hellomarket.utils.ui.ListLiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step>) object, fieldId);
            case 4 :
                return onChangeVmUiState((androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiStateBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateBirth, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; returning true makes
        // the base class schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStep(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> VmStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateGender(androidx.lifecycle.MutableLiveData<java.lang.String> VmUiStateGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiStateValidSteps(com.milalix.hellomarket.utils.ui.ListLiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.Step> VmUiStateValidSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiState(androidx.lifecycle.LiveData<com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel.UiState> VmUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once means every branch of this pass works on the same object even if setVm
        // runs meanwhile.
        MobileCertViewModel vm = mVm;
        boolean isBirthDaySite = false;
        boolean validBirth = false;
        boolean focusGender = false;
        LiveData<MobileCertViewModel.UiState> vmUiState = null;
        MobileCertViewModel.UiState vmUiStateGetValue = null;
        MutableLiveData<String> vmUiStateBirth = null;
        String vmUiStateBirthGet = null;
        String vmUiStateGenderGet = null;
        boolean validStepsContainsBirthday = false;
        boolean validStepsContainsGender = false;

        // 0xbf is every source bit except event. The nested masks then narrow by dependency: a
        // change only to gender (0x4) passes 0xbd and 0xb4 but skips the step, birth and
        // validSteps work.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xb3 includes birth 0x1 as well as step, because gender focus depends on validating
            // birth. For example, typing a date sets 0x1, so step is reread, and on the birthday
            // step validateBirth decides focusGender.
            if ((dirtyFlags & 0xb3L) != 0) {
                LiveData<MobileCertViewModel.Step> vmStep = null;
                if (vm != null) {
                    // read vm.step
                    vmStep = vm.getStep();
                }
                // Registering slot 1 even when vmStep is null drops any observer left on a
                // previous vm's step.
                updateLiveDataRegistration(1, vmStep);

                MobileCertViewModel.Step vmStepValue = null;
                if (vmStep != null) {
                    // read vm.step.value
                    vmStepValue = vmStep.getValue();
                }

                // read vm.step.value == Step.BIRTHDAY
                isBirthDaySite = vmStepValue == MobileCertViewModel.Step.BIRTHDAY;
                // The result is recorded as 0x200 or 0x100 only in the local copy, so later steps
                // of this same pass can branch on it.
                if (isBirthDaySite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xbd leaves out step 0x2, so a change to step alone does not read uiState here; the
            // 0x200 block below reads it for itself.
            if ((dirtyFlags & 0xbdL) != 0) {
                if (vm != null) {
                    // read vm.uiState
                    vmUiState = vm.getUiState();
                }
                updateLiveDataRegistration(4, vmUiState);

                if (vmUiState != null) {
                    // read vm.uiState.value
                    vmUiStateGetValue = vmUiState.getValue();
                }

                if ((dirtyFlags & 0xb1L) != 0) {
                    if (vmUiStateGetValue != null) {
                        // read vm.uiState.value.birth
                        vmUiStateBirth = vmUiStateGetValue.getBirth();
                    }
                    updateLiveDataRegistration(0, vmUiStateBirth);

                    if (vmUiStateBirth != null) {
                        vmUiStateBirthGet = vmUiStateBirth.getValue();
                    }
                }
                if ((dirtyFlags & 0xb4L) != 0) {
                    MutableLiveData<String> vmUiStateGender = null;
                    if (vmUiStateGetValue != null) {
                        // read vm.uiState.value.gender
                        vmUiStateGender = vmUiStateGetValue.getGender();
                    }
                    updateLiveDataRegistration(2, vmUiStateGender);

                    if (vmUiStateGender != null) {
                        vmUiStateGenderGet = vmUiStateGender.getValue();
                    }
                }
                if ((dirtyFlags & 0xb8L) != 0) {
                    ListLiveData<MobileCertViewModel.Step> vmUiStateValidSteps = null;
                    if (vmUiStateGetValue != null) {
                        // read vm.uiState.value.validSteps
                        vmUiStateValidSteps = vmUiStateGetValue.getValidSteps();
                    }
                    updateLiveDataRegistration(3, vmUiStateValidSteps);

                    List<?> vmUiStateValidStepsGetValue = null;
                    if (vmUiStateValidSteps != null) {
                        // A null validSteps object or value leaves both contains flags false.
                        vmUiStateValidStepsGetValue = (List<?>) vmUiStateValidSteps.getValue();
                    }
                    if (vmUiStateValidStepsGetValue != null) {
                        validStepsContainsBirthday = vmUiStateValidStepsGetValue.contains(MobileCertViewModel.Step.BIRTHDAY);
                        validStepsContainsGender = vmUiStateValidStepsGetValue.contains(MobileCertViewModel.Step.GENDER);
                    }
                }
            }
        }
        // On the birthday step, check whether the entered birth date is valid
        if ((dirtyFlags & 0x200L) != 0) {
            // The uiState and birth reads are repeated because this block can run when only step
            // changed and the branches above were skipped. For example, dirty 0x2 with step
            // BIRTHDAY arrives here with vmUiStateBirthGet still null.
            if (vm != null) {
                vmUiState = vm.getUiState();
            }
            updateLiveDataRegistration(4, vmUiState);
            if (vmUiState != null) {
                vmUiStateGetValue = vmUiState.getValue();
            }
            if (vmUiStateGetValue != null) {
                vmUiStateBirth = vmUiStateGetValue.getBirth();
            }
            updateLiveDataRegistration(0, vmUiStateBirth);
            if (vmUiStateBirth != null) {
                vmUiStateBirthGet = vmUiStateBirth.getValue();
            }
            if (vm != null) {
                validBirth = vm.validateBirth(vmUiStateBirthGet);
            }
        }
        // The gender field takes focus once a valid birth date is entered on the birthday step
        if ((dirtyFlags & 0xb3L) != 0 && isBirthDaySite) {
            // If the step is not BIRTHDAY, or vm is null, focusGender stays false. The mask guard
            // is there because isBirthDaySite is only computed under 0xb3.
            focusGender = validBirth;
        }

        // vmUiStateBirthGet is null when any link from vm to birth is missing, and that null is
        // what setText receives.
        if ((dirtyFlags & 0xb1L) != 0) {
            TextViewBindingAdapter.setText(this.editBirth, vmUiStateBirthGet);
        }
        // 0xa2 is all, vm and step: the birth field's focus depends only on isBirthDaySite, never
        // on the entered text.
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapter.requestFocus(this.editBirth, isBirthDaySite);
        }
        // Watchers are attached only on a full invalidation. The library's watcher calls the
        // inverse listener in onTextChanged, before the after-text callback, so the LiveData
        // already holds the new text when _internalCallbackAfterTextChanged runs.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editBirth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback48, editBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editBirthGender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback49, editBirthGenderandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb4L) != 0) {
            TextViewBindingAdapter.setText(this.editBirthGender, vmUiStateGenderGet);
        }
        // Uses the same mask as the step read, since focusGender depends on step, birth and
        // validation together.
        if ((dirtyFlags & 0xb3L) != 0) {
            ViewBindingAdapter.requestFocus(this.editBirthGender, focusGender);
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            ViewBindingAdapter.visible(this.textInvalidBirth, validStepsContainsBirthday);
            ViewBindingAdapter.visible(this.textInvalidGender, validStepsContainsGender);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // Id 1 comes from editBirth: the current step value goes to event.canNext, and nothing
        // happens if event, vm or vm.step is null.
        if (sourceId == 1) {
            // localize variables for thread safety
            MobileCertViewModel vm = mVm;
            MobileCertEvent event = mEvent;

            if (event != null && vm != null) {
                LiveData<MobileCertViewModel.Step> vmStep = vm.getStep();
                if (vmStep != null) {
                    event.canNext(vmStep.getValue());
                }
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            MobileCertViewModel vm = mVm;
            MobileCertEvent event = mEvent;

            // For id 2 the stored birth value and the gender Editable are forwarded together; the
            // gender text comes from the callback argument, not from the gender LiveData.
            if (event != null && vm != null) {
                LiveData<MobileCertViewModel.UiState> vmUiState = vm.getUiState();
                if (vmUiState != null) {
                    MobileCertViewModel.UiState vmUiStateValue = vmUiState.getValue();
                    if (vmUiStateValue != null) {
                        MutableLiveData<String> vmUiStateBirth = vmUiStateValue.getBirth();
                        if (vmUiStateBirth != null) {
                            event.onNextStepGender(vmUiStateBirth.getValue(), callbackArg_0);
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.uiState.value.birth
        0x2L: vm.step
        0x4L: vm.uiState.value.gender
        0x8L: vm.uiState.value.validSteps
        0x10L: vm.uiState
        0x20L: vm
        0x40L: event
        0x80L: all
        0x100L: vm.step.value != BIRTHDAY
        0x200L: vm.step.value == BIRTHDAY
    */
}
