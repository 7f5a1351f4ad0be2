/*
 * Binds an InquiryAgainActivity to its layout: the constructor puts five views into the activity's
 * fields and attaches click listeners to three buttons that call the activity's upload, cancel and
 * attach-photo handlers. The button views are kept in fields so that unbind can detach their
 * listeners. unbind clears the activity's fields and the listeners and then hands off to the
 * parent binding. A second call to unbind throws.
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

public class InquiryAgainActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
	/**
	 * Set to null by unbind, so it also records whether the bindings have already been cleared.
	 */
	private InquiryAgainActivity target;

	/**
	 * Button views are held only so unbind can remove their listeners.
	 */
	private View uploadView;
	private View cancelView;
	private View attachPhotoView;

	@UiThread
	public InquiryAgainActivity_ViewBinding(InquiryAgainActivity target, View root) {
		// The parent binding handles the base activity's views before this class binds its own.
		super(target, root);
		this.target = target;

		// Each lookup throws if root has no view with that id or the view has a different type,
		// and the quoted text names the field in that error.
		target.mTextCategory = Utils.findRequiredViewAsType(root, R.id.textCategory, "field 'mTextCategory'", TextView.class);
		target.mTextTitle = Utils.findRequiredViewAsType(root, R.id.textTitle, "field 'mTextTitle'", TextView.class);
		target.mTextDate = Utils.findRequiredViewAsType(root, R.id.textDate, "field 'mTextDate'", TextView.class);
		target.mEditMessage = Utils.findRequiredViewAsType(root, R.id.editMessage, "field 'mEditMessage'", EditText.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(root, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

		View view;
		// The one local variable is reused for all three buttons, so each view is stored in its
		// field before the variable is reassigned.
		view = Utils.findRequiredView(root, R.id.btnUpload, "method 'onUploadClick'");
		uploadView = view;
		// Debouncing drops a second tap that arrives before the first is handled, so a double tap
		// does not start two uploads.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onUploadClick();
			}
		});
		view = Utils.findRequiredView(root, R.id.btnCancel, "method 'onCancel'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCancel();
			}
		});
		view = Utils.findRequiredView(root, R.id.btnAttachPhoto, "method 'onAttachPhoto'");
		attachPhotoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAttachPhoto();
			}
		});

	}

	@Override
	public void unbind() {
		InquiryAgainActivity target = this.target;
		// Checking before clearing makes a repeated unbind fail loudly instead of silently
		// clearing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTextCategory = null;
		target.mTextTitle = null;
		target.mTextDate = null;
		target.mEditMessage = null;
		target.mRecyclerView = null;

		// Removing the listeners drops the anonymous classes, which capture the activity through
		// target.
		uploadView.setOnClickListener(null);
		uploadView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
		attachPhotoView.setOnClickListener(null);
		attachPhotoView = null;

		super.unbind();
	}
}
