/*
 * Shows a bottom sheet where the user edits an item's stock count and saves it to the server.
 * newInstance packs the count and item index into arguments, and onCreate copies them into
 * AdStockViewModel, which the layout binds to. The binding also receives this fragment, which
 * provides onClickComplete and onClickClose. On complete, the count from the view model is sent
 * with putItemStock through ApiRequestManager. A status-200 reply posts a "STOCK" fragment result
 * with the new count, shows a toast and dismisses the sheet.
 */
package com.milalix.hellomarket.ui.ad.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.databinding.FragmentStockBinding
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.ToastUtil
import retrofit2.Call

class AdStockFragment : BottomSheetDialogFragment() {
    private val viewModel by lazy { ViewModelProvider(this).get(AdStockViewModel::class.java) }
    lateinit var binding: FragmentStockBinding

    companion object {
        @JvmStatic
        fun newInstance(stock: Int, itemIdx: String) = AdStockFragment().apply {
            arguments = Bundle().apply {
                putInt("STOCK_COUNT", stock)
                putString("ITEM_IDX", itemIdx)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeds the view model only while itemIdx is still empty. The view model outlives a
        // configuration change, so a recreated sheet keeps what the user typed instead of
        // resetting to the argument.
        arguments?.takeIf { viewModel.itemIdx.isNullOrEmpty() }?.run {
            getString("ITEM_IDX")?.let {
                viewModel.itemIdx = it
            }
            // A missing key falls back to 0.
            viewModel.setStockCount(getInt("STOCK_COUNT", 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentStockBinding.inflate(inflater, container, false).apply {
            // The view's lifecycle owner stops LiveData updates to the binding once the view is
            // destroyed.
            lifecycleOwner = this@AdStockFragment.viewLifecycleOwner
            vm = viewModel
            // Hands this fragment to the binding as its event target.
            event = this@AdStockFragment
        }
        binding = fragmentBinding

        dialog?.run {
            window?.run {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // Runs once the dialog is shown, when design_bottom_sheet exists. Forcing the expanded
            // state shows the whole form instead of the collapsed peek height.
            setOnShowListener {
                (this as BottomSheetDialog).run {
                    findViewById<View>(R.id.design_bottom_sheet)?.run {
                        BottomSheetBehavior.from(this).run {
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }
        }

        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editStock.setMaxNumberValue(10000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard, which editing the count can leave open after the sheet goes away.
        AndroidUtils.hideKeyboard(activity)
    }

    fun onClickComplete() {
        bindPutStock()
    }

    fun onClickClose() {
        dismiss()
    }


    //광고 재고 수정
    private fun bindPutStock() {
        ApiRequestManager.ApiRequestBuilder<BaseElement>(activity)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(object : ApiRequestManager.RestRequest<BaseElement> {
                    // The item index goes into the request and the body comes from getParam,
                    // evaluated when the call is made, so it carries the count at that moment.
                    override fun call(service: ApiService): Call<*>? = service.putItemStock(viewModel.itemIdx, getParam())

                    override fun success(data: BaseElement?) {
                        data?.run {
                            // Only a 200 status reports the result and closes the sheet. Any other
                            // status leaves it open for another try.
                            if (status == 200) {
                                // A listener registered for "STOCK" receives the saved count as an
                                // Int under "STOCK_COUNT".
                                setFragmentResult("STOCK",
                                        bundleOf("STOCK_COUNT" to viewModel.intStockCount))

                                ToastUtil.showLongToast(R.string.alert_stock_changed)
                                dismiss()
                            }
                        }
                    }

                    override fun fail(error: Throwable?) {}
                })
                .build()
                .start()
    }

    /**
     * Builds a request body with the single key "count", holding intStockCount. For example, a
     * count of 12 gives {count=12}.
     */
    private fun getParam(): Map<String, Any> {
        val param: MutableMap<String, Any> = HashMap()
        param["count"] = viewModel.intStockCount

        return param
    }

}
