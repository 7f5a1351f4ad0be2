/*
 * Connects ItemThumbActivity to its inflated layout. It looks up the view pager, title text,
 * thumbnail strip and photo-edit button into the activity's fields, and attaches debounced click
 * listeners to five buttons that call the matching activity handlers. The button views are also
 * kept in this object, so unbind can detach their listeners without another lookup. unbind clears
 * the activity fields and the listeners, then hands off to the superclass, and it can succeed only
 * once.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class ItemThumbActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind call detects this and
   * throws.
   */
  private ItemThumbActivity target;

  /**
   * Only the photo-edit button is also stored on the activity; the other four exist here just so
   * their listeners can be removed later.
   */
  private View btnPhotoEditView;
  private View btnPrevView;
  private View btnPhotoOrderView;
  private View btnPhotoAddView;
  private View btnPhotoDeleteView;

  @UiThread
  public ItemThumbActivity_ViewBinding(ItemThumbActivity target, View source) {
    // The superclass binding runs first, so shared base-activity views are bound before this
    // screen's views.
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mLayoutThumb = Utils.findRequiredViewAsType(source, R.id.layoutThumb, "field 'mLayoutThumb'", LinearLayout.class);
    View view;
    // findRequiredView throws if the id is absent from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.btnPhotoEdit, "field 'mBtnPhotoEdit' and method 'onPhotoEdit'");
    // castView checks that the found view really is an ImageView before it is assigned to the
    // typed field.
    target.mBtnPhotoEdit = Utils.castView(view, R.id.btnPhotoEdit, "field 'mBtnPhotoEdit'", ImageView.class);
    btnPhotoEditView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on edit does not call
    // onPhotoEdit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "method 'onPrevClick'");
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhotoOrder, "method 'onOrderClick'");
    btnPhotoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhotoAdd, "method 'onPhotoAdd'");
    btnPhotoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhotoDelete, "method 'onPhotoDelete'");
    btnPhotoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoDelete();
      }
    });
  }

  @Override
  public void unbind() {
    ItemThumbActivity target = this.target;
    // Guards against double unbinding, which would otherwise dereference the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTextTitle = null;
    target.mLayoutThumb = null;
    target.mBtnPhotoEdit = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that point back at the activity.
    btnPhotoEditView.setOnClickListener(null);
    btnPhotoEditView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnPhotoOrderView.setOnClickListener(null);
    btnPhotoOrderView = null;
    btnPhotoAddView.setOnClickListener(null);
    btnPhotoAddView = null;
    btnPhotoDeleteView.setOnClickListener(null);
    btnPhotoDeleteView = null;

    // Runs last, after this class has released its own references.
    super.unbind();
  }
}
