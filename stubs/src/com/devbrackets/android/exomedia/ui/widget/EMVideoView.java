// Stand-in for com.devbrackets.android.exomedia.ui.widget.EMVideoView (ExoMedia 3.x API; only 5.0.0
// is served). A FrameLayout around Android's own VideoView with the members VideoPlayView calls:
// path, listeners, start/pause/restart/seek/stop/reset/release, volume/mute and FIT_CENTER/CENTER_CROP scaling.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.EventListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

import java.io.File;

/**
 * Plays through the platform MediaPlayer, so only sources it can open will play here, unlike
 * ExoMedia, which plays through ExoPlayer on devices that support it; CENTER_CROP works by sizing
 * the inner view past this view's bounds in onMeasure and centring it in onLayout.
 */
public class EMVideoView extends FrameLayout {

    private final VideoView mVideoView;
    private MediaPlayer mMediaPlayer;
    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private float mVolume = 1f;
    private String mPath;
    private Uri mVideoUri;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private EventListener mEventListener;

    public EMVideoView(Context context) {
        this(context, null);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(mp -> {
            mMediaPlayer = mp;
            mp.setVolume(mVolume, mVolume);
            requestLayout();
            if (mEventListener != null && mPath != null && new File(mPath).isFile()) {
                mEventListener.onEvent(EventListener.EVENT_FILE_SIZE, new File(mPath).length());
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared();
            }
        });
        mVideoView.setOnCompletionListener(mp -> {
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> mOnErrorListener != null && mOnErrorListener.onError());
    }

    public void setVideoPath(String path) {
        mPath = path;
        mVideoUri = Uri.parse(path);
        mVideoView.setVideoURI(mVideoUri);
    }

    /** The source set by setVideoPath, or null when none is (or after reset). */
    public Uri getVideoUri() {
        return mVideoUri;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        requestLayout();
    }

    /** Volume from 0 (silent) to 1. */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public void setMute() {
        setVolume(0f);
    }

    public void start() {
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }

    /** Plays again from the start. */
    public void restart() {
        mVideoView.seekTo(0);
        mVideoView.start();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public int getDuration() {
        return mVideoView.getDuration();
    }

    public int getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    public void seekTo(long milliseconds) {
        mVideoView.seekTo((int) milliseconds);
    }

    public void stopPlayback() {
        mVideoView.stopPlayback();
        mMediaPlayer = null;
    }

    /** Stops and drops the source; a new setVideoPath starts afresh. */
    public void reset() {
        stopPlayback();
        mPath = null;
        mVideoUri = null;
    }

    /** Frees the player. */
    public void release() {
        stopPlayback();
        mVideoView.suspend();
    }

    /** For CENTER_CROP the inner video view is made large enough to cover this view. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MediaPlayer player = mMediaPlayer;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (mScaleType == ScaleType.CENTER_CROP && player != null && width > 0 && height > 0
                && player.getVideoWidth() > 0 && player.getVideoHeight() > 0) {
            float scale = Math.max(width / (float) player.getVideoWidth(), height / (float) player.getVideoHeight());
            int childWidth = Math.round(player.getVideoWidth() * scale);
            int childHeight = Math.round(player.getVideoHeight() * scale);
            mVideoView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childWidth = mVideoView.getMeasuredWidth();
        int childHeight = mVideoView.getMeasuredHeight();
        int x = (right - left - childWidth) / 2;
        int y = (bottom - top - childHeight) / 2;
        mVideoView.layout(x, y, x + childWidth, y + childHeight);
    }
}
