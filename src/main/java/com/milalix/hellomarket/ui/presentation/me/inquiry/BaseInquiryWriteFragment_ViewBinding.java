/*
 * Connects BaseInquiryWriteFragment to its layout views. It fills the category, sub-category,
 * item, list and text-input fields and sends taps on three buttons to the fragment's handlers
 * through debouncing listeners. unbind clears each field and listener and then hands off to the
 * base binding. It throws if it is called a second time.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class BaseInquiryWriteFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
    private BaseInquiryWriteFragment target;

    private View btnAttachPhotoView;
    private View btnCancelView;
    private View btnUploadView;

    @UiThread
    public BaseInquiryWriteFragment_ViewBinding(BaseInquiryWriteFragment target, View source) {
        // The base binding runs first, so its views are bound before this class adds its own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // has a different type, so a layout change that drops one of these views fails here.
        target.mTextCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'mTextCategory'", TextView.class);
        target.mLayoutCategory = Utils.findRequiredViewAsType(source, R.id.layoutCategory, "field 'mLayoutCategory'", LinearLayout.class);
        target.mTextSubCategory = Utils.findRequiredViewAsType(source, R.id.textSubCategory, "field 'mTextSubCategory'", TextView.class);
        target.mLayoutSubCategory = Utils.findRequiredViewAsType(source, R.id.layoutSubCategory, "field 'mLayoutSubCategory'", LinearLayout.class);
        target.mTextItem = Utils.findRequiredViewAsType(source, R.id.textItem, "field 'mTextItem'", TextView.class);
        target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'mLayoutItem'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // editName is the only optional view. When the layout has no such id, mEditName stays
        // null, and fragment code has to check it before use.
        target.mEditName = Utils.findOptionalViewAsType(source, R.id.editName, "field 'mEditName'", EditText.class);
        target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editPhoneNumber, "field 'mEditPhoneNumber'", EditText.class);
        target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'mEditEmail'", EditText.class);
        target.mEditMessage = Utils.findRequiredViewAsType(source, R.id.editMessage, "field 'mEditMessage'", EditText.class);
        // The text given to findRequiredView names the handler in the error raised when the view
        // is missing.
        btnAttachPhotoView = Utils.findRequiredView(source, R.id.btnAttachPhoto, "method 'onAttachPhoto'");
        // DebouncingOnClickListener drops a tap that comes right after another one, so quick
        // repeated taps do not run onAttachPhoto twice.
        btnAttachPhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAttachPhoto();
            }
        });
        btnCancelView = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
        btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        // Upload goes through the same debouncing, which keeps a double tap from starting
        // onUploadClick twice.
        btnUploadView = Utils.findRequiredView(source, R.id.btnUpload, "method 'onUploadClick'");
        btnUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUploadClick();
            }
        });
    }

    @Override
    public void unbind() {
        BaseInquiryWriteFragment target = this.target;
        // this.target is cleared below, so a second call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextCategory = null;
        target.mLayoutCategory = null;
        target.mTextSubCategory = null;
        target.mLayoutSubCategory = null;
        target.mTextItem = null;
        target.mLayoutItem = null;
        target.mRecyclerView = null;
        // The optional field is nulled as well, even when it was never found.
        target.mEditName = null;
        target.mEditPhoneNumber = null;
        target.mEditEmail = null;
        target.mEditMessage = null;

        // Each button drops its listener so the view no longer holds a reference to the fragment.
        btnAttachPhotoView.setOnClickListener(null);
        btnAttachPhotoView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnUploadView.setOnClickListener(null);
        btnUploadView = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
