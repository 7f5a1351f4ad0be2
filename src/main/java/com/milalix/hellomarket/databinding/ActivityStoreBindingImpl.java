/*
 * Connects the activity_store view tree to the fields of ActivityStoreBinding and keeps the three
 * included layouts in step with it. Two static tables map include slots and view ids to array
 * indices. The public constructor hands both tables to mapBindings, which fills a 24-entry Object
 * array, and the private constructor casts each entry into the matching superclass field.
 * Rebinding is driven by mDirtyFlags: onFieldChange sets a bit when an included binding reports a
 * change, invalidateAll replaces the bits and requests a rebind, and executeBindings clears them
 * and forwards execution to each included binding. The layout has no expressions of its own, so
 * all binding work happens inside the included bindings.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreBindingImpl extends ActivityStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the number of slots mapBindings fills. setIncludes(1, ...) attaches
        // one include to the view at slot 1, later cast to the CoordinatorLayout stored as
        // layoutRoot, and places that include's binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"widget_store_suggest_bundle_floating"},
            new int[] {5},
            new int[] {com.milalix.hellomarket.R.layout.widget_store_suggest_bundle_floating});
        // The view at slot 2, later stored as layoutProfileInfo, hosts two includes that land in
        // slots 3 and 4, matching the casts for layoutStoreProfile and layoutBundleEvent.
        sIncludes.setIncludes(2, 
            new String[] {"widget_buyer_store_profile", "widget_buyer_store_bundle_discount_event"},
            new int[] {3, 4},
            new int[] {com.milalix.hellomarket.R.layout.widget_buyer_store_profile,
                com.milalix.hellomarket.R.layout.widget_buyer_store_bundle_discount_event});
        // Views found by id take slots 6 to 23. Slots 0 to 2 are not listed here; they are the
        // views whose tags the constructor later resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milalix.hellomarket.R.id.appbar, 6);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.collapsingToolbar, 7);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.layoutProfileCover, 8);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.imgProfileCover, 9);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.viewTopGradient, 10);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.viewBottomGradient, 11);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.toolbar, 12);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.layoutToolbar, 13);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.imgClose, 14);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.textNickName, 15);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.imgStoreShare, 16);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.imgChat, 17);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.imgMore, 18);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.layoutToolbarFollow, 19);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.textToolbarFollow, 20);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.textToolbarUnfollow, 21);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.tab, 22);
        sViewsWithIds.put(com.milalix.hellomarket.R.id.pager, 23);
    }

    public ActivityStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which must reach the private
        // constructor so the casts can run inside its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches the three cases in
        // onFieldChange. Each cast index must agree with the tables above: appbar, for example, is
        // put at 6 in sViewsWithIds and cast from bindings[6]. A mismatch would throw
        // ClassCastException during inflation.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.milalix.hellomarket.databinding.WidgetBuyerStoreBundleDiscountEventBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.milalix.hellomarket.databinding.WidgetBuyerStoreProfileBinding) bindings[3]
            , (com.milalix.hellomarket.databinding.WidgetStoreSuggestBundleFloatingBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Registers each include as a child binding so it shares rebinding and lifecycle handling
        // with this one. The setTag(null) calls reset the tags on slots 0 to 2 once mapping has
        // found those views.
        setContainedBinding(this.layoutBundleEvent);
        this.layoutProfileInfo.setTag(null);
        this.layoutRoot.setTag(null);
        setContainedBinding(this.layoutStoreProfile);
        setContainedBinding(this.layoutSuggestBundleFloating);
        this.layoutSwipeRefresh.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a first pass
        // so the included layouts bind at least once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending bits 0 to 2 are replaced by bit 3;
                // for example, flags 0x3 after two include changes become 0x8. The includes are
                // then invalidated outside the lock.
                mDirtyFlags = 0x8L;
        }
        layoutStoreProfile.invalidateAll();
        layoutBundleEvent.invalidateAll();
        layoutSuggestBundleFloating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are read under the lock first; the includes are then asked
            // in order, and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStoreProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutBundleEvent.hasPendingBindings()) {
            return true;
        }
        if (layoutSuggestBundleFloating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their observed data follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStoreProfile.setLifecycleOwner(lifecycleOwner);
        layoutBundleEvent.setLifecycleOwner(lifecycleOwner);
        layoutSuggestBundleFloating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to the bundle event, store profile and suggest-floating includes,
        // which set bits 0x1, 0x2 and 0x4. Any other id returns false, so no rebind is signalled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBundleEvent((com.milalix.hellomarket.databinding.WidgetBuyerStoreBundleDiscountEventBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStoreProfile((com.milalix.hellomarket.databinding.WidgetBuyerStoreProfileBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSuggestBundleFloating((com.milalix.hellomarket.databinding.WidgetStoreSuggestBundleFloatingBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeLayoutBundleEvent(com.milalix.hellomarket.databinding.WidgetBuyerStoreBundleDiscountEventBinding LayoutBundleEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStoreProfile(com.milalix.hellomarket.databinding.WidgetBuyerStoreProfileBinding LayoutStoreProfile, int fieldId) {
        // Same pattern as the bundle event handler, but it marks bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSuggestBundleFloating(com.milalix.hellomarket.databinding.WidgetStoreSuggestBundleFloatingBinding LayoutSuggestBundleFloating, int fieldId) {
        // Same pattern again, marking bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child bindings run, so a change reported while they
            // execute sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStoreProfile);
        executeBindingsOn(layoutBundleEvent);
        executeBindingsOn(layoutSuggestBundleFloating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBundleEvent
        flag 1 (0x2L): layoutStoreProfile
        flag 2 (0x4L): layoutSuggestBundleFloating
        flag 3 (0x8L): null
    flag mapping end*/
}
