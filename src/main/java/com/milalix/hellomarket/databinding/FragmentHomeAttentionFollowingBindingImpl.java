/*
 * Implements the following-tab binding for a CoordinatorLayout root holding eight id views and two
 * included layouts, with no variables of its own. Its work is coordination: the included bindings
 * are linked as contained bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to both of them, so the whole tree rebinds as one unit. Local
 * fields 0 and 1 stand for the two includes, and a change reported on either sets its own dirty
 * bit. Bit 0x4 marks a full rebind.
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

public class FragmentHomeAttentionFollowingBindingImpl extends FragmentHomeAttentionFollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the whole tree. Each setIncludes call names the parent slot first, so
        // the load-state include sits in slot 3 under the root at slot 0, and the customize-size
        // include sits in slot 2 under the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"widget_home_attention_following_recyclerview_loadstate"},
            new int[] {3},
            new int[] {R.layout.widget_home_attention_following_recyclerview_loadstate});
        sIncludes.setIncludes(1, 
            new String[] {"widget_setting_customize_size"},
            new int[] {2},
            new int[] {R.layout.widget_setting_customize_size});
        sViewsWithIds = new SparseIntArray();
        // Plain id views take slots 4 to 11, after the root, the app bar and the two includes.
        sViewsWithIds.put(R.id.layoutFollowingMember, 4);
        sViewsWithIds.put(R.id.followingMemberRecyclerView, 5);
        sViewsWithIds.put(R.id.layoutFollowingMemberAll, 6);
        sViewsWithIds.put(R.id.textFollowingMemberAll, 7);
        sViewsWithIds.put(R.id.imgFollowingMemberAllSelected, 8);
        sViewsWithIds.put(R.id.layoutSwipeRefresh, 9);
        sViewsWithIds.put(R.id.followingMemberItemRecyclerView, 10);
        sViewsWithIds.put(R.id.imgTopScroll, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeAttentionFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAttentionFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of local fields, one for each included binding, matching the two
        // cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.milalix.hellomarket.databinding.WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.milalix.hellomarket.databinding.WidgetSettingCustomizeSizeBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.appbarLayout.setTag(null);
        // Linking makes this binding the container of each include, so their rebinds are driven
        // from here.
        setContainedBinding(this.includeLoadState);
        setContainedBinding(this.layoutSettingCustomizeSize);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag, while bits 0x1 and 0x2 belong to the includes.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind here also refreshes their views.
        layoutSettingCustomizeSize.invalidateAll();
        includeLoadState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are zero.
        if (layoutSettingCustomizeSize.hasPendingBindings()) {
            return true;
        }
        if (includeLoadState.hasPendingBindings()) {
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
        // Forwarded so the includes see the same lifecycle owner as this binding.
        layoutSettingCustomizeSize.setLifecycleOwner(lifecycleOwner);
        includeLoadState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSettingCustomizeSize((com.milalix.hellomarket.databinding.WidgetSettingCustomizeSizeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoadState((com.milalix.hellomarket.databinding.WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSettingCustomizeSize(com.milalix.hellomarket.databinding.WidgetSettingCustomizeSizeBinding LayoutSettingCustomizeSize, int fieldId) {
        // Only a change of every field, BR._all, marks the flag dirty; a change of a single field
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoadState(com.milalix.hellomarket.databinding.WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding IncludeLoadState, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then each include runs its own pending bindings in order:
        // customize size, then load state.
        executeBindingsOn(layoutSettingCustomizeSize);
        executeBindingsOn(includeLoadState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSettingCustomizeSize
        flag 1 (0x2L): includeLoadState
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
