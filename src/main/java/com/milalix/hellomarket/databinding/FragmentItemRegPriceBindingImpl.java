/*
 * Keeps the price entry views in step with the view model in both directions: executeBindings
 * copies priceWithComma into the edit field and priceWithKorean into the Korean price text, while
 * a text watcher writes each edit back into priceWithComma. Pending work is a bit set in
 * mDirtyFlags, raised by setVm, invalidateAll and the LiveData change callbacks, then copied and
 * cleared by executeBindings so that only the affected views are rewritten. The clear button's
 * click goes through mCallback11 to _internalCallbackOnClick, which asks the view model to clear
 * the price.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.generated.callback.OnClickListener;
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter;

public class FragmentItemRegPriceBindingImpl extends FragmentItemRegPriceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed in slots 4 to 6; slots 0 to
        // 3 hold the root, the edit field, the clear button and the Korean price text, mapped
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textPriceLabel, 4);
        sViewsWithIds.put(R.id.textPriceCurrency, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editPrice once executeBindings has installed the watcher; it
        // reads the current text and stores it only when both the view model and its
        // priceWithComma exist, otherwise the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.priceWithComma.value
            //         is vm.priceWithComma.setValue((java.lang.String) value)
            java.lang.String vmPriceWithCommaValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPrice);
            // vm
            com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceWithComma
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPriceWithComma = null;
            // vm.priceWithComma != null
            boolean vmPriceWithCommaJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmPriceWithComma = vm.getPriceWithComma();

                vmPriceWithCommaJavaLangObjectNull = (vmPriceWithComma) != (null);
                if (vmPriceWithCommaJavaLangObjectNull) {
                    // Setting the LiveData fires onChangeVmPriceWithComma and a rebind that writes
                    // the same text back into editPrice; TextViewBindingAdapter.setText skips text
                    // equal to what is shown, which stops this from looping.
                    vmPriceWithComma.setValue(((java.lang.String) vmPriceWithCommaValue));
                }
            }
        }
    };

    /**
     * Bits: 0x1 priceWithComma changed, 0x2 priceWithKorean changed, 0x4 a new view model, 0x10
     * full invalidation; -1 keeps everything pending until the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentItemRegPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views, matching the highest index 6 used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemRegPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observer slots used by updateLiveDataRegistration, 0 for priceWithComma
        // and 1 for priceWithKorean; the casts follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.milalix.hellomarket.ui.component.text.FormatEditTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.editPrice.setTag(null);
        this.imgEditClear.setTag(null);
        this.layoutRoot.setTag(null);
        this.textKoreanPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Must come after mCallback11 is created, because the first executeBindings attaches it to
        // the clear button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested in executeBindings (0x17, 0x15, 0x16 and
                // 0x10), so the next pass reads both LiveData values and installs the watcher and
                // the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than vm or event returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.milalix.hellomarket.ui.item.registration.ItemRegPriceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 passes both 0x15 and 0x16, so both LiveData are re-read and their observer
            // registrations move to the new view model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.milalix.hellomarket.ui.item.registration.ItemRegPriceFragment Event) {
        // Only stored: no dirty bit is set and no rebind is requested, so setting it changes
        // nothing on screen.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPriceWithComma((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPriceWithKorean((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPriceWithComma(androidx.lifecycle.MutableLiveData<java.lang.String> VmPriceWithComma, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true lets the
        // parent schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceWithKorean(androidx.lifecycle.MutableLiveData<java.lang.String> VmPriceWithKorean, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPriceWithComma = null;
        java.lang.String vmPriceWithCommaGetValue = null;
        boolean vmPriceWithCommaIsEmpty = false;
        boolean vmPriceWithCommaNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPriceWithKorean = null;
        java.lang.String vmPriceWithKoreanGetValue = null;

        // Example: after setVm alone the flags are 0x4, which passes 0x17, 0x15 and 0x16, so both
        // values are read; after only priceWithKorean changes they are 0x2, so 0x15 fails and only
        // the Korean text is rewritten.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.priceWithComma
                    vmPriceWithComma = vm.getPriceWithComma();
                }
                // Registering null when there is no view model drops the observer on any LiveData
                // held earlier in slot 0.
                updateLiveDataRegistration(0, vmPriceWithComma);
                if (vmPriceWithComma != null) {
                    // read vm.priceWithComma.value
                    vmPriceWithCommaGetValue = vmPriceWithComma.getValue();
                }
                if (vmPriceWithCommaGetValue != null) {
                    // read vm.priceWithComma.value.isEmpty()
                    vmPriceWithCommaIsEmpty = vmPriceWithCommaGetValue.isEmpty();
                }
                // a null value counts as not empty, so the clear button stays visible
                vmPriceWithCommaNotEmpty = !vmPriceWithCommaIsEmpty;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.priceWithKorean
                    vmPriceWithKorean = vm.getPriceWithKorean();
                }
                updateLiveDataRegistration(1, vmPriceWithKorean);
                if (vmPriceWithKorean != null) {
                    // read vm.priceWithKorean.value
                    vmPriceWithKoreanGetValue = vmPriceWithKorean.getValue();
                }
            }
        }
        // Without a view model the edit text is set to null and, because notEmpty stays true, the
        // clear button remains visible.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPrice, vmPriceWithCommaGetValue);
            ViewBindingAdapter.visible(this.imgEditClear, vmPriceWithCommaNotEmpty);
        }
        // Only a full invalidation, from the constructor or invalidateAll, installs the text
        // watcher and click listener; setVm alone does not reinstall them.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPriceandroidTextAttrChanged);
            this.imgEditClear.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textKoreanPrice, vmPriceWithKoreanGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // sourceId goes unchecked because the clear button's callback, created with id 1, is
            // the only one; with no view model the click does nothing.
            vm.clearPrice();
        }
    }
}
