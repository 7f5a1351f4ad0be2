/*
 * Connects the home search screen's views to a SearchViewModel. The text of textGender shows the
 * display name of the gender held in vm.genderState, and edits the user makes in that view are
 * written back onto that same gender object. A bitmask of dirty flags records each change: setVm
 * sets 0x4, a new genderState value sets 0x1, a change in the included empty view sets 0x2, and
 * invalidateAll sets 0x8. executeBindings reads and clears these flags on the next rebind. The
 * included no-result layout is a child binding that follows this binding for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

public class FragmentHomeSearchBindingImpl extends FragmentHomeSearchBinding {

    /**
     * Sized for the 25 slots of the bindings array. Slot 2 holds the container that includes
     * widget_search_no_result_empty_view, and that child binding is stored in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, 
            new String[] {"widget_search_no_result_empty_view"},
            new int[] {3},
            new int[] {R.layout.widget_search_no_result_empty_view});
        // Maps view ids to slots 4 to 24 so that mapBindings can place each view. Slots 0 to 3 are
        // filled from view tags and from the include instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearch, 4);
        sViewsWithIds.put(R.id.layoutKeyword, 5);
        sViewsWithIds.put(R.id.imgSearch, 6);
        sViewsWithIds.put(R.id.textKeyword, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.appbarLayout, 9);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 10);
        sViewsWithIds.put(R.id.recyclerParentCategory, 11);
        sViewsWithIds.put(R.id.viewDividerParentCategory, 12);
        sViewsWithIds.put(R.id.recyclerChildCategory, 13);
        sViewsWithIds.put(R.id.viewDividerChildCategory, 14);
        sViewsWithIds.put(R.id.layoutFilter, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.textSelectMySize, 17);
        sViewsWithIds.put(R.id.textFreeCharge, 18);
        sViewsWithIds.put(R.id.textBrand, 19);
        sViewsWithIds.put(R.id.imgFilter, 20);
        sViewsWithIds.put(R.id.imgViewType, 21);
        sViewsWithIds.put(R.id.layoutSwipeRefresh, 22);
        sViewsWithIds.put(R.id.recyclerSearchItem, 23);
        sViewsWithIds.put(R.id.imgTopScroll, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Installed on textGender by executeBindings when flag 0x8 is set, and runs after each text
     * change. It walks vm, then genderState, then its value, then gender, and stops without effect
     * at the first null. At the end it calls setDisplayName on the gender object itself. It sets
     * no dirty flag.
     */
    private InverseBindingListener textGenderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.genderState.value.gender.displayName
            //         is vm.genderState.value.gender.setDisplayName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textGender);
            // localize variables for thread safety
            // vm.genderState.value.gender
            com.milalix.hellomarket.common.constant.enums.common.Gender vmGenderStateValueGender = null;
            // vm.genderState.value
            com.milalix.hellomarket.ui.home.search.SearchViewModel.GenderState vmGenderStateValue = null;
            // vm
            com.milalix.hellomarket.ui.home.search.SearchViewModel vm = mVm;
            // vm.genderState
            kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.home.search.SearchViewModel.GenderState> vmGenderState = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.genderState != null
            boolean vmGenderStateJavaLangObjectNull = false;
            // vm.genderState.value != null
            boolean vmGenderStateValueJavaLangObjectNull = false;
            // vm.genderState.value.gender != null
            boolean vmGenderStateValueGenderJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGenderState = vm.getGenderState();

                vmGenderStateJavaLangObjectNull = (vmGenderState) != (null);
                if (vmGenderStateJavaLangObjectNull) {


                    vmGenderStateValue = vmGenderState.getValue();

                    vmGenderStateValueJavaLangObjectNull = (vmGenderStateValue) != (null);
                    if (vmGenderStateValueJavaLangObjectNull) {


                        vmGenderStateValueGender = vmGenderStateValue.getGender();

                        vmGenderStateValueGenderJavaLangObjectNull = (vmGenderStateValueGender) != (null);
                        if (vmGenderStateValueGenderJavaLangObjectNull) {




                            vmGenderStateValueGender.setDisplayName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 25-element array using sIncludes and
     * sViewsWithIds. The private constructor then reads views out of that array by index.
     */
    public FragmentHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: genderState as id 0 and includeLoadState
        // as id 1. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.milalix.hellomarket.databinding.WidgetSearchNoResultEmptyViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange as local field 1.
        setContainedBinding(this.includeLoadState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textGender.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the text watcher is installed
        // and the gender text is filled in.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-bind flag 0x8. That flag falls inside both the 0xd mask and the 0x8 mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are rebound along with this layout's.
        includeLoadState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has any flag set, and also when the included
            // child still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoadState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.home.search.SearchViewModel Vm) {
        // Storing the new model and setting 0x4 makes the next executeBindings re-read
        // vm.genderState and re-register the StateFlow observation on it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // this is used to inject the LifecycleOwner so the layout can observe LiveData
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so it can observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.milalix.hellomarket.ui.home.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that was given when the observation was registered.
        // Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGenderState((kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.home.search.SearchViewModel.GenderState>) object, fieldId);
            case 1 :
                return onChangeIncludeLoadState((com.milalix.hellomarket.databinding.WidgetSearchNoResultEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGenderState(kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.home.search.SearchViewModel.GenderState> VmGenderState, int fieldId) {
        // Only fieldId 0, which means the observed object as a whole changed, sets a flag. Any
        // other property id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeLoadState(com.milalix.hellomarket.databinding.WidgetSearchNoResultEmptyViewBinding IncludeLoadState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milalix.hellomarket.ui.home.search.SearchViewModel vm = mVm;
        com.milalix.hellomarket.common.constant.enums.common.Gender vmGenderStateValueGender = null;
        com.milalix.hellomarket.ui.home.search.SearchViewModel.GenderState vmGenderStateValue = null;
        java.lang.String vmGenderStateValueGenderDisplayName = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.milalix.hellomarket.ui.home.search.SearchViewModel.GenderState> vmGenderState = null;

        // 0xd is 0x1 | 0x4 | 0x8, which covers a gender change, a new vm, or a full invalidate. A
        // change only in the include (0x2) skips this work. For example, after setVm alone the
        // flags are 0x4, and 0x4 & 0xd is not zero, so the text is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm.genderState != null
                    boolean vmGenderStateJavaLangObjectNull = false;
                    // read vm.genderState.value != null
                    boolean vmGenderStateValueJavaLangObjectNull = false;
                    // read vm.genderState.value.gender != null
                    boolean vmGenderStateValueGenderJavaLangObjectNull = false;


                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    // When vm is null, vmGenderState stays null, so the registration that follows
                    // drops any earlier StateFlow observation.
                    if (vmJavaLangObjectNull) {


                        // read vm.genderState
                        vmGenderState = vm.getGenderState();
                    }
                    // observe vm.genderState, or drop the observation when it is null
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmGenderState);

                    // Any null link in the chain leaves the display name null, and setText then
                    // receives null.
                    vmGenderStateJavaLangObjectNull = (vmGenderState) != (null);
                    if (vmGenderStateJavaLangObjectNull) {


                        vmGenderStateValue = vmGenderState.getValue();

                        vmGenderStateValueJavaLangObjectNull = (vmGenderStateValue) != (null);
                        if (vmGenderStateValueJavaLangObjectNull) {


                            vmGenderStateValueGender = vmGenderStateValue.getGender();

                            vmGenderStateValueGenderJavaLangObjectNull = (vmGenderStateValueGender) != (null);
                            if (vmGenderStateValueGenderJavaLangObjectNull) {


                                vmGenderStateValueGenderDisplayName = vmGenderStateValueGender.getDisplayName();
                            }
                        }
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the read above, so the text is always set from the value
            // just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGender, vmGenderStateValueGenderDisplayName);
        }
        // Only invalidateAll sets 0x8, so setVm and value changes do not install the text watcher
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textGenderandroidTextAttrChanged);
        }
        // Runs the included child's pending bindings after this binding's own views are updated.
        executeBindingsOn(includeLoadState);
    }
}
