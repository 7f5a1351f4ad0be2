/*
 * Handles the POST_NOTIFICATIONS runtime permission for NotificationActivity. If the permission is
 * already held, requestNotifyPermissionWithPermissionCheck calls the activity's granted method
 * directly; otherwise it asks the system with request code 40. onRequestPermissionsResult sorts
 * the answer for that code into granted, denied or never-ask-again, and does nothing for other
 * codes.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NotificationActivityPermissionsDispatcher {
  private static final String[] PERMISSION_REQUESTNOTIFYPERMISSION = new String[] {"android.permission.POST_NOTIFICATIONS"};

  /**
   * The request code that onRequestPermissionsResult matches; any other code falls to default and
   * is ignored.
   */
  private static final int REQUEST_REQUESTNOTIFYPERMISSION = 40;

  static void requestNotifyPermissionWithPermissionCheck(@NonNull NotificationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTNOTIFYPERMISSION)) {
      target.requestNotifyPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTNOTIFYPERMISSION, REQUEST_REQUESTNOTIFYPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull NotificationActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTNOTIFYPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestNotifyPermission();
      } else {
        // A refusal with no rationale left to show is treated as never-ask-again; otherwise it is
        // treated as an ordinary denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTNOTIFYPERMISSION)) {
          target.OnNotifyPermissionNeverAskAgain();
        } else {
          target.onNotifyPermissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
