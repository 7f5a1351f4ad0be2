/*
 * Gates four media actions of ItemRegActivity behind runtime permissions. Each WithPermissionCheck
 * method runs the activity action at once when every permission in its array is already held;
 * otherwise it asks the system for those permissions under that action's request code. The
 * activity then hands the result to onRequestPermissionsResult. That method matches the code back
 * to the same action, or to a per-action denial callback when the grant fails.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ItemRegActivityPermissionsDispatcher {
  /**
   * The photo request asks for camera and write-storage together, and hasSelfPermissions passes
   * only when both are held.
   */
  private static final String[] PERMISSION_ACTIONTAKEPHOTO = { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };

  /**
   * Request codes 36 to 39 must stay distinct, because onRequestPermissionsResult tells the four
   * requests apart by code alone.
   */
  private static final int REQUEST_ACTIONTAKEPHOTO = 38;

  private static final String[] PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29 = { Manifest.permission.CAMERA };

  private static final int REQUEST_ACTIONTAKEPHOTOHIGHERAPI29 = 39;

  private static final String[] PERMISSION_ACTIONTAKEALBUM = { Manifest.permission.READ_EXTERNAL_STORAGE };

  private static final int REQUEST_ACTIONTAKEALBUM = 36;

  private static final String[] PERMISSION_ACTIONTAKEALBUMHIGHERAPI33 = { Manifest.permission.READ_MEDIA_IMAGES };

  private static final int REQUEST_ACTIONTAKEALBUMHIGHERAPI33 = 37;

  /**
   * Album variant that needs read-external-storage; a denied result later lands in
   * onMediaPermissionDenied.
   */
  static void actionTakeAlbumWithPermissionCheck(@NonNull ItemRegActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUM)) {
      target.actionTakeAlbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUM, REQUEST_ACTIONTAKEALBUM);
    }

  }

  static void actionTakeAlbumHigherAPI33WithPermissionCheck(@NonNull ItemRegActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33)) {
      target.actionTakeAlbumHigherAPI33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUMHIGHERAPI33, REQUEST_ACTIONTAKEALBUMHIGHERAPI33);
    }

  }

  static void actionTakePhotoWithPermissionCheck(@NonNull ItemRegActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTO)) {
      target.actionTakePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
    }

  }

  /**
   * Needs only the camera, unlike actionTakePhotoWithPermissionCheck, and has its own request code
   * and denial callback.
   */
  static void actionTakePhotoHigherAPI29WithPermissionCheck(@NonNull ItemRegActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29)) {
      target.actionTakePhotoHigherAPI29();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29, REQUEST_ACTIONTAKEPHOTOHIGHERAPI29);
    }

  }

  /**
   * Only the request code and grant results are read, not the permission names, so each code must
   * map to exactly one permission array and one action.
   */
  static void onRequestPermissionsResult(@NonNull ItemRegActivity target, int requestCode,
      int[] grantResults) {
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
      // Codes from any other request the activity makes fall through here and are ignored.
      default:
        break;
    }
  }
}
