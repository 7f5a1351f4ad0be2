/*
 * Checks which runtime permissions are still missing, asks the system for only those, and reports
 * the outcome to one stored OnPermissionListener. A request first saves the listener. If nothing
 * is missing it calls onPermissionGranted at once; otherwise it starts the system request.
 * onRequestPermissionsResult then rechecks the same permissions and calls onPermissionGranted or
 * onPermissionDenied. Only results for request code 90001, the code the shorthand overloads use,
 * reach the listener.
 */
package com.milalix.hellomarket.ui.base

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * BasePermissionActivity
 */
@Deprecated("Not Use Base")
abstract class BasePermissionActivity : DeprecatedBaseActivity() {

    /**
     * Holds the listener of the latest request, and each new request replaces it, so the result of
     * an earlier pending request is delivered to the newer listener.
     */
    private var mOnPermissionListener: OnPermissionListener? = null

    /**
     * getDeniedPermissions
     * 거부된 퍼미션 리스트
     */
    private fun getDeniedPermissions(context: Context, permissions: Array<String>): Array<String> {
        val deniedPermissions = arrayListOf<String>()
        for (permission: String in permissions) {
            // 권한이 없는 경우 거부된 퍼미션 리스트에 추가
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                // On API 29 and above WRITE_EXTERNAL_STORAGE is never reported as missing: with
                // CAMERA and WRITE_EXTERNAL_STORAGE both denied on API 29, the result is just
                // [CAMERA].
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                    // Android Q 이상에서는 WRITE_EXTERNAL_STORAGE 권한은 제외
                    continue
                }
                deniedPermissions.add(permission)
           }
        }
        // An empty array means every requested permission is held or was skipped above.
        return deniedPermissions.toTypedArray()
    }

    @TargetApi(23)
    open fun requestTakePicturePermission(listener: OnPermissionListener?) {
        // On API 29 and above this asks for CAMERA alone, because the storage permission is
        // filtered out before the request.
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), listener)
    }

    @TargetApi(23)
    open fun requestTakeAlbumPermission(listener: OnPermissionListener?) {
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), listener)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    open fun requestTakeAlbumPermissionHigherAPI33(listener: OnPermissionListener?) {
        // Needs API 33, the level where READ_MEDIA_IMAGES exists.
        requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), listener)
    }

    /**
     * requestPermissions
     * 권한 요청
     */
    @TargetApi(23)
    open fun requestPermissions(permissions: Array<String>, listener: OnPermissionListener?) {
        // Uses request code 90001, the only code whose result is forwarded to the listener, and
        // passes no rationale handler.
        requestPermissions(this, 90001, permissions, listener, null)
    }

    /**
     * requestPermissions
     * 권한 요청
     */
    @TargetApi(23)
    open fun requestPermissions(
        context: Context?,
        requestCode: Int,
        permissions: Array<String>,
        listener: OnPermissionListener?,
        handler: RationaleHandler?
    ) {
        // Null and non-Activity contexts fail at once, because both the rationale check and the
        // system request need an Activity.
        if (context !is Activity) throw RuntimeException("Context must be an Activity")
        mOnPermissionListener = listener
        // 거부된 퍼미션 요청
        val deniedPermissions =
            getDeniedPermissions(context, permissions)

        // 거부된 퍼미션이 있으면 권한 요청
        if (deniedPermissions.isNotEmpty()) {
            shouldShowRequestPermissionRationale(context, *deniedPermissions)

            // Only the missing permissions are requested, and the listener is called later from
            // onRequestPermissionsResult.
            context.requestPermissions(deniedPermissions, requestCode)
        } else {
            // 권한이 있으면 onPermissionGranted callback
            mOnPermissionListener?.onPermissionGranted()
        }
    }

    /**
     * onRequestPermissionsResult
     * 권한 요청 결과 및 callback 으로 전달
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 퍼미션 요청이면
        if (requestCode == 90001 && mOnPermissionListener != null) {
            // 거부된 퍼미션이 있으면 onPermissionDenied callback
            val deniedPermissions = getDeniedPermissions(this, permissions as Array<String>)
            // The denied list comes from a fresh recheck, not from grantResults, so it holds only
            // what is still missing after the dialog. An empty grantResults, as when the request
            // is interrupted, also counts as denied and sends an empty array.
            if (deniedPermissions.isNotEmpty() || grantResults.isEmpty()) {
                mOnPermissionListener?.onPermissionDenied(deniedPermissions)
            } else {
                // 권한이 있으면 onPermissionGranted callback
                mOnPermissionListener?.onPermissionGranted()
            }
        }
    }

    /**
     * hasAlwaysDeniedPermission
     * 항상 거절된 퍼미션 체크
     */
    open fun hasAlwaysDeniedPermission(context: Context, vararg deniedPermissions: String?): Boolean {
        for (deniedPermission : String? in deniedPermissions) {
            // Returns true at the first permission for which no rationale would be shown. An empty
            // argument list returns false. Example: [CAMERA] with the rationale flag false gives
            // true.
            val denied = shouldShowRequestPermissionRationale(
                context,
                deniedPermission!!
            )

            if (!denied) {
                return true
            }
        }

        return false
    }

    /**
     * shouldShowRequestPermissionRationale
     * 거부 사유를 보여줘야 하는 퍼미션이 있는지 체크
     */
    private fun shouldShowRequestPermissionRationale(context: Context, vararg permission: String): Boolean {
        // True as soon as any listed permission should show a rationale; false when none does or
        // the list is empty.
        for (perm : String in permission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, perm)) {
                return true
            }
        }

        return false
    }

    interface OnPermissionListener {
        fun onPermissionGranted()
        /**
         * Receives the permissions still missing after the system dialog; the type allows null,
         * but this class passes a non-null array.
         */
        fun onPermissionDenied(deniedPermissions: Array<String>?)
    }

    abstract class RationaleHandler
}
