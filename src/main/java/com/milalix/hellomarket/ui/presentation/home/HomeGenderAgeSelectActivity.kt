/*
 * Screen where a member picks a gender filter and preferred top, bottom and shoe sizes, then saves
 * them to the server. On create it loads the member's saved sizes and checks the radio button for
 * the saved gender. Every radio change reloads the three size rows through bindSize. Each row
 * response pre-checks the saved sizes when the chosen gender matches the saved one, then scrolls
 * to a middle size. Taps on size items come back through the adapter callbacks into submitList,
 * which flips isChecked in the row's list. Confirm gathers the checked size indices from all three
 * adapters and posts them with selectedGender; on success it updates preferences, posts a refresh
 * event chosen by the entering screen and closes.
 */
package com.milalix.hellomarket.ui.presentation.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.core.constant.Define
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.eventbus.CustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil
import com.milalix.hellomarket.core.external.eventbus.HomeAttentionCustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.eventbus.MemberProfileCustomizeSettingRefreshEvent
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient
import com.milalix.hellomarket.core.external.retrofit.service.ApiService
import com.milalix.hellomarket.core.net.model.BaseElement
import com.milalix.hellomarket.core.net.model.SizeElement
import com.milalix.hellomarket.core.net.model.group.ConfigNotiGroup
import com.milalix.hellomarket.core.net.model.group.GenderSizeGroup
import com.milalix.hellomarket.core.net.model.group.MemberSizeGroup
import com.milalix.hellomarket.core.net.model.group.MemberSizeRequestGroup
import com.milalix.hellomarket.databinding.ActivityHomeGenderAgeSelectBinding
import com.milalix.hellomarket.design.utils.toDp
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.presentation.home.adapter.ItemHomeFeedSizeAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.recyclerview.decoration.HorizontalMarginItemDecoration
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.core.AppExecutors
import com.milalix.hellomarket.utils.extension.createToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call

@AndroidEntryPoint
class HomeGenderAgeSelectActivity : Hilt_HomeGenderAgeSelectActivity() {
    companion object {
        /**
         * Only two toast margin values are used; getMargin picks between them from the entry
         * screen.
         */
        private const val MARGIN_90 = 90
        private const val MARGIN_40 = 40

        /**
         * Returns 90 only when the caller's type string equals the home activity's type and 40 for
         * any other value; after a successful save the result is handed to createToast as its
         * margin argument.
         */
        fun getMargin(enteredScreen: String): Int {
            return if (enteredScreen == ActivityType.HOME_ACTIVITY.type) {
                MARGIN_90
            } else {
                MARGIN_40
            }
        }
    }

