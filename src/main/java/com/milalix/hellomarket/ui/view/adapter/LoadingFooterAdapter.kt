/*
 * Shows the paging load state as one footer row: a progress bar while loading and a retry layout
 * on error. LoadStateAdapter decides when the row exists and rebinds it on state changes. Each
 * holder wraps the adapter's retry lambda and fires it from the retry button.
 */
package com.milalix.hellomarket.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.WidgetRecyclerviewMoreRetryBinding

class LoadingFooterAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<LoadingFooterAdapter.NetworkStateViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState):
            NetworkStateViewHolder {
        return NetworkStateViewHolder(parent) { retry() }
    }

    class NetworkStateViewHolder(
        parent: ViewGroup,
        retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_recyclerview_more_retry, parent, false)
    ) {

        /**
         * Binds to the itemView inflated in the constructor instead of inflating again.
         */
        private val binding: WidgetRecyclerviewMoreRetryBinding = WidgetRecyclerviewMoreRetryBinding.bind(itemView)
        private val progressBar: ProgressBar = binding.progressBar
        private val layoutRetry: LinearLayout = binding.layoutRetry

        init {
            binding.btnRetry.setOnClickListener {
                retryCallback()
            }
        }

        fun bindTo(loadState: LoadState) {
            // NotLoading hides both the progress bar and the retry layout.
            progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            layoutRetry.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            binding.executePendingBindings()
        }
    }
}
