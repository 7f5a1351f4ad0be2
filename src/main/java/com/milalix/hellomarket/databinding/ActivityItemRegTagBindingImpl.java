/*
 * Binds the tag-registration screen to its view model and event handler in both directions.
 * Setting vm or event raises a dirty bit and requests a rebind. executeBindings then reads vm.tags
 * and vm.inputTag and observes them as LiveData slots 0 and 1. It pushes the list into
 * recyclerTag, the text into editTag, and the derived state into the add and clear buttons. Typing
 * flows back into vm.inputTag through an inverse listener, and the two click callbacks send clear
 * to the view model and add, with the field's text, to the event. Dirty bits are changed and read
 * under this object's lock.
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

/**
 * Implementing the listener interface lets both button callbacks funnel into
 * _internalCallbackOnClick.
 */
public class ActivityItemRegTagBindingImpl extends ActivityItemRegTagBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions need ids here. Slot 0 is the root, and slots 1 to 4 are
        // btnAdd, editTag, imgEditClear and recyclerTag, found through their layout tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.toolbarTag, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.textConfirm, 7);
        sViewsWithIds.put(R.id.viewToolbarElevation, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTagandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editTag: it reads the text as a String and stores it in
        // vm.inputTag, skipping the write when vm or inputTag is null. The write fires the
        // inputTag observer, which sets bit 0x2 and rebinds the clear and add buttons from the new
        // text.
        @Override
        public void onChange() {
            // Inverse of vm.inputTag.getValue()
            //         is vm.inputTag.
            //         is vm.inputTag.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTag);
            // vm
            com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel vm = mVm;
            // vm.inputTag
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInputTag = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.inputTag != null
            boolean vmInputTagJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInputTag = vm.getInputTag();
                vmInputTagJavaLangObjectNull = (vmInputTag) != (null);
                if (vmInputTagJavaLangObjectNull) {




                    // setValue must run on the main thread, which is where text watcher callbacks
                    // are delivered.
                    vmInputTag.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityItemRegTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityItemRegTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds vm.tags and slot 1 holds vm.inputTag, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.btnAdd.setTag(null);
        this.editTag.setTag(null);
        this.imgEditClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the clear and add branches of _internalCallbackOnClick; these
        // objects are created once and reused on every pass.
        mCallback24 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone installs the listeners and the text watcher. Because the masks 0x17,
                // 0x16 and 0x15 all contain it, a full invalidate also re-reads vm and refreshes
                // every bound view.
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
    public void setVm(@Nullable com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new vm refreshes the list and the text-driven
            // views together; notifyPropertyChanged then tells any observers of this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.milalix.hellomarket.ui.item.registration.ItemRegTagEvent event) {
        this.mEvent = event;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because event is read only at click time;
            // setting it alone leads to a pass that updates nothing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm and BR.event; any other id is ignored, and an object of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.milalix.hellomarket.ui.item.registration.ItemRegTagEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateLiveDataRegistration calls in executeBindings; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTags((com.milalix.hellomarket.utils.ui.ListLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputTag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTags(com.milalix.hellomarket.utils.ui.ListLiveData<java.lang.String> Vm, int fieldId) {
        // Any new value of vm.tags arrives as BR._all and sets 0x1, which is inside the 0x15 mask
        // that refreshes recyclerTag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputTag(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // 0x2 falls inside 0x16, so new text refreshes editTag and both button states.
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
        // Copying and clearing the flags under the lock means that changes made while views update
        // set fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.tags
        com.milalix.hellomarket.utils.ui.ListLiveData<java.lang.String> vmTags = null;
        // vm
        com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel vm = mVm;
        // vm.inputTag
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputTag = null;
        // vm.inputTag.getValue()
        java.lang.String vmInputTagGetValue = null;
        // vm.tags.getValue()
        java.util.List<java.lang.String> vmTagsGetValue = null;
        // vm.inputTag.getValue().isEmpty()
        boolean vmInputTagGetValueIsEmpty = false;
        // !vm.inputTag.getValue().isEmpty()
        boolean vmInputTagGetValueIsEmptyConditionNotVmInput = false;
        // vm.inputTag != null
        boolean vmInputTagJavaLangObjectNull = false;
        // vm.tags != null
        boolean vmTagsJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.inputTag.getValue() != null
        boolean vmInputTagGetValueJavaLangObjectNull = false;

        // 0x17 joins every bit that needs vm read: tags, inputTag, vm and the full-invalidate bit.
        if ((dirtyFlags & 0x17L) != 0) {



                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
            if ((dirtyFlags & 0x15L) != 0) {


                if (vmJavaLangObjectNull) {




                    // read vm.tags
                    vmTags = vm.getTags();
                }
                // Registering even a null vmTags drops the previous observation, so after vm is
                // cleared or swapped, the old list no longer drives this view.
                updateLiveDataRegistration(0, vmTags);

                    // read vm.tags != null
                    vmTagsJavaLangObjectNull = (vmTags) != (null);
                if (vmTagsJavaLangObjectNull) {




                    // read vm.tags.getValue()
                    vmTagsGetValue = vmTags.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                if (vmJavaLangObjectNull) {




                    // read vm.inputTag
                    vmInputTag = vm.getInputTag();
                }
                // The same applies to inputTag in slot 1; a null vm or inputTag leaves the text
                // null.
                updateLiveDataRegistration(1, vmInputTag);

                    // read vm.inputTag != null
                    vmInputTagJavaLangObjectNull = (vmInputTag) != (null);
                if (vmInputTagJavaLangObjectNull) {




                    // read vm.inputTag.getValue()
                    vmInputTagGetValue = vmInputTag.getValue();
                }


                // read vm.inputTag.getValue() != null
                vmInputTagGetValueJavaLangObjectNull = (vmInputTagGetValue) != (null);
                // Decides the add and clear state. For example, the text "" gives isEmpty true, so
                // add is disabled and clear is hidden, while "ab" gives false, which enables add
                // and shows clear.
                if (vmInputTagGetValueJavaLangObjectNull) {




                    // read vm.inputTag.getValue().isEmpty()
                    vmInputTagGetValueIsEmpty = vmInputTagGetValue.isEmpty();
                }


                // read !vm.inputTag.getValue().isEmpty()
                vmInputTagGetValueIsEmptyConditionNotVmInput = !vmInputTagGetValueIsEmpty;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnAdd.setEnabled(vmInputTagGetValueIsEmptyConditionNotVmInput);
            // The library's setText skips text equal to what is already shown, so the value just
            // written back by the inverse listener does not reset editTag or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTag, vmInputTagGetValue);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.imgEditClear, vmInputTagGetValueIsEmptyConditionNotVmInput);
        }
        // Runs only on a full invalidate, including the first pass queued by the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAdd.setOnClickListener(mCallback24);
            // Only the attribute-changed hook is supplied, and it feeds the inverse listener; the
            // before, on and after callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTagandroidTextAttrChanged);
            this.imgEditClear.setOnClickListener(mCallback23);
        }
        // A null vm or tag list passes null to bindListData.
        if ((dirtyFlags & 0x15L) != 0) {

            com.milalix.hellomarket.utils.ui.binding.RecyclerBindingAdapter.bindListData(this.recyclerTag, vmTagsGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from imgEditClear's callback and source 2 from btnAdd's, per the
        // listeners set in executeBindings.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Without a vm, the clear click does nothing.
                    vm.clearInputTag();
                }
                break;
            }
            case 2: {
                // editTag.getText()
                android.text.Editable editTagGetText = null;
                // editTag.getText().toString()
                java.lang.String editTagGetTextToString = null;
                // editTag.getText() != null
                boolean editTagGetTextJavaLangObjectNull = false;
                // event
                com.milalix.hellomarket.ui.item.registration.ItemRegTagEvent event = mEvent;
                // editTag != null
                boolean editTagJavaLangObjectNull = false;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // editTag.getText().toString() != null
                boolean editTagGetTextToStringJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                // The tag sent is the text currently in editTag, not vm.inputTag; for example, a
                // field showing "shoes" calls event.onClickAdd("shoes"). A null event makes the
                // click do nothing.
                if (eventJavaLangObjectNull) {




                    editTagJavaLangObjectNull = (editTag) != (null);
                    if (editTagJavaLangObjectNull) {




                        editTagGetText = editTag.getText();

                        // read editTag.getText() != null
                        editTagGetTextJavaLangObjectNull = (editTagGetText) != (null);
                        if (editTagGetTextJavaLangObjectNull) {

                            editTagGetTextToString = editTagGetText.toString();
                        }
                    }

                        // read editTag.getText().toString() != null
                        editTagGetTextToStringJavaLangObjectNull = (editTagGetTextToString) != (null);
                    if (editTagGetTextToStringJavaLangObjectNull) {




                        event.onClickAdd(editTagGetTextToString);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tags
        flag 1 (0x2L): vm.inputTag
        flag 2 (0x4L): vm
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
