/*
 * Runs the photo and album actions of UserInquiryWriteActivity only once runtime permissions allow
 * them. Each ...WithPermissionCheck method calls the action at once when every listed permission
 * is already held. Otherwise it asks the system with its own request code. The activity must pass
 * its permission result to onRequestPermissionsResult. That method maps the code back to the same
 * action if all grants succeeded, or to the matching denial callback if not. The distinct codes
 * keep the four flows apart, and unknown codes are ignored.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UserInquiryWriteActivityPermissionsDispatcher {

  /**
   * Legacy album flow, which needs read access to external storage.
   */
  private static final String[] PERMISSION_ACTIONTAKEALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_ACTIONTAKEALBUM = 41;

  /**
   * Album flow for the API33 branch, which asks only for image media access. The caller decides
   * which album method to use.
   */
  private static final String[] PERMISSION_ACTIONTAKEALBUMHIGHERAPI33 = new String[] {"android.permission.READ_MEDIA_IMAGES"};

  private static final int REQUEST_ACTIONTAKEALBUMHIGHERAPI33 = 42;

  /**
   * hasSelfPermissions needs both entries, so lacking either one triggers a request for both, and
   * the result must grant both before actionTakePhoto runs.
   */
  private static final String[] PERMISSION_ACTIONTAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ACTIONTAKEPHOTO = 43;

  /**
   * Photo flow for the API29 branch, which needs only the camera permission.
   */
  private static final String[] PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29 = new String[] {"android.permission.CAMERA"};

  private static final int REQUEST_ACTIONTAKEPHOTOHIGHERAPI29 = 44;

  /**
   * Either runs the action now or leaves it to onRequestPermissionsResult once the user answers
   * the system dialog.
   */
  static void actionTakeAlbumWithPermissionCheck(@NonNull UserInquiryWriteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUM)) {
      target.actionTakeAlbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUM, REQUEST_ACTIONTAKEALBUM);
    }
  }

  static void actionTakeAlbumHigherAPI33WithPermissionCheck(@NonNull UserInquiryWriteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33)) {
      target.actionTakeAlbumHigherAPI33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33, REQUEST_ACTIONTAKEALBUMHIGHERAPI33);
    }
  }

  static void actionTakePhotoWithPermissionCheck(@NonNull UserInquiryWriteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTO)) {
      target.actionTakePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
    }
  }

  static void actionTakePhotoHigherAPI29WithPermissionCheck(@NonNull UserInquiryWriteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29)) {
      target.actionTakePhotoHigherAPI29();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29, REQUEST_ACTIONTAKEPHOTOHIGHERAPI29);
    }
  }

  /**
   * Only the request code and grant results are used. The permission names are not passed, so the
   * code alone identifies which flow is answering.
   */
  static void onRequestPermissionsResult(@NonNull UserInquiryWriteActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ACTIONTAKEALBUM:
      // Any single denied entry in grantResults sends control to the denial callback instead of
      // the action.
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
      // Codes from other permission requests of the activity fall through here without any effect.
      default:
      break;
    }
  }
}
