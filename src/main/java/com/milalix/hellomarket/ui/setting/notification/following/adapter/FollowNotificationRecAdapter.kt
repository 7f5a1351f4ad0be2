/*
 * Binds parallel title and subtitle lists into rows, checks the row at selectedPosition and passes
 * the tapped position to the action lambda. The caller sets both lists and selectedPosition before
 * attaching the adapter. Assigning them later does not notify the list, so rows already on screen
 * keep their old content.
 */
package com.milalix.hellomarket.ui.setting.notification.following.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterFollowingNotificationBinding

class FollowNotificationRecAdapter(private val action: (Int) -> Unit) :
    RecyclerView.Adapter<FollowNotificationRecAdapter.FollowingNotificationViewHolder>() {

    /**
     * The row count comes from this list, so subTitleItems must be at least as long or binding
     * throws IndexOutOfBoundsException.
     */
    var titleItems: List<String> = emptyList()
    var subTitleItems: List<String> = emptyList()
    var selectedPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FollowingNotificationViewHolder {
        val binding = AdapterFollowingNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FollowingNotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowingNotificationViewHolder, position: Int) {
        holder.bind(titleItems[position], subTitleItems[position])
    }

    override fun getItemCount() = titleItems.size

    inner class FollowingNotificationViewHolder(
        private val binding: AdapterFollowingNotificationBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, subtitle: String) = binding.run {
            textTitle.text = title
            textSubTitle.text = subtitle

            // The row at index 2 hides its subtitle group.
            val shouldShowSubTitle = absoluteAdapterPosition != 2
            group.visibility = if (shouldShowSubTitle) View.VISIBLE else View.GONE

            val shouldShowCheck = absoluteAdapterPosition == selectedPosition
            imgCheck.visibility = if (shouldShowCheck) View.VISIBLE else View.GONE

            // Applies the text and visibility changes now, so the row does not draw stale content
            // from a recycled holder.
            executePendingBindings()

            // The position is read when the click happens, so the lambda gets the row's current
            // position rather than the one it had when bound.
            layoutRoot.setOnClickListener { action(absoluteAdapterPosition) }
        }
    }
}
