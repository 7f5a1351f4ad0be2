/*
 * Handles the notification permission request for HomeActivity. If the permission is already held,
 * it calls requestNotifyPermission at once. Otherwise it asks the system, and when the result
 * comes back with request code 28 it picks one of three activity callbacks.
 */
package com.milalix.hellomarket.ui.presentation.home;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
  private static final String[] PERMISSION_REQUESTNOTIFYPERMISSION = {"android.permission.POST_NOTIFICATIONS"};

  private static final int REQUEST_REQUESTNOTIFYPERMISSION = 28;

  static void requestNotifyPermissionWithPermissionCheck(@NonNull HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTNOTIFYPERMISSION)) {
      target.requestNotifyPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTNOTIFYPERMISSION, REQUEST_REQUESTNOTIFYPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull HomeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTNOTIFYPERMISSION:
        // Granted runs the action. Denied with no rationale to show counts as never-ask-again.
        // Denied with a rationale counts as a plain denial.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestNotifyPermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTNOTIFYPERMISSION)) {
          target.OnNotifyPermissionNeverAskAgain();
        } else {
          target.onNotifyPermissionDenied();
        }
        break;
      // Results for any other request code are ignored here.
      default:
        break;
    }
  }
}
