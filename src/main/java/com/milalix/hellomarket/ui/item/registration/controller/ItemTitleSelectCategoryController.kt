/*
 * Drives the category row on the item registration screen: it binds its views to the activity's
 * layout, shows a placeholder until a category is chosen, and lists recommended categories as
 * tags. The init block has to bind the views before anything reads them. A tapped tag is turned
 * into a parent and child category event and handed to the activity. setCategory and clearCategory
 * switch the row between its chosen and placeholder looks.
 */
package com.milalix.hellomarket.ui.item.registration.controller

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.model.item.registration.ItemRegCategoryUiModel
import com.milalix.hellomarket.ui.item.registration.adapter.RecommendCategoryTagAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent
import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity

@SuppressLint("NonConstantResourceId")
class ItemTitleSelectCategoryController(val activity: AppCompatActivity) {
    /**
     * These lateinit views are only filled by ButterKnife.bind in init, so reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.textChildCategory)
    lateinit var textChildCategory: AppCompatTextView

    @BindView(R.id.textParentCategory)
    lateinit var textParentCategory: AppCompatTextView

    @BindView(R.id.imgCategoryArrow)
    lateinit var imgCategoryArrow: AppCompatImageView

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    // A tapped recommendation is delivered to the registration screen as a category selection
    private val categoryTagAdapter by lazy {
        // The adapter's second callback argument is ignored; only the tapped model's parent and
        // child ids and names are copied.
        RecommendCategoryTagAdapter { item, _ ->
            val category1st = CategoryElement().apply {
                id = item.parentCategoryId
                name = item.parentCategoryName
            }
            val category2nd = CategoryElement().apply {
                id = item.childCategoryId
                name = item.childCategoryName
            }
            // A new event is built on each tap, and this controller keeps none of it.
            val categoryEvent = CategoryEvent(category1st, category2nd, true)
            // With any other activity type the tap is dropped silently, and the labels here are
            // never changed directly, so any update depends on the activity acting on the event.
            if (activity is ItemRegActivity) {
                activity.onEventMainThread(categoryEvent)
            }
        }
    }

    init {
        // Binding has to come first, since both calls below read the bound views.
        ButterKnife.bind(this, activity)
        setCategoryHint()
        setRecyclerView()
    }

    private fun setRecyclerView() {
        recyclerView.run {
            // The null check limits setup to one pass per RecyclerView, so the margin decoration
            // is not added twice when an adapter is already set.
            if (adapter == null) {
                setHasFixedSize(true)
                // With no item animator, replacing the tag list redraws without change animations.
                itemAnimator = null
                adapter = categoryTagAdapter
                addItemDecoration(HorizontalMarginItemDecoration(3.dp, 20.dp, 20.dp))
            }
        }
    }

    fun clearRecommendCategoryItems() {
        categoryTagAdapter.clearData()
    }

    private fun setCategoryHint() {
        // The placeholder text and lighter color mark that no category is chosen yet; setCategory
        // replaces both.
        textParentCategory.text = textParentCategory.context.getString(R.string.category)
        textParentCategory.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.hds_coolgray_05
            )
        )
    }

    /**
     * Puts the parent name in the darker color and reveals the arrow and child label; both names
     * are shown exactly as passed.
     */
    fun setCategory(parentName: String, categoryName: String) {
        textParentCategory.text = parentName
        textParentCategory.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.hds_coolgray_11
            )
        )
        imgCategoryArrow.visibility = View.VISIBLE
        textChildCategory.visibility = View.VISIBLE
        textChildCategory.text = categoryName
    }

    fun clearCategory() {
        textParentCategory.text = ""
        imgCategoryArrow.visibility = View.GONE
        textChildCategory.visibility = View.GONE
        textChildCategory.text = ""
        // Resetting the texts alone would leave the parent label blank, so the placeholder is
        // restored last.
        setCategoryHint()
    }

    fun setRecommendCategoryVisible(isVisible: Boolean) {
        recyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only VISIBLE counts, so both GONE and INVISIBLE return false.
     */
    fun getRecommendCategoryVisible() = recyclerView.visibility == View.VISIBLE

    fun setRecommendCategoryItems(categories: List<ItemRegCategoryUiModel>) {
        recyclerView.apply {
            // Setting items always shows the list, even when the list is empty; hiding it is left
            // to setRecommendCategoryVisible.
            visibility = View.VISIBLE
            categoryTagAdapter.setData(categories)
            // A new list starts from its first tag instead of the old scroll offset.
            scrollToPosition(0)
        }
    }
}
