/*
 * Concrete binding for item_view_seller that maps the root, ten views found by id and one included
 * layout into a 12-slot array and hands them to the abstract parent. The included bundle discount
 * binding is registered as observed field 0, so its changes set flag 0x1 here, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it so the nested
 * layout keeps pace with this one. With no variables, executing bindings only clears flags and
 * runs the nested binding.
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

public class ItemViewSellerBindingImpl extends ItemViewSellerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots; setIncludes(0, ...) says the view at slot 0, the root,
        // directly contains the widget_bundle_discount_event include, whose binding goes to slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"widget_bundle_discount_event"},
            new int[] {1},
            new int[] {R.layout.widget_bundle_discount_event});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are the views found by id; with the root and the include this makes the 12
        // passed to mapBindings.
        sViewsWithIds.put(R.id.layoutSellerShop, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.textItemCount, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.textReviewCount, 7);
        sViewsWithIds.put(R.id.layoutFollow, 8);
        sViewsWithIds.put(R.id.textfollow, 9);
        sViewsWithIds.put(R.id.textfollowing, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemViewSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field for the included binding; each cast must match its
        // slot, such as imgProfile from slot 3 and textName from slot 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.milalix.hellomarket.databinding.WidgetBundleDiscountEventBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Registers the included binding as observed field 0, which is where its change reports
        // reach onFieldChange.
        setContainedBinding(this.layoutBundleDiscountEvent);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag here, since 0x1 belongs to the included binding; the
                // nested binding is invalidated as well so both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutBundleDiscountEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts as pending here, because executeBindings is
        // what runs it.
        if (layoutBundleDiscountEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner as this one.
        layoutBundleDiscountEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBundleDiscountEvent((com.milalix.hellomarket.databinding.WidgetBundleDiscountEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBundleDiscountEvent(com.milalix.hellomarket.databinding.WidgetBundleDiscountEventBinding LayoutBundleDiscountEvent, int fieldId) {
        // BR._all means any property of the included binding may have changed; the flag is set and
        // returning true lets the base class schedule a rebind, while any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested binding runs, so a change
            // reported during that run leaves a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBundleDiscountEvent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBundleDiscountEvent
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
