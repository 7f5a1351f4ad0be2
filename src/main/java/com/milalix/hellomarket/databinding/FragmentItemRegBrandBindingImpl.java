/*
 * Connects the brand search screen to an ItemRegBrandViewModel. editBrand shows vm.keyword and
 * writes edits back to it, imgEditBrandClear is shown only when the keyword is not empty, and
 * clicks on that button call vm.clearKeyword. The dirty flags are 0x1 for a keyword LiveData
 * change, 0x2 for a new vm and 0x4 for a full invalidate. executeBindings re-reads the keyword
 * when any of the three is set, and installs the listeners only on 0x4.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

public class FragmentItemRegBrandBindingImpl extends FragmentItemRegBrandBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no child bindings exist.
        sIncludes = null;
        // Views without tags go to slots 3 and 4. Slots 0 to 2, which hold the swipe refresh root,
        // editBrand and the clear button, come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 3);
        sViewsWithIds.put(R.id.itemBrandRecyclerView, 4);
    }
    /**
     * Runs after editBrand's text changes and pushes the text into vm.keyword through setValue. It
     * does nothing when vm or keyword is null.
     */
    private InverseBindingListener editBrandandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keyword
            //         is vm.keyword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editBrand);
            // localize variables for thread safety
            // vm.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();

                if ((vmKeyword) != (null)) {


                    vmKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set at first, and invalidateAll in the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners for the handlers
    @Nullable
    private final android.view.View.OnClickListener clearKeywordListener;

    public FragmentItemRegBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentItemRegBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.editBrand.setTag(null);
        this.imgEditBrandClear.setTag(null);
        this.layoutSwipeRefresh.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick. With only one click handler in
        // this layout, that id is not checked.
        this.clearKeywordListener = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind flag 0x4 is inside the 0x7 mask and is the only bit that triggers
                // listener installation.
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
    public void setVm(@Nullable com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x2 makes executeBindings read the keyword LiveData of the new model and
            // move the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false without storing anything.
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.keyword LiveData registered in executeBindings.
                return onChangeVmKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeyword, int fieldId) {
        // Only a whole-value change (fieldId 0) marks 0x1. Other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so later changes queue a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel vm = mVm;
        java.lang.String vmKeywordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmKeyword = null;
        // Starts false, so when the keyword or its value is null the clear button is made visible.
        boolean vmKeywordGetValueIsEmpty = false;

        // 0x7 covers all three flags, so every rebind re-reads the keyword.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.keyword
                        vmKeyword = vm.getKeyword();
                    }
            // Observes keyword as local field 0, and drops the observation when keyword is null,
            // for example when vm is null.
            updateLiveDataRegistration(0, vmKeyword);


            if (vmKeyword != null) {
                // read vm.keyword.value
                vmKeywordGetValue = vmKeyword.getValue();
            }

            // For example, a value of "" gives isEmpty true and hides the button, "Nike" gives
            // false and shows it, and a null value keeps false and shows it.
            if (vmKeywordGetValue != null) {
                    // read isEmpty(vm.keyword.value)
                    vmKeywordGetValueIsEmpty = vmKeywordGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBrand, vmKeywordGetValue);
            // The visibility passed in is the negation of the empty check computed above.
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.imgEditBrandClear, !vmKeywordGetValueIsEmpty);
        }
        // Listeners are attached only on a full invalidate. A new vm reuses them because they read
        // mVm at the time they run.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBrandandroidTextAttrChanged);
            // This listener was created in the constructor and forwards clicks to
            // _internalCallbackOnClick.
            this.imgEditBrandClear.setOnClickListener(this.clearKeywordListener);
        }
    }
    /**
     * Handles clicks from clearKeywordListener. It ignores sourceId and the clicked view, reads
     * mVm at click time, and does nothing if vm is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clearKeyword();
        }
    }
}
