package com.milalix.hellomarket.ui.presentation.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helper. Requests made through requestPermissions(String[], listener) all use
 * code 90001 and one listener field, so a new request replaces the pending listener.
 */
public abstract class BasePermissionActivity extends BaseHelloMarketActivity {

    private OnPermissionListener mOnPermissionListener;

    /**
     * 사진찍기권한을 체크
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestTakePicturePermission(OnPermissionListener listener) {

        // On API 29 and above WRITE_EXTERNAL_STORAGE is left out of the denied check, so only
        // CAMERA decides there.
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, listener);

    }

    /**
     * 사진가져오기권한을 체크
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestTakeAlbumPermission(OnPermissionListener listener) {

        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, listener);

    }

    /**
     * Android 13 이상 사진 및 갤러리 가져오기권한을 체크
     */
    @RequiresApi(api = 33)
    public void requestTakeAlbumPermissionHigherAPI33(OnPermissionListener listener) {

        // For API 33 and above, the image and video permissions are requested instead of
        // READ_EXTERNAL_STORAGE.
        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, listener);

    }


    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions, OnPermissionListener listener) {

        requestPermissions(this, 90001, permissions, listener, null);
    }

    /**
     * 권한이 부여되지 않은 것을 찾아냄
     *
     * @param context
     * @param permissions
     * @return
     */
    private String[] getDeniedPermissions(Context context, String[] permissions) {

        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {

            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {

                // Android 10(SDK 29) 이상에서는 WRITE_EXTERNAL_STORAGE 권한 체크 제외
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    deniedPermissions.add(permission);
                }
            }

        }

        // An empty array means every checked permission is granted or exempt.
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    /**
     * 부여되지 않은 권한을 요청한다.
     * 모두 부여되어 있으면 바로 listener 의 onPermissionGranted 를 호출하고,
     * 그렇지 않으면 onRequestPermissionsResult 에서 결과를 전달한다.
     *
     * @param context
     * @param requestCode
     * @param permissions
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(Context context, int requestCode, String[] permissions, OnPermissionListener listener, RationaleHandler handler) {

        // The system permission dialog is requested through an Activity, so other contexts throw.
        if (!(context instanceof Activity)) {
            throw new RuntimeException("Context must be an Activity");
        }
        mOnPermissionListener = listener;
        String[] deniedPermissions = getDeniedPermissions(context, permissions);

        if (deniedPermissions.length > 0) {

            shouldShowRequestPermissionRationale(context, deniedPermissions);

            ((Activity) context).requestPermissions(deniedPermissions, requestCode);

        } else {
            // When nothing is denied, the listener is called synchronously, before this method
            // returns.
            if (listener != null) {
                listener.onPermissionGranted();
            }
        }
    }

    /**
     * 위의 requestPermissions 호출후 시스템 팝업 에서 사용자가 Allowed / Denied 를 선택 하면
     * 시스템에서 onRequestPermissionsResult 함수를 실행 한다.
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 90001) {
            if (mOnPermissionListener != null) {
                // Re-checks the current permission state instead of reading grantResults, with the
                // same WRITE_EXTERNAL_STORAGE exemption.
                String[] deniedPermissions = getDeniedPermissions(this, permissions);
                if (deniedPermissions.length > 0 || grantResults.length == 0) {
                    mOnPermissionListener.onPermissionDenied(deniedPermissions);

                } else {
                    mOnPermissionListener.onPermissionGranted();
                }
            }
        }
    }

    /**
     * permission 이 always deny 이면 true를 반환 한다.
     * 한번 이상 deny 된 permission 이면 false 를 반환 한다.
     *
     * @return
     */
    public boolean hasAlwaysDeniedPermission(Context context, String... deniedPermissions) {
        // Returns true as soon as one permission has no rationale to show. Empty input returns
        // false. The system also reports no rationale before the first request, so call this only
        // after a denial.
        for (String deniedPermission : deniedPermissions) {
            if (!shouldShowRequestPermissionRationale(context, deniedPermission)) return true;
        }
        return false;
    }

    private boolean shouldShowRequestPermissionRationale(Context context, String... permissions) {
        for (String permission : permissions) {
            // Casts to Activity. True if any permission should show a rationale.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 권한 요청 리스너
     */
    public interface OnPermissionListener {

        /**
         * 권한 요청 성공시 호출 되는 콜백 함수..모든 권한이 true 일때만 호출 된다.
         */
        void onPermissionGranted();

        /**
         * 권한 요청 실패시(거부된 권한이 있을 때) 호출되는 콜백 함수
         */
        void onPermissionDenied(String[] deniedPermissions);
    }

    public static abstract class RationaleHandler {
    }
}
