/*
 * Shows a video inside a RelativeLayout, with a thumbnail image, a centered play/pause button and,
 * in mode 2, a countdown label layered over the player. Callers choose a mode with setVideoMode,
 * then set a thumbnail and a URL, then call play(). The player's prepared callback hides the
 * thumbnail, sets the volume, applies any stored start position and starts the countdown. The
 * completion callback either loops list videos or brings the thumbnail back. releaseAndStop nulls
 * the player, and later play() or click handling rebuilds it through initVideoView.
 */
package com.milalix.hellomarket.ui.component.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class VideoPlayView extends RelativeLayout {

    private Activity mActivity;

    /**
     * The player used while isHighApiSupported is true. It is null until initVideoView runs and
     * again after releaseAndStop, so most users check it for null first.
     */
    private EMVideoView mEMVideoView;

    /**
     * The player that the isHighApiSupported == false branches call instead of mEMVideoView.
     */
    private WrappedVideoView mTextureVideoView;

    /**
     * Optional Glide request used for thumbnails. When it is null, getRequestBuilder creates one
     * lazily.
     */
    private RequestBuilder<Drawable> mRequestBuilder;

    /**
     * Centered play/pause icon. It is hidden once a video is prepared and shown again on pause,
     * error or completion.
     */
    private ImageView mControllerView;

    private ImageView mThumbView;

    /**
     * Countdown label, created only by addTimer in mode 2. setTimer only touches it in that mode.
     */
    private TextView mTextTimer;

    private int mTimerFontSize = 16;

    private CountDownTimer mCountDownTimer;

    private String mThumbUrl;

    private String mUrl;

    /**
     * Video length in ms, rounded up to whole seconds when the video is prepared.
     */
    private int mDuration = 0;

    /**
     * Position in ms stored by seekTo. It is applied on the next prepare for non-list modes and
     * reset to 0 on completion.
     */
    private int mStartPosition = 0;

    /**
     * Largest file size reported so far by the player's event listener.
     */
    private long mFileSize = 0;

    // 재반복 체크할 수
    private int mRepeatCount = 3;

    /**
     * Number of completions counted for list videos. It only decides keep-screen-on and never
     * stops the loop.
     */
    private int mCurrentRepeatCount = 0;

    // 2: player with play/pause control and countdown timer; 0, 3 and 4: list playback
    private int mVideoMode = 0;

    /**
     * Value pushed to setKeepScreenOn on completion and on each countdown tick.
     */
    private boolean mIsKeepScreenOn;

    /**
     * Chooses between the EMVideoView and WrappedVideoView branches. init() sets it to true.
     */
    private boolean isHighApiSupported = false;

    public VideoPlayView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws.
        mActivity = (Activity) context;
        init();
    }

    /**
     * Call after construction. The mode decides layout, click handling and whether the play button
     * stays in the view.
     */
    public void setVideoMode(int videoMode) {

        try {
            mVideoMode = videoMode;

            if (videoMode == 2) {
                // Runs first so mEMVideoView exists before the shared centered layout params are
                // applied to it below.
                initVideoView();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                mThumbView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mThumbView.setLayoutParams(layoutParams);
                if (isHighApiSupported) {
                    mEMVideoView.setLayoutParams(layoutParams);
                    mEMVideoView.setScaleType(ScaleType.FIT_CENTER);
                }
                mControllerView.setOnClickListener(mSingleClickListener);
                // The whole view also toggles playback, not only the button.
                this.setOnClickListener(mSingleClickListener);

                addTimer();
            } else {
                if (isListVideo()) {
                    // List videos get no play/pause button. Their playback is started by calling
                    // play() directly.
                    removeView(mControllerView);
                } else {
                    // Covers every mode that is neither 2 nor a list mode, such as 1.
                    initVideoView();
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

    }

    /**
     * Builds the thumbnail below the hidden play button. On an Exception, only a fresh thumbnail
     * is added. On OutOfMemoryError, the view may be left partly built.
     */
    public void init() {

        RelativeLayout.LayoutParams layoutParams;

        try {
            isHighApiSupported = true;

            mControllerView = new ImageView(mActivity);
            mControllerView.setImageResource(R.drawable.btn_video_play_n);
            mControllerView.setVisibility(GONE);

            mThumbView = new ImageView(mActivity);
            mThumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mThumbView.setImageResource(R.drawable.img_default_thumbnail_495x495);
            mThumbView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mThumbView.setDuplicateParentStateEnabled(true);
            addView(mThumbView);

            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            addView(mControllerView, layoutParams);

        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            mThumbView = new ImageView(mActivity);
            mThumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mThumbView.setImageResource(R.drawable.img_default_thumbnail_495x495);
            mThumbView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mThumbView.setDuplicateParentStateEnabled(true);
            addView(mThumbView);
        }
    }

    public void setImageRequest(RequestBuilder<Drawable> requestBuilder) {
        mRequestBuilder = requestBuilder;
    }

    public ImageView getThumbView() {
        return mThumbView;
    }

    /**
     * Creates the player once and attaches it. If it already exists and has a parent, the method
     * returns before re-adding it, because adding an attached child to a layout throws.
     */
    public void initVideoView() {
        try {
            if (isHighApiSupported) {
                if (mEMVideoView == null) {
                    mEMVideoView = new EMVideoView(mActivity);
                    mEMVideoView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    // List and mode 1 videos start muted and cropped to fill the view.
                    if (isListVideo() || mVideoMode == 1) {
                        mEMVideoView.setMute();
                        mEMVideoView.setScaleType(ScaleType.CENTER_CROP);
                    }
                } else {
                    if (mEMVideoView.getParent() != null) {
                        return;
                    }
                }
                // On a playback error, the thumbnail and play button are shown again while a URL is
                // set; reloading it through play() would only fail again.
                mEMVideoView.setOnErrorListener(() -> {
                    if (StringUtils.isNotBlank(mUrl)) {
                        checkThumbnail();
                    }
                    return false;
                });
                addView(mEMVideoView);
                // The thumbnail and button are raised above the newly added player, so they cover
                // it until the prepared callback hides the thumbnail.
                mThumbView.bringToFront();
                mControllerView.bringToFront();
            }
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Shows the thumbnail and play button, then loads the image. The URL is kept so checkThumbnail
     * can reload it later.
     */
    public void setThumb(String url) {
        try {
            mThumbView.setVisibility(VISIBLE);
            mControllerView.setVisibility(VISIBLE);

            getRequestBuilder().load(url).into(mThumbView);
            mThumbUrl = url;
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        }
    }

    public String getVideoUrl() {
        return mUrl;
    }

    /**
     * Resetting clears the player's loaded URI. The click listener then sees getVideoUri() == null
     * and goes through play() to load the new URL.
     */
    public void setVideoUrl(String url) {
        if (mEMVideoView != null) {
            mEMVideoView.reset();
        }
        mUrl = url;
    }

    /**
     * Adds the countdown label, hidden, centered horizontally and 17dp from the top.
     */
    private void addTimer() {
        mTextTimer = new TextView(mActivity);
        mTextTimer.setVisibility(GONE);
        mTextTimer.setBackgroundResource(R.drawable.img_camera_time_bg);
        mTextTimer.setPadding(DisplayUtil.PixelFromDP(10), DisplayUtil.PixelFromDP(0), DisplayUtil.PixelFromDP(10), DisplayUtil.PixelFromDP(0));
        mTextTimer.setGravity(Gravity.CENTER);
        mTextTimer.setTextColor(Color.WHITE);
        mTextTimer.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTimerFontSize);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.topMargin = DisplayUtil.PixelFromDP(17);
        addView(mTextTimer, layoutParams);
    }

    /**
     * Releases and detaches the player and nulls the reference. Null checks elsewhere then treat
     * it as absent, and the next start rebuilds it. The countdown is cancelled too.
     */
    public void releaseAndStop() {
        try {
            if (isHighApiSupported) {
                if (mEMVideoView != null) {
                    mEMVideoView.stopPlayback();
                    mEMVideoView.release();
                    removeView(mEMVideoView);
                    mEMVideoView = null;
                }

                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }

            } else {
                mTextureVideoView.stop();
                mTextureVideoView.release();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * List modes re-attach the player here if it was released. A new source is loaded only when
     * nothing is playing and the URL is non-empty.
     */
    public void play() {

        try {
            if (isHighApiSupported) {

                if (isListVideo()) {
                    initVideoView();
                }

                if (mEMVideoView != null) {

                    // Parsed as (list && count >= limit) || mode 2. For list videos, the
                    // completion callback overwrites this value before it is applied.
                    if (isListVideo() && mCurrentRepeatCount >= mRepeatCount || mVideoMode == 2) {
                        mIsKeepScreenOn = true;
                    } else {
                        mIsKeepScreenOn = false;
                    }

                    if (!mEMVideoView.isPlaying() && StringUtils.isNotEmpty(mUrl)) {
                        // Keeps the largest file size seen. For example, reports of 400 then 300
                        // leave 400.
                        mEMVideoView.setEventListener((id, fileSize) -> {
                            if (mFileSize < fileSize) {
                                mFileSize = fileSize;
                            }
                        });

                        mEMVideoView.setVideoPath(mUrl);

                        mEMVideoView.setOnPreparedListener(() -> {
                            // The player may have been released before preparation finished.
                            if (mEMVideoView == null) {
                                return;
                            }
                            mControllerView.setVisibility(GONE);
                            if (mVideoMode != 2) {
                                mEMVideoView.setVolume(0);
                            } else {
                                // Only mode 2 plays with sound, and it first takes audio focus.
                                turnOffOtherMusicApp();
                                mEMVideoView.setVolume(1);
                            }
                            mDuration = mEMVideoView.getDuration();
                            // Rounds up to whole seconds. For example, 14,200 ms becomes 14.2,
                            // then 15, then 15,000 ms.
                            mDuration = (int) Math.ceil(mDuration / 1000f) * 1000;

                            if (mStartPosition != 0 && !isListVideo()) {
                                mEMVideoView.seekTo(mStartPosition);
                            }

                            mEMVideoView.setVisibility(VISIBLE);
                            // INVISIBLE rather than GONE, so the thumbnail keeps its place in the
                            // layout.
                            mThumbView.setVisibility(INVISIBLE);
                            mEMVideoView.start();
                            setTimer();
                        });
                    }
                    // Re-registered on every play(), even when a video is already playing.
                    setCompletionListener();
                }
            } else {

                mTextureVideoView.startDownload(mUrl, new WrappedVideoView.MediaPlayerListener() {
                    @Override
                    public void onVideoPrepared() {
                        mControllerView.setVisibility(GONE);

                        if (mVideoMode != 2) {
                            mTextureVideoView.setVolume(0);
                        } else {
                            mTextureVideoView.setVolume(1);
                        }

                        mThumbView.setVisibility(INVISIBLE);
                        mDuration = mTextureVideoView.getDuration();
                        setTimer();
                    }

                    @Override
                    public void onVideoEnd() {
                        if (isListVideo()) {
                            mTextureVideoView.play();
                        } else {
                            checkThumbnail();
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Modes 0, 3 and 4 are list modes: muted, cropped, looping and without a play button.
     */
    public boolean isListVideo() {
        return mVideoMode == 0 || mVideoMode == 3 || mVideoMode == 4;
    }


    /**
     * Restores the thumbnail and play icon. It is skipped when no thumbnail URL was set or the
     * activity is finishing.
     */
    public void checkThumbnail() {
        if (StringUtils.isNotBlank(mThumbUrl) && mThumbView != null && mActivity != null) {
            if (!(mActivity instanceof Activity) || !mActivity.isFinishing()) {
                mThumbView.setVisibility(VISIBLE);
                getRequestBuilder().load((mThumbUrl)).into(mThumbView);
                mControllerView.setVisibility(VISIBLE);
                mControllerView.setImageResource(R.drawable.btn_video_play_n);
            }
        }
    }

    public void setCompletionListener() {

        try {
            if (isHighApiSupported) {
                // Every completion shows the thumbnail first. List videos then seek to 0 and call
                // play() again, so they loop. Other modes rewind and wait.
                mEMVideoView.setOnCompletionListener(() -> {
                    try {
                        checkThumbnail();

                        if (mEMVideoView != null) {
                            if (isListVideo()) {
                                // With a limit of 3, completions counted 0, 1 and 2 keep the
                                // screen on. From the fourth completion onward it is allowed to
                                // turn off.
                                if (mCurrentRepeatCount < mRepeatCount) {
                                    mIsKeepScreenOn = true;
                                } else {
                                    mIsKeepScreenOn = false;
                                }
                                mEMVideoView.setKeepScreenOn(mIsKeepScreenOn);
                                mCurrentRepeatCount++;
                            }

                            if (!isListVideo()) {
                                mEMVideoView.seekTo(0);
                                if (mVideoMode == 1) {
                                    // Mode 1 hides the finished video, leaving the thumbnail shown
                                    // by checkThumbnail.
                                    mEMVideoView.setVisibility(INVISIBLE);
                                }
                            } else {
                                mEMVideoView.setVolume(0);
                                mEMVideoView.seekTo(0);
                                play();
                            }

                            if (mVideoMode == 2) {
                                mIsKeepScreenOn = false;
                                mEMVideoView.setKeepScreenOn(mIsKeepScreenOn);
                            }
                        }
                        // Clears any stored seek, so the next prepare starts from the beginning.
                        mStartPosition = 0;
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                });

            } else {
                mTextureVideoView.setOnCompleteListener((mediaPlayer) -> {
                    if (!isListVideo()) {
                        mTextureVideoView.seekTo(0);
                        if (mVideoMode == 1) {
                            mTextureVideoView.setVisibility(GONE);
                            mTextureVideoView.stop();
                            mTextureVideoView.release();
                        }
                    } else {
                        mTextureVideoView.setVolume(0);
                        mTextureVideoView.seekTo(0);
                        mTextureVideoView.play();
                    }
                    mStartPosition = 0;
                    checkThumbnail();
                });
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Lazily builds a default request for thumbnails if setImageRequest was never called.
     */
    private RequestBuilder<Drawable> getRequestBuilder() {
        if (mRequestBuilder == null) {
            mRequestBuilder = GlideUtil.getVideoRequestBuilder(mActivity);
        }
        return mRequestBuilder;
    }

    private void turnOffOtherMusicApp() {
        // Requesting AUDIOFOCUS_GAIN with a null listener asks other apps to stop their audio.
        // This view is never told if focus is lost later.
        AudioManager mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

    }

    /**
     * Only mode 2 shows a countdown. The first label is whole seconds remaining, clamped to 0..15.
     * After that, ticks every 100 ms show mm:ss of the remaining time.
     */
    private void setTimer() {
        try {
            if (mVideoMode == 2) {
                int mMaxTime = 15;
                int mPastTime = mDuration / 1000;

                // For example, a duration of 15,000 and a position of 3,400 give 15 - 3 = 12,
                // shown as "0:12".
                int mCurrentTime = mPastTime - this.getCurrentPosition() / 1000;

                if (mCurrentTime >= mMaxTime) {
                    mCurrentTime = mMaxTime;
                } else if (mCurrentTime <= 0) {
                    mCurrentTime = 0;
                }

                mTextTimer.setText("0:" + String.format("%02d", mCurrentTime));
                mTextTimer.setVisibility(VISIBLE);

                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                // Runs for the remaining ms, so a resumed video counts down only what is left. Any
                // older timer is cancelled first, so only one updates the label.
                mCountDownTimer = new CountDownTimer(mDuration - this.getCurrentPosition(), 100) {

                    public void onTick(long millisUntilFinished) {

                        if ((isHighApiSupported && mEMVideoView != null) || (!isHighApiSupported && mTextureVideoView != null)) {

                            if (mEMVideoView != null) {
                                mEMVideoView.setKeepScreenOn(mIsKeepScreenOn);
                            }
                            int limitedTime = (mDuration - getCurrentPosition());
                            // Drops whole hours. For example, 75,500 ms gives 1 minute and 15
                            // seconds, shown as "01:15".
                            int time = limitedTime % (60 * 60 * 1000);
                            int mCurMin = time / (60 * 1000);
                            int mCurSec = (time % (60 * 1000)) / 1000;
                            mTextTimer.setText(String.format("%02d", mCurMin) + ":" + String.format("%02d", mCurSec));
                        }

                    }

                    // At the end, the label shows zero and the thumbnail and play icon return.
                    public void onFinish() {
                        mTextTimer.setText("0:00");
                        checkThumbnail();
                    }
                }.start();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Pausing always shows the thumbnail and play button over the paused frame.
     */
    public void pause() {

        if (isHighApiSupported) {
            if (mEMVideoView != null) {
                mEMVideoView.pause();
            }
        } else {
            mTextureVideoView.pause();
        }
        mThumbView.setVisibility(VISIBLE);
        mControllerView.setVisibility(VISIBLE);
    }

    public boolean isPlaying() {
        if (isHighApiSupported) {
            if (mEMVideoView == null) {
                return false;
            }
            return mEMVideoView.isPlaying();
        }
        return mTextureVideoView.isPlaying();
    }

    /**
     * Only stores the position. It takes effect on the next prepared callback, and only outside
     * list modes.
     */
    public void seekTo(int duration) {
        mStartPosition = duration;
    }

    /**
     * Returns 0 when there is no player, which the countdown math treats as the start.
     */
    public int getCurrentPosition() {
        if (isHighApiSupported) {
            if (mEMVideoView == null) {
                return 0;
            }
            return mEMVideoView.getCurrentPosition();
        }
        if (mTextureVideoView == null) {
            return 0;
        }
        return mTextureVideoView.getCurrentPosition();

    }

    /**
     * Toggles playback. Pausing shows the play icon and stops the countdown. Resuming hides the
     * thumbnail and button and continues from the current position.
     */
    SingleClickListener mSingleClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (isPlaying()) {
                mControllerView.setVisibility(VISIBLE);
                mControllerView.setImageResource(R.drawable.btn_video_play_n);
                mCountDownTimer.cancel();
                if (isHighApiSupported) {
                    mEMVideoView.pause();
                } else {
                    mTextureVideoView.pause();
                }
                if (mVideoMode == 1) {
                    // In mode 1, a paused player is detached from the layout.
                    removeView(mEMVideoView);
                }
            } else {
                mThumbView.setVisibility(INVISIBLE);
                mControllerView.setImageResource(R.drawable.btn_video_pause);
                mControllerView.setVisibility(GONE);
                if (isHighApiSupported) {
                    // A released player is rebuilt first. With no player or no URI loaded, either
                    // fresh or after reset, the full play() path prepares the source.
                    if (mEMVideoView == null) {
                        initVideoView();
                    }
                    if (mEMVideoView == null || mEMVideoView.getVideoUri() == null) {
                        play();
                        return;
                    }
                    // At position 0, the video restarts from the beginning. Otherwise it resumes
                    // where it was paused.
                    if (mEMVideoView.getCurrentPosition() == 0) {
                        mEMVideoView.restart();
                    } else {
                        mEMVideoView.start();
                    }
                    // Restarts the countdown from the current position, because the pause
                    // cancelled it.
                    setTimer();
                } else {
                    mTextureVideoView.play();
                    setTimer();
                }
            }
        }
    };

}
