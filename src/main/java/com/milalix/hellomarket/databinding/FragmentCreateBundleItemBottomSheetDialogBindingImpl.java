/*
 * Binds the bundle-item bottom sheet's views to a CreateBundleItemBottomSheetDialogViewModel in
 * both directions. executeBindings copies the title, price, delivery-fee and final-price LiveData
 * strings into four text views. It shows each clear button only while its field is non-empty and
 * focused. Four InverseBindingListener fields write changed text back into the same LiveData.
 * setVm, invalidateAll and onFieldChange record pending work as bits in mDirtyFlags under the
 * object lock, and executeBindings takes and clears those bits in one step before choosing which
 * views to update. Clear-button clicks reach _internalCallbackOnClick, which calls the matching
 * view-model clear method.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.R;

/**
 * Implements the Listener interface so the three click-listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their id.
 */
public class FragmentCreateBundleItemBottomSheetDialogBindingImpl extends FragmentCreateBundleItemBottomSheetDialogBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at fixed slots 8 to 17 of the bindings array. Slots 0 to 7 are
        // not listed here; they hold the root, the three edit texts, the three clear buttons and
        // the final-price text. Their tags are cleared in the constructor once they are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.textItemTitle, 10);
        sViewsWithIds.put(R.id.textBundlePrice, 11);
        sViewsWithIds.put(R.id.textDeliveryFee, 12);
        sViewsWithIds.put(R.id.viewDivider, 13);
        sViewsWithIds.put(R.id.textFinalPriceTitle, 14);
        sViewsWithIds.put(R.id.guidelineStart, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.btnComplete, 17);
    }
    /**
     * Click listeners for the three clear buttons. They are created once in the constructor and
     * attached only in a pass where bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editBundlePriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when editBundlePrice's text changes: it reads the current text as a String and
        // stores it in vm.priceWithComma. If no view model is set yet, or its priceWithComma is
        // null, the text is not stored and only the view keeps it.
        @Override
        public void onChange() {
            // Inverse of vm.priceWithComma
            //         is vm.priceWithComma.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBundlePrice);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm = mVm;
            // vm.priceWithComma != null
            boolean vmPriceWithCommaJavaLangObjectNull = false;
            // vm.priceWithComma
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPriceWithComma = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPriceWithComma = vm.getPriceWithComma();

                vmPriceWithCommaJavaLangObjectNull = (vmPriceWithComma) != (null);
                if (vmPriceWithCommaJavaLangObjectNull) {




                    // setValue reaches this binding's own observer on slot 2, which sets bit 0x4
                    // and schedules a pass. That pass calls setText with the same string, and
                    // TextViewBindingAdapter.setText leaves the view alone when the content is
                    // unchanged, so the edit text is not rewritten mid-typing.
                    vmPriceWithComma.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editDeliveryFeeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editDeliveryFee and vm.deliveryFeeWithComma; the write comes back
        // through slot 3 as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.deliveryFeeWithComma
            //         is vm.deliveryFeeWithComma.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDeliveryFee);
            // localize variables for thread safety
            // vm
            com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm = mVm;
            // vm.deliveryFeeWithComma != null
            boolean vmDeliveryFeeWithCommaJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.deliveryFeeWithComma
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryFeeWithComma = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeliveryFeeWithComma = vm.getDeliveryFeeWithComma();

                vmDeliveryFeeWithCommaJavaLangObjectNull = (vmDeliveryFeeWithComma) != (null);
                if (vmDeliveryFeeWithCommaJavaLangObjectNull) {




                    vmDeliveryFeeWithComma.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editItemTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editItemTitle and vm.itemTitle; the write comes back through slot 5 as
        // bit 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.itemTitle
            //         is vm.itemTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editItemTitle);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.itemTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> vmItemTitle = null;
            // vm
            com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm = mVm;
            // vm.itemTitle != null
            boolean vmItemTitleJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmItemTitle = vm.getItemTitle();

                vmItemTitleJavaLangObjectNull = (vmItemTitle) != (null);
                if (vmItemTitleJavaLangObjectNull) {




                    vmItemTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textFinalPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This one watches textFinalPrice, a plain text view. Whenever executeBindings sets the
        // final price there, the watcher fires and writes that same string back into
        // vm.finalPriceWithComma. The resulting bit 0x2 pass finds the text unchanged and does not
        // touch the view again.
        @Override
        public void onChange() {
            // Inverse of vm.finalPriceWithComma
            //         is vm.finalPriceWithComma.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textFinalPrice);
            // localize variables for thread safety
            // vm.finalPriceWithComma
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFinalPriceWithComma = null;
            // vm.finalPriceWithComma != null
            boolean vmFinalPriceWithCommaJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFinalPriceWithComma = vm.getFinalPriceWithComma();

                vmFinalPriceWithCommaJavaLangObjectNull = (vmFinalPriceWithComma) != (null);
                if (vmFinalPriceWithCommaJavaLangObjectNull) {




                    vmFinalPriceWithComma.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCreateBundleItemBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 18-entry array, indexes 0 to 17, matching the highest id
        // slot above. It then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBundleItemBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observation slots, numbered 0 to 6 in onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type found at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clears the tags by which these views were found, so they no longer hold binding markers.
        // setRootTag then associates this binding with the root view.
        this.editBundlePrice.setTag(null);
        this.editDeliveryFee.setTag(null);
        this.editItemTitle.setTag(null);
        this.imgEditClearBundlePrice.setTag(null);
        this.imgEditClearDeliveryFee.setTag(null);
        this.imgEditClearItemTitle.setTag(null);
        this.layoutRoot.setTag(null);
        this.textFinalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on: 1 clears
        // the title, 2 the price and 3 the delivery fee. The field numbers follow a different
        // order; mCallback62 carries id 3.
        mCallback60 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x100, so the first pass reads every value and also installs the text watchers
        // and click listeners. No setVm pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask in executeBindings, so on
                // its own it forces a full pass that covers any bits already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: right after construction, and after any view-model or
            // LiveData change that has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of another type for id 9 throws ClassCastException in the cast.
        boolean variableSet = true;
        // 9 is the binding id of the "vm" variable
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every value mask in executeBindings but not in the 0x100 listener block.
            // A new view model therefore refreshes all texts and clear-button visibility and
            // re-points the LiveData slots, while the existing watchers and click listeners stay.
            // Those listeners read mVm when they fire, so they act on the new view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each case sets that slot's bit (slot n sets bit 1 << n). Returning true lets the
        // base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsItemTitleEditTextFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFinalPriceWithComma((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPriceWithComma((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDeliveryFeeWithComma((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsDeliveryFeeEditTextFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmItemTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsBundlePriceEditTextFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsItemTitleEditTextFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsItemTitleEditTextFocused, int fieldId) {
        // Only fieldId 0 marks the slot dirty, and every handler below applies the same test; any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinalPriceWithComma(androidx.lifecycle.MutableLiveData<java.lang.String> VmFinalPriceWithComma, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceWithComma(androidx.lifecycle.MutableLiveData<java.lang.String> VmPriceWithComma, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryFeeWithComma(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeliveryFeeWithComma, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeliveryFeeEditTextFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDeliveryFeeEditTextFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBundlePriceEditTextFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBundlePriceEditTextFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. A change arriving while this pass
            // runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFinalPriceWithCommaGet = null;
        com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm = mVm;
        java.lang.String vmPriceWithCommaGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPriceWithComma = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBundlePriceEditTextFocused = null;
        boolean vmItemTitleGetIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFinalPriceWithComma = null;
        java.lang.String vmDeliveryFeeWithCommaGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsItemTitleEditTextFocused = null;
        boolean vmDeliveryFeeWithCommaGetIsEmpty = false;
        boolean vmDeliveryFeeWithCommaGetIsEmpty1 = false;
        boolean vmPriceWithCommaGetIsEmpty1 = false;
        java.lang.String vmItemTitleGet = null;
        boolean vmIsDeliveryFeeEditTextFocusedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeliveryFeeWithComma = null;
        boolean vmIsBundlePriceEditTextFocusedGet = false;
        boolean vmPriceWithCommaGetIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDeliveryFeeEditTextFocused = null;
        boolean vmIsItemTitleEditTextFocusedGet = false;
        boolean vmItemTitleGetIsEmpty1 = false;
        boolean vmItemTitleClearVisible = false;
        boolean vmDeliveryFeeClearVisible = false;
        boolean vmPriceClearVisible = false;


        // 0x1ff covers bits 0 to 8, all the inputs. The derived bits 0x200 to 0x4000 are set only
        // on the local copy below, never in mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x182 means the final-price LiveData (0x2), a new view model (0x80) or a full pass
            // (0x100).
            if ((dirtyFlags & 0x182L) != 0) {

                    // read vm.finalPriceWithComma
                    if (vm != null) {
                        // read vm.finalPriceWithComma
                        vmFinalPriceWithComma = vm.getFinalPriceWithComma();
                    }
                    // Points slot 1 at the current LiveData so its later setValue calls reach
                    // onFieldChange. With no view model the argument is null, and the slot is left
                    // with no source.
                    updateLiveDataRegistration(1, vmFinalPriceWithComma);


                    if (vmFinalPriceWithComma != null) {
                        // read vm.finalPriceWithComma.getValue()
                        vmFinalPriceWithCommaGet = vmFinalPriceWithComma.getValue();
                    }
            }
            // 0x1c4 also includes the bundle-price focus bit 0x40, because the clear button's
            // visibility depends on focus. The price string is therefore re-read even when only
            // focus changed.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    // read vm.priceWithComma
                    if (vm != null) {
                        // read vm.priceWithComma
                        vmPriceWithComma = vm.getPriceWithComma();
                    }
                    updateLiveDataRegistration(2, vmPriceWithComma);


                    if (vmPriceWithComma != null) {
                        // read vm.priceWithComma.getValue()
                        vmPriceWithCommaGet = vmPriceWithComma.getValue();
                    }


                // A null string leaves isEmpty false, so null counts as non-empty here and focus
                // alone then decides visibility. The delivery-fee and title blocks behave the same
                // way.
                if (vmPriceWithCommaGet != null) {
                    // read (vm.priceWithComma.getValue()).isEmpty()
                    vmPriceWithCommaGetIsEmpty = vmPriceWithCommaGet.isEmpty();
                }


                    // read !((vm.priceWithComma.getValue()).isEmpty())
                    vmPriceWithCommaGetIsEmpty1 = !vmPriceWithCommaGetIsEmpty;
                // Records the result as 0x400 when non-empty or 0x200 when empty, on the local
                // copy only. 0x400 is what lets the focus LiveData be read below. Example: a price
                // of "12,000" sets 0x400 and focus is read, while "" sets 0x200 and the focus slot
                // is skipped.
                if (vmPriceWithCommaGetIsEmpty1) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // 0x198 means delivery-fee text 0x8, its focus 0x10, a new view model or a full pass.
            // A non-empty value sets 0x1000 and an empty one sets 0x800.
            if ((dirtyFlags & 0x198L) != 0) {

                    // read vm.deliveryFeeWithComma
                    if (vm != null) {
                        // read vm.deliveryFeeWithComma
                        vmDeliveryFeeWithComma = vm.getDeliveryFeeWithComma();
                    }
                    updateLiveDataRegistration(3, vmDeliveryFeeWithComma);


                    if (vmDeliveryFeeWithComma != null) {
                        // read vm.deliveryFeeWithComma.getValue()
                        vmDeliveryFeeWithCommaGet = vmDeliveryFeeWithComma.getValue();
                    }


                if (vmDeliveryFeeWithCommaGet != null) {
                    // read (vm.deliveryFeeWithComma.getValue()).isEmpty()
                    vmDeliveryFeeWithCommaGetIsEmpty = vmDeliveryFeeWithCommaGet.isEmpty();
                }


                    // read !((vm.deliveryFeeWithComma.getValue()).isEmpty())
                    vmDeliveryFeeWithCommaGetIsEmpty1 = !vmDeliveryFeeWithCommaGetIsEmpty;
                if (vmDeliveryFeeWithCommaGetIsEmpty1) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // 0x1a1 means item-title text 0x20, its focus 0x1, a new view model or a full pass. A
            // non-empty value sets 0x4000 and an empty one sets 0x2000.
            if ((dirtyFlags & 0x1a1L) != 0) {

                    // read vm.itemTitle
                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.getItemTitle();
                    }
                    updateLiveDataRegistration(5, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.getValue()
                        vmItemTitleGet = vmItemTitle.getValue();
                    }


                if (vmItemTitleGet != null) {
                    // read (vm.itemTitle.getValue()).isEmpty()
                    vmItemTitleGetIsEmpty = vmItemTitleGet.isEmpty();
                }


                    // read !((vm.itemTitle.getValue()).isEmpty())
                    vmItemTitleGetIsEmpty1 = !vmItemTitleGetIsEmpty;
                if (vmItemTitleGetIsEmpty1) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // Each focus LiveData is observed and read only in a pass where its field is non-empty;
        // otherwise its value stays false. Title visibility is then non-empty AND focused,
        // computed only when a 0x1a1 bit is dirty, and applied under that same mask. Example:
        // "Shoes" while focused shows the button; "Shoes" unfocused, or "", hides it.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read vm.isItemTitleEditTextFocused
                if (vm != null) {
                    // read vm.isItemTitleEditTextFocused
                    vmIsItemTitleEditTextFocused = vm.isItemTitleEditTextFocused();
                }
                // Registers slot 0. The value read next goes through safeUnbox, so a missing
                // LiveData or a null Boolean counts as not focused.
                updateLiveDataRegistration(0, vmIsItemTitleEditTextFocused);


                // read safeUnbox(vm.isItemTitleEditTextFocused.getValue())
                vmIsItemTitleEditTextFocusedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsItemTitleEditTextFocused != null ? vmIsItemTitleEditTextFocused.getValue() : null);
        }
        // Same read for delivery-fee focus on slot 4, reached only when 0x1000 marks its text as
        // non-empty.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read vm.isDeliveryFeeEditTextFocused
                if (vm != null) {
                    // read vm.isDeliveryFeeEditTextFocused
                    vmIsDeliveryFeeEditTextFocused = vm.isDeliveryFeeEditTextFocused();
                }
                updateLiveDataRegistration(4, vmIsDeliveryFeeEditTextFocused);


                // read safeUnbox(vm.isDeliveryFeeEditTextFocused.getValue())
                vmIsDeliveryFeeEditTextFocusedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDeliveryFeeEditTextFocused != null ? vmIsDeliveryFeeEditTextFocused.getValue() : null);
        }
        // Same read for bundle-price focus on slot 6, reached only when 0x400 marks the price as
        // non-empty.
        if ((dirtyFlags & 0x400L) != 0) {

                // read vm.isBundlePriceEditTextFocused
                if (vm != null) {
                    // read vm.isBundlePriceEditTextFocused
                    vmIsBundlePriceEditTextFocused = vm.isBundlePriceEditTextFocused();
                }
                updateLiveDataRegistration(6, vmIsBundlePriceEditTextFocused);


                // read safeUnbox(vm.isBundlePriceEditTextFocused.getValue())
                vmIsBundlePriceEditTextFocusedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBundlePriceEditTextFocused != null ? vmIsBundlePriceEditTextFocused.getValue() : null);
        }

        // read !((vm.itemTitle.getValue()).isEmpty()) ? safeUnbox(vm.isItemTitleEditTextFocused.getValue()) : false
        vmItemTitleClearVisible = (((dirtyFlags & 0x1a1L) != 0))
            ? ( ((vmItemTitleGetIsEmpty1)) ? (vmIsItemTitleEditTextFocusedGet) : (false) )
            : false;
        // read !((vm.deliveryFeeWithComma.getValue()).isEmpty()) ? safeUnbox(vm.isDeliveryFeeEditTextFocused.getValue()) : false
        vmDeliveryFeeClearVisible = (((dirtyFlags & 0x198L) != 0))
            ? ( ((vmDeliveryFeeWithCommaGetIsEmpty1)) ? (vmIsDeliveryFeeEditTextFocusedGet) : (false) )
            : false;
        // read !((vm.priceWithComma.getValue()).isEmpty()) ? safeUnbox(vm.isBundlePriceEditTextFocused.getValue()) : false
        vmPriceClearVisible = (((dirtyFlags & 0x1c4L) != 0))
            ? ( ((vmPriceWithCommaGetIsEmpty1)) ? (vmIsBundlePriceEditTextFocusedGet) : (false) )
            : false;

        // 0x184 leaves out the focus bit 0x40, so a focus change alone does not rewrite the price
        // text.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBundlePrice, vmPriceWithCommaGet);
        }
        // Runs only on a full pass (0x100). Each two-way watcher is installed here with null
        // before, on and after callbacks, so only its InverseBindingListener fires.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBundlePrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBundlePriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDeliveryFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDeliveryFeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editItemTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editItemTitleandroidTextAttrChanged);
            this.imgEditClearBundlePrice.setOnClickListener(mCallback61);
            this.imgEditClearDeliveryFee.setOnClickListener(mCallback62);
            this.imgEditClearItemTitle.setOnClickListener(mCallback60);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFinalPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textFinalPriceandroidTextAttrChanged);
        }
        // 0x188 means delivery-fee text, a new view model or a full pass; like the price, it
        // leaves out the focus bit.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDeliveryFee, vmDeliveryFeeWithCommaGet);
        }
        // 0x1a0 means title text, a new view model or a full pass; a title focus change (0x1)
        // alone leaves the text untouched.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editItemTitle, vmItemTitleGet);
        }
        // Example: focusing a non-empty editBundlePrice sets only 0x40. The 0x1c4 block re-reads
        // the price, sets 0x400 and reads focus true, so true is passed here while the 0x184
        // setText above is skipped.
        if ((dirtyFlags & 0x1c4L) != 0) {

            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.imgEditClearBundlePrice, vmPriceClearVisible);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.imgEditClearDeliveryFee, vmDeliveryFeeClearVisible);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.imgEditClearItemTitle, vmItemTitleClearVisible);
        }
        // textFinalPrice gets the final-price string whenever its LiveData, the view model or a
        // full pass is dirty. This field has no focus input or clear button.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFinalPrice, vmFinalPriceWithCommaGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm = mVm;
        // vm
        com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm_2 = mVm;
        // vm
        com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm_3_1 = mVm;

        // Each case reads mVm at click time, so a view model set after the listeners were attached
        // is still used. With a null view model the click is ignored, and an id other than 1, 2 or
        // 3 does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clearTitle();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm_2) != (null);
                if (vmJavaLangObjectNull) {




                    vm_2.clearPrice();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm_3_1) != (null);
                if (vmJavaLangObjectNull) {




                    vm_3_1.clearDeliverFee();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isItemTitleEditTextFocused
        flag 1 (0x2L): vm.finalPriceWithComma
        flag 2 (0x4L): vm.priceWithComma
        flag 3 (0x8L): vm.deliveryFeeWithComma
        flag 4 (0x10L): vm.isDeliveryFeeEditTextFocused
        flag 5 (0x20L): vm.itemTitle
        flag 6 (0x40L): vm.isBundlePriceEditTextFocused
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): !(vm.priceWithComma.getValue()).isEmpty is false
        flag 10 (0x400L): !(vm.priceWithComma.getValue()).isEmpty is true
        flag 11 (0x800L): !(vm.deliveryFeeWithComma.getValue()).isEmpty is false
        flag 12 (0x1000L): !(vm.deliveryFeeWithComma.getValue()).isEmpty is true
        flag 13 (0x2000L): !(vm.itemTitle.getValue()).isEmpty is false
        flag 14 (0x4000L): !(vm.itemTitle.getValue()).isEmpty is true
    flag mapping end*/
}
