/*
 * Plays a single video URL on this TextureView through one MediaPlayer at a time. Playback waits
 * for two events that can arrive in either order: the asynchronous prepare, which sets
 * mIsPrepared, and the SurfaceTexture, which becomes mSurface. Whichever of the two comes second
 * calls play(). mIsPrepared guards every call that MediaPlayer allows only once prepared, and
 * release() clears both the player and the flag.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.milalix.hellomarket.utils.Log;

/**
 * TextureView that plays one video URL with a MediaPlayer. startDownload prepares the URL and
 * starts playing as soon as both the player and the surface are ready.
 */
public class WrappedVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface MediaPlayerListener {
        void onVideoPrepared();

        void onVideoEnd();
    }

    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private MediaPlayerListener mListener;
    private MediaPlayer.OnCompletionListener mOnCompleteListener;
    private boolean mIsPrepared;

    public WrappedVideoView(Context context) {
        this(context, null);
    }

    public WrappedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own surface, so surface creation and destruction arrive in the
        // callbacks below.
        setSurfaceTextureListener(this);
    }

    public void setOnCompleteListener(MediaPlayer.OnCompletionListener listener) {
        mOnCompleteListener = listener;
    }

    /**
     * Releases any earlier player and prepares url asynchronously.
     */
    public void startDownload(String url, MediaPlayerListener listener) {
        mListener = listener;
        // Releasing first keeps only one player alive and resets mIsPrepared from any earlier URL.
        release();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            mMediaPlayer.setDataSource(url);
            // If the surface already exists it is attached now. Otherwise
            // onSurfaceTextureAvailable attaches it later.
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            mMediaPlayer.setOnPreparedListener(mp -> {
                mIsPrepared = true;
                // Without a surface, playback waits for onSurfaceTextureAvailable to call play().
                if (mSurface != null) {
                    play();
                }
                if (mListener != null) {
                    mListener.onVideoPrepared();
                }
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                if (mOnCompleteListener != null) {
                    mOnCompleteListener.onCompletion(mp);
                }
                if (mListener != null) {
                    mListener.onVideoEnd();
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            release();
            if (mListener != null) {
                mListener.onVideoEnd();
            }
        }
    }

    public void play() {
        if (mMediaPlayer != null && mIsPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mIsPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void stop() {
        if (mMediaPlayer != null && mIsPrepared) {
            mMediaPlayer.stop();
            // A stopped MediaPlayer must be prepared again before it can start. Clearing the flag
            // turns play, seekTo and the getters into no-ops until startDownload is called again.
            mIsPrepared = false;
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mIsPrepared = false;
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null && mIsPrepared) {
            mMediaPlayer.seekTo(msec);
        }
    }

    /**
     * 0 mutes and 1 is full volume, on both channels.
     */
    public void setVolume(float volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mIsPrepared && mMediaPlayer.isPlaying();
    }

    public int getDuration() {
        // Returns 0 while no player is prepared, just as getCurrentPosition does.
        return mMediaPlayer != null && mIsPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mMediaPlayer != null && mIsPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
            // play() does nothing if preparation has not finished yet. The prepared callback
            // starts playback in that case.
            play();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mMediaPlayer != null) {
            // The player is detached before the Surface is released, so it stops rendering into a
            // released surface.
            mMediaPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
