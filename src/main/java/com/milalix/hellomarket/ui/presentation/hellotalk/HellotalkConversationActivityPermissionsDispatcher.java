/*
 * Guards the conversation screen's camera, video, photo album and picture-saving actions behind
 * Android runtime permissions. Each WithPermissionCheck method runs the activity's action at once
 * when every listed permission is already held. Otherwise it asks the system for those permissions
 * under a request code unique to that action. The activity must pass its permission results to
 * onRequestPermissionsResult, which maps the code back to the action or to a denial callback. Only
 * the two save-picture actions take an argument, so they keep it in a static pending request that
 * the result handler grants and then clears.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class HellotalkConversationActivityPermissionsDispatcher {
  /**
   * Permission sets are paired with request codes 20 to 27, and each code must stay distinct
   * because onRequestPermissionsResult tells the actions apart by code alone.
   */
  private static final String[] PERMISSION_ACTIONPHOTOALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_ACTIONPHOTOALBUM = 20;

  /**
   * Same album action, but it asks for READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, and its
   * own code routes the result to actionPhotoAlbumHigherAPI33 and the API33 denial callback.
   */
  private static final String[] PERMISSION_ACTIONPHOTOALBUMHIGHERAPI33 = new String[] {"android.permission.READ_MEDIA_IMAGES"};

  private static final int REQUEST_ACTIONPHOTOALBUMHIGHERAPI33 = 21;

  private static final String[] PERMISSION_ACTIONSAVEPICTURE = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_ACTIONSAVEPICTURE = 22;

  private static final String[] PERMISSION_ACTIONSAVEPICTUREHIGHERAPI33 = new String[] {"android.permission.READ_MEDIA_IMAGES"};

  private static final int REQUEST_ACTIONSAVEPICTUREHIGHERAPI33 = 23;

  /**
   * Both permissions must be held for the check to pass. With CAMERA granted but
   * WRITE_EXTERNAL_STORAGE not, the request under code 24 still lists both.
   */
  private static final String[] PERMISSION_ACTIONTAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ACTIONTAKEPHOTO = 24;

  private static final String[] PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29 = new String[] {"android.permission.CAMERA"};

  private static final int REQUEST_ACTIONTAKEPHOTOHIGHERAPI29 = 25;

  /**
   * Video needs all three permissions, while the API29 set below drops READ_EXTERNAL_STORAGE and
   * keeps camera and audio.
   */
  private static final String[] PERMISSION_ACTIONVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private static final int REQUEST_ACTIONVIDEO = 26;

  private static final String[] PERMISSION_ACTIONVIDEOHIGHERAPI29 = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private static final int REQUEST_ACTIONVIDEOHIGHERAPI29 = 27;

  /**
   * Holds the save-picture element while the permission dialog is open, since the result callback
   * carries no arguments. It is set just before requesting and reset to null once the result for
   * its code arrives.
   */
  private static GrantableRequest PENDING_ACTIONSAVEPICTURE;

  private static GrantableRequest PENDING_ACTIONSAVEPICTUREHIGHERAPI33;

  /**
   * No pending object is stored here because actionTakePhoto takes no argument and can simply be
   * called again when the result comes back.
   */
  static void actionTakePhotoWithPermissionCheck(@NonNull HellotalkConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTO)) {
      target.actionTakePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTO, REQUEST_ACTIONTAKEPHOTO);
    }
  }

  static void actionTakePhotoHigherAPI29WithPermissionCheck(@NonNull HellotalkConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29)) {
      target.actionTakePhotoHigherAPI29();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONTAKEPHOTOHIGHERAPI29, REQUEST_ACTIONTAKEPHOTOHIGHERAPI29);
    }
  }

  /**
   * The element is captured in a pending request before asking, so a later grant can call
   * actionSavePicture with that same element. A second call before the result replaces the earlier
   * pending request and its element.
   */
  static void actionSavePictureWithPermissionCheck(@NonNull HellotalkConversationActivity target,
      HellotalkConversationElement element) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONSAVEPICTURE)) {
      target.actionSavePicture(element);
    } else {
      PENDING_ACTIONSAVEPICTURE = new HellotalkConversationActivityActionSavePicturePermissionRequest(target, element);
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONSAVEPICTURE, REQUEST_ACTIONSAVEPICTURE);
    }
  }

  /**
   * Mirrors the save-picture check with READ_MEDIA_IMAGES, its own code and its own pending slot,
   * so the two save paths do not overwrite each other's element.
   */
  static void actionSavePictureHigherAPI33WithPermissionCheck(@NonNull HellotalkConversationActivity target,
      HellotalkConversationElement element) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONSAVEPICTUREHIGHERAPI33)) {
      target.actionSavePictureHigherAPI33(element);
    } else {
      PENDING_ACTIONSAVEPICTUREHIGHERAPI33 = new HellotalkConversationActivityActionSavePictureHigherAPI33PermissionRequest(target, element);
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONSAVEPICTUREHIGHERAPI33, REQUEST_ACTIONSAVEPICTUREHIGHERAPI33);
    }
  }

  static void actionPhotoAlbumWithPermissionCheck(@NonNull HellotalkConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONPHOTOALBUM)) {
      target.actionPhotoAlbum();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONPHOTOALBUM, REQUEST_ACTIONPHOTOALBUM);
    }
  }

  static void actionPhotoAlbumHigherAPI33WithPermissionCheck(@NonNull HellotalkConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONPHOTOALBUMHIGHERAPI33)) {
      target.actionPhotoAlbumHigherAPI33();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONPHOTOALBUMHIGHERAPI33, REQUEST_ACTIONPHOTOALBUMHIGHERAPI33);
    }
  }

  static void actionVideoWithPermissionCheck(@NonNull HellotalkConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONVIDEO)) {
      target.actionVideo();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONVIDEO, REQUEST_ACTIONVIDEO);
    }
  }

  static void actionVideoHigherAPI29WithPermissionCheck(@NonNull HellotalkConversationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ACTIONVIDEOHIGHERAPI29)) {
      target.actionVideoHigherAPI29();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONVIDEOHIGHERAPI29, REQUEST_ACTIONVIDEOHIGHERAPI29);
    }
  }

  /**
   * requestCode selects the action, and verifyPermissions must accept grantResults for the action
   * to run; otherwise the matching denial callback runs. For example, code 24 with results granted
   * and denied calls onCameraPermissionDenied. Unknown codes reach default and are ignored.
   */
  static void onRequestPermissionsResult(@NonNull HellotalkConversationActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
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
        target.onCameraPermissionDeniedAPI29();
      }
      break;

      // On grant, the stored request replays actionSavePicture with its saved element. If no
      // request is pending, nothing runs.
      case REQUEST_ACTIONSAVEPICTURE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_ACTIONSAVEPICTURE != null) {
          PENDING_ACTIONSAVEPICTURE.grant();
        }
      } else {
        target.onMediaPermissionDenied();
      }
      // Cleared after both grant and denial so that a later result cannot replay an old element.
      PENDING_ACTIONSAVEPICTURE = null;
      break;

      case REQUEST_ACTIONSAVEPICTUREHIGHERAPI33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_ACTIONSAVEPICTUREHIGHERAPI33 != null) {
          PENDING_ACTIONSAVEPICTUREHIGHERAPI33.grant();
        }
      } else {
        target.onMediaPermissionDeniedAPI33();
      }
      PENDING_ACTIONSAVEPICTUREHIGHERAPI33 = null;
      break;

      case REQUEST_ACTIONPHOTOALBUM:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionPhotoAlbum();
      } else {
        target.onMediaPermissionDenied();
      }
      break;

      case REQUEST_ACTIONPHOTOALBUMHIGHERAPI33:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionPhotoAlbumHigherAPI33();
      } else {
        target.onMediaPermissionDeniedAPI33();
      }
      break;

      case REQUEST_ACTIONVIDEO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionVideo();
      } else {
        target.onVideoPermissionDenied();
      }
      break;

      case REQUEST_ACTIONVIDEOHIGHERAPI29:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.actionVideoHigherAPI29();
      } else {
        target.onVideoPermissionDeniedAPI29();
      }
      break;

      default:
      break;
    }
  }

  /**
   * Pending save-picture request that reaches the activity only through a weak reference and also
   * keeps the element. Each callback does nothing once the activity has been collected.
   */
  private static final class HellotalkConversationActivityActionSavePicturePermissionRequest implements GrantableRequest {
    private final WeakReference<HellotalkConversationActivity> weakTarget;

    private final HellotalkConversationElement element;

    private HellotalkConversationActivityActionSavePicturePermissionRequest(@NonNull HellotalkConversationActivity target,
        HellotalkConversationElement element) {
      this.weakTarget = new WeakReference<HellotalkConversationActivity>(target);
      this.element = element;
    }

    /**
     * Asks again for the same permission under the same code, so the result flows back through
     * onRequestPermissionsResult.
     */
    @Override
    public void proceed() {
      HellotalkConversationActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONSAVEPICTURE, REQUEST_ACTIONSAVEPICTURE);
    }

    /**
     * Reports a denial through the same callback a refused request uses.
     */
    @Override
    public void cancel() {
      HellotalkConversationActivity target = weakTarget.get();
      if (target == null) return;
      target.onMediaPermissionDenied();
    }

    /**
     * Called from onRequestPermissionsResult after a grant, and runs the save with the element
     * captured at request time.
     */
    @Override
    public void grant() {
      HellotalkConversationActivity target = weakTarget.get();
      if (target == null) return;
      target.actionSavePicture(element);
    }
  }

  /**
   * Same as the save-picture request above, but it asks for READ_MEDIA_IMAGES and calls the API33
   * save and denial methods.
   */
  private static final class HellotalkConversationActivityActionSavePictureHigherAPI33PermissionRequest implements GrantableRequest {
    private final WeakReference<HellotalkConversationActivity> weakTarget;

    private final HellotalkConversationElement element;

    private HellotalkConversationActivityActionSavePictureHigherAPI33PermissionRequest(@NonNull HellotalkConversationActivity target,
        HellotalkConversationElement element) {
      this.weakTarget = new WeakReference<HellotalkConversationActivity>(target);
      this.element = element;
    }

    @Override
    public void proceed() {
      HellotalkConversationActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ACTIONSAVEPICTUREHIGHERAPI33, REQUEST_ACTIONSAVEPICTUREHIGHERAPI33);
    }

    @Override
    public void cancel() {
      HellotalkConversationActivity target = weakTarget.get();
      if (target == null) return;
      target.onMediaPermissionDeniedAPI33();
    }

    @Override
    public void grant() {
      HellotalkConversationActivity target = weakTarget.get();
      if (target == null) return;
      target.actionSavePictureHigherAPI33(element);
    }
  }
}
