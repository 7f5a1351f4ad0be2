/*
 * Displays a vertical list of item pictures, passed as strings under the intent extra
 * "ITEM_SLIDE_PICTURE", and closes when the close image is tapped. onCreate inflates the binding,
 * fills the list, starts a one-time coach-mark coroutine, then wires the close button.
 */
package com.milalix.hellomarket.ui.item.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.milalix.hellomarket.databinding.ActivityItemImageViewBinding
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.item.view.adapter.ItemImageViewAdapter
import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ItemImageViewActivity : Hilt_ItemImageViewActivity() {

    @Inject
    lateinit var itemViewAdapterBinder: ItemViewAdapterBinder

    private val binding by lazy {
        ActivityItemImageViewBinding.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets the data-bound layout observe lifecycle-aware data
            // against this activity.
            lifecycleOwner = this@ItemImageViewActivity
        }
    }

    private val imageItems: List<String> by lazy {
        // A missing extra gives an empty list, so the screen shows no pictures rather than
        // failing.
        intent.getStringArrayListExtra("ITEM_SLIDE_PICTURE") ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpLayout()
        setUpListener()
    }

    private fun setUpLayout() {
        with(binding) {
            recyclerView.apply {
                // The null check keeps a repeated call from replacing the adapter or stacking a
                // second margin decoration.
                if (adapter == null) {
                    adapter = ItemImageViewAdapter(itemViewAdapterBinder).apply {
                        submitList(imageItems)
                    }
                    addItemDecoration(VerticalMarginItemDecoration(10.toDp(context)))
                }
            }

            // The coach mark is shown only once, briefly, then remembered as displayed
            imgCoachMark.apply {
                // Because the coroutine is tied to the activity's lifecycle, finishing the
                // activity during the delay cancels it before the preference is saved, so the
                // coach mark shows again next time.
                lifecycleScope.launch {
                    if (Pref.isCoachMarkTooltipDisplayed()) return@launch
                    visibility = View.VISIBLE
                    delay(1250L)
                    visibility = View.GONE
                    Pref.setCoachMarkTooltipDisplayed(true)
                }
            }
        }
    }

    private fun setUpListener() {
        with(binding) {
            imgClose.setOnClickListener {
                finish()
            }
        }
    }
}
