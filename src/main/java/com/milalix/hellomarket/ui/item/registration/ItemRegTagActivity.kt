/*
 * Edits up to five hashtags for an item and hands them back to the caller. Tags seeded from the
 * "ITEM_TAGS" extra go into ItemRegTagViewModel. Tags enter through the keyboard Done action,
 * through typed text that contains a space, or through the bound onClickAdd event, and every path
 * goes through onClickAdd's validation. Tapping a tag in the flexbox list removes it. Back,
 * confirm and close all return the current list as an "ITEM_TAGS" result.
 */
package com.milalix.hellomarket.ui.item.registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.ActivityItemRegTagBinding
import com.milalix.hellomarket.ui.item.registration.adapter.TagAdapter
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.view.adapter.OnItemClickListener
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.ToastUtil
import com.milalix.hellomarket.utils.core.AppExecutors
import com.milalix.hellomarket.utils.extension.hasSpace
import com.milalix.hellomarket.utils.extension.removeSpace
import com.milalix.hellomarket.utils.extension.removeSpecialCharacter
import com.milalix.hellomarket.utils.ui.hideKeyboard
import com.milalix.hellomarket.utils.ui.showKeyboard

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ItemRegTagActivity: Hilt_ItemRegTagActivity(), ItemRegTagEvent {

    @Inject lateinit var appExecutors: AppExecutors

    private val viewModel: ItemRegTagViewModel by viewModels()
    private val binding: ActivityItemRegTagBinding by lazy {
        ActivityItemRegTagBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ItemRegTagActivity
            vm = viewModel
            event = this@ItemRegTagActivity
        }
    }
    private val tagAdapter: TagAdapter by lazy {
        TagAdapter(appExecutors)
    }
    private val tags: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("ITEM_TAGS")
    }

    override fun setLayout() = binding.root

    /**
     * observe must run before setUpRecyclerView. The adapter gets no list here, so rendering
     * presumably follows the bound view model.
     */
    override fun setUp() {
        init()
        observe()
        setUpRecyclerView()
        setUpListener()
    }

    fun init() {
        tags?.let {
            viewModel.tags.addAll(it)
            // The retained view model keeps the seeded tags across recreation.
            intent.removeExtra("ITEM_TAGS")
        }
        binding.editTag.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickAdd(binding.editTag.text.toString())
                // Posting defers the re-show until after the Done action's default handling, so
                // the keyboard stays up for the next tag.
                binding.editTag.post { showKeyboard(binding.editTag) }
            }
            // Returning false leaves the action unconsumed.
            false
        }
    }

    private fun observe() {
        viewModel.inputTag.observe(this) {
            // Splitting on a space turns typed text into tags. For example, "a b " splits into
            // "a", "b" and "", and only "a" and "b" are added. Each accepted tag clears the input,
            // which fires this observer again with "" and is skipped.
            if (it.isNotEmpty() and it.hasSpace()) {
                it.split(" ")
                    .map { tag -> tag.removeSpace() }
                    .filter { tag -> tag.isNotEmpty() }
                    .forEach { tag ->
                        onClickAdd(tag.removeSpace())
                    }
            }
        }
    }

    private fun setUpRecyclerView() {
        val fbDecoration = FlexboxItemDecoration(baseContext).apply {
            // The decoration divides items both horizontally and vertically. Without a context, no
            // drawable is set.
            baseContext?.let { context ->
                setOrientation(FlexboxItemDecoration.BOTH)
                setDrawable(AppCompatResources.getDrawable(context, R.drawable.hds_bg_flex_decoration))
            }
        }
        // Items flow left to right and wrap onto new rows, with items in a row stretched to equal
        // height.
        val layoutManager = FlexboxLayoutManager(baseContext).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
        }
        binding.recyclerTag.run {
            setLayoutManager(layoutManager)
            adapter = tagAdapter
            addItemDecoration(fbDecoration)
        }
        tagAdapter.setOnItemClickListener(object : OnItemClickListener<String> {
            override fun onItemClick(v: View, item: String?, position: Int) {
                // remove takes out the tapped string value, not the position.
                item?.let { viewModel.tags.remove(it) }
            }
        })
    }

    private fun setUpListener() {
        binding.textConfirm.setOnClickListener {
            onBackPressed()
        }
        binding.imgClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setUpToolbar(): ToolbarOption? = null

    /**
     * Replaces the default back behaviour. When tags.value is null, no result is set and the
     * activity does not finish.
     */
    override fun onBackPressed() {
        viewModel.tags.value?.toMutableList()?.let { list ->
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("ITEM_TAGS", ArrayList(list)))
            finish()
        }
    }

    override fun onClickAdd(tag: String) {
        val validateTag = tag
            .removeSpecialCharacter()
            .removeSpace()

        // The cap is checked before validation, so once five tags exist even invalid input only
        // shows the max-tag toast and hides the keyboard. With four tags, a fifth can still be
        // added.
        if (viewModel.tags.count() >= 5) {
            hideKeyboard(binding.editTag)
            ToastUtil.showToast(R.string.alert_max_tag_input)
            return
        }
        when {
            // The checks run on the cleaned text, longest first. Anything over 10 characters,
            // anything StringUtils.isSpecialCharacter rejects, or an empty result shows the same
            // validation toast.
            validateTag.length > 10 -> {
                ToastUtil.showToast(R.string.alert_tag_input_validation)
            }
            !StringUtils.isSpecialCharacter(validateTag) -> {
                ToastUtil.showToast(R.string.alert_tag_input_validation)
            }
            validateTag.isEmpty() -> {
                ToastUtil.showToast(R.string.alert_tag_input_validation)
            }
            else -> { viewModel.addTag(validateTag) }
        }
    }
}
