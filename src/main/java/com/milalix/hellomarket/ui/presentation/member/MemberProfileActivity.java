/*
 * Shows one member's profile with a filterable list of their items. It fetches the member over the
 * API and hands the result to controllers that fill the menu, profile header, bundle-discount
 * event and review areas. The item list lives in MemberItemListController and is filtered by a
 * search keyword, a category and a sell state; each filter change ends in onRefresh on that
 * controller. Results from child screens arrive three ways: onActivityResult, event-bus
 * onEventMainThread handlers, and flags checked in onRestart. Each one patches an item, moves an
 * item to the top, reloads the list or fetches the member again.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType;
import com.milalix.hellomarket.common.constant.enums.item.SellState;
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent;
import com.milalix.hellomarket.core.external.eventbus.DragUpRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.MemberItemEditRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.ProfileItemRefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.MediaElement;
import com.milalix.hellomarket.core.net.model.VideoElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.controller.profile.MemberItemListController;
import com.milalix.hellomarket.ui.controller.profile.ProfileReviewController;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditSellStateBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.bulk.listener.MemberItemEditSellStateListener;
import com.milalix.hellomarket.ui.member.profile.MemberProfileBundleDiscountEventController;
import com.milalix.hellomarket.ui.member.profile.MemberProfileController;
import com.milalix.hellomarket.ui.member.profile.MemberProfileMenuController;
import com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel;
import com.milalix.hellomarket.ui.member.profile.ai.AiAutomaticSalesServiceBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CategoryUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.extension.FragmentExtensionKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Implements the sell-state listener so that the bottom sheet opened by onSellStateClick reports
 * its choice back through onSelected.
 */
