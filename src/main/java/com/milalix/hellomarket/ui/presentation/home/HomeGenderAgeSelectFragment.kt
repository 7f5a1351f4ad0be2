/*
 * A settings screen where a logged-in member picks a gender and ticks top, bottom and shoe sizes,
 * then saves them to the server. Once the views exist, doBackground checks login, loads the saved
 * sizes and sends a default notification setting. Loading the saved sizes checks a gender radio
 * button, and that radio change starts the three size requests. Each size response pre-ticks the
 * saved sizes and scrolls its horizontal list to a default size. selectedGender and memberSize are
 * shared by these callbacks. Confirm gathers every ticked size and posts it, then updates
 * preferences, shows a toast, posts a refresh event and closes the screen.
 */
package com.milalix.hellomarket.ui.presentation.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.constant.Define
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.eventbus.CustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.core.net.model.SizeElement
import com.milalix.hellomarket.core.net.model.group.GenderSizeGroup
import com.milalix.hellomarket.core.net.model.group.MemberSizeGroup
import com.milalix.hellomarket.core.net.model.group.MemberSizeRequestGroup
import com.milalix.hellomarket.databinding.FragmentHomeGenderAgeSelectBinding
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.base.FragmentCoreUtil
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.presentation.home.adapter.ItemHomeFeedSizeAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.ToastUtil
import com.milalix.hellomarket.utils.core.AppExecutors
import com.milalix.hellomarket.utils.extension.createToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Call

/**
 * 성별 선택 및 상의/하의/신발 사이즈 설정 화면
 */

