/*
 * Binds the item screen layout by locating its views and nested include bindings once, then
 * driving those children so the whole screen binds, invalidates and reports pending work as one
 * unit. The static tables tell mapBindings where each include and each id-only view sits in a
 * 20-slot array. The private constructor casts those slots into the parent's fields and registers
 * each include as a contained binding. State lives in one dirty-flag word guarded by this object's
 * lock: child change callbacks set one bit per include, invalidateAll sets a separate full-rebind
 * bit, and executeBindings clears the word and runs each child's bindings in turn.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class ActivityItemViewBindingImpl extends ActivityItemViewBinding {

    /**
     * Maps the slot numbers of container views to the include layouts they hold; sized for the 20
     * slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Container slot 1 (layoutRoot) holds five includes, stored at slots 4, 11, 12, 13 and 14.
        // The three arrays are parallel, so the tag names, slots and layout ids must stay in the
        // same order.
        sIncludes.setIncludes(1, 
            new String[] {"item_view_toolbar", "item_view_sell_state", "item_view_yours", "item_view_mine", "widget_loading_progress"},
            new int[] {4, 11, 12, 13, 14},
            new int[] {R.layout.item_view_toolbar, R.layout.item_view_sell_state, R.layout.item_view_yours, R.layout.item_view_mine, R.layout.widget_loading_progress});
        // Container slot 2 (coordinatorLayout) holds only the thumb include, at slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"item_view_thumb"},
            new int[] {5},
            new int[] {R.layout.item_view_thumb});
        // Container slot 3 (layout) holds five includes at the consecutive slots 6 through 10.
        sIncludes.setIncludes(3, 
            new String[] {"item_view_summary", "item_view_description", "item_view_certified_clothing_service", "item_view_seller", "item_view_relation"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.item_view_summary, R.layout.item_view_description, R.layout.item_view_certified_clothing_service, R.layout.item_view_seller, R.layout.item_view_relation});
        // Views found by resource id rather than by binding tag get slots 15 to 19, after the
        // include slots, which keeps all 20 indices distinct; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.textFooter, 16);
        sViewsWithIds.put(R.id.layoutInsightBalloonTooltip, 17);
        sViewsWithIds.put(R.id.imgInsightBalloonTooltip, 18);
        sViewsWithIds.put(R.id.imgInsightBalloonTooltipClose, 19);
    }
    /**
     * Outermost view of the layout, taken from slot 0; the parent class exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the view tree under root once and fills a 20-entry
     * array from the two static tables, which the private constructor then consumes.
     */
    public ActivityItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observed local fields, matching local field ids 0 to
        // 10 in onFieldChange. Each cast below must agree with the slot assigned in the static
        // tables, or construction throws ClassCastException.
        super(bindingComponent, root, 11
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.milalix.hellomarket.databinding.WidgetLoadingProgressBinding) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.milalix.hellomarket.databinding.ItemViewCertifiedClothingServiceBinding) bindings[8]
            , (com.milalix.hellomarket.databinding.ItemViewDescriptionBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.milalix.hellomarket.databinding.ItemViewMineBinding) bindings[13]
            , (com.milalix.hellomarket.databinding.ItemViewRelationBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.milalix.hellomarket.databinding.ItemViewSellStateBinding) bindings[11]
            , (com.milalix.hellomarket.databinding.ItemViewSellerBinding) bindings[9]
            , (com.milalix.hellomarket.databinding.ItemViewSummaryBinding) bindings[6]
            , (com.milalix.hellomarket.databinding.ItemViewThumbBinding) bindings[5]
            , (com.milalix.hellomarket.databinding.ItemViewToolbarBinding) bindings[4]
            , (com.milalix.hellomarket.databinding.ItemViewYoursBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tag that mapBindings read from this view, so the layout's binding markers do
        // not stay on the views.
        this.coordinatorLayout.setTag(null);
        // Registers the include as owned by this binding, so a rebind request from the child is
        // routed through this parent.
        setContainedBinding(this.includedLoadingProgress);
        this.layout.setTag(null);
        setContainedBinding(this.layoutCertifiedClothingService);
        setContainedBinding(this.layoutDescription);
        setContainedBinding(this.layoutMine);
        setContainedBinding(this.layoutRelation);
        this.layoutRoot.setTag(null);
        setContainedBinding(this.layoutSellState);
        setContainedBinding(this.layoutSeller);
        setContainedBinding(this.layoutSummary);
        setContainedBinding(this.layoutThumb);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutYours);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag word with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutToolbar.invalidateAll();
        layoutThumb.invalidateAll();
        layoutSummary.invalidateAll();
        layoutDescription.invalidateAll();
        layoutCertifiedClothingService.invalidateAll();
        layoutSeller.invalidateAll();
        layoutRelation.invalidateAll();
        layoutSellState.invalidateAll();
        layoutYours.invalidateAll();
        layoutMine.invalidateAll();
        includedLoadingProgress.invalidateAll();
        // Scheduling comes last so that the pass sees every child already marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock; any nonzero bit, including the full-rebind
        // bit, means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are then asked in a fixed order, and the first pending one ends the search, so
        // false means this binding and all eleven includes are idle.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutThumb.hasPendingBindings()) {
            return true;
        }
        if (layoutSummary.hasPendingBindings()) {
            return true;
        }
        if (layoutDescription.hasPendingBindings()) {
            return true;
        }
        if (layoutCertifiedClothingService.hasPendingBindings()) {
            return true;
        }
        if (layoutSeller.hasPendingBindings()) {
            return true;
        }
        if (layoutRelation.hasPendingBindings()) {
            return true;
        }
        if (layoutSellState.hasPendingBindings()) {
            return true;
        }
        if (layoutYours.hasPendingBindings()) {
            return true;
        }
        if (layoutMine.hasPendingBindings()) {
            return true;
        }
        if (includedLoadingProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so LiveData used inside them follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutThumb.setLifecycleOwner(lifecycleOwner);
        layoutSummary.setLifecycleOwner(lifecycleOwner);
        layoutDescription.setLifecycleOwner(lifecycleOwner);
        layoutCertifiedClothingService.setLifecycleOwner(lifecycleOwner);
        layoutSeller.setLifecycleOwner(lifecycleOwner);
        layoutRelation.setLifecycleOwner(lifecycleOwner);
        layoutSellState.setLifecycleOwner(lifecycleOwner);
        layoutYours.setLifecycleOwner(lifecycleOwner);
        layoutMine.setLifecycleOwner(lifecycleOwner);
        includedLoadingProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n selects one include and, when accepted, sets dirty bit 1 << n. For
        // example, id 5 goes to the relation include and sets 0x20. Ids outside 0 to 10 fall
        // through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutYours((com.milalix.hellomarket.databinding.ItemViewYoursBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCertifiedClothingService((com.milalix.hellomarket.databinding.ItemViewCertifiedClothingServiceBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDescription((com.milalix.hellomarket.databinding.ItemViewDescriptionBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSummary((com.milalix.hellomarket.databinding.ItemViewSummaryBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMine((com.milalix.hellomarket.databinding.ItemViewMineBinding) object, fieldId);
            case 5 :
                return onChangeLayoutRelation((com.milalix.hellomarket.databinding.ItemViewRelationBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSeller((com.milalix.hellomarket.databinding.ItemViewSellerBinding) object, fieldId);
            case 7 :
                return onChangeLayoutSellState((com.milalix.hellomarket.databinding.ItemViewSellStateBinding) object, fieldId);
            case 8 :
                return onChangeLayoutThumb((com.milalix.hellomarket.databinding.ItemViewThumbBinding) object, fieldId);
            case 9 :
                return onChangeIncludedLoadingProgress((com.milalix.hellomarket.databinding.WidgetLoadingProgressBinding) object, fieldId);
            case 10 :
                return onChangeLayoutToolbar((com.milalix.hellomarket.databinding.ItemViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutYours(com.milalix.hellomarket.databinding.ItemViewYoursBinding LayoutYours, int fieldId) {
        // Only field id 0 marks this include dirty; any other id returns false and leaves the
        // flags untouched. The same pattern repeats below for each include, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCertifiedClothingService(com.milalix.hellomarket.databinding.ItemViewCertifiedClothingServiceBinding LayoutCertifiedClothingService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDescription(com.milalix.hellomarket.databinding.ItemViewDescriptionBinding LayoutDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSummary(com.milalix.hellomarket.databinding.ItemViewSummaryBinding LayoutSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMine(com.milalix.hellomarket.databinding.ItemViewMineBinding LayoutMine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRelation(com.milalix.hellomarket.databinding.ItemViewRelationBinding LayoutRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSeller(com.milalix.hellomarket.databinding.ItemViewSellerBinding LayoutSeller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSellState(com.milalix.hellomarket.databinding.ItemViewSellStateBinding LayoutSellState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutThumb(com.milalix.hellomarket.databinding.ItemViewThumbBinding LayoutThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLoadingProgress(com.milalix.hellomarket.databinding.WidgetLoadingProgressBinding IncludedLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar is local field id 10, the highest, so 0x400 is the last per-include bit before
     * the full-rebind bit 0x800.
     */
    private boolean onChangeLayoutToolbar(com.milalix.hellomarket.databinding.ItemViewToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because this binding sets no view properties of
        // its own and every bit leads to the same work: running all the includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call runs the pending bindings of one include, in the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutThumb);
        executeBindingsOn(layoutSummary);
        executeBindingsOn(layoutDescription);
        executeBindingsOn(layoutCertifiedClothingService);
        executeBindingsOn(layoutSeller);
        executeBindingsOn(layoutRelation);
        executeBindingsOn(layoutSellState);
        executeBindingsOn(layoutYours);
        executeBindingsOn(layoutMine);
        executeBindingsOn(includedLoadingProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutYours
        flag 1 (0x2L): layoutCertifiedClothingService
        flag 2 (0x4L): layoutDescription
        flag 3 (0x8L): layoutSummary
        flag 4 (0x10L): layoutMine
        flag 5 (0x20L): layoutRelation
        flag 6 (0x40L): layoutSeller
        flag 7 (0x80L): layoutSellState
        flag 8 (0x100L): layoutThumb
        flag 9 (0x200L): includedLoadingProgress
        flag 10 (0x400L): layoutToolbar
        flag 11 (0x800L): null
    flag mapping end*/
}
