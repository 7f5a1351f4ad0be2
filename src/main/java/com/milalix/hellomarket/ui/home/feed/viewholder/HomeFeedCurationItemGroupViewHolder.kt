/*
 * Shows one home-feed curation group: a title that can span one or two text lines, above a
 * horizontal list of curation items. Setup runs once in init, where the inner RecyclerView gets
 * its adapter and spacing and the title row gets its click listener, and bind then only submits
 * items and rewrites the title. The title comes from a template whose "%s" is filled by a styled
 * parameter, and the parameter's length decides the layout. Clicks read the group from the outer
 * HomeFeedAdapter at click time, so a recycled holder always reports the group it currently shows.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationGroupBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.model.feed.FeedCurationItemGroupUiModel
import com.milalix.hellomarket.model.feed.toFeedCurationItemGroupUiModel
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedAdapter
import com.milalix.hellomarket.ui.home.feed.adapter.HomeFeedCurationItemAdapter
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalGridSpacingItemDecoration
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.ui.staterestoration.NestedRecyclerViewViewHolder

class HomeFeedCurationItemGroupViewHolder(
    private val binding: AdapterHomeFeedCurationGroupBinding,
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : RecyclerView.ViewHolder(binding.root), NestedRecyclerViewViewHolder {

    /**
     * Resolved on first access, which is the first title click, and cast to the outer adapter; it
     * is null if the holder sits in another adapter type.
     */
    private val adapter by lazy {
        bindingAdapter as? HomeFeedAdapter
    }

    /**
     * Together with getLayoutManager, this gives the nested-state interface this row's position
     * and the inner list's layout manager.
     */
    override fun absolutePosition(): Int = absoluteAdapterPosition

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return binding.recyclerViewHomeFeedCurationItem.layoutManager
    }

    init {
        setUpCurationItemRecyclerView()
        setUpListener()
    }

    companion object {
        private const val TITLE_SINGLE_LINE_MIN_LENGTH = 1
        private const val TITLE_SINGLE_LINE_MAX_LENGTH = 4
        private const val TITLE_MULTI_LINE_MIN_LENGTH = 5
        private const val TITLE_MULTI_LINE_MAX_LENGTH = 8
        private const val TO_BE_REPLACED_BY_PARAM = "%s"
    }

    fun bind(group: FeedCurationItemGroupUiModel) {
        binding.apply {
            setCurationItemList(recyclerViewHomeFeedCurationItem, group.items)
            setCurationGroupTitle(textCurationTitleFirstLine, textCurationTitleSecondLine, group)
            executePendingBindings()
        }
    }

    private fun setUpCurationItemRecyclerView() {
        with(binding.recyclerViewHomeFeedCurationItem) {
            // Inside with, adapter is the inner RecyclerView's property, so this guard attaches
            // the adapter and decoration only once.
            if (adapter == null) {
                adapter = HomeFeedCurationItemAdapter(feedViewBinder, feedViewClickBinder)
                // The spacing values go through getDp, so they are density-independent.
                addItemDecoration(
                    HorizontalGridSpacingItemDecoration(
                        getDp(4),
                        getDp(14),
                        true,
                        false,
                        getDp(20)
                    )
                )
                // With no animator, resubmitting the item list does not animate rows.
                itemAnimator = null
                setHasFixedSize(true)
            }
        }
    }

    private fun setUpListener() {
        with(binding) {
            setShowAllViewClick(layoutTitle)
        }
    }

    /**
     * The cast holds because setUpCurationItemRecyclerView installs this adapter in init, before
     * any bind.
     */
    private fun setCurationItemList(
        view: RecyclerView,
        items: List<FeedCurationItemGroupUiModel.FeedCurationItemUiModel>
    ) {
        (view.adapter as HomeFeedCurationItemAdapter).submitList(items)
    }

    private fun setCurationGroupTitle(
        firstLineTextView: AppCompatTextView,
        secondLineTextView: AppCompatTextView,
        group: FeedCurationItemGroupUiModel
    ) {
        val basicTitle = group.feedTitle.text
        val templateTitle = group.feedTitle.template.text
        // Only the first template parameter is used; with no params it is empty, which forces the
        // basic title.
        val templateParam = group.feedTitle.template.params.firstOrNull() ?: ""
        val templateColor = group.feedTitle.template.color

        if (isApplyBasicTitle(templateTitle, templateParam)) {
            applyBasicTitle(firstLineTextView, secondLineTextView, basicTitle)
        } else {
            applyTemplateTitle(firstLineTextView, secondLineTextView, templateTitle, templateParam, templateColor)
        }
    }

    // The template title is only used when both parts are present and the parameter fits in 1..8 characters
    private fun isApplyBasicTitle(
        templateTitle: String,
        templateParam: String,
    ): Boolean {
        // The range 1..8 covers both the single-line band (1..4) and the multi-line band (5..8),
        // so every template that passes here matches a branch in applyTemplateTitle.
        return templateTitle.isEmpty() || templateParam.isEmpty() || templateParam.length !in TITLE_SINGLE_LINE_MIN_LENGTH..TITLE_MULTI_LINE_MAX_LENGTH
    }

    private fun applyBasicTitle(
        firstLineTextView: AppCompatTextView,
        secondLineTextView: AppCompatTextView,
        basicTitle: String,
    ) {
        // The holder is recycled, so the first line must be hidden again in case a multi-line
        // title showed it earlier.
        firstLineTextView.visibility = View.GONE
        secondLineTextView.text = basicTitle
    }

    private fun applyTemplateTitle(
        firstLineTextView: AppCompatTextView,
        secondLineTextView: AppCompatTextView,
        templateTitle: String,
        templateParam: String,
        templateColor: String
    ) {
        // For example, "Best %s picks" splits on "%s" into "Best " (prefix) and " picks" (suffix).
        val titleWithoutParam = templateTitle.split(TO_BE_REPLACED_BY_PARAM).firstOrNull() ?: ""
        val lastPartTitle = templateTitle.split(TO_BE_REPLACED_BY_PARAM).lastOrNull() ?: ""
        // Only the parameter gets the bold subtitle style, the template color and the bold font;
        // the prefix and suffix stay plain.
        val spannableString = templateParam.toSpannableString(
            secondLineTextView.context,
            R.style.Hds_SubTitle_M_Bold,
            0,
            templateColor,
            FontRes.PRETENDARD_BOLD.resId
        )
        // Example: a 4-character parameter gives one line, "Best " + param + " picks"; a
        // 6-character parameter puts "Best " on the first line and param + " picks" on the second.
        when (templateParam.length) {
            in TITLE_SINGLE_LINE_MIN_LENGTH..TITLE_SINGLE_LINE_MAX_LENGTH -> {
                applySingleLineTitle(firstLineTextView, secondLineTextView, titleWithoutParam, spannableString, lastPartTitle)
            }
            in TITLE_MULTI_LINE_MIN_LENGTH..TITLE_MULTI_LINE_MAX_LENGTH -> {
                applyMultiLineTitle(firstLineTextView, secondLineTextView, titleWithoutParam, spannableString, lastPartTitle)
            }
        }
    }

    private fun applySingleLineTitle(
        firstLineTextView: AppCompatTextView,
        secondLineTextView: AppCompatTextView,
        titleWithoutParam: String,
        spannableParam: SpannableString,
        lastPartTitle: String
    ) {
        // The first line is hidden for the same recycling reason as in applyBasicTitle.
        firstLineTextView.visibility = View.GONE
        secondLineTextView.text = TextUtils.concat(
            titleWithoutParam,
            spannableParam,
            lastPartTitle
        )
    }

    private fun applyMultiLineTitle(
        firstLineTextView: AppCompatTextView,
        secondLineTextView: AppCompatTextView,
        titleWithoutParam: String,
        spannableParam: SpannableString,
        lastPartTitle: String
    ) {
        firstLineTextView.apply {
            visibility = View.VISIBLE
            text = titleWithoutParam
        }
        // In the two-line layout, the second line starts with the styled parameter.
        secondLineTextView.text = TextUtils.concat(spannableParam, lastPartTitle)
    }

    private fun setShowAllViewClick(view: View) {
        view.setOnClickListener {
            // bindingAdapterPosition is -1 when the holder is unbound, and getOrNull then returns
            // null, so that click does nothing, as it also does when the conversion yields null.
            adapter?.currentList?.getOrNull(bindingAdapterPosition)?.toFeedCurationItemGroupUiModel()?.let { feed ->
                feedViewClickBinder.setShowAllClick(feed.feedLink, feed.feedType, feed.featuredIdx)
            }
        }
    }

}
