/*
 * Records a video in segments with MediaRecorder on the preview's camera, with a 30000 ms cap on
 * the total length of all segments. takeVideo sets up a new cache file and starts a Handler tick
 * that adds up elapsed time. Pausing, or reaching the cap, ends the segment, and a FileObserver
 * waits for that file to be closed after writing. The observer then takes the segment as the
 * recording, or merges it onto the earlier recording on a background thread with mp4parser. The
 * int mRecordingState (0 idle, 1 recording, 2 ending, 3 complete) is shared by the tick, the
 * observer, the merge subscriber and the lifecycle calls, and makeVideoThumbnail finishes the flow
 * by setting it to 3.
 */
package com.milalix.hellomarket.ui.controller.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.ResizableCameraPreview;
import com.milalix.hellomarket.ui.presentation.common.crop.BitmapUtils;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;

public class CameraVideoController {

    /**
     * 타이머 표시의 시간(hour) 부분
     */
    private final String TIMER_HOUR = "00:";

    /**
     * Camera video 을 시작하는 딜레이 시간
     */
    private final int SOUND_DELAY_TIME = 700;

    /**
     * Receives timer text, progress, marker and button-state updates; the observer's helpers post
     * their calls to the main looper because FileObserver events arrive on another thread.
     */
    private CameraController.CameraVideoAction mCameraVideoAction;

    private Context mContext;

    private ResizableCameraPreview mPreview;

    /**
     * Record
     *
     * @see android.media.MediaRecorder
     */
    private MediaRecorder mMediaRecorder;

    // 0: 대기, 1: 녹화 중, 2: 녹화 종료 처리 중, 3: 녹화 완료
    private int mRecordingState = 0;
    /**
     * A new observer is created for each segment that ends, and it watches only that segment's
     * file.
     */
    private RecordingObserver mRecordingObserver;

    /**
     * Path of the segment being recorded, set in prepareRecording; it is cleared to "" or null
     * once the segment is taken, merged or dropped.
     */
    private String mNewRecordingFileName;
    /**
     * Path of the recording built so far: the first segment, or the latest merge output. Blank
     * means nothing has been recorded yet.
     */
    private String mRecordingFileName;
    /**
     * Chosen by setVideoSize; prepareRecording reads its width and height without a null check, so
     * setVideoSize must run before takeVideo.
     */
    private Camera.Size mVideoSize;
    private int mOrientation;

    /**
     * Created by takeVideo, so it is null until the first recording starts.
     */
    private Handler mRecordingTimer; // 녹화 진행 시간 처리
    /**
     * Running total in ms across all segments. It is not reset between segments, so the next
     * segment's max duration is 30000 minus this value.
     */
    private long mCurrentRecordingTime = 0; // 진행한 녹화 시간

    /**
     * Point from which the next elapsed slice is measured; takeVideo places it 700 ms in the
     * future to match the delayed first tick.
     */
    private long mStartTime = 0;// 녹화 시작 시간.

    /**
     * Creates the MediaRecorder at once; setPreview and setVideoSize must also be called before
     * takeVideo.
     */
    public CameraVideoController(Context context, CameraController.CameraVideoAction cameraVideoAction) {
        this.mContext = context;
        this.mCameraVideoAction = cameraVideoAction;
        this.initialize();
    }

    /**
     * Ticks about every 10 ms on the timer Handler while the state is 1. Each tick adds the wall
     * time since mStartTime and then moves mStartTime up, so each interval is counted only once.
     */
    Runnable mRecordingRunnable = new Runnable() {
        @Override
        public void run() {
            // 녹화 중일 때만 진행 시간 갱신
            if (mRecordingState != 1) {
                return;
            }

            mCurrentRecordingTime += System.currentTimeMillis() - mStartTime;
            mCameraVideoAction.setTimerText(getTimerText());

            // Below the cap the tick rearms itself. At or above it the segment ends; for example,
            // a total of 30004 ends recording and the bar is forced to full.
            if (mCurrentRecordingTime < 30000L) {
                mStartTime = System.currentTimeMillis();

                mCameraVideoAction.computeProgress(mCurrentRecordingTime);
                mRecordingTimer.postDelayed(mRecordingRunnable, 10);
            } else {
                processEndRecording();

                // set max progress.
                mCameraVideoAction.setProgress(30000L);
            }
        }
    };

