/*
 * Implements the discount sheet binding by mapping views from the inflated hierarchy into the base
 * fields. It keeps two-way text binding between the two edit fields and the view model's
 * discountPercent and discountPrice MutableStateFlow<String> values. Changes are recorded as bits
 * in mDirtyFlags: setViewModel, flow emissions reported through onFieldChange, and invalidateAll
 * each set bits and request a rebind. executeBindings later reads and clears those bits,
 * re-registers flow observers, and pushes values into the edit texts. In the other direction, the
 * two InverseBindingListener fields copy user edits back into the matching flow. Every read and
 * write of the flags is synchronized on this.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentMemberItemDiscountBottomSheetDialogBindingImpl extends FragmentMemberItemDiscountBottomSheetDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view resource ids to their slot in the bindings array, using slots 3 to 25. Slots 0 to
    // 2 (the root and the two edit texts) are filled from the binding tags on those views instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 3);
    sViewsWithIds.put(R.id.textTitle, 4);
    sViewsWithIds.put(R.id.textClose, 5);
    sViewsWithIds.put(R.id.layoutTop, 6);
    sViewsWithIds.put(R.id.layoutDiscountPercent, 7);
    sViewsWithIds.put(R.id.textDiscountPercentTitle, 8);
    sViewsWithIds.put(R.id.textDiscountPercent10, 9);
    sViewsWithIds.put(R.id.textDiscountPercent15, 10);
    sViewsWithIds.put(R.id.textDiscountPercent20, 11);
    sViewsWithIds.put(R.id.textDiscountPercent30, 12);
    sViewsWithIds.put(R.id.textDiscountPercent50, 13);
    sViewsWithIds.put(R.id.layoutDiscountPercentBackground, 14);
    sViewsWithIds.put(R.id.textPercent, 15);
    sViewsWithIds.put(R.id.textPercentWarning, 16);
    sViewsWithIds.put(R.id.layoutDiscountPrice, 17);
    sViewsWithIds.put(R.id.textDiscountPriceTitle, 18);
    sViewsWithIds.put(R.id.layoutDiscountPriceBackground, 19);
    sViewsWithIds.put(R.id.textPriceCurrency, 20);
    sViewsWithIds.put(R.id.textDiscountPrice, 21);
    sViewsWithIds.put(R.id.imgInfo, 22);
    sViewsWithIds.put(R.id.textInfo, 23);
    sViewsWithIds.put(R.id.layoutBottom, 24);
    sViewsWithIds.put(R.id.textConfirm, 25);
  }

  // Writes the edited percent text back into viewModel.discountPercent
  private InverseBindingListener editDiscountPercentandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs from the text watcher installed in executeBindings on each text change. If either the
      // view model or its flow is null, the edit is simply not stored.
      String discountPercent = TextViewBindingAdapter.getTextString(editDiscountPercent);
      // viewModel.discountPercent != null
      boolean viewModelDiscountPercentJavaLangObjectNull = false;
      // viewModel.discountPercent
      MutableStateFlow<String> viewModelDiscountPercent = null;
      // viewModel
      MemberItemEditDiscountViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // Both checks are needed because typing can happen before a view model is set or after it is
      // set to null.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelDiscountPercent = viewModel.getDiscountPercent();

        viewModelDiscountPercentJavaLangObjectNull = (viewModelDiscountPercent) != (null);
        if (viewModelDiscountPercentJavaLangObjectNull) {

          // The flow emits to the observer registered in slot 1, which sets bit 0x2 and triggers a
          // rebind that writes the text back. TextViewBindingAdapter.setText skips unchanged text,
          // so this does not re-enter the listener.
          viewModelDiscountPercent.setValue(discountPercent);
        }
      }
    }
  };
  // Writes the edited price text back into viewModel.discountPrice
  private InverseBindingListener editDiscountPriceandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path as the percent listener, but it writes into discountPrice. That emission reaches
      // slot 0 and sets bit 0x1.
      String discountPrice = TextViewBindingAdapter.getTextString(editDiscountPrice);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.discountPrice
      MutableStateFlow<String> viewModelDiscountPrice = null;
      // viewModel.discountPrice != null
      boolean viewModelDiscountPriceJavaLangObjectNull = false;
      // viewModel
      MemberItemEditDiscountViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelDiscountPrice = viewModel.getDiscountPrice();

        viewModelDiscountPriceJavaLangObjectNull = (viewModelDiscountPrice) != (null);
        if (viewModelDiscountPriceJavaLangObjectNull) {

          viewModelDiscountPrice.setValue(discountPrice);
        }
      }
    }
  };
  // dirty flags:
  //   0x1L: viewModel.discountPrice
  //   0x2L: viewModel.discountPercent
  //   0x4L: viewModel
  //   0x8L: full rebind
  private long mDirtyFlags = -1L;

  public FragmentMemberItemDiscountBottomSheetDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots (indices 0 to 25) hold the root, the two tagged edit texts and the 23 id-mapped
    // views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentMemberItemDiscountBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: slot 0 watches discountPrice and slot 1 watches discountPercent. These match
    // the cases in onFieldChange and the updateStateFlowRegistration calls.
    super(bindingComponent, root, 2
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.ImageView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag strings used to locate these views during mapping. setRootTag then stores
    // this binding on the root view so it can be retrieved from it later.
    this.coordinatorLayout.setTag(null);
    this.editDiscountPercent.setTag(null);
    this.editDiscountPrice.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which installs the text watchers and copies the current flow
    // values into the edit fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 alone already satisfies every mask in executeBindings
      // (0xd, 0xe and 0x8).
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1 value, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the id this binding uses for viewModel, the same id later passed to
    // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails the
    // cast.
    if (8 == variableId) {
      setViewModel((MemberItemEditDiscountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MemberItemEditDiscountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is inside both the 0xd and 0xe masks, so a new view model causes both flows to be
      // re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration. Returning true tells the base
    // class a rebind is needed; any unknown slot or fieldId yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDiscountPrice((MutableStateFlow<String>) object, fieldId);
      case 1 :
        return onChangeViewModelDiscountPercent((MutableStateFlow<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDiscountPrice(MutableStateFlow<String> ViewModelDiscountPrice, int fieldId) {
    // A price emission sets bit 0x1, which only the 0xd mask includes, so only the price text is
    // refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountPercent(MutableStateFlow<String> ViewModelDiscountPercent, int fieldId) {
    // A percent emission sets bit 0x2, which only the 0xe mask includes, so only the percent text
    // is refreshed.
    if (fieldId == 0) {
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
    // Takes the flags and clears them under the lock. A change arriving while views are being
    // written then sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.discountPrice.value
    java.lang.String viewModelDiscountPriceValue = null;
    // viewModel.discountPercent.value
    java.lang.String viewModelDiscountPercentValue = null;
    com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel viewModel = mViewModel;

    // 0xf is the union of all four bits, so this skips the flow reads when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is price (0x1), view model (0x4) and full rebind (0x8). For example, dirtyFlags 0x2
      // (percent only) gives 0x2 & 0xd = 0, so the price branch is skipped.
      if ((dirtyFlags & 0xdL) != 0) {
        // viewModel.discountPrice
        MutableStateFlow<String> viewModelDiscountPrice = null;
        if (viewModel != null) {
          viewModelDiscountPrice = viewModel.getDiscountPrice();
        }
        // Moves the slot 0 observer to the current flow. Passing null when there is no view model
        // detaches the observer from any earlier flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDiscountPrice);

        if (viewModelDiscountPrice != null) {
          viewModelDiscountPriceValue = viewModelDiscountPrice.getValue();
        }
      }

      // 0xe is percent (0x2), view model (0x4) and full rebind (0x8).
      if ((dirtyFlags & 0xeL) != 0) {
        // viewModel.discountPercent
        MutableStateFlow<String> viewModelDiscountPercent = null;
        if (viewModel != null) {
          viewModelDiscountPercent = viewModel.getDiscountPercent();
        }
        // Moves the slot 1 observer to the current percent flow, or detaches it when the flow is
        // null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDiscountPercent);

        if (viewModelDiscountPercent != null) {
          viewModelDiscountPercentValue = viewModelDiscountPercent.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null value, which happens when there is no view model or flow, clears the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDiscountPercent, viewModelDiscountPercentValue);
    }
    // Watchers are attached only on a full rebind. The listeners read mViewModel at change time,
    // so swapping view models needs no re-attach.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDiscountPercent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDiscountPercentandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDiscountPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDiscountPriceandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // This runs after the price watcher is attached, so on the first bind a text change here
      // fires the inverse listener, which writes the same string back into discountPrice.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDiscountPrice, viewModelDiscountPriceValue);
    }
  }
}
