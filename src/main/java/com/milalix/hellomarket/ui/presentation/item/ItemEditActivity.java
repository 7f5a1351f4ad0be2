/*
 * Lets a seller edit an existing listing by reusing the registration form. The item arrives in
 * intent extras either as an ItemDetailViewEntity or as an ItemViewElement, and is copied into the
 * edit draft held by mRealmUploadManager under the "edit_normal" key. It is then fetched again
 * from the server and copied once more. On submit, an UploadProcessor uploads the pictures, and
 * its bind step sends the edit request synchronously; the optional AI commission step follows. The
 * edited form values are then written back into whichever model was passed in and returned to the
 * caller with RESULT_OK. The screen also reorders photos through a separate activity, marks the
 * item sold out, and deletes it, all keyed by the shared id in mIdx.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.google.common.base.Joiner;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.ad.AdStatus;
import com.milalix.hellomarket.common.constant.enums.item.UsedType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.constant.enumable.ParcelMethod;
import com.milalix.hellomarket.core.constant.enumable.ParcelPayer;
import com.milalix.hellomarket.core.constant.enumable.SellMethod;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.HelloDeliveryElement;
import com.milalix.hellomarket.core.net.model.HelloParcelElement;
import com.milalix.hellomarket.core.net.model.ItemBrandElement;
import com.milalix.hellomarket.core.net.model.ItemColorElement;
import com.milalix.hellomarket.core.net.model.ItemInfoElement;
import com.milalix.hellomarket.core.net.model.ItemSizeElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.PriceElement;
import com.milalix.hellomarket.core.net.model.common.CodeNameElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.core.net.model.group.ItemViewGroup;
import com.milalix.hellomarket.domain.base.Resource;
import com.milalix.hellomarket.domain.item.entity.model.detail.CategoryEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.ColorEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.DeliveryEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity;
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.model.realm.ItemRegColor;
import com.milalix.hellomarket.model.realm.ItemRegHelloParcel;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.base.controller.StateController;
import com.milalix.hellomarket.ui.helper.ItemHelper;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.PictureOrderChangeActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Reuses the registration screen's form, its draft record mItemReg and its upload pipeline,
 * switched to edit mode. Every request here targets the existing item id in mIdx instead of
 * creating an item.
 */
@SuppressLint("NonConstantResourceId")
public class ItemEditActivity extends ItemRegActivity {

    /**
     * Item as passed in the ITEM_ENTITY extra or reloaded by bindGetEntityItem. Wherever both
     * models are tested, this one is checked first, and it is the model put into the result intent
     * when it is set.
     */
    private ItemDetailViewEntity mItemEntity;

    /**
     * The other shape of the same item, from the ITEM_ELEMENT extra or from bindGetItem. It is
     * read by the fallback branches when mItemEntity is null, and by the sold-out check in
     * bindPutItemStatus whenever it is set.
     */
    private ItemViewElement mItemElement;

    /**
     * Item id from the ITEM_IDX extra. It is the path argument of every get, edit, delete and
     * sell-state request, and it is passed to the AI commission calls.
     */
    private String mIdx;

    /**
     * Made visible in setUpLayoutImagesSort, which exposes the photo reorder entry point on this
     * screen.
     */
    @BindView(R.id.groupOrderChange)
    Group mGroupOrderChange;

    @BindView(R.id.textPhotoTitle)
    TextView mTextPhotoTitle;
    /**
     * Shown and relabelled by setUpLayoutButton; clicks on the delete button go to onClickDelete,
     * and the relabelled complete button reads as a modify-complete action.
     */
    @BindView(R.id.btnDelete)
    Button mBtnDelete;
    @BindView(R.id.btnComplete)
    AppCompatTextView mBtnComplete;

    /**
     * Returns no toolbar option; the edit title is applied later in setUpLayout through the
     * parent's setUpToolbar(String).
     */
    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Removes the edit_normal draft record on teardown. setUpDataMapping truncates the same
        // key before each remapping, so both ends of the session clear it.
        if (Objects.isNotNull(mRealmUploadManager)) {
            mRealmUploadManager.truncateItem("edit_normal");
        }
        super.onDestroy();
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        super.setUp(savedInstanceState);
        // Loads the draft record under the edit key; every mapping step below writes into
        // mItemReg.getItemBase().
        mItemReg = mRealmUploadManager.selectOne("edit_normal");

        // 아이템 수정 타입 설정
        mUploadImageType = UploadItem.UploadType.ITEM_PUT;
        mIsEditItem = true;

        // At least one of ITEM_ENTITY or ITEM_ELEMENT is expected. With neither, setUpDataMapping
        // maps no item fields and only the parent's delivery setup runs.
        Intent intent = getIntent();
        mItemEntity = intent.getParcelableExtra("ITEM_ENTITY");
        mItemElement = intent.getParcelableExtra("ITEM_ELEMENT");
        mIdx = intent.getStringExtra("ITEM_IDX");

        // Copies the id into the parent's field so inherited code works on the same item.
        mItemIdx = mIdx;

