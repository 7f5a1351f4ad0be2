/*
 * Runs an Android Camera-API preview for pictures and video. A Builder collects the activity, root
 * view, feature flags and callbacks, and the constructor binds the preview container and creates
 * album and video sub-controllers only for enabled features. onResume builds a
 * ResizableCameraPreview inside the container, applies flash, size and rotation parameters, and
 * starts the OrientationManager; onPause and releasePreview tear this down again. Focus runs
 * either as continuous video focus or as tap-to-focus with an animated marker, coordinated through
 * the isFocusing flag and a small focus-state holder. Orientation callbacks recompute the picture
 * rotation in mOrientation and push it to the camera and the video controller, and video actions
 * proceed only in take mode 0 with a ready preview.
 */
package com.milalix.hellomarket.ui.controller.camera;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.device.OrientationManager;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.view.CameraPreview;
import com.milalix.hellomarket.ui.component.view.ResizableCameraPreview;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OrientationListener so the OrientationManager started in onResume reports device
 * rotation here; each report is then forwarded to the optional mOrientationListener.
 */
public class CameraController implements OrientationManager.OrientationListener {

    //region Propertiy

    //Activity
    private Activity mActivity;

    //UI
    @BindView(R.id.layoutCameraPreview)
    ViewGroup mPreviewContainer;
    /**
     * Focus marker view supplied through setFocusView; manual focus casts its layout params to
     * LinearLayout.LayoutParams, so it must be set and sit in a LinearLayout before a manual-focus
     * preview is shown.
     */
    private View mBtnFocus;
    private ResizableCameraPreview mPreview;
    //Support
    private boolean mSupportAlbum;
    private boolean mSupportFrontCamera;
    private boolean mSupportVideo;
    private boolean mSupportOrientation;
    //Callback
    private OrientationManager.OrientationListener mOrientationListener;

    //Attr
    public final int REVERSE_DEGREE = AndroidUtils.isNexus5X() ? 180 : 0;
    private int mTopMargin;
    private int mAlbumType;
    private boolean mIsAutoFocus;
    private int mMaxPictureCount = Picture.MAX_NORMAL_PICTURE_COUNT;
    /**
     * Picture rotation in degrees passed to Camera.Parameters.setRotation and to the video
     * controller; setUpCameraOption sets it from the screen orientation, and the orientation
     * callbacks overwrite it.
     */
    private int mOrientation;
    /**
     * Set by setCameraMode and starting at 1, which gives a fit-to-parent preview; 0 is the only
     * value under which video calls proceed and the video controller is resumed.
     */
    private int mCameraTakeMode = 1;
    /**
     * Facing passed to the preview constructor; changeFacing toggles it between 0 and 1, and only
     * 0 receives REVERSE_DEGREE.
     */
    private int mCameraFacingKind = 0;
    private OrientationManager mOrientationManager;

    //Action
    private CameraVideoAction mCameraVideoAction;
    private CameraAlbumAction mCameraAlbumAction;

    //Controller
    private CameraFocusController mFocusController;
    private CameraAlbumController mCameraAlbumController;
    private CameraVideoController mCameraVideoController;
    private CameraCaptureController mCaptureController;

    //Flag
    private boolean isFocusing;

    //endregion

    //region Construct

    protected CameraController(Builder builder) {
        //set
        this.mIsAutoFocus = builder.mIsAutoFocus;
        this.mSupportVideo = builder.mSupportVideo;
        this.mSupportFrontCamera = builder.mSupportFrontCamera;
        this.mSupportAlbum = builder.mSupportAlbum;
        this.mCameraAlbumAction = builder.mCameraAlbumAction;
        this.mCameraVideoAction = builder.mCameraVideoAction;
        this.mOrientationListener = builder.mOrientationListener;
        this.mSupportOrientation = builder.mSupportOrientation;
        this.mActivity = builder.mActivity;
        this.mOrientationManager = new OrientationManager();
        this.mCaptureController = new CameraCaptureController();
        this.mFocusController = new CameraFocusController();
        this.mAlbumType = builder.mAlbumType;

        //init bind & support
        if (builder.mRootView != null) {
            // A given root view is searched for layoutCameraPreview, otherwise the activity is
            // used; mPreviewContainer must be bound before onResume adds the preview to it.
            ButterKnife.bind(this, builder.mRootView);
        } else {
            ButterKnife.bind(this, mActivity);
        }

        //check support
        checkSupport();
    }

