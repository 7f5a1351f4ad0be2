/*
 * Lets the buyer attach one photo and tick an agreement box, then uploads the photo and posts a
 * deal decision for the order and item named in the intent. setUp reads the intent extras, and
 * setUpLayout builds the explanation rows and resets Uploader. The photo comes from the camera or
 * from the album. Either path ends in mImageCaptureUri, which, together with the checkbox, drives
 * the confirm button through checkEnable. On confirm, UploadProcessor uploads the picture, and
 * bindDealDecision posts it synchronously. A 200 answer opens a dialog offering a review screen,
 * and both of its choices close this screen with RESULT_OK.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.UploadFileEmptyException;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.controller.camera.CameraAlbumController;
import com.milalix.hellomarket.ui.controller.camera.CameraController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.member.review.MemberReviewWriteActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

@RuntimePermissions
public class EtcDeliveryBuyerActivity extends BaseHelloMarketActivity implements CameraController.CameraAlbumAction {

    @BindView(R.id.textDecisionTitle)
    TextView mTextDicisionTitle;

    @BindView(R.id.chkAgree)
    CheckBox mChkAgree;

    @BindView(R.id.btnConfirm)
    Button mBtnConfirm;

    @BindView(R.id.layoutMessage)
    LinearLayout mLayoutMessage;

    @BindView(R.id.imgItem)
    ImageView mImgItem;

    /**
     * Both values come from intent extras and are null when an extra is missing; they are sent
     * unchanged to postDealDecision, and mItemIdx also goes to the review screen.
     */
    private String mItemIdx;
    private String mOrderId;

    /**
     * Passed on only to MemberReviewWriteActivity from the success dialog.
     */
    private String mNick;
    private String mMemberIdx;

    private CameraAlbumController mCameraAlbumController;
    /**
     * The picture that will be uploaded. It stays null until an OK camera result or an album pick
     * sets it, and checkEnable keeps confirm disabled while it is null or empty.
     */
    private Uri mImageCaptureUri;
    /**
     * The URI handed out when a capture starts is kept apart from mImageCaptureUri, so a cancelled
     * capture (a non-OK result) leaves the earlier picture in place.
     */
    private Uri mPendingCaptureUri;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Created before any album flow can start; album results are passed to it from
        // onActivityResult.
        mCameraAlbumController = new CameraAlbumController(this, 0);
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOrderId = getIntent().getStringExtra("ORDER_ID");

        mNick = getIntent().getStringExtra("MEMBER_NICK");
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_buy_confirm);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_etc_delivery_buyer;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // One inflated text row is appended per array entry, in array order. Observable.fromArray
        // with no scheduler emits synchronously, so all rows exist when this method returns.
        Observable.fromArray(getResources().getStringArray(R.array.etc_delivery_explain))
                .forEach(string -> {
                    // The view is inflated with a null parent, so its XML layout params are not
                    // applied; addView therefore supplies MATCH_PARENT width and WRAP_CONTENT
                    // height explicitly.
                    View view = LayoutInflater.from(this).inflate(R.layout.widget_text_whit_very_deep_gray, null);
                    ((TextView) view.findViewById(R.id.textMessage)).setText(string);
                    mLayoutMessage.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                });

        mChkAgree.setVisibility(View.VISIBLE);
        // Resets the uploader's static state before this screen queues its own picture.
        Uploader.clear();
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    //-- 서버 통신
    private void bindBuyConfirm() {
        // Builds an upload of the single picture as an item-post image. bind turns the list of
        // uploaded image names into the deal-decision response, complete reacts to that response's
        // status, and error covers a thrown failure.
        UploadProcessor uploadProcessor = new UploadProcessor.Builder<BaseElement>(this)
                .setFragmentManager(getSupportFragmentManager())
                .setLoadingMsg(null)
                .setPictures(Picture.convertStringToPictures(mImageCaptureUri.toString()))
                .setUploadTypeImage(UploadItem.UploadType.ITEM_POST_IMAGE)
                .setProcessorListener(new UploadProcessor.ProcessorListener<BaseElement>() {
                    @Override
                    public BaseElement bind(List<String> uploadedImages, UploadItem uploadItem) throws Exception {
                        return bindDealDecision(uploadedImages);
                    }

                    @Override
                    public void complete(BaseElement response) throws Exception {
                        // Status 200 opens the success dialog. Any other status shows the server's
                        // message as a toast and leaves the screen open so the buyer can retry.
                        if (response.status == 200) showSuccessDialog();
                        else ToastUtil.showToast(response.message);
                    }

                    @Override
                    public void error(Throwable tr) {
                        // The same network message is shown whatever the throwable is.
                        ToastUtil.showToast(R.string.error_network);
                    }
                })
                .build();

        uploadProcessor.doProcess();
    }

    /**
     * Both buttons set RESULT_OK with the original intent and finish, so the caller treats the
     * deal as decided either way. Only the positive button first opens the review screen.
     * setCancelable(false) on the returned dialog stops back or an outside tap from dismissing it
     * without a choice.
     */
    private void showSuccessDialog() {
        String contents = getString(R.string.alert_go_to_review);
        String yes = getString(R.string.write_review);
        String no = getString(R.string.cancel);

        DialogUtil.showDialog(this, getString(R.string.deal_complete), contents, yes, no
                , (dialog, which) -> {
                    IntentBuilder.getBuilder(this, MemberReviewWriteActivity.class)
                            .withParams("MEMBER_IDX", mMemberIdx)
                            .withParams("MEMBER_NICK", mNick)
                            .withParams("ITEM_IDX", mItemIdx)
                            .startActivity();
                    // The review activity is started before finish, so it comes up as this screen
                    // closes.
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
                , (dialog, which) -> {
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }).setCancelable(false);
    }

    /**
     * Blocks in synchronizeStart until the server answers and returns the parsed BaseElement to
     * UploadProcessor's bind. An empty upload list throws UploadFileEmptyException before any
     * request is made. Progress and result messages are turned off because complete handles the
     * outcome.
     */
    private BaseElement bindDealDecision(List<String> uploadedImages) throws Exception {

        if (CollectionUtils.isEmpty(uploadedImages)) {
            throw new UploadFileEmptyException(getString(R.string.alert_upload_picture_error));
        }

        return new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // Only the first uploaded name is sent, which matches the single picture
                        // given to the upload.
                        return service.postDealDecision(mOrderId, mItemIdx, uploadedImages.get(0));
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {

                    }

                    @Override
                    public void fail(Throwable tr) {

                    }
                })
                .build()
                .synchronizeStart();

    }

    /**
     * Enabled only when the URI is non-null, its string is non-empty, and the box is ticked. For
     * example, a ticked box with no photo still leaves confirm disabled.
     */
    private void checkEnable() {
        if (mImageCaptureUri == null || StringUtils.isEmpty(mImageCaptureUri.toString()) || !mChkAgree.isChecked())
            mBtnConfirm.setEnabled(false);
        else mBtnConfirm.setEnabled(true);
    }

    //-- activity result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results change nothing: a pending capture URI is not promoted, and the button
        // state is not rechecked.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // The URI prepared when capture began becomes the image, then the preview is loaded.
            case 8001:
                mImageCaptureUri = mPendingCaptureUri;
                activityResultTakePhoto();
                break;

            // Album picker results are handed to the controller built in setUp.
            case 8020:
                mCameraAlbumController.onActivityResult(requestCode, resultCode, data);
                break;
        }

        // Re-run after every OK result, including request codes not listed above.
        checkEnable();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher run an action that was waiting on a permission request once the
        // permission is granted.
        EtcDeliveryBuyerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    //-- camera album callback
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionTakeAlbum() {
        // On Android Q and later, onItemClick calls this directly; earlier versions reach it only
        // after the dispatcher has confirmed or obtained storage permission.
        mCameraAlbumController.actionPhotoAlbum(this, new ArrayList<>(), 1);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionTakePhoto() {
        // Below Q this path also requires storage permission, which is checked before it runs; the
        // capture step itself is shared with the Q path.
        actionTakePhotoAndroidQ();
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    public void actionTakePhotoAndroidQ() {
        // The returned URI is held until request 8001 comes back OK, when it becomes the picture.
        mPendingCaptureUri = AndroidUtils.getUriWithStartCapture(this, "Item_");
    }

    @Override
    public void successTakeAlbum(ArrayList<String> mList) {
        // Only the first entry of a non-empty list is kept; an empty list leaves the current
        // picture unchanged.
        if (CollectionUtils.isNotEmpty(mList)) {
            mImageCaptureUri = Uri.parse(mList.get(0));
            setUpImage();
        }
    }

    private void activityResultTakePhoto() {
        // Skips the preview when no capture URI was stored in this activity instance.
        if (mImageCaptureUri != null) {
            setUpImage();
        }
    }

    private void setUpImage() {
        // A 79 dp square, converted to pixels by DisplayUtil, sets both the width and the height
        // of the Glide request that loads the chosen picture into mImgItem.
        int circleImageSize = DisplayUtil.PixelFromDP(this, 79);
        GlideUtil.getItemListRequestBuilder(this, circleImageSize, circleImageSize)
                .load(mImageCaptureUri)
                .into(mImgItem);
    }

    //-- view
    @OnCheckedChanged(R.id.chkAgree)
    void onAgreeChecked(boolean isChecked) {
        // isChecked is ignored; checkEnable reads the box itself, so the photo requirement is
        // applied on every toggle too.
        checkEnable();
    }

    @OnClick(R.id.imgItem)
    void onItemClick() {
        // Lists the photo sources in a bottom sheet. A selection dismisses the sheet before it
        // starts the camera or the album.
        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(this);
        adapter.addAll(Define.getPhotoList());
        BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(position -> {
            dialog.dismiss();
            // 0: camera, 1: photo album
            switch (position) {
                case 0:
                    // From Q on, only CAMERA is requested; earlier versions also need
                    // WRITE_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        EtcDeliveryBuyerActivityPermissionsDispatcher.actionTakePhotoAndroidQWithPermissionCheck(EtcDeliveryBuyerActivity.this);
                    } else {
                        EtcDeliveryBuyerActivityPermissionsDispatcher.actionTakePhotoWithPermissionCheck(EtcDeliveryBuyerActivity.this);
                    }
                    break;

                case 1:
                    // From Q on, the album opens with no permission check; earlier versions go
                    // through the storage permission check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        actionTakeAlbum();
                    } else {
                        EtcDeliveryBuyerActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(EtcDeliveryBuyerActivity.this);
                    }
                    break;
            }
        });
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm() {
        // Repeats the agreement check that checkEnable also applies to the button's enabled state.
        if (!mChkAgree.isChecked()) {
            ToastUtil.showToast(R.string.alert_check_deal_agree);
            return;
        }
        bindBuyConfirm();
    }
}
