/*
 * Runs a video camera screen through CameraController, which calls back into the CameraVideoAction
 * methods here. mIsRecording decides whether a record tap starts or pauses: takeVideo's return
 * value sets it, and onVideoPause or onPause clears it. The complete button is enabled only when
 * the controller reports a pause or a ready video. A tap on complete asks the controller for a
 * thumbnail, and the thumbnail callback posts the event carrying both paths.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.VideoSendEvent;
import com.milalix.hellomarket.ui.controller.camera.CameraController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.Log;

/**
 * Video camera shown over the chat. Record starts and pauses recording (pieces are joined), done
 * makes a thumbnail of the recording and posts a VideoSendEvent with the video and thumbnail paths;
 * the chat screen then closes this fragment and sends the video.
 */
public class HellotalkCameraFragment extends BaseHelloMarketFragment implements CameraController.CameraVideoAction {

    @BindView(R.id.textTimer)
    TextView mTextTimer;
    @BindView(R.id.btnRecord)
    Button mBtnRecord;
    @BindView(R.id.btnComplete)
    Button mBtnComplete;

    /**
     * Built in setUpLayout from the fragment's root view, so it is null before then; the lifecycle
     * hooks check for that.
     */
    private CameraController mCameraController;
    /**
     * True between a takeVideo call that returned true and the next pause; it picks what a record
     * tap does.
     */
    private boolean mIsRecording;

    public static HellotalkCameraFragment newInstance() {
        return new HellotalkCameraFragment();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_hellotalk_camera;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mCameraController = new CameraController.Builder(getActivity(), getView())
                .supportVideo(this)
                .build();
        // Mode 0 is video.
        mCameraController.setCameraMode(0);
        // Stays disabled until the controller reports recorded video through setVideoReadyButton
        // or onVideoPause.
        mBtnComplete.setEnabled(false);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCameraController != null) {
            mCameraController.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mCameraController != null) {
            // Cleared because the controller is paused, so the next record tap calls takeVideo
            // rather than pauseVideo.
            mIsRecording = false;
            mCameraController.onPause();
        }
        super.onPause();
    }

    @OnClick(R.id.btnRecord)
    void onRecordClick() {
        try {
            if (mIsRecording) {
                mCameraController.pauseVideo();
            } else {
                // Keeping takeVideo's result means a refused start leaves the button in start
                // mode.
                mIsRecording = mCameraController.takeVideo();
            }
        } catch (Exception e) {
            // Camera errors are only logged; the screen state is left as it was.
            Log.e(e.getMessage(), e);
        }
    }

    @OnClick(R.id.btnComplete)
    void onCompleteClick() {
        try {
            if (mIsRecording) {
                // Recording is paused first so the pieces taken so far make up the finished video.
                mCameraController.pauseVideo();
            }
            if (mCameraController.isCompelteVideo()) {
                // Disabled before the thumbnail request so a second tap cannot post a second
                // event; onVideoPause or setVideoReadyButton turns it back on.
                mBtnComplete.setEnabled(false);
                mCameraController.makeVideoThumbnail();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @OnClick(R.id.imgClose)
    void onCloseClick() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void setVideoReadyButton() {
        mBtnComplete.setEnabled(true);
    }

    @Override
    public void prepareRecording() {
        mBtnComplete.setEnabled(false);
    }

    @Override
    public void setProgress(long duration) {
    }

    @Override
    public void resetProgress() {
        // Setting null empties the timer text.
        mTextTimer.setText(null);
    }

    @Override
    public void addMarkerProgress() {
    }

    @Override
    public void computeProgress(long timeLength) {
    }

    @Override
    public void successTakeThumbnail(String imagePath) {
        // The video path is read from the controller at this moment, so it names the recording
        // that was just finished.
        EventBusUtil.post(new VideoSendEvent(mCameraController.getVideoFilePath(), imagePath));
    }

    @Override
    public void onVideoPause() {
        // Called by the controller once a pause has taken effect, so the next record tap starts
        // recording again.
        mIsRecording = false;
        mBtnComplete.setEnabled(true);
    }

    @Override
    public void setTimerText(String time) {
        mTextTimer.setText(time);
    }
}
