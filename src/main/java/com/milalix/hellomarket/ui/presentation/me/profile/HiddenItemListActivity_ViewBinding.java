/*
 * Looks up the button row and the SuperRecyclerView in the inflated layout and assigns them to the
 * activity's fields once the base binding exists. Unbind nulls both fields before letting the base
 * binding clear its own, and a second unbind throws because the target reference is cleared first.
 */
package com.milalix.hellomarket.ui.presentation.me.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HiddenItemListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
	private HiddenItemListActivity target;

	@UiThread
	public HiddenItemListActivity_ViewBinding(HiddenItemListActivity target, View source) {
		super(target, source);
		this.target = target;

		// Throws if the layout has no view with this id, so a layout without the button row fails
		// at bind time rather than later in setUpLayout.
		target.mLayoutButtons = Utils.findRequiredView(source, R.id.layoutButtons, "field 'mLayoutButtons'");
		target.mItemSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mItemSuperRecyclerView'", SuperRecyclerView.class);
	}

	@Override
	public void unbind() {
		HiddenItemListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLayoutButtons = null;
		target.mItemSuperRecyclerView = null;

		super.unbind();
	}
}
