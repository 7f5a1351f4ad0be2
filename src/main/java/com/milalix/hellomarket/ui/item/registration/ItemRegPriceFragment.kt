/*
 * Lets the user enter an item's price during registration and returns it to the parent fragment's
 * option view model. Whenever priceWithComma changes, the observer strips its commas, parses it
 * into price and derives the priceWithKorean label. The confirm button refuses a missing or
 * non-positive price with a toast. Otherwise it hands the price to the parent and marks the
 * selection. Focus and the keyboard follow resume and pause.
 */
package com.milalix.hellomarket.ui.item.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.FragmentItemRegPriceBinding
import com.milalix.hellomarket.design.utils.getPriceNumerals
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.getShortKoreanPriceValue
import com.milalix.hellomarket.utils.ui.hideKeyboard
import com.milalix.hellomarket.utils.ui.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemRegPriceFragment : Hilt_ItemRegPriceFragment() {

    private lateinit var binding : FragmentItemRegPriceBinding
    /**
     * Scoped to the parent fragment, so this is the parent's own instance and setPrice writes back
     * to it.
     */
    private val parentViewModel: ItemRegOptionViewModel by viewModels({requireParentFragment()})
    private val viewModel: ItemRegPriceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentItemRegPriceBinding.inflate(inflater, container, false) .apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            event = this@ItemRegPriceFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        setUpListener()
        observePrice()
    }

    private fun setUpLayout(){
        binding.editPrice.setFixText("")
        // Prefills from the parent's stored price with commas, so reopening keeps an earlier
        // entry; with no stored price the text becomes null.
        viewModel.priceWithComma.value =
            parentViewModel.model.value?.price?.let { StringUtils.getPriceComma(it.toLong()) }
    }

    override fun onResume() {
        super.onResume()
        if (!isAdded) return
        binding.editPrice.run {
            // Focus and the keyboard are requested 200 ms after resume rather than at once.
            postDelayed({
                requestFocus()
                showKeyboard()
            }, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun setUpListener(){
        binding.btnConfirm.setOnClickListener {
            // A null price counts as 0, so an empty field and 0 both get the toast.
            if ((viewModel.price.value ?: 0L) <= 0L){
                requireContext().createToast(getString(R.string.toast_price_input), yOffset = 32).show()
                return@setOnClickListener
            }
            parentViewModel.apply {
                setPrice(viewModel.price.value)
                setSelectedState()
            }
        }
    }

    private fun observePrice(){
        viewModel.priceWithComma.observe(viewLifecycleOwner){
            // Commas are removed before getPriceNumerals and toLong, so "12,000" is handled as
            // "12000". Null text gives a null price.
            viewModel.price.value = it?.replace(",", "")?.getPriceNumerals()?.toLong()
            val price = viewModel.price.value
            if (price != null){
                // Zero clears the label instead of formatting it, and a null price leaves the
                // label unchanged.
                if (price == 0L){
                    viewModel.priceWithKorean.value = ""
                }else{
                    viewModel.priceWithKorean.value =
                        price.toString().trim().getShortKoreanPriceValue(requireContext())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ItemRegPriceFragment()
    }
}
