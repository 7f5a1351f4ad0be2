/*
 * Binds the search-condition bottom sheet to a SearchConditionViewModel held in mVm. Five
 * MutableStateFlow properties of vm drive four used-type checkboxes, the free-delivery selection,
 * the two price fields and the visibility of the brand list and its hint. Clicks and typed prices
 * flow back into vm. Each flow change or setVm call sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits and refreshes only the views whose
 * bits were set. Click listeners carry a source id that _internalCallbackOnClick maps to a vm
 * call, and two inverse text listeners copy typed text into vm.maxPrice and vm.minPrice.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.UsedType;

/**
 * Implements the callback Listener so that every click listener built in the constructor routes
 * back to _internalCallbackOnClick with its own source id.
 */
public class FragmentSearchConditionBottomSheetDialogBindingImpl extends FragmentSearchConditionBottomSheetDialogBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no expression its slot in the bindings array, slots
        // 10 to 27. Slots 0 to 9 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.textBrandLabel, 13);
        sViewsWithIds.put(R.id.layoutSelectBrand, 14);
        sViewsWithIds.put(R.id.textSelectBrand, 15);
        sViewsWithIds.put(R.id.textTitleUsedTypeLabel, 16);
        sViewsWithIds.put(R.id.textDeliveryFeeLabel, 17);
        sViewsWithIds.put(R.id.textPriceLabel, 18);
        sViewsWithIds.put(R.id.layoutPrice, 19);
        sViewsWithIds.put(R.id.textMinPrice, 20);
        sViewsWithIds.put(R.id.textHyphen, 21);
        sViewsWithIds.put(R.id.textMaxPrice, 22);
        sViewsWithIds.put(R.id.layoutBottom, 23);
        sViewsWithIds.put(R.id.layoutInitialize, 24);
        sViewsWithIds.put(R.id.imgRefresh, 25);
        sViewsWithIds.put(R.id.btnInitialize, 26);
        sViewsWithIds.put(R.id.btnApplyFilter, 27);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback12 to mCallback16 carry source ids 1 to 5. They are built once in the constructor
     * and attached only when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private androidx.databinding.InverseBindingListener editMaxPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editMaxPrice and writes the current text into vm.maxPrice.
        // If vm or its maxPrice flow is null, the edit is dropped and nothing else is updated.
        @Override
        public void onChange() {
            // Inverse of vm.maxPrice.value
            //         is vm.getMaxPrice().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMaxPrice);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel vm = mVm;
            // vm.maxPrice
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmMaxPrice = null;
            // vm.maxPrice != null
            boolean vmMaxPriceJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMaxPrice = vm.getMaxPrice();

                vmMaxPriceJavaLangObjectNull = (vmMaxPrice) != (null);
                if (vmMaxPriceJavaLangObjectNull) {


                    // If the flow is registered, this emission reaches onChangeVmMaxPrice, sets
                    // bit 0x4 and schedules a rebind that writes the same text back into
                    // editMaxPrice.
                    vmMaxPrice.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editMinPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the max-price listener: text typed into editMinPrice goes into vm.minPrice. It
        // is dropped when vm or the flow is null.
        @Override
        public void onChange() {
            // Inverse of vm.minPrice.value
            //         is vm.getMinPrice().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMinPrice);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.minPrice
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmMinPrice = null;
            // vm.minPrice != null
            boolean vmMinPriceJavaLangObjectNull = false;
            // vm
            com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMinPrice = vm.getMinPrice();

                vmMinPriceJavaLangObjectNull = (vmMinPrice) != (null);
                if (vmMinPriceJavaLangObjectNull) {


                    // If the flow is registered, the emission sets bit 0x8 through
                    // onChangeVmMinPrice, so editMinPrice is rebound with the same text.
                    vmMinPrice.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true at once. The constructor's
     * invalidateAll then narrows the flags to 0x40.
     */
    private long mDirtyFlags = -0x1L;

    /**
     * mapBindings walks root and fills a 28-slot array, placing each view either by its expression
     * slot or by its sViewsWithIds entry.
     */
    public FragmentSearchConditionBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSearchConditionBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, ids 0 to 4 as dispatched in onFieldChange.
        // Each cast takes a view from its slot, in the order of the superclass constructor's
        // parameters, so the slot numbers and this order must stay in step with the layout.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags on the ten views with expressions, slots 0 to 9. setRootTag then links
        // root to this binding.
        this.chkUsedTypeAsNew.setTag(null);
        this.chkUsedTypeNotUsed.setTag(null);
        this.chkUsedTypeSecondhand.setTag(null);
        this.chkUsedTypeSomeflaws.setTag(null);
        this.editMaxPrice.setTag(null);
        this.editMinPrice.setTag(null);
        this.layoutRoot.setTag(null);
        this.recyclerViewSelectedBrand.setTag(null);
        this.textFreeDelivery.setTag(null);
        this.textSelectBrandHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 for NOT_USED, 2 for AS_NEW, 3 for SECONDHAND, 4 for SOME_FLAWS and 5
        // for free delivery. They must match the cases in _internalCallbackOnClick.
        mCallback16 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 3);
        // Comes after the callbacks are built, because the first executeBindings attaches them
        // under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, from construction until executeBindings clears
     * them. The check runs under the same lock as every writer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9, which is vm. Any other id returns false and changes nothing. A
     * value that is not a SearchConditionViewModel fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 9 is the binding id of "vm"
            if (9 == variableId) {
                setVm((com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsedTypes((kotlinx.coroutines.flow.MutableStateFlow<java.util.HashSet<com.milalix.hellomarket.common.constant.enums.item.UsedType>>) object, fieldId);
            case 1 :
                return onChangeVmHasDeliveryFee((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMaxPrice((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMinPrice((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSelectedBrandIds((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0. Any other fieldId returns false and leaves the flags
     * unchanged; the four handlers below follow the same rule.
     */
    private boolean onChangeVmUsedTypes(kotlinx.coroutines.flow.MutableStateFlow<java.util.HashSet<com.milalix.hellomarket.common.constant.enums.item.UsedType>> VmUsedTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the textFreeDelivery selection block.
     */
    private boolean onChangeVmHasDeliveryFee(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmHasDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the editMaxPrice text block.
     */
    private boolean onChangeVmMaxPrice(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmMaxPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the editMinPrice text block.
     */
    private boolean onChangeVmMinPrice(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the visibility of the brand list and its hint.
     */
    private boolean onChangeVmSelectedBrandIds(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmSelectedBrandIds, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives mid-bind then sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeNOT_USED = false;
        java.lang.Boolean vmHasDeliveryFeeValue = null;
        java.lang.String vmSelectedBrandIdsValue = null;
        boolean vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeSECONDHAND = false;
        com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;
        java.lang.String vmMaxPriceGetValue = null;
        boolean vmSelectedBrandIdsValueIsEmpty = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmMaxPrice = null;
        boolean vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeSOME_FLAWS = false;
        int recyclerViewSelectedBrandVisibility = 0;
        java.lang.String vmMinPriceGetValue = null;
        com.milalix.hellomarket.common.constant.enums.item.UsedType usedTypeSOME_FLAWS = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDeliveryFeeValue = false;
        com.milalix.hellomarket.common.constant.enums.item.UsedType usedTypeSECONDHAND = null;
        boolean vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeAS_NEW = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmMinPrice = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmSelectedBrandIds = null;
        com.milalix.hellomarket.common.constant.enums.item.UsedType usedTypeNOT_USED = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmHasDeliveryFee = null;
        int textSelectBrandHintVisibility = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.util.HashSet<com.milalix.hellomarket.common.constant.enums.item.UsedType>> vmUsedTypes = null;
        java.util.HashSet<com.milalix.hellomarket.common.constant.enums.item.UsedType> vmUsedTypesValue = null;
        com.milalix.hellomarket.common.constant.enums.item.UsedType usedTypeAS_NEW = null;

        // 0x7f covers all seven input bits. With none set, no vm value is read and each later
        // block is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after a usedTypes change alone, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero,
            // so this block and the checkbox update run. 0x1 & 0x62 is 0, so the delivery view is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmUsedTypes = vm.getUsedTypes();
                }
                // Registers vmUsedTypes as observed field 0, or null when vm is null, so later
                // emissions arrive in onFieldChange with localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUsedTypes);


                    // read vm.usedTypes.value
                if ((vmUsedTypes) != (null)) {
                    vmUsedTypesValue = vmUsedTypes.getValue();
                }

                // A null set leaves all four booleans false, so every used-type checkbox ends up
                // unchecked.
                if ((vmUsedTypesValue) != (null)) {
                    // read UsedType.NOT_USED
                    usedTypeNOT_USED = UsedType.NOT_USED;
                    // read vm.usedTypes.value.contains(UsedType.NOT_USED)
                    vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeNOT_USED = vmUsedTypesValue.contains(usedTypeNOT_USED);
                    // read UsedType.AS_NEW
                    usedTypeAS_NEW = UsedType.AS_NEW;
                    // read vm.usedTypes.value.contains(UsedType.AS_NEW)
                    vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeAS_NEW = vmUsedTypesValue.contains(usedTypeAS_NEW);
                    // read UsedType.SOME_FLAWS
                    usedTypeSOME_FLAWS = UsedType.SOME_FLAWS;
                    // read vm.usedTypes.value.contains(UsedType.SOME_FLAWS)
                    vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeSOME_FLAWS = vmUsedTypesValue.contains(usedTypeSOME_FLAWS);
                    // read UsedType.SECONDHAND
                    usedTypeSECONDHAND = UsedType.SECONDHAND;
                    // read vm.usedTypes.value.contains(UsedType.SECONDHAND)
                    vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeSECONDHAND = vmUsedTypesValue.contains(usedTypeSECONDHAND);
                }
            }
            // Same read-and-register steps for hasDeliveryFee, as observed field 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmHasDeliveryFee = vm.getHasDeliveryFee();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmHasDeliveryFee);


                    // read vm.hasDeliveryFee.value
                if ((vmHasDeliveryFee) != (null)) {
                    // A null value becomes false through safeUnbox just below, so an unset flag
                    // shows textFreeDelivery as not selected.
                    vmHasDeliveryFeeValue = vmHasDeliveryFee.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDeliveryFee.value)
                androidxDatabindingViewDataBindingSafeUnboxVmHasDeliveryFeeValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasDeliveryFeeValue);
            }
            // Same steps for maxPrice, as observed field 2. A null vm or flow leaves the text null
            // for setText.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmMaxPrice = vm.getMaxPrice();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmMaxPrice);


                    // read vm.maxPrice.value
                if ((vmMaxPrice) != (null)) {
                    vmMaxPriceGetValue = vmMaxPrice.getValue();
                }
            }
            // Same steps for minPrice, as observed field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmMinPrice = vm.getMinPrice();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmMinPrice);


                    // read vm.minPrice.value
                if ((vmMinPrice) != (null)) {
                    vmMinPriceGetValue = vmMinPrice.getValue();
                }
            }
            // Same steps for selectedBrandIds, as observed field 4. The value is then tested with
            // StringUtils.isEmpty to pick the two visibilities.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmSelectedBrandIds = vm.getSelectedBrandIds();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmSelectedBrandIds);


                    // read vm.selectedBrandIds.value
                if ((vmSelectedBrandIds) != (null)) {
                    vmSelectedBrandIdsValue = vmSelectedBrandIds.getValue();
                }

                // read StringUtils.isEmpty(vm.selectedBrandIds.value)
                vmSelectedBrandIdsValueIsEmpty = com.milalix.hellomarket.utils.StringUtils.isEmpty(vmSelectedBrandIdsValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmSelectedBrandIdsValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read StringUtils.isEmpty(vm.selectedBrandIds.value) ? View.GONE : View.VISIBLE
                recyclerViewSelectedBrandVisibility = ((vmSelectedBrandIdsValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isEmpty(vm.selectedBrandIds.value) ? View.VISIBLE : View.GONE
                textSelectBrandHintVisibility = ((vmSelectedBrandIdsValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the selection through the app's selected binding adapter. It runs when bit
            // 0x2, 0x20 or 0x40 is set.
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.selected(this.textFreeDelivery, androidxDatabindingViewDataBindingSafeUnboxVmHasDeliveryFeeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The two visibilities are complementary. When isEmpty is true, the selected-brand
            // list is GONE and the hint is VISIBLE; otherwise the reverse.
            this.recyclerViewSelectedBrand.setVisibility(recyclerViewSelectedBrandVisibility);
            this.textSelectBrandHint.setVisibility(textSelectBrandHintVisibility);
        }
        // Listeners are attached only on a full invalidate, not on each value change, so each
        // invalidateAll sets them once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.chkUsedTypeAsNew.setOnClickListener(mCallback13);
            this.chkUsedTypeNotUsed.setOnClickListener(mCallback12);
            this.chkUsedTypeSecondhand.setOnClickListener(mCallback14);
            this.chkUsedTypeSomeflaws.setOnClickListener(mCallback15);
            // The inverse listener is passed as the text-changed hook, so every edit runs
            // editMaxPriceandroidTextAttrChanged and writes the text into vm.maxPrice. The next
            // line does the same for the minimum price.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMaxPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMaxPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMinPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMinPriceandroidTextAttrChanged);
            this.textFreeDelivery.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A click calls vm.setCheckedUsedType through the callback. The resulting usedTypes
            // emission sets bit 0x1, and this block re-sets every box from the set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkUsedTypeAsNew, vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeAS_NEW);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkUsedTypeNotUsed, vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeNOT_USED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkUsedTypeSecondhand, vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeSECONDHAND);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkUsedTypeSomeflaws, vmUsedTypesEnumValuesVmUsedTypesGetValueContainsUsedTypeSOME_FLAWS);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // The write-back after typing therefore does not replace what the user entered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMaxPrice, vmMaxPriceGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Same for the minimum price on bit 0x8, 0x20 or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMinPrice, vmMinPriceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.setCheckedUsedType(com.milalix.hellomarket.common.constant.enums.item.UsedType)
        com.milalix.hellomarket.common.constant.enums.item.UsedType vmSetCheckedUsedTypeUsedTypeNOT_USED = UsedType.NOT_USED;
        // vm.setCheckedUsedType(com.milalix.hellomarket.common.constant.enums.item.UsedType)
        com.milalix.hellomarket.common.constant.enums.item.UsedType vmSetCheckedUsedTypeUsedTypeSOME_FLAWS = UsedType.SOME_FLAWS;
        // vm.setCheckedUsedType(com.milalix.hellomarket.common.constant.enums.item.UsedType)
        com.milalix.hellomarket.common.constant.enums.item.UsedType vmSetCheckedUsedTypeUsedTypeSECONDHAND = UsedType.SECONDHAND;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel vm = mVm;
        // vm.setCheckedUsedType(com.milalix.hellomarket.common.constant.enums.item.UsedType)
        com.milalix.hellomarket.common.constant.enums.item.UsedType vmSetCheckedUsedTypeUsedTypeAS_NEW = UsedType.AS_NEW;



        // Source id 5 calls vm.setFreeDeliverySelectable. Ids 1 to 4 pass NOT_USED, AS_NEW,
        // SECONDHAND and SOME_FLAWS to vm.setCheckedUsedType. A null vm, or any other id, does
        // nothing.
        switch(sourceId) {
            case 5: {



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setFreeDeliverySelectable();
                }
                break;
            }
            case 1: {







                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setCheckedUsedType(vmSetCheckedUsedTypeUsedTypeNOT_USED);
                }
                break;
            }
            case 4: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setCheckedUsedType(vmSetCheckedUsedTypeUsedTypeSOME_FLAWS);
                }
                break;
            }
            case 3: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setCheckedUsedType(vmSetCheckedUsedTypeUsedTypeSECONDHAND);
                }
                break;
            }
            case 2: {


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setCheckedUsedType(vmSetCheckedUsedTypeUsedTypeAS_NEW);
                }
                break;
            }
        }
    }
}
