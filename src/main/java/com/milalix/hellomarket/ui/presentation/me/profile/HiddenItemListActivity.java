/*
 * Shows the signed-in member's hidden items through a MemberItemListController created with the
 * account's index and the value 1, with the layout's button row hidden. Edited items come back
 * through onActivityResult, under request code 3011 as an ItemElement or under 3016 as an
 * ItemViewElement. Either kind is turned into an ItemElement and handed to the controller through
 * changeItemElement. The controller exists only once doBackground has run, so results that arrive
 * earlier are ignored.
 */
package com.milalix.hellomarket.ui.presentation.me.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.MediaElement;
import com.milalix.hellomarket.ui.controller.profile.MemberItemListController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class HiddenItemListActivity extends BaseHelloMarketActivity {

	@BindView(R.id.layoutButtons)
	View mLayoutButtons;

	@BindView(R.id.superRecyclerView)
	SuperRecyclerView mItemSuperRecyclerView;
	private MemberItemListController mItemListController;

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_hidden_item);
	}

	@Override protected void setUp(Bundle savedInstanceState) throws Throwable {

	}

	@Override protected int setUpContentView() throws Throwable {
		return R.layout.activity_hidden_item_list;
	}

	@Override protected void setUpLayout() throws Throwable {
		mLayoutButtons.setVisibility(View.GONE);
	}

	@Override protected void doBackground() throws Throwable {
		// The controller is built here, not in setUp, so changeItemElement does nothing until this
		// line has run.
		mItemListController = new MemberItemListController(this, AccountUtil.getIdx(), 1);
		mItemSuperRecyclerView.getEmptyView().setPadding(0, 0, 0, 0);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results that are cancelled or not OK are dropped without reading their data.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 3011:
					// A null intent, a missing extra or an extra of the wrong type throws here;
					// the error is logged and the result is skipped instead of ending the
					// activity.
					try {
						ItemElement itemElement = data.getParcelableExtra("ITEM_ELEMENT");
						changeItemElement(itemElement);
					} catch (Exception e) {
						Log.e(e.getMessage(), e);
					}
					break;
				case 3016:
					try {
						// Under this code the same extra key holds an ItemViewElement, so its
						// fields are copied into a new ItemElement whose media is created up
						// front.
						ItemViewElement viewElement = data.getParcelableExtra("ITEM_ELEMENT");
						ItemElement itemElement = new ItemElement();
						itemElement.media = new MediaElement();
						itemElement.property = viewElement.property;
						itemElement.title = viewElement.title;
						itemElement.description = viewElement.description;
						if (CollectionUtils.isNotEmpty(viewElement.images)) {
							itemElement.media.imageUrl = viewElement.images.get(0).imageUrl;
						}
						// A video takes precedence over images: with images[0] at "a.jpg" and a
						// video thumbnail at "v.jpg", the final imageUrl is "v.jpg".
						if (viewElement.video != null) {
							itemElement.media.imageUrl = viewElement.video.imageUrl;
							itemElement.media.videoUrl = viewElement.video.videoUrl;
						}
						// The item id comes from the separate ITEM_IDX extra, not from the view
						// element.
						itemElement.linkUrl = "hellomarket://hellomarket.api/item/" + data.getStringExtra("ITEM_IDX");
						itemElement.tags = viewElement.tags;
						itemElement.categories = viewElement.categories;
						changeItemElement(itemElement);
					}catch (Exception e) {
						Log.e(e.getMessage(), e);
					}
					break;
			}
		}
	}

	public void changeItemElement(ItemElement itemElement) {
		// Before doBackground has created the controller, the element is dropped.
		if (mItemListController != null) {
			// Elements without media get one built from their flat URL fields: a non-empty
			// videoUrl wins and brings videoImageUrl as its image, otherwise imageUrl is used, and
			// with neither the media stays empty.
			if (itemElement.media == null) {
				itemElement.media = new MediaElement();
				if (StringUtils.isNotEmpty(itemElement.videoUrl)) {
					itemElement.media.imageUrl = itemElement.videoImageUrl;
					itemElement.media.videoUrl = itemElement.videoUrl;
				}else if (StringUtils.isNotEmpty(itemElement.imageUrl)) {
					itemElement.media.imageUrl = itemElement.imageUrl;
				}
			}
			mItemListController.changeItemElement(itemElement);
		}
	}
}
