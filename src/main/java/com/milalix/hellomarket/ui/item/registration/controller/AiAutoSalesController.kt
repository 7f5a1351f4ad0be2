/*
 * Drives the AI auto-sales section of the item registration screen. It binds its views from the
 * activity, shows or hides sub-layouts from an AiCommissionUiModel, and mirrors every checkbox
 * toggle into ItemRegViewModel. setUp is the entry point: it unpacks the model and returns early
 * when the commission rate is zero. Otherwise it calls setUpLayout and then setUpListener. The
 * listeners capture the applied and edited flags and counts from that call, so calling setUp again
 * replaces them with the new values.
 */
package com.milalix.hellomarket.ui.item.registration.controller

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milalix.hellomarket.R
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.model.item.AiCommissionUiModel
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.item.registration.ItemRegViewModel
import com.milalix.hellomarket.ui.item.registration.adapter.AiAutoSalesPagerAdapter
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.extension.hackMatchParentCheckInViewPager
import android.view.View

@SuppressLint("NonConstantResourceId")
class AiAutoSalesController(val activity: AppCompatActivity) {
    @BindView(R.id.layoutAiAutoSales) lateinit var layoutAiAutoSales: View
    @BindView(R.id.layoutAiAutoSalesTop) lateinit var layoutTop: ConstraintLayout
    @BindView(R.id.textSalesCommission) lateinit var textSalesCommission: AppCompatTextView
    @BindView(R.id.imgAiAutoSalesArrow) lateinit var imgArrow: AppCompatImageView
    @BindView(R.id.layoutAiAutoSalesBottom) lateinit var layoutBottom: ConstraintLayout
    @BindView(R.id.viewPager) lateinit var pager: ViewPager2
    @BindView(R.id.tabIndicator) lateinit var tab: TabLayout

    @BindView(R.id.layoutAiAutoSalesApplication) lateinit var layoutAiAutoSalesApplication: ConstraintLayout
    @BindView(R.id.btnAiAutoSalesApplication) lateinit var btnAiAutoSalesApplication: FrameLayout
    @BindView(R.id.checkAiAutoSalesApplication) lateinit var checkAiAutoSalesApplication: AppCompatCheckBox

    @BindView(R.id.layoutAiAutoSalesKeepApplication) lateinit var layoutAiAutoSalesKeepApplication: ConstraintLayout
    @BindView(R.id.btnAiAutoSalesKeepApplication) lateinit var btnAiAutoSalesKeepApplication: FrameLayout
    @BindView(R.id.textAiAutoSalesKeepApplication) lateinit var textAiAutoSalesKeepApplication: AppCompatTextView
    @BindView(R.id.checkAiAutoSalesKeepApplication) lateinit var checkAiAutoSalesKeepApplication: AppCompatCheckBox

    /**
     * Built once and reused, because the pager block in setUpLayout attaches it only while the
     * pager still has no adapter.
     */
    private val aiAutoSalesPagerAdapter by lazy { AiAutoSalesPagerAdapter() }

    /**
     * ButterKnife looks up the views in the activity's window, so the controller must be created
     * after the content view is set; touching a lateinit field before binding throws.
     */
    init {
        ButterKnife.bind(this, activity)
    }

    fun setUp(viewModel: ItemRegViewModel, aiCommission: AiCommissionUiModel) {
        // Destructuring binds by position (component1 to component6), so the names here only line
        // up if they match the order of the model's properties.
        val (
            commissionRate,
            isAiAutoSalesApplied,
            isAiAutoSalesEditedItem,
            isAiAutoSalesKeepApplicationChecked,
            aiAutoSalesLimitCount,
            aiAutoSalesRemainCount
        ) = aiCommission

        // With a zero rate neither the layout nor the listeners are set up, so the views keep
        // their XML state and clicks do nothing.
        if (commissionRate == 0.0) return

        setUpLayout(viewModel, commissionRate, aiAutoSalesRemainCount, isAiAutoSalesApplied, isAiAutoSalesEditedItem, isAiAutoSalesKeepApplicationChecked)
        setUpListener(viewModel, isAiAutoSalesApplied, isAiAutoSalesEditedItem, aiAutoSalesLimitCount, aiAutoSalesRemainCount)
    }

