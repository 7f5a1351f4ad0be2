/*
 * Shows the item-registration option picker as a bottom sheet sized to 80% of the window, with a
 * tab strip over a ViewPager2 that holds one child fragment each for brand, size, used type and
 * price. newInstance puts the starting tab and an ItemRegOptionModel in the arguments, onCreate
 * hands the model to ItemRegOptionViewModel, and setUpLayout drops the brand or size page
 * according to the model's category before building the pager. Every emission of the view model's
 * selectedState runs onClickComplete, which either posts the filled options as an ItemOptionEvent
 * and dismisses, or scrolls to the first page still missing a value. Tab and page callbacks share
 * lastPosition, isSwipe and checkDirection so that a tap and a swipe each log a single analytics
 * event.
 */
package com.milalix.hellomarket.ui.item.registration

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.registration.OptionTab
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.ItemOptionEvent
import com.milalix.hellomarket.databinding.FragmentItemRegOptionBinding
import com.milalix.hellomarket.model.item.ItemRegOptionModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ItemOptionFragment : Hilt_ItemOptionFragment() {

    private val viewModel by viewModels<ItemRegOptionViewModel>()
    private val binding by viewBinding(FragmentItemRegOptionBinding::bind)

    /**
     * Starting tab as an OptionTab ordinal; onCreate replaces it with the POSITION argument, which
     * reads as 0 when arguments exist but lack that key.
     */
    private var tabPosition: Int? = OptionTab.SIZE.ordinal
    /**
     * Maps an OptionTab ordinal to its page fragment and title; the same iteration order feeds the
     * adapter pages, the tab titles and the starting index, so they stay aligned only while the
     * map is left unchanged after setUpLayout.
     */
    private var tabMap: HashMap<Int, OptionTabData> = HashMap()

    /**
     * Set when a drag begins so that the next onPageSelected logs a swipe direction, then cleared.
     */
    private var checkDirection = false
    /**
     * True from the start of a drag until the resulting tab selection or the idle state, telling
     * onTabSelected not to log the change as a tap.
     */
    private var isSwipe = false
    /**
     * Last selected page index, written by both the tab listener and pageListener and compared in
     * onPageSelected to tell backward swipes from forward ones.
     */
    private var lastPosition = 0

    data class OptionTabData(
        val fragment: Fragment,
        val tabTitle: String
    )

    /**
     * Sizing runs in the show listener, once the dialog content holding design_bottom_sheet is in
     * place.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            setupRatio(dialog)
        }
        return dialog
    }

    /**
     * Sets the sheet height and the peek height to the same value, so the collapsed state already
     * shows the whole sheet; for a 2000 px window both become 1600 px.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val bottomSheetMaxHeight = getBottomSheetDialogDefaultHeight()
        layoutParams.height = bottomSheetMaxHeight
        bottomSheet.layoutParams = layoutParams
        behavior.peekHeight = bottomSheetMaxHeight
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Integer math truncates: a 2345 px window gives 2345 * 80 / 100 = 1876 px.
        return getWindowHeight() * 80 / 100
    }

    /**
     * Needs the fragment attached to an activity; on API 30 (R) and above it reads the current
     * window bounds, and below that the default display's height in pixels.
     */
    private fun getWindowHeight(): Int {
        // Hilt wraps the fragment context; the activity is its base context
        val context: Context? = context?.let {
            if (it is ViewComponentManager.FragmentContextWrapper) it.baseContext else it
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (context as Activity?)!!.windowManager.currentWindowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * Runs before onViewCreated, so setUpLayout sees the passed model's category; without
     * arguments tabPosition stays at SIZE and no model is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            tabPosition = getInt("POSITION")
            viewModel.setItemRegOptionModel(getParcelable("ITEM_REG_OPTION_MODEL"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_item_reg_option, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBinding()
        setUpLayout()
        collect()
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog

    private fun setUpBinding() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Starts from all four tabs and then removes pages by category, so the pager is built from
     * whatever remains.
     */
    fun setUpLayout() {
        // 탭 맵에 Fragment, Title 매핑
        OptionTab.values().forEach {
            tabMap[it.ordinal] = OptionTabData(
                when (it) {
                    OptionTab.BRAND -> ItemRegBrandFragment.newInstance()
                    OptionTab.SIZE -> ItemRegSizeFragment.newInstance()
                    OptionTab.USED_TYPE -> ItemRegUsedTypeFragment.newInstance()
                    OptionTab.PRICE -> ItemRegPriceFragment.newInstance()
                },
                it.tabTitle
            )
        }
        // 카테고리에 따를 TAB 삭제
        viewModel.model.value?.categoryId?.also { category ->
            // 브랜드 탭
            if (!CategoryConst.isFashion(category) and
                !CategoryConst.isAccessories(category) and
                !CategoryConst.isGolfCap(category)
            ) {
                // Brand stays only for fashion, accessories or golf-cap categories; when the model
                // or its categoryId is null, no tab is removed.
                tabMap.remove(OptionTab.BRAND.ordinal)
            }
            // 사이즈 탭
            if (!CategoryConst.isFashion(category) or CategoryConst.isAccessories(category)) {
                // Size stays only for fashion categories that are not accessories, so any category
                // that keeps size also keeps brand.
                tabMap.remove(OptionTab.SIZE.ordinal)
            }
        }
        // 탭 클릭 이벤트
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Runs on every tab change, whether from a tap, a swipe or code; the first call is the
            // initial selection and is not logged.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setEnableSwipe(tab?.position)
                lastPosition = tab?.position!!
                if (isFirstEntry) {
                    isFirstEntry = false
                    return
                }
                // A swipe already logged its direction in pageListener, so only a selection
                // without a preceding drag counts as a tap.
                if (!isSwipe) {
                    sendListingOptionTapEvent(tab.text)
                }
                isSwipe = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // 어댑터 설정
        binding.viewPager.apply {
            adapter = ItemSizeViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                tabMap.values.map { it.fragment }
            )
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps every remaining page alive instead of recreating pages that are off screen.
            offscreenPageLimit = tabMap.size
            // Converts the OptionTab ordinal into an index among the remaining pages; with brand
            // and size removed and tabPosition on USED_TYPE, the index is 0.
            setCurrentItem(tabMap.keys.toList().indexOf(tabPosition), false)
            // Registered before TabLayoutMediator attaches, so its onPageSelected runs before the
            // mediator selects the tab and still sees the old lastPosition.
            registerOnPageChangeCallback(pageListener)
        }

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabMap.values.toList()[position].tabTitle
        }.attach()
    }

    fun collect() {
        // Collection runs only while the fragment is at least started; each selectedState emission
        // is treated as a request to finish.
        lifecycleScope.launchWhenStarted {
            viewModel.selectedState.collect {
                onClickComplete()
            }
        }
    }

    /**
     * Missing model values count as blank strings or a zero price, and a price of zero never
     * counts as filled.
     */
    internal fun onClickComplete() {
        val model = viewModel.model.value
        val brandName = model?.brandName ?: ""
        val noBrand = model?.noBrand ?: false
        val sizeIdx = model?.sizeIdx ?: ""
        val usedType = model?.usedType ?: ""
        val price = model?.price ?: 0

        val hasBrandTab = tabMap.containsKey(OptionTab.BRAND.ordinal)
        val hasSizeTab = tabMap.containsKey(OptionTab.SIZE.ordinal)
        val hasUsedTypeTab = tabMap.containsKey(OptionTab.USED_TYPE.ordinal)

        // Required fields depend on which tabs remain: brand means a name or noBrand, plus size
        // when present, plus used type and a price above zero in every case.
        val isComplete = when {
            hasBrandTab and hasSizeTab -> {
                ((noBrand || brandName.isNotBlank()) &&
                    sizeIdx.isNotBlank() &&
                    usedType.isNotBlank() &&
                    price > 0)
            }
            hasBrandTab -> {
                ((noBrand || brandName.isNotBlank()) &&
                    usedType.isNotBlank() &&
                    price > 0)
            }
            else -> {
                (usedType.isNotBlank() && price > 0)
            }
        }
        if (isComplete) {
            complete()
            return
        } else {
            // page index of the first unfilled option among the remaining tabs
            val position = when {
                // Indexes assume the pages run brand, size, used type, price; with brand and size
                // removed, a set used type but zero price falls through to !hasBrandTab and goes
                // to page 1, while with only size removed it reaches else and page 2.
                hasBrandTab and brandName.isBlank() and !noBrand -> 0
                hasSizeTab and sizeIdx.isBlank() -> 1
                hasUsedTypeTab and usedType.isBlank() -> {
                    if (hasBrandTab and hasSizeTab) {
                        2
                    } else {
                        if (hasBrandTab) {
                            1
                        } else {
                            0
                        }
                    }
                }
                hasBrandTab and hasSizeTab -> 3
                !hasBrandTab -> 1
                else -> 2
            }
            // This scroll has no drag, so the tab change it causes is logged as a tap by the tab
            // listener.
            binding.viewPager.setCurrentItem(position, true)
        }
    }

    /**
     * Copies the view model's current fields into a new ItemRegOptionModel, taking brandName from
     * getBrandName, posts it and then closes the sheet.
     */
    private fun complete() {
        EventBusUtil.post(
            ItemOptionEvent(
                ItemRegOptionModel(
                    sizeIdx = viewModel.model.value?.sizeIdx,
                    sizeName = viewModel.model.value?.sizeName,
                    brandIdx = viewModel.model.value?.brandIdx,
                    brandName = getBrandName(),
                    noBrand = viewModel.model.value?.noBrand,
                    usedType = viewModel.model.value?.usedType,
                    price = viewModel.model.value?.price
                )
            )
        )
        dismiss()
    }

    private fun getBrandName(): String? {
        // Uses the view model's brandKeyword when no brand index is chosen and noBrand is
        // explicitly false; a null noBrand is not equal to false, so that case falls back to the
        // model's brandName.
        return if (viewModel.model.value?.brandIdx.isNullOrEmpty() and (viewModel.model.value?.noBrand == false)) {
            viewModel.brandKeyword
        } else {
            viewModel.model.value?.brandName
        }
    }

    /**
     * Turns off user swiping while the page at position is an ItemRegBrandFragment, so that page
     * is left only through the tabs or by code.
     */
    private fun setEnableSwipe(position: Int?) {
        (binding.viewPager.adapter as ItemSizeViewPagerAdapter)?.let {
            binding.viewPager.isUserInputEnabled = it.getCurrentFragment(position) is ItemRegBrandFragment == false
        }
    }

    /**
     * Lets the tab listener skip the selection made while the pager is first set up.
     */
    private var isFirstEntry = true
    override fun onDestroyView() {
        // Detaches the callback from the pager of the view being destroyed, before the fragment's
        // own view teardown.
        binding.viewPager.unregisterOnPageChangeCallback(pageListener)
        super.onDestroyView()
    }

    /**
     * Marks that a drag has begun, so a second DRAGGING report in the same gesture is not counted
     * again; any other state clears it.
     */
    private var scrollStarted = false
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        // With lastPosition 1, a drag landing on page 2 logs NEXT_SWIPE and one landing on 0 logs
        // BACK_SWIPE; without a preceding drag nothing is logged here.
        override fun onPageSelected(position: Int) {
            if (checkDirection) {
                when {
                    lastPosition > position -> {
                        // last 값이 더 크다면 backward swip
                        sendListingOptionEvent(AnalyticsManager.P.Value.BACK_SWIPE)
                    }
                    lastPosition < position -> {
                        // current 값이 더 크다면 next swip
                        sendListingOptionEvent(AnalyticsManager.P.Value.NEXT_SWIPE)
                    }
                }
                checkDirection = false
                lastPosition = position
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Arms the direction check and marks the gesture as a swipe for the tab listener.
            if (!scrollStarted && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                scrollStarted = true
                checkDirection = true
                isSwipe = true
            } else {
                scrollStarted = false
                // Once the pager rests, a drag that settled back on the same page leaves no
                // swipe pending.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    checkDirection = false
                    isSwipe = false
                }
            }
        }
    }

    private fun sendListingOptionTapEvent(name: CharSequence?) {
        getTapName(name.toString()).also {
            AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.LISTING_OPTION_CLICK)
                .setParam(AnalyticsManager.P.Key.BUTTON_TYPE, it).sendEvent()
        }
    }

    /**
     * Maps a tab title back to an analytics value by comparing it with the title string resources;
     * any title that matches none of the three, including the price tab's, reports PRICE.
     */
    private fun getTapName(name: String): String {
        return when (name) {
            HelloMarketApplication.getInstance().getString(R.string.item_option_title_size) -> AnalyticsManager.P.Value.SIZE
            HelloMarketApplication.getInstance().getString(R.string.item_option_title_brand) -> AnalyticsManager.P.Value.BRAND
            HelloMarketApplication.getInstance().getString(R.string.item_option_title_condition) -> AnalyticsManager.P.Value.CONDITION
            else -> AnalyticsManager.P.Value.PRICE
        }
    }

    private fun sendListingOptionEvent(type: String) {
        AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.LISTING_OPTION_CLICK)
            .setParam(AnalyticsManager.P.Key.BUTTON_TYPE, type).sendEvent()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            tab: OptionTab,
            model: ItemRegOptionModel
        ) =
            ItemOptionFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones onCreate reads.
                    putInt("POSITION", tab.ordinal)
                    putParcelable("ITEM_REG_OPTION_MODEL", model)
                }
            }
    }
}
