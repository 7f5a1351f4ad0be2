/*
 * Runs the screen for listing an item for sale, keeping the listing as a Realm draft (mItemReg)
 * that is reloaded in onResume and written back in onPause, so view state and draft must be kept
 * in step. Pictures live in the thumbnail adapter: each change refreshes the counter, tooltip and
 * background-removal preview, and either starts an AI category/colour lookup or pre-uploads the
 * files through the shared Uploader. Category, option, colour and tag screens report back through
 * EventBus events, LiveData or activity results, and each one updates both mController and the
 * draft. Completing runs validate, saveDatabase, the keyword dialogs and bindItem; an
 * UploadProcessor then calls bindPostItem to post the item, and handleAiCommission and
 * uploadItemSuccess finish the flow.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.afollestad.materialdialogs.GravityEnum;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Joiner;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.CategoryConst;
import com.milalix.hellomarket.common.constant.enums.filter.CategoryFilterType;
import com.milalix.hellomarket.common.constant.enums.registration.OptionTab;
import com.milalix.hellomarket.core.constant.enumable.ParcelPayer;
import com.milalix.hellomarket.core.exception.UploadFileEmptyException;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent;
import com.milalix.hellomarket.core.external.eventbus.CategoryRecommendEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.ItemOptionEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.BottomSheetElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.core.net.model.group.SearchCategoryRecommendGroup;
import com.milalix.hellomarket.design.molecules.HDSEditText;
import com.milalix.hellomarket.domain.base.Resource;
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity;
import com.milalix.hellomarket.domain.registration.entity.RecommendCategoryEntity;
import com.milalix.hellomarket.domain.registration.entity.RecommendColorEntity;
import com.milalix.hellomarket.model.item.AiCommissionUiModel;
import com.milalix.hellomarket.model.item.AiCommissionUiModelKt;
import com.milalix.hellomarket.model.item.ItemRegOptionModel;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.model.item.registration.ItemRegCategoryUiModel;
import com.milalix.hellomarket.model.item.registration.ItemRegCategoryUiModelKt;
import com.milalix.hellomarket.model.item.registration.ItemRegColorUiModel;
import com.milalix.hellomarket.model.item.registration.ItemRegColorUiModelKt;
import com.milalix.hellomarket.model.payment.PaymentBankUiModel;
import com.milalix.hellomarket.model.realm.ItemReg;
import com.milalix.hellomarket.model.realm.ItemRegColor;
import com.milalix.hellomarket.model.realm.ItemRegHelloParcel;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmUploadManager;
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager;
import com.milalix.hellomarket.ui.base.controller.StateController;
import com.milalix.hellomarket.ui.common.dialog.CommonDialogFragment;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.ItemThumbControlRecAdapter;
import com.milalix.hellomarket.ui.component.list.SpacesItemDecoration;
import com.milalix.hellomarket.ui.component.view.HMViewUtils;
import com.milalix.hellomarket.ui.controller.camera.CameraAlbumController;
import com.milalix.hellomarket.ui.controller.camera.CameraController;
import com.milalix.hellomarket.ui.controller.item.ItemRegController;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.item.registration.ItemOptionFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegCompleteActivity;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagActivity;
import com.milalix.hellomarket.ui.item.registration.ItemRegViewModel;
import com.milalix.hellomarket.ui.item.registration.controller.AiAutoSalesController;
import com.milalix.hellomarket.ui.item.registration.controller.ItemSellerBannerController;
import com.milalix.hellomarket.ui.item.registration.controller.ItemThumbnailPreviewController;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AddWithdrawalAccountActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.device.APILevel;
import com.milalix.hellomarket.utils.extension.FragmentExtensionKt;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

@AndroidEntryPoint
@SuppressLint({"CheckResult", "NonConstantResourceId",})
@RuntimePermissions
public class ItemRegActivity extends Hilt_ItemRegActivity
        implements CameraController.CameraAlbumAction {

    /** region Variable */
    @Inject
    public StateController stateController;

    // Created in setUp and scoped to this activity; holds the selected colours and the AI
    // recommendation, commission and withdrawal-bank streams that observer() listens to.
    protected ItemRegViewModel itemRegViewModel;
    // Replaced with a new instance each time the AI commission lookup succeeds.
    private AiAutoSalesController mAiAutoSalesController;
    @BindView(R.id.layoutRoot) protected ViewGroup mLayoutRoot;
    @BindView(R.id.itemThumbsRecyclerView) protected RecyclerView mItemThumbsRecyclerView;
    @BindView(R.id.editTitle) protected EditText mEditTitle;
    @BindView(R.id.textItemCount) protected TextView mTextItemCount;

    @BindView(R.id.radPaidDelivery) protected RadioButton mRadPaidDelivery;
    @BindView(R.id.radFreeDelivery) protected RadioButton mRadFreeDelivery;
    @BindView(R.id.editBuyerDeliveryFee) protected HDSEditText mEditBuyerDeliveryFee;
    @BindView(R.id.groupPaidDelivery) protected Group mGroupPaidDelivery;
    @BindView(R.id.groupFreeDelivery) protected Group mGroupFreeDelivery;
    @BindView(R.id.imgPhotoTooltip) protected AppCompatImageView mImgPhotoTooltip;
    @BindView(R.id.textItemRegTitle) protected AppCompatTextView textItemRegTitle;
    // View controller for the category, tag, description, price, size, brand, used-type and colour
    // rows; saveDatabase reads price, size, brand, used type and description back from it, so it
    // must mirror what the user has chosen.
    protected ItemRegController mController;
    // Holds the pictures on screen in display order; saveDatabase copies its items into the draft,
    // so this list, not the draft, is the working copy between saves.
    protected BaseRecAdapter<Picture> mItemThumbRecAdapter;
    protected String mItemIdx;
    // Upload type passed to every Uploader and AI call for pictures on this screen.
    protected UploadItem.UploadType mUploadImageType = UploadItem.UploadType.ITEM_POST_IMAGE;
    private CameraAlbumController mCameraController;
    // Set by actionTakePhoto when a capture starts; activityResultTakePhoto reads it and then
    // clears it.
    private Uri mImageCaptureUri;
    // Subscription to the debounced title watcher; setUpLayoutTitleWatcher only subscribes while
    // this is null or disposed, and onDestroy disposes it.
    private Disposable mDisposable;
    // Set once the block-keyword dialog has been shown, so a second tap on complete skips that
    // dialog for the rest of this activity instance.
    private boolean mIsShowBlockPopup;
    // The draft listing. It is reloaded on every onResume and set to null after a successful
    // upload, which makes saveDatabase return without writing.
    protected ItemReg mItemReg;
    protected RealmUploadManager mRealmUploadManager;
    private ItemSellerBannerController mItemSellerBannerController;

    // Stays false in this class; the AI recommendation, tooltip and background-removal preview
    // branches all run only while it is false.
    protected boolean mIsEditItem = false;
    // Lets setUpDataBinding upload restored draft images only on the first binding, not on every
    // resume.
    protected boolean mIsFirstEntry = true;

    // Category names used for analytics and Airbridge; set only by a CategoryEvent and cleared by
    // resetCategoryValues, not restored from the draft.
    private String parentCategoryName;
    private String childCategoryName;
    @BindView(R.id.includeLoadAiRegistration) View mIncludeLoadAiRegistration;
    private ItemThumbnailPreviewController mItemThumbnailPreviewController;
    // Keeps the AI recommendation to one request while the picture list is non-empty;
    // resetAiRecommendationMethodCallStatus clears it once the list is empty again.
    private boolean isAiRecommendationMethodAlreadyCalled = false;
    private static final APILevel apiLevel = APILevel.INSTANCE;

    /** endregion */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the onEventMainThread overloads below
        // receive category and option events for the whole life of the activity.
        EventBusUtil.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The draft is reloaded before binding, because setUpDataBinding dereferences mItemReg;
        // both rely on mRealmUploadManager and itemRegViewModel from setUp.
        setUpDatabase();
        setUpData();
        // The answer reaches the getWithdrawalBankExistence observer, which may show the
        // account-registration dialog or finish the activity.
        itemRegViewModel.getWithdrawalBanks();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes the current view state into the draft whenever the screen leaves the foreground,
        // so onResume can restore it.
        saveDatabase();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        HMViewUtils.setOnClearFocus(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy: the title subscription is disposed, the Realm
        // manager closed and any pending uploads in the shared Uploader dropped.
        EventBusUtil.unRegister(this);
        if(Objects.isNotNull(mDisposable) && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        if(Objects.isNotNull(mRealmUploadManager)) {
            mRealmUploadManager.close();
        }

        Uploader.clear();

        super.onDestroy();
    }

    @Override
    protected void setUp(Bundle bundle) throws Throwable {
        // The view model must exist before observer() and before onResume, which calls
        // getWithdrawalBanks on it.
        itemRegViewModel = new ViewModelProvider(this).get(ItemRegViewModel.class);

        mRealmUploadManager = new RealmUploadManager(this);
        mController = new ItemRegController(this);
        mItemThumbRecAdapter = new ItemThumbControlRecAdapter(this);
        mCameraController = new CameraAlbumController(this, 0);
        mItemSellerBannerController = new ItemSellerBannerController(this);

        // The preview controller exists only for new listings; every later use checks mIsEditItem
        // and null first.
        if (!mIsEditItem) {
            mItemThumbnailPreviewController = new ItemThumbnailPreviewController(this);
        }
        mItemSellerBannerController.setSellerBanner();

        // Registered last because the callbacks use mController, which is created above.
        observer();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_item_reg;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle bundle) throws Throwable {
        return null;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Builds the image list, the title and the delivery rows; setUpLayoutTitle and
        // setUpDataDeliveryInfo both read mItemReg, so the draft must already be loaded.
        setUpLayoutImages();
        setUpLayoutTitle();
        setUpDataDeliveryInfo();
        setUpToolbar(getString(R.string.title_item_reg));
    }

    @Override
    protected void doBackground() throws Throwable {
        // 상품 수수료 신청여부 확인
        bindGetAiCommission("");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.complete_menu, menu);
        // The menu's complete item runs the same onComplete path as the complete button.
        menu.findItem(R.id.menuComplete).setOnMenuItemClickListener(item -> {
            onComplete();
            return true;
        });

        return super.onCreateOptionsMenu(menu);
    }

    /** region Data */
    protected void setUpData() {
        // Any failure while binding, such as a missing draft, is logged rather than thrown,
        // leaving the views partly filled.
        try {
            setUpDataBinding();
        } catch (Exception e) {
           Log.e(e.getMessage(), e);
        }
    }

    protected void setUpDatabase() {
        // Loads the draft stored under the "reg_normal" key; saveDatabase and truncateItem act on
        // this same record.
        mItemReg = mRealmUploadManager.selectOne("reg_normal");
    }

    // Pushes every draft field into the views and controller; called on each onResume.
    private void setUpDataBinding() {
        mEditTitle.setText(mItemReg.getItemBase().getTitle());

        if (Objects.isNotNull(mController)) {
            mController.setTags(mItemReg.getItemBase().getTags());
            mController.setCategory(mItemReg.getItemBase().getParentCategoryName(),
                    mItemReg.getItemBase().getCategoryName());
            mController.setDescription(mItemReg.getItemBase().getDescription());
            mController.setUsedType(mItemReg.getItemBase().getUsedType());
            mController.setPrice(mItemReg.getItemBase().getPrice());
            mController.setSizeIdx(mItemReg.getItemBase().getSizeIdx());
            mController.setSizeName(mItemReg.getItemBase().getSizeName());
            mController.setBrandName(mItemReg.getItemBase().getBrandName());
            mController.setBrandIdx(mItemReg.getItemBase().getBrandIdx());
            mController.setNoBrand(mItemReg.getItemBase().isNoBrand());
            List<ItemRegColorUiModel> itemRegColor =
                    ItemRegColorUiModelKt.toUiModelListItemRegColor(mItemReg.getItemBase().getColors());
            mController.setColor(itemRegViewModel, itemRegColor);
            // Writes the view model's normalised colour list back into the draft so both hold the
            // same colours.
            setItemBaseColors(itemRegViewModel.getItemRegColors());
        }

        if(CollectionUtils.isNotEmpty(mItemReg.getItemBase().getImages())) {
            mItemThumbRecAdapter.setItems(new ArrayList<>(mItemReg.getItemBase().getImages()));

            // Restored images are uploaded only on the first binding; later resumes reuse what
            // Uploader already holds.
            if(mIsFirstEntry) {
                mIsFirstEntry = false;
                Uploader.getInstance().uploadFile(this,
                        mItemReg.getItemBase().getImages(), mItemReg.getItemBase().getCategoryId(),
                        mUploadImageType);
            }

            setUpPictureCount();  //몇개 사진 등록했는지 플래그 표시
            setAiTooltipVisible();

            int currentThumbNailsSize = mItemThumbRecAdapter.getBasicItemCount();
            // A restored draft that already has photos counts as having used its AI
            // recommendation, so adding more photos uploads them directly.
            if (!mIsEditItem && currentThumbNailsSize > 0) {
                isAiRecommendationMethodAlreadyCalled=true;
            }

            if (!mIsEditItem && mItemThumbnailPreviewController != null) {
                setPreviewThumbnail();
            }
        }

        String categoryId = mItemReg.getItemBase().getCategoryId();
        // The price and used-type rows appear only once a category has been chosen.
        if(StringUtils.isNotBlank(categoryId)) {
            mController.setVisiblePrice(true);
            mController.setVisibleUsedType(true);
        }

        // Fashion and shoes show both size and brand; accessories, bags and golf caps show only
        // brand. The accessories check below hides size again even if an id also matched fashion.
        if (CategoryConst.isFashion(categoryId) || CategoryConst.isShoes(categoryId)) {        // 패션/스니커즈
            mController.setVisibleSize(true);
            mController.setVisibleBrand(true);
        } else if (CategoryConst.isAccessories(categoryId) || CategoryConst.isBag(categoryId) ||
                CategoryConst.isGolfCap(categoryId)) { // 잡화, 가방, 골프캡
            mController.setVisibleBrand(true);
        }

        if(CategoryConst.isAccessories(categoryId)) {
            mController.setVisibleSize(false);
        }
    }

    protected void setUpDataDeliveryInfo() {
        ItemRegHelloParcel helloParcel = mItemReg.getItemBase().getHelloParcel();
        // These extras use the same keys that uploadItemSuccess sends to the completion screen;
        // when present they replace the draft's delivery payer and fee, and the fee defaults to 0
        // when missing.
        if(getIntent().hasExtra("ITEM_REG_COMPLETE_DELIVERY_PAYER")) {
            String deliveryPayer = getIntent().getStringExtra("ITEM_REG_COMPLETE_DELIVERY_PAYER");
            long deliveryFee = getIntent().getLongExtra("ITEM_REG_COMPLETE_DELIVERY_FEE", 0);
            helloParcel.setDeliveryPayer(deliveryPayer);
            helloParcel.setDeliveryFee(deliveryFee);

            mItemReg.getItemBase().setHelloParcel(helloParcel);
        }

        // performClick checks the radio and fires onDeliveryChecked, so the matching fee group
        // becomes visible; the isChecked guard avoids clicking a button that is already checked.
        if (ParcelPayer.BUYER.equalCode(helloParcel.getDeliveryPayer())) {
            if(!mRadPaidDelivery.isChecked()) {
                mRadPaidDelivery.performClick();
            }

            // A fee of 0 leaves the field empty; for example, 3000 is shown in its comma-grouped
            // form.
            if(helloParcel.getDeliveryFee() > 0) {
                mEditBuyerDeliveryFee.setText(StringUtils.getPriceComma(helloParcel.getDeliveryFee()));
            }
        } else if (ParcelPayer.SELLER.equalCode(helloParcel.getDeliveryPayer())) {
            if(!mRadFreeDelivery.isChecked()) {
                mRadFreeDelivery.performClick();
            }
        }
    }

    protected void setUpPictureCount() {
        if (Objects.isNotNull(mTextItemCount) && Objects.isNotNull(mItemThumbRecAdapter)) {
            // With 3 pictures the count string gets 3 and the limit 12 and is rendered as HTML;
            // with none it is plain text, for example "0/12".
            int size = mItemThumbRecAdapter.getBasicItemCount();
            if(size > 0) {
                mTextItemCount.setText(AndroidUtils.fromHtml(getString(
                        R.string.image_item_count, size, 12)));
            } else {
                mTextItemCount.setText(MessageFormat.format("{0}/{1}",
                        size, 12));
            }
        }
    }

    // Copies the view state into the draft and upserts it. It returns early once uploadItemSuccess
    // has nulled the draft, so a later onPause writes nothing.
    private void saveDatabase() {
        if(Objects.isNull(mItemReg)) {
            return;
        }

        /*** Item Base Data */
        mItemReg.getItemBase().setTitle(StringUtils.trimAndRemoveNewLine(mEditTitle .getText().toString()));

        // The draft's image list is replaced with the adapter's items in display order, never
        // merged.
        RealmList<Picture> images = new RealmList<>();
        images.addAll(mItemThumbRecAdapter.getItems());
        mItemReg.getItemBase().setImages(images);

        // When no picture is a video, the stored video and video-image URIs are cleared.
        if(!Picture.isVideoUri(images)) {
            mItemReg.getItemBase().setVideoImageUri(null);
            mItemReg.getItemBase().setVideoUri(null);
        }

        mItemReg.getItemBase().setUsedType(mController.getUsedType());
        mItemReg.getItemBase().setPrice(mController.getPrice());
        mItemReg.getItemBase().setSizeIdx(mController.getSizeIdx());
        mItemReg.getItemBase().setSizeName(mController.getSizeName());
        // With "no brand" set, the brand index and name already in the draft are left as they are.
        if(!mItemReg.getItemBase().isNoBrand()) {
            mItemReg.getItemBase().setBrandIdx(mController.getBrandIdx());
            mItemReg.getItemBase().setBrandName(mController.getBrandName());
        }

        mItemReg.getItemBase().setDescription(mController.getDescription());

        // Delivery Info
        ItemRegHelloParcel helloParcel = new ItemRegHelloParcel();
        if (mRadFreeDelivery.isChecked()) {
            helloParcel.setDeliveryPayer(ParcelPayer.SELLER.getCode());
        } else if (mRadPaidDelivery.isChecked()) {
            helloParcel.setDeliveryPayer(ParcelPayer.BUYER.getCode());
            helloParcel.setDeliveryFee(StringUtils.getLongNumerals(mEditBuyerDeliveryFee.getText().toString()));
        }

        mItemReg.getItemBase().setHelloParcel(helloParcel);

        // Colours are taken from the view model again so the saved draft matches the colour row.
        setItemBaseColors(itemRegViewModel.getItemRegColors());

        mRealmUploadManager.upsert(mItemReg);
    }
    /** endregion */

    /** 사진 정보 설정 */
    protected void setUpLayoutImages() {
        setUpLayoutImageRecView();
        setUpLayoutImageAdapter();
        setUpPictureCount();
        setAiTooltipVisible();
    }

    protected void setUpLayoutImageRecView() {
        // Horizontal thumbnail strip with 4dp spacing after each item.
        mItemThumbsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mItemThumbsRecyclerView.setHasFixedSize(true);
        mItemThumbsRecyclerView.addItemDecoration(
                new SpacesItemDecoration(0, 0, DisplayUtil.PixelFromDP(4), 0));
        mItemThumbsRecyclerView.setAdapter(mItemThumbRecAdapter);
    }

    private void setUpLayoutImageAdapter() {
        // A null item is treated as a removal: the count, tooltip and AI flag are refreshed. A tap
        // on a real picture opens the picture editor instead.
        mItemThumbRecAdapter.setOnItemSelectedListener((view, item, index) -> {
            if(null == item) {
                setUpPictureCount();  //몇개 사진 등록했는지 플래그 표시
                setAiTooltipVisible();
                // Removing index 0 changes the first picture, so the background-removal preview is
                // rebuilt or closed.
                if(index == 0 && !mIsEditItem && mItemThumbnailPreviewController!=null) {
                    deletePreviewThumbnail();
                }
                resetAiRecommendationMethodCallStatus();
            } else {
                // Sends the whole list and the tapped position; the edited list comes back under
                // request code 3012 and is handled by activityResultPictureEdit.
                IntentBuilder
                        .getBuilder(this, ItemPictureEditActivity.class)
                        .withParams("SELECTED_PICTURE_LIST",
                                new ArrayList<Parcelable>(mItemThumbRecAdapter.getItems()))
                        .withParams("POSITION", index)
                        .withParams("PICTURE_TYPE", 0)
                        .withRequestCode(3012)
                        .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        .startActivity();
            }
        });
    }

    /** 제목 정보 설정 */
    protected void setUpLayoutTitle() {
        int maxTitle = getResources().getInteger(R.integer.max_length_item_title);
        // Applies the emoji check and the title length limit from resources to the title field.
        StringUtils.checkEmoji(mEditTitle, maxTitle);
        // An empty draft title gets focus so the user can start typing there.
        if (StringUtils.isBlank(mItemReg.getItemBase().getTitle())) {
            mEditTitle.requestFocus();
        }

        /** EditText에 글자가 완성되어서 입력이 될때 처리 */
        setUpLayoutTitleWatcher();
    }

    private void setUpLayoutTitleWatcher() {
        // Guards against a second subscription when setUpLayout runs again while the watcher is
        // still active.
        if(Objects.isNull(mDisposable) || mDisposable.isDisposed()) {
            final Observable<TextViewTextChangeEvent> observable =
                    RxTextView.textChangeEvents(mEditTitle);

            // Debounced by 300 ms: typing "bag" quickly gives one event about 300 ms after the
            // last key, so at most one category lookup per pause.
            mDisposable = observable.debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> {
                        // Events from an unfocused field are dropped, so text set in code while
                        // the user is elsewhere does not trigger a lookup.
                        if(!t.view().hasFocus()) {
                            return;
                        }

                        // RxTextView first emits the current text with start and before both 0.
                        // Typing the first letter into an empty field also gives 0 and 0, so
                        // lookups begin from the second change onward.
                        if(t.before() != 0 || t.start() != 0) {
                            // Compares against the title last saved to the draft, so retyping the
                            // saved title does not query again.
                            if(!t.text().toString().equals(mItemReg.getItemBase().getTitle())) {
                                bindGetRecommendCategory();
                            }
                        }
                    });
        }
    }

    /** 글자를 적어서 카테고리 자동선택 */
    private void bindGetRecommendCategory() {
        // No lookup is made while suggestions are already shown or once a parent category has been
        // chosen.
        boolean isRecommendCategoryVisible = mController.getRecommendCategoryVisible();
        boolean isSelectedCategory = StringUtils.isNotEmpty(mItemReg.getItemBase().getParentCategoryId());
        if(isRecommendCategoryVisible || isSelectedCategory) {
            return;
        }

        final String keyword = mEditTitle.getText().toString();
        if(StringUtils.isBlank(keyword)) {
            mController.hideTitleRecommendCategory();
            return;
        }

        final Map<String, Object> param = new HashMap<>();
        // Special characters are stripped from the query sent as "q".
        param.put("q", StringUtils.removeSpecialCharacter(keyword));
        // Runs with no progress indicator and no result message, so the lookup stays silent while
        // the user types.
        new ApiRequestManager.ApiRequestBuilder<SearchCategoryRecommendGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<SearchCategoryRecommendGroup>() {
                    @Override
                    public Call<?> call(final ApiService service) {
                        return service.searchKeywordCategory(param);
                    }
                    // A failed lookup is ignored and any suggestions already shown stay in place.
                    @Override
                    public void fail(final Throwable throwable) {

                    }
                    @Override
                    public void success(final SearchCategoryRecommendGroup group) {
                        // A non-empty result replaces the title suggestions; a null or empty
                        // result hides them.
                        if(Objects.isNotNull(group) && CollectionUtils.isNotEmpty(group.list)) {
                            mController.setTitleRecommendCategory(group.list);
                        } else {
                            mController.hideTitleRecommendCategory();
                        }
                    }
                })
                .build().start();
    }

    /** 등록 전 입력값 검증 */
    private boolean validate() {
        // Checks run in a fixed order and stop at the first failure with one toast. A logged-out
        // user is sent to login with request code 1001 before any field is checked.
        if (!AccountUtil.checkLogin()) { // 로그인 되어 있지 않은 경우
            AccountUtil.goLoginForResult(this, 1001);
            return false;
        }

        // Photos are checked in the adapter here, but continueProcess checks the draft's images
        // after saveDatabase has copied them over.
        if (CollectionUtils.isEmpty(mItemThumbRecAdapter.getItems())) { // 아이템 사진
            showToast(getResources().getString(R.string.alert_no_have_photo));
            return false;
        }

        if (StringUtils.isBlank(mEditTitle.getText().toString())) { // 아이템 제목
            showToast(getResources().getString(R.string.hint_please_input_title));
            return false;
        }

        if(StringUtils.isBlank(mController.getDescription())) { // 설명
            showToast(getResources().getString(R.string.alert_must_input_description_hellopay_item));
            return false;
        }

        if (StringUtils.isBlank(mItemReg.getItemBase().getCategoryId())) { // 카테고리
            showToast(getResources().getString(R.string.alert_select_category));
            return false;
        }

        // A price of 0 or less blocks registration.
        if (mController.getPrice() <= 0) { // 가격
            showToast(getResources().getString(R.string.alert_price_input));
            return false;
        }

        if (StringUtils.isBlank(mController.getUsedType())) { // 상태
            showToast(getResources().getString(R.string.alert_select_used_type));
            return false;
        }

        // One of the two delivery radios must be checked.
        if(!mRadFreeDelivery.isChecked() && !mRadPaidDelivery.isChecked()) {
            showToast(getResources().getString(R.string.alert_enter_delivery_fee));
            return false;
        }

        // Only empty fee text is rejected for paid delivery; "0" passes here.
        if(mRadPaidDelivery.isChecked() && StringUtils.isEmpty(mEditBuyerDeliveryFee.getText().toString())) {
            showToast(getResources().getString(R.string.alert_set_delivery_fee));
            return false;
        }

        // While the background-removal preview is still processing, registration is blocked with a
        // toast.
        if (!mIsEditItem && mItemThumbnailPreviewController != null) {
            if(mItemThumbnailPreviewController.isProgressBarVisible()) { // 배경이미지 삭제 progress bar active
                showToast(getResources().getString(R.string.toast_background_image_removed)); // 반영중인경우 막기
                return false;
            }
        }

        return true;
    }

    // "Modify" puts focus back on the title; "Register" goes on through continueProcess.
    private void showAlertPRWaring() {
        DialogUtil.showDialog(this, null,
                getString(R.string.alert_pr_warning),
                getString(R.string.modify), getString(R.string.registration),
                (dialog, which) -> mEditTitle.requestFocus(),
                (dialog, which) -> continueProcess());
    }

    // Checks the draft images that saveDatabase has just written, then starts the upload.
    private void continueProcess() {
        if(CollectionUtils.isEmpty(mItemReg.getItemBase().getImages())) {
            showToast(getResources().getString(R.string.alert_no_have_photo));
            return;
        }

        bindItem();
    }

    @SuppressLint("CheckResult")
    protected void bindItem() {
        // check background remove is toggled
        if (!mIsEditItem && mItemThumbnailPreviewController != null) {
            boolean isBackgroundRemoved = mItemThumbnailPreviewController.isSwitchChecked();
            String image = mItemThumbnailPreviewController.getDefaultThumbnailImage();
            String backgroundRemoveImage = mItemThumbnailPreviewController.getRemoveBackgroundImageFilePath();
            // Counts the item-image uploads queued in the shared Uploader; the swap below runs
            // only if at least one exists.
            int imageSize = Uploader.getInstance()
                    .getUploadItems(UploadItem.UploadType.ITEM_POST_IMAGE)
                    .size();

            if (isBackgroundRemoved && imageSize > 0
                    && StringUtils.isNotEmpty(image) && StringUtils.isNotEmpty(backgroundRemoveImage)) {

                // Walks the queued uploads and, for the one whose picture URI equals the preview's
                // source image, sets its response URI to the background-removed file. The items
                // are changed in place, so the list built by blockingGet is not used.
                Observable.fromIterable(Uploader
                                    .getInstance()
                                    .getUploadItems(UploadItem.UploadType.ITEM_POST_IMAGE))
                                    .map(uploadItem -> {
                                        if(uploadItem.mPicture.realmGet$mUri().equals(image)) {
                                            uploadItem.mResponseImageUri = backgroundRemoveImage;
                                        }
                                        return uploadItem;
                                    })
                                    .toList()
                                    .blockingGet();       // get all items and replace backgrounds with removed background image
            }
        }

        // The processor gets the draft pictures, category and upload types; its listener's bind
        // posts the item, and complete or error handle the outcome.
        UploadProcessor uploadProcessor =
                new UploadProcessor.Builder<ItemGroup>(ItemRegActivity.this)
                        .setFragmentManager(getSupportFragmentManager())
                        .setLoadingMsg(getString(R.string.item_uploading))
                        .setPictures(mItemReg.getItemBase().getImages())
                        .setCategoryId(mItemReg.getItemBase().getCategoryId())
                        .setUploadTypeImage(mUploadImageType)
                        .setUploadTypeVideo(UploadItem.UploadType.ITEM_POST_VIDEO)
                        .setProcessorListener(new UploadProcessor.ProcessorListener<ItemGroup>() {
                            @Override
                            public BaseElement bind(List<String> responseUrl, UploadItem uploadItem) throws Exception {
                                // bindPostItem gets the uploaded URLs and the upload item and
                                // returns the element that complete later receives.
                                return bindPostItem(responseUrl, uploadItem);
                            }

                            @Override
                            public void complete(ItemGroup group) {
                                // Status 90002 is set by bindPostItem when some pictures did not
                                // upload. The user must confirm the non-cancelable dialog before
                                // the AI commission step.
                                if(group.status == 90002) {
                                    DialogUtil.showDialog(ItemRegActivity.this,
                                            getString(R.string.complete_item_upload),
                                            group.message,
                                            getString(R.string.confirm), (dialog, which) -> {
                                                try {
                                                    handleAiCommission(group.data.itemIdx);
                                                } catch(Exception e) {
                                                    Log.e(e.getMessage(), e);
                                                    showToast(getResources().getString(R.string.error_network));
                                                }
                                            })
                                            .setCancelable(false);
                                    return;
                                }

                                // Status 200 moves on to the AI commission step. Any other status
                                // shows the server message, as a dialog with a link button when
                                // the response has a label, otherwise as a toast that also clears
                                // pending uploads.
                                switch (group.status) {
                                    case 200: {
                                        handleAiCommission(group.data.itemIdx);
                                        break;
                                    }
                                    default: {
                                        if(Objects.isNotNull(group.data) &&
                                                StringUtils.isNotEmpty(group.data.label)) {
                                            DialogUtil.showDialog(ItemRegActivity.this,
                                                    null, group.message, GravityEnum.START,
                                                    group.data.label, getString(R.string.cancel),
                                                    (dialog, which) ->
                                                            UrlSchemeManager.parseUrlScheme(
                                                                    ItemRegActivity.this, group.data.linkUrl));
                                        }
                                        else {
                                            showToast(group.message);
                                            Uploader.clear();
                                        }
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void error(Throwable throwable) {
                                // An empty-upload failure offers to modify: all pictures, uploads,
                                // preview and AI state are reset, so the user must add photos
                                // again. Any other error only clears the Uploader.
                                if(throwable instanceof UploadFileEmptyException) {
                                    DialogUtil.showNoTitleDialog(ItemRegActivity.this, throwable.getMessage(),
                                            getString(R.string.do_modify), (dialog, which) -> {
                                                try {
                                                    mItemReg.getItemBase().setImages(new RealmList<>());
                                                    Uploader.clear();
                                                    mItemThumbRecAdapter.clear();
                                                    setUpPictureCount();

                                                    setAiTooltipVisible();
                                                    resetAiRecommendationMethodCallStatus();

                                                    if (!mIsEditItem && mItemThumbnailPreviewController != null) {
                                                        mItemThumbnailPreviewController.closeThumbnailPreview();
                                                    }
                                                } catch (Exception e) {
                                                    Log.e(e.getMessage(), e);
                                                }
                                            });
                                } else {
                                    Uploader.clear();
                                }
                            }
                        }).build();
        uploadProcessor.doProcess();
    }

    // Posts the item with the uploaded URLs. For example, 3 draft images with 2 URLs and no video
    // return status 90002 with the partial-success message.
    private BaseElement bindPostItem(List<String> responseUrl, UploadItem uploadItem) throws Exception {
        // Fails when there are neither image URLs nor a video-image URI to send.
        if (CollectionUtils.isEmpty(responseUrl) && StringUtils.isBlank(uploadItem.mResponseImageUri)) {
            throw new UploadFileEmptyException(getString(R.string.alert_upload_picture_error));
        }

        // The parameter map from makeParam is passed through AndroidUtils.removeNullValueObject
        // before the media fields are added.
        Map<String, Object> param = AndroidUtils.removeNullValueObject(makeParam());

        // A video upload sends both the video URI and its representative image URI.
        if (StringUtils.isNotBlank(uploadItem.mResponseVideoUri)) {
            param.put("video", uploadItem.mResponseVideoUri);
            param.put("videoImage", uploadItem.mResponseImageUri); // 대표이미지
        }

        if (CollectionUtils.isNotEmpty(responseUrl)) {
            // URLs are sent comma-joined, for example "a.jpg,b.jpg".
            param.put("images", Joiner.on(",").join(responseUrl));
        }

        // synchronizeStart waits for the response and returns it, so the callbacks below only log
        // failures and the status is checked right after.
        BaseElement baseGroup = new ApiRequestManager.ApiRequestBuilder<ItemGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<ItemGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.uploadItem(param);
                    }
                    @Override
                    public void fail(Throwable throwable) {
                        Log.e(throwable.getMessage(), throwable);
                    }
                    @Override
                    public void success(ItemGroup group) {}
                }).build().synchronizeStart();
        // A non-200 response is returned as it is and is handled by the default branch in
        // complete.
        if (baseGroup.status != 200) { // 결과가 성공이 아닐 경우
            return baseGroup;
        }

        ItemGroup group = (ItemGroup) baseGroup;

        // Copies itemIdx into idx when the response carries one.
        if (StringUtils.isNotEmpty(group.data.itemIdx)) {
            group.data.idx = group.data.itemIdx;
        }

        // More draft images than uploaded URLs, with no video, marks the result as a partial
        // success.
        if (mItemReg.getItemBase().getImages().size() > responseUrl.size() &&
                StringUtils.isBlank(mItemReg.getItemBase().getVideoUri())) { // 업로드 하지 못한 이미지들이 있는 경우
            group.message = getString(R.string.alert_item_add_half_success);
            group.status = 90002;
        }

        return group;
    }

    /** param 추가 */
    protected Map<String, Object> makeParam() {
        Map<String, Object> param = new HashMap<>();

        // 카테고리
        if (StringUtils.isNotBlank(mItemReg.getItemBase().getCategoryId())) {
            param.put("category", mItemReg.getItemBase().getCategoryId());
        }

        // 제목
        if (StringUtils.isNotBlank(mItemReg.getItemBase().getTitle())) {
            param.put("title", mItemReg.getItemBase().getTitle());
        }

        // 설명
        if (StringUtils.isNotBlank(mItemReg.getItemBase().getDescription())) {
            param.put("description", mItemReg.getItemBase().getDescription());
        }

        // 태그
        if (CollectionUtils.isNotEmpty(mItemReg.getItemBase().getTags())) {
            param.put("tags", Joiner.on(",").join(mItemReg.getItemBase().getTags()));
        }

        // 색상
        String selectedColors = itemRegViewModel.getSelectedColorsWithComma();
        // Colour ids are sent only when the draft has colours and the view model's comma-joined
        // selection is non-blank.
        if(CollectionUtils.isNotEmpty(mItemReg.getItemBase().getColors())
                && StringUtils.isNotBlank(selectedColors)) {
            param.put("colorId", selectedColors);
        }

        // 상태
        param.put("usedType", mItemReg.getItemBase().getUsedType());

        // 가격
        param.put("price", mItemReg.getItemBase().getPrice());

        // 브랜드 IDX
        param.put("brandIdx", mItemReg.getItemBase().getBrandIdx());
        param.put("brandName", mItemReg.getItemBase().getBrandName());

        // 사이즈 IDX
        param.put("sizeIdx", mItemReg.getItemBase().getSizeIdx());

        // ------------------------------------------------------------------------------------------
        // 택배 배송 정보
        // ------------------------------------------------------------------------------------------
        ItemRegHelloParcel helloParcel = mItemReg.getItemBase().getHelloParcel();
        // 배송비 납부자
        param.put("delivery.payer", helloParcel.getDeliveryPayer());
        // 배송 구분
        param.put("delivery.parcel.division", helloParcel.getDeliveryParcelDivision());
        // 편의점 구분
        param.put("delivery.parcel.cvs", helloParcel.getDeliveryParcelCvs());
        // 구매자 부담 배송비 (원)
        param.put("delivery.fee", helloParcel.getDeliveryFee());

        return param;
    }

    // Final step after a successful post, reached directly or after the AI commission request
    // finishes.
    private void uploadItemSuccess(String itemIdx) {

        showToast(getResources().getString(R.string.alert_item_add_success));
        Uploader.clear();


        if (!mIsEditItem && mItemThumbnailPreviewController!=null) {
            boolean isBackgroundRemoved = mItemThumbnailPreviewController.isSwitchChecked();
            String backgroundRemoveImage = mItemThumbnailPreviewController.getRemoveBackgroundImageFilePath();

            // The background-removal analytics event is sent only when the switch is on and a
            // processed file exists.
            if (isBackgroundRemoved && StringUtils.isNotEmpty(backgroundRemoveImage)) { // 스위치를 켰을 경우 등록 뒤 이벤트 전송
                    sendBgRemoveRegistrationEvent();
            }
        }

        // save ai auto sales keep application options into shared prefs based on result value 'isAutoSalesKeepApplicationChecked'.
        itemRegViewModel.isAutoSalesKeepApplicationChecked().observe(this, Pref::setAiAutoSalesKeepApplicationChecked);

        // airbridge tracking
        sendAirbridgeEvent();

        // Title and delivery values are read before the draft is truncated, because they are
        // passed on to the completion screen.
        final String title = mItemReg.getItemBase().getTitle();
        final ItemRegHelloParcel helloParcel = mItemReg.getItemBase().getHelloParcel();
        final String deliveryPayer = helloParcel.getDeliveryPayer();
        final Long deliveryFee = helloParcel.getDeliveryFee();

        // Empties the stored draft and drops the reference, so the onPause during finish saves
        // nothing and the next listing starts blank.
        mRealmUploadManager.truncateItem();
        mItemReg = null;

        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.ITEM_LISTING)
                .setParam(AnalyticsManager.P.Key.CATEGORY_PARENT, parentCategoryName)
                .setParam(AnalyticsManager.P.Key.CATEGORY_CHILD, childCategoryName)
                .sendEvent();

        // Opens the completion screen and finishes this one.
        IntentBuilder
                .getBuilder(this, ItemRegCompleteActivity.class)
                .withParams("ITEM_TITLE", title)
                .withParams("ITEM_IDX", itemIdx)
                .withParams("ITEM_REG_COMPLETE_DELIVERY_PAYER", deliveryPayer)
                .withParams("ITEM_REG_COMPLETE_DELIVERY_FEE", deliveryFee)
                .withFinish(true)
                .startActivity();
    }

    // An empty or missing tag list is stored as null in the draft; the controller gets the list as
    // returned.
    private void activityResultTags(Intent data) {
        List<String> tags = data.getStringArrayListExtra("ITEM_TAGS");
        if(CollectionUtils.isNotEmpty(tags)) {
            mItemReg.getItemBase().setTags(new RealmList<String>(tags.toArray(new String[0])));
        } else {
            mItemReg.getItemBase().setTags(null);
        }
        mController.setTags(tags);
    }

    // Writes the edited description to both the draft and the description row.
    private void activityResultDescription(Intent data) {
        String description = data.getStringExtra("ITEM_DESCRIPTION");
        mItemReg.getItemBase().setDescription(description);
        mController.setDescription(description);
    }

    // The edited list fully replaces the adapter's pictures; a missing list becomes empty. The
    // draft is saved and every picture in the new list is uploaded again.
    private void activityResultPictureEdit(Intent data) {
        ArrayList<Picture> pictures =
                data.getParcelableArrayListExtra("SELECTED_PICTURE_LIST");
        if(CollectionUtils.isEmpty(pictures)) {
            pictures = new ArrayList<>();
        }

        mItemThumbRecAdapter.setItems(pictures);
        setUpPictureCount();
        setAiTooltipVisible();
        resetAiRecommendationMethodCallStatus();

        saveDatabase();

        if (!mIsEditItem && mItemThumbnailPreviewController != null) {
            editPreviewThumbnail();
        }

        Uploader.getInstance().uploadFile(this,
                pictures, mItemReg.getItemBase().getCategoryId(),
                mUploadImageType);
    }

    private void showPhotoDialog() {
        // The limit is 12 pictures counted by Picture.getSize; at 12 or more the picker is not
        // shown.
        if (Picture.getSize(mItemThumbRecAdapter.getItems()) >= 12L) {
            showToast(getResources().getString(R.string.alert_image_max_register));
            return;
        }

        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(this);
        // One bottom-sheet row per CameraType in declaration order, so a selected row index maps
        // straight back through CameraType.values().
        adapter.addAll(Observable
                .fromArray(CameraType.values())
                .map(t -> new BottomSheetElement(t.drawable, t.getTitle(getBaseContext())))
                .toList()
                .blockingGet()
        );

        final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(index -> {
            switch (CameraType.values()[index]) {
                case TAKE_PICTURE:
                    // On API 29 and above only the camera permission is requested; below that the
                    // write-storage permission is needed too.
                    if (apiLevel.isHigherAPI29()) {
                        ItemRegActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(ItemRegActivity.this);
                    } else {
                        ItemRegActivityPermissionsDispatcher.actionTakePhotoWithPermissionCheck(this);
                    }
                    break;
                case ALBUM:
                    // On API 33 and above the image-media permission is requested; below that,
                    // read external storage.
                    if (apiLevel.isHigherAPI33()) {
                        ItemRegActivityPermissionsDispatcher
                                .actionTakeAlbumHigherAPI33WithPermissionCheck(ItemRegActivity.this);
                    } else {
                        ItemRegActivityPermissionsDispatcher
                                .actionTakeAlbumWithPermissionCheck(ItemRegActivity.this);
                    }
                    break;
            }

            dialog.dismiss();
        });
    }

    // Options in the add-photo sheet; declaration order sets row order, so reordering the
    // constants reorders the rows.
    enum CameraType {
        ALBUM           (R.string.select_album, R.drawable.ico_album_select),
        TAKE_PICTURE    (R.string.take_photo, R.drawable.ico_camera_shot);

        final int   title;
        final int   drawable;

        CameraType(int title, int drawable) {
            this.title      = title;
            this.drawable   = drawable;
        }

        String getTitle(Context context) {
            return context.getString(title);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to the dispatcher, which calls the matching @NeedsPermission or
        // @OnPermissionDenied method.
        ItemRegActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    // Multi-photo results are handled by the camera controller.
    private void activityResultMultiPhoto(int requestCode, int resultCode, Intent data) {
        if (Objects.isNotNull(mCameraController)) {
            mCameraController.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Adds the captured photo, updates the preview and clears the capture URI. If the AI
    // recommendation is not started, only the newest picture (the last element) is uploaded, since
    // the rest were uploaded earlier.
    private void activityResultTakePhoto() {
        ArrayList<Picture> pictures = new ArrayList<>(mItemThumbRecAdapter.getItems());
        Picture.convertStringToPicture(pictures, mImageCaptureUri.toString());
        mItemThumbRecAdapter.setItems(pictures);
        mItemReg.getItemBase().setImages(pictures);

        if (!mIsEditItem && mItemThumbnailPreviewController != null) {
            setPreviewThumbnail();
        }

        mImageCaptureUri = null;

        if (!bindAiRecommendDetail(pictures) && CollectionUtils.isNotEmpty(pictures)) {
            List<Picture> takePicture = Collections.singletonList(pictures.get(pictures.size() - 1));

            Uploader.getInstance()
                    .uploadFile(this, takePicture, mItemReg.getItemBase().getCategoryId(), mUploadImageType);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not OK are ignored entirely, including the forwarding to fragments.
        if(resultCode != Activity.RESULT_OK)
            return;

        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Null entries are removed before each fragment gets the result.
            fragments.removeAll(Collections.singleton(null));

            // 하위 Fragment에 결과 전달
            Observable.fromIterable(fragments)
                    .forEach(f -> f.onActivityResult(requestCode, resultCode, data));

            switch (requestCode) {
                case 1024:
                    bindItem();
                    break;
                case 3012:        // 사진
                    activityResultPictureEdit(data);
                    break;
                case 8001:                  // 사진 추가
                    activityResultTakePhoto();
                    break;
                case 8020:
                    activityResultMultiPhoto(requestCode, resultCode, data);
                    break;
                case 3003:           // 태그
                    activityResultTags(data);
                    break;
                case 3004:
                    activityResultDescription(data);
                    break;
                case 50000:
                    showToast(getString(R.string.toast_personal_account_registration_complete));
                    break;
            }

            // Every OK result ends with a draft save.
            saveDatabase();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onBackPressed() {
        // Priority order: an open fragment is popped first; then, if any photo, title, category,
        // colour, tag or description is present, exit must be confirmed; otherwise the default
        // back action runs.
        AndroidUtils.hideKeyboard(this);

        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) { // bottom fragment가 올라와 있는 경우
                getSupportFragmentManager().popBackStack();
            } else if (mItemThumbRecAdapter.getBasicItemCount() > 0
                    || StringUtils.isNotBlank(mEditTitle.getText().toString())
                    || StringUtils.isNotBlank(mItemReg.getItemBase().getParentCategoryId())
                    || CollectionUtils.isNotEmpty(itemRegViewModel.getSelectedColors().getValue())
                    || CollectionUtils.isNotEmpty(mItemReg.getItemBase().getTags())
                    || StringUtils.isNotBlank(mItemReg.getItemBase().getDescription())) {
                DialogUtil.showDialog(this, null,
                        getString(R.string.alert_item_upload_exit),
                        getString(R.string.yes), getString(R.string.no),
                        (dialog, which) -> finish(), null);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /** region Permission [Start] */
    private void showPermissionSettingPopup(String message) {
        // The confirm button opens the app's settings screen so a denied permission can be granted
        // there.
        DialogUtil.showDialog(this, null, message, getString(R.string.setting_permission_confirm2),
                getString(R.string.cancel), (dialog, which) ->
                        AndroidUtils.moveToApplicationSetting());
    }

    private void showMediaPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_camera));
    }

    // Opens the album with the current picture URIs and the limit 12.
    private void takeAlbum() {

// 권한 설정이 완료된 경우 사진 앨범 호출
        mCameraController.actionPhotoAlbum(this,
                Picture.convertAsStringList(mItemThumbRecAdapter.getItems()),
                12);
    }

    /** 사진가져오기 */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionTakeAlbum() {
        takeAlbum();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    public void actionTakeAlbumHigherAPI33() {
        takeAlbum();
    }

    /** 사진 촬영 */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionTakePhoto() {
        // Stores the URI that activityResultTakePhoto reads when the capture returns.
        mImageCaptureUri = AndroidUtils.getUriWithStartCapture(this, "Item_");
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    public void actionTakePhotoHigherAPI29() {
        // Same capture as actionTakePhoto, but needs only the camera permission.
        actionTakePhoto();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onMediaPermissionDenied() {
        showMediaPermissionPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    public void onMediaPermissionDeniedHigherAPI33() {
        showMediaPermissionPopup();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        showCameraPermissionPopup();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void onCameraPermissionDeniedHigherAPI29() {
        showCameraPermissionPopup();
    }
    /** endregion [End] */

    /** region OnClick */
    @Optional @OnClick(R.id.addPhoto)
    void onClickAddPhoto() {
        showPhotoDialog();
    }

    @OnClick(R.id.layoutDescription)
    void onClickDescription() {
        IntentBuilder
                .getBuilder(this, ItemDescriptionActivity.class)
                .withParams("ITEM_DESCRIPTION", mItemReg.getItemBase().getDescription())
                .withRequestCode(3004)
                .startActivity();
    }

    @SuppressLint("UnsafeOptInUsageWarning")
    private void startItemRegOptionFragment(OptionTab optionTab) {
        // The option sheet is seeded from the draft, not the controller; the draft is kept current
        // by the category and option events.
        ItemRegOptionModel optionModel = new ItemRegOptionModel();
        optionModel.setTitle(mEditTitle.getText().toString().trim());
        optionModel.setBrandIdx(mItemReg.getItemBase().getBrandIdx());
        optionModel.setBrandName(mItemReg.getItemBase().getBrandName());
        optionModel.setNoBrand(mItemReg.getItemBase().isNoBrand());
        optionModel.setSizeIdx(mItemReg.getItemBase().getSizeIdx());
        optionModel.setSizeName(mItemReg.getItemBase().getSizeName());
        optionModel.setPrice(mItemReg.getItemBase().getPrice());
        optionModel.setUsedType(mItemReg.getItemBase().getUsedType());
        optionModel.setCategoryId(mItemReg.getItemBase().getCategoryId());

        ItemOptionFragment itemOptionFragment =
                ItemOptionFragment.newInstance(optionTab, optionModel);
        DialogUtil.showCustomBottomDialogFragment(getSupportFragmentManager(),
                itemOptionFragment);
    }

    @OnClick(R.id.layoutSize)
    void onClickSize() {
        startItemRegOptionFragment(OptionTab.SIZE);
        // Opening any option sheet hides both kinds of category suggestions.
        mController.hideTitleRecommendCategory();
        mController.hideRecommendCategories();
    }

    @OnClick(R.id.layoutBrand)
    void onClickBrand() {
        startItemRegOptionFragment(OptionTab.BRAND);
        mController.hideTitleRecommendCategory();
        mController.hideRecommendCategories();
    }

    @OnClick(R.id.layoutPrice)
    void onClickPrice() {
        startItemRegOptionFragment(OptionTab.PRICE);
        mController.hideTitleRecommendCategory();
        mController.hideRecommendCategories();
    }

    @OnClick(R.id.layoutUsedType)
    void onClickUsedType() {
        startItemRegOptionFragment(OptionTab.USED_TYPE);
        mController.hideTitleRecommendCategory();
        mController.hideRecommendCategories();
    }

    @OnClick(R.id.layoutTag)
    void onClickTag() {
        // 태그 편집화면으로 이동
        IntentBuilder.getBuilder(this, ItemRegTagActivity.class)
                .withParams("ITEM_TAGS", new ArrayList<String>(mItemReg.getItemBase().getTags()))
                .withRequestCode(3003)
                .startActivity();
    }

    // Shows the fee group of whichever radio changed, then keeps the two radios exclusive.
    @OnCheckedChanged({R.id.radPaidDelivery, R.id.radFreeDelivery})
    void onDeliveryChecked(CompoundButton button, boolean isChecked) {
        switch(button.getId()) {
            case R.id.radPaidDelivery:
                mGroupPaidDelivery.setVisibility(HMViewUtils.isViewVisible(isChecked));
                break;
            case R.id.radFreeDelivery:
                mGroupFreeDelivery.setVisibility(HMViewUtils.isViewVisible(isChecked));
                break;
            default:
                break;
        }
        setUpCheckedDelivery(button, isChecked);
    }

    @OnClick(R.id.btnComplete)
    protected void onComplete() {
        // Order: validate, save the draft, then the block-keyword dialog (first time only), then
        // the PR warning, then upload.
        if (!validate()) {
            return;
        }

        saveDatabase();

        String title = mEditTitle.getText().toString();
        // Title and description are checked together. Continuing from this dialog goes to
        // continueProcess and skips the PR warning.
        if (!mIsShowBlockPopup && AndroidUtils
                        .isBlockKeyword(title + mController.getDescription())) {
            DialogUtil.showDialog(this, getString(R.string.dialog_title_block_keyword),
                    getString(R.string.alert_block_keyword),
                    getString(R.string.registration_continue),
                    getString(R.string.cancel),
                    ((dialog, which) -> continueProcess()));
            // The method returns here, so a later tap goes straight to the PR check.
            mIsShowBlockPopup = true;

            return;
        }

        if(AndroidUtils.isPRWarning(title)) {
            showAlertPRWaring();
        } else {
            continueProcess();
        }
    }

    private void setUpCheckedDelivery(final CompoundButton button, final boolean isChecked) {
        // Only a user press resets the pair; checks made in code, such as performClick in
        // setUpDataDeliveryInfo, only update group visibility.
        if(!button.isPressed()) {
            return;
        }

        mRadFreeDelivery.setChecked(false);
        mRadPaidDelivery.setChecked(false);
        button.setChecked(isChecked);
    }
    /** endregion */

    /** region Implements CameraAlbumAction */
    @Override
    public void successTakeAlbum(ArrayList<String> uriArray) {
        try {
            // Merges the chosen URIs into the current pictures.
            mItemThumbRecAdapter.setItems(
                    Picture.mergeCollectionToPictures(mItemThumbRecAdapter.getItems(), uriArray));

            // saveDatabase right after replaces the draft's image list with the adapter's, so the
            // draft ends up holding exactly the adapter items.
            mItemReg.getItemBase().getImages().addAll(mItemThumbRecAdapter.getItems());
            saveDatabase();

            setUpPictureCount();
            setAiTooltipVisible();

            if (!mIsEditItem && mItemThumbnailPreviewController != null) {
                setPreviewThumbnail();
            }
            ArrayList<Picture> pictures = new ArrayList<>(mItemThumbRecAdapter.getItems());

            // If the AI recommendation is not started, the whole list is handed to Uploader.
            if (!bindAiRecommendDetail(pictures) && CollectionUtils.isNotEmpty(pictures)) {
                Uploader.getInstance()
                        .uploadFile(this, pictures, mItemReg.getItemBase().getCategoryId(), mUploadImageType);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
    /** endregion */

    /** region EventBus */
    public void onEventMainThread(CategoryEvent event) {
        try {
            // 카테고리 선택
            mController.hideTitleRecommendCategory();
            mController.setCategory(event.parentCategory.realmGet$name(),
                    event.childCategory.realmGet$name());

            mController.hideRecommendCategories();                // 자동 추천 카테고리 보여지는 layout hide
            mController.setBrandIdx("");                           // 브랜드 인덱스 초기화
            mController.setBrandName("");                          // 브랜드 이름 초기화
            mController.setNoBrand(false);                             // 브랜드 없음 체크 상태 초기화
            mController.setSizeIdx("");                            // 사이즈 인덱스 초기화
            mController.setSizeName("");                           // 사이즈 이름 초기화
            mController.clearPriceText();                                        // 가격 초기화
            mController.setUsedType("");                           // 상태 초기화

            // 패션 / 스니커즈의 경우
            if(CategoryConst.isFashion(event.childCategory.realmGet$id())
                    || CategoryConst.isShoes(event.childCategory.realmGet$id())) {
                mController.setVisibleBrand(true);                     // 브랜드 선택 VISIBLE
                mController.setVisibleSize(true);                      // 사이즈 선택 VISIBLE
            } else {
                // 다른 카테고리의 경우
                mController.setVisibleBrand(false);                    // 브랜드 선택 GONE
                mController.setVisibleSize(false);                     // 사이즈 선택 GONE
            }

            // 액세서리 / 가방 / 골프캡의 경우
            if(CategoryConst.isAccessories(event.childCategory.realmGet$id())
                    || CategoryConst.isBag(event.childCategory.realmGet$id())
                    || CategoryConst.isGolfCap(event.childCategory.realmGet$id())) {
                mController.setVisibleBrand(true);                     // 브랜드 선택 VISIBLE
            }

            // 액세서리 카테고리 선택 시 사이즈 선택 gone 처리
            if (CategoryConst.isAccessories(event.childCategory.realmGet$id())) {
                mController.setVisibleSize(false);
            }

            mController.setVisibleUsedType(true);                    // 상태 선택 VISIBLE
            mController.setVisiblePrice(true);                       // 가격 VISIBLE

            mItemReg.getItemBase().setBrandIdx("");
            mItemReg.getItemBase().setBrandName("");
            mItemReg.getItemBase().setNoBrand(false);
            mItemReg.getItemBase().setSizeIdx("");
            mItemReg.getItemBase().setSizeName("");
            mItemReg.getItemBase().setPrice(0L);
            mItemReg.getItemBase().setUsedType("");
            mItemReg.getItemBase().setCategoryId(event.childCategory.realmGet$id());
            mItemReg.getItemBase().setCategoryName(event.childCategory.realmGet$name());
            mItemReg.getItemBase().setParentCategoryId(event.parentCategory.realmGet$id());
            mItemReg.getItemBase().setParentCategoryName(event.parentCategory.realmGet$name());

            parentCategoryName = event.parentCategory.realmGet$name();
            childCategoryName = event.childCategory.realmGet$name();

            // Unless the event disables it, the brand sheet opens next; posting it to a Handler
            // runs it after this event handler has returned.
            if(event.isStartScreenDisabled) {
                return;
            }

            // 브랜드 옵션 선택 화면 표시
            new Handler().post(() -> startItemRegOptionFragment(OptionTab.BRAND));
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void onEventMainThread(CategoryRecommendEvent event) {
        try {
            // 처리 없이 항상 예외가 발생하고 로그만 남긴다
            throw new NullPointerException();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    // Copies the option sheet's choices into controller and draft, then clears options the current
    // category does not use.
    public void onEventMainThread(final ItemOptionEvent event) {
        try {
            // 사이즈 옵션
            mController.setSizeIdx(event.model.getSizeIdx());
            mController.setSizeName(event.model.getSizeName());

            // 브랜드 옵션
            mController.setBrandName(event.model.getBrandName());
            mController.setBrandIdx(event.model.getBrandIdx());

            // 상태 옵션
            mController.setUsedType(event.model.getUsedType());

            // 가격
            if(Objects.isNotNull(event.model.getPrice())) {
                mController.setPrice(event.model.getPrice());            // 가격 설정
            }

            // 브랜드 없음 체크박스
            if(Objects.isNotNull(event.model.getNoBrand())) {
                mController.setNoBrand(event.model.getNoBrand());
            }

            mItemReg.getItemBase().setSizeIdx(event.model.getSizeIdx());
            mItemReg.getItemBase().setSizeName(event.model.getSizeName());
            mItemReg.getItemBase().setBrandName(event.model.getBrandName());
            mItemReg.getItemBase().setBrandIdx(event.model.getBrandIdx());
            mItemReg.getItemBase().setUsedType(event.model.getUsedType());
            mItemReg.getItemBase().setPrice(event.model.getPrice());
            if(Objects.isNotNull(event.model.getNoBrand())) {
                mItemReg.getItemBase().setNoBrand(event.model.getNoBrand());
            }

            String categoryId = mItemReg.getItemBase().getCategoryId();
            // Size is kept only for fashion categories; otherwise it is cleared and hidden. For
            // example, a bag listing drops size but keeps brand.
            if(!CategoryConst.isFashion(categoryId)) {
                mItemReg.getItemBase().setSizeIdx("");
                mItemReg.getItemBase().setSizeName("");
                mController.setVisibleSize(false);
            }

            // Brand is kept for fashion, accessories, bags and golf caps, and cleared and hidden
            // for the rest.
            if(!CategoryConst.isFashion(categoryId)
                    && !CategoryConst.isAccessories(categoryId)
                    && !CategoryConst.isBag(categoryId)
                    && !CategoryConst.isGolfCap(categoryId)) {
                mItemReg.getItemBase().setBrandIdx("");
                mItemReg.getItemBase().setBrandName("");
                mController.setVisibleBrand(false);
            }

            // 액세서리 카테고리 선택 시 사이즈 선택 gone 처리
            if (CategoryConst.isAccessories(categoryId)) {
                mController.setVisibleSize(false);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    // Does nothing once the draft has been nulled, so uploadItemSuccess calls it before
    // truncating.
    private void sendAirbridgeEvent() {
        if (mItemReg != null && mItemReg.getItemBase() != null) {
            AirBridgeManager.sendCustomEvent(new AirBridgeManager.TrackModel(
                    "item_listing",
                    parentCategoryName,
                    childCategoryName,
                    mItemReg.getItemBase().getPrice(),
                    null, null));
        }
    }

    private void sendBgRemoveRegistrationEvent() {
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.LISTING_BG_REMOVE_REGISTRATION)
                .sendEvent();
    }
    /** endregion */

    /**
     * 배경 이미지 미리보기 생성 & 세팅
     */
    private void setPreviewThumbnail() {
        if (mItemThumbRecAdapter == null) {
            return;
        }

        List<Picture> pictures = mItemThumbRecAdapter.getItems();
        if (pictures.isEmpty()) {
            return;
        }

        String image = pictures.get(0).realmGet$mUri();
        if (StringUtils.isBlank(image)) {
            return;
        }

        String thumbImage = mItemThumbnailPreviewController.getDefaultThumbnailImage();
        if (StringUtils.isNotBlank(thumbImage) && thumbImage.equals(image)) {
            return;
        }

        mItemThumbnailPreviewController.setUpThumbnailPreview(image);
    }

    // After a removal, closes the preview when no pictures remain; otherwise resets it to the new
    // first picture.
    private void deletePreviewThumbnail() {
        int imageCount = mItemThumbRecAdapter.getBasicItemCount();

        if (imageCount == 0) { // 모든 이미지 삭제시 사진등록 미리보기화면 초기화면으로 reset
            mItemThumbnailPreviewController.closeThumbnailPreview();
        } else { // 사진 1장 이상 있을 경우 썸네일 preview 처리
            Picture picture = mItemThumbRecAdapter.getItems().get(0);
            String thumbImage = picture.realmGet$mUri();
            mItemThumbnailPreviewController.resetThumbnailPreview(thumbImage);
        }
    }

    // After editing, leaves the preview alone when the first picture did not change.
    private void editPreviewThumbnail() {
        int imageCount = mItemThumbRecAdapter.getBasicItemCount();

        if (imageCount == 0) { // 모든 이미지 삭제시 사진등록 미리보기화면 초기화면으로 reset
            mItemThumbnailPreviewController.closeThumbnailPreview();
        } else {
            String backgroundImage = mItemThumbnailPreviewController.getDefaultThumbnailImage();
            Picture picture = mItemThumbRecAdapter.getItems().get(0);
            String thumbImage = picture.realmGet$mUri();

            if (thumbImage.equals(backgroundImage)) {
                return;
            }

            mItemThumbnailPreviewController.resetThumbnailPreview(thumbImage);
        }
    }

    // Sets the custom title view; the overridden setUpToolbar(Bundle) returns null.
    protected void setUpToolbar(String title) {
        textItemRegTitle.setText(title);
    }

    @OnClick(R.id.imgItemRegClose)
    void onClickClose() {
        // When editing, close finishes at once; a new listing goes through the back-press exit
        // confirmation.
        if (mIsEditItem) {
            finish();
        } else {
            onBackPressed();
        }
    }

    @OnClick(R.id.layoutCategory)
    void onClickCategory() {
        // Opens the category picker with the current category id and the WITHOUT_ALL filter type,
        // and hides both kinds of suggestions.
        AndroidUtils.hideKeyboard(this);
        String categoryId = mItemReg.getItemBase().getCategoryId();
        String filterType = CategoryFilterType.WITHOUT_ALL.getType();
        startFragment(CategoryFragment.newInstance(categoryId, null, filterType,
                true, true, false, false, false, 0));
        mController.hideTitleRecommendCategory();
        mController.hideRecommendCategories();
    }

    @OnClick(R.id.layoutColor)
    void onClickColor() {
        startFragment(ItemRegColorFragment.newInstance());
    }

    // Connects the view model's streams to the screen; called once from setUp.
    private void observer() {
        // A new colour selection updates the colour row and the draft.
        itemRegViewModel.getUpdateSelectedColors().observe(this, colors -> {
            mController.setColor(itemRegViewModel, colors);
            setItemBaseColors(itemRegViewModel.getItemRegColors());
        });

        itemRegViewModel.getAiRecommend().observe(this, aiRecommendation -> {
            Resource<RecommendCategoryEntity> category = aiRecommendation.getCategories();
            Resource<RecommendColorEntity> color = aiRecommendation.getColors();

            // When both lookups succeed, the recommended colours are applied. Categories are
            // applied only when the list is non-empty and every entry is a fashion child category;
            // otherwise the category is reset and the colours are kept.
            if (category instanceof Resource.Success && color instanceof Resource.Success) {
                setAiRegistrationProgressVisibility(false);
                List<ItemRegCategoryUiModel> categoryUiModelList = ItemRegCategoryUiModelKt.toUiModelList(
                        ((Resource.Success<RecommendCategoryEntity>) category).getValue().getList()
                );
                List<ItemRegColorUiModel> colorUiModelList = ItemRegColorUiModelKt.toUiModelListRecommendColorItemEntity(
                        ((Resource.Success<RecommendColorEntity>) color).getValue().getList()
                );

                mController.setColor(itemRegViewModel, colorUiModelList);
                setItemBaseColors(itemRegViewModel.getItemRegColors());

                // For example, [fashion, fashion] fills the category row, while [fashion, bag] or
                // an empty list calls resetCategoryValues(false).
                if (!categoryUiModelList.isEmpty() && allCategoriesAreFashion(categoryUiModelList)) {
                    mController.setCategory(categoryUiModelList);
                } else {
                    resetCategoryValues(false);
                }
            } else if (category instanceof Resource.Failure ||
                    color instanceof Resource.Failure ||
                    category instanceof Resource.Error ||
                    color instanceof Resource.Error ||
                    category instanceof Resource.Empty ||
                    color instanceof Resource.Empty) {
                setAiRegistrationProgressVisibility(false);
                resetCategoryValues(true);
            }
        });

        // Each successful commission lookup builds a fresh auto-sales controller from the mapped
        // UI model.
        itemRegViewModel.getAiCommission().observe(this, state -> {
            if (state instanceof Resource.Success) {
                Resource.Success<AiCommissionEntity> success = (Resource.Success<AiCommissionEntity>) state;
                AiCommissionUiModel aicommission =
                        AiCommissionUiModelKt.toItemRegAiCommissionUiModel(success.getValue(), mIsEditItem);

                mAiAutoSalesController = new AiAutoSalesController(this);
                mAiAutoSalesController.setUp(itemRegViewModel, aicommission);
            }
        });

        itemRegViewModel.getAiCommissionApplicationViewState().observe(this, viewState -> {
            // When stateController.stateValidate returns true for the status, the handler stops
            // there.
            if (stateController.stateValidate(
                    viewState.getStatus(),
                    StateController.LoadingType.DIALOG_PROGRESS, true)) {
                return;
            }

            // Success, failure and error all end in uploadItemSuccess, so the item's registration
            // completes whatever the commission request returns.
            if (viewState.getStatus() instanceof Resource.Success ||
                    viewState.getStatus() instanceof Resource.Failure ||
                    viewState.getStatus() instanceof Resource.Error) {
                uploadItemSuccess(viewState.getItemIdx());
            }
        });

        itemRegViewModel.getWithdrawalBankExistence().observe(this, bankExistenceViewState -> {
            // On success the account dialog may be shown; on failure or error the activity
            // finishes.
            if (stateController.stateValidate(
                    bankExistenceViewState.getStatus(), StateController.LoadingType.DIALOG_PROGRESS, true)) {
                return;
            }

            if (bankExistenceViewState.getStatus() instanceof Resource.Success) {
                showCommonDialogFragment(bankExistenceViewState.getWithdrawalBankExistence());
            } else if(bankExistenceViewState.getStatus() instanceof Resource.Failure ||
                    bankExistenceViewState.getStatus() instanceof Resource.Error) {
                finish();
            }
        });
    }

    private void showCommonDialogFragment(PaymentBankUiModel hasWithdrawalBankExistence) {
        // Nothing is shown when the user already has a withdrawal account.
        if (hasWithdrawalBankExistence.getHasWithdrawalBanks()) return;

        String title = getString(R.string.dialog_title_account_registration_required);
        String text = getString(R.string.dialog_description_secondwear_safe_transaction);
        String leftButton = getString(R.string.dialog_button_cancel);
        String rightButton = getString(R.string.dialog_button_registration);

        CommonDialogFragment commonDialogFragment = createCommonDialogFragment(title, text, leftButton, rightButton);
        FragmentExtensionKt.safeShow(commonDialogFragment,
                getSupportFragmentManager(), "dialog_common");
    }

    // Cancel dismisses and finishes the activity. Register opens account registration under
    // request code 50000, whose OK result shows a toast in onActivityResult. The third callback
    // does nothing.
    private CommonDialogFragment createCommonDialogFragment(String title, String text, String leftButton, String rightButton) {
        return CommonDialogFragment.newInstance(title, text, leftButton, rightButton, "",
                false, false,
                (Dialog dialogFragment) -> {
                    dialogFragment.dismiss();
                    finish();

                    return Unit.INSTANCE;
                },
                (Dialog dialogFragment) -> {
                    dialogFragment.dismiss();

                    IntentBuilder.
                            getBuilder(this, AddWithdrawalAccountActivity.class)
                            .withParams("TITLE", getString(R.string.title_register_personal_account))
                            .withRequestCode(50000)
                            .startActivity();

                    return Unit.INSTANCE;

                },
                (Dialog commonDialogFragment) ->  {
                    return Unit.INSTANCE;
                });
    }

    /**
     * AI 자동판매 신청여부 확인
     */
    public void bindGetAiCommission(String itemIdx) {
       // The result is delivered to the getAiCommission observer set up in observer().
       itemRegViewModel.getAiCommission(itemIdx);
    }

    /**
     * AI 자동판매 신청
     */
    public void bindPostAiCommission(String itemIdx, boolean open) {
        // The result is delivered to the getAiCommissionApplicationViewState observer, which
        // completes the listing.
        itemRegViewModel.postAiCommission(itemIdx, open);
    }

    // If auto sales is checked, the commission request is posted and its observer later calls
    // uploadItemSuccess; otherwise uploadItemSuccess runs at once.
    protected void handleAiCommission(String itemIdx) {
        itemRegViewModel.isAutoSalesApplicationChecked().observe(this, checked -> {
            if (checked) {
                bindPostAiCommission(itemIdx, false);
            } else {
               uploadItemSuccess(itemIdx);
            }
        });
    }

    // Returns true for an empty list, which is why the caller also checks that the list is
    // non-empty.
    private boolean allCategoriesAreFashion(List<ItemRegCategoryUiModel> categories) {
        for (ItemRegCategoryUiModel category : categories) {
            if (!CategoryConst.isFashion(category.getChildCategoryId()))
                return false;
        }
        return true;
    }

    private void setAiRegistrationProgressVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mIncludeLoadAiRegistration.setVisibility(visibility);
    }

    /**이미지 추가 시 AI 추천 카테고리 및 색상 조회 호출*/
    private boolean bindAiRecommendDetail(ArrayList<Picture> pictures) {
        boolean shouldCallAiRecommendDetail = !mIsEditItem && mItemThumbRecAdapter != null
                && !pictures.isEmpty()
                && mItemThumbRecAdapter.getBasicItemCount() > 0
                && !isAiRecommendationMethodAlreadyCalled;

        if (shouldCallAiRecommendDetail) {
            setAiRegistrationProgressVisibility(true);
            itemRegViewModel.getAiRecommendDetail(this, mUploadImageType, pictures, mItemReg);
            isAiRecommendationMethodAlreadyCalled = true;

            return true;
        } else {
            return false;
        }
    }

    /**이미지 목록을 비울 때 any API 호출 여부 확인 플래그 재설정*/
    private void resetAiRecommendationMethodCallStatus() {
        if (!mIsEditItem && mItemThumbRecAdapter != null && mItemThumbRecAdapter.getBasicItemCount() == 0) {
            isAiRecommendationMethodAlreadyCalled = false;
        }
    }

    /**이미지가 없을 경우 AI 추천 tooltip 뷰 표시함*/
    private void setAiTooltipVisible() {
        if (!mIsEditItem && mItemThumbRecAdapter != null) {
            if (mItemThumbRecAdapter.getBasicItemCount() > 0) {
                mImgPhotoTooltip.setVisibility(View.GONE);
            } else {
                mImgPhotoTooltip.setVisibility(View.VISIBLE);
            }
        }
    }

    // An empty or null colour list is stored as null; nothing is written when there is no draft.
    public void setItemBaseColors(List<ItemRegColor> itemRegColors) {
        if (mItemReg != null && mItemReg.getItemBase() != null) {
            if (CollectionUtils.isNotEmpty(itemRegColors)) {
                mItemReg.getItemBase().setColors(itemRegColors);
            } else {
                mItemReg.getItemBase().setColors(null);
            }
        }
    }

    /**카테고리 및 옵션 값 초기화, 인자가 true이면 색상도 초기화*/
    public void resetCategoryValues(boolean clearColors) {
        try {
            // 카테고리 hide
            mController.clearCategory();
            mController.hideRecommendCategories(); // 자동추천 카테고리 hide
            mController.setBrandIdx("");
            mController.setBrandName("");
            mController.setNoBrand(false);
            mController.setSizeIdx("");
            mController.setSizeName("");
            mController.clearPriceText();
            mController.setUsedType("");
            mController.setVisibleBrand(false);
            mController.setVisibleSize(false);
            mController.setVisibleUsedType(false);
            mController.setVisiblePrice(false);

            mItemReg.getItemBase().setBrandIdx("");
            mItemReg.getItemBase().setBrandName("");
            mItemReg.getItemBase().setNoBrand(false);
            mItemReg.getItemBase().setSizeIdx("");
            mItemReg.getItemBase().setSizeName("");
            mItemReg.getItemBase().setPrice(0L);
            mItemReg.getItemBase().setUsedType("");
            mItemReg.getItemBase().setCategoryId("");
            mItemReg.getItemBase().setCategoryName("");
            mItemReg.getItemBase().setParentCategoryId("");
            mItemReg.getItemBase().setParentCategoryName("");

            if (clearColors) {
                mController.setColor(itemRegViewModel, new ArrayList<>());
                mItemReg.getItemBase().setColors(new ArrayList<>());
            }

            // Clears the analytics names so later events do not report the old category.
            parentCategoryName = "";
            childCategoryName = "";

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 배경 삭제 이미지를 적용 중인 경우를 체크
     */
    public boolean isRemovingBackgroundImageInProgress() {
        if (!mIsEditItem && mItemThumbnailPreviewController!=null) {
            if(mItemThumbnailPreviewController.isProgressBarVisible()) {
                showToast(getResources().getString(R.string.toast_background_image_removed));
                return true;
            }
        }
        return false;
    }

    public void showToast(String message) {
        // Every screen message goes through this one toast builder with fixed display arguments.
        ToastExtensionsKt.createToast(this, message, 2000, 40, 15, 15).show();
    }
}
