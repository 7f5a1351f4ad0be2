/*
 * Connects InquirySelectActivity's two choice views to its click handlers, after the parent
 * binding has run. Each view gets a listener that calls onHellopayInquiryClick or
 * onBasicInquiryClick. The views are kept so that unbind can remove those listeners. unbind throws
 * if called a second time, because target is already null.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class InquirySelectActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
	private InquirySelectActivity target;

	/**
	 * These views are held only so unbind can detach their listeners. The activity has no view
	 * fields to clear.
	 */
	private View hellopayInquiryView;
	private View basicInquiryView;

	@UiThread
	public InquirySelectActivity_ViewBinding(InquirySelectActivity target, View root) {
		super(target, root);
		this.target = target;

		View view;
		// Throws if the layout has no view with this id, and the quoted text names the handler in
		// the error.
		view = Utils.findRequiredView(root, R.id.textHellopayInquiry, "method 'onHellopayInquiryClick'");
		hellopayInquiryView = view;
		// Debouncing drops a tap that arrives before the previous one is handled, so a double tap
		// does not open two screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onHellopayInquiryClick();
			}
		});
		view = Utils.findRequiredView(root, R.id.textBasicInquiry, "method 'onBasicInquiryClick'");
		basicInquiryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBasicInquiryClick();
			}
		});

	}

	@Override
	public void unbind() {
		InquirySelectActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		// Detaching the listeners releases the anonymous classes, which hold the activity.
		hellopayInquiryView.setOnClickListener(null);
		hellopayInquiryView = null;
		basicInquiryView.setOnClickListener(null);
		basicInquiryView = null;

		super.unbind();
	}
}