    /**
     * Sub-controllers are created only for enabled features, so with a flag off the matching
     * controller stays null, which is why every album or video call below is guarded by its
     * support flag.
     */
    private void checkSupport() {
        if (mSupportAlbum) {
            mCameraAlbumController = new CameraAlbumController(mCameraAlbumAction, mAlbumType);
        }
        if (mSupportVideo) {
            mCameraVideoController = new CameraVideoController(mActivity.getApplicationContext(), mCameraVideoAction);
        }
    }

    /**
     * Orientation support defaults to true and the other boolean flags to false until a method
     * turns them on.
     */
    public static class Builder {
        private OrientationManager.OrientationListener mOrientationListener;
        private boolean mSupportAlbum;
        private boolean mSupportVideo;
        private boolean mSupportFrontCamera;
        private boolean mSupportOrientation = true;
        private Activity mActivity;
        private View mRootView;
        private CameraAlbumAction mCameraAlbumAction;
        private CameraVideoAction mCameraVideoAction;
        private int mAlbumType;
        private boolean mIsAutoFocus;

        public Builder(Activity activity, View rootView) {
            this.mActivity = activity;
            this.mRootView = rootView;
        }

        /**
         * Enabling video also records the callback object that checkSupport hands to
         * CameraVideoController.
         */
        public Builder supportVideo(CameraVideoAction listener) {
            this.mSupportVideo = true;
            this.mCameraVideoAction = listener;
            return this;
        }

        public Builder supportFrontCamera() {
            this.mSupportFrontCamera = true;
            return this;
        }

        public Builder setOnOrientationListener(OrientationManager.OrientationListener orientationListener) {
            this.mOrientationListener = orientationListener;
            return this;
        }

        public CameraController build() {
            return new CameraController(this);
        }
    }
    //endregion

    //region LifeCycle, Camera

