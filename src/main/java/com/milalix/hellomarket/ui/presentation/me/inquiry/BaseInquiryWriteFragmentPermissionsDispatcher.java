/*
 * Runs BaseInquiryWriteFragment's album and camera actions only after the needed runtime
 * permissions are held. Each WithPermissionCheck method runs the action at once if the permissions
 * are granted. Otherwise it asks through the fragment with its own request code.
 * onRequestPermissionsResult maps that code back to the action, or to the matching denial handler.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class BaseInquiryWriteFragmentPermissionsDispatcher {
    /**
     * Each action has its own request code, and the switch below can only route a result if these
     * codes are distinct from one another.
     */
    private static final int REQUEST_ACTIONTAKEALBUM = 2;

    private static final int REQUEST_ACTIONTAKEALBUMHIGHERAPI33 = 3;

    private static final int REQUEST_ACTIONTAKEPHOTO = 4;

    private static final int REQUEST_ACTIONTAKEPHOTOHIGHERAPI29 = 5;

    /**
     * The older album path asks for READ_EXTERNAL_STORAGE. The API 33 variant asks for
     * READ_MEDIA_IMAGES, the media permission Android 13 added.
     */
    private static final String[] PERMISSION_ACTIONTAKEALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ACTIONTAKEALBUMHIGHERAPI33 = new String[] {"android.permission.READ_MEDIA_IMAGES"};

    /**
     * The older photo path needs both camera and storage write. Both must be granted before
     * actionTakePhoto runs.
     */
    private static final String[] PERMISSION_ACTIONTAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29 = new String[] {"android.permission.CAMERA"};

    static void actionTakeAlbumWithPermissionCheck(@NonNull BaseInquiryWriteFragment target) {
        // requireActivity throws if the fragment is not attached, so these methods may only be
        // called while it is attached.
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ACTIONTAKEALBUM)) {
            target.actionTakeAlbum();
        } else {
            // The request goes through the fragment, so the result is delivered to the fragment.
            // The fragment has to pass it here with the same request code.
            target.requestPermissions(PERMISSION_ACTIONTAKEALBUM, REQUEST_ACTIONTAKEALBUM);
        }
    }

    static void actionTakeAlbumHigherAPI33WithPermissionCheck(@NonNull BaseInquiryWriteFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33)) {
            target.actionTakeAlbumHigherAPI33();
        } else {
            target.requestPermissions(PERMISSION_ACTIONTAKEALBUMHIGHERAPI33, REQUEST_ACTIONTAKEALBUMHIGHERAPI33);
        }
    }

    static void actionTakePhotoWithPermissionCheck(@NonNull BaseInquiryWriteFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ACTIONTAKEPHOTO)) {
            target.actionTakePhoto();
        } else {
            target.requestPermissions(PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
        }
    }

    static void actionTakePhotoHigherAPI29WithPermissionCheck(@NonNull BaseInquiryWriteFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29)) {
            target.actionTakePhotoHigherAPI29();
        } else {
            target.requestPermissions(PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29, REQUEST_ACTIONTAKEPHOTOHIGHERAPI29);
        }
    }

    /**
     * PermissionUtils.verifyPermissions requires every grant result to be granted, so refusing one
     * of the two photo permissions counts as a denial.
     */
    static void onRequestPermissionsResult(@NonNull BaseInquiryWriteFragment target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ACTIONTAKEALBUM:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.actionTakeAlbum();
                } else {
                    // Each action has its own denial callback, so the album and camera refusals
                    // can be handled apart.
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
            // Codes from any other permission request are ignored here.
            default:
                break;
        }
    }
}
