/*
 * Sends analytics events to the Airbridge SDK through static companion functions that Java can
 * call. Custom events pass a TrackModel whose fields go straight into trackEvent. Order completion
 * and sign-up use standard event categories.
 */
package com.milalix.hellomarket.thirdparty.airbridge

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.milalix.hellomarket.utils.Log

class AirBridgeManager {

    companion object {

        @JvmStatic
        fun sendCustomEvent(trackModel: TrackModel) {
            Log.d("sendCustomEvent: $trackModel")
            // The model's eventAttributes go to Airbridge as userAttributes.
            Airbridge.trackEvent(
                eventCategory = trackModel.eventCategory,
                eventAction = trackModel.eventAction,
                eventLabel = trackModel.eventLabel,
                eventValue = trackModel.eventValue,
                userAttributes = trackModel.eventAttributes,
                semanticAttributes = trackModel.semanticAttributes
            )
        }

        /**
         * 결제 완료 시, 해당 이벤트 호출
         * */
        @JvmStatic
        fun sendOrderCompleteEvent() {
            Airbridge.trackEvent(
                eventCategory = StandardEventCategory.ORDER_COMPLETED,
                eventAction = null,
                eventLabel = null,
                eventValue = null,
                userAttributes = null,
                semanticAttributes = null
            )
        }

        /**
         * 회원가입 성공 이벤트
         * idx: 회원 번호
         * type: 회원 이벤트 종류
         * */
        @JvmStatic
        fun sendSignUpEvent(idx: String?, type: String?) {
            Log.d("sendCustomEvent: type = $type")
            // A null idx is stored as an empty string, so this attribute is set on every call
            // before the sign-up event is sent.
            Airbridge.getCurrentUser().setAttribute("user ID", idx.orEmpty())

            Airbridge.trackEvent(
                eventCategory = StandardEventCategory.SIGN_UP,
                eventAction = type
            )
        }

        /**
         * Sets the Airbridge user ID itself, unlike sendSignUpEvent, which only sets a "user ID"
         * attribute.
         */
        @JvmStatic
        fun setMemberIdx(memberIdx: String) {
            Airbridge.getCurrentUser().setId(memberIdx)
        }
    }

    /**
     * Omitted fields default to an empty string, zero or an empty map, and reach Airbridge as
     * those values unless null is passed explicitly.
     */
    data class TrackModel(
        val eventCategory: String,
        val eventAction: String? = "",
        val eventLabel: String? = "",
        val eventValue: Long? = 0,
        val eventAttributes: Map<String, Any>? = HashMap(),
        val semanticAttributes: Map<String, Any>? = HashMap()
    )
}