        // The first mapping uses the models from the intent so the form can fill immediately. The
        // fetch started in doBackground maps again when its response arrives.
        setUpDataMapping();
        // Registers the AI commission observer once. That observer is what ends an edit whenever
        // an AI commission request was posted.
        observer();
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Edit-specific button and photo-title changes come first, then the inherited image list
        // and title setup, then the toolbar with the edit title.
        setUpLayoutButton();
        setUpLayoutImagesSort();
        super.setUpLayoutImages();
        super.setUpLayoutTitle();
        super.setUpToolbar(getString(R.string.title_item_edit));
    }

    @Override
    protected void doBackground() throws Throwable {
        // Refetches in the same shape the caller passed: an entity means getItemDetail, and
        // otherwise getItem fills mItemElement. saveItem and the result intent then use the model
        // type the caller gave.
        if (mItemEntity != null) {
            bindGetEntityItem();
        } else {
            bindGetItem();
        }
        // Loads the AI commission state for this item id, whichever fetch ran above.
        bindGetAiCommission(mIdx);
    }

    /**
     * Closes without calling the parent's onBackPressed, so nothing from the parent's back
     * handling runs and no result is set on this path.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void setUpDatabase() {
        // 기존 상품 수정 데이터 생성
        if (Objects.isNull(mItemReg)) {
            // The draft is normally already loaded in setUp; it is reloaded here only if that left
            // it null.
            mItemReg = mRealmUploadManager.selectOne("edit_normal");
        }
    }

    // AD 데이터 체크
    private void checkAdGrant() {
        // Only the first ad of the model is inspected, entity first. An item whose first ad is
        // waiting for grant cannot be edited, so the screen is closed.
        if (Objects.isNotNull(mItemEntity)) {
            // 광고 심사 대기 중이면 메시지 표시 후 화면 종료
            if (CollectionUtils.isEmpty(mItemEntity.getAds())) {
                // No ads means nothing blocks editing.
                return;
            }
            // requireNonNull throws a NullPointerException when the first ad carries no status.
            String adStatusCode = java.util.Objects.requireNonNull(mItemEntity.getAds().get(0).getStatus()).getCode();
            if (AdStatus.GRANT_WAITING.getType().equals(adStatusCode)) {
                showToast(getResources().getString(R.string.alert_ad_grant_waiting_edit));
                // finish() does not stop the caller: the fetch callbacks still run
                // setUpDataMapping and setUpData after this returns.
                finish();
            }
        } else if (Objects.isNotNull(mItemElement)) {
            if (CollectionUtils.isEmpty(mItemElement.ads)) {
                return;
            }
            String adStatusCode = mItemElement.ads.get(0).status.code;
            if (AdStatus.GRANT_WAITING.getType().equals(adStatusCode)) {
                showToast(getResources().getString(R.string.alert_ad_grant_waiting_edit));
                finish();
            }
        }
    }

    /**
     * Copies the item's fields into the draft's item base, then lets the parent derive its
     * delivery state via setUpDataDeliveryInfo. It runs from setUp and again after every fetch
     * response, whatever its status. Fields it skips, such as a missing price, are simply not
     * written on that pass.
     */
    private void setUpDataMapping() throws Exception {
        if (Objects.isNotNull(mRealmUploadManager)) {
            mRealmUploadManager.truncateItem("edit_normal");
        }

        if (mItemEntity != null) {
            mItemReg.getItemBase().setTitle(mItemEntity.getTitle());
            mItemReg.getItemBase().setDescription(mItemEntity.getDescription());
            // Categories are positional: index 0 is the parent and index 1 the leaf. The list
            // therefore needs at least two entries, or get(1) throws IndexOutOfBoundsException.
            // saveItem rebuilds the list in the same order.
            mItemReg.getItemBase().setParentCategoryId(java.util.Objects.requireNonNull(mItemEntity.getCategories()).get(0).getCategoryId());
            mItemReg.getItemBase().setParentCategoryName(mItemEntity.getCategories().get(0).getName());
            mItemReg.getItemBase().setCategoryId(mItemEntity.getCategories().get(1).getCategoryId());
            mItemReg.getItemBase().setCategoryName(mItemEntity.getCategories().get(1).getName());
            mItemReg.getItemBase().setTags(mItemEntity.getTags());
            // Colors go through the shared mapper that accepts either model's color type; null or
            // empty input gives an empty list.
            mItemReg.getItemBase().setColors(mapColorListToItemRegColorList(mItemEntity.getColors()));
            // Price is copied only when property, price and amount are all present; otherwise the
            // draft's price is not touched.
            if (mItemEntity.getProperty() != null && mItemEntity.getProperty().getPrice() != null && mItemEntity.getProperty().getPrice().getAmount() != null) {
                mItemReg.getItemBase().setPrice(mItemEntity.getProperty().getPrice().getAmount());
            }
            if (mItemEntity.getProperty() != null && mItemEntity.getProperty().getUsedType() != null) {
                mItemReg.getItemBase().setUsedType(mItemEntity.getProperty().getUsedType().getCode());
            }
            // 이미지
            mItemReg.getItemBase().setImages(initializeData());

            //사이즈
            if (Objects.isNotNull(mItemEntity.getSize())) {
                mItemReg.getItemBase().setSizeIdx(mItemEntity.getSize().getSizeIdx());
                mItemReg.getItemBase().setSizeName(mItemEntity.getSize().getName());
            }
            //브랜드
            if (Objects.isNotNull(mItemEntity.getBrand()) && StringUtils.isNotBlank(mItemEntity.getBrand().getName())) {
                mItemReg.getItemBase().setBrandIdx(mItemEntity.getBrand().getBrandIdx());
                mItemReg.getItemBase().setBrandName(mItemEntity.getBrand().getName());
                mItemReg.getItemBase().setNoBrand(false);
            } else {
                mItemReg.getItemBase().setNoBrand(true);
            }

            //배송 정보 처리
            DeliveryEntity deliveryElement = mItemEntity.getProperty().getDelivery();

            // getDelivery() on the line above dereferences getProperty() unchecked, so this branch
            // requires a property. A null delivery leaves all parcel fields as they are.
            if (Objects.isNotNull(deliveryElement)) {
                //구매자 부담 처리
                if (Objects.isNotNull(deliveryElement.getPayer())) {
                    // When the buyer both pays and arranges delivery, the draft gets a fresh empty
                    // parcel and the method returns at once. No fee, method or parcel code is
                    // copied, and setUpDataDeliveryInfo at the end is not called on this pass.
                    // requireNonNull throws if a buyer-paid delivery has no method.
                    if (ParcelPayer.BUYER.equalCode(deliveryElement.getPayer().getCode())
                            && ParcelMethod.BUYER.equalCode(java.util.Objects.requireNonNull(deliveryElement.getMethod()).getCode())) {
                        mItemReg.getItemBase().setHelloParcel(new ItemRegHelloParcel());
                        return;
                    }
                }
                //배송료
                if (deliveryElement.getFee() != null) {
                    // The fee and the codes below are written into the draft's existing parcel
                    // object, so getHelloParcel() must be non-null at this point.
                    mItemReg.getItemBase().getHelloParcel().setDeliveryFee(deliveryElement.getFee());
                }

                //거래 방법
                if (deliveryElement.getMethod() != null && deliveryElement.getMethod().getCode() != null) {
                    mItemReg.getItemBase().getHelloParcel().setDeliveryMethod(deliveryElement.getMethod().getCode());
                }

                //소포
                if (deliveryElement.getParcel() != null && deliveryElement.getParcel().getDivision() != null && deliveryElement.getParcel().getDivision().getCode() != null) {
                    mItemReg.getItemBase().getHelloParcel().setDeliveryParcelDivision(deliveryElement.getParcel().getDivision().getCode());
                } //편의점
                if (deliveryElement.getParcel() != null && deliveryElement.getParcel().getCvs() != null && deliveryElement.getParcel().getCvs().getCode() != null) {
                    mItemReg.getItemBase().getHelloParcel().setDeliveryParcelCvs(deliveryElement.getParcel().getCvs().getCode());
                }
                //배송비부담자
                if (deliveryElement.getPayer() != null && deliveryElement.getPayer().getCode() != null) {
                    mItemReg.getItemBase().getHelloParcel().setDeliveryPayer(deliveryElement.getPayer().getCode());
                }
            }
        } else if (mItemElement != null) {
            // Same mapping from the field-style model. Category ids and names come from getters on
            // the element instead of list positions, so no two-entry precondition applies here.
            mItemReg.getItemBase().setTitle(mItemElement.title);
            mItemReg.getItemBase().setDescription(mItemElement.description);
            mItemReg.getItemBase().setParentCategoryId(mItemElement.getParentCategoryId());
            mItemReg.getItemBase().setParentCategoryName(mItemElement.getParentCategoryName());
            mItemReg.getItemBase().setCategoryId(mItemElement.getCategoryId());
            mItemReg.getItemBase().setCategoryName(mItemElement.getCategoryName());
            mItemReg.getItemBase().setTags(mItemElement.tags);
            mItemReg.getItemBase().setColors(mapColorListToItemRegColorList(mItemElement.colors));
            // Unlike the entity branch, amount itself is not checked, so a null amount is written
            // through.
            if (Objects.isNotNull(mItemElement.property) && Objects.isNotNull(mItemElement.property.price)) {
                mItemReg.getItemBase().setPrice(mItemElement.property.price.amount);
            }
            if (Objects.isNotNull(mItemElement.property) && Objects.isNotNull(mItemElement.property.usedType)) {
                mItemReg.getItemBase().setUsedType(mItemElement.property.usedType.code);
            }
            // 이미지
            mItemReg.getItemBase().setImages(initializeData());

            //사이즈
            if (Objects.isNotNull(mItemElement.size)) {
                mItemReg.getItemBase().setSizeIdx(mItemElement.size.sizeIdx);
                mItemReg.getItemBase().setSizeName(mItemElement.size.name);
            }
            //브랜드
            if (Objects.isNotNull(mItemElement.brand) && StringUtils.isNotBlank(mItemElement.brand.name)) {
                mItemReg.getItemBase().setBrandIdx(mItemElement.brand.brandIdx);
                mItemReg.getItemBase().setBrandName(mItemElement.brand.name);
                mItemReg.getItemBase().setNoBrand(false);
            } else {
                mItemReg.getItemBase().setNoBrand(true);
            }


            //배송 정보 처리
            HelloDeliveryElement deliveryElement = mItemElement.property.delivery;

            // property is dereferenced unchecked on the line above. getMethod() is dereferenced
            // unchecked further down, so both must exist once a delivery is present.
            if (Objects.isNotNull(deliveryElement)) {
                //구매자 부담 처리
                if (deliveryElement.payer != null && ParcelPayer.BUYER.equalCode(deliveryElement.payer.code)
                        && ParcelMethod.BUYER.equalCode(deliveryElement.getMethod().code)) {
                    // Same buyer-arranged early return as the entity branch, which also skips the
                    // final setUpDataDeliveryInfo call.
                    mItemReg.getItemBase().setHelloParcel(new ItemRegHelloParcel());
                    return;
                }
                //배송료
                mItemReg.getItemBase().getHelloParcel().setDeliveryFee(deliveryElement.fee);
                //거래 방법
                mItemReg.getItemBase().getHelloParcel().setDeliveryMethod(deliveryElement.getMethod().code);

                //소포
                if (deliveryElement.getParcel() != null && deliveryElement.getParcel().getDivision() != null) {
                    mItemReg.getItemBase().getHelloParcel().setDeliveryParcelDivision(deliveryElement.getParcel().getDivision().code);
                }
                //편의점
                if (deliveryElement.getParcel() != null && deliveryElement.getParcel().getCvs() != null) {
                    mItemReg.getItemBase().getHelloParcel().setDeliveryParcelCvs(deliveryElement.getParcel().getCvs().code);
                }
                //배송비부담자
                if (deliveryElement.getPayer() != null) {
                    mItemReg.getItemBase().getHelloParcel().setDeliveryPayer(deliveryElement.getPayer().code);
                }
            }
        }

        // Reached only when no buyer-arranged early return happened, including the case where
        // neither model is set.
        super.setUpDataDeliveryInfo();
    }

    /**
     * Shows the reorder controls and renders the photo title from an HTML string resource.
     */
    private void setUpLayoutImagesSort() {
        mGroupOrderChange.setVisibility(View.VISIBLE);
        mTextPhotoTitle.setText(AndroidUtils.fromHtml(getString(R.string.product_photo_count)));
    }

    private void setUpLayoutButton() {
        mBtnDelete.setVisibility(View.VISIBLE);
        mBtnComplete.setText(R.string.item_modify_complete);
    }

    /**
     * Builds the picture list for the draft from the item's images after ItemHelper's
     * original-image conversion. When the item has a video, it then tags the list with the video
     * URL and its thumbnail. The else branch reads mItemElement without a check; setUpDataMapping
     * calls this only inside a branch where one model is set, and the entity is taken first.
     */
    private ArrayList<Picture> initializeData() throws Exception {
        ArrayList<Picture> list;
        if (mItemEntity != null) {
            list = Picture.convertImageEntityToPicture(ItemHelper.getChangeOriginalImageEntity(mItemEntity.getImages()));
            if (mItemEntity.getVideo() != null) {
                Picture.setVideoUri(list, mItemEntity.getVideo().getVideoUrl());
                Picture.setVideoImageUri(list, mItemEntity.getVideo().getImageUrl());
            }
        } else {
            list = Picture.convertImageElementToPicture(ItemHelper.getChangeOriginalImageElement(mItemElement.images));
            if (mItemElement.video != null) {
                Picture.setVideoUri(list, mItemElement.video.videoUrl);
                Picture.setVideoImageUri(list, mItemElement.video.imageUrl);
            }
        }

        return list;
    }

    @OnClick(R.id.btnDelete)
    void onClickDelete() {
        showDeleteAlert();
    }

    // 사진 순서 변경 수정 버튼 클릭
    @OnClick(R.id.btnSort)
    void onClickSort() {
        // Hands a new list holding the adapter's current pictures to the reorder screen. Request
        // code 8021 is the one onActivityResult routes back to activityResultPhotoOrder.
        IntentBuilder.getBuilder(this, PictureOrderChangeActivity.class)
                .withParams("SELECTED_PICTURE_LIST", new ArrayList<Parcelable>(mItemThumbRecAdapter.getItems()))
                .withParams("PICTURE_TYPE", 0)
                .withRequestCode(8021)
                .startActivity();
    }


    // 사진 수정 결과
    private void activityResultPhotoOrder(Intent data) {
        // The reordered list replaces the images in three places that must agree: the draft, the
        // thumbnail adapter that bindItem and saveItem read, and the pending uploads in Uploader.
        // That way upload order matches display order.
        ArrayList<Picture> list = data.getParcelableArrayListExtra("SELECTED_PICTURE_LIST");
        mItemReg.getItemBase().setImages(list);
        mItemThumbRecAdapter.setItems(list);

        // 업로드 할 이미지 순서 변경
        Uploader.getInstance().reOrder(list);
    }

    private void showDeleteAlert() {
        // With no item model there is nothing to delete or mark sold out, so no dialog appears.
        if (Objects.isNull(mItemEntity) && Objects.isNull(mItemElement)) {
            return;
        }

        // The first action, labelled sold out, runs bindPutItemStatus and keeps the item; only the
        // second, labelled continue delete, runs bindDeleteItem.
        DialogUtil.showDialog(this,
                null,
                getString(R.string.alert_delete_item_advice_message),
                getString(R.string.soldout),
                getString(R.string.continue_delete),
                (dialog, which) -> bindPutItemStatus(),
                (dialog, which) -> bindDeleteItem());
    }

    /**
     * Final step of a successful edit, reached from handleAiCommission or from the AI commission
     * observer. saveItem must run first so the model placed in the result intent reflects the
     * edited form. The caller gets back the same model type it passed, plus ITEM_IDX.
     */
    private void editItemSuccess() {
        saveItem();
        showToast(getResources().getString(R.string.item_modify_complete));

        // Saves the auto-sales keep choice to Pref whenever the ViewModel emits it for this
        // activity.
        itemRegViewModel.isAutoSalesKeepApplicationChecked().observe(this, Pref::setAiAutoSalesKeepApplicationChecked);
        Intent intent = getIntent();
        if (mItemEntity != null) {
            intent.putExtra("ITEM_ENTITY", mItemEntity);
        } else {
            intent.putExtra("ITEM_ELEMENT", mItemElement);
        }
        intent.putExtra("ITEM_IDX", mIdx);
        setResult(RESULT_OK, intent);
        finish();
    }

    // 수정된 아이템 데이터 다음 화면으로 넘기기 위해 셋팅
    private void saveItem() {
        // Writes the form's current values back into whichever model was passed in, so the caller
        // can show the edit without refetching. The entity branch updates only nested objects that
        // already exist. The element branch replaces each nested object with a new one, so
        // afterwards the element always has usedType, sellMethod, price, brand, size and delivery
        // set.
        if (mItemEntity != null) {
            // Rebuilt as [parent, leaf], matching the positions setUpDataMapping reads.
            List<CategoryEntity> array = new ArrayList<>();
            // 부모 카테고리
            CategoryEntity categoryEntity = new CategoryEntity();
            categoryEntity.setCategoryId(mItemReg.getItemBase().getParentCategoryId());
            categoryEntity.setName(mItemReg.getItemBase().getParentCategoryName());
            array.add(categoryEntity);

            categoryEntity = new CategoryEntity();
            categoryEntity.setCategoryId(mItemReg.getItemBase().getCategoryId());
            categoryEntity.setName(mItemReg.getItemBase().getCategoryName());
            array.add(categoryEntity);

            mItemEntity.setCategories(array);
            mItemEntity.setTitle(mEditTitle.getText().toString());
            mItemEntity.setDescription(mController.getDescription());
            // All four property parts must exist; if any is missing, none of used type, sell
            // method or price is updated.
            if (mItemEntity.getProperty() != null && mItemEntity.getProperty().getUsedType() != null
                    && mItemEntity.getProperty().getSellMethod() != null && mItemEntity.getProperty().getPrice() != null) {
                mItemEntity.getProperty().getUsedType().setCode(mController.getUsedType());
                mItemEntity.getProperty().getUsedType().setName(UsedType.getTitleByCode(mController.getUsedType()));
                // Sell method is set to SELL on every edit, whatever it was before.
                mItemEntity.getProperty().getSellMethod().setCode(SellMethod.SELL.getCode());
                mItemEntity.getProperty().getSellMethod().setName(SellMethod.SELL.getName());
                mItemEntity.getProperty().getPrice().setAmount(mController.getPrice());
                mItemEntity.getProperty().getPrice().setText(mController.getPriceText());
            }

            // Images come from the thumbnail adapter, so a reorder made in
            // PictureOrderChangeActivity is carried into the returned model.
            mItemEntity.setImages(Picture.convertAsImageEntityList(mItemThumbRecAdapter.getItems()));

            // Copying into a new list keeps later changes to the draft's tag list from changing
            // the returned model's list.
            mItemEntity.setTags(new ArrayList<>(mItemReg.getItemBase().getTags()));
            // An item that had no brand object keeps none here, even if a brand was picked in the
            // form; the same holds for size below.
            if (mItemEntity.getBrand() != null) {
                mItemEntity.getBrand().setBrandIdx(mController.getBrandIdx());
                mItemEntity.getBrand().setName(mController.getBrandName());
            }

            if (mItemEntity.getSize() != null) {
                mItemEntity.getSize().setSizeIdx(mController.getSizeIdx());
                mItemEntity.getSize().setName(mController.getSizeName());
            }
            //배송 항목 처리
            ItemRegHelloParcel parcel = mItemReg.getItemBase().getHelloParcel();

            // getProperty() is dereferenced unchecked from here on, so this part assumes a
            // property. Payer and method codes are updated together, only when both objects exist.
            if (mItemEntity.getProperty().getDelivery() != null
                    && mItemEntity.getProperty().getDelivery().getPayer() != null
                    && mItemEntity.getProperty().getDelivery().getMethod() != null) {
                mItemEntity.getProperty().getDelivery().getPayer().setCode(parcel.getDeliveryPayer());
                mItemEntity.getProperty().getDelivery().getMethod().setCode(parcel.getDeliveryMethod());
            }
            //편의점
            if (mItemEntity.getProperty().getDelivery() != null
                    && mItemEntity.getProperty().getDelivery().getParcel() != null
                    && mItemEntity.getProperty().getDelivery().getParcel().getCvs() != null) {
                mItemEntity.getProperty().getDelivery().getParcel().getCvs().setCode(parcel.getDeliveryParcelCvs());
            }
            //소포
            if (mItemEntity.getProperty().getDelivery() != null
                    && mItemEntity.getProperty().getDelivery().getParcel() != null
                    && mItemEntity.getProperty().getDelivery().getParcel().getDivision() != null) {
                mItemEntity.getProperty().getDelivery().getParcel().getDivision().setCode(parcel.getDeliveryParcelDivision());
            }

            if (mItemEntity.getProperty().getDelivery() != null) {
                mItemEntity.getProperty().getDelivery().setFee(parcel.getDeliveryFee());
            }
            // Direct deal is always cleared. hasDeliveryFee is true only when the payer code
            // matches ParcelPayer.SELLER; a buyer payer code gives false.
            mItemEntity.getProperty().setDirectDeal(Boolean.FALSE);
            mItemEntity.getProperty().setHasDeliveryFee(ParcelPayer.SELLER.equalCode(parcel.getDeliveryPayer()));
        } else {
            // Same category order as the entity branch; the name goes through realmSet$name
            // instead of a plain field.
            List<CategoryElement> array = new ArrayList<>();
            // 부모 카테고리
            CategoryElement categoryEntity = new CategoryElement();
            categoryEntity.categoryId = mItemReg.getItemBase().getParentCategoryId();
            categoryEntity.realmSet$name(mItemReg.getItemBase().getParentCategoryName());
            array.add(categoryEntity);

            categoryEntity = new CategoryElement();
            categoryEntity.categoryId = mItemReg.getItemBase().getCategoryId();
            categoryEntity.realmSet$name(mItemReg.getItemBase().getCategoryName());
            array.add(categoryEntity);

            mItemElement.categories = array;
            mItemElement.title = mEditTitle.getText().toString();
            mItemElement.description = mController.getDescription();
            // Each nested object is created fresh, so any value the old object held but the form
            // does not supply is dropped.
            mItemElement.property.usedType = new ItemInfoElement();
            mItemElement.property.usedType.code = mController.getUsedType();
            mItemElement.property.usedType.name = UsedType.getTitleByCode(mController.getUsedType());
            mItemElement.property.sellMethod = new ItemInfoElement();
            mItemElement.property.sellMethod.code = SellMethod.SELL.getCode();
            mItemElement.property.sellMethod.name = SellMethod.SELL.getName();
            mItemElement.property.price = new PriceElement();
            mItemElement.property.price.amount = mController.getPrice();
            mItemElement.property.price.text = mController.getPriceText();
            mItemElement.images = Picture.convertAsImageElementList(mItemThumbRecAdapter.getItems());
            mItemElement.tags = new ArrayList<>(mItemReg.getItemBase().getTags());
            mItemElement.brand = new ItemBrandElement();
            mItemElement.brand.brandIdx = mController.getBrandIdx();
            mItemElement.brand.name = mController.getBrandName();
            mItemElement.size = new ItemSizeElement();
            mItemElement.size.sizeIdx = mController.getSizeIdx();
            mItemElement.size.name = mController.getSizeName();

            //배송 항목 처리
            ItemRegHelloParcel parcel = mItemReg.getItemBase().getHelloParcel();
            // The delivery object is rebuilt in full, with both cvs and division objects always
            // present, each carrying whatever code the draft parcel holds.
            mItemElement.property.delivery = new HelloDeliveryElement();
            mItemElement.property.delivery.payer = new CodeNameElement();
            mItemElement.property.delivery.payer.code = parcel.getDeliveryPayer();
            mItemElement.property.delivery.method = new CodeNameElement();
            mItemElement.property.delivery.method.code = parcel.getDeliveryMethod();
            mItemElement.property.delivery.parcel = new HelloParcelElement();
            mItemElement.property.delivery.parcel.cvs = new CodeNameElement();
            mItemElement.property.delivery.parcel.cvs.code = parcel.getDeliveryParcelCvs();
            mItemElement.property.delivery.parcel.division = new CodeNameElement();
            mItemElement.property.delivery.parcel.division.code = parcel.getDeliveryParcelDivision();
            mItemElement.property.delivery.fee = parcel.getDeliveryFee();
            mItemElement.property.isDirectDeal = false;
            mItemElement.property.hasDeliveryFee = ParcelPayer.SELLER.equalCode(parcel.getDeliveryPayer());
        }
    }

    // 상품 상세 정보 조회
    private void bindGetItem() {
        // Fetches the item in element form under a modal progress with no automatic result
        // message, sending refresh=true as bindGetEntityItem does.
        final Map<String, Object> params = new HashMap<>();
        params.put("refresh", true);

        new ApiRequestManager.ApiRequestBuilder<ItemViewGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<ItemViewGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getItem(mIdx, params);
                    }

                    @Override
                    public void success(ItemViewGroup data) throws Exception {
                        // Only a 200 response replaces mItemElement; any other status keeps the
                        // model from the intent, and the steps below still run.
                        if (data.status == 200) {
                            mItemElement = data.data;
                            if (mItemElement != null && mItemElement.images != null) {
                                mItemElement.images = ItemHelper.getChangeOriginalImageElement(mItemElement.images);
                            }
                        }

                        // checkAdGrant may call finish() for an item waiting for ad grant, but
                        // that does not return from here. Mapping and the parent's setUpData still
                        // run, in that order.
                        checkAdGrant();
                        setUpDataMapping();
                        setUpData();
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .start();
    }

    // 상품 상세 정보 조회
    private void bindGetEntityItem() {
        // Entity counterpart of bindGetItem, calling getItemDetail and started through the
        // builder's startItemEditActivity.
        final Map<String, Object> params = new HashMap<>();
        params.put("refresh", true);

        new ApiRequestManager.ApiRequestBuilder<ItemDetailEntity>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<ItemDetailEntity>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getItemDetail(mIdx, params);
                    }

                    @Override
                    public void success(ItemDetailEntity data) throws Exception {
                        // As in bindGetItem, a non-200 status keeps the intent's entity, and the
                        // follow-up steps still run.
                        if (data.getStatus() == 200) {
                            mItemEntity = data.getData();
                            if (mItemEntity != null && mItemEntity.getImages() != null) {
                                mItemEntity.setImages(ItemHelper.getChangeOriginalImageEntity(mItemEntity.getImages()));
                            }
                        }

                        checkAdGrant();
                        setUpDataMapping();
                        setUpData();
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .startItemEditActivity();
    }

    // 상품 삭제
    private void bindDeleteItem() {
        // Deletes the item, with TOAST set as the result message type, unlike the fetches. On a
        // 200 status it shows a delete confirmation and moves to the profile item list through
        // AndroidUtils.goProfileItem.
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.removeItem(mIdx);
                    }

                    @Override
                    public void success(BaseElement data) {
                        if (data.status == 200) {
                            showToast(getResources().getString(R.string.alert_delete_ok));
                            AndroidUtils.goProfileItem(ItemEditActivity.this);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .start();
    }

    // 판매상태 변환 요청
    private void bindPutItemStatus() {
        // 기본 이미 판매완료인 항목인 경우 체크
        if (mItemEntity != null && mItemEntity.getProperty() != null
                && mItemEntity.getProperty().getSellState() != null) {
            // An item already sold out is rejected locally with a toast, and no request is sent.
            String sellState = mItemEntity.getProperty().getSellState().getCode();
            if (Define.NewSellState.SOLDOUT.getType().equals(sellState)) {
                showToast(getResources().getString(R.string.alert_already_soldout_item));
                return;
            }
        }
        // This is a separate check, not an else-branch: it also runs when mItemEntity is set, as
        // long as mItemElement and its property exist.
        if (mItemElement != null && Objects.isNotNull(mItemElement.property)) {
            String sellState = mItemElement.property.sellState.code;
            if (Define.NewSellState.SOLDOUT.getType().equals(sellState)) {
                showToast(getResources().getString(R.string.alert_already_soldout_item));
                return;
            }
        }

        // Only sellState is sent, and removeNullValueObject is applied to the map when the call is
        // built.
        final Map<String, Object> param = new HashMap<>();
        param.put("sellState", Define.NewSellState.SOLDOUT.getType());

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.editSellState(mIdx, AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(BaseElement data) {
                        if (data.status == 200) {
                            showToast(getResources().getString(R.string.alert_changed_success));
                            // On success the local model is patched to sold out and returned with
                            // ITEM_STATE_CHANGE=true, an extra editItemSuccess does not add. The
                            // else branch covers both a missing entity and an entity without
                            // property or sellState, so it needs mItemElement with a property and
                            // sellState.
                            if (mItemEntity != null && mItemEntity.getProperty() != null
                                    && mItemEntity.getProperty().getSellState() != null) {
                                mItemEntity.getProperty().getSellState().setCode(Define.NewSellState.SOLDOUT.getType());
                                mItemEntity.getProperty().getSellState().setName(Define.NewSellState.SOLDOUT.getName());

                                Intent intent = getIntent();
                                intent.putExtra("ITEM_ENTITY", mItemEntity);
                                intent.putExtra("ITEM_STATE_CHANGE", true);
                                setResult(RESULT_OK, intent);
                            } else {
                                mItemElement.property.sellState.code = Define.NewSellState.SOLDOUT.getType();
                                mItemElement.property.sellState.name = Define.NewSellState.SOLDOUT.getName();

                                Intent intent = getIntent();
                                intent.putExtra("ITEM_ELEMENT", mItemElement);
                                intent.putExtra("ITEM_STATE_CHANGE", true);
                                setResult(RESULT_OK, intent);
                            }
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .start();
    }

    /**
     * Overrides the parent's submit. It builds an upload processor for the current pictures with
     * the ITEM_PUT type and the edit loading message. Its bind step sends the edit request with
     * the uploaded image URLs, and its complete step either shows the server's message or moves on
     * to the AI commission step.
     */
    @Override
    protected void bindItem() {
        UploadProcessor uploadProcessor = new UploadProcessor.Builder<ItemGroup>(this)
                .setFragmentManager(getSupportFragmentManager())
                .setLoadingMsg(getString(R.string.alert_item_modify))
                .setPictures(mItemThumbRecAdapter.getItems())
                .setCategoryId(mItemReg.getItemBase().getCategoryId())
                .setUploadTypeImage(UploadItem.UploadType.ITEM_PUT)
                .setProcessorListener(new UploadProcessor.ProcessorListener<ItemGroup>() {
                    // Returns the ItemGroup produced by the blocking request in bindPutItem.
                    @Override
                    public ItemGroup bind(List<String> imageUrlList, UploadItem item) {
                        // 상품 정보 등록 or 수정
                        return bindPutItem(imageUrlList);
                    }

                    @Override
                    public void complete(ItemGroup data) {
                        // A non-200 result stops the flow. If the server supplies data with a
                        // label, the message appears in a dialog whose label button opens
                        // data.data.linkUrl through UrlSchemeManager; otherwise the message is a
                        // toast.
                        if (data.status != 200) {
                            if (Objects.isNotNull(data.data) && StringUtils.isNotEmpty(data.data.label)) {
                                DialogUtil.showDialog(ItemEditActivity.this, null, data.message, GravityEnum.START, data.data.label, getString(R.string.cancel),
                                        (dialog, which) -> UrlSchemeManager.parseUrlScheme(ItemEditActivity.this, data.data.linkUrl));
                            } else showToast(data.message);
                            return;
                        }

                        // Success continues to the AI commission step, and both of its outcomes
                        // end in editItemSuccess.
                        handleAiCommission(mIdx);
                    }

                    @Override
                    public void error(Throwable throwable) {
                        showToast(getResources().getString(R.string.error_network));
                    }
                }).build();

        // Items with any ad ask for confirmation before uploading, and items without ads upload at
        // once. With neither model set, nothing is started.
        if (Objects.isNotNull(mItemEntity)) {
            if (!CollectionUtils.isEmpty(mItemEntity.getAds()))
                showAdEditDialog(uploadProcessor);
            else
                uploadProcessor.doProcess();
        } else if (Objects.isNotNull(mItemElement)) {
            if (!CollectionUtils.isEmpty(mItemElement.ads))
                showAdEditDialog(uploadProcessor);
            else
                uploadProcessor.doProcess();
        }
    }

    /**
     * Only the modify button starts the upload; cancel leaves the form as it is.
     */
    public void showAdEditDialog(UploadProcessor uploadProcessor) {
        DialogUtil.showDialog(ItemEditActivity.this, null, getString(R.string.alert_ad_edit_review),
                getString(R.string.modify),
                getString(R.string.cancel),
                (dialog, which) -> uploadProcessor.doProcess());
    }

    /**
     * Called from the processor's bind step with the uploaded image URLs. It starts from the
     * parent's makeParam with null values removed and adds images as one comma-joined string. For
     * example, [a.jpg, b.jpg] becomes a.jpg,b.jpg, and an empty list gives an empty string.
     */
    private ItemGroup bindPutItem(final List<String> imageUrlList) {
        final Map<String, Object> params = AndroidUtils.removeNullValueObject(makeParam());
        params.put("images", Joiner.on(",").join(imageUrlList));

        final ArrayList<Picture> pictures = new ArrayList<>(mItemThumbRecAdapter.getItems());
        // Video URL and its thumbnail are sent only when the picture list contains a video, read
        // from the adapter at call time.
        if (Picture.isVideoUri(pictures)) {
            params.put("video", Picture.getVideoUri(pictures));
            params.put("videoImage", Picture.getVideoImageUri(pictures));
        }

        // synchronizeStart blocks and returns the response, cast to ItemGroup here, which is why
        // the RestRequest callbacks need no body. No progress is shown because the processor has
        // its own loading message.
        return (ItemGroup) new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.editItem(mIdx, params);
                    }

                    @Override
                    public void success(BaseElement data) {

                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .synchronizeStart();
    }


    /**
     * The parent sees every result first via super. Here only RESULT_OK with request code 8021,
     * the photo reorder started in onClickSort, is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 8021:
                activityResultPhotoOrder(data);
                break;
            default:
                break;
        }
    }

    /**
     * Ends the edit after an AI commission request. When stateValidate returns true, the state is
     * left to it with its dialog progress. Otherwise any of success, failure or error leads to
     * editItemSuccess, so a failed AI commission application still returns the edit result.
     */
    private void observer() {
        itemRegViewModel.getAiCommissionApplicationViewStateForEditing().observe(this, state -> {
            if (stateController.stateValidate(state.getStatus(), StateController.LoadingType.DIALOG_PROGRESS, true))
                return;

            if (state.getStatus() instanceof Resource.Success || state.getStatus() instanceof Resource.Failure || state.getStatus() instanceof Resource.Error) {
                editItemSuccess();
            }
        });
    }

    /**
     * When the box is checked, the commission request is posted and the observer from observer()
     * finishes the edit; when unchecked, the edit finishes here directly.
     */
    @Override
    protected void handleAiCommission(String idx) {
        itemRegViewModel.isAutoSalesApplicationChecked().observe(this, aiCommissionApplication -> {
            if (aiCommissionApplication) {
                bindPostAiCommission(idx, true);
            } else {
                editItemSuccess();
            }
        });

    }

    /**
     * Converts either model's color list to draft colors; the List<?> parameter lets one method
     * serve both ColorEntity and ItemColorElement. Output size always equals input size, since an
     * element of any other type still yields a blank ItemRegColor. Null or empty input returns
     * Collections.emptyList(), which cannot be added to.
     */
    public static List<ItemRegColor> mapColorListToItemRegColorList(List<?> colorList) {
        if (colorList == null || colorList.isEmpty()) {
            return Collections.emptyList();
        }

        List<ItemRegColor> itemRegColorList = new ArrayList<>();

        for (Object color : colorList) {
            ItemRegColor itemRegColor = new ItemRegColor();
            if (color instanceof ColorEntity) {
                itemRegColor.setId(((ColorEntity) color).getId());
                itemRegColor.setHexCode(((ColorEntity) color).getHexCode());
                itemRegColor.setName(((ColorEntity) color).getName());
            } else if (color instanceof ItemColorElement) {
                itemRegColor.setId(((ItemColorElement) color).id);
                itemRegColor.setHexCode(((ItemColorElement) color).hexCode);
                itemRegColor.setName(((ItemColorElement) color).name);
            }
            itemRegColorList.add(itemRegColor);
        }
        return itemRegColorList;
    }

    /**
     * Reverse mapping, which creates each target through colorClass.newInstance(), so T needs an
     * accessible no-argument constructor. If the class cannot be instantiated, every entry fails
     * the same way and the result is empty. A T that is neither color type is added with no fields
     * set.
     */
    public static <T> List<T> mapItemRegColorListToColorList(List<ItemRegColor> itemRegColorList, Class<T> colorClass) {
        if (itemRegColorList == null || itemRegColorList.isEmpty()) {
            return Collections.emptyList();
        }

        List<T> colorList = new ArrayList<>();

        for (ItemRegColor itemRegColor : itemRegColorList) {
            T color = null;
            try {
                color = colorClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
                continue;
            }

            if (color instanceof ColorEntity) {
                ((ColorEntity) color).setId(itemRegColor.getId());
                ((ColorEntity) color).setHexCode(itemRegColor.getHexCode());
                ((ColorEntity) color).setName(itemRegColor.getName());
            } else if (color instanceof ItemColorElement) {
                ((ItemColorElement) color).id = itemRegColor.getId();
                ((ItemColorElement) color).hexCode = itemRegColor.getHexCode();
                ((ItemColorElement) color).name = itemRegColor.getName();
            }

            colorList.add(color);
        }
        return colorList;
    }
}
