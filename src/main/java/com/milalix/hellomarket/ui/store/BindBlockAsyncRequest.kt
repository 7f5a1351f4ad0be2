/*
 * Sends the parameters, passed through removeNullValueObject, to ApiService.putBlock and, on a 200
 * response, updates the store screen's view model and shows the server message.
 */
package com.milalix.hellomarket.ui.store

import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.utils.AndroidUtils.removeNullValueObject
import retrofit2.Call

class BindBlockAsyncRequest(
    private val param: Map<String, Any>,
    private val activity: StoreActivity,
    private val inverseBlock: Boolean,
    private val isFollowing: Boolean
) : RestRequest<BaseElement> {

    override fun call(service: ApiService): Call<*> {
        return service.putBlock(removeNullValueObject(param))
    }

    /**
     * A null element or any status other than 200 leaves the screen unchanged.
     */
    override fun success(element: BaseElement?) {
        if (element != null) {
            if (element.status == 200) {
                activity.viewModel.updateStoreBlock(inverseBlock)
                // Runs after the block update, so onFollowing sees the new block state.
                if (isFollowing) {
                    activity.viewModel.onFollowing()
                }
                activity.showToast(element.message)
            }
        }
    }

    /**
     * Failures are dropped, so an error brings no toast or state change.
     */
    override fun fail(error: Throwable) = Unit
}
