/*
 * Puts each photo action of BaseReviewWriteActivity behind its runtime permissions. A
 * WithPermissionCheck method runs the action at once when all of its permissions are held.
 * Otherwise it asks the system with its own request code. onRequestPermissionsResult, forwarded
 * from the activity, maps that code back to the same action or to its denied handler. Each of the
 * four actions has its own permission array and its own request code, 6 through 9.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BaseReviewWriteActivityPermissionsDispatcher {
    private static final String[] PERMISSION_ACTIONTAKEALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Codes 6 to 9 have to stay distinct, because the switch in onRequestPermissionsResult tells
     * the four requests apart only by code.
     */
    private static final int REQUEST_ACTIONTAKEALBUM = 6;

    private static final String[] PERMISSION_ACTIONTAKEALBUMHIGHERAPI33 = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};

    private static final int REQUEST_ACTIONTAKEALBUMHIGHERAPI33 = 7;

    /**
     * Both permissions are checked and requested together, so the action runs only when the camera
     * and storage write are both granted.
     */
    private static final String[] PERMISSION_ACTIONTAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_ACTIONTAKEPHOTO = 8;

    private static final String[] PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29 = new String[]{"android.permission.CAMERA"};

    private static final int REQUEST_ACTIONTAKEPHOTOHIGHERAPI29 = 9;

    /**
     * When permissions are missing, the request is asynchronous. The action or its denied handler
     * runs later from onRequestPermissionsResult, not from this call.
     */
    static void actionTakeAlbumWithPermissionCheck(@NonNull BaseReviewWriteActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUM)) {
            target.actionTakeAlbum();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUM, REQUEST_ACTIONTAKEALBUM);
        }
    }

    static void actionTakeAlbumHigherAPI33WithPermissionCheck(@NonNull BaseReviewWriteActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33)) {
            target.actionTakeAlbumHigherAPI33();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33, REQUEST_ACTIONTAKEALBUMHIGHERAPI33);
        }
    }

    static void actionTakePhotoWithPermissionCheck(@NonNull BaseReviewWriteActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTO)) {
            target.actionTakePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
        }
    }

    static void actionTakePhotoHigherAPI29WithPermissionCheck(@NonNull BaseReviewWriteActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29)) {
            target.actionTakePhotoHigherAPI29();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29, REQUEST_ACTIONTAKEPHOTOHIGHERAPI29);
        }
    }

    /**
     * Every grant result has to pass verification. For example, with code 8, camera granted but
     * WRITE_EXTERNAL_STORAGE denied leads to onCameraPermissionDenied. Unknown codes fall through
     * without any effect.
     */
    static void onRequestPermissionsResult(@NonNull BaseReviewWriteActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACTIONTAKEALBUM:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakeAlbum();
                } else {
                    target.onMediaPermissionDenied();
                }
                break;
            case REQUEST_ACTIONTAKEALBUMHIGHERAPI33:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakeAlbumHigherAPI33();
                } else {
                    target.onMediaPermissionDeniedHigherAPI33();
                }
                break;
            case REQUEST_ACTIONTAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakePhoto();
                } else {
                    target.onCameraPermissionDenied();
                }
                break;
            case REQUEST_ACTIONTAKEPHOTOHIGHERAPI29:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakePhotoHigherAPI29();
                } else {
                    target.onCameraPermissionDeniedHigherAPI29();
                }
                break;
            default:
                break;
        }
    }
}
