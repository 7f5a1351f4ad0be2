/*
 * Backs a paged brand picker that mixes brand rows (ItemBrandDataUiModel) with rows for brand
 * names the user may request (ItemNoBrandDataUiModel), choosing the layout by item class. Brand
 * rows color the part of the Korean and English names that matches keyword. A tap toggles the
 * adapter-wide selectedItem and reports through actionBrand. A brand row whose brandIdx is null or
 * empty is the "no brand" row, and its check state comes from viewModel.noBrand. Request rows call
 * actionAdditionBrand with their position, and completeAdditionBrand uses that position afterwards
 * to mark the request done and redraw.
 */
package com.milalix.hellomarket.ui.item.registration.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.utils.extension.findWhiteSpaceCount
import com.milalix.hellomarket.databinding.AdapterItemRegBrandBinding
import com.milalix.hellomarket.databinding.AdapterItemRegNoBrandBinding
import com.milalix.hellomarket.design.utils.getSpannableString
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel
import com.milalix.hellomarket.model.item.ItemNoBrandDataUiModel
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel
import com.milalix.hellomarket.utils.ui.trimAll

class ItemBrandAdapter(
    val viewModel: ItemRegBrandViewModel,
    val actionBrand: (ItemBrandDataUiModel?, isNoBrand: Boolean, isCheckedNoBrand: Boolean, isCurrentChecked: Boolean) -> Unit,
    val actionAdditionBrand: (String, Int) -> Unit,
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val VIEW_TYPE_BRAND = R.layout.adapter_item_reg_brand
        private val VIEW_TYPE_NO_BRAND = R.layout.adapter_item_reg_no_brand

        /**
         * Brand rows never count as the same item or the same contents, so every diff rebinds them
         * and their highlight and check state are redrawn. Request rows match by requestBrandName
         * and compare contents with equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is ItemBrandDataUiModel) {
                    false
                } else if (oldItem is ItemNoBrandDataUiModel) {
                    newItem is ItemNoBrandDataUiModel && newItem.requestBrandName == oldItem.requestBrandName
                } else {
                    oldItem == newItem
                }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is ItemBrandDataUiModel) {
                    false
                } else if (oldItem is ItemNoBrandDataUiModel) {
                    newItem is ItemNoBrandDataUiModel && oldItem == newItem
                } else {
                    true
                }
        }
    }

    /**
     * The one brand row shown as checked, matched by brandIdx; a tap on an already checked row
     * sets it back to null.
     */
    var selectedItem: ItemBrandDataUiModel? = null

    var keyword: String = "" // 하이라이트 표시에 사용하는 검색 키워드

    /**
     * Layout resource ids double as view type ids, so onCreateViewHolder can tell the two row
     * kinds apart without extra constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ItemBrandDataUiModel -> VIEW_TYPE_BRAND
            is ItemNoBrandDataUiModel -> VIEW_TYPE_NO_BRAND
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BRAND -> createBrandViewHolder(parent)
            VIEW_TYPE_NO_BRAND -> createNoBrandViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createBrandViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AdapterItemRegBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemBrandViewHolder(binding)
    }

    private fun createNoBrandViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AdapterItemRegNoBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemNoBrandViewHolder(binding)
    }

    /**
     * The casts hold because getItemViewType picked the holder class from the same item's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemBrandViewHolder -> {
                val item = getItem(position) as ItemBrandDataUiModel
                holder.bind(item, position)
            }

            is ItemNoBrandViewHolder -> {
                val item = getItem(position) as ItemNoBrandDataUiModel
                holder.bind(item, position)
            }
        }
    }

    inner class ItemBrandViewHolder(
        private val binding: AdapterItemRegBrandBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            item: ItemBrandDataUiModel?,
            position: Int,
        ) {
            // This is set before anything else because makeHighlightKeyword reads the item back
            // from the binding, and so does the click listener when it runs.
            binding.item = item

            binding.apply binding@{
                imgRecommendBrand.isVisible = item?.isRecommendBrand == true

                // A null or empty brandIdx marks the no-brand row; a null noBrand value counts as
                // unchecked.
                val isNoBrand = item?.brandIdx.isNullOrEmpty()
                val isCheckedNoBrand = viewModel.noBrand.value ?: false

                if (!isNoBrand) {
                    makeHighlightKeyword(
                        binding = this@binding,
                        position = position,
                    )

                    // Compares ids, not objects, so the check survives paging reloads; with
                    // selectedItem brandIdx "7", only the row whose brandIdx is "7" is checked.
                    chkBrand.isChecked = this@ItemBrandAdapter.selectedItem?.brandIdx == item?.brandIdx
                } else {
                    textTitle.text = textTitle.context.getString(R.string.english_no_brand)
                    textSubTitle.text = textSubTitle.context.getString(R.string.item_reg_unbranded)

                    chkBrand.isChecked = isNoBrand && isCheckedNoBrand
                }

                // isCheckedNoBrand is captured at bind time, so actionBrand receives the opposite
                // of the noBrand value seen when this row was last bound. The full
                // notifyDataSetChanged rebinds every row, which unchecks the previously selected
                // one.
                layoutContent.setOnClickListener {
                    val isCurrentChecked = chkBrand.isChecked
                    this@ItemBrandAdapter.selectedItem =
                        if (isCurrentChecked) null else this@ItemBrandViewHolder.binding.item

                    // 체크 상태를 토글한 뒤 변경된 상태를 전달
                    chkBrand.isChecked = !isCurrentChecked

                    actionBrand.invoke(item, isNoBrand, isCheckedNoBrand.not(), chkBrand.isChecked)
                    this@ItemBrandAdapter.notifyDataSetChanged()
                }

                // Applies pending data-binding changes now rather than on the next frame, so the
                // row is laid out with this item's data.
                this@binding.executePendingBindings()
            }
        }
    }

    inner class ItemNoBrandViewHolder(
        private val binding: AdapterItemRegNoBrandBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ItemNoBrandDataUiModel,
            position: Int,
        ) {
            binding.apply binding@{
                // The requested name is drawn in mint, followed by a space and the no-brand label
                // in gray.
                textTitle.text = makeHighlightNoBrandColorSpan(textTitle.context, item)

                // Once the request has succeeded, the button shows the completed label, is
                // disabled, and stays selected.
                textRequestBrand.isSelected = item.isSuccessResponse
                textRequestBrand.isEnabled = textRequestBrand.isSelected.not()
                textRequestBrand.text =
                    textRequestBrand.context.getString(
                        if (textRequestBrand.isSelected) R.string.item_reg_brand_request_addition_complete
                        else R.string.item_reg_brand_request_addition,
                    )

                this@binding.executePendingBindings()

                // The success flag is checked again at click time. The position passed on is the
                // bind-time position that completeAdditionBrand later expects.
                textRequestBrand.setOnClickListener {
                    if (!item.isSuccessResponse) {
                        actionAdditionBrand.invoke(item.requestBrandName, position)
                    }
                }

            }
        }
    }

    /**
     * Takes the item at position from snapshot() and sets its success flag. It returns without
     * notifying when the position is out of range or the row is not a request row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun completeAdditionBrand(position: Int) {
        val newList = snapshot().items
        val targetItem = newList.getOrNull(position) ?: return

        (targetItem as? ItemNoBrandDataUiModel ?: return).apply {
            isSuccessResponse = true
        }

        this@ItemBrandAdapter.notifyItemChanged(position)
        this@ItemBrandAdapter.notifyDataSetChanged()
    }

    /**
     * Rebinds the first brand row with an empty brandIdx so its checkbox reads viewModel.noBrand
     * again.
     */
    fun checkNoBrand() {
        val position = snapshot().items.indexOfFirst {
            it is ItemBrandDataUiModel && it.brandIdx.isNullOrEmpty()
        }
        notifyItemChanged(position)
    }

    /**
     * Colors both names, then flags the snapshot item as highlighted. The cast requires the row at
     * position to be a brand row.
     */
    private fun makeHighlightKeyword(
        binding: AdapterItemRegBrandBinding,
        position: Int,
    ) {
        binding.apply binding@{
            val brandItem = this@binding.item

            val koreanSpan = this@ItemBrandAdapter.makeHighlightColorSpan(textTitle.context, brandItem?.korean)
            val englishSpan = this@ItemBrandAdapter.makeHighlightColorSpan(textSubTitle.context, brandItem?.english)

            this@binding.textTitle.text = koreanSpan
            this@binding.textSubTitle.text = englishSpan

            /**
             * to recognize the highlighting state
             */
            (snapshot()[position] as ItemBrandDataUiModel).isHighlighting = true
        }
    }

    /**
     * Matching is case-insensitive and done on trimAll output; whitespace counts from the original
     * brand shift the range back onto the unmodified text. When neither string has whitespace,
     * brand "Adidas" with keyword "DID" gives index 1 and colors characters 1 to 4. With no match,
     * the range 0..0 is passed.
     */
    private fun makeHighlightColorSpan(context: Context, brand: String?): SpannableString {
        val searchingBrand = brand?.lowercase().trimAll()
        val searchingKeyword = keyword.lowercase().trimAll()

        val indexStart = searchingBrand.indexOf(searchingKeyword)
        val (start, end) = if (indexStart == -1) {
            Pair(0, 0)
        } else {
            val spaceStartBrandCount = brand.findWhiteSpaceCount(startPos = 0, endPos = indexStart)
            val start = spaceStartBrandCount + indexStart
            val keywordSpaceCount = brand.findWhiteSpaceCount(start, start + searchingKeyword.length)
            val end = start + searchingKeyword.length + keywordSpaceCount
            Pair(start, end)
        }

        return brand.getSpannableString(
            context = context,
            start = start,
            end = end,
            colorRes = R.color.hds_mint_05,
        )
    }

    /**
     * The gray span starts at 1, so the leading space separating the two parts stays uncolored.
     */
    fun makeHighlightNoBrandColorSpan(context: Context, item: ItemNoBrandDataUiModel): Spannable {
        val koreanBrand = item.requestBrandName
        val englishBrand = " ".plus(context.getString(R.string.item_reg_no_brand))

        val koreanSpan = koreanBrand.getSpannableString(context, start = 0, end = koreanBrand.length, colorRes = R.color.hds_mint_05)
        val englishSpan = englishBrand.getSpannableString(context, start = 1, end = englishBrand.length, colorRes = R.color.hds_coolgray_11)

        return SpannableStringBuilder(koreanSpan).append(englishSpan)
    }
}
