/*
 * Binds one item layout by finding thirteen child views by id plus the root, and handing them to
 * the base binding as typed fields. The layout has no variables and no observed fields, so its
 * only state is a dirty-flag word. Construction marks that word dirty and requests a rebind.
 * executeBindings just clears it, and hasPendingBindings reports whether it is still set.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.R;

public class WidgetAdapterItemBindingImpl extends WidgetAdapterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 of the bindings array follow this table; the root layout has no entry here
        // and takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewImgLayout, 1);
        sViewsWithIds.put(R.id.imgItem, 2);
        sViewsWithIds.put(R.id.imgSellState, 3);
        sViewsWithIds.put(R.id.layoutWish, 4);
        sViewsWithIds.put(R.id.imgWish, 5);
        sViewsWithIds.put(R.id.textBrandName, 6);
        sViewsWithIds.put(R.id.viewDummy, 7);
        sViewsWithIds.put(R.id.textItemPrice, 8);
        sViewsWithIds.put(R.id.textItemTitle, 9);
        sViewsWithIds.put(R.id.layoutSizeAndFreeDelivery, 10);
        sViewsWithIds.put(R.id.textSize, 11);
        sViewsWithIds.put(R.id.textFreeDelivery, 12);
        sViewsWithIds.put(R.id.textTimeAgo, 13);
    }

    public WidgetAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WidgetAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields reserves no observer slots, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        // Clears the root layout's tag once the views are mapped; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single bit; any nonzero word is
                // enough, because executeBindings applies nothing and only clears it.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings in
            // step with the last completed pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
