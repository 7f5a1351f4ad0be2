/*
 * Gates the three photo actions of EtcDeliveryBuyerActivity behind runtime permissions by pairing
 * each action with its own permission array and request code.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Each action runs at once if all its permissions are already granted. Otherwise a permission
 * request is made, and the action runs from onRequestPermissionsResult once they are granted.
 */
final class EtcDeliveryBuyerActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ACTIONTAKEALBUM = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Each action's request code must differ from the others, so that onRequestPermissionsResult can
   * send a grant back to the action that asked for it.
   */
  private static final int REQUEST_ACTIONTAKEALBUM = 14;

  private static final String[] PERMISSION_ACTIONTAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ACTIONTAKEPHOTO = 15;

  private static final String[] PERMISSION_ACTIONTAKEPHOTOANDROIDQ = new String[]{"android.permission.CAMERA"};

  private static final int REQUEST_ACTIONTAKEPHOTOANDROIDQ = 16;

  static void actionTakeAlbumWithPermissionCheck(@NonNull EtcDeliveryBuyerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEALBUM)) {
      target.actionTakeAlbum();
    } else {
      // The action is not called here; it waits until the activity forwards the permission result.
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEALBUM, REQUEST_ACTIONTAKEALBUM);
    }
  }

  static void actionTakePhotoWithPermissionCheck(@NonNull EtcDeliveryBuyerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTO)) {
      target.actionTakePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
    }
  }

  static void actionTakePhotoAndroidQWithPermissionCheck(@NonNull EtcDeliveryBuyerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTOANDROIDQ)) {
      target.actionTakePhotoAndroidQ();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTOANDROIDQ, REQUEST_ACTIONTAKEPHOTOANDROIDQ);
    }
  }

  /**
   * The activity forwards its own onRequestPermissionsResult here. verifyPermissions needs every
   * entry granted, so a partial grant, such as camera allowed but storage denied, runs nothing.
   */
  static void onRequestPermissionsResult(@NonNull EtcDeliveryBuyerActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ACTIONTAKEALBUM:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionTakeAlbum();
      }
      break;
      case REQUEST_ACTIONTAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionTakePhoto();
      }
      break;
      case REQUEST_ACTIONTAKEPHOTOANDROIDQ:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionTakePhotoAndroidQ();
      }
      break;
      // Results for request codes that this class did not issue are ignored.
      default:
      break;
    }
  }
}