    fun setUpLayout(
        viewModel: ItemRegViewModel,
        commissionRate: Double,
        availableSales: Int,
        isAiAutoSalesApplied: Boolean,
        isCurrentlyEditing: Boolean,
        isAiAutoSalesKeepApplicationChecked: Boolean
    ) {
        // AI자동판매 상단 레이아웃 관련 뷰 처리
        layoutAiAutoSales.visibility = if (isCurrentlyEditing && isAiAutoSalesApplied) View.GONE else View.VISIBLE

        // AI자동판매 신청 레이아웃 초기화
        layoutAiAutoSalesApplication.isVisible = true

        // AI자동판매 안내 레이아웃 관련 뷰 처리
        layoutBottom.run {
            // The guide starts expanded, with the arrow selected, only when
            // Pref.checkAiAutoSalesUnfolded() returns false; in that case
            // Pref.setAiAutoSalesUiFolded(true) is written immediately.
            val shouldUnfold = Pref.checkAiAutoSalesUnfolded().not()
            isVisible = shouldUnfold
            imgArrow.isSelected = shouldUnfold
            if (shouldUnfold) Pref.setAiAutoSalesUiFolded(true)
        }

        // 뷰페이저 초기화
        pager.run {
            // The null check makes this block run once, so repeated calls don't attach a second
            // TabLayoutMediator or set the transformer again.
            if (adapter == null) {
                adapter = aiAutoSalesPagerAdapter
                offscreenPageLimit = 4
                hackMatchParentCheckInViewPager()
                (getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
                // The empty tab configurator still links the tab count and selection to the pages,
                // so the TabLayout works only as a page indicator.
                TabLayoutMediator(tab, pager) { _, _ ->
                    // Not Use.
                }.attach()

                // Each page is shifted against its position by getDp(PAGE_TRANSLATION) per unit;
                // for example, the next page at position 1 moves one full offset left and the
                // previous page at -1 moves one right.
                setPageTransformer { page, position ->
                    val offset = getDp(PAGE_TRANSLATION) * position
                    page.translationX = -offset
                }
            }
        }

        textSalesCommission.text = textSalesCommission.context.getString(R.string.discount_percent_one_decimal_format, commissionRate)

        // AI자동판매 신청 레이아웃 관련 뷰 처리
        // 이미 적용중이고 수정 모드인 경우
        if (isCurrentlyEditing && isAiAutoSalesApplied) {
            checkAiAutoSalesApplication.isChecked = true

            // 수정 모드가 아닌 경우
        } else if (isCurrentlyEditing.not()) {
            // When no sales remain, nothing is preselected and the view model is left unchanged.
            // The editing-but-not-applied case skips this whole branch as well.
            if (availableSales > 0) {
                checkAiAutoSalesApplication.isChecked = isAiAutoSalesKeepApplicationChecked
                viewModel.setAiAutoSalesApplicationCheckStatus(isAiAutoSalesKeepApplicationChecked)

                layoutAiAutoSalesKeepApplication.isVisible = isAiAutoSalesKeepApplicationChecked
                checkAiAutoSalesKeepApplication.isChecked = isAiAutoSalesKeepApplicationChecked
                viewModel.setAiAutoSalesKeepApplicationCheckStatus(isAiAutoSalesKeepApplicationChecked)
            }
        }
    }

    private fun setUpListener(viewModel: ItemRegViewModel, isAiAutoSalesApplied: Boolean, isAiAutoSalesEditedItem: Boolean, aiAutoSalesLimitCount: Int, aiAutoSalesRemainCount: Int) {
        // AI자동판매 상단 레이아웃 클릭
        layoutTop.setOnClickListener {
            layoutBottom.run {
                // Toggles the guide, and the arrow's selected state follows the new visibility.
                isVisible = isVisible.not()
                imgArrow.isSelected = isVisible
            }
        }

        // AI자동판매 신청 버튼 클릭
        btnAiAutoSalesApplication.setOnClickListener {
            // The order of checks matters: an applied item being edited refuses to toggle before
            // the limit is looked at. Only after that does a remaining count of zero show the
            // limit toast; with a limit of 3, for example, "3" is passed as the format argument.
            if (isAiAutoSalesEditedItem && isAiAutoSalesApplied) {
                showToast(messageResId = R.string.toast_service_no_cancellation)
            } else if (aiAutoSalesRemainCount <= 0) {
                showToast(R.string.toast_ai_auto_sales_limit_exceeded_text_format, aiAutoSalesLimitCount.toString())
            } else {
                checkAiAutoSalesApplication.isChecked = checkAiAutoSalesApplication.isChecked.not()
                viewModel.setAiAutoSalesApplicationCheckStatus(checkAiAutoSalesApplication.isChecked)

                // 수정 모드인 경우 레이아웃 변화 필요하지 않음
                if (isAiAutoSalesEditedItem) return@setOnClickListener

                // 신청 유지 체크박스 레이아웃 표시 처리
                layoutAiAutoSalesKeepApplication.isVisible = checkAiAutoSalesApplication.isChecked

                // 신청 유지 체크박스 선택 해제 및 뷰모델 적용
                if (layoutAiAutoSalesKeepApplication.isGone) {
                    checkAiAutoSalesKeepApplication.isChecked = false
                    viewModel.setAiAutoSalesKeepApplicationCheckStatus(false)
                }
            }
        }

        // 신청 유지 체크박스 버튼 클릭
        btnAiAutoSalesKeepApplication.setOnClickListener {
            // The button and its label share one handler, so both give the same result.
            onAiAutoSalesKeepApplicationClicked(isAiAutoSalesEditedItem, viewModel)
        }
        textAiAutoSalesKeepApplication.setOnClickListener {
            onAiAutoSalesKeepApplicationClicked(isAiAutoSalesEditedItem, viewModel)
        }
    }

    private fun onAiAutoSalesKeepApplicationClicked(isAiAutoSalesEditedItem: Boolean, viewModel: ItemRegViewModel) {
        // 수정 모드인 경우 신청 버튼이 체크 되었을 때만 수행
        if (isAiAutoSalesEditedItem && checkAiAutoSalesApplication.isChecked.not()) return

        // The toggled state is pushed straight to the view model so that it matches the checkbox.
        checkAiAutoSalesKeepApplication.isChecked = checkAiAutoSalesKeepApplication.isChecked.not()
        viewModel.setAiAutoSalesKeepApplicationCheckStatus(checkAiAutoSalesKeepApplication.isChecked)
    }

    /**
     * Format arguments are applied only when some are given; with none, the plain getString
     * overload is used.
     */
    fun showToast(@StringRes messageResId: Int, vararg formatArgs: Any) {
        val message = if(formatArgs.isNotEmpty()) {
            activity.resources.getString(messageResId, *formatArgs)
        } else {
            activity.resources.getString(messageResId)
        }

        createToast(this.activity, message, 2000,40,15,15).show()
    }

    companion object {
        /**
         * Number passed to getDp for each unit of page position in the pager's page transformer.
         */
        const val PAGE_TRANSLATION = 44
    }
}
