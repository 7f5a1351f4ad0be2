/*
 * Shows a full-height, non-draggable bottom sheet in which the user edits a chat bundle's title,
 * price and delivery fee, then posts a copy of that bundle for memberIdx. The edit fields feed
 * formatted-string LiveData in the view model. Observers parse those strings into integers,
 * recompute the total as price plus delivery fee, and enable the complete button. setUpData seeds
 * the view model before observe registers observers, so the first dispatch already carries the
 * seeded values. On completion, the constructor's model is overwritten with the edited values and
 * sent through ApiRequestManager. Failures reach the listener set with
 * setOnCreateBundleItemListener.
 */
package com.milalix.hellomarket.ui.chat

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.core.net.model.group.BundleItemRequestGroup
import com.milalix.hellomarket.databinding.FragmentCreateBundleItemBottomSheetDialogBinding
import com.milalix.hellomarket.model.chat.ChatBundleItemDiscountUiModel
import com.milalix.hellomarket.model.chat.ChatBundleItemUiModel
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.extension.extractNumericCharacters
import retrofit2.Call
import java.text.DecimalFormat

/**
 * The framework recreates fragments with the no-argument constructor, so these values fall back to
 * their defaults after recreation and the sheet then closes.
 */
@SuppressLint("NotifyDataSetChanged")
class CreateBundleItemBottomSheetDialogFragment(
    val memberIdx: String = "",
    private val chatBundleItemUiModel: ChatBundleItemUiModel = ChatBundleItemUiModel()
) : BottomSheetDialogFragment() {

    companion object {
        const val BOTTOM_SHEET_DIALOG_CREATE_BUNDLE_ITEM =
            "BOTTOM_SHEET_DIALOG_CREATE_BUNDLE_ITEM"
    }

    /**
     * onFailed gets the server message when the body status is 400, or the throwable's message on
     * a transport failure, which can be empty.
     */
    interface OnCreateBundleItemListener {
        fun onFailed(message: String)
    }

    /**
     * Assigned in onCreateView; the observers, the focus listeners and the price TextWatcher all
     * read it afterwards.
     */
    lateinit var binding: FragmentCreateBundleItemBottomSheetDialogBinding

    /**
     * When no listener is set, failures are only logged or dropped.
     */
    private var onCreateBundleItemListener: OnCreateBundleItemListener? = null

    /**
     * Scoped to this fragment, so the edited values survive a configuration change while the
     * constructor arguments do not.
     */
    private val viewModel: CreateBundleItemBottomSheetDialogViewModel by viewModels()

    fun setOnCreateBundleItemListener(onCreateBundleItemListener: OnCreateBundleItemListener) {
        this.onCreateBundleItemListener = onCreateBundleItemListener
    }

    /**
     * Looks up the Material sheet container, stretches it to full height, opens it expanded and
     * turns off dragging. The sheet then closes only through the back button or a dismiss call.
     */
    private fun setupBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    /**
     * The container and the window exist only once the dialog is showing, so sizing and inset
     * handling run in the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                setupBottomSheetBehavior(
                    bottomSheetDialog = it as BottomSheetDialog
                )
                setSoftInputMode()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets the layout's LiveData bindings update the views while this
        // fragment's view is alive.
        binding = FragmentCreateBundleItemBottomSheetDialogBinding.inflate (
                inflater,
                container,
                false
            ).apply {
                lifecycleOwner = viewLifecycleOwner
                vm = viewModel
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty memberIdx means the defaults are in use, for example after recreation. dismiss
        // is requested, but the setup below still runs in this call.
        if (memberIdx.isEmpty()) dismiss()
        setUpData()
        setUpLayout()
        observe()
    }

    private fun observe() {
        observeItemTitle()
        observeItemPrice()
        observeDeliveryFee()
        observeFinalPrice()
        observeIsFinishButtonEnabled()
    }

    private fun observeItemTitle() {
        viewModel.itemTitle.observe(viewLifecycleOwner) {
            updateFinishButtonEnabledState()
        }
    }

    private fun observeItemPrice() {
        viewModel.priceWithComma.observe(viewLifecycleOwner) {
            // Keeps only the digits and parses them, so "12,000" becomes 12000. Empty text, or
            // digits beyond Int range, give 0.
            viewModel.price.value = it?.extractNumericCharacters()?.toIntOrNull() ?: 0
            updateFinishButtonEnabledState()
        }
        viewModel.price.observe(viewLifecycleOwner) {
            val deliveryFee = viewModel.deliveryFee.value ?: 0
            // Adding a zero fee changes nothing, so this is always price plus fee: 12000 and 3000
            // show as 15,000 in the R.string.won format. With no attached context the total text
            // becomes null.
            val finalPrice = if (deliveryFee != 0) deliveryFee + it else it
            viewModel.finalPriceWithComma.value = context?.getString(
                R.string.won,
                StringUtils.getPriceComma(finalPrice)
            )
        }
    }

    private fun observeDeliveryFee() {
        viewModel.deliveryFeeWithComma.observe(viewLifecycleOwner) {
            viewModel.deliveryFee.value = it?.extractNumericCharacters()?.toIntOrNull() ?: 0
            updateFinishButtonEnabledState()
        }
        viewModel.deliveryFee.observe(viewLifecycleOwner) {
            val price = viewModel.price.value ?: 0
            // Mirrors the price observer, so the total stays price plus fee whichever field
            // changes.
            val finalPrice = if (price != 0) price + it else it
            viewModel.finalPriceWithComma.value = context?.getString(
                R.string.won,
                StringUtils.getPriceComma(finalPrice)
            )
        }
    }

    private fun observeFinalPrice() {
        viewModel.finalPriceWithComma.observe(viewLifecycleOwner) {
            // Parses the displayed total back into an Int, keeping finalPrice in step with the
            // text.
            viewModel.finalPrice.value = it?.extractNumericCharacters()?.toIntOrNull() ?: 0
        }
    }

    private fun observeIsFinishButtonEnabled() {
        viewModel.isFinishButtonEnabled.observe(viewLifecycleOwner) {
            binding.btnComplete.isEnabled = it
        }
    }

    private fun setUpLayout() {
        binding.btnBack.setOnClickListener {
            dismiss()
        }
        // Focus state for each field is recorded in the view model.
        binding.editItemTitle.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.isItemTitleEditTextFocused.value = hasFocus
        }
        binding.editBundlePrice.let {
            applyPriceFormat(editText = it)
            it.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.isBundlePriceEditTextFocused.value = hasFocus
            }
        }
        binding.editDeliveryFee.let {
            applyPriceFormat(editText = it)
            it.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.isDeliveryFeeEditTextFocused.value = hasFocus
            }
        }
        // Writes the edited values into the constructor's model. If the model has no discount
        // model, one is created with 0 and the current fee, and the fee is then set again. The
        // request is built while the activity is still available, and the sheet is dismissed
        // without waiting for the response.
        binding.btnComplete.setOnClickListener {
            chatBundleItemUiModel.itemTitle = viewModel.itemTitle.value
            chatBundleItemUiModel.discountUiModel = chatBundleItemUiModel.discountUiModel ?: ChatBundleItemDiscountUiModel(
                0,
                viewModel.deliveryFee.value ?: 0
            )
            chatBundleItemUiModel.discountUiModel!!.deliveryFee = viewModel.deliveryFee.value ?: 0
            chatBundleItemUiModel.itemPrice = viewModel.price.value ?: 0
            bindPostCloneBundleItem(memberIdx, chatBundleItemUiModel)
            dismiss()
        }
    }

    private fun updateFinishButtonEnabledState() {
        // The button is enabled only when the title, price and fee texts are all non-blank. A
        // typed "0" counts as filled, because the raw texts are tested rather than the parsed
        // numbers.
        viewModel.isFinishButtonEnabled.value = viewModel.itemTitle.value.isNullOrBlank().not()
                && viewModel.priceWithComma.value.isNullOrBlank().not()
                && viewModel.deliveryFeeWithComma.value.isNullOrBlank().not()
    }

    private fun setUpData() {
        viewModel.itemTitle.value = chatBundleItemUiModel.itemTitle
        // The price field shows the final price minus the delivery fee: a final price of 15000
        // with a fee of 3000 shows "12,000". Without a discount model, the whole final price is
        // shown.
        viewModel.priceWithComma.value = StringUtils.getPriceComma(
            chatBundleItemUiModel.finalPrice.minus(chatBundleItemUiModel.discountUiModel?.deliveryFee ?: 0)
        )
        // Without a discount model, the fee text stays null, which keeps the button disabled until
        // a fee is entered.
        viewModel.deliveryFeeWithComma.value = chatBundleItemUiModel.discountUiModel?.deliveryFee?.let {
            StringUtils.getPriceComma(it)
        }
        viewModel.finalPriceWithComma.value = context?.getString(
            R.string.won,
            StringUtils.getPriceComma(chatBundleItemUiModel.finalPrice)
        )
    }

    /**
     * Called only from the complete handler, which sets discountUiModel and its deliveryFee just
     * before, so the non-null assertions hold there.
     */
    private fun bindPostCloneBundleItem(memberIdx: String, chatBundleItemUiModel: ChatBundleItemUiModel) {
        val bundleItemRequestGroup = BundleItemRequestGroup(
            getItemIdxListFromChatBundleItemUiModel(chatBundleItemUiModel),
            chatBundleItemUiModel.itemTitle,
            chatBundleItemUiModel.itemPrice,
            chatBundleItemUiModel.discountUiModel!!.deliveryFee!!
        )
        // Uses the HTTPS host with no progress indicator and no automatic result message, so every
        // outcome is handled in the callbacks below.
        ApiRequestManager.ApiRequestBuilder<BaseElement>(requireActivity())
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : ApiRequestManager.RestRequest<BaseElement> {
                override fun call(service: ApiService): Call<*>? {
                    return service.postCloneBundleItem(
                        memberIdx,
                        bundleItemRequestGroup
                    )
                }

                override fun success(element: BaseElement?) {
                    element?.let {
                        // A body status of 400 arrives through success, not fail. It is the only
                        // status reported to the listener. Other statuses just dismiss.
                        if (element.status == 400) {
                            onCreateBundleItemListener?.onFailed(
                                message = element.message
                            )
                       }
                    }
                    dismiss()
                }

                override fun fail(error: Throwable) {
                    // Transport failures are logged and reported to the listener.
                    Log.e(HellotalkConversationActivity::class.java.simpleName, error)
                    onCreateBundleItemListener?.onFailed(
                        message = error.message.orEmpty()
                    )
                }

            })
            .build()
            .start()
    }

    private fun getItemIdxListFromChatBundleItemUiModel(chatBundleItemUiModel: ChatBundleItemUiModel): List<Int> {
        // Collects each bundle item's itemIdx in list order, keeping duplicates. An empty item
        // list gives an empty list.
        return if (chatBundleItemUiModel.items.isEmpty()) {
            listOf()
        } else {
            mutableListOf<Int>().also { itemIdxList ->
                chatBundleItemUiModel.items.forEach { chatBundleItemItemUiModel ->
                    itemIdxList.add(chatBundleItemItemUiModel.itemIdx)
                }
            }
        }
    }

    private fun setSoftInputMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = requireDialog().window?.decorView!!
            // On API 30 and above, the root is padded by the keyboard height minus the navigation
            // bar height, never below zero. An IME inset of 900 with a bar of 120 gives a padding of 780.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                binding.root.setPadding(0, 0, 0, (bottom - navigationBars).coerceAtLeast(0))
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            // Below API 30, the window resize mode shrinks the layout for the keyboard instead.
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Reformats each edit into thousands-grouped digits followed by a space and the currency
     * string. mText holds the last text this watcher produced; comparing against it stops the
     * watcher's own setText call from reformatting again without end.
     */
    private fun applyPriceFormat(editText: EditText) {
        val fixText = " " + editText.context.getString(R.string.currency)
        var mText = ""

        // Groups by thousands, so 1234567 formats as "1,234,567".
        val format = DecimalFormat("###,###,###")
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (fixText.isEmpty()) {
                    return
                }
                if (editable.toString() != mText && StringUtils.isNotEmpty(editable.toString())) {
                    // Commas, the suffix and any bare currency string are removed. What remains is
                    // trimmed, defaulted to "0" and passed through StringUtils helpers before
                    // being parsed as a Long.
                    val editString =
                        editable.toString().replace(",".toRegex(), "").replace(fixText, "")
                    val longInputNumerals = StringUtils.getNumerals(
                        StringUtils.getNumeralsLessThanBillion(
                            StringUtils.NullChk(
                                StringUtils.trimToEmpty(
                                    editString.replace(
                                        editText.context.getString(R.string.currency),
                                        ""
                                    )
                                ), "0"
                            )
                        )
                    )
                    val inputNumerals = longInputNumerals.toLong()
                    // Delivery fees above 200,000 keep the previous text unless the field was empty or zero
                    if (editText == binding.editDeliveryFee
                        && inputNumerals > 200000) {
                        if (mText.isEmpty() || mText == "0" + fixText) {
                            // Example: an empty fee field accepts 250000, but a fee field showing
                            // "150,000" that becomes 1500000 keeps showing "150,000".
                            mText = format.format(inputNumerals) + fixText
                        }
                    } else {
                        mText = format.format(inputNumerals) + fixText
                    }
                    // Counts the '0' characters in the new text. Below, the text is cleared only
                    // if it equals the zero form ("0" plus suffix) and that count is not exactly
                    // 1.
                    var clearText = 0
                    for (i in 0 until mText.length) {
                        if (mText[i] == '0') {
                            clearText++
                        }
                    }
                    if (clearText != 1 && "0" + fixText == mText) {
                        mText = ""
                    }
                    // setText calls this watcher again, but the new text then equals mText and is
                    // skipped.
                    if (StringUtils.isNotEmpty(mText)) {
                        editText.setText(mText)
                    } else {
                        editText.setText("")
                    }
                    // Puts the cursor before the suffix: for "12,000" plus the suffix, the cursor
                    // lands at index 6.
                    if (editText.isFocusable && editText.length() > 1) {
                        editText.setSelection(mText.length - fixText.length)
                    }
                }
            }
        })
    }
}