@AndroidEntryPoint
@SuppressLint("CheckResult")
class HomeGenderAgeSelectFragment : Hilt_HomeGenderAgeSelectFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Assigned only when the saved-size request returns status 200, so every reader first checks
     * isInitialized; the size requests can finish before it is set, or it may never be set.
     */
    lateinit var memberSize: MemberSizeGroup
    private val binding by viewBinding(FragmentHomeGenderAgeSelectBinding::bind)
    /**
     * Starts as "All" and is overwritten by the server's gender code and by each radio change. It
     * is both the gender sent on confirm and the gender compared with the saved one before saved
     * sizes are pre-ticked.
     */
    private var selectedGender: String = "All"

    /**
     * Each adapter's toggle callback passes the adapter itself to submitList, so a tap only
     * refreshes its own list; being lazy, appExecutors must already be injected when the adapter
     * is first used.
     */
    private val topSizeAdapter: ItemHomeFeedSizeAdapter by lazy {
        ItemHomeFeedSizeAdapter(
            appExecutors = appExecutors,
            action = { items, changed, isChecked ->
                submitList(topSizeAdapter, items, changed, isChecked)
            }
        )
    }

    private val bottomSizeAdapter: ItemHomeFeedSizeAdapter by lazy {
        ItemHomeFeedSizeAdapter(
            appExecutors = appExecutors,
            action =  { items, changed, isChecked ->
                submitList(bottomSizeAdapter, items, changed, isChecked)
            }
        )
    }

    private val shoeSizeAdapter: ItemHomeFeedSizeAdapter by lazy {
        ItemHomeFeedSizeAdapter(
            appExecutors = appExecutors,
            action =  { items, changed, isChecked ->
                submitList(shoeSizeAdapter, items, changed, isChecked)
            }
        )
    }

    /**
     * Marks one size as checked or unchecked inside the adapter's list and resubmits that same
     * list. For example, with sizeIdx values 3, 5 and 7 and a change to 5 with isChecked true,
     * index 1 is updated. An empty list or an unknown sizeIdx returns without submitting anything.
     */
    private fun submitList(
        adapter: ItemHomeFeedSizeAdapter,
        items: MutableList<SizeElement>,
        changed: SizeElement,
        isChecked: Boolean
    ) {
        if (items.isEmpty()) {
            return
        }
        // Matching is by sizeIdx, not by object identity, so the changed element may be a
        // different instance from the one stored in the list.
        val item = items.find {
            it.sizeIdx == changed.sizeIdx
        } ?: return
        val index = items.indexOf(item)
        item.isChecked = isChecked
        items[index] = item
        adapter.submitList(items)
    }

    override fun setUp(savedInstanceState: Bundle?) {
        // The screen name comes from the arguments set in newInstance; when it is missing,
        // getLocationName receives null and falls back to MY_MENU_SETTING.
        sendCustomSettingOpenEvent(arguments?.getString(ARG_ENTERED_SCREEN_NAME))
    }

    override fun setUpLayout(savedInstanceState: Bundle?) {
        // The current time is stamped only while the stored survey date is not negative; a
        // successful registration stores -1, so later openings leave it unchanged.
        if (Pref.getSurveyDate() >= 0L) {
            Pref.setSurveyDate(Calendar.getInstance().timeInMillis)
        }

        setUpBinding()
        setUpRecyclerView()
    }

    override fun setUpContentView(): Int = R.layout.fragment_home_gender_age_select

    override fun setUpToolbar(savedInstanceState: Bundle?): ToolbarOption? = null

    override fun doBackground() {
        // A guest gets a toast and the screen closes before any request is sent.
        if (!AccountUtil.checkLogin()) {
            ToastUtil.showToast(R.string.alert_login_please)
            finish()
            return
        }

        // These two requests are independent, and neither waits for the other.
        bindGetMemberSizeInfo()
        bindDefaultNotification()
    }

    /**
     * 데이터 바인딩 설정
     */
    private fun setUpBinding() {
        binding.lifecycleOwner = viewLifecycleOwner
    }


    /**
     * 사이즈 리스트 설정
     */
    private fun setUpRecyclerView() = with(binding) {
        // All three lists share the same setup; setUpAdapter skips any list that already has an
        // adapter.
        setUpAdapter(recyclerViewTopSize, topSizeAdapter)
        setUpAdapter(recyclerViewBottomSize, bottomSizeAdapter)
        setUpAdapter(recyclerViewShoeSize, shoeSizeAdapter)

        // Each radio maps to a gender string that setUpGender uses to reload all three size lists.
        // This also runs when bindGetMemberSizeInfo checks a button in code, which is how the
        // first load happens.
        radGroupGender.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == radGenderAll.id) {
                setUpGender("All")
            } else if (checkedId == radGenderFemale.id) {
                setUpGender("Woman")
            } else if (checkedId == radGenderMale.id) {
                setUpGender("Man")
            }
        }

        // "Next time" closes the screen through onBackPressed without saving anything.
        textSettingNextTime.setOnClickListener {
            onBackPressed()
        }

        btnConfirm.setOnClickListener {
            bindMemberSizeRegistration()
        }
    }

    private fun setUpAdapter(
        recyclerView: RecyclerView,
        sizeAdapter: ItemHomeFeedSizeAdapter
    ) {
        // The early return stops a second call from adding another item decoration on top of the
        // first.
        if (recyclerView.adapter != null) {
            return
        }

        recyclerView.adapter = sizeAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)

        // The three values go to HorizontalMarginItemDecoration in the order first position, item
        // start, item end.
        val firstPos = 4.toDp(requireContext())
        val startItem = 20.toDp(requireContext())
        val endItem = 20.toDp(requireContext())
        val horizontalDecorator =
            HorizontalMarginItemDecoration(firstPos, startItem, endItem)
        recyclerView.addItemDecoration(horizontalDecorator)
    }

    /**
     * 사이즈 정보 가져오기
     */
    private fun bindGetMemberSizeInfo() {
        // Loads the member's saved gender and sizes with a modal progress and toast messages. A
        // null body closes the screen, and a non-200 status leaves it open with nothing selected.
        ApiRequestBuilder<MemberSizeGroup>(this)
            .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(object : RestRequest<MemberSizeGroup> {
                override fun call(service: ApiService): Call<*>? = service.getItemSizeInfo()

                override fun success(data: MemberSizeGroup?) {
                    if (data == null) {
                        finish()
                        return
                    }

                    if (data.status == 200) {
                        memberSize = data
                        // A missing gender code keeps the current value, which is "All" on first
                        // load.
                        selectedGender = data.data?.gender?.code ?: selectedGender

                        // The comparisons ignore case, so "woman" checks the female button. A code
                        // that matches none of the three checks nothing, so no size list is
                        // loaded.
                        if (selectedGender.equals("All", ignoreCase = true)) {
                            binding.radGenderAll.isChecked = true
                        } else if (selectedGender.equals("Woman", ignoreCase = true)) {
                            binding.radGenderFemale.isChecked = true
                        } else if (selectedGender.equals("Man", ignoreCase = true)) {
                            binding.radGenderMale.isChecked = true
                        }
                    }

                }

                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }

    /**
     * 의류 상의 사이즈 정보 가져오기
     * @param clothesCode ITEM CODE
     */
    private fun bindGetClothesTopSize(clothesCode: String) {
        // Fetches the top sizes for an item code with no progress and no messages; a null body or
        // a non-200 status leaves the list as it was.
        ApiRequestBuilder<GenderSizeGroup>(this)
            .setProgressType(ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : RestRequest<GenderSizeGroup> {
                override fun call(service: ApiService): Call<*>? = service.getClothesSize(clothesCode)

                override fun success(data: GenderSizeGroup?) {
                    if (data == null) {
                        return
                    }
                    if (data.status == 200) {
                        // Prefers the saved gender and falls back to selectedGender. With no saved
                        // data the gender check below therefore always passes, but there are no
                        // saved sizes to tick.
                        val genderCode = (if (::memberSize.isInitialized) memberSize.data?.gender?.code else null) ?: selectedGender
                        // Only the first group in the response is used.
                        val list = data.list[0].list
                        val memberTopSizeList = if (::memberSize.isInitialized) memberSize.data.tops.toMutableList() else mutableListOf()
                        if (memberTopSizeList.isNotEmpty()) {
                            // Saved sizes are pre-ticked by name only when the selected gender
                            // equals the saved one. For example, if Woman is saved with M and L,
                            // switching to Man shows nothing ticked.
                            if (list.isNotEmpty() && selectedGender.equals(genderCode, ignoreCase = true)) {
                                list.forEachIndexed { index, element ->
                                    val model = memberTopSizeList.find { it.name == element.size.name }
                                    model?.let {
                                        element.isChecked = true
                                        list[index] = element
                                    }
                                }
                            }
                        }

                        // indexOfFirst gives -1 when there is no "M", and coerceAtLeast turns that
                        // into 0, so the list scrolls to its first item.
                        val index = list.indexOfFirst { it.size.name == "M" }.coerceAtLeast(0) //의류 상의 디폴트 사이즈 M

                        bindListData(binding.recyclerViewTopSize, list, index)
                    }
                }

                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }

    /**
     * 의류 하의 사이즈 정보 가져오기
     * @param clothesCode ITEM CODE
     */
    private fun bindGetClothesBottomSize(clothesCode: String) {
        // Same flow as the top sizes, using the saved bottom sizes and the bottom list.
        ApiRequestBuilder<GenderSizeGroup>(this)
            .setProgressType(ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : RestRequest<GenderSizeGroup> {
                override fun call(service: ApiService): Call<*>? = service.getClothesSize(clothesCode)

                override fun success(data: GenderSizeGroup?) {
                    if (data == null) {
                        return
                    }
                    if (data.status == 200) {
                        val genderCode = (if (::memberSize.isInitialized) memberSize.data?.gender?.code else null) ?: selectedGender
                        val list = data.list[0].list
                        val memberBottomSizeList = if (::memberSize.isInitialized) memberSize.data.bottoms.toMutableList() else mutableListOf()
                        if (memberBottomSizeList.isNotEmpty()) {
                            if (list.isNotEmpty() && selectedGender.equals(genderCode, ignoreCase = true)) {
                                list.forEachIndexed { index, element ->
                                    val model = memberBottomSizeList.find { it.name == element.size.name }
                                    model?.let {
                                        element.isChecked = true
                                        list[index] = element
                                    }
                                }
                            }
                        }

                        // When there is no "M", -1 becomes 0 here too.
                        val index = list.indexOfFirst { it.size.name == "M" }.coerceAtLeast(0) //의류 하의 디폴트 사이즈 M
                        bindListData(binding.recyclerViewBottomSize, list, index)
                    }
                }

                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }

    /**
     * 신발 사이즈 정보 가져오기
     * @param shoes ITEM CODE
     */
    private fun bindGetShoeSize(shoes: String) {
        // Same flow again, but it calls the shoe endpoint and compares against the saved shoe
        // sizes.
        ApiRequestBuilder<GenderSizeGroup>(this)
            .setProgressType(ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : RestRequest<GenderSizeGroup> {
                override fun call(service: ApiService): Call<*>? = service.getShoeSize(shoes)

                override fun success(data: GenderSizeGroup?) {
                    if (data == null) {
                        return
                    }
                    if (data.status == 200) {
                        val genderCode = (if (::memberSize.isInitialized) memberSize.data?.gender?.code else null) ?: selectedGender
                        val list = data.list[0].list
                        val memberShoeSizeList = if (::memberSize.isInitialized) memberSize.data.shoes.toMutableList() else mutableListOf()
                        if (memberShoeSizeList.isNotEmpty()) {
                            if (list.isNotEmpty() && selectedGender.equals(genderCode, ignoreCase = true)) {
                                list.forEachIndexed { index, element ->
                                    val model = memberShoeSizeList.find { it.name == element.size.name }
                                    model?.let {
                                        element.isChecked = true
                                        list[index] = element
                                    }
                                }
                            }
                        }

                        // When there is no "250", -1 becomes 0 here too.
                        val index = list.indexOfFirst { it.size.name == "250" }.coerceAtLeast(0) //신발 디폴트 사이즈 250
                        bindListData(binding.recyclerViewShoeSize, list, index)
                    }
                }

                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }

    /**
     * 사이즈 정보 데이터 리스트 셋팅
     * @param recyclerView 리사이클러뷰
     * @param data 사이즈 정보
     * @param displayPosition 가운데에 표시할 위치
     */
    fun bindListData(recyclerView: RecyclerView, data: List<SizeElement>, displayPosition: Int = 0) {
        // A list without an adapter is skipped, so setUpRecyclerView must run before any size data
        // arrives.
        if (recyclerView.adapter == null) return
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as DataBoundListAdapter<SizeElement>
        // A one-shot observer removes itself on its first insert callback. When that insert starts
        // at position 0, it scrolls displayPosition so that the item's start sits half the list's
        // width from the left edge.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // For example, a list 1080 pixels wide gives an offset of 540.
                    val midPosition = recyclerView.width / 2
                    layoutManager?.scrollToPositionWithOffset(displayPosition, midPosition)
                }
                adapter.unregisterAdapterDataObserver(this)
            }
        })
        // Item animations are switched off for this list before the new data is submitted.
        recyclerView.itemAnimator = null
        adapter.submitList(data)
    }

    /**
     * 멤버 사이즈 등록
     */
    private fun bindMemberSizeRegistration() {
        // Collects the sizeIdx of each ticked item as a string; ticked sizeIdx values 12 and 14
        // give ["12", "14"], and nothing ticked gives an empty list.
        val topsCodeList: MutableList<String> = topSizeAdapter.currentList
            .filter { it.isChecked }
            .map { it.sizeIdx.toString() } as MutableList<String>

        val bottomsCodeList: MutableList<String> = bottomSizeAdapter.currentList
            .filter { it.isChecked }
            .map { it.sizeIdx.toString() } as MutableList<String>

        val shoesCodeList: MutableList<String> = shoeSizeAdapter.currentList
            .filter { it.isChecked }
            .map { it.sizeIdx.toString() } as MutableList<String>

        // The gender that is sent is whatever radio is currently selected, even when it differs
        // from the saved gender.
        val data = MemberSizeRequestGroup(selectedGender, topsCodeList, bottomsCodeList, shoesCodeList)
        ApiRequestBuilder<BaseElement>(this)
            .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(object : RestRequest<BaseElement> {
                override fun call(service: ApiService): Call<*> = service.postItemSize(data)

                override fun success(data: BaseElement?) {
                    if (data == null) {
                        return
                    }
                    // Only status 200 finishes the flow; any other status keeps the screen open so
                    // the member can try again.
                    if (data.status == 200) {
                        // Storing -1 here stops setUpLayout from stamping the survey date on later
                        // openings.
                        Pref.setSurveyDate(-1L)
                        Pref.setGenderCustomizeSize(true)
                        Pref.setCustomSettingCheckBox(true)
                        Pref.setEnableUpdatedCustomSetting(true)
                        val fromScreenName = arguments?.getString(ARG_ENTERED_SCREEN_NAME)
                        // The toast offset depends on the entry screen: 90 from the home activity,
                        // 40 otherwise.
                        val margin = getMargin(fromScreenName!!)
                        createToast(requireContext(), resources.getString(R.string.alert_complete_favorite_item), 2000, margin).show()
                        // Other listeners receive a refresh event before this screen closes.
                        EventBusUtil.post(CustomizeSettingRefreshEvent(true))
                        finish()
                    }
                }

                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }

    /**
     * 멤버 성별 정보 셋팅
     * @param gender 성별
     */
    private fun setUpGender(gender: String) {
        // selectedGender is stored before the requests start, so their callbacks compare the saved
        // gender with the new choice. The item codes are passed on unchanged, and the shoe code is
        // the same for every gender.
        selectedGender = gender
        if (gender.equals("All", ignoreCase = true)) {
            bindSize("HBE0000", "HBC0001")
        } else if (selectedGender.equals("Woman", ignoreCase = true)) {
            bindSize("HAA0000", "HBC0001")
        } else if (selectedGender.equals("Man", ignoreCase = true)) {
            bindSize("HAB0000", "HBC0001")
        }
    }

    /**
     * 사이즈 정보 가져오기
     * @param clothesCode 의류 상의/하의 아이템 코드
     * @param shoes 신발 아이템 코드
     */
    private fun bindSize(clothesCode: String, shoes: String) {
        // The three requests run independently and may complete in any order; each callback fills
        // only its own list.
        bindGetClothesTopSize(clothesCode)
        bindGetClothesBottomSize(clothesCode)
        bindGetShoeSize(shoes)
    }

    /**
     * 기본 알림 전달 정보 설정
     */
    private fun bindDefaultNotification() {
        // Builds the notification payload with attr "sound" and the BASIC sound parameter, and
        // strips null values before sending.
        val map = HashMap<String, Any>()
        map["attr"] = "sound"
        map["value"] = Define.NotificationSound.BASIC.param

        // This request goes to the HTTPS host type; both its success and failure results are
        // ignored.
        ApiRequestBuilder<BaseElement>(this)
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setProgressType(ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : RestRequest<BaseElement> {
                override fun call(service: ApiService): Call<*> =
                    service.putNotificationSetting(AndroidUtils.removeNullValueObject(map))

                override fun success(element: BaseElement?) {}
                override fun fail(error: Throwable) {}
            })
            .build()
            .start()
    }

    /**
     * The screen is closed first, and then the result of the base class is returned.
     */
    override fun onBackPressed(): Boolean {
        finish()
        return super.onBackPressed()
    }

    companion object {
        private const val ARG_ENTERED_SCREEN_NAME = "entered_screen_name"

        /**
         * The entered screen name stored here is later read by setUp for analytics and by the
         * confirm flow for the toast margin.
         */
        @JvmStatic
        fun newInstance(enteredScreen: String): HomeGenderAgeSelectFragment {
            val bundle = Bundle()
            bundle.putString(ARG_ENTERED_SCREEN_NAME, enteredScreen)
            val fragment = HomeGenderAgeSelectFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val MARGIN_90 = 90
        private const val MARGIN_40 = 40

        /**
         * Returns 90 when the entered screen equals the home activity type and 40 for any other
         * value.
         */
        fun getMargin(enteredScreen: String): Int {
            return if (enteredScreen == ActivityType.HOME_ACTIVITY.type) {
                MARGIN_90
            } else {
                MARGIN_40
            }
        }
    }

    private fun sendCustomSettingOpenEvent(from: String?) {
        val locationName = getLocationName(from)
        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.CUSTOM_SETTING_OPEN)
            .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, locationName)
            .sendEvent()
    }

    /**
     * Uses the same home-activity comparison as getMargin: a match returns AUTO_POPUP, and any
     * other value, including null, returns MY_MENU_SETTING.
     */
    private fun getLocationName(from: String?): String {
        return if (from == ActivityType.HOME_ACTIVITY.type) {
            AnalyticsManager.P.Value.AUTO_POPUP
        } else AnalyticsManager.P.Value.MY_MENU_SETTING
    }
}
