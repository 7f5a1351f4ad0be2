/*
 * Wires ItemRegActivity to its layout. The constructor finds each view under source by id, stores
 * it in the activity's field, and attaches listeners that forward checked changes and clicks to
 * activity methods. Views that carry a listener are also kept in this object's own fields, so
 * unbind can detach every listener later without another lookup. unbind clears the activity's view
 * fields and these references, then lets the base binding do the same for its part. It may run
 * only once per binding.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.design.molecules.HDSEditText;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ItemRegActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ItemRegActivity target;

  /**
   * Each of these view fields keeps a view that got a listener, so unbind can remove that
   * listener.
   */
  private View view7f09034a;

  private View view7f09034b;

  private View view7f090131;

  private View view7f090137;

  private View view7f09012f;

  private View view7f09012a;

  private View view7f090421;

  private View view7f09042c;

  private View view7f090211;

  private View view7f09042b;

  private View view7f0902b0;

  private View view7f0902bf;

  private View view7f09012c;

  /**
   * Touches views and sets listeners, so it must run on the UI thread.
   */
  @UiThread
  public ItemRegActivity_ViewBinding(final ItemRegActivity target, View source) {
    // The base binding fills its own fields first, before this class binds the item-registration
    // views.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is absent under source
    // or the view has another type.
    target.textItemRegTitle = Utils.findRequiredViewAsType(source, R.id.textItemRegTitle, "field 'textItemRegTitle'", AppCompatTextView.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'mEditTitle'", EditText.class);
    target.mItemThumbsRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemThumbsRecyclerView, "field 'mItemThumbsRecyclerView'", RecyclerView.class);
    target.mTextItemCount = Utils.findRequiredViewAsType(source, R.id.textItemCount, "field 'mTextItemCount'", TextView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    // Both delivery radio buttons forward to onDeliveryChecked. The handler gets the button itself
    // and is called for unchecking as well as checking, so it must check buttonView and isChecked.
    view = Utils.findRequiredView(source, R.id.radFreeDelivery, "field 'mRadFreeDelivery' and method 'onDeliveryChecked'");
    target.mRadFreeDelivery = Utils.castView(view, R.id.radFreeDelivery, "field 'mRadFreeDelivery'", RadioButton.class);
    // Stored so unbind can clear the checked-change listener with the same CompoundButton cast.
    view7f09034a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onDeliveryChecked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radPaidDelivery, "field 'mRadPaidDelivery' and method 'onDeliveryChecked'");
    target.mRadPaidDelivery = Utils.castView(view, R.id.radPaidDelivery, "field 'mRadPaidDelivery'", RadioButton.class);
    view7f09034b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onDeliveryChecked(buttonView, isChecked);
      }
    });
    target.mEditBuyerDeliveryFee = Utils.findRequiredViewAsType(source, R.id.editBuyerDeliveryFee, "field 'mEditBuyerDeliveryFee'", HDSEditText.class);
    target.mGroupFreeDelivery = Utils.findRequiredViewAsType(source, R.id.groupFreeDelivery, "field 'mGroupFreeDelivery'", Group.class);
    target.mGroupPaidDelivery = Utils.findRequiredViewAsType(source, R.id.groupPaidDelivery, "field 'mGroupPaidDelivery'", Group.class);
    target.mImgPhotoTooltip = Utils.findRequiredViewAsType(source, R.id.imgPhotoTooltip, "field 'mImgPhotoTooltip'", AppCompatImageView.class);
    // Bound as a plain View with no type check.
    target.mIncludeLoadAiRegistration = Utils.findRequiredView(source, R.id.includeLoadAiRegistration, "field 'mIncludeLoadAiRegistration'");
    // layoutAddPhoto is optional: when findViewById returns null, no listener is attached and the
    // field stays null, which unbind checks for.
    view = source.findViewById(R.id.layoutAddPhoto);
    if (view != null) {
      view7f090131 = view;
      // The debouncing listener ignores a click that arrives before the previous one has been
      // handled and clicks are re-enabled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickAddPhoto();
        }
      });
    }
    // From here on every click target is required, and a missing id makes binding fail.
    view = Utils.findRequiredView(source, R.id.layoutDescription, "method 'onClickDescription'");
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSize, "method 'onClickSize'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBrand, "method 'onClickBrand'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrice, "method 'onClickPrice'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUsedType, "method 'onClickUsedType'");
    view7f09042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUsedType();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTag, "method 'onClickTag'");
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTag();
      }
    });
    // The completion button goes through the same debouncing, so a fast second tap does not call
    // onComplete again.
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onComplete'");
    view7f09042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgItemRegClose, "method 'onClickClose'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCategory, "method 'onClickCategory'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutColor, "method 'onClickColor'");
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickColor();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing twice.
    ItemRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released once the layout is gone.
    target.textItemRegTitle = null;
    target.mEditTitle = null;
    target.mItemThumbsRecyclerView = null;
    target.mTextItemCount = null;
    target.mLayoutRoot = null;
    target.mRadFreeDelivery = null;
    target.mRadPaidDelivery = null;
    target.mEditBuyerDeliveryFee = null;
    target.mGroupFreeDelivery = null;
    target.mGroupPaidDelivery = null;
    target.mImgPhotoTooltip = null;
    target.mIncludeLoadAiRegistration = null;

    ((CompoundButton) view7f09034a).setOnCheckedChangeListener(null);
    view7f09034a = null;
    ((CompoundButton) view7f09034b).setOnCheckedChangeListener(null);
    view7f09034b = null;
    // Mirrors the optional lookup in the constructor, because this view may never have been found.
    if (view7f090131 != null) {
      view7f090131.setOnClickListener(null);
      view7f090131 = null;
    }
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f09042b.setOnClickListener(null);
    view7f09042b = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;

    // Runs after this class's fields are cleared, so the base binding releases its own views last.
    super.unbind();
  }
}
