/*
 * Binds InquiryHistoryFragment's single SuperRecyclerView field after the parent binding has run.
 * unbind sets the field back to null and hands off to the parent. A repeated unbind throws
 * IllegalStateException.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class InquiryHistoryFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
	private InquiryHistoryFragment target;

	@UiThread
	public InquiryHistoryFragment_ViewBinding(InquiryHistoryFragment target, View root) {
		super(target, root);
		this.target = target;

		// Throws if root has no view with this id or the view is not a SuperRecyclerView.
		target.mSuperRecyclerView = Utils.findRequiredViewAsType(root, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);

	}

	@Override
	public void unbind() {
		InquiryHistoryFragment target = this.target;
		// target doubles as the flag for whether the binding has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSuperRecyclerView = null;

		super.unbind();
	}
}