    public void setPreview(ResizableCameraPreview preview) {
        this.mPreview = preview;
    }

    /**
     * release() sets the recorder to null, so this must be called again before recording after a
     * release.
     */
    public void initialize() {
        this.mMediaRecorder = new MediaRecorder();
    }

    /**
     * Puts the state back to idle. A total at or below the cap (makeMaxDuration stores exactly
     * 30000) is zeroed and the UI reset; only a total above 30000, such as 30008 from the tick, is
     * kept and shown as paused.
     */
    public void onResume() throws Exception {
        this.mRecordingState = 0;

        if (mCurrentRecordingTime <= 30000L) {
            mCurrentRecordingTime = 0;

            mCameraVideoAction.setVideoReadyButton();
            mCameraVideoAction.resetProgress();
        } else {
            mCameraVideoAction.onVideoPause();
        }

    }

    /**
     * Ends a segment in progress, then deletes the built recording unless it was completed with a
     * thumbnail (state 3).
     */
    public void onPause() throws Exception {
        if (isRecordProcessing()) {
            processEndRecording();

            // Recording Timer 중지
            mRecordingTimer.removeCallbacks(mRecordingRunnable);
        }

        checkClearVideoFile();
    }

    /**
     * State 3 is set only by makeVideoThumbnail, so a recording without a thumbnail is deleted.
     */
    public void checkClearVideoFile() throws Exception {
        if (this.mRecordingState != 3) {
            clearVideoFile();
        }
    }

