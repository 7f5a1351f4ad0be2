/*
 * Base screen for writing an inquiry: it collects contact details, a parent and child category
 * choice, an optional item and attached photos, validates them and posts them through an upload
 * processor. setUp reads the arguments built by setArguments, setUpLayout prepares the photo grid
 * and stored contact values, and initialize resets the form; the same reset runs again after a
 * successful post. Photos arrive from the album or the camera through onActivityResult and are
 * held by mAdapter, whose images are uploaded and handed to the abstract bindPostInquiry together
 * with the originals. Category choices and image lists are written to the saved-instance Bundle
 * and read back under matching keys. Runtime permission checks go through the generated
 * PermissionsDispatcher helper, and the check used depends on the device API level.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.InquiryTabMoveEvent;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.group.InquiryGroup;
import com.milalix.hellomarket.model.inquiry.InquiryItemModel;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.InquiryItemRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.LimitGridImageRecAdapter;
import com.milalix.hellomarket.ui.component.layout.LimitGridImageItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.device.APILevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class BaseInquiryWriteFragment extends BaseHelloMarketFragment {

    /**
     * Shared API-level helper, queried in onAttachPhoto to choose which permission set to request.
     */
    private final APILevel apiLevel = APILevel.INSTANCE;

    @BindView(R.id.layoutCategory) protected LinearLayout mLayoutCategory;
    @BindView(R.id.layoutSubCategory) protected LinearLayout mLayoutSubCategory;
    @BindView(R.id.layoutItem) protected LinearLayout mLayoutItem;
    @BindView(R.id.recyclerView) protected RecyclerView mRecyclerView;
    @BindView(R.id.textCategory) protected TextView mTextCategory;
    @BindView(R.id.textSubCategory) protected TextView mTextSubCategory;
    @BindView(R.id.textItem) protected TextView mTextItem;
    @BindView(R.id.editName) @Nullable EditText mEditName;
    @BindView(R.id.editEmail) EditText mEditEmail;
    @BindView(R.id.editPhoneNumber) EditText mEditPhoneNumber;
    @BindView(R.id.editMessage) EditText mEditMessage;

    /**
     * Key for the camera output URI, saved so the capture result can still be found after the
     * fragment is recreated while the camera is open.
     */
    private final String BUNDLE_STATE_CAMERA_IMAGE_URI = "CameraImageUri";

    //BUNDLE
    private final String BUNDLE_STATE_PARENT_CATEGORY_TITLE_LIST = "ParentCategoryTitleList";
    private final String BUNDLE_STATE_CHILD_CATEGORY_TITLE_LIST = "ChildCategoryTitleList";
    private final String BUNDLE_STATE_PARENT_CATEGORY_LIST = "ParentCategoryList";
    private final String BUNDLE_STATE_CHILD_CATEGORY_LIST = "ChildCategoryList";
    private final String BUNDLE_STATE_SELECTED_PARENT_CATEGORY = "SelectedParentCategory";
    private final String BUNDLE_STATE_SELECTED_CHILD_CATEGORY = "SelectedChildCategory";

    /**
     * Builds the argument Bundle read by setUp; this overload sets no ITEM_IDX, so mItemIdx ends
     * up null.
     */
    public static Bundle setArguments(int inquiryType, String categoryId, String childCategoryId) {

        Bundle result = new Bundle();

        result.putString("CATEGORY_ID", categoryId);
        result.putString("CHILD_CATEGORY_ID", childCategoryId);
        result.putInt("INQUIRY_MODE", inquiryType);

        return result;
    }

    /**
     * Same as the overload above but also passes ITEM_IDX, which setUp stores in mItemIdx.
     */
    public static Bundle setArguments(int inquiryType, String categoryId, String childCategoryId, String itemIdx) {

        final Bundle result = new Bundle();

        result.putString("CATEGORY_ID", categoryId);
        result.putString("CHILD_CATEGORY_ID", childCategoryId);
        result.putString("ITEM_IDX", itemIdx);
        result.putInt("INQUIRY_MODE", inquiryType);

        return result;
    }

    /**
     * Holds the attached pictures shown in the grid; its getItemImages() is what gets uploaded and
     * saved across recreation.
     */
    protected LimitGridImageRecAdapter mAdapter;
    protected InquiryItemRecAdapter mItemAdapter;
    protected ArrayList<String> mParentCategoryTitleList = new ArrayList<>();
    protected ArrayList<String> mChildCategoryTitleList = new ArrayList<>();
    protected ArrayList<CategoryElement> mParentCategoryList = new ArrayList<>();
    protected ArrayList<CategoryElement> mChildCategoryList = new ArrayList<>();
    /**
     * Staging list for newly picked images; setImages empties it again once they are passed to
     * mAdapter.
     */
    protected ArrayList<String> mAttachPhotoList = new ArrayList<>();
    //Dialog
    protected BottomSheetDialog mDialog;
    //SELECTED
    protected CategoryElement mSelectedParentCategory;
    protected CategoryElement mSelectedChildCategory;
    /**
     * Item or order picked for the inquiry; makeCategoryParam reads its itemIdx, orderNo and
     * productCode, and isValidate reads itemIdx and noItemSelected.
     */
    protected InquiryItemModel mInquiryItemModel;
    //Parameter
    protected String mFixedCategoryId;          //고정된 카테고리 ID
    protected String mFixedChildCategoryId;     //고정된 세부 카테고리 ID
    protected String mItemIdx;                  //Item Idx
    private Uri mImageCaptureUri;              // 카메라 촬영으로 저장된 이미지 파일
    //Mode
    protected int mInquiryMode;                 //문의 작성 모드

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        this.mAdapter =
                new LimitGridImageRecAdapter(getActivity(), 5);
        this.mFixedCategoryId = this.getArguments().getString("CATEGORY_ID");
        this.mFixedChildCategoryId = this.getArguments().getString("CHILD_CATEGORY_ID");
        this.mItemIdx = this.getArguments().getString("ITEM_IDX");
        this.mInquiryMode = this.getArguments().getInt("INQUIRY_MODE", 0);
        this.mItemAdapter = new InquiryItemRecAdapter(this.getContext());
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        this.mAdapter.setAdapterType(0);
        this.mRecyclerView.setAdapter(this.mAdapter);
        // Five columns per row, scrolling vertically.
        this.mRecyclerView
                .setLayoutManager(new GridLayoutManager(this.getActivity(), 5, LinearLayoutManager.VERTICAL, false));
        // Adds 4dp horizontal and vertical spacing between thumbnails, converted to pixels for the
        // current display.
        this.mRecyclerView
                .addItemDecoration(new LimitGridImageItemDecoration(DisplayUtil.PixelFromDP(4), DisplayUtil.PixelFromDP(4), 0, 0));
        // General stored contact values are filled first; initialize below replaces them with the
        // inquiry-specific stored values when those are not blank.
        this.mEditPhoneNumber.setText(Pref.getPhoneNumber());
        this.mEditEmail.setText(Pref.getEmail());
        this.initialize();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // The URI exists only while a camera capture is pending, so it is written only when set.
        if (this.mImageCaptureUri != null) {
            outState.putString(BUNDLE_STATE_CAMERA_IMAGE_URI, this.mImageCaptureUri.toString());
        }

        // Copies the adapter's image paths into a new ArrayList because putStringArrayList needs
        // that type.
        outState.putStringArrayList("IMAGE_LIST", new ArrayList<>(this.mAdapter.getItemImages()));
        outState.putStringArrayList(BUNDLE_STATE_CHILD_CATEGORY_TITLE_LIST, this.mChildCategoryTitleList);
        outState.putStringArrayList(BUNDLE_STATE_PARENT_CATEGORY_TITLE_LIST, this.mParentCategoryTitleList);

        outState.putParcelableArrayList(BUNDLE_STATE_PARENT_CATEGORY_LIST, this.mParentCategoryList);
        outState.putParcelableArrayList(BUNDLE_STATE_CHILD_CATEGORY_LIST, this.mChildCategoryList);

        outState.putParcelable(BUNDLE_STATE_SELECTED_CHILD_CATEGORY, this.mSelectedChildCategory);
        outState.putParcelable(BUNDLE_STATE_SELECTED_PARENT_CATEGORY, this.mSelectedParentCategory);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {

            // Adapter images were saved under IMAGE_LIST, so they are read back into the staging
            // list and re-added to the grid further down.
            this.mAttachPhotoList = savedInstanceState.getStringArrayList("IMAGE_LIST");
            this.mChildCategoryTitleList = savedInstanceState.getStringArrayList(BUNDLE_STATE_CHILD_CATEGORY_TITLE_LIST);
            this.mParentCategoryTitleList = savedInstanceState.getStringArrayList(BUNDLE_STATE_PARENT_CATEGORY_TITLE_LIST);

            this.mParentCategoryList = savedInstanceState.getParcelableArrayList(BUNDLE_STATE_PARENT_CATEGORY_LIST);
            this.mChildCategoryList = savedInstanceState.getParcelableArrayList(BUNDLE_STATE_CHILD_CATEGORY_LIST);

            this.mSelectedChildCategory = savedInstanceState.getParcelable(BUNDLE_STATE_SELECTED_CHILD_CATEGORY);
            this.mSelectedParentCategory = savedInstanceState.getParcelable(BUNDLE_STATE_SELECTED_PARENT_CATEGORY);

            String imageUri = savedInstanceState.getString(BUNDLE_STATE_CAMERA_IMAGE_URI);
            if (StringUtils.isNotBlank(imageUri)) {
                this.mImageCaptureUri = Uri.parse(imageUri);
            }

            // Chooses the UI level from the deepest saved selection: a child choice gives level 3,
            // a parent only gives 2, none gives 1; this branch reads the parent name unchecked, so
            // a saved child choice must come with a saved parent.
            if (this.mSelectedChildCategory != null) {
                this.makeCategoryUI(3);
                this.mLayoutSubCategory.setVisibility(View.VISIBLE);
                this.mTextSubCategory.setText(this.mSelectedChildCategory.realmGet$name());
                this.mTextCategory.setText(this.mSelectedParentCategory.realmGet$name());
            } else if (this.mSelectedParentCategory != null) {
                this.mTextCategory.setText(this.mSelectedParentCategory.realmGet$name());
                this.makeCategoryUI(2);
            } else {
                this.makeCategoryUI(1);
            }

            // setImages pushes the restored paths back into mAdapter and then empties
            // mAttachPhotoList.
            if (this.mAttachPhotoList.size() > 0) {
                this.setImages(this.mAttachPhotoList);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Album result, requested by takeAlbum; the selected paths come back under
                // IMAGE_LIST and are added to the grid.
                case 8020:

                    ArrayList<String> result = data.getStringArrayListExtra("IMAGE_LIST");

                    this.mAttachPhotoList.addAll(result);

                    this.setImages(result);

                    break;

                // Camera result, requested by takePhoto; the captured image is the one at
                // mImageCaptureUri, saved before the camera opened.
                case 8003:

                    //사진첨부 최대 갯수 제한
                    if (this.mAdapter.getItems().size() >= 10) {
                        ToastUtil.showToast(R.string.alert_inquiry_max_attach_photo_warning);
                    } else {

                        List<String> capturedPhotos = new ArrayList<>();
                        // capturedPhotos is still empty here, so nothing is added to mAttachPhotoList.
                        // Only the captured URI goes to setImages.
                        this.mAttachPhotoList.addAll(capturedPhotos);
                        // Relies on mImageCaptureUri set in takePhoto or restored in
                        // onViewStateRestored.
                        capturedPhotos.add(this.mImageCaptureUri.toString());
                        this.setImages(capturedPhotos);
                    }

                    break;
            }
        }
    }

    /**
     * Clears selections, item model, photos and the captured URI, hides the sub-category and item
     * rows and empties the message, then refills name, phone and email from stored inquiry values
     * only when they are not blank, so blank stored values leave the current text in place.
     */
    protected void initialize() throws Exception {
        this.mSelectedParentCategory = null;
        this.mSelectedChildCategory = null;
        this.mInquiryItemModel = new InquiryItemModel();
        this.mAttachPhotoList = new ArrayList<>();
        this.mImageCaptureUri = null;
        this.mAdapter.clear();
        this.mRecyclerView.setVisibility(View.GONE);
        this.mTextCategory.setHint(R.string.hint_please_choice);
        this.mTextSubCategory.setHint(R.string.hint_please_choice);
        this.mTextItem.setHint(R.string.hint_please_choice);
        this.mTextCategory.setText("");
        this.mLayoutSubCategory.setVisibility(View.GONE);
        this.mLayoutItem.setVisibility(View.GONE);
        this.mLayoutCategory.setEnabled(true);
        this.mEditMessage.getText().clear();
        if (this.mEditName != null && StringUtils.isNotBlank(Pref.getInquiryName())) {
            this.mEditName.setText(Pref.getInquiryName());
        }
        if (StringUtils.isNotBlank(Pref.getInquiryPhoneNumber())) {
            this.mEditPhoneNumber.setText(Pref.getInquiryPhoneNumber());
        }
        if (StringUtils.isNotBlank(Pref.getInquiryEmail())) {
            this.mEditEmail.setText(Pref.getInquiryEmail());
        }
    }

    /**
     * Combines category and target parameters with contact fields and message; images are sent as
     * one comma-joined string, e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and the key is left
     * out when the staging list is null or empty.
     */
    protected Map<String, String> makeParam() throws Exception {
        //Category ID
        Map<String, String> result = this.makeCategoryParam();
        //Contact
        result.put("phoneNumber", this.mEditPhoneNumber.getText().toString());
        result.put("email", this.mEditEmail.getText().toString());
        result.put("message", this.mEditMessage.getText().toString());
        //Image
        if (this.mAttachPhotoList != null && this.mAttachPhotoList.size() > 0) {
            result.put("images", TextUtils.join(",", this.mAttachPhotoList));
        }

        return result;
    }

    /**
     * Sends the child category id when it is set and not blank, otherwise the parent id, and
     * otherwise a null categoryId entry.
     */
    private Map<String, String> makeCategoryParam() throws Exception {

        Map<String, String> result = new HashMap<>();
        String categoryId = null;

        if (this.mSelectedChildCategory != null && StringUtils.isNotBlank(this.mSelectedChildCategory.realmGet$id())) {
            categoryId = this.mSelectedChildCategory.realmGet$id();
        } else if (this.mSelectedParentCategory != null && StringUtils.isNotBlank(this.mSelectedParentCategory.realmGet$id())) {
            categoryId = this.mSelectedParentCategory.realmGet$id();
        }

        result.put("categoryId", categoryId);

        // When both orderNo and itemIdx are set, targetIdx is first productCode and is then
        // overwritten by itemIdx; e.g. orderNo "O1", productCode "P1", itemIdx "I1" gives
        // targetIdx "I1" and targetSub1 "O1".
        if (this.mInquiryItemModel != null) {
            if (StringUtils.isNotBlank(this.mInquiryItemModel.orderNo)) {
                result.put("targetIdx", this.mInquiryItemModel.productCode);
                result.put("targetSub1", this.mInquiryItemModel.orderNo);
            }
            if (StringUtils.isNotBlank(this.mInquiryItemModel.itemIdx)) {
                result.put("targetIdx", this.mInquiryItemModel.itemIdx);
            }
        }

        return result;
    }

    /**
     * The base version resets the message hint for every level and hides the sub-category and item
     * rows only at level 1; levels 2 and 3 change nothing else here.
     */
    protected void makeCategoryUI(int level) {
        this.mEditMessage.setHint(R.string.hint_input_content);
        if (level == 1) {
            this.mLayoutSubCategory.setVisibility(View.GONE);
            this.mLayoutItem.setVisibility(View.GONE);
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: phone present, phone
     * format, email format only when an email is given, parent category, child category, item
     * selection, then message text.
     */
    protected boolean isValidate() throws Exception {

        String email = this.mEditEmail.getText().toString();
        String phoneNumber = this.mEditPhoneNumber.getText().toString();
        String contents = this.mEditMessage.getText().toString();

        if (StringUtils.isBlank(phoneNumber)) {
            ToastUtil.showToast(R.string.alert_phone_number_input);
            this.mEditPhoneNumber.requestFocus();
            return false;
        } else if (!StringUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(R.string.alert_phone_invalid);
            this.mEditPhoneNumber.requestFocus();
            return false;
        } else if (StringUtils.isNotBlank(email) && !StringUtils.isValidEmail(email)) {
            ToastUtil.showToast(R.string.alert_email_invalid);
            return false;
        } else if (this.mSelectedParentCategory == null || StringUtils.isBlank(this.mSelectedParentCategory.realmGet$id())) {
            ToastUtil.showToast(R.string.alert_inquiry_type_input);
            this.mTextCategory.requestFocus();
            return false;
        } else if (this.mSelectedChildCategory == null || StringUtils.isBlank(this.mSelectedChildCategory.realmGet$id())) {
            ToastUtil.showToast(R.string.alert_inquiry_type_input);
            this.mTextSubCategory.requestFocus();
            return false;
        } else if (("SellerItem".equals(this.mSelectedParentCategory.realmGet$type()) || "BuyerItem".equals(this.mSelectedParentCategory.realmGet$type())) &&
                !"IAB0500".equals(this.mSelectedChildCategory.realmGet$id()) && !"IAB0600".equals(this.mSelectedChildCategory.realmGet$id()) &&
                StringUtils.isBlank(this.mInquiryItemModel.itemIdx) && !this.mInquiryItemModel.noItemSelected) {

            ToastUtil.showToast(R.string.alert_inquiry_hellopay_input);
            this.mTextItem.requestFocus();
            return false;

        } else if (StringUtils.isBlank(contents)) {
            ToastUtil.showToast(R.string.alert_inquiry_content_input);
            this.mEditMessage.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    protected void doBackground() throws Throwable {
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return 0;
    }

    /**
     * Implemented by subclasses to post the inquiry; it receives the uploaded image URLs and the
     * original paths, and a returned status of 200 leads to the one-second pause in bind below.
     */
    abstract BaseElement bindPostInquiry(List<String> uploadImageList, List<String> originalImageList) throws Exception;

    /**
     * Shows the grid, appends the given paths to mAdapter as Pictures, then empties
     * mAttachPhotoList.
     */
    private void setImages(List<String> uploadImageList) {

        this.mRecyclerView.setVisibility(View.VISIBLE);
        this.mAdapter.addAll(Picture.convertCollectionToPictures(uploadImageList));
        this.mAttachPhotoList.clear();
    }

    /**
     * orgImages is null when no photo is attached, as passed by onUploadClick; the listener hands
     * both uploaded URLs and orgImages to bindPostInquiry.
     */
    private void bindPhotoUpload(final List<String> orgImages) {

        UploadProcessor.Builder<InquiryGroup> builder = new UploadProcessor.Builder<>(this.getActivity());
        builder.setFragmentManager(this.getActivity().getSupportFragmentManager())
                .setPictures(Picture.convertCollectionToPictures(orgImages))
                .setLoadingMsg(this.getString(R.string.alert_registration))
                .setUploadTypeImage(UploadItem.UploadType.INQUIRY_POST)
                .setProcessorListener(new UploadProcessor.ProcessorListener<InquiryGroup>() {

                    @Override
                    public BaseElement bind(List<String> uploadImgUrls, UploadItem uploadItem) throws Exception {
                        final BaseElement result = bindPostInquiry(uploadImgUrls, orgImages);
                        // On a 200 status the thread sleeps one second before the result is
                        // returned to the processor.
                        if (result.status == 200) {
                            Thread.sleep(1000);
                        }

                        return result;
                    }

                    @Override
                    public void complete(InquiryGroup group) throws Exception {
                        // Only a 200 group goes on to afterPostInquiry; the shared Uploader is
                        // cleared either way.
                        if (group.status == 200) {
                            afterPostInquiry(group);
                        }

                        Uploader.clear();
                    }

                    @Override
                    public void error(Throwable e) {
                        Log.e(e.getMessage(), e);

                        // HelloMarketException messages are shown to the user as they are, and
                        // every other error shows the generic network message.
                        if (e instanceof HelloMarketException) {
                            ToastUtil.showLongToast(e.getMessage());
                        } else {
                            ToastUtil.showToast(R.string.error_network);
                        }

                        Uploader.clear();

                    }

                });

        builder.build().doProcess();
    }

    /**
     * Saves the contact values for the next inquiry, posts an event to switch to the inquiry list
     * tab, resets the form and then opens the link URL returned by the server; any Throwable is
     * only logged.
     */
    private void afterPostInquiry(InquiryGroup group) {
        try {

            if (this.mEditName != null) {
                Pref.setInquiryName(this.mEditName.getText().toString());
            }

            EventBusUtil.post(new InquiryTabMoveEvent(InquiryActivity.INQUIRY_LIST_TAB));

            Pref.setInquiryPhoneNumber(this.mEditPhoneNumber.getText().toString());
            Pref.setInquiryEmail(this.mEditEmail.getText().toString());

            this.initialize();
            UrlSchemeManager.parseUrlScheme(this.getActivity(), group.data.linkUrl);
        } catch (Throwable t) {
            Log.e(t.getMessage(), t);
        }
    }

    protected void dismissDialog() {
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
    }

    /**
     * Fills a bottom-sheet list with the given titles and keeps the dialog in mDialog so that
     * dismissDialog can close it from the selection listener.
     */
    protected void showCategoryDialog(ArrayList<String> items, BasicBottomSheetRecAdapter.OnSelectedListener onSelectedListener) {
        BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this.getActivity());
        adapter.addAll(items);
        adapter.setOnSelectedListener(onSelectedListener);
        this.mDialog = DialogUtil.showBottomListDialog(this.getContext(), adapter);
    }

    //PERMISSION
    private void showPermissionSettingPopup(String permissionMsg) {
        // The confirm button opens this app's system settings page, where denied permissions can
        // be granted by hand.
        DialogUtil.showDialog(this.getActivity(),
                null,
                permissionMsg,
                this.getString(R.string.setting_permission_confirm2), this.getString(R.string.cancel), (dialog, which) -> AndroidUtils.moveToApplicationSetting());
    }

    private void showMediaPermissionPopup() {
        this.showPermissionSettingPopup(this.getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        this.showPermissionSettingPopup(this.getString(R.string.setting_permission_regist_camera));
    }

    /**
     * Passes the index of each photo already in the grid, e.g. three photos give [0, 1, 2], along
     * with the album's maximum count; the picked paths return to onActivityResult under 8020.
     */
    private void takeAlbum() {
        ArrayList<Integer> selectedPhoto = new ArrayList<>(); //기존에 등록된 사진

        for (int i = 0; i < this.mAdapter.getItems().size(); i++) {
            selectedPhoto.add(i);
        }

        Intent intent = new Intent(this.getActivity(), AlbumFolderActivity.class);
        intent.putExtra("PICTURE_MAX_COUNT", AlbumFolderActivity.INQUIRY_MAX_COUNT);
        intent.putIntegerArrayListExtra("SELECTED_PHOTO_LIST", selectedPhoto);

        startActivityForResult(intent, 8020);
    }

    private void takePhoto() {
        // Starts the camera with request code 8003 and keeps the output URI for onActivityResult.
        this.mImageCaptureUri = AndroidUtils.getUriWithStartCapture(this.getActivity(), 8003);
    }

    /**
     * Album access on devices below API 33, using READ_EXTERNAL_STORAGE.
     */
    @NeedsPermission({ Manifest.permission.READ_EXTERNAL_STORAGE })
    public void actionTakeAlbum() {
        this.takeAlbum();
    }

    /**
     * Album access on API 33 and above, where image reads use READ_MEDIA_IMAGES.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission({ Manifest.permission.READ_MEDIA_IMAGES })
    public void actionTakeAlbumHigherAPI33() {
        this.takeAlbum();
    }

    /**
     * Camera path below API 29, which also asks for WRITE_EXTERNAL_STORAGE.
     */
    @NeedsPermission({ Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void actionTakePhoto() {
        this.takePhoto();
    }

    /**
     * Camera path from API 29 on, which asks for CAMERA only.
     */
    @NeedsPermission({ Manifest.permission.CAMERA })
    public void actionTakePhotoHigherAPI29() {
        this.takePhoto();
    }

    @OnPermissionDenied({ Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void onCameraPermissionDenied() {
        this.showCameraPermissionPopup();
    }

    @OnPermissionDenied({ Manifest.permission.CAMERA })
    public void onCameraPermissionDeniedHigherAPI29() {
        this.showCameraPermissionPopup();
    }

    @OnPermissionDenied({ Manifest.permission.READ_EXTERNAL_STORAGE })
    public void onMediaPermissionDenied() {
        this.showMediaPermissionPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied({ Manifest.permission.READ_MEDIA_IMAGES })
    public void onMediaPermissionDeniedHigherAPI33() {
        this.showMediaPermissionPopup();
    }

    //CLICK
    @OnClick(R.id.btnAttachPhoto)
    void onAttachPhoto() {
        // At 10 attached images the picker is not shown at all.
        if (this.mAdapter.getItems().size() == 10) {
            ToastUtil.showToast(R.string.alert_image_max_register);
        } else {

            ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(this.getActivity());
            adapter.addAll(Define.getPhotoList());
            final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this.getActivity(), adapter);
            // Position 0 goes to the camera path and any other position to the album path; the
            // permission set is picked by API level: 33 and above, 29 to 32, or below 29.
            adapter.setOnSelectedListener(position -> {
                dialog.dismiss();
                if (apiLevel.isHigherAPI33()) {
                    if (position == 0) {
                        BaseInquiryWriteFragmentPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(BaseInquiryWriteFragment.this);
                    } else {
                        BaseInquiryWriteFragmentPermissionsDispatcher.actionTakeAlbumHigherAPI33WithPermissionCheck(BaseInquiryWriteFragment.this);
                    }
                } else {
                    if (apiLevel.isHigherAPI29()) {
                        if (position == 0) {
                            BaseInquiryWriteFragmentPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(BaseInquiryWriteFragment.this);
                        } else {
                            BaseInquiryWriteFragmentPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(BaseInquiryWriteFragment.this);
                        }
                    } else {
                        if (position == 0) {
                            BaseInquiryWriteFragmentPermissionsDispatcher.actionTakePhotoWithPermissionCheck(BaseInquiryWriteFragment.this);
                        } else {
                            BaseInquiryWriteFragmentPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(BaseInquiryWriteFragment.this);
                        }
                    }
                }
            });
        }
    }

    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        // Confirming with yes finishes the host activity, dropping the unsent inquiry.
        DialogUtil.showDialog(this.getActivity(), null, this.getString(R.string.alert_inquiry_quit), this.getString(R.string.yes),
                this.getString(R.string.no), (dialog, which) -> BaseInquiryWriteFragment.this.getActivity().finish());
    }

    @OnClick(R.id.btnUpload)
    void onUploadClick() {
        // Upload starts only after isValidate passes; images come from mAdapter rather than the
        // staging list, and null is passed when there are none.
        try {
            if (this.isValidate()) {
                if (this.mAdapter.getItemImages().size() > 0) {
                    this.bindPhotoUpload(this.mAdapter.getItemImages());
                } else {
                    this.bindPhotoUpload(null);
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseInquiryWriteFragmentPermissionsDispatcher.onRequestPermissionsResult(BaseInquiryWriteFragment.this, requestCode, grantResults);
    }
}
