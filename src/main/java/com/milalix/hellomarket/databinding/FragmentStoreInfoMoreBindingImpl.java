/*
 * Maps the twenty views of the store info layout into the fields of FragmentStoreInfoMoreBinding
 * and runs a dirty-flag cycle that writes nothing into the views. Construction resolves every slot
 * through mapBindings, hands the views to the superclass constructor, clears the layoutRoot tag,
 * links the binding to root and calls invalidateAll. The single flag that sets stays until
 * executeBindings clears it. onFieldChange and setLifecycleOwner add no behaviour of their own.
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

public class FragmentStoreInfoMoreBindingImpl extends FragmentStoreInfoMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids map to slots 1 to 19; slot 0 has no id entry and is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.layoutNickName, 4);
        sViewsWithIds.put(R.id.textNickNameTitle, 5);
        sViewsWithIds.put(R.id.textNickName, 6);
        sViewsWithIds.put(R.id.layoutShopAddress, 7);
        sViewsWithIds.put(R.id.textShopAddressTitle, 8);
        sViewsWithIds.put(R.id.textShopAddress, 9);
        sViewsWithIds.put(R.id.imgCopyAddress, 10);
        sViewsWithIds.put(R.id.groupShopAddress, 11);
        sViewsWithIds.put(R.id.layoutSellerShopAddress, 12);
        sViewsWithIds.put(R.id.textInputAddress, 13);
        sViewsWithIds.put(R.id.layoutCreationTime, 14);
        sViewsWithIds.put(R.id.textCreationTimeTitle, 15);
        sViewsWithIds.put(R.id.textCreationTime, 16);
        sViewsWithIds.put(R.id.layoutIntroduction, 17);
        sViewsWithIds.put(R.id.textIntroductionTitle, 18);
        sViewsWithIds.put(R.id.textIntroduction, 19);
    }

    public FragmentStoreInfoMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: index 0 plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStoreInfoMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: bindings[11] comes
        // first and the Toolbar at bindings[1] comes last. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Drops the tag from layoutRoot after mapping; setRootTag then links this binding to root
        // so it can be found from that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag, so a full invalidate just marks the binding as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only forwards to ViewDataBinding; no fields here are observed through the owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (a count of 0 above), so there is nothing to mark dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass has nothing to write and only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
