/*
 * Gates three picture-saving actions of ImageViewerActivity behind runtime permissions. Each
 * WithPermissionCheck method runs its action at once when its whole permission set is already
 * held, and otherwise asks the system for that set under its own request code. The activity must
 * forward its permission result to onRequestPermissionsResult, which maps the code back to the
 * same action when every permission was granted, or to the matching denial callback. Request codes
 * 29, 30 and 31 must not be reused for other requests in the activity, or those results would
 * trigger a save here.
 */
package com.milalix.hellomarket.ui.presentation.common;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ImageViewerActivityPermissionsDispatcher {
  private static final int REQUEST_ACTIONSAVEPICTURE = 29;

  /**
   * Both storage permissions are needed; the check and the later verification pass only when every
   * entry in the array is granted.
   */
  private static final String[] PERMISSION_ACTIONSAVEPICTURE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  static void actionSavePictureWithPermissionCheck(@NonNull ImageViewerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONSAVEPICTURE)) {
      target.actionSavePicture();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONSAVEPICTURE, REQUEST_ACTIONSAVEPICTURE);
    }
  }

  private static final int REQUEST_ACTIONSAVEPICTUREHIGHERAPI29 = 30;

  /**
   * From the API 29 path on, only read access is asked for.
   */
  private static final String[] PERMISSION_ACTIONSAVEPICTUREHIGHERAPI29 = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  static void actionSavePictureHigherAPI29WithPermissionCheck(@NonNull ImageViewerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONSAVEPICTUREHIGHERAPI29)) {
      target.actionSavePictureHigherAPI29();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONSAVEPICTUREHIGHERAPI29, REQUEST_ACTIONSAVEPICTUREHIGHERAPI29);
    }
  }

  private static final int REQUEST_ACTIONSAVEPICTUREHIGHERAPI33 = 31;

  /**
   * The API 33 path uses the media-images permission instead of the storage permissions.
   */
  private static final String[] PERMISSION_ACTIONSAVEPICTUREHIGHERAPI33 = new String[] {"android.permission.READ_MEDIA_IMAGES"};

  static void actionSavePictureHigherAPI33WithPermissionCheck(@NonNull ImageViewerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONSAVEPICTUREHIGHERAPI33)) {
      target.actionSavePictureHigherAPI33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONSAVEPICTUREHIGHERAPI33, REQUEST_ACTIONSAVEPICTUREHIGHERAPI33);
    }
  }

  /**
   * Only the request code and grant results are used to choose the branch, so the permission names
   * in the result are not needed here.
   */
  static void onRequestPermissionsResult(@NonNull ImageViewerActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ACTIONSAVEPICTURE:
      // grantResults follows the order of the array that was requested; any entry that is not
      // granted leads to the denial callback.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionSavePicture();
      } else {
        target.onMediaPermissionDenied();
      }
      break;
      case REQUEST_ACTIONSAVEPICTUREHIGHERAPI29:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionSavePictureHigherAPI29();
      } else {
        target.onMediaPermissionDeniedHigherAPI29();
      }
      break;
      case REQUEST_ACTIONSAVEPICTUREHIGHERAPI33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionSavePictureHigherAPI33();
      } else {
        target.onMediaPermissionDeniedHigherAPI33();
      }
      break;
      // Codes from other requests in the activity fall through and are ignored.
      default:
      break;
    }
  }
}
