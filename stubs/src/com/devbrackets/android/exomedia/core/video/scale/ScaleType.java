// Stand-in for com.devbrackets.android.exomedia.core.video.scale.ScaleType (ExoMedia 3.x, no usable
// version served): how EMVideoView fits the video into its bounds.
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    /** The whole video is shown, centred, keeping its aspect ratio. */
    FIT_CENTER,
    /** The video fills the view, centred, keeping its aspect ratio; the overflow is cut off. */
    CENTER_CROP
}