    /**
     * Calls MediaRecorder.stop only while in state 1; an IllegalStateException from a recorder
     * that has not started is logged and swallowed.
     */
    public void stop() {
        try {
            if (this.mRecordingState == 1) {
                this.mMediaRecorder.stop();
            }
        } catch (IllegalStateException e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * After this the recorder field is null; resetRecorder checks for null, but prepareRecording
     * and stop do not.
     */
    public void release() {
        try {
            this.mMediaRecorder.reset();
            this.mMediaRecorder.release();

            mMediaRecorder = null;
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public boolean isCompleteVideo() {
        return this.mRecordingState == 3
                && StringUtils.isNotBlank(this.mRecordingFileName);
    }

    /**
     * Some devices report no separate video sizes, and then the preview sizes are used as
     * candidates.
     */
    public void setVideoSize(Camera.Parameters parameters) {
        List<Camera.Size> sizeList = parameters.getSupportedVideoSizes();
        if (sizeList == null || sizeList.size() == 0) {
            sizeList = parameters.getSupportedPreviewSizes();
        }
        this.mVideoSize = AndroidUtils.getNearResolution(sizeList);
    }

    /**
     * Grabs a frame from the built recording, writes it as a JPEG to the cache directory and marks
     * the recording complete. Duration metadata is in ms, while getFrameAtTime takes microseconds,
     * hence the ×1000. For example, with a duration of 2500 it tries 0 and then 100 … 2500 ms, up
     * to 26 tries in all. If no frame is found it throws, and the state is left as it was.
     */
    public void makeVideoThumbnail() throws Exception {
        // Named by the current time in whole seconds.
        String jpegName = this.mContext.getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() / 1000 + "_thumbnail.jpg";
        MediaMetadataRetriever mediaRetriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            mediaRetriever.setDataSource(mContext, Uri.fromFile(new File(mRecordingFileName)));
            long timeStamp = 0;
            String durationText = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = durationText == null ? 0 : Long.parseLong(durationText);
            bitmap = mediaRetriever.getFrameAtTime(timeStamp, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            // 프레임을 얻을 때까지 100ms 씩 뒤로 이동
            while (bitmap == null && timeStamp < duration) {
                timeStamp += 100;
                bitmap = mediaRetriever.getFrameAtTime(timeStamp * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
        } finally {
            mediaRetriever.release();
        }

        if (bitmap == null) {
            throw new IOException("No frame in " + mRecordingFileName);
        }

        if (jpegName != null) {
            FileOutputStream fos = null;
            try {
                File f = new File(jpegName);
                f.createNewFile();
                fos = new FileOutputStream(f);

                // Quality 80. A failed write is only logged, and the URI is still reported below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } catch (IOException e) {
                Log.e(e.getMessage(), e);
            } finally {
                BitmapUtils.closeSafe(fos);
            }
        }

        bitmap.recycle();

        // The total is reset because the recording is finished; state 3 then stops onPause from
        // deleting the file.
        this.mCurrentRecordingTime = 0;

        this.mRecordingState = 3;
        this.mCameraVideoAction.successTakeThumbnail(ImageUtil.Scheme.FILE.getUriPrefix() + jpegName);
    }

    /**
     * Joins the earlier recording and the new segment into a new cache file on a fresh thread, and
     * delivers the resulting path on the main thread. Audio tracks are appended with the first
     * sample of each later track cropped off; video tracks are appended whole. A blank new path
     * emits "". Any failure emits the old path, so the new segment is thrown away and the old
     * recording stays.
     */
    private void mergeVideo() {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> subscriber) {
                String path = "";
                Movie[] inMovies = new Movie[2];

                try {
                    path = mContext.getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() / 1000 + "_merged.mp4";
                    if (StringUtils.isBlank(mNewRecordingFileName)) {
                        subscriber.onNext("");
                        return;
                    }

                    mCameraVideoAction.setProgress(mCurrentRecordingTime);

                    // Both files must parse; a failure here goes to the catch and falls back to
                    // the old recording.
                    inMovies[0] = MovieCreator.build(mRecordingFileName);
                    inMovies[1] = MovieCreator.build(mNewRecordingFileName);

                    List<Track> videoTracks = new LinkedList<Track>();
                    List<Track> audioTracks = new LinkedList<Track>();

                    for (Movie m : inMovies) {
                        for (Track t : m.getTracks()) {
                            // The track handler type tells audio ("soun") from video ("vide");
                            // other track types are left out of the result.
                            if (t.getHandler().equals("soun")) {
                                audioTracks.add(t);
                            }
                            if (t.getHandler().equals("vide")) {
                                videoTracks.add(t);
                            }
                        }
                    }

                    Movie result = new Movie();

                    if (audioTracks.size() > 0) {
                        List<Track> cropTracks = new LinkedList<Track>();
                        cropTracks.add(audioTracks.get(0));

                        // audioTracks 개수 만큼 반복
                        for (int i = 1; i < audioTracks.size(); i++) {
                            // 첫 sample 을 제외하고 Crop 하여 cropTracks 에 추가.
                            // 위 과정에서 Exception 발생하면, 기존 파일은 그대로 나오고 새로운 녹화 진행했던 파일은 버려지도록 진행.
                            cropTracks.add(new CroppedTrack(audioTracks.get(i), 1, audioTracks.get(i).getSamples().size()));
                        }

                        result.addTrack(new AppendTrack(cropTracks.toArray(new Track[cropTracks.size()])));
                    }

                    if (!videoTracks.isEmpty()) {
                        result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
                    }

                    BasicContainer out = (BasicContainer) new DefaultMp4Builder().build(result);

                    RandomAccessFile ra = new RandomAccessFile(path, "rw");
                    FileChannel fc = ra.getChannel();
                    try {
                        out.writeContainer(fc);
                    } finally {
                        fc.close();
                    }

                    while (!audioTracks.isEmpty()) {
                        audioTracks.remove(0);
                    }
                    while (!videoTracks.isEmpty()) {
                        videoTracks.remove(0);
                    }


                    subscriber.onNext(path);
                } catch (Throwable throwable) {
                    Log.e(throwable.getMessage(), throwable);

                    // The fallback emits the old path; onNext then deletes only the new file,
                    // because the old path equals the emitted one.
                    subscriber.onNext(mRecordingFileName);
                } finally {
                    // Tracks are closed even on failure, and onComplete always follows the single
                    // onNext.
                    closeMovies(inMovies);
                    subscriber.onComplete();
                }
            }

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull String mergeFileName) {
                        // On success both source files are deleted and the merged path becomes the
                        // recording; on the fallback only the new file is removed.
                        if (StringUtils.isNotBlank(mergeFileName)) {
                            // 새로 녹화한 파일 삭제
                            new File(mNewRecordingFileName).delete();

                            // 기존 파일 삭제
                            if (StringUtils.isNotBlank(mRecordingFileName) && !mRecordingFileName.equals(mergeFileName)) {
                                new File(mRecordingFileName).delete();
                            }

                            mNewRecordingFileName = "";
                            mRecordingFileName = mergeFileName;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        mRecordingState = 0;
                        mCameraVideoAction.onVideoPause();
                    }

                    @Override
                    public void onComplete() {
                        // Returning to state 0 here, after the merge, is what lets the next
                        // segment start.
                        makeMaxDuration();
                        mRecordingState = 0;
                        mCameraVideoAction.onVideoPause();
                    }
                });
    }


    /**
     * Slots stay null when MovieCreator failed before filling them; a failure to close one track
     * is logged and the others are still closed.
     */
    private void closeMovies(Movie[] movies) {
        for (Movie m : movies) {
            if (m == null) {
                continue;
            }
            for (Track t : m.getTracks()) {
                try {
                    t.close();
                } catch (IOException e) {
                    Log.e(e.getMessage(), e);
                }
            }
        }
    }

    public int getVideoWidth() {

        if (this.mVideoSize != null) {
            return this.mVideoSize.width;
        }
        return 0;
    }

    public int getVideoHeight() {
        if (this.mVideoSize != null) {
            return this.mVideoSize.height;
        }
        return 0;
    }

    /**
     * Exact float comparison: 1920x1080 and 1280x720 both give the same float as 16f/9f and match,
     * while a size that is only close does not.
     */
    public boolean is169Resolution() {

        if (this.mVideoSize != null) {
            float ratio = (float) mVideoSize.width / (float) mVideoSize.height;
            return ratio == (float) 16 / (float) 9;
        }

        return false;
    }

    /**
     * True while a segment is being recorded or is being ended.
     */
    public boolean isRecordProcessing() {
        return this.mRecordingState == 1 ||
                this.mRecordingState == 2;
    }

    public boolean isReady() {
        return this.mRecordingState == 0;
    }

    private void setRecordingState(int state) {
        this.mRecordingState = state;
    }

    /**
     * Caps at 30000 ms and rounds seconds up: 1200 ms gives "00:02", 0 gives "00:00" and 30500
     * gives "00:30".
     */
    public String getTimerText() {
        int sec = 0;
        long recordingTime = mCurrentRecordingTime;

        if (recordingTime > 30000L) {
            recordingTime = 30000L;
            sec = (int) Math.ceil(recordingTime / 1000.0F);
        } else {
            sec = (int) Math.ceil(recordingTime / 1000.0F);
        }

        return TIMER_HOUR + (String.format("%02d", sec));
    }


    /**
     * Shows the max-time toast as a side effect whenever it returns true.
     */
    public boolean isMaxRecordTime() {
        if (mCurrentRecordingTime >= 30000L) {
            // max message.
            ToastUtil.showToast(R.string.alert_you_record_max_time);
            return true;
        } else {
            return false;
        }
    }

    public String getVideoFilePath() {
        return this.mRecordingFileName;
    }

    /**
     * Order matters: prepareRecording unlocks and configures the camera before start. The first
     * tick comes after 700 ms, and mStartTime is moved 700 ms ahead so the delay is not counted.
     * The state becomes 1 only after start returns.
     */
    public void takeVideo() throws Exception {

        prepareRecording();


        this.mMediaRecorder.start();

        this.mRecordingTimer = new Handler();
        this.mRecordingTimer.postDelayed(mRecordingRunnable, SOUND_DELAY_TIME);

        mStartTime = System.currentTimeMillis() + SOUND_DELAY_TIME;

        this.mRecordingState = 1;
    }

    /**
     * If the 700 ms start delay has passed, the segment is ended normally. Otherwise the recorder
     * is reset without keeping a segment, the buttons are restored based on whether an earlier
     * recording exists, and after 700 ms the state goes back to idle.
     */
    public void pauseVideo() throws Exception {
        // 시작 딜레이가 지났으면 녹화 종료 처리, 아니면 녹화 파일 없이 초기화.
        if (mStartTime - System.currentTimeMillis() < 0) {
            processEndRecording();
            return;
        } else {
            this.setRecordingState(2);
        }

        if (StringUtils.isBlank(this.mRecordingFileName)) {
            this.mCameraVideoAction.setVideoReadyButton();
        } else {
            this.mCameraVideoAction.onVideoPause();
        }

        this.lockCamera();

        resetRecorder();

        // 녹화 진행시간 처리를 위한 타이머 중지
        this.mRecordingTimer.removeCallbacks(mRecordingRunnable);


        // Runs on the preview's view, so setPreview must have been called.
        mPreview.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRecordingState(0);
            }
        }, 700);
    }

