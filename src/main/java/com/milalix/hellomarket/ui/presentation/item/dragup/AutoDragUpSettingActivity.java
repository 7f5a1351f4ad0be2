/*
 * Drives the screen for creating or editing an automatic drag-up schedule, made of a title, timing
 * from AutoDelayTimeController and a set of items selected from a paged list that can be filtered
 * by category. setUp reads the existing schedule, preselected items and an optional single item
 * from the Intent, setUpLayout wires the list and adapter, and doBackground preselects that single
 * item and loads the first page. Refresh, load-more, retry and category events all go through
 * bindGetDragUpItems, which shares mPage, mCategoryElement and mCategories. On completion and
 * after validation, an existing schedule (mData non-null) is updated with a PUT, otherwise a new
 * one is posted, and the outcome is returned to the caller through setResult.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Joiner;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView.ListActionType;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.CategoryConst;
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType;
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.ImageElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.PriceElement;
import com.milalix.hellomarket.core.net.model.ScheduleViewElement;
import com.milalix.hellomarket.core.net.model.VideoElement;
import com.milalix.hellomarket.core.net.model.common.PropertyElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.core.net.model.group.ScheduleViewGroup;
import com.milalix.hellomarket.domain.item.entity.model.detail.ImageEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity;
import com.milalix.hellomarket.model.item.CategoryModel;
import com.milalix.hellomarket.ui.component.adapter.DragUpItemSelectRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.controller.dragup.AutoDelayTimeController;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CategoryUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

@AndroidEntryPoint
public class AutoDragUpSettingActivity extends Hilt_AutoDragUpSettingActivity
		implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {
	/**
	 * Maximum title length, enforced on the title field through StringUtils.checkEmoji.
	 */
	private final int AUTO_DRAG_UP_TITLE_LIMIT = 25;

	@BindView(R.id.layoutCategory)
	View mLayoutCategory;
	@BindView(R.id.editTitle)
	EditText mEditTitle;
	@BindView(R.id.superRecyclerView)
	SuperRecyclerView mSuperRecyclerView;
	@BindView(R.id.textSelectCategoryText)
	TextView mTextSelectCategoryText;
	@BindView(R.id.btnComplete)
	Button mBtnComplete;

	/**
	 * Items preselected by the caller; addSelectedItem replaces them with a single built item, and
	 * every refresh re-adds them after the adapter's selections are cleared.
	 */
	private List<ItemElement> mItems;
	/**
	 * Category list taken from the first successful response with an "all" entry prepended; a
	 * refresh with no specific category chosen clears it so the next response rebuilds it.
	 */
	private List<CategoryElement> mCategories;
	/**
	 * Category chosen through CategoryEvent; null or a blank categoryId means the list is not
	 * filtered.
	 */
	private CategoryElement mCategoryElement;
	private DragUpItemSelectRecAdapter mAdapter;
	/**
	 * Schedule being edited; when null, completing the screen creates a new schedule instead of
	 * updating one.
	 */
	private ScheduleViewElement mData;
	private AutoDelayTimeController mTimeController;
	private ItemViewElement mItemViewElement;
	private ItemDetailViewEntity mItemDetailEntity;
	/**
	 * Next page to request; onRefresh resets it to 1 and each response with status 200 increments
	 * it.
	 */
	private int mPage = 1;

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		// Registration lets onEventMainThread receive CategoryEvent; onDestroy undoes it.
		EventBusUtil.register(this);

		mAdapter = new DragUpItemSelectRecAdapter(this);
		mTimeController = new AutoDelayTimeController(this);
		mData = getIntent().getParcelableExtra("DRAG_UP_SCHEDULE_ELEMENT");
		mItems = getIntent().getParcelableArrayListExtra("ITEM_ELEMENT_LIST");
		mItemViewElement = getIntent().getParcelableExtra("ITEM_ELEMENT");
		// When an item detail entity is passed, it takes precedence over ITEM_ELEMENT because it
		// is mapped into a new ItemViewElement below.
		mItemDetailEntity = getIntent().getParcelableExtra("ITEM_ENTITY");

		// Load-more stays off until a successful response returns a full page and re-enables it.
		mSuperRecyclerView.setMoreWithoutCount(true);
		mSuperRecyclerView.setCanMore(false);

		if (mItemDetailEntity != null) {
			mapperItemViewElement(mItemDetailEntity);
		}
	}

	/**
	 * Copies only the fields that addSelectedItem and the adapter read: link, title, video
	 * thumbnail, image URLs and price text. The video is copied only when its image URL is
	 * non-blank, images only when the list is non-empty, and the property only when a price
	 * exists.
	 */
	private void mapperItemViewElement(ItemDetailViewEntity entity) {
		mItemViewElement = new ItemViewElement();
		mItemViewElement.linkUrl = entity.getLinkUrl();
		mItemViewElement.title = entity.getTitle();
		if(entity.getVideo() != null && StringUtils.isNotBlank(entity.getVideo().getImageUrl())) {
			VideoElement videoElement = new VideoElement();
			videoElement.videoUrl = entity.getVideo().getVideoUrl();
			videoElement.imageUrl = entity.getVideo().getImageUrl();
			mItemViewElement.video = videoElement;
		}
		if (entity.getImages() != null && CollectionUtils.isNotEmpty(entity.getImages())) {
			List<ImageElement> imageElements = new ArrayList<>();
			List<ImageEntity> images = entity.getImages();
			int imageSize = images.size();
			for (int i = 0; i < imageSize; i++) {
				ImageEntity imageEntity = images.get(i);
				ImageElement image = new ImageElement();
				image.imageUrl = imageEntity.getImageUrl();
				imageElements.add(image);
			}
			mItemViewElement.images = imageElements;
		}
		
		if (entity.getProperty() != null && entity.getProperty().getPrice() != null) {
			PropertyElement property = new PropertyElement();
			PriceElement propertyPrice = new PriceElement();
			propertyPrice.text = entity.getProperty().getPrice().getText();
			property.price = propertyPrice;
			mItemViewElement.property = property;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mAdapter != null) {
			mAdapter.removeEventBus();
		}
		EventBusUtil.unRegister(this);
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_auto_drag_up_setting);
	}

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_auto_drag_up_setting;
	}

	@Override
	protected void setUpLayout() throws Throwable {
		mTextSelectCategoryText.setText(R.string.all_category);

		mAdapter.setLimit(10);

		mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
		mSuperRecyclerView.setHasFixedSize(true);
		mSuperRecyclerView.setOnMoreListener(this);
		mSuperRecyclerView.setRefreshListener(this);
		mSuperRecyclerView.setOnErrorListener(this);
		mSuperRecyclerView.setAdapter(mAdapter);
		mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyDragUpSetting());

		// Keeps the button label in step with the selection count, e.g. 3 selected gives
		// complete_count filled with 3, while zero falls back to the plain label.
		mAdapter.setOnItemSelectedListener((view, item, position) -> {
			int selectedCount = mAdapter.getSelectedCount();
			if (selectedCount <= 0) {
				mBtnComplete.setText(R.string.complete);
			} else {
				mBtnComplete.setText(getString(R.string.complete_count, selectedCount));
			}
		});

		// The controller receives the existing schedule, or null for a new one, before the title
		// is prefilled from the same schedule.
		mTimeController.setUpData(mData);

		if (mData != null) {
			mEditTitle.setText(mData.title);
		}

		// The adapter's event bus is set up before the caller's items are marked as selected.
		mAdapter.setUpEventBus();
		mAdapter.addSelectedItems(mItems);

		StringUtils.checkEmoji(mEditTitle, AUTO_DRAG_UP_TITLE_LIMIT);
	}

	@Override
	protected void doBackground() throws Throwable {
		// The single passed item is preselected before the first page is requested. The button
		// label is then set here from the adapter's count using the same rule as the selection
		// listener.
		addSelectedItem();
		bindGetDragUpItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.DEFAULT);
		if (mAdapter.getSelectedCount() <= 0) {
			mBtnComplete.setText(R.string.complete);
		} else {
			mBtnComplete.setText(getString(R.string.complete_count, mAdapter.getSelectedCount()));
		}
	}

	/**
	 * Turns mItemViewElement into one ItemElement and makes it the only preselected item,
	 * replacing mItems. The thumbnail is the video image when present, otherwise the first image,
	 * and the item index is parsed from the link URL.
	 */
	private void addSelectedItem() {
		if (mItemViewElement != null) {
			ItemElement itemElement = new ItemElement();
			itemElement.title = mItemViewElement.title;
			if (mItemViewElement.video != null && StringUtils.isNotBlank(mItemViewElement.video.imageUrl)) {
				itemElement.imageUrl = mItemViewElement.video.imageUrl;
			} else {
				itemElement.imageUrl = mItemViewElement.images.get(0).imageUrl;
			}
			itemElement.itemIdx = UrlSchemeManager.getIdxFromLink(mItemViewElement.linkUrl);
			itemElement.property = mItemViewElement.property;
			
			mItems = new ArrayList<>();
			mItems.add(itemElement);
			mAdapter.setItemViewElement(mItemViewElement);
			mAdapter.addSelectedItems(mItems);
		}
	}

	/**
	 * Loads one page for mPage using the current category filter. On REFRESH it first clears the
	 * list, the selections and, when unfiltered, the categories, then re-applies mItems and the
	 * single item before appending the new page.
	 */
	private void bindGetDragUpItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType messageType,
			final ListActionType listActionType) {
		new ApiRequestManager.ApiRequestBuilder<>(this)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
				.setResultMessageType(messageType).setRestRequest(new ApiRequestManager.RestRequest<ItemGroup>() {
					@Override
					public Call<?> call(ApiService service) {
						return service.getExpertDragUpItem(getParam());
					}

					@Override
					public void success(ItemGroup result) {
						// A non-200 status leaves the list, categories and mPage unchanged.
						if (result.status == 200) {
							if (listActionType.equals(ListActionType.REFRESH)) {
								mAdapter.clear();
								// Only an unfiltered refresh resets the categories; a filtered
								// refresh keeps them so the picker still offers the full set.
								if ((mCategoryElement == null || StringUtils.isEmpty(mCategoryElement.categoryId))
										&& mCategories != null) {
									mCategories.clear();
								}
								mSuperRecyclerView.setCanMore(true);
								mAdapter.clearSelectedIds();
								mAdapter.addSelectedItems(mItems);
								// Runs after addSelectedItems(mItems); when mItemViewElement is
								// set, it rebuilds mItems as that single item and adds it to the
								// selections again.
								addSelectedItem();
							}

							mAdapter.addAll(result.list);
							mPage++;

							// Categories are taken from the response only while mCategories is
							// empty. The "all" entry goes to index 0 with depth 1, and getParam
							// omits categoryId for ids that CategoryConst.isAll accepts.
							if (CollectionUtils.isEmpty(mCategories)) {
								ArrayList<CategoryElement> categories = (ArrayList<CategoryElement>) result.data.categories;
								CategoryElement category = new CategoryElement();
								category.categoryId = "all";
								category.realmSet$name(getString(R.string.all));
								category.realmSet$depth(1);
								categories.add(0, category);
								mCategories = categories;

								if (CollectionUtils.isEmpty(mCategories)) {
									mLayoutCategory.setVisibility(View.GONE);
								}
							}

							// Hides the category picker when the first unfiltered page comes back
							// empty, since there is nothing to filter.
							if (result.result.page == 1 && (mCategoryElement == null || StringUtils.isEmpty(mCategoryElement.categoryId))
									&& CollectionUtils.isEmpty(result.list)) {
								mLayoutCategory.setVisibility(View.GONE);
							}

							// A page shorter than the limit is treated as the last one: with a
							// limit of 20, 7 results disable load-more while exactly 20 keep it
							// enabled.
							if (CollectionUtils.isEmpty(result.list)
									|| (CollectionUtils.isNotEmpty(result.list) && result.list.size() < (mSuperRecyclerView.getLimit()))) {
								mSuperRecyclerView.setCanMore(false);
								mSuperRecyclerView.hideMoreProgress();
							} else {
								mSuperRecyclerView.setCanMore(true);
							}
						}
					}

					@Override
					public void fail(Throwable error) {
						// Guards against the bound list view being null when the failure callback
						// arrives.
						if (mSuperRecyclerView != null) {
							mSuperRecyclerView.onError(listActionType);
						}
					}
				}).build().start();
	}

	/**
	 * Creates a new schedule with a modal progress indicator and toast messages. On status 200 it
	 * returns RESULT_OK carrying the new scheduleIdx when the server sends one, then closes the
	 * screen.
	 */
	private void bindPostSchedule() {
		new ApiRequestManager.ApiRequestBuilder<>(this)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setRestRequest(new ApiRequestManager.RestRequest<ScheduleViewGroup>() {
					@Override
					public Call<?> call(ApiService service) {
						return service.postDragUpSchedule(getRegistrationParam());
					}

					@Override
					public void success(ScheduleViewGroup result) {
						if (result.status == 200) {
							ToastUtil.showToast(R.string.alert_auto_drag_up_complete);
							Intent intent = new Intent();
							if (result.data != null && StringUtils.isNotEmpty(result.data.scheduleIdx)) {
								intent.putExtra("DRAG_UP_SCHEDULE_IDX", result.data.scheduleIdx);
							}
							setResult(RESULT_OK, intent);
							finish();
						}
					}

					@Override
					public void fail(Throwable error) {

					}
				}).build().start();
	}

	/**
	 * Updates the schedule identified by mData.scheduleIdx. On status 200, setUpResult writes the
	 * edited values into mData and returns them with the selected items before the screen closes.
	 */
	private void bindPutSchedule() {
		new ApiRequestManager.ApiRequestBuilder<>(this)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
					@Override
					public Call<?> call(ApiService service) {
						return service.putDragUp(mData.scheduleIdx, getRegistrationParam());
					}

					@Override
					public void success(BaseElement result) {
						if (result.status == 200) {
							ToastUtil.showToast(R.string.alert_auto_drag_up_change_complete);
							setUpResult();
							finish();
						}
					}

					@Override
					public void fail(Throwable error) {

					}
				}).build().start();
	}

	/**
	 * Writes the same timing and title that were sent to the server into mData, so the caller
	 * receives the edited schedule together with the current selections. The items are wrapped in
	 * an ArrayList so they can be placed in the Intent.
	 */
	private void setUpResult() {
		mData.hours = mTimeController.getDelayTime();
		mData.startTime = mTimeController.getStartTime();
		mData.title = mEditTitle.getText().toString();

		mItems = mAdapter.getSelectedItems();
		Intent intent = new Intent();
		intent.putExtra("DRAG_UP_SCHEDULE_ELEMENT", mData);
		intent.putExtra("ITEM_ELEMENT", new ArrayList<>(mItems));
		setResult(RESULT_OK, intent);
	}

	/**
	 * Builds the list query from page and limit, adds startTime only when the list reports a
	 * positive value, and adds categoryId only for a specific, non-"all" category. Exceptions are
	 * logged, and the map is returned as far as it was filled.
	 */
	private Map<String, Object> getParam() {
		Map<String, Object> param = new HashMap<>();
		try {
			param.put("page", mPage);
			param.put("limit", mSuperRecyclerView.getLimit());

			if (mSuperRecyclerView.getStartTime() > 0) {
				param.put("startTime", mSuperRecyclerView.getStartTime());
			}

			if (mCategoryElement != null && StringUtils.isNotBlank(mCategoryElement.categoryId)
					&& !CategoryConst.isAll(mCategoryElement.categoryId)) {
				param.put("categoryId", mCategoryElement.categoryId);
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		return param;
	}

	/**
	 * Builds the POST or PUT body from the controller's timing parameters, the selected ids joined
	 * with commas (ids 12 and 34 become "12,34") and the title text as typed.
	 */
	private Map<String, Object> getRegistrationParam() {
		Map<String, Object> param = new HashMap<>();
		try {
			param.putAll(mTimeController.getParams());
			param.put("items", Joiner.on(",").join(mAdapter.getSelectedIds()));
			param.put("title", mEditTitle.getText().toString());
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		return param;
	}

	/**
	 * Runs on the main thread when a category is picked. A null childCategory becomes an empty
	 * CategoryElement, which means no filter and the "all category" label. Either way the list
	 * reloads from page 1.
	 */
	public void onEventMainThread(CategoryEvent event) {
		try {
			mCategoryElement = new CategoryElement();
			if (event.childCategory != null) {
				mCategoryElement = event.childCategory;
			}

			if (StringUtils.isNotEmpty(mCategoryElement.realmGet$name())) {
				mTextSelectCategoryText.setText(mCategoryElement.realmGet$name());
			} else {
				mTextSelectCategoryText.setText(R.string.all_category);
			}
			onRefresh();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	@Override
	public void onRefresh() {
		// Resets the list's page controller and mPage before the REFRESH request so that the first
		// page is fetched.
		mSuperRecyclerView.initPageController();
		mPage = 1;
		bindGetDragUpItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, ListActionType.REFRESH);
	}

	@Override
	public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
		// Requests the next mPage; on failure, onError receives the MORE action type.
		bindGetDragUpItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.MORE);
	}

	@Override
	public void onMoreRetry() {
		bindGetDragUpItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.MORE_RETRY);

	}

	@Override
	public void onErrorRetry() {
		// Retries after a full-list error with DEFAULT, which appends the results without clearing
		// the list first.
		bindGetDragUpItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.DEFAULT);
	}

	@OnClick(R.id.layoutCategory)
	void onCategoryClick() {
		AndroidUtils.hideKeyboard(this);
		// The chosen category's realm id, not its categoryId, is passed as the parent; it is an
		// empty string when no category has been chosen.
		String parentCategoryId = Objects.isNotNull(mCategoryElement) ? mCategoryElement.realmGet$id() : "";
		Transition transition = Transition.SLIDE_UP;
		List<CategoryModel> categories = CategoryUtil.convertModelList(parentCategoryId, mCategories);
		String categoryFilterType = CategoryFilterType.WITHOUT_ETC.getType();

		startFragment(transition, CategoryFragment.newInstance(parentCategoryId, categories,
				categoryFilterType, true, false, false, false, false, 0));
	}

	@OnClick(R.id.layoutInfo)
	void onInfoClick() {
		// Each string in the array becomes one dotted row in layoutDot, and the dialog's plain
		// content text is hidden.
		String[] messages = getResources().getStringArray(R.array.expert_drag_up_items);

		View showView = LayoutInflater.from(this).inflate(R.layout.dialog_dot_default, null);
		LinearLayout inredView = showView.findViewById(R.id.layoutDot);
		showView.findViewById(R.id.textContent).setVisibility(View.GONE);

		io.reactivex.Observable
				.fromArray(messages)
				.forEach(value -> {
					View itemView = LayoutInflater.from(AutoDragUpSettingActivity.this).inflate(R.layout.widget_text_with_dark_gray_dot, null);
					((TextView) itemView.findViewById(R.id.textMessage)).setText(value);
					inredView.addView(itemView);
				});

		DialogUtil.showCustomDialog(AutoDragUpSettingActivity.this, showView, getString(R.string.confirm), null);
		AndroidUtils.hideKeyboard(this);
	}

	@OnClick(R.id.btnComplete)
	void onCompleteClick() {
		AndroidUtils.hideKeyboard(this);

		// Validation order is title, then timing, then at least one selected item; timing failures
		// return silently here. Once all three pass, the schedule is updated if one is being
		// edited, otherwise it is created.
		if (StringUtils.isEmpty(mEditTitle.getText().toString())) {
			ToastUtil.showToast(R.string.alert_input_auto_drag_up_title);
			return;
		}

		if (!mTimeController.isValidate()) {
			return;
		}

		if (mAdapter.getSelectedCount() <= 0) {
			ToastUtil.showToast(R.string.alert_select_item);
			return;
		}

		if (mData != null) {
			bindPutSchedule();
		} else {
			bindPostSchedule();
		}
	}
}
