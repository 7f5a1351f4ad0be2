/*
 * Decides whether the member profile screen should be offered the AI auto-sale service, and
 * exposes that decision and a member-information reload trigger as LiveData events.
 * showAiAutoSaleServiceIfNeeded checks the opt-out flag and last exposure time in Pref, then runs
 * an item search and a category search for the member's for-sale items and zips their results.
 * Only when the commission search finds nothing and the category search finds something does it
 * store the current time and emit the nickname.
 */
package com.milalix.hellomarket.ui.member.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.core.net.model.BasicMemberElement
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchMeItemCategoriesUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchMeItemsUseCase
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.date.isAfterSavedDateTimeByAtLeastDays
import com.milalix.hellomarket.utils.extension.date.toLocalDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

@HiltViewModel
class MemberProfileViewModel @Inject constructor(
    private val getSearchMeItemsUseCase: GetSearchMeItemsUseCase,
    private val getSearchMeItemCategoriesUseCase: GetSearchMeItemCategoriesUseCase,
) : ViewModel() {

    /**
     * replay = 1 keeps the last trigger, so an observer that attaches after the emit still
     * receives it once.
     */
    private val _getMemberInformation = MutableSharedFlow<Unit>(replay = 1)
    val getMemberInformation: LiveData<Unit> = _getMemberInformation.asLiveData()
    fun triggerGetMemberInformation() {
        viewModelScope.launch {
            _getMemberInformation.emit(Unit)
        }
    }

    /**
     * Without replay, an emit while no LiveData observer is active is dropped rather than
     * delivered later.
     */
    private val _showAiAutoSaleService = MutableSharedFlow<String>()
    val showAiAutoSaleService: LiveData<String> = _showAiAutoSaleService.asLiveData()
    fun showAiAutoSaleServiceIfNeeded(memberIdx: String, element: BasicMemberElement) {
        val nick = element.identity.nick.orEmpty()
        // An empty nick or a set "do not show again" flag ends the call with no search and no
        // event.
        if (nick.isNotEmpty() && !Pref.isAiAutomaticServiceDoNotShowAgain().orFalse()) {
            val now = LocalDateTime.now()
            val savedDateTime = Pref.getAiAutomaticServiceDateTime().orEmpty()
            // With no saved time the searches run at once; otherwise at least 30 days must have
            // passed, so a last exposure 10 days ago returns here.
            if (savedDateTime.isNotEmpty()) {
                val lastExposureDateTime = savedDateTime.toLocalDateTime()
                val areThirtyDaysGreatThanLastExposureDateTime =
                    now.isAfterSavedDateTimeByAtLeastDays(lastExposureDateTime, 30)
                if (!areThirtyDaysGreatThanLastExposureDateTime) {
                    return
                }
            }
            viewModelScope.launch {
                // The same filters feed both searches, differing only in commission: true for
                // items, false for categories.
                var request = NewSearchRequest(
                    memberIdx = memberIdx,
                    sellState = SellState.FORSALE.stateName,
                    commission = true,
                )
                val commonPageRequest = CommonPageRequest()

                // zip pairs each emission of one flow with the matching emission of the other, so
                // the decision sees both results together.
                getSearchMeItemsUseCase(request, commonPageRequest)
                    .zip(
                        getSearchMeItemCategoriesUseCase(
                            request.copy(commission = false)
                        )
                    ) { searchResource, categoriesResource ->
                        searchResource to categoriesResource
                    }
                    .collect { (searchResource, categoriesResource) ->
                        if (searchResource is Resource.Success &&
                            categoriesResource is Resource.Success
                        ) {
                            (searchResource.value.count.orDefault() > 0) to (categoriesResource.value.count.orDefault() > 0)
                        } else {
                            // Any result other than Success on either side, such as loading or an
                            // error, yields null and nothing is shown.
                            null
                        }?.let { (isSearchItemExists, isAiCategory) ->
                            // Offer the service only when nothing is found for the first search but the second one has results
                            if (!isSearchItemExists && isAiCategory) {
                                // The time is saved before the emit, so a repeat call within 30
                                // days returns at the date check.
                                Pref.setAiAutomaticServiceDateTime(now.toString())
                                _showAiAutoSaleService.emit(nick)
                            }
                        }
                    }
            }
        }
    }

    companion object
}
