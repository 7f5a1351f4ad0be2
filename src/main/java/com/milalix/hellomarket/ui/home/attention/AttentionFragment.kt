/*
 * Hosts a two-page ViewPager2 with tabs, where page 0 is the following list and page 1 is the wish
 * list, and lets only the tabs or code change pages. The top-nav button changes icon with the page
 * and stores that drawable id in its tag, so its click handler can open either the follow list or
 * search. Page changes after the first one replace the selected page's fragment through the
 * adapter and log a tab-click event. Refresh requests from the activity-shared view model also
 * replace a page while the view is started, and onDestroyView unhooks the page callback and the
 * tab mediator.
 */
package com.milalix.hellomarket.ui.home.attention

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.FragmentHomeAttentionBinding
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.home.attention.adapter.HomeAttentionChildFragmentStateAdapter
import com.milalix.hellomarket.ui.presentation.me.profile.FollowListActivity
import com.milalix.hellomarket.ui.presentation.search.SearchActivity
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.extension.finish
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AttentionFragment : Hilt_AttentionFragment(R.layout.fragment_home_attention) {

    /**
     * The tab constants double as pager positions, matching the order fragments are added in
     * setUpLayout.
     */
    companion object {
        /**
         * ATTENTION_TAB
         */
        const val ATTENTION_TAB_FOLLOWING = 0
        const val ATTENTION_TAB_WISH = 1
        private const val INIT_TAB = "INIT_TAB"

        @JvmStatic
        fun newInstance(initTab: Int): AttentionFragment {
            val bundle = Bundle().apply {
                putInt(INIT_TAB, initTab)
            }
            return AttentionFragment().apply {
                arguments = bundle
            }
        }
    }

    private val binding by viewBinding(FragmentHomeAttentionBinding::bind)
    private val viewModel: HomeAttentionViewModel by activityViewModels()
    private var currentPage = 0
    private lateinit var pageAdapter: HomeAttentionChildFragmentStateAdapter
    /**
     * Lets the first onPageSelected call only set the icon, skipping the fragment refresh and the
     * analytics event.
     */
    private var appFirstEntry = true //앱이 처음으로 실행했을때
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position

            val icon = if (currentPage == ATTENTION_TAB_FOLLOWING) {
                R.drawable.hds_ico_edit_top_nav_26
            } else {
                R.drawable.hds_ico_search_top_nav_26
            }
            // The icon id is kept in the tag because the click listener compares the tag, not the
            // drawable, to decide where to go.
            binding.btnNav.apply {
                setImageResource(icon)
                tag = icon
            }

            if (appFirstEntry) {
                appFirstEntry = false
                return
            }
            refreshFragment(currentPage)

            val tabType = if (currentPage == ATTENTION_TAB_FOLLOWING) {
                AnalyticsManager.P.Value.FOLLOWING
            } else {
                AnalyticsManager.P.Value.WISHLIST
            }
            sendInterestTabClickEvent(tabType)
        }
    }

    private val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        if (position == ATTENTION_TAB_FOLLOWING) {
            tab.text = getString(R.string.tab_following)
        } else {
            tab.text = getString(R.string.tab_wish)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        setUpLayout()
        setUpListener()
        collect()
    }

    /**
     * 레이아웃을 초기화 => onViewCreated에서 호출하여 한번만 호출되도록한다.
     */
    private fun setUpLayout() {
        binding.apply {
            // Returns early once the pager has an adapter, so the pages, callback and mediator are
            // wired up only once per pager.
            if (pager.adapter != null) return

            val attentionFrList = mutableListOf<Fragment>().apply {
                add(AttentionFollowingFragment())
                add(AttentionWishFragment())
            }

            pageAdapter = HomeAttentionChildFragmentStateAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                attentionFrList
            )
            pager.adapter = pageAdapter
            // Swiping is turned off, so pages change only through tab clicks via the mediator or
            // through setCurrentItem.
            pager.isUserInputEnabled = false

            // viewPager2 Fragment [2] 캐시유지 RecyclerView 애니메이션 끄기
            (pager[0] as RecyclerView).apply {
                // The first child of the ViewPager2 is its inner RecyclerView, and a cache size of
                // 2 keeps both page views alive instead of recycling them.
                setItemViewCacheSize(attentionFrList.size)
                itemAnimator = null
            }

            pager.registerOnPageChangeCallback(pageListener)
            // The mediator is attached after the adapter is set, with auto-refresh off and smooth
            // scrolling on, and it is kept so onDestroyView can detach it.
            tabLayoutMediator = TabLayoutMediator(tab, pager, false, true, tabConfigurationStrategy).also { it.attach() }

            // With arguments but no INIT_TAB key, the default is 1 (wish). With no arguments at
            // all, the page is 0 (following). For example, newInstance(0) starts on following.
            val initTab = arguments?.getInt(INIT_TAB, ATTENTION_TAB_WISH) ?: ATTENTION_TAB_FOLLOWING
            pager.setCurrentItem(initTab, false)

            btnNav.setOnClickListener {
                val intent = if (it.tag == R.drawable.hds_ico_edit_top_nav_26) {
                    //팔로잉/팔로워 화면으로 이동
                    val memberIdx = AccountUtil.getIdx()
                    val memberNick = Pref.getNick()

                    // Stops only when both the index and the nickname are null or blank, so one of
                    // them alone is enough to open the follow list.
                    if (memberIdx.isNullOrBlank() && memberNick.isNullOrBlank()) return@setOnClickListener

                    Intent(requireActivity(), FollowListActivity::class.java).apply {
                        putExtra("MEMBER_IDX", memberIdx)
                        putExtra("MEMBER_NICK", memberNick)
                        putExtra("FROM", FragmentType.HOME_ATTENTION_FRAGMENT.type)
                        putExtra("FOLLOW_POSITION", 1)
                    }

                } else {
                    //검색 화면으로 이동
                    Intent(requireActivity(), SearchActivity::class.java)
                }

                startActivity(intent)
                activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                // The same tag check picks the analytics event, so the logged icon always matches
                // the screen that was opened.
                val event = if (it.tag == R.drawable.hds_ico_edit_top_nav_26) {
                    AnalyticsManager.E.INTEREST_EDIT_ICON
                } else {
                    AnalyticsManager.E.INTEREST_SEARCH_ICON
                }
                sendIconClickEvent(event)
            }
        }
    }

    private fun setUpListener() {
        binding.apply {
            imgBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun collect() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                collectRefreshFragment()
            }
        }
    }

    private suspend fun collectRefreshFragment() {
        // Each emitted page index rebuilds that page's fragment.
        viewModel.refreshFragmentState.collect {
            refreshFragment(it)
        }
    }

    /**
     * Uses the fragment's own lifecycleScope rather than the view's, and refreshes whichever page
     * is current once the fragment is started.
     */
    fun refreshFragment() {
        lifecycleScope.launchWhenStarted {
            refreshFragment(currentPage)
        }
    }

    /**
     * Any page other than 0 gets a new wish fragment, for example page 1 and also page 5. The
     * adapter then swaps the new instance in at that position.
     */
    fun refreshFragment(page: Int) {
        val newFragment =
            if (page == ATTENTION_TAB_FOLLOWING) AttentionFollowingFragment() else AttentionWishFragment()
        pageAdapter.refreshFragment(page, newFragment)
    }

    private fun sendInterestTabClickEvent(type: String) {
        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.INTEREST_TAB_CLICK)
            .setParam(AnalyticsManager.P.Key.TAB_TYPE, type)
            .sendEvent()
    }

    private fun sendIconClickEvent(event: String) {
        AnalyticsManager.getBuilder()
            .setEvent(event)
            .sendEvent()
    }

    override fun onDestroyView() {
        binding.apply {
            // Runs before super.onDestroyView while the binding still holds the pager and tab
            // views.
            pager.unregisterOnPageChangeCallback(pageListener)
            tabLayoutMediator?.detach()
            tabLayoutMediator = null
        }

        super.onDestroyView()
    }
}