    /**
     * Starts watching the new file before the recorder is reset, so that the CLOSE_WRITE event
     * from finishing the file is caught. The observer then decides whether to take the segment or
     * merge it. The state stays 2 until that flow sets it back to 0.
     */
    private void processEndRecording() {
        this.mRecordingState = 2;

        lockCamera();

        this.mRecordingObserver = new RecordingObserver(this.mNewRecordingFileName, FileObserver.CLOSE_WRITE);
        this.mRecordingObserver.startWatching();

        resetRecorder();

        this.mRecordingTimer.removeCallbacks(mRecordingRunnable);

        // 최대 녹화 시간에 가깝게 종료된 경우 최대 시간으로 맞춤.
        makeMaxDuration();

    }

    /**
     * The app takes back ownership of the Camera after MediaRecorder has used it.
     */
    public void lockCamera() {
        if (mPreview != null && mPreview.getCamera() != null) {
            mPreview.getCamera().lock();
        }
    }

    /**
     * MediaRecorder.setCamera needs the Camera unlocked from the app's process.
     */
    public void unlockCamera() {
        if (mPreview != null && mPreview.getCamera() != null) {
            mPreview.getCamera().unlock();
        }
    }

    private void resetRecorder() {
        if (this.mMediaRecorder != null) {
            this.mMediaRecorder.reset();
        }
    }

