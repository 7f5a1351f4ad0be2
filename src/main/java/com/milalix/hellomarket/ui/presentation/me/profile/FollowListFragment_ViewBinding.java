/*
 * Finds the fragment's SuperRecyclerView in the inflated layout and assigns it after the base
 * binding is made, then clears it on unbind. Unbind can succeed only once, because the target
 * reference is nulled before the field is cleared and a second call throws.
 */
package com.milalix.hellomarket.ui.presentation.me.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class FollowListFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
	private FollowListFragment target;

	@UiThread
	public FollowListFragment_ViewBinding(FollowListFragment target, View source) {
		super(target, source);
		this.target = target;

		// Throws at bind time if the layout has no view with this id or that view is not a
		// SuperRecyclerView.
		target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
	}

	@Override
	public void unbind() {
		FollowListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSuperRecyclerView = null;

		super.unbind();
	}
}
