/*
 * Bridges InquiryAgainActivity's photo actions to Android runtime permissions. Each
 * WithPermissionCheck method runs its action at once if every permission in its array is already
 * held. Otherwise it asks for them under its own request code. The activity forwards
 * onRequestPermissionsResult here, and the request code then picks which action or denied handler
 * runs.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InquiryAgainActivityPermissionsDispatcher {
    /**
     * Request codes 32 to 35 each pair with the permission array below them.
     * onRequestPermissionsResult relies on this pairing, so the codes must stay distinct.
     */
    private static final int REQUEST_ACTIONTAKEALBUM = 32;

    private static final String[] PERMISSION_ACTIONTAKEALBUM = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private static final int REQUEST_ACTIONTAKEALBUMHIGHERAPI33 = 33;

    private static final String[] PERMISSION_ACTIONTAKEALBUMHIGHERAPI33 = new String[]{"android.permission.READ_MEDIA_IMAGES"};

    private static final int REQUEST_ACTIONTAKEPHOTO = 34;

    /**
     * The camera path for older API levels also needs WRITE_EXTERNAL_STORAGE. Both are asked for
     * together, and both must be granted.
     */
    private static final String[] PERMISSION_ACTIONTAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_ACTIONTAKEPHOTOHIGHERAPI29 = 35;

    private static final String[] PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29 = new String[]{"android.permission.CAMERA"};

    static void actionTakeAlbumWithPermissionCheck(@NonNull InquiryAgainActivity target) {
        // hasSelfPermissions requires every listed permission. A partly granted set still triggers
        // a request.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUM)) {
            target.actionTakeAlbum();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUM, REQUEST_ACTIONTAKEALBUM);
        }
    }

    static void actionTakeAlbumHigherAPI33WithPermissionCheck(@NonNull InquiryAgainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33)) {
            target.actionTakeAlbumHigherAPI33();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33, REQUEST_ACTIONTAKEALBUMHIGHERAPI33);
        }
    }

    static void actionTakePhotoWithPermissionCheck(@NonNull InquiryAgainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTO)) {
            target.actionTakePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
        }
    }

    static void actionTakePhotoHigherAPI29WithPermissionCheck(@NonNull InquiryAgainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29)) {
            target.actionTakePhotoHigherAPI29();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29, REQUEST_ACTIONTAKEPHOTOHIGHERAPI29);
        }
    }

    /**
     * verifyPermissions must pass for every entry in grantResults. Any denied entry calls the
     * matching denied handler, which in the activity opens the settings popup.
     */
    static void onRequestPermissionsResult(@NonNull InquiryAgainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACTIONTAKEALBUM:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakeAlbum();
                } else {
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
            // Codes from other permission requests fall through here and are ignored.
            default:
                break;
        }
    }
}
