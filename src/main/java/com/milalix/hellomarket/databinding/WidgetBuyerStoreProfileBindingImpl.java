/*
 * Builds the concrete binding for widget_buyer_store_profile by walking the inflated tree once to
 * gather the root and nineteen id'd views, then passing them to the parent constructor in its
 * parameter order. The root goes into the public layoutRoot field instead of a private field. The
 * layout has no variables or expressions, so the rebind cycle only moves one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. Each of those methods accesses the flag under the instance lock.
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

public class WidgetBuyerStoreProfileBindingImpl extends WidgetBuyerStoreProfileBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array from mapBindings; slot 0 is the root, so the ids
        // run from 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.textNickName, 2);
        sViewsWithIds.put(R.id.imgVerifyBadge, 3);
        sViewsWithIds.put(R.id.layoutRating, 4);
        sViewsWithIds.put(R.id.ratingBarReview, 5);
        sViewsWithIds.put(R.id.textRatingCount, 6);
        sViewsWithIds.put(R.id.layoutFollowCount, 7);
        sViewsWithIds.put(R.id.textFollower, 8);
        sViewsWithIds.put(R.id.textFollowerCount, 9);
        sViewsWithIds.put(R.id.textFollowing, 10);
        sViewsWithIds.put(R.id.textFollowingCount, 11);
        sViewsWithIds.put(R.id.layoutFollow, 12);
        sViewsWithIds.put(R.id.textFollow, 13);
        sViewsWithIds.put(R.id.textUnfollow, 14);
        sViewsWithIds.put(R.id.imgFollowNotification, 15);
        sViewsWithIds.put(R.id.layoutIntroduction, 16);
        sViewsWithIds.put(R.id.textIntroduction, 17);
        sViewsWithIds.put(R.id.textIntroductionMore, 18);
        sViewsWithIds.put(R.id.imgIntroductionMoreArrow, 19);
    }

    public WidgetBuyerStoreProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the nineteen ids mapped above. Adding a view id to the
        // layout means raising this count and adding a put.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WidgetBuyerStoreProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not the slot numbers. For
        // example, imgFollowNotification comes first from slot 15, and layoutRoot is ninth from
        // slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // layoutRoot is the root view from slot 0, so this clears the root's layout tag.
        // setRootTag then stores this binding on the root for DataBindingUtil.getBinding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for the whole binding, since no expression is tracked
                // separately.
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
            // The layout defines no variables, so nothing is stored, and any id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a field count of 0, so this is never expected to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the full bind, after which
            // hasPendingBindings returns false.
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
