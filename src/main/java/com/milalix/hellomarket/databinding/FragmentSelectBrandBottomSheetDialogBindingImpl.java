/*
 * Binds the brand-selection bottom sheet layout to a SelectBrandViewModel. It keeps the search
 * EditText two-way synced with vm.keyword and shows either the search icon or the clear button
 * depending on whether the keyword is empty. Setting vm or a new keyword emission sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later takes those bits and pushes values into
 * the views. Typed text flows back into the StateFlow through the inverse listener, and a click on
 * the clear button calls vm.clearKeyword(). The text watcher and click listener are attached only
 * on the first pass, when the 0x4 bit from invalidateAll is present.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

/**
 * Implements the click Listener so the clear button's listener, created with source id 1, reports
 * back to _internalCallbackOnClick.
 */
public class FragmentSelectBrandBottomSheetDialogBindingImpl extends FragmentSelectBrandBottomSheetDialogBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the includes table stays null.
        sIncludes = null;
        // Maps ids of views that are only reached by id to their slots in the array filled by
        // mapBindings, slots 4 through 15. Slots 0 to 3 hold the swipe-refresh root, the search
        // EditText, the clear button and the search icon, which the binding touches directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.recyclerViewSelectedBrand, 6);
        sViewsWithIds.put(R.id.recyclerViewBrand, 7);
        sViewsWithIds.put(R.id.layoutBottom, 8);
        sViewsWithIds.put(R.id.layoutInitialize, 9);
        sViewsWithIds.put(R.id.imgRefresh, 10);
        sViewsWithIds.put(R.id.btnInitialize, 11);
        sViewsWithIds.put(R.id.btnFinishSelect, 12);
        sViewsWithIds.put(R.id.layoutEmptyRoot, 13);
        sViewsWithIds.put(R.id.imgEmpty, 14);
        sViewsWithIds.put(R.id.textSearchNoResult, 15);
    }
    /**
     * Click listener for the clear button (slot 2); its source id 1 is what
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView2;
    // state variables
    private long mDirtyFlags = -1L;
    // listeners
    private androidx.databinding.InverseBindingListener editBrandSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the EditText's text changes. It reads the current text as a String and writes
        // it into vm.keyword, and does nothing if vm or its keyword flow is null. The write then
        // comes back through onChangeVmKeyword as a rebind that sets the same text on the field.
        @Override
        public void onChange() {
            // Inverse of vm.keyword.getValue()
            String vmKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBrandSearch);
            // vm
            com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel vm = mVm;
            // vm.keyword != null
            boolean vmKeywordJavaLangObjectNull = false;
            // vm.keyword
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmKeyword = null;

            vmKeywordJavaLangObjectNull = (vm != null);
            if (vmKeywordJavaLangObjectNull) {

                vmKeyword = vm.getKeyword();

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {

                    vmKeyword.setValue(((java.lang.String) (vmKeywordGetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-slot array, one slot for each index from 0 to
     * 15 used below.
     */
    public FragmentSelectBrandBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBrandBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, field 0 for vm.keyword. The array slots are passed in the
        // order of the parent class's view fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // These views were located by their layout tags; the tags are cleared once the views are
        // mapped.
        this.editBrandSearch.setTag(null);
        this.imgBrandSearch.setTag(null);
        this.imgEditBrandClear.setTag(null);
        this.layoutSwipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only bit 0x4 set. The 0x7 mask also covers that bit, so
        // the first pass both reads vm and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 or 0x2 bits. This is
                // harmless because 0x4 alone makes executeBindings redo every value binding plus
                // the listener wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel Vm) {
        // Stores the new view model, then marks bit 0x2 under the lock. The value 9 passed to
        // notifyPropertyChanged is the vm property id, the same one setVariable checks through
        // BR.vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // id of the vm property
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the keyword flow) is ever registered; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Vm, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            // A field id of 0 means the whole flow emitted a new value. It marks bit 0x1 and
            // returns true so a rebind follows, while other field ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock. A change that arrives while binding is
        // in progress then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String vmKeywordGetValue = null;
        // variables
        com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel vm = mVm;
        // Stays false when vm, its flow or the keyword value is null, which makes the negated flag
        // below true. For example, "" gives the search icon true and the clear button false. "abc"
        // or null gives the search icon false and the clear button true.
        boolean vmKeywordIsEmptyJavaLangObjectNullJavaLangStringIsEmpty = false;
        boolean vmKeywordIsEmptyJavaLangBooleanTrueJavaLangObjectNullVmInstanceOfjavaLangStringImpl = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmKeyword = null;

        // 0x7 covers the keyword (0x1), vm (0x2) and the first pass (0x4); any of them means the
        // text and icons are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.keyword
                    vmKeyword = vm.getKeyword();
                }
                // Points local field 0 at the current vm's keyword flow, or at nothing when vm is
                // null. After vm is swapped, emissions from the old flow no longer trigger
                // rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmKeyword);
                if (vmKeyword != null) {
                    // read vm.keyword.getValue()
                    vmKeywordGetValue = vmKeyword.getValue();
                }


                if (vmKeywordGetValue != null) {
                    // read vm.keyword.getValue().isEmpty()
                    vmKeywordIsEmptyJavaLangObjectNullJavaLangStringIsEmpty = vmKeywordGetValue.isEmpty();
                }
            // read !vm.keyword.getValue().isEmpty()
            vmKeywordIsEmptyJavaLangBooleanTrueJavaLangObjectNullVmInstanceOfjavaLangStringImpl = !(vmKeywordIsEmptyJavaLangObjectNullJavaLangStringIsEmpty);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the keyword into the EditText, a null value when vm or its flow is null, and
            // sets the two icons to opposite visibility flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBrandSearch, vmKeywordGetValue);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.imgBrandSearch, vmKeywordIsEmptyJavaLangObjectNullJavaLangStringIsEmpty);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.imgEditBrandClear, vmKeywordIsEmptyJavaLangBooleanTrueJavaLangObjectNullVmInstanceOfjavaLangStringImpl);
        }
        // Runs only on the first pass. The inverse listener and the clear click both read mVm when
        // they fire, so a later setVm does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBrandSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBrandSearchandroidTextAttrChanged);
            this.imgEditBrandClear.setOnClickListener(mboundView2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // vm is read at click time; with no view model bound, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clearKeyword();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.keyword
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
