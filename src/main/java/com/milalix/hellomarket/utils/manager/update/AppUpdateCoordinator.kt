package com.milalix.hellomarket.utils.manager.update

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.milalix.hellomarket.R
import com.milalix.hellomarket.utils.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The result launcher is registered while this object is being built. Create it before the
 * activity is STARTED, or registerForActivityResult throws.
 */
class AppUpdateCoordinator @Inject constructor(
    val activity: FragmentActivity,
    @ApplicationContext val context: Context,
) {

    // AppUpdateManager 객체 초기화
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(context) }

    // 업데이트 설치 상태를 감지하고 다운로드 완료 상태일 때 팝업 대화상자를 표시
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        // 설치 상태가 DOWNLOADED 인 경우에만 팝업 대화상자를 표시
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupDialogForCompleteUpdate()
        }
    }

    // Google Play Store 의 업데이트 화면이 뜬 이후 결과를 확인하고, RESULT_OK 가 아니면 결과 코드를 로그로 남긴다.
    private val appUpdateResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                Log.d("앱 업데이트가 실패했습니다. 결과 코드: ${result.resultCode}")
            }
        }

    // 안드로이드 수명 주기로 부터 콜백을 받아서 이벤트가 발생했을 때 함수들을 호출
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Adding the observer after the activity is created still delivers onCreate, because the
        // lifecycle replays missed events.
        override fun onCreate(owner: LifecycleOwner) {
            checkForAppUpdates()
        }

        // Catches a download that finished while the app was in the background and the install
        // listener could not show the dialog.
        override fun onResume(owner: LifecycleOwner) {
            checkAndCompleteAppUpdateDownload()
        }

        // Unregistering here stops the Play listener from keeping the destroyed activity alive.
        override fun onDestroy(owner: LifecycleOwner) {
            unregisterListeners()
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * This has to follow the property initializers above, so that lifecycleObserver and the
     * launcher already exist.
     */
    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    private fun checkForAppUpdates() {
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        // If the info request fails, nothing happens and no update is offered.
        appUpdateInfo.addOnSuccessListener { info ->
            if (isUpdateAvailable(info)) {
                startAppUpdateFlow(info)
            }
        }

        // 업데이트 설치 상태를 감지하기 위해 InstallStateUpdatedListener 를 등록
        registerInstallStateListener()
    }

    /**
     * Only flexible updates are offered. An update that allows only IMMEDIATE is ignored.
     */
    private fun isUpdateAvailable(appUpdateInfo: AppUpdateInfo): Boolean =
        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

    private fun registerInstallStateListener() {
        appUpdateManager.registerListener(installStateUpdatedListener)
    }

    // 업데이트 설치 상태를 더 이상 감지하지 않도록 리스너를 해제
    private fun unregisterListeners() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    private fun checkAndCompleteAppUpdateDownload() {
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        // After Cancel, the dialog shows again on every resume while the update stays DOWNLOADED.
        appUpdateInfo.addOnSuccessListener { info ->
            if (isAppUpdateDownloaded(info)) {
                popupDialogForCompleteUpdate()
            }
        }
    }

    private fun isAppUpdateDownloaded(appUpdateInfo: AppUpdateInfo): Boolean =
        appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED

    /**
     * Errors are only logged and not retried; the next check happens on the next onCreate.
     */
    private fun startAppUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // 유연한(FLEXIBLE) 업데이트 방식으로 업데이트 플로우를 시작
            val appUpdateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                appUpdateResultLauncher,
                appUpdateOptions
            )
        } catch (e: Exception) {
            Log.e("앱 업데이트 흐름을 시작하기 전 오류 발생", e)
        }
    }

    /**
     * # 다운로드된 새로운 앱 버전의 설치를 안내하는 다이얼로그입니다.\
     * 1. Cancel   : 설치 거절 - 다이얼로그만 닫음
     * 2. Install  : 설치 수락 - completeUpdate() 를 호출하여 다운로드된 업데이트를 설치
     */
    fun popupDialogForCompleteUpdate() {
        // 공용 변수 생성 - 해당 Dialog 의 messages, button text 입니다.
        val installCompletionMessage = activity.getString(R.string.alert_app_update_install_completion)
        val cancelText = activity.getString(R.string.cancel)
        val installText = activity.getString(R.string.install)

        // Despite its name, this is the AlertDialog itself, made by create().
        val builder = AlertDialog.Builder(activity).create()

        builder.apply {
            // Both are turned off, so the dialog closes only through its two buttons.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setMessage(installCompletionMessage)
            setButton(DialogInterface.BUTTON_NEGATIVE, cancelText) { dialog, _ -> dialog.dismiss() }
            setButton(DialogInterface.BUTTON_POSITIVE, installText) { dialog, _ ->
                appUpdateManager.completeUpdate()
                dialog.dismiss()
            }
        }

        builder.show()
    }
}
