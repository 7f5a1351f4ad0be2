package com.milalix.hellomarket.ui.presentation.common.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entry point of the crop screen. ActivityBuilder collects the options and starts
 * CropImageActivity for a result; the result intent carries an ActivityResult under
 * CROP_IMAGE_EXTRA_RESULT.
 */
public final class CropImage {

    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    /** Result code of a crop that failed; the ActivityResult holds the error. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String OPTION_OUTPUT_URI = "OUTPUT_URI";
    static final String OPTION_AUTO_ZOOM = "AUTO_ZOOM";
    static final String OPTION_ASPECT_X = "ASPECT_X";
    static final String OPTION_ASPECT_Y = "ASPECT_Y";
    static final String OPTION_FIX_ASPECT_RATIO = "FIX_ASPECT_RATIO";
    static final String OPTION_INITIAL_PADDING_RATIO = "INITIAL_PADDING_RATIO";
    static final String OPTION_REQUESTED_WIDTH = "REQUESTED_WIDTH";
    static final String OPTION_REQUESTED_HEIGHT = "REQUESTED_HEIGHT";

    private CropImage() {
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private final Bundle mOptions = new Bundle();
        private int mResultCode = 203;

        public ActivityBuilder(Uri source) {
            mSource = source;
        }

        /**
         * Kept with the options; the crop screen shows the whole image and does not zoom.
         */
        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            mOptions.putBoolean(OPTION_AUTO_ZOOM, autoZoomEnabled);
            return this;
        }

        /**
         * Where the cropped image is written. Without one, a file in the cache directory is used.
         */
        public ActivityBuilder setOutputUri(Uri outputUri) {
            mOptions.putParcelable(OPTION_OUTPUT_URI, outputUri);
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mOptions.putInt(OPTION_ASPECT_X, aspectRatioX);
            mOptions.putInt(OPTION_ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            mOptions.putBoolean(OPTION_FIX_ASPECT_RATIO, fixAspectRatio);
            return this;
        }

        /**
         * Share of the image left around the first crop window on each side, 0 to 0.5.
         */
        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            mOptions.putFloat(OPTION_INITIAL_PADDING_RATIO, ratio);
            return this;
        }

        /**
         * The cropped image is scaled down to fit inside this size, keeping its ratio.
         */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            mOptions.putInt(OPTION_REQUESTED_WIDTH, reqWidth);
            mOptions.putInt(OPTION_REQUESTED_HEIGHT, reqHeight);
            return this;
        }

        /**
         * Request code the caller's onActivityResult receives the crop under.
         */
        public ActivityBuilder setResultCode(int resultCode) {
            mResultCode = resultCode;
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, mSource);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, mOptions);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), mResultCode);
        }
    }

    /**
     * CropResult that travels in the result intent.
     */
    public static final class ActivityResult extends CropImageView.CropResult implements Parcelable {

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };

        public ActivityResult(Uri originalUri, Uri uri, Exception error, Rect cropRect) {
            super(originalUri, uri, error, cropRect);
        }

        private ActivityResult(Parcel in) {
            super(in.readParcelable(Uri.class.getClassLoader()),
                    in.readParcelable(Uri.class.getClassLoader()),
                    (Exception) in.readSerializable(),
                    in.readParcelable(Rect.class.getClassLoader()));
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getOriginalUri(), flags);
            dest.writeParcelable(getUri(), flags);
            dest.writeSerializable(getError());
            dest.writeParcelable(getCropRect(), flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