@AndroidEntryPoint
@SuppressLint("NonConstantResourceId")
public class MemberProfileActivity extends Hilt_MemberProfileActivity implements MemberItemEditSellStateListener {

    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @BindView(R.id.textCategory)
    TextView mTextCategory;

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.editSearch)
    EditText mEditSearch;

    @BindView(R.id.textCancel)
    TextView mTextCancel;

    @BindView(R.id.imgClear)
    ImageView mImgClear;

    @BindView(R.id.textStateChange)
    TextView mTextStateChange;

    @BindView(R.id.textItemTotalCount)
    AppCompatTextView mTextItemTotalCount;

    /**
     * Read from the MEMBER_IDX extra and null when the intent has no extras. A blank value blocks
     * member loading with a toast in doBackground, onActivityResult and onRestart.
     */
    private String mMemberIdx;
    /**
     * Holds the last submitted search text, and is null after onCancelClick.
     */
    private String mSearchKeyword;
    private String from;
    private String fromMethod;
    /**
     * Created in doBackground, not in setUp. Most handlers below use it without a null check, so
     * they rely on doBackground having run first.
     */
    private MemberItemListController mItemListController;
    private MemberProfileViewModel memberProfileViewModel;

    private MemberProfileMenuController mMemberProfileMenuController;
    private MemberProfileController mMemberProfileController;
    private MemberProfileBundleDiscountEventController mMemberProfileBundleDiscountEventController;
    private ProfileReviewController mProfileReviewController;

    /**
     * ALL means no sell-state filter. It is reset to ALL when a CategoryEvent sets
     * refreshSellState.
     */
    private SellState mItemEditSellState = SellState.ALL; // 상품수정 판매중, 판매종료 타입.

    /**
     * A minimal copy holding only the id and name of the chosen child category. Null means no
     * category filter.
     */
    private CategoryElement mSelectedCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, this registration enables the onEventMainThread
        // handlers below.
        EventBusUtil.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_member_profile;
    }

    @Override
    public ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    /**
     * Builds the view model and the header controllers from the intent extras. With no extras,
     * mMemberIdx stays null and the controllers receive null.
     */
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        memberProfileViewModel = new ViewModelProvider(this)
                .get(MemberProfileViewModel.class);

        final Bundle bundle = getIntent().getExtras();
        if (Objects.isNotNull(bundle)) {
            mMemberIdx = bundle.getString("MEMBER_IDX");
            from = bundle.getString("FROM");
            fromMethod = bundle.getString("FROM_METHOD");
        }

        mMemberProfileMenuController = new MemberProfileMenuController(this);
        mMemberProfileController = new MemberProfileController(this, mMemberIdx);
        mMemberProfileBundleDiscountEventController = new MemberProfileBundleDiscountEventController(this);

        mProfileReviewController = new ProfileReviewController(this, mMemberIdx);

        observer();
    }

    private void observer() {
        // The emitted value is ignored; any emission triggers a full member re-fetch.
        memberProfileViewModel.getGetMemberInformation().observe(this, it -> bindGetMe());
        // Each emitted string is passed on to open the AI automatic sales bottom sheet.
        memberProfileViewModel.getShowAiAutoSaleService().observe(this, this::showAiAutoSaleService);
    }

    @Override
    protected void setUpLayout() throws Throwable {

        // SuperRefreshLayout 셋팅
        mSuperRecyclerView.setResfreshLayout(mSwipeRefreshLayout);

        // The refresh spinner starts at offset 0 and settles 40dp down, converted to pixels.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, DisplayUtil.PixelFromDP(this, 40));

        // Collapsing CollapsingToolbarLayout 현재 스크롤시 크기 측정
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // RefreshLayout에 굴러오는 높이 처리 onOffsetChanged
            if (Objects.isNotNull(mSwipeRefreshLayout))
                mSwipeRefreshLayout.setEnabled(verticalOffset >= 0);

            if (Objects.isNotNull(mMemberProfileMenuController))
                mMemberProfileMenuController.configureStatusBarAndToolbarState();

            // The cover visibility depends on the status bar height from the menu controller, so
            // both controllers must exist.
            if (Objects.isNotNull(mMemberProfileController) &&
                    Objects.isNotNull(mMemberProfileMenuController)) {
                final int statusBarHeight = mMemberProfileMenuController.getStatusBarHeight();
                mMemberProfileController.configureProfileCoverVisibility(statusBarHeight);
            }
        });


        // Gaining focus enters search mode. Losing focus does nothing here; leaving search goes
        // through onCancelClick.
        mEditSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // 검색창 변경에 따른 컨트롤 변경
            if (hasFocus) {
                setUpSearchMode();
            }
        });

        // The listener returns onSearchAction's result, so only the IME search action is consumed.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(actionId));

        mSuperRecyclerView.setTopButtonVisible(true);
        mSuperRecyclerView.setTopButtonBottomMargin(DisplayUtil.PixelFromDP(this, 70));
    }

    @Override
    protected void doBackground() throws Throwable {
        // Every count update rewrites the total label as comma-formatted text and also refreshes
        // the category label.
        mItemListController = new MemberItemListController(this, mMemberIdx);
        mItemListController.setItemCountListener(count -> {
            mTextItemTotalCount.setText(StringUtils.getStringNumComma(count));
            setCategoryName();
        });

        // With a blank member id the list controller still exists, but no member is fetched.
        if (StringUtils.isBlank(mMemberIdx)) {
            ToastUtil.showToast(getString(R.string.alert_cant_not_loading_member));
        } else {
            bindGetMe();
        }
    }

    /**
     * While the search field has focus, the first back press cancels the search instead of closing
     * the screen.
     */
    @Override
    public void onBackPressed() {
        // 검색 중이였다면 검색 취소
        if (Objects.isNotNull(mEditSearch) && mEditSearch.isFocused())
            onCancelClick();
        else
            super.onBackPressed();
    }

    /**
     * Only RESULT_OK results are handled. Any exception while applying one, such as a missing
     * extra or null data, is logged and the result is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            try {

                // A NEED_REFRESH extra takes precedence over the request code: the list scrolls to
                // the top and reloads fully.
                if (Objects.isNotNull(data) && data.getBooleanExtra("NEED_REFRESH", false)) {
                    mItemListController.scrollToTop();
                    mItemListController.onRefresh();
                    return;
                }

                switch (requestCode) {

                    // Request codes 6010 and 6070 both re-fetch the member.
                    case 6010:
                        if (StringUtils.isBlank(mMemberIdx)) {
                            ToastUtil.showToast(getString(R.string.alert_cant_not_loading_member));
                        } else {
                            bindGetMe();
                        }
                        break;

                    // Only the presence of DRAG_UP matters, not its value. With it, the item named
                    // by ITEM_IDX moves to the top; without it, the returned ItemElement replaces
                    // its list entry.
                    case 3011:

                        if (data.hasExtra("DRAG_UP"))
                            mItemListController.moveItemToTop(data.getStringExtra("ITEM_IDX"));
                        else
                            changeItemElement((ItemElement) data.getParcelableExtra("ITEM_ELEMENT"));
                        break;

                    case 6070:
                        if (StringUtils.isBlank(mMemberIdx)) {
                            ToastUtil.showToast(getString(R.string.alert_cant_not_loading_member));
                        } else {
                            bindGetMe();
                        }
                        break;

                    // Reloads the list without scrolling to the top.
                    case 3060:
                        mItemListController.onRefresh();
                        break;

                    // This result carries a detail ItemViewElement, not a list ItemElement. With
                    // DRAG_UP it behaves like the case above.
                    case 3016:

                        if (data.hasExtra("DRAG_UP")) {
                            mItemListController.moveItemToTop(data.getStringExtra("ITEM_IDX"));
                        } else {
                            // 상세 정보(ItemViewElement)를 목록용 ItemElement로 변환
                            final ItemViewElement itemViewElement = (ItemViewElement) data.getParcelableExtra("ITEM_ELEMENT");
                            final ItemElement itemElement = new ItemElement();
                            itemElement.media = new MediaElement();
                            itemElement.property = itemViewElement.property;
                            itemElement.title = itemViewElement.title;
                            itemElement.description = itemViewElement.description;
                            // The first image becomes the list thumbnail.
                            if (CollectionUtils.isNotEmpty(itemViewElement.images)) {
                                itemElement.media.imageUrl = itemViewElement.images.get(0).imageUrl;
                            }
                            // A video takes priority: its imageUrl overwrites the thumbnail taken
                            // from the images.
                            final VideoElement video = itemViewElement.video;
                            if (Objects.isNotNull(video)) {
                                itemElement.media.videoUrl = video.videoUrl;
                                itemElement.media.imageUrl = video.imageUrl;
                            }
                            // The ItemViewElement has no link to copy, so the link is built from
                            // the ITEM_IDX extra.
                            itemElement.linkUrl = "exampleapp://app.example/item/" + data.getStringExtra("ITEM_IDX");
                            itemElement.tags = itemViewElement.tags;
                            itemElement.categories = itemViewElement.categories;
                            changeItemElement(itemElement);
                        }
                        break;

                }

            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Does nothing before the list controller exists. Elements with media pass through unchanged.
     * Otherwise media is built from the flat fields: a non-empty videoUrl wins and uses
     * videoImageUrl as its image. If only imageUrl is set, only that is copied. If both are empty,
     * an empty MediaElement is attached.
     */
    public void changeItemElement(ItemElement itemElement) {
        if (Objects.isNotNull(mItemListController)) {
            if (Objects.isNull(itemElement.media)) {
                itemElement.media = new MediaElement();
                if (StringUtils.isNotEmpty(itemElement.videoUrl)) {
                    itemElement.media.imageUrl = itemElement.videoImageUrl;
                    itemElement.media.videoUrl = itemElement.videoUrl;
                } else if (StringUtils.isNotEmpty(itemElement.imageUrl)) {
                    itemElement.media.imageUrl = itemElement.imageUrl;
                }
            }

            mItemListController.changeItemElement(itemElement);
        }
    }

    /**
     * 멤버 정보 출력
     */
    private void bindGetMe() {

        // The stored push token is sent as the deviceToken parameter of the getMe request.
        final String deviceToken = Pref.getPushToken();

        final Map<String, Object> mParam = new HashMap<>();
        mParam.put("deviceToken", deviceToken);

        // Runs under modal progress and with no result message.
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {

                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getMe(mParam);
                    }

                    @Override
                    public void success(MemberGroup data) throws Exception {

                        // On status 200 the member is saved as the login, and data.data is fanned
                        // out to every controller. Only the discount controller receives
                        // data.sell.
                        if (data.status == 200) {
                            AccountUtil.saveLogin(data.data);
                            mMemberProfileMenuController.setUp(data.data);
                            mMemberProfileController.setUp(data.data);
                            mMemberProfileBundleDiscountEventController.setUp(data.sell, mMemberIdx);
                            mProfileReviewController.setProfile(data.data);
                            mItemListController.setMemberElement(data.data);

                            // The view model decides whether the AI sales sheet should be shown
                            // for this member.
                            memberProfileViewModel.showAiAutoSaleServiceIfNeeded(mMemberIdx, data.data);
                        } else {
                            // Any other status shows the server message in a dialog that cannot be
                            // cancelled; confirming it closes the activity.
                            DialogUtil.showDialog(MemberProfileActivity.this, null, data.message, getString(R.string.confirm), (dialog, which) -> MemberProfileActivity.this.finish())
                                    .setCancelable(false);
                        }
                    }

                    // Failures are ignored, so a network error leaves the screen as it was.
                    @Override
                    public void fail(Throwable t) {
                    }

                }).build().start();
    }

    /**
     * Switches the list to search mode: a search-specific empty view, zero padding and a collapsed
     * app bar. onCancelClick restores the default empty view and its 231dp bottom padding.
     */
    private void setUpSearchMode() {
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyProfileItemSearch());
        mSuperRecyclerView.setInsideViewPadding(0, 0, 0, 0);
        // The cast requires the empty view's layout params to be margin params.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSuperRecyclerView.getEmptyView().getLayoutParams();
        params.bottomMargin = 0;

        mAppBarLayout.setExpanded(false);

        mEditSearch.requestFocus();
        // The keyboard opens 500ms after focus is requested.
        mEditSearch.postDelayed(() -> AndroidUtils.showKeyboard(mEditSearch), 500L);
    }

    @OnClick(R.id.textCategory)
    void onCategoryClick() {

        // 카테고리 정보가 없면...
        if (!CollectionUtils.isNotEmpty(mItemListController.getCategoryElements()))
            return;

        int statusBarHeight = 0;
        boolean profileCoverVisible = false;
        if (Objects.isNotNull(mMemberProfileMenuController))
            statusBarHeight = mMemberProfileMenuController.getStatusBarHeight();

        if (Objects.isNotNull(mMemberProfileController))
            profileCoverVisible = mMemberProfileController.isProfileCoverVisible();

        // An empty string means no category is selected. The choice comes back as a CategoryEvent.
        final String selectId = Objects.isNotNull(mSelectedCategory) ? mSelectedCategory.categoryId : "";
        final List<CategoryElement> categories = mItemListController.getCategoryElements();

        // Passes the current status bar height and profile cover visibility along with the
        // selection and category models.
        startFragment(Transition.NO_TRANSITION, CategoryFragment.newInstance(selectId, CategoryUtil.convertModelList(selectId, categories), CategoryFilterType.NONE.getType(), Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, profileCoverVisible, statusBarHeight));
    }


    /**
     * 상품 판매중 상태변경 호출
     */
    @OnClick(R.id.textStateChange)
    void onSellStateClick() {

        // Opened with the current state. The choice arrives in onSelected because this activity is
        // registered as the listener.
        final MemberItemEditSellStateBottomSheetDialogFragment mSheetDialogFragment = MemberItemEditSellStateBottomSheetDialogFragment.newInstance(false, mItemEditSellState);
        mSheetDialogFragment.onSellStateSelectedListener(this);
        DialogUtil.showCustomBottomDialogFragment(getSupportFragmentManager(), mSheetDialogFragment, "BOTTOM_SHEET_DIALOG_MEMBER_EDIT_SELL_STATE");

    }

    /**
     * 상품 판매중 상태선택시
     *
     * @param sellState sellState
     */
    @Override
    public void onSelected(@NonNull SellState sellState, boolean isEdit) {
        // isEdit is ignored here. The state is stored, the button relabelled and the list
        // reloaded.
        mItemEditSellState = sellState;
        setSellStateLayout();

        mItemListController.onRefresh();
    }

    /**
     * Pushes the current state into both the button and the list controller.
     */
    private void setSellStateLayout() {
        final String stateName = SellState.Companion.getSellStateDisplayName(mItemEditSellState);

        // The button shows as selected whenever the state is not ALL; display names are compared.
        mTextStateChange.setSelected(!mItemEditSellState.getDisplayName().equals(SellState.ALL.getDisplayName()));
        mTextStateChange.setText(stateName);

        // ALL sends the comma-joined names of every state. Any other state sends its single name.
        final String sellStateType = mItemEditSellState == SellState.ALL ? SellState.Companion.getStateNameWithComma() : mItemEditSellState.getStateName();

        mItemListController.setSellStateType(sellStateType);
        mItemListController.setSellState(mItemEditSellState);
    }


    @OnClick(R.id.imgClear)
    void onClearClick() {
        // Clearing the text fires onTextChanged, which hides the clear icon.
        mEditSearch.setText("");
    }

    /**
     * Non-empty text shows both the clear icon and the cancel button. Emptying the text hides only
     * the clear icon; cancel stays visible until onCancelClick.
     */
    @OnTextChanged(R.id.editSearch)
    void onTextChanged() {
        if (Objects.isNotNull(mEditSearch) && mEditSearch.getText().length() > 0) {
            mImgClear.setVisibility(View.VISIBLE);
            mTextCancel.setVisibility(View.VISIBLE);
        } else {
            mImgClear.setVisibility(View.GONE);
        }
    }

    /**
     * Any other action returns false so the system handles it. The submitted keyword can be an
     * empty string.
     */
    boolean onSearchAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            mSearchKeyword = mEditSearch.getText().toString();

            mItemListController.setKeyword(mSearchKeyword);
            AndroidUtils.hideKeyboard(mEditSearch);
            return true;
        }

        return false;
    }

    /**
     * Restores the default empty view with 231dp bottom padding, clears the text and focus, and
     * sends a null keyword to remove the filter.
     */
    @OnClick(R.id.textCancel)
    void onCancelClick() {
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyMyProfile());
        mSuperRecyclerView.setInsideViewPadding(0, 0, 0, DisplayUtil.PixelFromDP(this, 231));
        mEditSearch.setText("");
        mEditSearch.clearFocus();
        mSearchKeyword = null;
        AndroidUtils.hideKeyboard(mEditSearch);
        mTextCancel.setVisibility(View.GONE);
        if (Objects.isNotNull(mItemListController)) {
            mItemListController.setKeyword(mSearchKeyword);
        }
    }

    /**
     * Controllers set entry flags when they open certain pages, and this method checks them on
     * return. Each flag is cleared before the re-fetch, so a later restart does not fetch again.
     * The early returns limit each restart to one bindGetMe.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (StringUtils.isBlank(mMemberIdx)) {
            ToastUtil.showToast(getString(R.string.alert_cant_not_loading_member));
            return;
        }

        // 규정 페이지에서 확인을 누를시
        // 스토어 설정 페이지에서 확인을 누를시
        if (Objects.isNotNull(mMemberProfileMenuController)) {
            final boolean sellerSupportPageEntry = mMemberProfileMenuController.isSellerSupportPageEntry();
            final boolean sellerStoreSettingEntry = mMemberProfileMenuController.isSellerStoreSettingEntry();
            // 규정 페이지 갔다오면...
            if (sellerSupportPageEntry) {
                mMemberProfileMenuController.setSellerSupportPageEntry(false);
            }
            // 스토어 설정 페이지 갔다오면...
            if (sellerStoreSettingEntry) {
                mMemberProfileMenuController.setSellerStoreSettingEntry(false);
            }
            // If both menu flags were set, both are cleared and the member is fetched once.
            if (sellerSupportPageEntry || sellerStoreSettingEntry) {
                bindGetMe();
                return;
            }
        }

        // 스토어 설정 페이지에서 확인을 누를시
        if (Objects.isNotNull(mMemberProfileController) && mMemberProfileController.isSellerStoreSettingEntry()) {
            mMemberProfileController.setSellerStoreSettingEntry(false);
            bindGetMe();
            return;
        }

        // 놓친 할인 페이지에서 확인을 누를시
        if (
                Objects.isNotNull(mMemberProfileBundleDiscountEventController)
                        && mMemberProfileBundleDiscountEventController.isSellerSuggestBundlePageEntry()
        ) {
            mMemberProfileBundleDiscountEventController.setSellerSuggestBundlePageEntry(false);
            bindGetMe();
        }
    }

    /**
     * Handles the category picked in CategoryFragment. Exceptions are logged and swallowed.
     */
    public void onEventMainThread(CategoryEvent event) {
        try {

            // Events raised during an edit process are ignored.
            if (event.isEditProcess)
                return;

            // A child category filters by its id and name; no child category clears the category
            // filter.
            if (Objects.isNotNull(event.childCategory)) {
                mSelectedCategory = new CategoryElement();
                mSelectedCategory.categoryId = event.childCategory.categoryId;
                mSelectedCategory.realmSet$name(event.childCategory.realmGet$name());
                mItemListController.setCategoryId(event.childCategory.categoryId, event.childCategory.realmGet$name());
            } else {
                mSelectedCategory = null;
                mItemListController.setCategoryId(null, null);
            }

            setCategoryName();

            // 판매중, 판매완료 판매상태 전체로 변경해야하면..
            if (event.refreshSellState) {
                mItemEditSellState = SellState.ALL;
                setSellStateLayout();
            }

            // 전체 카테고리 선택시 또는 서브 카테고리 선택시
            mItemListController.onRefresh();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * A selected name equal to the "all" string shows the plain category label, not selected. Any
     * other name shows itself, selected. No selection, or an empty name, falls back to the default
     * label.
     */
    private void setCategoryName() {
        if (Objects.isNotNull(mSelectedCategory) && StringUtils.isNotEmpty(mSelectedCategory.realmGet$name())) {
            final String categoryAll = getString(R.string.all);
            final String category = getString(R.string.category);
            final String categoryName = mSelectedCategory.realmGet$name();

            mTextCategory.setText(mSelectedCategory.realmGet$name().equals(categoryAll) ? category : categoryName);
            mTextCategory.setSelected(!mSelectedCategory.realmGet$name().equals(categoryAll));
        } else {
            mTextCategory.setText(R.string.category);
            mTextCategory.setSelected(false);
        }
    }

    /**
     * Moves the item with the event's itemIdx to the top of the list.
     */
    public void onEventMainThread(DragUpRefreshEvent event) {
        try {
            mItemListController.moveItemToTop(event.itemIdx);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Replaces the matching list entry, normalizing its media through changeItemElement.
     */
    public void onEventMainThread(ProfileItemRefreshEvent event) {
        try {
            changeItemElement(event.itemElement);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Reloads the whole list.
     */
    public void onEventMainThread(MemberItemEditRefreshEvent event) {
        mItemListController.onRefresh();
    }

    private void showAiAutoSaleService(String member) {
        final AiAutomaticSalesServiceBottomSheetDialogFragment fragment = createAiAutomaticSalesServiceFragment(member);
        // Shown with safeShow under a fixed tag.
        FragmentExtensionKt.safeShow(fragment, getSupportFragmentManager(), "BOTTOM_SHEET_DIALOG_AI_AUTOMATIC_SALES_SERVICE");
    }

    private AiAutomaticSalesServiceBottomSheetDialogFragment createAiAutomaticSalesServiceFragment(String member) {
        return AiAutomaticSalesServiceBottomSheetDialogFragment.newInstance(member);
    }
}
