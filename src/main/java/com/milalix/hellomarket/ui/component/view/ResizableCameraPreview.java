package com.milalix.hellomarket.ui.component.view;

import android.content.Context;

/**
 * Camera preview that sizes its own layout to the chosen preview size: either fitted to the parent
 * (LayoutMode) or to a fixed video size placed below a top margin.
 */
public class ResizableCameraPreview extends CameraPreview {

    public ResizableCameraPreview(Context context, int cameraId, LayoutMode mode) {
        super(context, cameraId, mode);
    }

    public ResizableCameraPreview(Context context, int cameraId, int width, int height, int topMargin) {
        super(context, cameraId, width, height, topMargin);
    }
}
