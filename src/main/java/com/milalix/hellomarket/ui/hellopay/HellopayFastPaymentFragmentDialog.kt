/*
 * Shows a bottom sheet dialog holding a web page that is 80% of the screen tall, built from the
 * item and list values passed to newInstance. While the fragment is started it listens on the
 * default EventBus for a PaymentEvent, stores its price and bank index, and fetches the user's
 * payment banks. If the stored password flag is set it opens SecurityKeyboardActivity (request
 * 40002); otherwise it runs mobile certification first (request 2002), and onActivityResult then
 * resumes with the saved bank list. The keyboard's result is passed back into the page through the
 * setEasyPay JavaScript call.
 */
package com.milalix.hellomarket.ui.hellopay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.eventbus.PaymentEvent
import com.milalix.hellomarket.core.external.eventbus.ProgressBarEvent
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.constant.ApiUrl
import com.milalix.hellomarket.core.net.model.BankElement
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.core.net.model.PaymentElement
import com.milalix.hellomarket.databinding.FragmentHellopayFastPaymentFragmentDialogBinding
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity
import com.milalix.hellomarket.ui.base.controller.StateController
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SecurityKeyboardActivity
import com.milalix.hellomarket.ui.view.webview.ObservableWebView
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.device.getScreenHeight
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Call

@AndroidEntryPoint
class HellopayFastPaymentFragmentDialog : Hilt_HellopayFastPaymentFragmentDialog() {
    companion object {
        const val BOTTOM_SHEET_HELLOPAY_FAST_PAYMENT = "bottom_sheet_hellopay_fast_payment_dialog"

        /**
         * VIEW_LOCATION and LIST_TYPE serve as both Bundle keys and query parameter names in the
         * page URL, while itemIdx is sent under PARAM_Q.
         */
        private const val PARAM_Q = "q"
        private const val ITEM_IDX = "itemIdx"
        private const val PARENT_CATEGORY = "parentCategory"
        private const val CHILD_CATEGORY = "childCategory"
        private const val VIEW_LOCATION = "viewLocation"
        private const val LIST_TYPE = "listType"

        /**
         * Each of the five values may be null and is stored under its own key, and onViewCreated
         * reads them back.
         */
        fun newInstance(
            itemIdx: String?,
            parentCategory: String?,
            childCategory: String?,
            viewLocation: String?,
            listType: String?
        ) =
            HellopayFastPaymentFragmentDialog().apply {
                val bundle = Bundle()
                bundle.putString(ITEM_IDX, itemIdx)
                bundle.putString(PARENT_CATEGORY, parentCategory)
                bundle.putString(CHILD_CATEGORY, childCategory)
                bundle.putString(VIEW_LOCATION, viewLocation)
                bundle.putString(LIST_TYPE, listType)
                this.arguments = bundle
            }
    }
    @Inject
    lateinit var stateController: StateController

    /**
     * Holds the web view's last vertical scroll offset, so the sheet can refuse to be dragged
     * while the page is scrolled down.
     */
    private var mCurrentWebViewScrollY = 0

    lateinit var binding: FragmentHellopayFastPaymentFragmentDialogBinding

