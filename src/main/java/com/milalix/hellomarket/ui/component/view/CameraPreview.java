package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.List;

/**
 * SurfaceView that opens a camera as soon as it is built, chooses preview and picture sizes from
 * what the camera supports, and resizes its own layout to match the chosen preview's aspect ratio.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {


	private SurfaceHolder mHolder;
	protected Context mContext;
	/**
	 * Zero means no fixed size was given, so the surface size passed to surfaceChanged is used
	 * instead.
	 */
	private int mWidth = 0;
	private int mHeight = 0;
	private int mTopMargin = 0;

	protected List<Camera.Size> mPreviewSizeList;
	protected List<Camera.Size> mPictureSizeList;
	protected Camera.Size mPreviewSize;
	protected Camera.Size mPictureSize;
	protected Camera mCamera;
	protected int mCameraId; // camera selection info

	/**
	 * True from the moment this view changes its layout params until the surfaceChanged call
	 * caused by that change configures the camera.
	 */
	protected boolean mSurfaceConfiguring = false;
	private int mSurfaceChangedCallDepth = 0;

	/**
	 * Only the startPreview thread sets this to true, and nothing here sets it back to false.
	 */
	protected boolean mIsPreviewReady = false;


	public enum LayoutMode {
		FitToParent, // Scale to the size that no side is larger than the parent
		NoBlank // Scale to the size that no side is smaller than the parent
	}

	private LayoutMode mLayoutMode;

	public CameraPreview(Context context, int cameraId, int width, int height, int topMargin) {
		super(context);

		mTopMargin = topMargin;
		mContext = context;
		mWidth = width;
		mHeight = height;

		// init
		mHolder = getHolder();
		mHolder.addCallback(this);
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		// A camera id past the device's camera count falls back to camera 0.
		if (Camera.getNumberOfCameras() > cameraId) {
			mCameraId = cameraId;
		} else {
			mCameraId = 0;
		}

		// The camera is held from construction until stop() or surfaceDestroyed releases it.
		mCamera = Camera.open(mCameraId);
		Camera.Parameters cameraParameters = mCamera.getParameters();
		mPreviewSizeList = cameraParameters.getSupportedPreviewSizes();
		mPictureSizeList = cameraParameters.getSupportedPictureSizes();
	}

	public CameraPreview(Context context, int cameraId, LayoutMode mode) {
		super(context);
		
		mContext = context;
		mLayoutMode = mode;

		// init
		mHolder = getHolder();
		mHolder.addCallback(this);
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		if (Camera.getNumberOfCameras() > cameraId) {
			mCameraId = cameraId;
		} else {
			mCameraId = 0;
		}

		mCamera = Camera.open(mCameraId);
		Camera.Parameters cameraParameters = mCamera.getParameters();
		mPreviewSizeList = cameraParameters.getSupportedPreviewSizes();
		mPictureSizeList = cameraParameters.getSupportedPictureSizes();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			mCamera.setPreviewDisplay(mHolder);
		} catch (Exception e) {
			// release the camera when the preview display cannot be set
			if (mCamera != null) {
				mCamera.release();
				mCamera = null;
			}
			Log.e(e.getMessage(), e);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		// The camera is null once surfaceCreated (preview display not set) or stop() released it.
		if (mCamera == null) return;
		Camera.Parameters cameraParameters = mCamera.getParameters();
		// enter into the guard section if a necessary
		mSurfaceChangedCallDepth++;
		doSurfaceChanged(w, h);
		mSurfaceChangedCallDepth--;
	}
	
	private void doSurfaceChanged(int w, int h) {
		// stop the preview
		mCamera.stopPreview();
		Camera.Parameters cameraParameters = mCamera.getParameters();
		boolean portrait = isPortrait();
		if (!mSurfaceConfiguring) {
			Camera.Size previewSize = determinePreviewSize(portrait, w, h);
			Camera.Size pictureSize = determinePictureSize(mPictureSizeList, previewSize.width, previewSize.height);

			mPreviewSize = previewSize;
			mPictureSize = pictureSize;
			mSurfaceConfiguring = adjustSurfaceLayoutSize(previewSize, portrait, w, h);
			// Continue executing this method if this method is called recursively.
			// Recursive call of surfaceChanged is intended.
			if (mSurfaceConfiguring && (mSurfaceChangedCallDepth <= 1)) {
				return;
			}
		}

		// set preview size and make any resize, rotate or
		// reformatting changes here
		configureCameraParameters(cameraParameters, portrait);

		// reset flag to skip adjustSurfaceLayoutSize
		mSurfaceConfiguring = false;

		// If startPreview fails, the failed preview size is removed and surfaceChanged runs again
		// on the UI thread with the same w and h. Each retry therefore chooses among fewer sizes,
		// and it stops once the list is empty.
		new Thread(() -> {
			try {
				// Finally, start displaying the preview frame
				mCamera.startPreview();
				mIsPreviewReady = true;
			} catch (Exception e) {
				Log.e(e.getMessage(), e);
				post(() -> {
					// remove preview size from the preview size list
					mPreviewSizeList.remove(mPreviewSize);
					mPreviewSize = null;
					// retry with another preview size
					if (mPreviewSizeList.size() > 0) {
						surfaceChanged(null, 0, w, h);
					} else {
						Log.w("Gave up starting preview");
					}
				});
			}
		}, "doSurfaceChanged_Start_Preview").start();
	}

	public boolean isPreviewReady() {
		return mIsPreviewReady;
	}

	/**
	 * Chooses the supported size whose width/height ratio is closest, with the first size winning
	 * ties. A portrait surface of 1080x1920 asks for 1920x1080 (1.78), so 1280x720 (1.78) beats
	 * 640x480 (1.33). Returns null when the list is empty.
	 */
	protected Camera.Size determinePreviewSize(final boolean portrait, final int reqWidth, final int reqHeight) {
		// Meaning of width and height is switched for preview when portrait,
		// while it is the same as user's view for surface and metrics.
		// That is, width must always be larger than height for setPreviewSize.
		int reqPreviewWidth; // requested width in terms of camera hardware
		int reqPreviewHeight; // requested height in terms of camera hardware

		if (mWidth != 0) {
			reqPreviewWidth = mWidth;
			reqPreviewHeight = mHeight;
		} else {
			reqPreviewWidth = reqWidth;
			reqPreviewHeight = reqHeight;
		}
		if (portrait) {
			int tmp = reqPreviewWidth;
			reqPreviewWidth = reqPreviewHeight;
			reqPreviewHeight = tmp;
		}

		// find the size whose aspect ratio is closest to the requested one
		Camera.Size optimalSize = null;
		float minAspectDiff = Float.MAX_VALUE;
		float reqRatio = ((float) reqPreviewWidth) / reqPreviewHeight;

		for (Camera.Size size : mPreviewSizeList) {
			float aspectRatio = (float) size.width / size.height;
			float aspectDiff = Math.abs(reqRatio - aspectRatio);
			if (aspectDiff < minAspectDiff) {
				optimalSize = size;
				minAspectDiff = aspectDiff;
			}
		}

		return optimalSize;
	}

	/**
	 * Among sizes within 0.2 of the preview ratio, picks the height nearest the preview height. If
	 * none match, picks the nearest height at any ratio. For a 1280x720 preview, 4032x3024 (1.33)
	 * is excluded and 1920x1080 is kept. Returns null for a null or empty list.
	 */
	protected Camera.Size determinePictureSize(final List<Camera.Size> pictureSizeList, final int previewWidth, final int previewHeight) {
		if (null == pictureSizeList) {
			return null;
		}

		Camera.Size optimalSize = null;
		double minSizeDiff = Double.MAX_VALUE;
		final double ASPECT_TOLERANCE = 0.2;
		final double targetRatio = (double) previewWidth / previewHeight;

		// Try to find an size match aspect ratio and size
		for (Camera.Size size : pictureSizeList) {
			double aspectRatio = (double) size.width / size.height;
			double sizeDiff = Math.abs(size.height - previewHeight);
			// Written as "not greater than", so a ratio exactly 0.2 away still counts as a match.
			if (!(Math.abs(aspectRatio - targetRatio) > ASPECT_TOLERANCE) && sizeDiff < minSizeDiff) {
				optimalSize = size;
				minSizeDiff = Math.abs(size.height - previewHeight);
			}
		}

		// Cannot find a size match aspect ratio,
		// Ignore the requirement of aspect ratio
		if (optimalSize == null) {
			minSizeDiff = Double.MAX_VALUE;
			for (Camera.Size size : pictureSizeList) {
				double sizeDiff = Math.abs(size.height - previewHeight);
				if (sizeDiff < minSizeDiff) {
					optimalSize = size;
					minSizeDiff = Math.abs(size.height - previewHeight);
				}
			}
		}

		return optimalSize;
	}

	/**
	 * Returns true only when new layout params were applied, which makes the system call
	 * surfaceChanged again. Example in portrait with a 1280x720 preview and 1080x1700 available:
	 * factH is 1.33 and factW is 1.5. FitToParent gives a height of 1700, while NoBlank without a
	 * fixed size gives 1920.
	 */
	protected boolean adjustSurfaceLayoutSize(Camera.Size previewSize, boolean portrait, int availableWidth, int availableHeight) {
		float tmpLayoutHeight, tmpLayoutWidth;

		if (portrait) {
			tmpLayoutHeight = previewSize.width;
			tmpLayoutWidth = previewSize.height;
		} else {
			tmpLayoutHeight = previewSize.height;
			tmpLayoutWidth = previewSize.width;
		}

		float factH, factW, fact;
		factH = availableHeight / tmpLayoutHeight;
		factW = availableWidth / tmpLayoutWidth;

		if (mLayoutMode == LayoutMode.FitToParent) {
			// Select smaller factor, because the surface cannot be set to the size larger than display metrics.
			if (factH < factW) {
				fact = factH;
			} else {
				fact = factW;
			}
		} else if (mWidth != 0) {
			if (factH < factW) {
				fact = factH;
			} else {
				fact = factW;
			}
		} else {
			if (factH < factW) {
				fact = factW;
			} else {
				fact = factH;
			}
		}

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
		int layoutHeight = (int) (tmpLayoutHeight * fact);
		// The width is always the device width and is not scaled by fact; only the height follows
		// the preview ratio.
		int layoutWidth = AndroidUtils.getDeviceWidth();

		// true only when the surface size has to be changed
		boolean changed = false;
		if (((layoutWidth != getWidth()) || (layoutHeight != getHeight()))) {
			layoutParams.height = layoutHeight;
			layoutParams.width = layoutWidth;
			// Zero when built through the LayoutMode constructor.
			layoutParams.topMargin = mTopMargin;

			setLayoutParams(layoutParams);

			// Caution: the previous statement cancels current execution of surfaceChanged and recalls it later

			changed = true;
		} else {
			changed = false;
		}
		return changed;
	}

	/**
	 * Requires mPreviewSize and mPictureSize to be set beforehand by doSurfaceChanged.
	 */
	protected void configureCameraParameters(Camera.Parameters cameraParameters, boolean portrait) {
		// Set orientation
		int angle;
		Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// The camera angle is (90 - display rotation) mod 360: 0 gives 90, 90 gives 0, 180 gives
		// 270, and 270 gives 180.
		switch (display.getRotation()) {
			case Surface.ROTATION_0: // This is display orientation
				angle = 90; // This is camera orientation
				break;
			case Surface.ROTATION_90:
				angle = 0;
				break;
			case Surface.ROTATION_180:
				angle = 270;
				break;
			case Surface.ROTATION_270:
				angle = 180;
				break;
			default:
				angle = 90;
				break;
		}
		mCamera.setDisplayOrientation(angle);

		cameraParameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height); //Set realtime display image size

		// Set picture size
		cameraParameters.setPictureSize(mPictureSize.width, mPictureSize.height);
		mCamera.setParameters(cameraParameters);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		stop();
	}

	/**
	 * Repeated calls return early once mCamera is null. If an exception is thrown before release,
	 * it is only logged and mCamera stays set.
	 */
	public void stop() {
		try {
			if (mCamera == null) return;
			mCamera.cancelAutoFocus();
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	public Camera getCamera() {
		return mCamera;
	}

	public int getCameraId() {
		return mCameraId;
	}

	/**
	 * Always portrait unless a subclass overrides it, so every size calculation here swaps width
	 * and height.
	 */
	public boolean isPortrait() {
		return true;
	}


}
