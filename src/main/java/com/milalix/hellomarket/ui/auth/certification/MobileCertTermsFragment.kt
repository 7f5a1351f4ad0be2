/*
 * A bottom sheet where the user agrees to certification terms before the one-time code request
 * starts. It shares MobileCertViewModel with the hosting activity. The inflated layout binds to
 * that view model and calls back into this fragment as MobileCertTermsEvent. Agreeing asks the
 * shared view model to request the code and closes the sheet. Each terms link opens
 * HellomarketWebInternalActivity with the document URL passed under the "WEBVIEW_URL" key.
 */
package com.milalix.hellomarket.ui.auth.certification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.net.constant.ApiUrl
import com.milalix.hellomarket.databinding.FragmentHelloMarketTermsAgreeBinding
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebInternalActivity
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.ui.hideKeyboard

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileCertTermsFragment : Hilt_MobileCertTermsFragment(), MobileCertTermsEvent {

    companion object {
        /**
         * Inside a companion object, this refers to the companion, so the name is the companion's
         * class name.
         */
        val TAG: String = this::class.java.name

        fun newInstance(): MobileCertTermsFragment {
            return MobileCertTermsFragment()
        }
    }

    /**
     * Binds to the view returned by onCreateView, so it is only usable from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentHelloMarketTermsAgreeBinding::bind)
    /**
     * Scoped to the activity, so termsList and authCiOtp act on the same instance the
     * certification screen uses.
     */
    private val activityViewModel by activityViewModels<MobileCertViewModel>()

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears earlier selections so each new sheet starts with nothing checked.
        activityViewModel.termsList.clear()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_hello_market_terms_agree, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = activityViewModel
        // Lets layout click bindings call the handlers below.
        binding.event = this
    }

    override fun onClickAgreeTerms() {
        // Starts the request on the shared view model first, so it continues after this sheet is
        // dismissed.
        activityViewModel.authCiOtp()
        activity?.hideKeyboard()
        dismiss()
    }

    override fun onClickHelloMarketTerms() {
        IntentBuilder.getBuilder(requireContext(), HellomarketWebInternalActivity::class.java)
            .withParams("WEBVIEW_URL", AndroidUtils.getStaticUrl("/a/provision/use_terms/index.html"))
            .startActivity()
    }

    override fun onClickPrivacyTerms() {
        // Unlike the other two links, this URL is built from STATIC_WEB_VIEW_DOMAIN with the https
        // scheme rather than through AndroidUtils.getStaticUrl.
        val url = Uri.Builder().scheme("https")
            .path(ApiUrl.STATIC_WEB_VIEW_DOMAIN + "/static/provision/personalInfo.html")
            .build().toString()
        IntentBuilder.getBuilder(requireContext(), HellomarketWebInternalActivity::class.java)
            .withParams("WEBVIEW_URL", url)
            .startActivity()
    }

    override fun onClickMobileCertTerms() {
        IntentBuilder.getBuilder(requireContext(), HellomarketWebInternalActivity::class.java)
            .withParams("WEBVIEW_URL", AndroidUtils.getStaticUrl("/a/provision/protection/phoneCertificate.html"))
            .startActivity()
    }

}
