/*
 * Binds the search result layout to a SearchResultViewModel; the only bound view is textGender.
 * That text is kept in two-way sync with the display name of the current gender in vm.genderState.
 * The state flow is observed through a registration slot, and each emission sets a dirty bit so
 * executeBindings re-reads the chain and resets the text. Edits to the text go the other way
 * through an inverse listener that writes the display name onto the current gender object. A
 * dirty-flag bitmask under the binding's lock coordinates setVm, flow changes and invalidateAll
 * with the rebind pass. The included empty-state widget is invalidated, given the lifecycle owner
 * and rebound along with this binding.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.R;

public class ActivityNewSearchResultBindingImpl extends ActivityNewSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots cover every tagged or id'd view; layout index 2 (mboundView2) includes
        // widget_search_no_result_empty_view, whose binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"widget_search_no_result_empty_view"},
            new int[] {3},
            new int[] {R.layout.widget_search_no_result_empty_view});
        // Id-only views take slots 4 to 27; slot 1, textGender, needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearch, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.layoutKeyword, 6);
        sViewsWithIds.put(R.id.imgSearch, 7);
        sViewsWithIds.put(R.id.textKeyword, 8);
        sViewsWithIds.put(R.id.imgKeywordClear, 9);
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.appbarLayout, 11);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 12);
        sViewsWithIds.put(R.id.recyclerParentCategory, 13);
        sViewsWithIds.put(R.id.viewDividerParentCategory, 14);
        sViewsWithIds.put(R.id.recyclerChildCategory, 15);
        sViewsWithIds.put(R.id.viewDividerChildCategory, 16);
        sViewsWithIds.put(R.id.layoutFilter, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.textSelectMySize, 19);
        sViewsWithIds.put(R.id.textFreeCharge, 20);
        sViewsWithIds.put(R.id.textBrand, 21);
        sViewsWithIds.put(R.id.imgFilter, 22);
        sViewsWithIds.put(R.id.imgViewType, 23);
        sViewsWithIds.put(R.id.layoutSwipeRefresh, 24);
        sViewsWithIds.put(R.id.recyclerSearchItem, 25);
        sViewsWithIds.put(R.id.imgTopScroll, 26);
        sViewsWithIds.put(R.id.textFloatingKeyword, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener textGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.genderState.gender.displayName
            //         is vm.genderState.gender.setDisplayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textGender);
            // localize variables for thread safety
            // vm.genderState.gender != null
            boolean vmGenderStateGenderJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.milalix.hellomarket.ui.search.result.SearchResultViewModel vm = mVm;
            // vm.genderState
            kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.search.result.SearchResultViewModel.GenderState> vmGenderState = null;
            // vm.genderState.value
            com.milalix.hellomarket.ui.search.result.SearchResultViewModel.GenderState vmGenderStateValue = null;
            // vm.genderState.value != null
            boolean vmGenderStateValueJavaLangObjectNull = false;
            // vm.genderState.gender
            com.milalix.hellomarket.common.constant.enums.common.Gender vmGenderStateGender = null;
            // vm.genderState != null
            boolean vmGenderStateJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGenderState = vm.getGenderState();

                vmGenderStateJavaLangObjectNull = (vmGenderState) != (null);
                if (vmGenderStateJavaLangObjectNull) {


                    vmGenderStateValue = vmGenderState.getValue();

                    vmGenderStateValueJavaLangObjectNull = (vmGenderStateValue) != (null);
                    if (vmGenderStateValueJavaLangObjectNull) {


                        vmGenderStateGender = vmGenderStateValue.getGender();

                        vmGenderStateGenderJavaLangObjectNull = (vmGenderStateGender) != (null);
                        if (vmGenderStateGenderJavaLangObjectNull) {




                            // This changes the gender object held by the current state; it does
                            // not assign a new value to the flow.
                            vmGenderStateGender.setDisplayName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityNewSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree under root into 28 slots, then hands them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityNewSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: 0 the genderState flow and 1 the included binding, as
        // dispatched in onFieldChange. Arguments follow the base constructor's order, so slot 1
        // becomes textGender and slot 3 includeLoadState.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.milalix.hellomarket.databinding.WidgetSearchNoResultEmptyViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Makes this binding the container of the included empty-state binding.
        setContainedBinding(this.includeLoadState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Only textGender and the two bound layouts have tags to clear; id-only views have none.
        this.textGender.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets the gender text and attaches the text watcher.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x8, the bit in both update tests, rather than OR-ing, and invalidates the
     * include so its bindings are redone in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeLoadState.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or the included one has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoadState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9 (vm) belongs to this layout; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: vm
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.search.result.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, part of mask 0xd, so a new view model re-registers and re-reads genderState;
     * notifyPropertyChanged(9) reports the change to this binding's own observers.
     */
    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.search.result.SearchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include; flow and LiveData observation through data binding runs
     * under a lifecycle owner, so both bindings need it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local id: 0 the genderState flow, 1 the included binding; true makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGenderState((kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.search.result.SearchResultViewModel.GenderState>) object, fieldId);
            case 1 :
                return onChangeIncludeLoadState((com.milalix.hellomarket.databinding.WidgetSearchNoResultEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-value change; it sets 0x1, which mask 0xd contains.
     */
    private boolean onChangeVmGenderState(kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.search.result.SearchResultViewModel.GenderState> VmGenderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in neither update test, so it only affects hasPendingBindings; executeBindingsOn
     * rebinds the include regardless.
     */
    private boolean onChangeIncludeLoadState(com.milalix.hellomarket.databinding.WidgetSearchNoResultEmptyViewBinding IncludeLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes made during this pass set fresh bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.search.result.SearchResultViewModel vm = mVm;
        com.milalix.hellomarket.common.constant.enums.common.Gender vmGenderStateGender = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.search.result.SearchResultViewModel.GenderState> vmGenderState = null;
        com.milalix.hellomarket.ui.search.result.SearchResultViewModel.GenderState vmGenderStateValue = null;
        java.lang.String vmGenderStateGenderDisplayName = null;

        // 0xd is flow change (0x1) plus vm (0x4) plus full invalidate (0x8). Example: setVm alone
        // gives 0x4, and 0x4 & 0xd = 0x4, so the chain is re-read and the text reset.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.genderState
                    vmGenderState = vm.getGenderState();
                }
                // Points observer slot 0 at the current flow, replacing any previous one; a null
                // vm passes null and stops observing.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmGenderState);


                if (vmGenderState != null) {
                    // read vm.genderState.value
                    vmGenderStateValue = vmGenderState.getValue();
                }


                if (vmGenderStateValue != null) {
                    // read vm.genderState.gender
                    vmGenderStateGender = vmGenderStateValue.getGender();
                }


                // A null anywhere in vm, flow, state or gender leaves the display name null, so
                // setText clears textGender.
                if (vmGenderStateGender != null) {
                    // read vm.genderState.gender.displayName
                    vmGenderStateGenderDisplayName = vmGenderStateGender.getDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGender, vmGenderStateGenderDisplayName);
        }
        // Only the 0x8 bit from invalidateAll attaches the watcher, so it is set once per full
        // invalidate and not on every emission; only the after-change inverse listener is
        // supplied.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textGenderandroidTextAttrChanged);
        }
        // Then runs any pending bindings in the included empty-state widget.
        executeBindingsOn(includeLoadState);
    }
}
// flag mapping
//   flag 0 (0x1L): vm.genderState
//   flag 1 (0x2L): includeLoadState
//   flag 2 (0x4L): vm
//   flag 3 (0x8L): null
// flag mapping end