    /**
     * Saved from the bank fetch so that a successful certification result (2002) can continue with
     * the same bank list.
     */
    private var bank: PaymentElement? = null
    /**
     * Both values come from the latest PaymentEvent and are forwarded unchanged to the security
     * keyboard.
     */
    private var price = ""
    private var payBankIdx = ""

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so a PaymentEvent posted while the
        // dialog is stopped never reaches it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container can be looked up only after the dialog is shown, so both
        // setups run in the show listener, after onCreateView has already inflated binding.
        dialog.setOnShowListener { di ->
            setupBottomSheetBehaviour(di as BottomSheetDialog)
            setupWebView()
        }
        return dialog
    }

    /**
     * webView 모드 처리
     */
    private fun setupWebView() {
        binding.webView.onScrollChangedCallback = (object : ObservableWebView.OnScrollChangeListener {
            override fun onScrollChanged(
                currentHorizontalScroll: Int,
                currentVerticalScroll: Int,
                oldHorizontalScroll: Int,
                oldCurrentVerticalScroll: Int
            ) {
                mCurrentWebViewScrollY = currentVerticalScroll
            }
        })
    }

    /**
     * BottomSheet 모드 처리
     */
    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetView = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheetView.setBackgroundResource(android.R.color.transparent)

        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheetView)
        // The sheet opens fully expanded, and skipCollapsed makes a downward swipe go straight to
        // hidden instead of stopping at the collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = true
        behavior.skipCollapsed = true

        // BottomSheetBehavior.from returns the behavior attached to the same view, so this
        // callback acts on the sheet configured above.
        val behaviour = BottomSheetBehavior.from(bottomSheetView)
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // When the page is scrolled, for example with an offset of 300, a drag
                        // snaps the sheet back to expanded so the gesture scrolls the page
                        // instead; at offset 0 the drag goes on and can hide the sheet.
                        if (mCurrentWebViewScrollY > 0) {
                            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Dismissing on hidden removes the fragment instead of leaving a dialog
                        // with nothing visible.
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHellopayFastPaymentFragmentDialogBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Ties data binding observation to the view's lifecycle instead of the fragment's.
            this.lifecycleOwner = viewLifecycleOwner
        }

        // The multiplication comes before the division so the integer result is truncated only
        // once; a 2000 px screen gives 1600 px.
        val height = (requireActivity().getScreenHeight(false, false) * 80) / 100
        binding.webView.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = height
            layoutParams = params
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        val itemIdx = bundle?.getString(ITEM_IDX)
        val parentCategory = bundle?.getString(PARENT_CATEGORY)
        val childCategory = bundle?.getString(CHILD_CATEGORY)
        // With itemIdx "123" the URL ends in q=123 followed by the viewLocation and listType
        // parameters.
        val url = buildHelloPayEasyPayUrl(itemIdx, bundle?.getString(VIEW_LOCATION),  bundle?.getString(LIST_TYPE))
        WebAppResourceManager.setWebViewSetting(activity, binding.webView, url , true)
        // send quickEntryHelloPay analytics event.
        sendHelloPayQuickEntryEvent(parentCategory, childCategory)

        // The server is asked only while the local flag says no password is set, so a password
        // created elsewhere gets recorded in the preference.
        if (!Pref.isSetPaymentPassword()) {
            bindHasPassword()
        }
    }

    private fun buildHelloPayEasyPayUrl(
        itemIdx: String?,
        viewLocation: String?,
        listType: String?
    ): String {
        // The web view domain goes into the path, and no authority is set on the builder.
        return Uri.Builder()
            .scheme("https")
            .path(ApiUrl.WEB_VIEW_DOMAIN + "/escrow/easyPay")
            .appendQueryParameter(PARAM_Q, itemIdx)
            .appendQueryParameter(VIEW_LOCATION, viewLocation)
            .appendQueryParameter(LIST_TYPE, listType)
            .toString()
    }

    private fun bindHasPassword() {
        ApiRequestManager.ApiRequestBuilder<Any?>(activity)
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : ApiRequestManager.RestRequest<BaseElement?> {
                override fun call(service: ApiService): Call<*>? {
                    return service.getPaymentPassword()
                }

                override fun success(data: BaseElement?) {
                    // The status inside the response body must equal 200; only then is the body
                    // cast to PaymentElement and its hasPassword stored.
                    if (data != null && data.status == HttpURLConnection.HTTP_OK) {
                        val paymentElement = data as PaymentElement
                        Pref.setPaymentPassword(paymentElement.data.hasPassword)
                    }
                }

                // A failed request leaves the stored password flag as it was.
                override fun fail(error: Throwable) {
                }
            })
            .build()
            .start()
    }

    private fun bindBankAccount() {
        ApiRequestManager.ApiRequestBuilder<Any?>(activity)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(object : ApiRequestManager.RestRequest<BaseElement?> {
                override fun call(service: ApiService): Call<*>? {
                    return service.getPaymentBanks()
                }

                override fun success(data: BaseElement?) {
                    if (data != null && data.status == HttpURLConnection.HTTP_OK) {
                        // The response is kept in the bank field before branching, because the
                        // certification branch needs it later in onActivityResult.
                        bank = data as PaymentElement
                        if (Pref.isSetPaymentPassword()) {
                            checkPassword(bank?.list)
                        } else {
                            // Without a payment password, mobile certification runs first, and its
                            // RESULT_OK under request code 2002 leads to checkPassword.
                            IntentBuilder.getBuilder(activity, MobileCertActivity::class.java)
                                .withParams("CI_ACCOUNT", false)
                                .withParams("KAKAOSYNC_CERTIFICATE", true)
                                .withRequestCode(2002)
                                .startActivity()
                        }
                    }
                }

                override fun fail(error: Throwable) {
                    // Hides the progress bar that onEventMainThread showed before the request
                    // started.
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }
            }).build()
            .start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled certification or keyboard, is
        // dropped without further action.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            2002 -> {
                // If the bank fetch never succeeded, bank is null and nothing happens.
                bank?.let { checkPassword(it.list) }
            }

            40002 -> {
                data?.let {
                    // Passes the keyboard's hash id and bank index into the page as single-quoted
                    // string arguments of setEasyPay.
                    binding.webView.loadUrl(
                        "javascript:setEasyPay('" + it.getStringExtra("PAYMENT_HASHID") + "', '" +
                                it.getStringExtra("PAYMENT_BANK_IDX") + "')"
                    )
                }
            }
        }
    }

    private fun checkPassword(bankList: List<BankElement>?) {
        // Hides the progress bar shown when the PaymentEvent arrived, before the keyboard screen
        // opens.
        EventBus.getDefault().post(ProgressBarEvent(false))
        val intent = Intent(context, SecurityKeyboardActivity::class.java)
        // The extra requires an ArrayList, so the list is copied into one; a null list stays null.
        intent.putParcelableArrayListExtra("PAYMENT_BANKS", bankList?.let { ArrayList(it) })
        intent.putExtra("PAYMENT_PRICE", price)
        intent.putExtra("PAYMENT_BANK_IDX", payBankIdx)
        intent.putExtra("PASSWORD_MODE", 1)
        startActivityForResult(intent, 40002)
    }

    /**
     * greenrobot EventBus delivers methods with this name on the main thread, so the request and
     * UI calls run there.
     */
    fun onEventMainThread(event: PaymentEvent) {
        try {
            price = event.price
            payBankIdx = event.payBankIdx
            // The progress bar stays up until checkPassword or the fail callback hides it.
            EventBus.getDefault().post(ProgressBarEvent(true))
            bindBankAccount()
        } catch (e: java.lang.Exception) {
            // Any exception thrown while starting the flow is logged, and the dialog stays open.
            Log.e(e.message, e.message.toString())
        }
    }

    /**
     * Analytics - hello pay quick entry
     */
    private fun sendHelloPayQuickEntryEvent(parentCategoryName: String?, childCategoryName: String?) {
        // Sends the category names from the arguments, which may be null, with the quick entry
        // event each time a view is created.
        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.HELLOPAY_QUICK_ENTRY)
            .setParam(AnalyticsManager.P.Key.CATEGORY_PARENT, parentCategoryName)
            .setParam(AnalyticsManager.P.Key.CATEGORY_CHILD, childCategoryName)
            .sendEvent()
    }
}
