/*
 * Shows a paged grid of a member's items for bulk editing, where each cell shows image, brand,
 * sell state, price, title, size, age, a commission label and a checkbox. The view holder's bind
 * fills every view from the item model and then attaches a tap listener. A tap counts checked
 * items in the loaded snapshot and either hands the list, item, position and new checked state to
 * action, or sends a limit message through message. A tap does not change isChecked itself;
 * updateChecked writes it back. After a bulk operation, the change methods update snapshot entries
 * at the given indexes, clear their checks and redraw those rows, while failure indexes are only
 * unchecked.
 */
package com.milalix.hellomarket.ui.member.bulk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.databinding.AdapterGenericSearchTwoColumnGridBinding
import com.milalix.hellomarket.model.member.bulk.BrandUiModel
import com.milalix.hellomarket.model.member.bulk.ClothesSizeUiModel
import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel
import com.milalix.hellomarket.model.member.bulk.SellStateUiModel
import com.milalix.hellomarket.model.member.bulk.ShoesSizeUiModel
import com.milalix.hellomarket.utils.DateTimeUtils
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

class MemberItemEditAdapter(
    val context: Context,
    val checkLimitSize: Int,
    val action: (List<MemberItemEditUiModel>, MemberItemEditUiModel, Int, Boolean) -> Unit,
    val message: (String) -> Unit
) : PagingDataAdapter<MemberItemEditUiModel, MemberItemEditAdapter.MemberItemEditViewHolder>(
    MemberItemEditDiff
) {

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder at the position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberItemEditViewHolder {
        return MemberItemEditViewHolder(
            binding = AdapterGenericSearchTwoColumnGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MemberItemEditViewHolder, position: Int) {
        // getItem yields null for a placeholder that is not loaded yet, and such a row is left
        // unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class MemberItemEditViewHolder(
        private val binding: AdapterGenericSearchTwoColumnGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind, because a holder is bound again after notifyItemChanged
         * and must not keep values from the earlier state.
         */
        fun bind(item: MemberItemEditUiModel) {
            setImage(binding.imgItem, item.imageUrl)
            setBrand(binding.textBrandName, item.brandUiModel)
            setSellState(binding.textSellState, item.sellStateUiModel)
            setPrice(binding.textItemPrice, item.price, item.isDiscountHighlight)
            setTitle(binding.textItemTitle, item.title)
            setSize(binding.textSize, item.clothesSizeUiModel, item.shoesSizeUiModel)
            setTimeAgo(binding.textTimeAgo, item.timeStamp)
            setCheckItem(binding.checkItem, item.isChecked)
            setAiCommissionLabel(
                container = binding.layoutCommission,
                label = binding.textCommission,
                isFreeCharge = item.isFreeCharge
            )

            // Runs any pending binding updates now instead of waiting for the next frame.
            binding.executePendingBindings()
            // The position is captured at bind time, so the listener reports the position from the
            // most recent bind.
            onCheckedItem(binding.layoutRoot, bindingAdapterPosition, binding.checkItem, item)
        }

        private fun setImage(view: AppCompatImageView, imgUrl: String?) {
            ViewBindingAdapter.imageUrl(
                view,
                imgUrl,
                AppCompatResources.getDrawable(view.context, R.drawable.img_default_thumbnail_279x279)
            )
        }

        private fun setBrand(view: AppCompatTextView, brandUiModel: BrandUiModel) {
            val korean = brandUiModel.korean
            val english = brandUiModel.english

            // English name wins, then Korean, then the no-brand string; English and the fallback
            // use the Montserrat style, Korean uses Pretendard.
            val brandSpannable = when {
                english.isNotBlank() -> {
                    english.toSpannableString(
                        context = view.context,
                        styleResId = R.style.Hds_Montserrat_Brand_Bold,
                        textColorResId = R.color.hds_coolgray_13,
                        fontFamilyResId = FontRes.MONTSERRAT_BOLD.resId
                    )
                }

                korean.isNotBlank() -> {
                    korean.toSpannableString(
                        context = view.context,
                        styleResId = R.style.Hds_ProductList_XS_Bold,
                        textColorResId = R.color.hds_coolgray_13,
                        fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                    )
                }

                else -> {
                    view.context.getString(R.string.english_no_brand_camel).toSpannableString(
                        context = view.context,
                        styleResId = R.style.Hds_Montserrat_Brand_Bold,
                        textColorResId = R.color.hds_coolgray_13,
                        fontFamilyResId = FontRes.MONTSERRAT_BOLD.resId
                    )
                }
            }

            view.text = brandSpannable
        }

        private fun setSellState(view: AppCompatTextView, sellStateUiModel: SellStateUiModel) {
            // For-sale items show no label. Reserved and sold-out codes get their own strings, and
            // any other code, including an unknown one, shows the hidden string.
            if (sellStateUiModel.code == SellState.FORSALE.stateName) {
                view.isVisible = false
            } else {
                view.isVisible = true
                val textRes = when (sellStateUiModel.code) {
                    SellState.RESERVED.stateName -> {
                        R.string.reserved
                    }

                    SellState.SOLDOUT.stateName -> {
                        R.string.soldout
                    }

                    else -> {
                        R.string.hidden
                    }
                }

                view.text = view.context.getText(textRes)
            }
        }

        /**
         * The label text never changes; only the card's visibility follows isFreeCharge, which
         * changeAiCommission sets to true.
         */
        private fun setAiCommissionLabel(
            container: CardView,
            label: AppCompatTextView,
            isFreeCharge: Boolean
        ) {
            label.text = container.context.getString(R.string.ai_auto_sales_title)
            container.isVisible = isFreeCharge
        }

        private fun setCheckItem(view: AppCompatCheckBox, isChecked: Boolean) {
            view.isVisible = true
            view.isChecked = isChecked
        }

        private fun setSize(
            view: AppCompatTextView,
            clothesSize: ClothesSizeUiModel,
            shoesSize: ShoesSizeUiModel
        ) {
            // ifEmpty falls back to the shoe size only for an empty clothes name. Clothes "" with
            // shoes "260" shows "260", but clothes " " is kept and then hidden by isBlank.
            val size = clothesSize.name.ifEmpty { shoesSize.name }

            if (size.isBlank()) {
                view.isVisible = false
            } else {
                view.isVisible = true
                view.text = size
            }
        }

        private fun setTimeAgo(view: AppCompatTextView, timeStamp: Long) {
            view.isVisible = true
            view.text = DateTimeUtils.getTimeAgoFromTimeStamp(timeStamp)
        }

        /**
         * The darker grey is used unless isDiscountHighlight is set, which changePrice turns on
         * for updated prices.
         */
        private fun setPrice(view: AppCompatTextView, price: Int, isDiscountHighlight: Boolean) {
            view.text = price.toFormattedPriceString(context = view.context)
            view.setTextColor(
                ContextCompat.getColor(
                    view.context, if (isDiscountHighlight) {
                        R.color.hds_coolgray_05
                    } else {
                        R.color.hds_coolgray_11
                    }
                )
            )
        }

        private fun setTitle(view: AppCompatTextView, title: String?) {
            view.text = title
        }

        private fun onCheckedItem(
            view: View,
            position: Int,
            checkItem: CheckBox,
            item: MemberItemEditUiModel
        ) {
            view.setOnClickListener {
                val dataList = snapshot().items
                val checkedItemCount = dataList.count { it.isChecked }
                // The new state is the inverse of what the checkbox currently shows.
                val isChecked = !checkItem.isChecked

                // A tap passes when fewer than the limit are checked, or when the limit is reached
                // and this item is checked, so it can only be unchecked. With a limit of 3 and 3
                // checked, tapping a checked item calls action with false, and tapping an
                // unchecked one shows the message.
                if ((checkedItemCount == checkLimitSize && item.isChecked) || checkedItemCount < checkLimitSize) {
                    // The receiver gets a mutable copy of the loaded items, not the snapshot
                    // itself.
                    action(dataList.toMutableList(), item, position, isChecked)
                } else {
                    val messageContent =
                        view.context.getString(R.string.toast_select_up_to_item_count, checkLimitSize)
                    message(messageContent)
                }
            }
        }
    }

    /**
     * Writes the item's checked flag into the snapshot entry at this position and redraws only
     * that row; a null placeholder is skipped.
     */
    fun updateChecked(position: Int, item: MemberItemEditUiModel) {
        snapshot()[position]?.isChecked = item.isChecked
        notifyItemChanged(position)
    }

    /**
     * Successful indexes take the new sell state's code and display name and are unchecked; failed
     * indexes are only unchecked.
     */
    fun changeSellStateItems(
        sellState: SellState,
        successValidIndexes: List<Int>,
        failureIndexes: List<Int>
    ) {
        successValidIndexes.forEach { index ->
            snapshot()[index]?.apply {
                sellStateUiModel.code = sellState.stateName
                sellStateUiModel.name = sellState.displayName
                isChecked = false
            }
            notifyItemChanged(index)
        }

        if (failureIndexes.isNotEmpty()) {
            disableCheckedItems(failureIndexes)
        }
    }

    /**
     * Each updated entry gets the new price, the highlight colour and a cleared check, and failed
     * indexes are only unchecked.
     */
    fun changePrice(successValidIndexPrice: List<Pair<Int, Int>>, failureIndexes: List<Int>) {
        successValidIndexPrice.forEach { (index, price) ->
            snapshot()[index]?.apply {
                this.price = price.orDefault()
                this.isDiscountHighlight = true
                this.isChecked = false
            }
            notifyItemChanged(index)
        }

        if (failureIndexes.isNotEmpty()) {
            disableCheckedItems(failureIndexes)
        }
    }

    fun changeAiCommission(successValidIndexes: List<Int>, failureIndexes: List<Int>) {
        successValidIndexes.forEach { index ->
            snapshot()[index]?.apply {
                this.isFreeCharge = true
                this.isChecked = false
            }
            notifyItemChanged(index)
        }

        if (failureIndexes.isNotEmpty()) {
            disableCheckedItems(failureIndexes)
        }
    }

    /**
     * Indexes are positions in the current snapshot, so they must still match the loaded list when
     * this is called.
     */
    fun disableCheckedItems(indexes: List<Int>) {
        indexes.forEach { index ->
            snapshot()[index]?.isChecked = false
            notifyItemChanged(index)
        }
    }

    /**
     * The total comes from the first loaded item's totalCount. When the snapshot is empty or
     * starts with a null placeholder, the value comes from orDefault applied to null.
     */
    fun getItemsTotalCount(): Int = snapshot()
        .firstOrNull()
        ?.totalCount
        .orDefault()
}
