/*
 * Activity for writing and sending a user inquiry with contact fields, a two-level category, a
 * title, a message, a policy checkbox and optional photos. Top-level categories load in
 * doBackground. Picking a parent fetches its children, and makeCategory and makeCategoryUI then
 * fill the index-matched title and element lists and adjust the visible rows and message hint.
 * Photos come from the camera or the album through the generated permissions dispatcher, return in
 * onActivityResult and land in mAdapter. On upload, validation runs first, then UploadProcessor
 * uploads the images and calls bindPostInquiry with the resulting URLs.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Joiner;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.exception.UploadFileEmptyException;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.group.CategoryGroup;
import com.milalix.hellomarket.core.net.model.group.InquiryGroup;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.LimitGridImageRecAdapter;
import com.milalix.hellomarket.ui.component.layout.LimitGridImageItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.ui.presentation.setting.AccountTermsActivity;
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
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.device.APILevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

@RuntimePermissions
public class UserInquiryWriteActivity extends BaseHelloMarketActivity {

    /**
     * Shared instance queried in onAttachPhoto to pick which permission set to request.
     */
    private final static APILevel apiLevel = APILevel.INSTANCE;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewDividerCategory)
    View mViewDividerCategory;
    @BindView(R.id.layoutSubCategory)
    View mLayoutSubCategory;
    @BindView(R.id.editName)
    EditText mEditName;
    @BindView(R.id.editPhoneNumber)
    EditText mEditPhoneNumber;
    @BindView(R.id.editEmail)
    EditText mEditEmail;
    @BindView(R.id.editTitle)
    EditText mEditTitle;
    @BindView(R.id.textCategory)
    TextView mTextCategory;
    @BindView(R.id.textSubCategory)
    TextView mTextSubCategory;
    @BindView(R.id.editMessage)
    EditText mEditMessage;
    @BindView(R.id.chkPolicyAgree)
    CheckBox mChkPolicy;
    /**
     * Bottom sheet from the latest showCategoryDialog call, kept so dismissDialog can close it
     * from the selection listener.
     */
    private BottomSheetDialog mDialog;
    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; each pair of put and get
     * must use the same key.
     */
    private final String BUNDLE_STATE_CAMERA_IMAGE_URI = "CameraImageUri";
    private final String BUNDLE_STATE_PARENT_CATEGORY_TITLE_LIST = "ParentCategoryTitleList";
    private final String BUNDLE_STATE_CHILD_CATEGORY_TITLE_LIST = "ChildCategoryTitleList";
    private final String BUNDLE_STATE_PARENT_CATEGORY_LIST = "ParentCategoryList";
    private final String BUNDLE_STATE_CHILD_CATEGORY_LIST = "ChildCategoryList";
    private final String BUNDLE_STATE_SELECTED_PARENT_CATEGORY = "SelectedParentCategory";
    private final String BUNDLE_STATE_SELECTED_CHILD_CATEGORY = "SelectedChildCategory";
    /**
     * Chosen parent and child categories; makeCategoryParam sends the child id when present and
     * otherwise the parent id.
     */
    private CategoryElement mSelectedParentCategory;
    private CategoryElement mSelectedChildCategory;
    /**
     * Titles shown in the category dialogs; a dialog index is also used to read the element list
     * of the same level, so both lists must stay in the same order.
     */
    private ArrayList<String> mParentCategoryTitleList = new ArrayList<>();
    private ArrayList<String> mChildCategoryTitleList = new ArrayList<>();
    private ArrayList<CategoryElement> mParentCategoryList = new ArrayList<>();
    private ArrayList<CategoryElement> mChildCategoryList = new ArrayList<>();
    /**
     * Uri from takePhoto where the camera writes its image; read back when result 8003 arrives and
     * saved across recreation.
     */
    private Uri mImageCaptureUri;
    private LimitGridImageRecAdapter mAdapter;
    /**
     * Image paths waiting to be shown; setImages moves them into mAdapter and then empties this
     * list, and makeParam reads whatever remains.
     */
    private ArrayList<String> mAttachPhotoList = new ArrayList<>();

    /**
     * Creates the photo adapter here because setUpLayout and onSaveInstanceState both use
     * mAdapter, so this has to run before them.
     */
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        this.mAdapter = new LimitGridImageRecAdapter(this, 5);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_inquiry_guide);
    }

    /**
     * Closes the screen whenever AccountUtil.checkLogin() returns true on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AccountUtil.checkLogin()) finish();
    }

    /**
     * Wires the adapter into a vertical grid of 5 columns with 4dp spacing, then resets the form
     * through initialize.
     */
    @Override
    protected void setUpLayout() throws Throwable {
        this.mAdapter.setAdapterType(0);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        this.mRecyclerView.addItemDecoration(new LimitGridImageItemDecoration(DisplayUtil.PixelFromDP(4), DisplayUtil.PixelFromDP(4), 0, 0));
        this.initialize();
    }

    /**
     * Loads the top-level categories; passing depth 1 makes makeCategory fill the parent lists.
     */
    @Override
    protected void doBackground() throws Throwable {
        this.bindGetInquiryCategories(1);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_user_inquiry_write;
    }

    /**
     * Images are saved from the adapter under "IMAGE_LIST", not from mAttachPhotoList, because
     * setImages empties that list once images are shown.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (this.mImageCaptureUri != null) {
            outState.putString(this.BUNDLE_STATE_CAMERA_IMAGE_URI, this.mImageCaptureUri.toString());
        }

        outState.putStringArrayList("IMAGE_LIST", new ArrayList<>(this.mAdapter.getItemImages()));
        outState.putStringArrayList(this.BUNDLE_STATE_CHILD_CATEGORY_TITLE_LIST, this.mChildCategoryTitleList);
        outState.putStringArrayList(this.BUNDLE_STATE_PARENT_CATEGORY_TITLE_LIST, this.mParentCategoryTitleList);
        outState.putParcelableArrayList(this.BUNDLE_STATE_PARENT_CATEGORY_LIST, this.mParentCategoryList);
        outState.putParcelableArrayList(this.BUNDLE_STATE_CHILD_CATEGORY_LIST, this.mChildCategoryList);
        outState.putParcelable(this.BUNDLE_STATE_SELECTED_CHILD_CATEGORY, this.mSelectedChildCategory);
        outState.putParcelable(this.BUNDLE_STATE_SELECTED_PARENT_CATEGORY, this.mSelectedParentCategory);
    }

    /**
     * Restores the lists and selections and rebuilds the category rows from whichever selection
     * survives: a child gives depth 3 with both rows shown, a parent alone gives depth 2, and
     * neither gives depth 1.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            this.mAttachPhotoList = savedInstanceState.getStringArrayList("IMAGE_LIST");
            this.mChildCategoryTitleList = savedInstanceState.getStringArrayList(this.BUNDLE_STATE_CHILD_CATEGORY_TITLE_LIST);
            this.mParentCategoryTitleList = savedInstanceState.getStringArrayList(this.BUNDLE_STATE_PARENT_CATEGORY_TITLE_LIST);
            this.mParentCategoryList = savedInstanceState.getParcelableArrayList(this.BUNDLE_STATE_PARENT_CATEGORY_LIST);
            this.mChildCategoryList = savedInstanceState.getParcelableArrayList(this.BUNDLE_STATE_CHILD_CATEGORY_LIST);
            this.mSelectedChildCategory = savedInstanceState.getParcelable(this.BUNDLE_STATE_SELECTED_CHILD_CATEGORY);
            this.mSelectedParentCategory = savedInstanceState.getParcelable(this.BUNDLE_STATE_SELECTED_PARENT_CATEGORY);

            String imageCaptureUri = savedInstanceState.getString(this.BUNDLE_STATE_CAMERA_IMAGE_URI);
            if (StringUtils.isNotBlank(imageCaptureUri)) {
                this.mImageCaptureUri = Uri.parse(imageCaptureUri);
            }

            // makeCategoryUI(3) only changes the message hint, so the sub-category row and divider
            // are made visible here by hand.
            if (this.mSelectedChildCategory != null) {
                this.makeCategoryUI(3);
                this.mLayoutSubCategory.setVisibility(View.VISIBLE);
                this.mViewDividerCategory.setVisibility(View.VISIBLE);
                this.mTextSubCategory.setText(this.mSelectedChildCategory.realmGet$name());
                this.mTextCategory.setText(this.mSelectedParentCategory.realmGet$name());
            } else if (this.mSelectedParentCategory != null) {
                this.mTextCategory.setText(this.mSelectedParentCategory.realmGet$name());
                // Depth 2 also clears mSelectedChildCategory, which is already null on this
                // branch.
                this.makeCategoryUI(2);
            } else {
                this.makeCategoryUI(1);
            }

            // Saved images go back into the adapter through setImages, which also makes the grid
            // visible again.
            if (this.mAttachPhotoList.size() > 0) {
                this.setImages(this.mAttachPhotoList);
            }
        }
    }

    /**
     * Cancelled or failed results return at once and leave the form unchanged; 8020 is the request
     * code from takeAlbum and 8003 the one from takePhoto.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 8020:
                // Album paths are appended, then setImages adds the same paths to the adapter and
                // clears mAttachPhotoList.
                ArrayList<String> attachPhotoList = intent.getStringArrayListExtra("IMAGE_LIST");
                this.mAttachPhotoList.addAll(attachPhotoList);

                this.setImages(attachPhotoList);
                break;

            case 8003:
                // The camera image is added only while the adapter holds fewer than 10 items;
                // otherwise a warning toast is shown and the captured image is dropped.
                if (this.mAdapter.getItems().size() >= 10) {
                    ToastUtil.showToast(R.string.alert_inquiry_max_attach_photo_warning);
                } else {
                    List<String> photoList = new ArrayList<>();
                    this.mAttachPhotoList.addAll(photoList);
                    // The path comes from the Uri stored by takePhoto, which must have survived
                    // recreation through the saved state.
                    photoList.add(this.mImageCaptureUri.toString());

                    this.setImages(photoList);
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its toast and
     * usually focusing the field, so only one problem is reported per tap.
     */
    private boolean isValidate() {
        String email = this.mEditEmail.getText().toString();
        String phoneNumber = this.mEditPhoneNumber.getText().toString();
        String message = this.mEditMessage.getText().toString();
        String title = this.mEditTitle.getText().toString();

        // 이름
        if (StringUtils.isBlank(this.mEditName.getText().toString())) {
            ToastUtil.showToast(R.string.alert_name_input);
            this.mEditName.requestFocus();
            return false;
        }

        if (StringUtils.isBlank(phoneNumber)) {
            ToastUtil.showToast(R.string.alert_phone_number_input);
            this.mEditPhoneNumber.requestFocus();
            return false;
        }

        if (!StringUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToast(R.string.alert_phone_invalid);
            this.mEditPhoneNumber.requestFocus();
            return false;
        }

        // Email has no blank check of its own and no focus change; the result depends only on
        // StringUtils.isValidEmail.
        if (!StringUtils.isValidEmail(email)) {
            ToastUtil.showToast(R.string.alert_email_invalid);
            return false;
        }

        // Both levels are required: a missing or blank-id parent focuses the category row, and a
        // missing or blank-id child focuses the sub-category row.
        if (this.mSelectedParentCategory == null || StringUtils.isBlank(this.mSelectedParentCategory.realmGet$id())) {
            ToastUtil.showToast(R.string.alert_inquiry_type_input);
            this.mTextCategory.requestFocus();
            return false;
        } else if (this.mSelectedChildCategory == null || StringUtils.isBlank(this.mSelectedChildCategory.realmGet$id())) {
            ToastUtil.showToast(R.string.alert_inquiry_type_input);
            this.mTextSubCategory.requestFocus();
            return false;
        }

        if (StringUtils.isBlank(title)) {
            ToastUtil.showToast(R.string.alert_inquiry_title_input);
            this.mEditTitle.requestFocus();
            return false;
        }

        if (StringUtils.isBlank(message)) {
            ToastUtil.showToast(R.string.alert_inquiry_content_input);
            this.mEditMessage.requestFocus();
            return false;
        }

        if (!this.mChkPolicy.isChecked()) {
            ToastUtil.showToast(R.string.alert_check_policy);
            return false;
        }

        return true;
    }

    /**
     * Adds the given paths to the adapter as Picture items, so earlier images stay and new ones
     * follow them. Pass only new paths, or images will be duplicated.
     */
    private void setImages(List<String> photoList) {
        this.mRecyclerView.setVisibility(View.VISIBLE);
        // 기존 사진 + 새로운 사진
        this.mAdapter.addAll(Picture.convertCollectionToPictures(photoList));
        this.mAttachPhotoList.clear();
    }

    /**
     * 첨부사진을 upload 한다.
     */
    private void bindPhotoUpload(List<String> orgImages) {
        // orgImages is null when the form has no photos; the same list goes to the uploader and to
        // bindPostInquiry, which compares it with the uploaded URL count.
        UploadProcessor processor = new UploadProcessor.Builder<InquiryGroup>(this)
                .setFragmentManager(this.getSupportFragmentManager())
                .setPictures(Picture.convertCollectionToPictures(orgImages))
                .setLoadingMsg(this.getString(R.string.alert_registration))
                .setUploadTypeImage(UploadItem.UploadType.INQUIRY_POST)
                .setProcessorListener(new UploadProcessor.ProcessorListener<InquiryGroup>() {
                    @Override
                    public BaseElement bind(List<String> urls, UploadItem item) throws Exception {
                        BaseElement element = bindPostInquiry(urls, orgImages);

                        if (element.status == 200) {
                            Thread.sleep(1000L);
                        }

                        return element;
                    }

                    @Override
                    public void complete(InquiryGroup element) {
                        // 등록 완료된 경우
                        if (element.status == 200) {
                            ToastUtil.showToast(R.string.alert_success_inquiry);
                            finish();
                        }

                        Uploader.clear();
                    }

                    @Override
                    public void error(Throwable e) {
                        Log.e(e.getMessage(), e);

                        // 예외 처리
                        if (e instanceof HelloMarketException) {
                            ToastUtil.showLongToast(e.getMessage());
                        } else {
                            ToastUtil.showToast(R.string.error_network);
                        }

                        Uploader.clear();
                    }
                }).build();
        processor.doProcess();
    }

    /**
     * Runs inside the upload processor and blocks until the server answers, returning the response
     * element to the processor's bind step.
     */
    private BaseElement bindPostInquiry(List<String> photoList, List<String> orgImages) throws Exception {
        // 사진이 있을 경우
        // 업로드된 사진이 없거나 원본 사진 수보다 적으면 Exception 발생
        if (CollectionUtils.isNotEmpty(orgImages) &&
                (CollectionUtils.isEmpty(photoList) || orgImages.size() > photoList.size())) {
            throw new UploadFileEmptyException(this.getString(R.string.alert_upload_picture_error));
        }

        Map<String, String> params = this.makeParam();
        // The uploaded URLs replace any "images" value set by makeParam; for example ["a","b"] is
        // sent as "a,b".
        if (CollectionUtils.isNotEmpty(photoList)) {
            // images
            params.put("images", Joiner.on(",").join(photoList));
        }

        // success and fail stay empty because synchronizeStart returns the element directly to the
        // caller.
        ApiRequestManager<InquiryGroup> manager = new ApiRequestManager.ApiRequestBuilder<InquiryGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<InquiryGroup>() {
                    @Override
                    public void success(InquiryGroup element) {
                    }

                    @Override
                    public void fail(Throwable e) {
                    }

                    @Override
                    public Call<?> call(ApiService service) {
                        // Any exception while building the call is logged and turned into a null
                        // call.
                        try {
                            return service.postInquiry(AndroidUtils.removeNullValueString(params));
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }
                }).build();

        return manager.synchronizeStart();
    }

    /**
     * The listener gets the tapped index, which callers use to read both the title list and the
     * element list of the same level.
     */
    private void showCategoryDialog(ArrayList<String> categortList, BasicBottomSheetRecAdapter.OnSelectedListener listener) {
        BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this);
        adapter.addAll(categortList);
        adapter.setOnSelectedListener(listener);
        this.mDialog = DialogUtil.showBottomListDialog(this, adapter);
    }

    /**
     * Resets the message hint to the default, then applies the depth rules: 1 hides the
     * sub-category row, 2 shows it and clears the child selection, and 3 only refines the hint.
     */
    private void makeCategoryUI(int categoryDepth) {
        this.mEditMessage.setHint(R.string.hint_input_content); // Default hint Message
        switch (categoryDepth) {
            case 1: // parentCategory
                this.mLayoutSubCategory.setVisibility(View.GONE);
                this.mViewDividerCategory.setVisibility(View.GONE);
                break;
            case 2: // subCategory
                this.mLayoutSubCategory.setVisibility(View.VISIBLE);
                this.mViewDividerCategory.setVisibility(View.VISIBLE);
                this.mSelectedChildCategory = null;
                this.mTextSubCategory.setHint(R.string.hint_please_choice);
                this.mTextSubCategory.setText(""); // reset

                if (this.mSelectedParentCategory == null) {
                    return;
                }

                // The hint is chosen by the parent's id; an id outside these four keeps the
                // default hint set at the top.
                if ("IEA0000".equals(this.mSelectedParentCategory.realmGet$id())) {
                    this.mEditMessage.setHint(R.string.hint_input_content);
                } else if ("IDA0000".equals(this.mSelectedParentCategory.realmGet$id())) {
                    this.mEditMessage.setHint(R.string.hint_inquiry_content_flag);
                } else if ("IBA0000".equals(this.mSelectedParentCategory.realmGet$id())) {
                    this.mEditMessage.setHint(R.string.hint_inquiry_content_delivery);
                } else if ("IFA0000".equals(this.mSelectedParentCategory.realmGet$id())) {
                    this.mEditMessage.setHint(R.string.hint_inquiry_content_suggest);
                }

                break;
            // A child id of "IAB0500" takes priority over the parent check; with any other child,
            // the parent id "IEA0000" selects the error hint.
            case 3: // subCategory
                if (this.mSelectedParentCategory != null && this.mSelectedChildCategory != null) {
                    if ("IAB0500".equals(this.mSelectedChildCategory.realmGet$id())) {
                        this.mEditMessage.setHint(R.string.hint_inquiry_content_withdraw);
                    } else if (this.mSelectedParentCategory != null && "IEA0000".equals(this.mSelectedParentCategory.realmGet$id())) {
                        this.mEditMessage.setHint(R.string.hint_inquiry_content_error);
                    }
                }
                break;
        }
    }

    private void dismissDialog() {
        if (this.mDialog != null) this.mDialog.dismiss();
    }

    /**
     * Clears selections, photos and the message, hides the grid and sub-category row, and prefills
     * name, phone and email from Pref when stored values are not blank.
     */
    private void initialize() {
        this.mSelectedParentCategory = null;
        this.mSelectedChildCategory = null;
        this.mAttachPhotoList = new ArrayList<>();
        this.mImageCaptureUri = null;
        this.mAdapter.clear();
        this.mRecyclerView.setVisibility(View.GONE);
        this.mTextCategory.setHint(R.string.select_inquiry_category);
        this.mTextSubCategory.setHint(R.string.hint_please_choice);
        this.mLayoutSubCategory.setVisibility(View.GONE);
        this.mViewDividerCategory.setVisibility(View.GONE);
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
     * Starts from the category map and adds the text fields as they are; "images" is added only
     * when mAttachPhotoList still holds paths.
     */
    private Map<String, String> makeParam() {
        Map<String, String> params = this.makeCategoryParam();

        // phoneNumber
        params.put("phoneNumber", this.mEditPhoneNumber.getText().toString());
        // email
        params.put("email", this.mEditEmail.getText().toString());
        // message
        params.put("message", this.mEditMessage.getText().toString());
        // title
        params.put("title", this.mEditTitle.getText().toString());
        // name
        params.put("name", this.mEditName.getText().toString());
        // 이미지가 있는 경우
        if (this.mAttachPhotoList != null && this.mAttachPhotoList.size() > 0) {
            params.put("images", TextUtils.join(",", this.mAttachPhotoList));
        }

        return params;
    }

    /**
     * Fetches without a categoryId, which the two-argument form omits when the id is blank.
     */
    private void bindGetInquiryCategories(int categoryDepth) {
        this.bindGetInquiryCategories(null, categoryDepth);
    }

    private void bindGetInquiryCategories(String categoryId, int categoryDepth) {
        Map<String, String> params = new HashMap<>();

        if (StringUtils.isNotBlank(categoryId)) {
            params.put("categoryId", categoryId);
        }

        new ApiRequestManager.ApiRequestBuilder<CategoryGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<CategoryGroup>() {
                    @Override
                    public void success(CategoryGroup element) {
                        // Status 200 feeds the list into makeCategory at the requested depth; any
                        // other status closes the screen.
                        if (element.status == 200) {
                            makeCategory(element.list, categoryDepth);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                    }

                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            return service.getInquiryCategories(params);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }
                }).build().start();
    }

    /**
     * Depth 1 replaces the parent elements and clears the parent titles, and depth 2 does the same
     * for children. Each element's title then goes to the list matching its own depth, so indexes
     * line up only when every element has the requested depth.
     */
    protected void makeCategory(List<CategoryElement> categoryList, int categoryDepth) {
        if (categoryDepth == 1) {
            this.mParentCategoryTitleList.clear();
            this.mParentCategoryList = new ArrayList<>(categoryList);
        } else if (categoryDepth == 2) {
            this.mChildCategoryTitleList.clear();
            this.mChildCategoryList = new ArrayList<>(categoryList);
        }

        for (CategoryElement category : categoryList) {
            if (category.realmGet$depth() == 1) {
                this.mParentCategoryTitleList.add(category.realmGet$name());
            } else if (category.realmGet$depth() == 2) {
                this.mChildCategoryTitleList.add(category.realmGet$name());
            }
        }

        // Updating the UI here is what shows the sub-category row after a parent is picked,
        // through depth 2.
        this.makeCategoryUI(categoryDepth);
    }

    /**
     * The child id wins over the parent id; if neither is set, "categoryId" is stored with a null
     * value.
     */
    private Map<String, String> makeCategoryParam() {
        Map<String, String> params = new HashMap<>();
        String categoryId = null;

        if (this.mSelectedChildCategory != null && StringUtils.isNotBlank(this.mSelectedChildCategory.realmGet$id())) {
            categoryId = this.mSelectedChildCategory.realmGet$id();
        } else {
            if (this.mSelectedParentCategory != null && StringUtils.isNotBlank(this.mSelectedParentCategory.realmGet$id())) {
                categoryId = this.mSelectedParentCategory.realmGet$id();
            }
        }

        params.put("categoryId", categoryId);
        return params;
    }

    /**
     * The confirm button opens this app's system settings page; cancel only closes the dialog.
     */
    private void showPermissionSettingPopup(String alertMsg) {
        DialogUtil.showDialog(this, null, alertMsg,
                this.getString(R.string.setting_permission_confirm2),
                this.getString(R.string.cancel), (dialog, which) -> AndroidUtils.moveToApplicationSetting());
    }

    private void showMediaPermissionPopup() {
        this.showPermissionSettingPopup(this.getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        this.showPermissionSettingPopup(this.getString(R.string.setting_permission_regist_camera));
    }

    /**
     * Marks every current adapter slot as selected by position; for example 3 items gives [0, 1,
     * 2]. The album then opens with request code 8020.
     */
    private void takeAlbum() {
        ArrayList<Integer> selectedPosition = new ArrayList<>();

        for (int i = 0; i < this.mAdapter.getItems().size(); i++) {
            selectedPosition.add(i);
        }

        Intent intent = new Intent(this, AlbumFolderActivity.class);
        intent.putExtra("PICTURE_MAX_COUNT", AlbumFolderActivity.INQUIRY_MAX_COUNT);
        intent.putIntegerArrayListExtra("SELECTED_PHOTO_LIST", selectedPosition);
        this.startActivityForResult(intent, 8020);
    }

    /**
     * Keeps the Uri that the capture was started with, so onActivityResult can read the photo
     * under request code 8003.
     */
    private void takePhoto() {
        // 이미지 실제 Uri
        this.mImageCaptureUri = AndroidUtils.getUriWithStartCapture(this, 8003);
    }

    /**
     * 앨범 가져오기 (API 32 이하)
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionTakeAlbum() {
        this.takeAlbum();
    }

    /**
     * 앨범 가져오기 (API 33 이상)
     */
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    @RequiresApi(33)
    public void actionTakeAlbumHigherAPI33() {
        this.takeAlbum();
    }

    /**
     * 사진 촬영후 가져오기 (API 28 이하)
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionTakePhoto() {
        this.takePhoto();
    }

    /**
     * 사진 촬영후 가져오기 (API 29 이상)
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void actionTakePhotoHigherAPI29() {
        this.takePhoto();
    }

    /**
     * 앨범 가져오기 (API 32 이하)
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onMediaPermissionDenied() {
        this.showMediaPermissionPopup();
    }

    /**
     * 앨범 가져오기 (API 33 이상)
     */
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    @RequiresApi(33)
    public void onMediaPermissionDeniedHigherAPI33() {
        this.showMediaPermissionPopup();
    }

    /**
     * 사진 촬영후 가져오기 (API 28 이하)
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        this.showCameraPermissionPopup();
    }

    /**
     * 사진 촬영후 가져오기 (API 29 이상)
     */
    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void onCameraPermissionDeniedHigherAPI29() {
        this.showCameraPermissionPopup();
    }

    /**
     * Refuses when the adapter already holds exactly 10 items, otherwise opens a sheet where index
     * 0 is the camera and any other index is the album.
     */
    @OnClick(R.id.btnAttachPhoto)
    void onAttachPhoto() {
        if (this.mAdapter.getItems().size() == 10) {
            ToastUtil.showToast(R.string.alert_image_max_register);
            return;
        }

        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(this);
        adapter.addAll(Define.getPhotoList());

        BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(index -> {
            dialog.dismiss();

            // Levels are checked from highest down, so the first match decides: 33+ asks for
            // READ_MEDIA_IMAGES for the album, 29+ asks only for CAMERA to take a photo, and lower
            // levels also ask for WRITE_EXTERNAL_STORAGE.
            if (apiLevel.isHigherAPI33()) {
                if (index == 0) {
                    UserInquiryWriteActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(this);
                } else {
                    UserInquiryWriteActivityPermissionsDispatcher.actionTakeAlbumHigherAPI33WithPermissionCheck(this);
                }
            } else if (apiLevel.isHigherAPI29()) {
                if (index == 0) {
                    UserInquiryWriteActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(this);
                } else {
                    UserInquiryWriteActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(this);
                }
            } else {
                if (index == 0) {
                    UserInquiryWriteActivityPermissionsDispatcher.actionTakePhotoWithPermissionCheck(this);
                } else {
                    UserInquiryWriteActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(this);
                }
            }
        });
    }

    /**
     * Asks for confirmation and finishes only when the positive button is pressed.
     */
    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        DialogUtil.showDialog(this,
                null,
                getString(R.string.alert_inquiry_quit),
                getString(R.string.yes),
                getString(R.string.no),
                (dialog, which) -> finish());
    }

    /**
     * Sends the adapter's images when there are any and null otherwise; exceptions thrown while
     * starting are only logged.
     */
    @OnClick(R.id.btnUpload)
    void onUploadClick() {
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

    /**
     * Opens the terms screen with the "protection" type.
     */
    @OnClick(R.id.textViewPolicy)
    void onPolicyClick() {
        Intent intent = new Intent(this, AccountTermsActivity.class);
        intent.putExtra("TERMS_TYPE", "protection");
        this.startActivity(intent);
    }

    /**
     * Picking a parent stores it and fetches its children at depth 2; the response then resets the
     * child selection through makeCategoryUI(2).
     */
    @OnClick(R.id.layoutCategory)
    void onCategoryClick() {
        this.showCategoryDialog(this.mParentCategoryTitleList, index -> {
            this.dismissDialog();
            this.mTextCategory.setText(this.mParentCategoryTitleList.get(index));
            this.mSelectedParentCategory = this.mParentCategoryList.get(index);
            this.bindGetInquiryCategories(this.mSelectedParentCategory.realmGet$id(), 2);
        });
    }

    @OnClick(R.id.layoutSubCategory)
    void onSubCategoryClick() {
        // Choosing "IDA0100" opens CheatingReportActivity with the current name, email and phone
        // instead of storing the selection, so the sub-category text stays unchanged.
        this.showCategoryDialog(this.mChildCategoryTitleList, index -> {
            this.dismissDialog();
            CategoryElement selected = this.mChildCategoryList.get(index);
            // IDA0100 선택 시 신고 화면으로 이동
            if ("IDA0100".equals(selected.realmGet$id())) {
                IntentBuilder.getBuilder(this, CheatingReportActivity.class)
                        .withParams("MEMBER_NICK", this.mEditName.getText().toString())
                        .withParams("EMAIL", this.mEditEmail.getText().toString())
                        .withParams("PHONENUMBER", this.mEditPhoneNumber.getText().toString())
                        .startActivity();
            } else {
                this.mTextSubCategory.setText(this.mChildCategoryTitleList.get(index));
                this.mSelectedChildCategory = selected;
                this.makeCategoryUI(3);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UserInquiryWriteActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
