/*
 * Runs CheatingReportActivity's album and camera actions only after the needed runtime permissions
 * are held. A check method runs the action directly if the permissions are granted. Otherwise it
 * asks through ActivityCompat with that action's request code. onRequestPermissionsResult sends
 * the answer to the action or to its actionNeverAsk handler.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CheatingReportActivityPermissionsDispatcher {
    /**
     * These request codes are distinct from one another, so the switch can tell the four actions
     * apart. They also do not overlap with the fragment dispatcher's codes.
     */
    private static final int REQUEST_ACTIONTAKEALBUM = 10;

    private static final int REQUEST_ACTIONTAKEALBUMHIGHERAPI33 = 11;

    private static final int REQUEST_ACTIONTAKEPHOTO = 12;

    private static final int REQUEST_ACTIONTAKEPHOTOHIGHERAPI29 = 13;

    private static final String[] PERMISSION_ACTIONTAKEALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ACTIONTAKEALBUMHIGHERAPI33 = new String[] {"android.permission.READ_MEDIA_IMAGES"};

    /**
     * As in the fragment dispatcher, the older photo path requires both camera and storage write.
     * The API 29 variant asks only for the camera.
     */
    private static final String[] PERMISSION_ACTIONTAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29 = new String[] {"android.permission.CAMERA"};

    static void actionTakeAlbumWithPermissionCheck(@NonNull CheatingReportActivity target) {
        // The activity itself is the Context for the check, so no attach check is needed here,
        // unlike in the fragment version.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUM)) {
            target.actionTakeAlbum();
        } else {
            // The result is delivered to the activity's onRequestPermissionsResult, which has to
            // pass it here with the same request code.
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUM, REQUEST_ACTIONTAKEALBUM);
        }
    }

    static void actionTakeAlbumHigherAPI33WithPermissionCheck(@NonNull CheatingReportActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33)) {
            target.actionTakeAlbumHigherAPI33();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33, REQUEST_ACTIONTAKEALBUMHIGHERAPI33);
        }
    }

    static void actionTakePhotoWithPermissionCheck(@NonNull CheatingReportActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTO)) {
            target.actionTakePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
        }
    }

    static void actionTakePhotoHigherAPI29WithPermissionCheck(@NonNull CheatingReportActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29)) {
            target.actionTakePhotoHigherAPI29();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29, REQUEST_ACTIONTAKEPHOTOHIGHERAPI29);
        }
    }

    static void onRequestPermissionsResult(@NonNull CheatingReportActivity target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACTIONTAKEALBUM:
                // If any grant result is not granted, the whole request counts as refused.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakeAlbum();
                } else {
                    // Every refusal, whatever its reason, goes to the actionNeverAsk handler for
                    // the same action.
                    target.actionNeverAskTakeAlbum();
                }
                break;
            case REQUEST_ACTIONTAKEALBUMHIGHERAPI33:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakeAlbumHigherAPI33();
                } else {
                    target.actionNeverAskTakeAlbumHigherAPI33();
                }
                break;
            case REQUEST_ACTIONTAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakePhoto();
                } else {
                    target.actionNeverAskTakePhoto();
                }
                break;
            case REQUEST_ACTIONTAKEPHOTOHIGHERAPI29:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakePhotoHigherAPI29();
                } else {
                    target.actionNeverAskTakePhotoHigherAPI29();
                }
                break;
            // Codes this dispatcher did not issue are ignored.
            default:
                break;
        }
    }
}
