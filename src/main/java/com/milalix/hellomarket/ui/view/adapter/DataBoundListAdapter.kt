/*
 * Adapts a diffed list for RecyclerView and wraps it in caller-supplied header and footer views.
 * Adapter positions run headers first, then list items, then footers. Each header or footer view's
 * hashCode doubles as its view type, so onCreateViewHolder gives those types a bare FrameLayout
 * holder and onBindViewHolder moves the stored view into it. Every other position goes to the
 * subclass through getBasicItemViewType, onBasicCreateViewHolder and bind, and diffing runs on the
 * disk IO executor.
 */
package com.milalix.hellomarket.ui.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.malinskiy.superrecyclerview.swipe.HeaderFooter
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.core.AppExecutors

/**
 * A generic RecyclerView adapter that uses Data Binding & DiffUtil.
 *
 * @param <T> Type of the items in the list
 */
@Deprecated("HeaderFooter 를 상속받는 레거시 Adapter. 제거해야한다.")
abstract class DataBoundListAdapter<T>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, DataBoundViewHolder>(
    AsyncDifferConfig.Builder<T>(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.diskIO())
        .build()
), HeaderFooter {

    /**
     * Null until setOnItemClickListener is called; subclasses read it to dispatch clicks.
     */
    protected var listener: OnItemClickListener<T>? = null

    /**
     * Set through setRecyclerView; when present, header and footer views are stretched to its
     * width.
     */
    private var mRecyclerView: RecyclerView? = null

    private val mHeaderViewList: MutableList<View> = ArrayList()

    private val mFooterViewList: MutableList<View> = ArrayList()

    /**
     * Kept index-for-index with mHeaderViewList, as mFooterIdList is with mFooterViewList; each
     * entry is that view's hashCode, used as its view type.
     */
    private val mHeaderIdList: MutableList<Int> = ArrayList()

    private val mFooterIdList: MutableList<Int> = ArrayList()

    /**
     * Positions registered by callers; they change neither getItemCount nor view types.
     */
    private val mAdditionalViewList: MutableList<Int> = ArrayList()

    /**
     * Subtracts the header count, e.g. with 2 headers and 5 items position 3 gives item 1 and
     * position 7 gives null; a header position makes a negative index, whose exception is logged
     * and turned into null.
     */
    override fun getItem(position: Int): T? {
        return try {
            // positions past the last list item (after the header offset) have no item
            if (super.getItemCount() - 1 + headerCount < position) {
                null
            } else super.getItem(position - headerCount)
        } catch (e: Exception) {
            Log.e(e.message, e)
            null
        }
    }
    override fun setRecyclerView(recyclerView: RecyclerView?) {
        mRecyclerView = recyclerView
    }

    override fun getBasicItemCount(): Int {
        return super.getItemCount()
    }

    open fun addHeaderView(view: View) {
        mHeaderViewList.add(view)
        mHeaderIdList.add(view.hashCode())
    }

    /**
     * Inserts into both lists at the same index so ids stay aligned with their views.
     */
    open fun addHeaderView(position: Int, view: View) {
        mHeaderViewList.add(position, view)
        mHeaderIdList.add(position, view.hashCode())
    }

    fun addAdditionalViewPosition(position: Int) {
        mAdditionalViewList.add(position)
    }

    /**
     * Removes the first entry equal to position, not the element at that index.
     */
    fun removeAdditionalViewPosition(position: Int) {
        mAdditionalViewList.remove(position)
    }

    /**
     * Empties only the list; header and footer views stay.
     */
    fun clear() {
        submitList(null)
    }
    override fun addFooterView(view: View) {
        mFooterViewList.add(view)
        mFooterIdList.add(view.hashCode())
    }
    fun isAdditionalViewPosition(position: Int): Boolean {
        return mAdditionalViewList.contains(position)
    }

    override fun getAdditionalViewSize(): Int {
        return mAdditionalViewList.size
    }

    override fun isHeaderPosition(position: Int): Boolean {
        val viewType = getItemViewType(position)
        return mHeaderIdList.contains(viewType)
    }

    override fun isFooterPosition(position: Int): Boolean {
        val viewType = getItemViewType(position)
        return mFooterIdList.contains(viewType)
    }

    fun isHeaderFooterPosition(position: Int) : Boolean {
        return isHeaderPosition(position) || isFooterPosition(position)
    }

    /**
     * With 2 headers, 5 items and 1 footer, positions 0 and 1 return header ids, 7 returns the
     * footer id since 7 >= 2 + 5, and 2 to 6 reach getBasicItemViewType with the raw adapter
     * position, header offset included. Returns 0 only when there are no items, headers or
     * footers.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemCount != 0) {
            if (useHeader() && position < mHeaderViewList.size) {
                mHeaderIdList[position]
            } else if (mFooterIdList.size > 0 && position >= mHeaderViewList.size + getBasicItemCount()) {
                mFooterIdList[position - (mHeaderViewList.size + getBasicItemCount())]
            } else {
                getBasicItemViewType(position)
            }
        } else {
            0
        }
    }

    protected abstract fun getBasicItemViewType(position: Int): Int

    /**
     * Adds headers and footers to the list size; registered additional positions are not counted.
     */
    override fun getItemCount(): Int {
        return getBasicItemCount() + additionalViewCount
    }

    override fun getAdditionalViewCount(): Int {
        var additionalViewCount = 0
        if (useHeader()) {
            additionalViewCount += mHeaderViewList.size
        }
        if (useFooter()) {
            additionalViewCount += mFooterViewList.size
        }
        return additionalViewCount
    }

    private fun useHeader(): Boolean {
        return mHeaderViewList.size > 0
    }

    override fun getHeaderCount(): Int {
        return mHeaderViewList.size
    }

    fun getFooterCount(): Int {
        return mFooterViewList.size
    }

    fun removeHeaderView() {
        mHeaderIdList.clear()
        mHeaderViewList.clear()
    }

    fun removeAdditionalView() {
        mAdditionalViewList.clear()
    }

    override fun removeFooterView() {
        mFooterViewList.clear()
        mFooterIdList.clear()
    }
    private fun useFooter(): Boolean {
        return mFooterViewList.size > 0
    }

    /**
     * Header and footer types get an empty FrameLayout; the real view is attached at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder {
        return if (mHeaderIdList.contains(viewType) || mFooterIdList.contains(viewType)) {
            DataBoundViewHolder.HeaderFooterViewHolder(FrameLayout(parent.context))
        } else {
            onBasicCreateViewHolder(parent, viewType)
        }
    }

    protected abstract fun onBasicCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder

    /**
     * The footer index subtracts headers and list size. Item positions bind getItem's
     * header-adjusted item, and executePendingBindings applies it now rather than on the next
     * frame. Any exception is logged and the row left unbound.
     */
    override fun onBindViewHolder(holder: DataBoundViewHolder, position: Int) {
        try {
            val viewType = getItemViewType(position)
            if (mHeaderIdList.size > position && mHeaderIdList.contains(viewType)) {
                val view = mHeaderViewList[position]
                onBindHeaderFooterViewHolder(holder as DataBoundViewHolder.HeaderFooterViewHolder, view)
            } else if (mFooterIdList.contains(viewType) && position >= mHeaderViewList.size + getBasicItemCount()) {
                val view = mFooterViewList[position - getBasicItemCount() - mHeaderViewList.size]
                onBindHeaderFooterViewHolder(holder as DataBoundViewHolder.HeaderFooterViewHolder, view)
            } else {
                bind(holder.binding, getItem(position), position)
                holder.binding.executePendingBindings()
            }
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
    }

    protected abstract fun bind(binding: ViewDataBinding, item: T?, position: Int)

    /**
     * A view can have only one parent, so if it still sits in another frame, such as one from an
     * earlier holder, that parent is emptied before adding it here.
     */
    private fun onBindHeaderFooterViewHolder(vh: DataBoundViewHolder.HeaderFooterViewHolder, view: View) {
        if (null == view.parent) {
            vh.base.removeAllViews()
            vh.base.addView(view)
        } else {
            (view.parent as ViewGroup).removeAllViews()
            vh.base.removeAllViews()
            vh.base.addView(view)
        }
        // Skipped until setRecyclerView has supplied a RecyclerView.
        if (null != mRecyclerView) {
            view.layoutParams.width = mRecyclerView!!.width //전체너비 다 사용
        }
    }


    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        this.listener = listener
    }
}
