/*
 * Builds the home feed binding by resolving a seven-slot array of views from the inflated tree and
 * storing the three included child bindings among them. The layout has no variables, so its work
 * at bind time is to pass calls on to the children: invalidation, pending-binding checks, the
 * lifecycle owner and executing bindings. Static tables say where the includes sit and which view
 * is found by resource id. The constructor resolves those tables, registers the children and marks
 * everything dirty. Bits in mDirtyFlags record which child reported a full change, and
 * executeBindings clears them before running each child's pending bindings.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

public class FragmentHomeFeedBindingImpl extends FragmentHomeFeedBinding {

  /**
   * For the seven slots, the view in slot 1 hosts the toolbar and bottom includes at slots 4 and
   * 5. The view in slot 2 hosts the loading progress include at slot 3.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only views that need a resource-id lookup appear here; the RecyclerView is the one entry and
   * lands in slot 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 7 must match the array size passed to mapBindings, which covers slots 0 through 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"widget_home_feed_toolbar", "widget_home_feed_bottom"},
            new int[] {4, 5},
            new int[] {com.milalix.hellomarket.R.layout.widget_home_feed_toolbar,
                com.milalix.hellomarket.R.layout.widget_home_feed_bottom});
    sIncludes.setIncludes(2, 
            new String[] {"widget_loading_progress"},
            new int[] {3},
            new int[] {com.milalix.hellomarket.R.layout.widget_loading_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  /**
   * mapBindings walks the root using the two static tables and returns the filled slot array that
   * the private constructor unpacks.
   */
  public FragmentHomeFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHomeFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root SwipeRefreshLayout, slot 1 the CoordinatorLayout and slot 2 the
    // ConstraintLayout. The 3 matches the local field ids 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.milalix.hellomarket.databinding.WidgetLoadingProgressBinding) bindings[3]
        , (com.milalix.hellomarket.databinding.WidgetHomeFeedBottomBinding) bindings[5]
        , (com.milalix.hellomarket.databinding.WidgetHomeFeedToolbarBinding) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Removes the marker tag from each view after it has been resolved into a field.
    this.coordinatorLayout.setTag(null);
    // Links each child to this parent so that a change in a child can reach onFieldChange and
    // schedule a rebind here.
    setContainedBinding(this.includedLoadingProgress);
    setContainedBinding(this.layoutHomeFeedBottom);
    setContainedBinding(this.layoutHomeFeedToolbar);
    this.layoutRoot.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Records this binding on the root view so the library can later find it from that view.
    setRootTag(root);
    // Marks the binding dirty so that the first rebind also runs the children's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is flag 3, which belongs to no child. Assigning it rather than OR-ing it replaces
        // any child bits already set.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, so that executeBindingsOn has pending work for each of
    // them.
    includedLoadingProgress.invalidateAll();
    layoutHomeFeedToolbar.invalidateAll();
    layoutHomeFeedBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The local bits are checked first; the method then returns true as soon as any child
        // reports pending work, in the order loading, toolbar, bottom.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLoadingProgress.hasPendingBindings()) {
        return true;
    }
    if (layoutHomeFeedToolbar.hasPendingBindings()) {
        return true;
    }
    if (layoutHomeFeedBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because no variable field exists here.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Gives the included layouts the same owner as this binding, so they all observe against one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includedLoadingProgress.setLifecycleOwner(lifecycleOwner);
    layoutHomeFeedToolbar.setLifecycleOwner(lifecycleOwner);
    layoutHomeFeedBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids map as 0 to bottom, 1 to loading progress and 2 to toolbar; any other id returns
    // false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHomeFeedBottom((com.milalix.hellomarket.databinding.WidgetHomeFeedBottomBinding) object, fieldId);
      case 1 :
        return onChangeIncludedLoadingProgress((com.milalix.hellomarket.databinding.WidgetLoadingProgressBinding) object, fieldId);
      case 2 :
        return onChangeLayoutHomeFeedToolbar((com.milalix.hellomarket.databinding.WidgetHomeFeedToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHomeFeedBottom(com.milalix.hellomarket.databinding.WidgetHomeFeedBottomBinding LayoutHomeFeedBottom, int fieldId) {
    // Only a full invalidation of the child, BR._all, sets a bit. For example, a bottom binding
    // invalidating all ORs in 0x1 and returns true; any other fieldId returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedLoadingProgress(com.milalix.hellomarket.databinding.WidgetLoadingProgressBinding IncludedLoadingProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutHomeFeedToolbar(com.milalix.hellomarket.databinding.WidgetHomeFeedToolbarBinding LayoutHomeFeedToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are cleared under the lock before the children run, so a change that arrives during
    // execution sets fresh bits instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings right away, in the order loading progress, toolbar,
    // bottom.
    executeBindingsOn(includedLoadingProgress);
    executeBindingsOn(layoutHomeFeedToolbar);
    executeBindingsOn(layoutHomeFeedBottom);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutHomeFeedBottom
      flag 1 (0x2L): includedLoadingProgress
      flag 2 (0x4L): layoutHomeFeedToolbar
      flag 3 (0x8L): null
    flag mapping end*/
}
