/*
 * Binds a SearchCategoryUiDataModel to a category row by writing its name into the title view; the
 * arrow and the child category list are only mapped and exposed. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock, then sets the title when either bit is present.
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

public class AdapterSearchCategoryBindingImpl extends AdapterSearchCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slots 1 to 1 are the views tagged binding_N, so the ids
    // below continue from 2, for 4 slots in all.
    sViewsWithIds.put(R.id.imgArrow, 2);
    sViewsWithIds.put(R.id.recyclerChildCategory, 3);
  }

  /**
   * Dirty bits: 0x1 model, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterSearchCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the title at 1 found by its binding tag, and imgArrow and
    // recyclerChildCategory at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterSearchCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root and title were found through their tags, and both are cleared before setRootTag
    // registers the binding on the root.
    this.layoutRoot.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is handled, and a value of another type throws ClassCastException on the cast.
    // Any other id returns false.
    if (BR.model == variableId) {
      setModel((com.milalix.hellomarket.model.search.SearchCategoryUiDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.milalix.hellomarket.model.search.SearchCategoryUiDataModel Model) {
    // The model is stored before the bit is set, so the rebind that the bit triggers reads this
    // model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.milalix.hellomarket.model.search.SearchCategoryUiDataModel model = mModel;

    // The 0x3 mask covers both the model bit and the full-rebind bit, so either setModel or
    // invalidateAll rewrites the title.
    if ((dirtyFlags & 0x3L) != 0) {
      String modelName = null;
      // With a null model, the title text is set to null rather than left as it was.
      if (model != null) {
        // read model.name
        modelName = model.getName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelName);
    }
  }
}