    public void onResume() {
        // Order matters: capture and focus states are reset first, and setUpPreview must create
        // mPreview before setUpCameraOption and setUpLockCamera read its camera. Any exception
        // skips the remaining steps and is only logged.
        try {
            this.mOrientationManager.startListening(this);
            this.mCaptureController.init();
            this.mFocusController.init();
            setUpPreview();
            setUpCameraOption();
            setUpLockCamera();
            // The video controller resumes only in take mode 0.
            if (mSupportVideo && mCameraTakeMode == 0) {
                this.mCameraVideoController.onResume();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void onPause() {
        try {
            // Stopping is skipped when the manager is not listening, so onPause can run twice in a
            // row without calling stopListening twice.
            if (this.mOrientationManager.isListening()) this.mOrientationManager.stopListening();
            if (mSupportVideo) this.mCameraVideoController.onPause();
            releasePreview();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    //사용하기의 전에 초기화.
    private void setUpPreview() throws Exception {
        // An existing preview with an open camera is torn down first, so a repeated call, as from
        // changeFacing, does not add a second preview to the container.
        if (null != this.mPreview && null != this.mPreview.getCamera()) {
            releasePreview();
        }

        boolean isSupportRatio169 = false;
        int videoWidth = 0;
        int videoHeight = 0;
        // The video controller is initialised before the preview is built because its 16:9 check
        // and video size choose the preview layout.
        if (mSupportVideo) {
            this.mCameraVideoController.initialize();
            isSupportRatio169 = this.mCameraVideoController.is169Resolution();
            videoWidth = this.mCameraVideoController.getVideoWidth();
            videoHeight = this.mCameraVideoController.getVideoHeight();
        }

        // Take mode 1 or a 16:9 video size fills the parent; otherwise the preview is sized
        // explicitly, with the video height passed before the width and mTopMargin as offset.
        if (mCameraTakeMode == 1 || isSupportRatio169) {
            this.mPreview = new ResizableCameraPreview(mActivity.getApplicationContext(), this.mCameraFacingKind, CameraPreview.LayoutMode.FitToParent);
        } else {
            this.mPreview = new ResizableCameraPreview(mActivity.getApplicationContext(), this.mCameraFacingKind, videoHeight, videoWidth, mTopMargin);
        }

        if (mSupportVideo) {
            this.mCameraVideoController.setPreview(this.mPreview);
        }
        this.mPreviewContainer.addView(this.mPreview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Auto focus switches the camera to continuous video focus once and installs an empty move
        // callback; taps are not handled in this branch.
        if (this.mIsAutoFocus) {
            Camera.Parameters param = this.mPreview.getCamera().getParameters();
            param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            this.mPreview.getCamera().setParameters(param);
            this.mPreview.getCamera().setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                @Override
                public void onAutoFocusMoving(boolean start, Camera camera) {
                }
            });
        } else {
            // Only an ACTION_UP while no focus is running starts one, centring the marker on the
            // touch point: a tap at (300, 500) with a 100x100 marker gives margins 250 and 450.
            // The listener returns true, consuming every touch.
            this.mPreview.setOnTouchListener((v, event) -> {
                if (MotionEvent.ACTION_UP == event.getAction() && !isFocusing) {
                    isFocusing = true;
                    this.mFocusController.setCameraFocusState(CameraFocusController.CameraFocusState.STATE_FOCUS_CANCEL);
                    cancelAutoFocus();
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBtnFocus.getLayoutParams();
                    lp.leftMargin = (int) event.getX() - mBtnFocus.getWidth() / 2;
                    lp.topMargin = (int) event.getY() - mBtnFocus.getHeight() / 2;
                    startFocus(lp, null);
                }
                return true;
            });

            // Removing the pending runnable before posting keeps at most one initial centred focus
            // queued, run one second after setup.
            this.mPreview.removeCallbacks(mStartFocus);
            this.mPreview.postDelayed(mStartFocus, 1000);
        }

    }

    /**
     * Only stores the mode; it takes effect at the next setUpPreview, from onResume or
     * changeFacing, and in the video checks.
     */
    public void setCameraMode(int cameraMode) {
        this.mCameraTakeMode = cameraMode;
    }

    public void makeVideoThumbnail() throws Exception {
        if (mSupportVideo) {
            this.mCameraVideoController.makeVideoThumbnail();
        }
    }

    /**
     * Does nothing when no preview exists. Otherwise recording stops and the camera is locked
     * before the preview stops, the queued focus runnable is removed so it does not fire after the
     * preview is gone, and isFocusing is cleared so the next preview accepts taps.
     */
    public void releasePreview() throws Exception {
        if (this.mPreview != null) {
            if (mSupportVideo) {
                this.mCameraVideoController.stop();
                this.mCameraVideoController.lockCamera();
            }
            this.mPreview.removeCallbacks(mStartFocus);
            this.mPreview.stop();
            this.mPreviewContainer.removeView(this.mPreview);

            if (mSupportVideo) {
                this.mCameraVideoController.release();
            }
            this.mPreview = null;
            isFocusing = false;
        }
    }

    /**
     * Requires mPreview from setUpPreview; a RuntimeException from the camera is logged and the
     * remaining parameters are not applied.
     */
    private void setUpCameraOption() {
        try {
            Camera.Parameters cameraParams = this.mPreview.getCamera().getParameters();

            //플래시 모드 사용안함.
            cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

            // The default of 90 remains for any screen orientation other than the four handled
            // below.
            int degree = 90;
            if (mSupportVideo) {
                this.mCameraVideoController.setVideoSize(cameraParams);
            }
            mOrientation = 90;
            int orientation = AndroidUtils.getScreenOrientation(mActivity);
            // Both portraits give 90, landscape 0 and reverse landscape 180.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mOrientation = 90;
                degree = 90;
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                mOrientation = 90;
                degree = 90;
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //θ
                mOrientation = 0;
                degree = 0;
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                //θ+180
                mOrientation = 180;
                degree = 180;
            }
            // With REVERSE_DEGREE 180 on facing 0, this gives (90 + 180) % 360 = 270.
            if (!mSupportOrientation) {
                //기본이 세로. orientation 리스너를 사용하지 않을 경우 가로화면 일 때 이미지 회전되지 않는 현상을 처리.
                mOrientation = (90 + getReverseDegree()) % 360;
            }

            // degree rotates the on-screen preview, while mOrientation sets the rotation recorded
            // for the saved picture.
            this.mPreview.getCamera().setDisplayOrientation(degree);
            cameraParams.setRotation(mOrientation);

            this.mPreview.getCamera().setParameters(cameraParams);
        } catch (RuntimeException e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 사용자가 해당 이미지추가가 가능한지 여부.
     */
    public boolean isAvailablePicture(List<Picture> images) {
        //이미지가 이미 최대 이미지 만큼 있어서는 안됨.
        if (Picture.getSize(images) >= mMaxPictureCount) {
            // A list already holding mMaxPictureCount or more pictures is refused with a toast;
            // the limit starts at Picture.MAX_NORMAL_PICTURE_COUNT.
            showToast(mActivity.getResources().getString(R.string.alert_image_max_register));
            return false;
        }

        return true;
    }

    /**
     * True only when a preview exists, its camera is open and the preview reports itself ready;
     * the video checks test this first.
     */
    public boolean isReadyPreview() {
        return null != this.mPreview && null != this.mPreview.getCamera() && this.mPreview.isPreviewReady();
    }

    /**
     * Reports a missing media mount to the user by toast and returns false.
     */
    private boolean existSdcard() {
        if (!AndroidUtils.existMediaMount()) {
            showToast(mActivity.getResources().getString(R.string.alert_not_found_sdcard));
            return false;
        }

        return true;
    }

    //endregion

    //#Video
    public void clearVideoFile() throws Exception {
        if (mSupportVideo) {
            this.mCameraVideoController.clearVideoFile();
        }
    }

    /**
     * Passing null skips the picture-capacity check.
     */
    public boolean takeVideo() throws Exception {
        return this.takeVideo(null);
    }

    /**
     * Returns false rather than failing when video support is off and no controller was created.
     */
    public boolean isCompelteVideo() throws Exception {
        if (null == this.mCameraVideoController) {
            return false;
        }
        return this.mCameraVideoController.isCompleteVideo();
    }

    /**
     * Checks run in order and the first failing one returns false: video support
     * (IllegalStateException when off), ready preview in mode 0, controller ready, record-time
     * limit, picture capacity when images is non-null, and media mount. Recording starts only when
     * the capture state is not CAPTURING; onResume sets it to IDLE.
     */
    public boolean takeVideo(List<Picture> images) throws Exception {
        if (!takeVideoPreCheck() || !this.mCameraVideoController.isReady()) {
            return false;
        }
        //최대 녹화 시간.
        if (this.mCameraVideoController.isMaxRecordTime()) {
            return false;
        }
        //이미지 불러올 경우.
        if (images != null && !isAvailablePicture(images)) {
            return false;
        }

        if (!existSdcard()) return false;
        if (this.mCaptureController.getCameraCaptureState() != CameraCaptureController.CameraCaptureState.STATE_CAPTURE_CAPTURING) {
            this.mCameraVideoController.takeVideo();
            return true;
        }
        return false;
    }

    /**
     * Shares takeVideo's first check, so it returns silently when the preview is not ready or the
     * mode is not 0.
     */
    public void pauseVideo() throws Exception {
        if (!takeVideoPreCheck()) {
            return;
        }

        this.mCameraVideoController.pauseVideo();
    }

    /**
     * A disabled video feature is thrown as an error, while a preview that is not ready or a mode
     * other than 0 is returned as false.
     */
    private boolean takeVideoPreCheck() throws Exception {
        if (!mSupportVideo) {
            throw new IllegalStateException("not support video mode");
        }
        if (!isReadyPreview() || mCameraTakeMode != 0) {
            return false;
        }
        return true;
    }

    private void setUpLockCamera() throws Exception {
        if (mSupportVideo) {
            this.mCameraVideoController.lockCamera();
        }
    }
    //endregion

    //region Focus
    public void setFocusView(View view) {
        // Must be called before a manual-focus preview gets taps or its first delayed focus runs,
        // since both read this view's layout params.
        mBtnFocus = view;
    }

    /**
     * Posted by setUpPreview one second after setup and removed in releasePreview; it cancels any
     * running focus, then focuses with the marker centred.
     */
    Runnable mStartFocus = () -> {
        cancelAutoFocus();
        startFocus(null, null);
    };

    /**
     * lp places the marker, or null centres it; cb, if given, receives the autofocus result.
     * Returns at once without an open camera, and exceptions are logged.
     */
    private void startFocus(final LinearLayout.LayoutParams lp, Camera.AutoFocusCallback cb) {
        try {
            if (null == this.mPreview || null == this.mPreview.getCamera()) {
                return;
            }

            if (!mIsAutoFocus) {
                LinearLayout.LayoutParams btnFocusLp = lp;
                if (lp == null) {
                    //모드가 전환된이 후 호출될경우 lp 가 없음.
                    btnFocusLp = (LinearLayout.LayoutParams) mBtnFocus.getLayoutParams();
                    // Centres on the device: a width of 1080 and a 100-pixel marker give
                    // leftMargin 1080 / 2 - 50 = 490.
                    btnFocusLp.leftMargin = AndroidUtils.getDeviceWidth() / 2 - mBtnFocus.getWidth() / 2;
                    btnFocusLp.topMargin = AndroidUtils.getDeviceHeight() / 2 - mBtnFocus.getHeight() / 2;
                }
                mBtnFocus.setLayoutParams(btnFocusLp);
                mBtnFocus.clearAnimation();
                mBtnFocus.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.camera_focus);
                mBtnFocus.startAnimation(anim);
                // The marker hides itself when the animation ends; the autofocus callback may hide
                // it sooner.
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animation.cancel();
                        mBtnFocus.clearAnimation();
                        mBtnFocus.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }

            // A focus already marked FOCUSING is not restarted; both callers first set CANCEL
            // through cancelAutoFocus, so on their paths this check passes.
            if (this.mFocusController.getCameraFocusState() != CameraFocusController.CameraFocusState.STATE_FOCUS_FOCUSING) {
                List<String> modes = this.mPreview.getCamera().getParameters().getSupportedFocusModes();
                // Autofocus runs only when the camera lists FOCUS_MODE_AUTO; the callback clears
                // isFocusing so the next tap can focus, marks the state FOCUSED and forwards the
                // result to cb.
                if (null != modes && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    this.mFocusController.setCameraFocusState(CameraFocusController.CameraFocusState.STATE_FOCUS_FOCUSING);
                    this.mPreview.getCamera().autoFocus((success, camera) -> {
                        isFocusing = false;
                        mBtnFocus.setVisibility(View.GONE);
                        mFocusController.setCameraFocusState(CameraFocusController.CameraFocusState.STATE_FOCUS_FOCUSED);
                        if (null != cb) {
                            cb.onAutoFocus(success, camera);
                        }
                    });

                } else {
                    // Without auto mode, isFocusing is cleared at once; otherwise taps would stay
                    // blocked.
                    isFocusing = false;
                }
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Marks the state CANCEL before telling the camera to stop, so a following startFocus sees a
     * state other than FOCUSING; errors are logged.
     */
    private void cancelAutoFocus() {
        try {
            //focus cancel.
            this.mFocusController.setCameraFocusState(CameraFocusController.CameraFocusState.STATE_FOCUS_CANCEL);

            //실행중이던 focus 가 있으면 종료.
            if (null != this.mPreview && null != this.mPreview.getCamera()) {
                this.mPreview.getCamera().cancelAutoFocus();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    //endregion

    //region Utils

    public String getVideoFilePath() {
        // Returns an empty string when video is off.
        if (mSupportVideo) return this.mCameraVideoController.getVideoFilePath();
        return "";
    }

    public String getVideoTimerText() {
        if (mSupportVideo) return this.mCameraVideoController.getTimerText();
        return "";
    }

    /**
     * REVERSE_DEGREE is 180 when AndroidUtils.isNexus5X() is true and 0 otherwise; it applies only
     * to facing 0, so facing 1 always yields 0.
     */
    private int getReverseDegree() {
        return mCameraFacingKind == 0 ? REVERSE_DEGREE : 0;
    }

    /**
     * Does nothing unless front camera support was enabled. The facing flips and mOrientation
     * shifts by REVERSE_DEGREE, then the preview is rebuilt because the facing is fixed when the
     * preview is created, and setUpCameraOption recomputes mOrientation from the screen.
     */
    public void changeFacing() {
        try {
            if (mSupportFrontCamera) {
                if (mCameraFacingKind == 0) {
                    mCameraFacingKind = 1;
                    mOrientation -= REVERSE_DEGREE;
                } else {
                    mCameraFacingKind = 0;
                    mOrientation += REVERSE_DEGREE;
                }
                setUpPreview();
                setUpCameraOption();
                setUpLockCamera();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
    //endregion

    //region Orientation
    @Override
    public void onOrientationNormal() {
        // Each orientation callback is ignored when orientation support is off. Otherwise it sets
        // mOrientation to the reverse degree plus a fixed offset modulo 360, pushes it to the
        // camera and video controller, then forwards the event. Normal adds 90: a reverse degree
        // of 180 gives 270.
        try {
            if (!mSupportOrientation) return;
            mOrientation = (getReverseDegree() + 90) % 360;
            setCameraOrientation();
            setVideoOrientation();
            if (null != mOrientationListener) {
                mOrientationListener.onOrientationNormal();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onOrientationRotate180() {
        try {
            if (!mSupportOrientation) return;
            // Adds 270: a reverse degree of 0 gives 270, and 180 gives 90.
            mOrientation = (getReverseDegree() + 270) % 360;
            setCameraOrientation();
            setVideoOrientation();
            if (null != mOrientationListener) {
                mOrientationListener.onOrientationRotate180();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onOrientationRotateRight() {
        try {
            if (!mSupportOrientation) return;
            // Adds 180: a reverse degree of 180 gives 0.
            mOrientation = (getReverseDegree() + 180) % 360;
            setCameraOrientation();
            setVideoOrientation();
            if (null != mOrientationListener) {
                mOrientationListener.onOrientationRotateRight();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void setVideoOrientation() throws Exception {
        if (mSupportVideo) {
            this.mCameraVideoController.setOrientation(mOrientation);
        }
    }

    /**
     * Changes only the saved-picture rotation, not the on-screen preview orientation; skipped
     * without an open camera.
     */
    private void setCameraOrientation() throws Exception {
        if (null == mPreview || null == mPreview.getCamera())
            return;
        Camera.Parameters cameraParams = mPreview.getCamera().getParameters();
        cameraParams.setRotation(mOrientation);
        mPreview.getCamera().setParameters(cameraParams);
    }

    /**
     * Raw angle updates are ignored; only the four discrete callbacks act.
     */
    @Override
    public void onOrientationChanged(float orientation, float yz, float xz) {
    }

    @Override
    public void onOrientationRotateLeft() {
        try {
            if (!mSupportOrientation) return;
            // Adds nothing, so the result is just the reverse degree, 0 or 180.
            mOrientation = (getReverseDegree() + 0) % 360;
            setCameraOrientation();
            setVideoOrientation();
            if (null != mOrientationListener) {
                mOrientationListener.onOrientationRotateLeft();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    //endregion

    //region Shutter
    private Camera.ShutterCallback myShutterCallback = () -> {
        //shutter sound.
    };

    private Camera.PictureCallback myPictureCallback_RAW = (data, camera) -> {
        //none.
    };

    //endregion

    //region Listen

    public interface CameraAction {
    }

    /**
     * Passed with mAlbumType to CameraAlbumController when album support is on.
     */
    public interface CameraAlbumAction {
        void successTakeAlbum(ArrayList<String> filePaths);
    }

    /**
     * Passed to CameraVideoController when video support is on.
     */
    public interface CameraVideoAction {
        void setVideoReadyButton();

        void prepareRecording();

        void setProgress(long duration);

        void resetProgress();

        void addMarkerProgress();

        void computeProgress(long timeLength);

        void successTakeThumbnail(String imagePath);

        void onVideoPause();

        void setTimerText(String time);
    }
    //endregion

    public void showToast(String msg) {
        // Shown on mActivity; the picture-capacity and media checks use it.
        ToastExtensionsKt.createToast(mActivity, msg, 2000, 40, 15, 15).show();
    }

    //region Inner Class
    protected static class CameraCaptureController {
        /**
         * Null until init sets IDLE; takeVideo refuses only when it equals CAPTURING.
         */
        private CameraCaptureState mCameraCaptureState;

        enum CameraCaptureState {
            STATE_CAPTURE_IDLE, STATE_CAPTURE_CAPTURING, STATE_CAPTURE_CAPTURED
        }

        public CameraCaptureController() {
        }

        public void setCameraCaptureState(CameraCaptureState cameraCaptureState) {
            mCameraCaptureState = cameraCaptureState;
        }

        public CameraCaptureState getCameraCaptureState() {
            return mCameraCaptureState;
        }

        /**
         * Called from every onResume, before the preview is built.
         */
        public void init() {
            setCameraCaptureState(CameraCaptureState.STATE_CAPTURE_IDLE);
        }
    }

    protected static class CameraFocusController {
        /**
         * Null until init; startFocus starts a new autofocus only when this is not FOCUSING.
         */
        private CameraFocusState mCameraFocusState;

        enum CameraFocusState {
            STATE_FOCUS_IDLE, STATE_FOCUS_FOCUSED, STATE_FOCUS_CANCEL, STATE_FOCUS_FOCUSING,
        }

        public CameraFocusController() {
        }

        public void setCameraFocusState(CameraFocusState cameraFocusState) {
            mCameraFocusState = cameraFocusState;
        }

        public CameraFocusState getCameraFocusState() {
            return mCameraFocusState;
        }

        /**
         * Reset to IDLE on every onResume.
         */
        public void init() {
            setCameraFocusState(CameraFocusState.STATE_FOCUS_IDLE);
        }
    }
    //endregion
}