    /**
     * Snaps to the cap when less than 1000 ms remain: 29200 becomes 30000 and returns true, while
     * 28900 is left as it is.
     */
    private boolean makeMaxDuration() {
        if ((30000L - mCurrentRecordingTime) < 1000L) {
            this.mCameraVideoAction.computeProgress(30000L);
            this.mCurrentRecordingTime = 30000L;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets up the recorder for one new segment in a cache file named by seconds. Its length is
     * capped at the time left: for example, a total of 12000 allows 18000 ms.
     */
    private void prepareRecording() throws Exception {
        this.mNewRecordingFileName = this.mContext.getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() / 1000 + ".mp4";

        // MediaRecorder 가 카메라를 사용할 수 있도록 unlock
        unlockCamera();

        mMediaRecorder.setCamera(mPreview.getCamera());

        // For camera id 1 at orientation 90, except on devices matched by isNexus5X, the hint is
        // flipped to (90 + 180) % 360 = 270.
        if (1 == mPreview.getCameraId() && !AndroidUtils.isNexus5X() && mOrientation == 90) {
            mMediaRecorder.setOrientationHint((mOrientation + 180) % 360);
        } else {
            mMediaRecorder.setOrientationHint(mOrientation);
        }


        // Step 2: Set sources
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // Step 5: Set the output file
        mMediaRecorder.setOutputFile(mNewRecordingFileName);

        // Step 6: Set the preview output
        mMediaRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());

        // 남은 녹화 가능 시간(ms)을 max duration 으로 설정.
        mMediaRecorder.setMaxDuration((int) (30000L - mCurrentRecordingTime));

        // 2,000,000 bit/s H.264 video at 30 fps with AAC audio, in MP4.
        mMediaRecorder.setVideoEncodingBitRate(2000000);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setVideoFrameRate(30);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setVideoSize(mVideoSize.width, mVideoSize.height);

        mMediaRecorder.prepare();

        mCameraVideoAction.prepareRecording();
    }

    /**
     * Deletes the file and resets the name, total and state only when a recording exists; the
     * progress bar and timer text are reset in all cases.
     */
    public void clearVideoFile() throws Exception {

        if (StringUtils.isNotBlank(this.mRecordingFileName)) {
            File file = new File(this.mRecordingFileName);

            if (file.exists()) {
                file.delete();
            }

            this.mRecordingFileName = null;
            this.mCurrentRecordingTime = 0;
            this.mRecordingState = 0;
        }

        this.mCameraVideoAction.resetProgress();
        this.mCameraVideoAction.setTimerText(getTimerText());
    }


    /**
     * Ignored once a recording exists, so every merged segment is recorded with the same
     * orientation hint.
     */
    public void setOrientation(int orientation) {
        if (StringUtils.isBlank(mRecordingFileName)) {
            this.mOrientation = orientation;
        }
    }

    /**
     * An inner class that reads and writes the controller's fields from FileObserver's event
     * thread; the UI calls go through its main-looper helpers.
     */
    class RecordingObserver extends FileObserver {

        public RecordingObserver(String path, int mask) {
            super(path, mask);
        }

        @Override
        public void onEvent(int event, String path) {
            if (event == FileObserver.CLOSE_WRITE) {
                try {

                    // Checks the controller's current segment path, not the path argument of the
                    // event.
                    File file = new File(mNewRecordingFileName);

                    // 비디오 파일이 없을 경우 진행하지 않도록 예외처리.
                    if (!file.exists() || file.length() <= 0) {

                        mNewRecordingFileName = null;
                        mRecordingState = 0;
                        onVideoPause();

                        return;
                    }

                    // 기존 파일이 있다면 Merge 작업 수행.
                    if (StringUtils.isNotBlank(mRecordingFileName) && file.exists()) {
                        if (file.length() <= 0) {
                            mNewRecordingFileName = "";
                            mRecordingState = 0;
                            onVideoPause();
                            return;
                        }

                        // The state stays 2 here; the merge subscriber resets it once the merge
                        // ends.
                        mergeVideo();

                    } else {
                        // 기존 파일이 없다면 merge 작업 진행하지 않음.
                        // Progress 갱신은 Main 쓰레드에서 진행.
                        if (!makeMaxDurationInMainThread()) {
                            setCurrentProgress();
                        }
                        mRecordingFileName = mNewRecordingFileName;
                        mNewRecordingFileName = "";
                        mRecordingState = 0;

                        onVideoPause();
                    }

                    // Runs on the observer thread right after the file is taken or after the merge
                    // is started, without waiting for the merge to finish.
                    mCameraVideoAction.addMarkerProgress();
                } catch (Exception e) {
                    // Cleanup for a failure: the new file is deleted and the state is reset; if
                    // cleanup fails too, only the state is reset.
                    try {
                        new File(mNewRecordingFileName).delete();
                        mNewRecordingFileName = null;
                        mRecordingObserver.stopWatching();
                        mRecordingState = 0;
                        onVideoPause();

                        Log.e(e.getMessage(), e);
                    } catch (Exception e2) {
                        mRecordingState = 0;
                        onVideoPause();

                        Log.e(e2.getMessage(), e2);
                        return;
                    }
                }

                // Watching stops after the first CLOSE_WRITE, so each observer handles a single
                // event.
                try {
                    mRecordingObserver.stopWatching();
                } catch (Exception e) {
                    mRecordingState = 0;
                    onVideoPause();

                    Log.e(e.getMessage(), e);
                }
            }
        }

        // Progress 갱신은 Main 쓰레드에서 진행.
        private boolean makeMaxDurationInMainThread() {
            // Same 1000 ms rule as makeMaxDuration. The total is updated at once on this thread,
            // while the progress update is posted to the main looper.
            if ((30000L - mCurrentRecordingTime) < 1000L) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mCameraVideoAction.computeProgress(30000L);
                            }
                        });
                    }
                }).start();
                mCurrentRecordingTime = 30000L;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Posts the current total to the main looper when the cap was not reached.
         */
        private void setCurrentProgress() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mCameraVideoAction.setProgress(mCurrentRecordingTime);
                        }
                    });
                }
            }).start();
        }

        /**
         * Lets the observer thread ask the callback to show the paused state on the main thread.
         */
        private void onVideoPause() {
            try {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mCameraVideoAction.onVideoPause();
                            }
                        });
                    }
                }).start();
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

}
