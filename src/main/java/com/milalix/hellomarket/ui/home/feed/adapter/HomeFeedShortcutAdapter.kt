package com.milalix.hellomarket.ui.home.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.milalix.hellomarket.R
import com.milalix.hellomarket.model.feed.FeedShortcutGroupUiModel
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewBinder
import com.milalix.hellomarket.ui.home.feed.viewbinder.FeedViewClickBinder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedShortcutViewHolder
import com.milalix.hellomarket.utils.extension.viewBind

/**
 * 홈 피드 숏컷 어댑터
 * @param feedViewBinder 피드 뷰 바인더
 * @param feedViewClickBinder 피드 뷰 클릭 바인더
 */
class HomeFeedShortcutAdapter(
    private val feedViewBinder: FeedViewBinder,
    private val feedViewClickBinder: FeedViewClickBinder
) : ListAdapter<FeedShortcutGroupUiModel.ShortcutUiModel, HomeFeedShortcutViewHolder>(FeedShortcutDiffUtilCallback()) {

    /**
     * 홈 피드 숏컷 뷰 홀더 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFeedShortcutViewHolder {
        // Every holder shares the same two binder instances, so view styling and click handling
        // come from this adapter's constructor arguments.
        return HomeFeedShortcutViewHolder(
            parent.viewBind(R.layout.adapter_home_feed_shortcut),
            feedViewBinder,
            feedViewClickBinder
        )
    }

    /**
     * 홈 피드 숏컷 뷰 홀더 바인딩
     */
    override fun onBindViewHolder(holder: HomeFeedShortcutViewHolder, position: Int) {
        // A position outside currentList, for example while a new list is being applied, binds
        // nothing instead of throwing, and the holder keeps what it showed before.
        currentList.getOrNull(position)?.let { holder.bind(it) }
    }
}
