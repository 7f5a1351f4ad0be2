/*
 * Links each media-read permission to request code 0 or 1. The check methods either run the
 * matching AlbumFolderActivity method at once or ask the system for the permission. When the
 * activity forwards the answer, onRequestPermissionsResult routes it by code to the load method or
 * to the denial handler.
 */
package com.milalix.hellomarket.ui.presentation.common.album;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AlbumFolderActivityPermissionsDispatcher {
  private static final String[] PERMISSION_BINDIMAGELIST = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_BINDIMAGELIST = 0;

  private static final String[] PERMISSION_BINDIMAGELISTHIGHERAPI33 = new String[] {"android.permission.READ_MEDIA_IMAGES"};

  private static final int REQUEST_BINDIMAGELISTHIGHERAPI33 = 1;

  /**
   * Used below API 33. With the permission already held, the list loads immediately; otherwise the
   * request goes out with code 0.
   */
  static void bindImageListWithPermissionCheck(@NonNull AlbumFolderActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_BINDIMAGELIST)) {
      target.bindImageList();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_BINDIMAGELIST, REQUEST_BINDIMAGELIST);
    }
  }

  /**
   * Same flow for READ_MEDIA_IMAGES with request code 1.
   */
  static void bindImageListHigherAPI33WithPermissionCheck(@NonNull AlbumFolderActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_BINDIMAGELISTHIGHERAPI33)) {
      target.bindImageListHigherAPI33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_BINDIMAGELISTHIGHERAPI33, REQUEST_BINDIMAGELISTHIGHERAPI33);
    }
  }

  static void onRequestPermissionsResult(@NonNull AlbumFolderActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_BINDIMAGELIST:
      // verifyPermissions requires every entry in grantResults to be granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.bindImageList();
      } else {
        target.onMediaPermissionDenied();
      }
      break;
      case REQUEST_BINDIMAGELISTHIGHERAPI33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.bindImageListHigherAPI33();
      } else {
        target.onMediaPermissionDeniedHigherAPI33();
      }
      break;
      // Unknown codes, such as requests made elsewhere in the activity, are ignored here.
      default:
      break;
    }
  }
}
