/*
 * Binds the cheating-report screen's views into the activity's fields and connects nine clickable
 * views to its handler methods. unbind undoes both. The constructor looks up every view by id
 * under the source view and keeps a private reference to each clickable one, so unbind can later
 * detach its listener. unbind must run at most once after construction; a second call throws. The
 * base class's bindings are released only after this class's own.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class CheatingReportActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Held from construction until unbind; null means the bindings were already cleared.
   */
  private CheatingReportActivity target;

  /**
   * This field and the eight below are kept only so unbind can remove the click listener from the
   * same view instance it was set on.
   */
  private View layoutCategoryView;

  private View btnSearchView;

  private View btnCommentSearchView;

  private View btnSelectBankView;

  private View btnAttachPhotoView;

  private View layoutItemView;

  private View btnCancelView;

  private View layoutDepositDateView;

  private View btnUploadView;

  @UiThread
  public CheatingReportActivity_ViewBinding(CheatingReportActivity target, View source) {
    // The base class binding runs first, as Java requires, so its views are bound before this
    // class binds its own.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type; the quoted string names the field in that error message.
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'mEditName'", EditText.class);
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editPhoneNumber, "field 'mEditPhoneNumber'", EditText.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'mEditEmail'", EditText.class);
    target.mTextCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'mTextCategory'", TextView.class);
    target.mEditSearchNickName = Utils.findRequiredViewAsType(source, R.id.editSearchNickName, "field 'mEditSearchNickName'", EditText.class);
    target.mEditSellerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editSellerPhoneNumber, "field 'mEditSellerPhoneNumber'", EditText.class);
    target.mEditAccountName = Utils.findRequiredViewAsType(source, R.id.editAccountName, "field 'mEditAccountName'", EditText.class);
    target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.textBankName, "field 'mTextBankName'", TextView.class);
    target.mEditAccountNumber = Utils.findRequiredViewAsType(source, R.id.editAccountNumber, "field 'mEditAccountNumber'", EditText.class);
    target.mTextDepositDate = Utils.findRequiredViewAsType(source, R.id.textDepositDate, "field 'mTextDepositDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The two layout containers are bound as plain View, with no type check.
    target.mLayoutNickName = Utils.findRequiredView(source, R.id.layoutNickName, "field 'mLayoutNickName'");
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mEditMessage = Utils.findRequiredViewAsType(source, R.id.editMessage, "field 'mEditMessage'", EditText.class);
    target.mTextItem = Utils.findRequiredViewAsType(source, R.id.textItem, "field 'mTextItem'", TextView.class);
    target.mEditPrice = Utils.findRequiredViewAsType(source, R.id.editPrice, "field 'mEditPrice'", EditText.class);
    target.mEditBankName = Utils.findRequiredViewAsType(source, R.id.editBankName, "field 'mEditBankName'", EditText.class);
    target.mLayoutBankName = Utils.findRequiredView(source, R.id.layoutBankName, "field 'mLayoutBankName'");
    // The local view is reused for each click target and saved to its field before the listener is
    // set, so unbind can reach that view again.
    view = Utils.findRequiredView(source, R.id.layoutCategory, "method 'onCategoryClick'");
    layoutCategoryView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onReceiverSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReceiverSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommentSearch, "method 'onCommentSearch'");
    btnCommentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectBank, "method 'onBankClick'");
    btnSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttachPhoto, "method 'onAttachPhoto'");
    btnAttachPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutItem, "method 'onSelectItem'");
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCloseClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDepositDate, "method 'onDateClick'");
    layoutDepositDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpload, "method 'onUploadClick'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheatingReportActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so any later call hits the guard above.
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbind.
    target.mEditName = null;
    target.mEditPhoneNumber = null;
    target.mEditEmail = null;
    target.mTextCategory = null;
    target.mEditSearchNickName = null;
    target.mEditSellerPhoneNumber = null;
    target.mEditAccountName = null;
    target.mTextBankName = null;
    target.mEditAccountNumber = null;
    target.mTextDepositDate = null;
    target.mRecyclerView = null;
    target.mLayoutNickName = null;
    target.mTextNickName = null;
    target.mEditMessage = null;
    target.mTextItem = null;
    target.mEditPrice = null;
    target.mEditBankName = null;
    target.mLayoutBankName = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    layoutCategoryView.setOnClickListener(null);
    layoutCategoryView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnCommentSearchView.setOnClickListener(null);
    btnCommentSearchView = null;
    btnSelectBankView.setOnClickListener(null);
    btnSelectBankView = null;
    btnAttachPhotoView.setOnClickListener(null);
    btnAttachPhotoView = null;
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    layoutDepositDateView.setOnClickListener(null);
    layoutDepositDateView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;

    // The base class is unbound last, after this class has released its fields and listeners.
    super.unbind();
  }
}
