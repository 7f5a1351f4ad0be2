/*
 * Turns a Resource state into UI feedback for a FragmentActivity. stateValidate first lets
 * progress show or hide a shared progress dialog, then handles a Failure by its status code and
 * error type, and an Error with a network toast. Both methods return true when they have fully
 * handled the state, so the caller can stop. Because the dialog is shared between calls, a Loading
 * state followed by any other state hides it again.
 */
package com.milalix.hellomarket.ui.base.controller

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import com.milalix.hellomarket.R
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.Objects
import com.milalix.hellomarket.utils.ProgressUtil
import com.milalix.hellomarket.utils.ToastUtil
import javax.inject.Inject

class StateController @Inject constructor (
    private val activity: FragmentActivity
) {

    enum class LoadingType {
        DIALOG_PROGRESS, EMBEDDED_PROGRESS, NONE
    }

    /**
     * The dialog is built on first use, so screens that never ask for DIALOG_PROGRESS never create
     * it.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressUtil.createProgressDialog(activity) }

    fun stateValidate(resource: Resource<*>, loadingType: LoadingType, disableToast: Boolean = false): Boolean {
        // Empty counts as handled. A Loading state with DIALOG_PROGRESS also returns true on the
        // next line, so nothing below runs for it.
        if (resource is Resource.Empty) return true
        if (progress(resource, loadingType)) return true

        return when (resource) {
            is Resource.Failure -> {
                // 401 and 426 do not return, so after the logout or the update dialog they fall
                // through to the error-type handling below. 308, 404 and 701 return false, leaving
                // those failures to the caller.
                when (resource.statusCode) {
                    401 -> {
                        AccountUtil.tokenErrorLogout(activity, resource.message)
                    }

                    308 -> return false
                    404 -> return false
                    426 -> {
                        DialogUtil.showServerUpdateDialog(activity, resource.message)
                    }

                    701 -> return false
                }

                if (resource.errorType == ErrorType.TOAST) {
                    // With disableToast a TOAST failure returns false, so the caller handles it.
                    if (disableToast) return false
                    ToastUtil.showToast(resource.message)
                }

                if (resource.errorType == ErrorType.DIALOG) {
                    DialogUtil.showDialog(activity, null, resource.message, activity.getString(R.string.confirm))
                }
                true
            }

            is Resource.Error -> {
                ToastUtil.showToast(R.string.error_network)
                true
            }

            else -> {
                // Any other state, such as a success, is left to the caller.
                false
            }
        }
    }

    /**
     * return 값이 true로 리턴된다면 해당 상태를 처리하였고 이어서 처리할 필요는 없음.
     */
    fun progress(resource: Resource<*>, loadingType: LoadingType): Boolean {
        // Only DIALOG_PROGRESS uses the dialog. The other types return false so stateValidate
        // keeps checking the state.
        if (loadingType == LoadingType.EMBEDDED_PROGRESS || loadingType == LoadingType.NONE) return false

        return when (resource) {
            is Resource.Loading -> {
                if (Objects.isNotNull(progressDialog)) progressDialog.show()
                true
            }

            else -> {
                // Every state other than Loading closes the dialog and returns false, so the state
                // is still checked by stateValidate.
                if (progressDialog != null) {
                    progressDialog.dismiss()
                    progressDialog.hide()
                }
                false
            }
        }
    }

}
