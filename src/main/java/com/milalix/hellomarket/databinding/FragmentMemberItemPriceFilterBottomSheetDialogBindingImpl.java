/*
 * Keeps the two price fields in step with the view model's minPrice and maxPrice state flows
 * through a dirty-flag cycle. setViewModel, invalidateAll and flow changes reported to
 * onFieldChange each set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, registers the flows it reads, and writes only the fields whose bits were set.
 * After construction, every read and write of mDirtyFlags happens under the binding's own lock, so
 * bits set while a pass runs are kept for the next pass.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * editMinPrice and editMaxPrice show viewModel.minPrice and viewModel.maxPrice, so refreshPrice()
 * clears both fields. The flows are observed only while a lifecycle owner is set.
 */
public class FragmentMemberItemPriceFilterBottomSheetDialogBindingImpl extends FragmentMemberItemPriceFilterBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 to 2 (the root, editMinPrice and
        // editMaxPrice) have no entry here and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.textClose, 4);
        sViewsWithIds.put(R.id.layoutPrice, 5);
        sViewsWithIds.put(R.id.layoutBottom, 6);
        sViewsWithIds.put(R.id.layoutRefresh, 7);
        sViewsWithIds.put(R.id.textApplyFilter, 8);
    }
    /**
     * The root layout at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMemberItemPriceFilterBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the three tagged views plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is editMinPrice and slot 2 is editMaxPrice; they are passed in the superclass's
     * parameter order, max before min.
     */
    private FragmentMemberItemPriceFilterBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is viewModel.minPrice and 1 is viewModel.maxPrice.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.editMaxPrice.setTag(null);
        this.editMinPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so it can be looked up from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 3, which both masks in executeBindings (0xd and 0xe) contain, so the next pass
     * rereads both flows and rewrites both fields. Overwriting pending bits loses nothing, because
     * bit 3 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any setter
     * call or flow change.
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
     * Only BR.viewModel is handled; a value of another type throws ClassCastException, and any
     * other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberItemEditPriceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 is in both 0xd and 0xe, so a new model (or null) makes both flows be read and
     * registered afresh. notifyPropertyChanged runs before the rebind is requested.
     */
    public void setViewModel(@Nullable MemberItemEditPriceFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration: 0 for minPrice and 1 for
     * maxPrice; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinPrice((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxPrice((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only marks the minimum field dirty; the new value is read later in executeBindings.
     * Returning true asks for a rebind, and only a whole-object change (BR._all) does so.
     */
    private boolean onChangeViewModelMinPrice(MutableStateFlow<String> ViewModelMinPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the minimum case, using bit 1.
     */
    private boolean onChangeViewModelMaxPrice(MutableStateFlow<String> ViewModelMaxPrice, int fieldId) {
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
        // Takes the pending bits and resets them in one locked step, so a change arriving during
        // the writes below sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberItemEditPriceFilterViewModel viewModel = mViewModel;
        MutableStateFlow<String> viewModelMinPrice = null;
        String viewModelMinPriceGetValue = null;
        MutableStateFlow<String> viewModelMaxPrice = null;
        String viewModelMaxPriceGetValue = null;

        // Example: a maxPrice change leaves 0x2. Since 0x2 & 0xd is 0, the minimum branch is
        // skipped, while 0x2 & 0xe is 2, so only maxPrice is reread. After invalidateAll, 0x8
        // passes both masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.minPrice
                    viewModelMinPrice = viewModel.getMinPrice();
                }
                // Runs even when viewModel is null: registering null drops any flow held in slot 0
                // earlier, so an old model's flow stops marking this binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMinPrice);
                // With no model or no flow, the value stays null and null is written to
                // editMinPrice.
                if (viewModelMinPrice != null) {
                    // read viewModel.minPrice.getValue()
                    viewModelMinPriceGetValue = viewModelMinPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxPrice
                    viewModelMaxPrice = viewModel.getMaxPrice();
                }
                // Slot 1 is handled the same way for maxPrice.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMaxPrice);
                if (viewModelMaxPrice != null) {
                    // read viewModel.maxPrice.getValue()
                    viewModelMaxPriceGetValue = viewModelMaxPrice.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setText leaves the field alone when the text is unchanged, so typing is not undone.
            TextViewBindingAdapter.setText(this.editMinPrice, viewModelMinPriceGetValue);
        }
        // Written when bit 1, 2 or 3 was set, using the value read above.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.editMaxPrice, viewModelMaxPriceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minPrice
        flag 1 (0x2L): viewModel.maxPrice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