    /**
     * Hilt sets this during super.onCreate, and the three adapters read it lazily on first access,
     * which only happens from setUpLayout onward.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Built on first access; setContentView in onCreate touches it first, so every later use
     * shares the same view tree with this activity as lifecycle owner.
     */
    private val binding: ActivityHomeGenderAgeSelectBinding by lazy {
        ActivityHomeGenderAgeSelectBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@HomeGenderAgeSelectActivity
        }
    }

    /**
     * Set only by a member size response with status 200. Every read in the size responses is
     * guarded with isInitialized, because a radio change can start those requests before it is
     * set.
     */
    private lateinit var memberSize: MemberSizeGroup

    /**
     * Entry screen type passed by the caller. It picks the analytics location, the refresh event
     * posted after saving and the toast margin. When the extra is absent it matches none of the
     * known types, so the default branches apply.
     */
    private val enteredScreen by lazy {
        intent.getStringExtra("ENTERED_SCREEN") ?: ""
    }

    /**
     * Gender code sent with the saved sizes and compared case-insensitively against the member's
     * saved gender. It starts as All, is overwritten by the server's saved code, and then by each
     * radio change through setUpGender.
     */
    private var selectedGender = "All"

    /**
     * Each adapter's click callback returns its current list, the tapped item and the new checked
     * state. submitList then re-submits that list to this same adapter; the three adapters differ
     * only in which adapter the callback names.
     */
    private val topSizeAdapter: ItemHomeFeedSizeAdapter by lazy {
        ItemHomeFeedSizeAdapter(appExecutors) { currentList, item, selected ->
            submitList(topSizeAdapter, currentList, item, selected)
        }
    }

    private val bottomSizeAdapter: ItemHomeFeedSizeAdapter by lazy {
        ItemHomeFeedSizeAdapter(appExecutors) { currentList, item, selected ->
            submitList(bottomSizeAdapter, currentList, item, selected)
        }
    }

    private val shoeSizeAdapter: ItemHomeFeedSizeAdapter by lazy {
        ItemHomeFeedSizeAdapter(appExecutors) { currentList, item, selected ->
            submitList(shoeSizeAdapter, currentList, item, selected)
        }
    }

    /**
     * setUpLayout must run before bindGetMemberSizeInfo, because the radio listener it installs is
     * what turns the server's saved gender into the three size requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setUpBinding()

        setUpLayout()

        bindGetMemberSizeInfo()

        bindDefaultNotification()

        sendCustomSettingOpenEvent(this.enteredScreen)
    }

    /**
     * Finds the tapped item by sizeIdx, sets its isChecked and writes it back at the same index
     * before re-submitting. An empty list, or a sizeIdx not in the list, leaves everything
     * unchanged. For example, tapping sizeIdx 12 in [10, 12, 14] with selected true marks index 1.
     * Several items may be checked at once, and bindMemberSizeRegistration later sends every
     * checked one.
     */
    private fun submitList(
        adapter: ItemHomeFeedSizeAdapter,
        currentList: MutableList<SizeElement>,
        item: SizeElement,
        isChecked: Boolean
    ) {
        if (currentList.isEmpty()) {
            return
        }

        val changedData = currentList.find { it.sizeIdx == item.sizeIdx } ?: return
        val currentIndex = currentList.indexOf(changedData)
        changedData.isChecked = isChecked
        currentList[currentIndex] = changedData
        adapter.submitList(currentList)
    }

    private fun setUpBinding() {
        this.binding.lifecycleOwner = this
    }

    private fun setUpLayout() {
        setUpAdapter(this.binding.recyclerViewTopSize, this.topSizeAdapter)

        setUpAdapter(this.binding.recyclerViewBottomSize, this.bottomSizeAdapter)

        setUpAdapter(this.binding.recyclerViewShoeSize, this.shoeSizeAdapter)

        // Each radio button maps to one gender code and reloads all three size rows. The
        // case-insensitive comparisons in setUpGender and in the member size response depend on
        // these exact codes.
        this.binding.radGroupGender.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                this.binding.radGenderAll.id -> setUpGender("All")
                this.binding.radGenderFemale.id -> setUpGender("Woman")
                this.binding.radGenderMale.id -> setUpGender("Man")
            }
        }

        // Saving reads whatever is checked in the adapters at tap time; nothing is saved on back.
        this.binding.btnConfirm.setOnClickListener {
            bindMemberSizeRegistration()
        }

        this.binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns early when the view already has an adapter, so a second call does not attach another
     * layout manager or stack another item decoration. Rows scroll horizontally, and the
     * decoration gets 4, 20 and 20 converted through toDp.
     */
    private fun setUpAdapter(recyclerView: RecyclerView, sizeAdapter: ItemHomeFeedSizeAdapter) {
        if (recyclerView.adapter != null) {
            return
        }

        recyclerView.adapter = sizeAdapter

        val context = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)

        val horizontalMarginItemDecoration = HorizontalMarginItemDecoration(
            4.toDp(context),
            20.toDp(context),
            20.toDp(context)
        )
        recyclerView.addItemDecoration(horizontalMarginItemDecoration)
    }

    /**
     * Uses a modal progress and toast result messages, unlike the silent size row requests. A null
     * body or any status other than 200 leaves memberSize unset, and this code then checks no
     * radio button.
     */
    private fun bindGetMemberSizeInfo() {
        ApiRequestManager.ApiRequestBuilder<MemberSizeGroup>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(object : ApiRequestManager.RestRequest<MemberSizeGroup> {
                override fun call(service: ApiService): Call<MemberSizeGroup>? {
                    return service.getItemSizeInfo()
                }

                override fun success(data: MemberSizeGroup?) {
                    if (data == null) {
                        return
                    }

                    if (data.status == 200) {
                        this@HomeGenderAgeSelectActivity.memberSize = data

                        // Keeps the current value, initially All, when the response has no gender
                        // code. Checking a radio button here fires the group's listener when its
                        // check state changes, and that listener starts the size requests for that
                        // gender.
                        this@HomeGenderAgeSelectActivity.selectedGender = data.data?.gender?.code ?: this@HomeGenderAgeSelectActivity.selectedGender
                        if (this@HomeGenderAgeSelectActivity.selectedGender.equals("All", ignoreCase = true)) {
                            this@HomeGenderAgeSelectActivity.binding.radGenderAll.isChecked = true
                        } else if (this@HomeGenderAgeSelectActivity.selectedGender.equals("Woman", ignoreCase = true)) {
                            this@HomeGenderAgeSelectActivity.binding.radGenderFemale.isChecked = true
                        } else if (this@HomeGenderAgeSelectActivity.selectedGender.equals("Man", ignoreCase = true)) {
                            this@HomeGenderAgeSelectActivity.binding.radGenderMale.isChecked = true
                        }
                    }
                }

                override fun fail(error: Throwable) {
                }
            })
            .build()
            .start()
    }

    /**
     * Requests the size list for the clothes code and shows the first group's list in the top row.
     * Progress and result messages are off, and fail does nothing.
     */
    private fun bindGetClothesTopSize(clothesCode: String) {
        ApiRequestManager.ApiRequestBuilder<GenderSizeGroup>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : ApiRequestManager.RestRequest<GenderSizeGroup> {
                override fun call(service: ApiService): Call<GenderSizeGroup>? {
                    return service.getClothesSize(clothesCode)
                }

                override fun success(data: GenderSizeGroup?) {
                    if (data == null) {
                        return
                    }

                    if (data.status == 200) {
                        // Uses the member's saved gender when memberSize is set and carries one;
                        // otherwise it falls back to the current selection.
                        val gender = (if (this@HomeGenderAgeSelectActivity::memberSize.isInitialized) this@HomeGenderAgeSelectActivity.memberSize.data?.gender?.code else null) ?: this@HomeGenderAgeSelectActivity.selectedGender
                        // Only the first group of the response is used, and its elements are
                        // updated in place before the list is bound.
                        val list = data.list[0].list
                        val memberTops = if (this@HomeGenderAgeSelectActivity::memberSize.isInitialized) this@HomeGenderAgeSelectActivity.memberSize.data.tops.toMutableList() else mutableListOf()
                        // Saved tops are pre-checked only when the member has saved tops and the
                        // selected gender equals the saved gender, matching by size name. For
                        // example, if Woman was saved with tops M and L, selecting Man shows that
                        // list unchecked, while selecting Woman checks M and L.
                        if (memberTops.isNotEmpty()) {
                            if (list.isNotEmpty() && (this@HomeGenderAgeSelectActivity.selectedGender.equals(gender, ignoreCase = true))) {
                                // 성/연령 적용
                                list.forEachIndexed { index, sizeElement ->
                                    val tops = memberTops.find { tops -> tops.name == sizeElement.size.name }
                                    if (tops != null) {
                                        sizeElement.isChecked = true
                                        list[index] = sizeElement
                                    }
                                }
                            }
                        }

                        // 가운데 선택이 되도록
                        val centerPosition = list.indexOfFirst { sizeElement -> sizeElement.size.name == "M" }.coerceAtLeast(0)
                        // indexOfFirst gives -1 when no size is named M, and coerceAtLeast turns
                        // that into 0. With [S, M, L] the row scrolls to index 1.
                        this@HomeGenderAgeSelectActivity.bindListData(this@HomeGenderAgeSelectActivity.binding.recyclerViewTopSize, list, centerPosition)
                    }
                }

                override fun fail(error: Throwable) {
                }
            })
            .build()
            .start()
    }

    /**
     * Same flow as the top request, but against the bottom row and the member's saved bottoms.
     * Both requests send the same clothes code, so each reads the same kind of response.
     */
    private fun bindGetClothesBottomSize(clothesCode: String) {
        ApiRequestManager.ApiRequestBuilder<GenderSizeGroup>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : ApiRequestManager.RestRequest<GenderSizeGroup> {
                override fun call(service: ApiService): Call<GenderSizeGroup>? {
                    return service.getClothesSize(clothesCode)
                }

                override fun success(data: GenderSizeGroup?) {
                    if (data == null) {
                        return
                    }

                    if (data.status == 200) {
                        val gender = (if (this@HomeGenderAgeSelectActivity::memberSize.isInitialized) this@HomeGenderAgeSelectActivity.memberSize.data?.gender?.code else null) ?: this@HomeGenderAgeSelectActivity.selectedGender
                        val list = data.list[0].list
                        val memberBottoms = if (this@HomeGenderAgeSelectActivity::memberSize.isInitialized) this@HomeGenderAgeSelectActivity.memberSize.data.bottoms.toMutableList() else mutableListOf()
                        // Saved bottoms are pre-checked under the same rule as tops: saved bottoms
                        // must exist and the selected gender must equal the saved one.
                        if (memberBottoms.isNotEmpty()) {
                            if (list.isNotEmpty() && (this@HomeGenderAgeSelectActivity.selectedGender.equals(gender, ignoreCase = true))) {
                                // 성/연령 적용
                                list.forEachIndexed { index, sizeElement ->
                                    val bottoms = memberBottoms.find { bottoms -> bottoms.name == sizeElement.size.name }
                                    if (bottoms != null) {
                                        sizeElement.isChecked = true
                                        list[index] = sizeElement
                                    }
                                }
                            }
                        }

                        // 가운데 선택이 되도록
                        val centerPosition = list.indexOfFirst { sizeElement -> sizeElement.size.name == "M" }.coerceAtLeast(0)
                        this@HomeGenderAgeSelectActivity.bindListData(this@HomeGenderAgeSelectActivity.binding.recyclerViewBottomSize, list, centerPosition)
                    }
                }

                override fun fail(error: Throwable) {
                }
            })
            .build()
            .start()
    }

    /**
     * Same flow using the shoe code and the shoe row, and the member's saved shoes.
     */
    private fun bindGetShoeSize(shoes: String) {
        ApiRequestManager.ApiRequestBuilder<GenderSizeGroup>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : ApiRequestManager.RestRequest<GenderSizeGroup> {
                override fun call(service: ApiService): Call<GenderSizeGroup>? {
                    return service.getShoeSize(shoes)
                }

                override fun success(data: GenderSizeGroup?) {
                    if (data == null) {
                        return
                    }

                    if (data.status == 200) {
                        val gender = (if (this@HomeGenderAgeSelectActivity::memberSize.isInitialized) this@HomeGenderAgeSelectActivity.memberSize.data?.gender?.code else null) ?: this@HomeGenderAgeSelectActivity.selectedGender
                        val list = data.list[0].list
                        val memberShoes = if (this@HomeGenderAgeSelectActivity::memberSize.isInitialized) this@HomeGenderAgeSelectActivity.memberSize.data.shoes.toMutableList() else mutableListOf()
                        if (memberShoes.isNotEmpty()) {
                            if (list.isNotEmpty() && (this@HomeGenderAgeSelectActivity.selectedGender.equals(gender, ignoreCase = true))) {
                                // 성/연령 적용
                                list.forEachIndexed { index, sizeElement ->
                                    val shoe = memberShoes.find { shoes -> shoes.name == sizeElement.size.name }
                                    if (shoe != null) {
                                        sizeElement.isChecked = true
                                        list[index] = sizeElement
                                    }
                                }
                            }
                        }

                        // 가운데 선택이 되도록
                        val centerPosition = list.indexOfFirst { sizeElement -> sizeElement.size.name == "250" }.coerceAtLeast(0)
                        // The row centres on the size named 250 instead of M; if no element has
                        // that name it starts at index 0.
                        this@HomeGenderAgeSelectActivity.bindListData(this@HomeGenderAgeSelectActivity.binding.recyclerViewShoeSize, list, centerPosition)
                    }
                }

                override fun fail(error: Throwable) {
                }
            })
            .build()
            .start()
    }

    /**
     * Registers a one-shot observer before submitting, so the scroll runs only after the adapter
     * has inserted the items. When that insert starts at position 0, the row scrolls to
     * displayPosition with an offset of half the view's width, for example 540 px for a 1080 px
     * wide row. The observer unregisters itself on its first insert callback whatever the
     * position. Nothing happens if the view has no adapter; setUpLayout attaches one in onCreate.
     */
    fun bindListData(recyclerView: RecyclerView, data: List<SizeElement>, displayPosition: Int = 0) {
        val dataBoundListAdapter = recyclerView.adapter

        if (dataBoundListAdapter != null) {
            val adapter = dataBoundListAdapter as DataBoundListAdapter<SizeElement>
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) {
                        val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
                        val margin = recyclerView.width / 2
                        layoutManager?.scrollToPositionWithOffset(displayPosition, margin)
                    }

                    adapter.unregisterAdapterDataObserver(this)
                }
            })
            recyclerView.itemAnimator = null

            adapter.submitList(data)
        }
    }

    /**
     * Collects the sizeIdx of every checked element in each row as strings, so a row with nothing
     * checked sends an empty list. The request carries selectedGender as it is at tap time.
     */
    private fun bindMemberSizeRegistration() {
        val memberTopSize = this.topSizeAdapter.currentList.filter { it.isChecked }.map { it.sizeIdx.toString() } as MutableList<String>
        val memberBottomSize = this.bottomSizeAdapter.currentList.filter { it.isChecked }.map { it.sizeIdx.toString() } as MutableList<String>
        val memberShoeSize = this.shoeSizeAdapter.currentList.filter { it.isChecked }.map { it.sizeIdx.toString() } as MutableList<String>

        val memberSizeRequestGroup = MemberSizeRequestGroup(selectedGender, memberTopSize, memberBottomSize, memberShoeSize)

        ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(object : ApiRequestManager.RestRequest<BaseElement> {
                override fun call(service: ApiService): Call<BaseElement> {
                    return service.postItemSize(memberSizeRequestGroup)
                }

                override fun success(data: BaseElement?) {
                    if (data == null) {
                        return
                    }

                    // Any status other than 200 keeps the screen open with the current selections.
                    if (data.status == 200) {
                        val margin = getMargin(this@HomeGenderAgeSelectActivity.enteredScreen)
                        val message = resources.getString(R.string.alert_complete_favorite_item)

                        // 맞춤설정 갱신이 필요한 경우
                        Pref.setSurveyDate(-1L)
                        // The survey date is reset to -1 and the gender size flag is set on every
                        // successful save, whichever screen opened this one.
                        Pref.setGenderCustomizeSize(true)

                        // Following-tab entry posts its own event and shows no toast. Profile
                        // entry posts its event and shows the toast. Any other entry also sets the
                        // custom setting checkbox preference before posting the general refresh
                        // event and the toast, with 2000 passed as the toast's duration argument.
                        if (this@HomeGenderAgeSelectActivity.enteredScreen == FragmentType.HOME_ATTENTION_FOLLOWING_FRAGMENT.type) {
                            EventBusUtil.post(HomeAttentionCustomizeSettingRefreshEvent(true))
                        } else if (this@HomeGenderAgeSelectActivity.enteredScreen == ActivityType.MEMBER_PROFILE_ACTIVITY.type) {
                            EventBusUtil.post(MemberProfileCustomizeSettingRefreshEvent(true))
                            createToast(this@HomeGenderAgeSelectActivity, message, 2000, margin).show()
                        } else {
                            Pref.setCustomSettingCheckBox(true)
                            EventBusUtil.post(CustomizeSettingRefreshEvent(true))
                            createToast(this@HomeGenderAgeSelectActivity, message, 2000, margin).show()
                        }

                        // The screen closes only after a successful save.
                        this@HomeGenderAgeSelectActivity.finish()
                    }
                }

                override fun fail(error: Throwable) {
                }
            })
            .build()
            .start()
    }

    /**
     * Stores the gender and picks the clothes code for that gender; the shoe code is the same for
     * all three. A code other than the three listed still updates selectedGender but loads no
     * rows.
     */
    private fun setUpGender(gender: String) {
        this.selectedGender = gender
        if (this.selectedGender.equals("All", ignoreCase = true)) { // genderCode: "All"
            bindSize(clothesCode = "HBE0000", shoes = "HBC0001")
        } else if (this.selectedGender.equals("Woman", ignoreCase = true)) { // genderCode: "Woman"
            bindSize(clothesCode = "HAA0000", shoes = "HBC0001")
        } else if (this.selectedGender.equals("Man", ignoreCase = true)) { // genderCode: "Man"
            bindSize(clothesCode = "HAB0000", shoes = "HBC0001")
        }
    }

    /**
     * Starts the three requests back to back without waiting. Each response fills only its own
     * row, so they may finish in any order.
     */
    private fun bindSize(clothesCode: String, shoes: String) {
        bindGetClothesTopSize(clothesCode)
        bindGetClothesBottomSize(clothesCode)
        bindGetShoeSize(shoes)
    }

    /**
     * Sends the basic notification sound setting to the HTTPS host every time this screen is
     * created. The map passes through removeNullValueObject first, and success discards the
     * response just as fail does.
     */
    private fun bindDefaultNotification() {
        val data = HashMap<String, Any>()
        data["attr"] = "sound"
        data["value"] = Define.NotificationSound.BASIC.param

        ApiRequestManager.ApiRequestBuilder<BaseElement?>(this)
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
            .setRestRequest(object : ApiRequestManager.RestRequest<BaseElement?> {
                override fun call(service: ApiService): Call<ConfigNotiGroup> {
                    return service.putNotificationSetting(AndroidUtils.removeNullValueObject(data))
                }

                override fun success(element: BaseElement?) {
                }

                override fun fail(error: Throwable) {
                    // 오류발생시 처리안함.
                }
            })
            .build()
            .start()
    }

    /**
     * Back leaves without saving, the same as the back button set in setUpLayout.
     */
    override fun onBackPressed() {
        finish()

        super.onBackPressed()
    }

    /**
     * Logs one CUSTOM_SETTING_OPEN event per onCreate, with its location taken from the entry
     * screen.
     */
    private fun sendCustomSettingOpenEvent(from: String) {
        val locationName: String = getLocationName(from)

        AnalyticsManager.getBuilder()
            .setEvent(AnalyticsManager.E.CUSTOM_SETTING_OPEN)
            .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, locationName)
            .sendEvent()
    }

    /**
     * The following fragment maps to INTEREST_FOLLOWING_EDIT. Search result entry maps to
     * SEARCH_LIST_EDIT when IS_CATEGORY_RESULT_SEARCHING is true and to CATEGORY_EDIT otherwise.
     * Every other entry, including home and member profile, maps to STORE_EDIT.
     */
    private fun getLocationName(from: String): String {
        val locationName: String

        when {
            from == FragmentType.HOME_ATTENTION_FOLLOWING_FRAGMENT.type -> {
                locationName = AnalyticsManager.P.Value.INTEREST_FOLLOWING_EDIT
            }

            from == ActivityType.SEARCH_RESULT_ACTIVITY.type -> {
                locationName = if (intent.getBooleanExtra("IS_CATEGORY_RESULT_SEARCHING", false)) {
                    AnalyticsManager.P.Value.SEARCH_LIST_EDIT
                } else {
                    AnalyticsManager.P.Value.CATEGORY_EDIT
                }
            }

            else -> {
                locationName = AnalyticsManager.P.Value.STORE_EDIT
            }
        }

        return locationName
    }

}
