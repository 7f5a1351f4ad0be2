/*
 * Connects the views of the user inquiry form to UserInquiryWriteActivity. It fills the name,
 * phone, email, category, title, message, photo-list, policy-checkbox and divider fields, and puts
 * debounced click handlers on six views that call the matching activity methods. The constructor
 * runs after the base binding. unbind clears the fields, detaches every listener and hands over to
 * the base class, and a second call throws.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class UserInquiryWriteActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private UserInquiryWriteActivity target;

  /**
   * Each View field below keeps a clicked view so that unbind can remove its listener later.
   */
  private View layoutSubCategoryView;

  private View btnAttachPhotoView;

  private View btnCancelView;

  private View btnUploadView;

  private View textViewPolicyView;

  private View layoutCategoryView;

  @UiThread
  public UserInquiryWriteActivity_ViewBinding(UserInquiryWriteActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // another type. A layout change that drops any of these ids therefore breaks the screen when
    // it opens.
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'mEditName'", EditText.class);
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editPhoneNumber, "field 'mEditPhoneNumber'", EditText.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'mEditEmail'", EditText.class);
    target.mTextCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'mTextCategory'", TextView.class);
    // The sub-category row is both stored on the activity and made clickable. The message names
    // both uses, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.layoutSubCategory, "field 'mLayoutSubCategory' and method 'onSubCategoryClick'");
    target.mLayoutSubCategory = view;
    layoutSubCategoryView = view;
    // The debounced listener drops rapid repeat clicks, so a double tap does not open the
    // sub-category choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubCategoryClick();
      }
    });
    target.mTextSubCategory = Utils.findRequiredViewAsType(source, R.id.textSubCategory, "field 'mTextSubCategory'", TextView.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'mEditTitle'", EditText.class);
    target.mEditMessage = Utils.findRequiredViewAsType(source, R.id.editMessage, "field 'mEditMessage'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mChkPolicy = Utils.findRequiredViewAsType(source, R.id.chkPolicyAgree, "field 'mChkPolicy'", CheckBox.class);
    // The divider is looked up as a plain View with no cast, so any view type with this id is
    // accepted.
    target.mViewDividerCategory = Utils.findRequiredView(source, R.id.viewDividerCategory, "field 'mViewDividerCategory'");
    // The attach-photo, cancel, upload, policy and category views are bound for clicks only. The
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.btnAttachPhoto, "method 'onAttachPhoto'");
    btnAttachPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpload, "method 'onUploadClick'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewPolicy, "method 'onPolicyClick'");
    textViewPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCategory, "method 'onCategoryClick'");
    layoutCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserInquiryWriteActivity target = this.target;
    // A null target means unbind has already run, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no views after unbind. Any later use of
    // them on the activity sees null.
    target.mEditName = null;
    target.mEditPhoneNumber = null;
    target.mEditEmail = null;
    target.mTextCategory = null;
    target.mLayoutSubCategory = null;
    target.mTextSubCategory = null;
    target.mEditTitle = null;
    target.mEditMessage = null;
    target.mRecyclerView = null;
    target.mChkPolicy = null;
    target.mViewDividerCategory = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding can no longer call the activity.
    layoutSubCategoryView.setOnClickListener(null);
    layoutSubCategoryView = null;
    btnAttachPhotoView.setOnClickListener(null);
    btnAttachPhotoView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    textViewPolicyView.setOnClickListener(null);
    textViewPolicyView = null;
    layoutCategoryView.setOnClickListener(null);
    layoutCategoryView = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
