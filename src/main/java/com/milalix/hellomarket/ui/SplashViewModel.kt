/*
 * Runs the splash screen's timing and startup work: it exposes a two-step countdown flow, keeps
 * the latest non-null deep link as observable state, and starts status and category loads. Each
 * load's flow is collected in viewModelScope with its values ignored, so it runs only when the
 * screen calls it and is cancelled when the ViewModel is cleared.
 */
package com.milalix.hellomarket.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.domain.common.entity.request.StatusRequest
import com.milalix.hellomarket.domain.common.usecase.CommonUseCase
import com.milalix.hellomarket.domain.item.usecase.category.GetCategoryUseCase
import com.milalix.hellomarket.domain.newsearch.usecase.category.GetNewSearchCategoryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val commonUseCase: CommonUseCase,
    private val getCategoryUseCase: GetCategoryUseCase,
    private val getNewSearchCategoryUseCase: GetNewSearchCategoryUseCase,
) : ViewModel() {

    /**
     * A cold flow, so each collector gets its own countdown, and collecting it again restarts it.
     */
    val timer: Flow<Int> = getSplashTimer()

    private val _deepLink = MutableStateFlow<String>("")
    val deepLink: StateFlow<String> = _deepLink.asStateFlow()

    /**
     * A null argument is ignored, so the previously stored link stays in deepLink.
     */
    fun setDeepLink(deepLink: String?) {
        viewModelScope.launch {
            deepLink?.let {
                _deepLink.value = deepLink
            }
        }
    }

    fun getStatus(token: String) {
        commonUseCase.invoke(StatusRequest(token)).launchIn(viewModelScope)
    }

    fun initCategory() {
        getCategoryUseCase().launchIn(viewModelScope)
        getNewSearchCategoryUseCase().launchIn(viewModelScope)
    }

    /**
     * Emits 1 and then 0, each after a one-second delay, so a collector completes after about two
     * seconds.
     */
    private fun getSplashTimer(): Flow<Int> = (1 downTo 0).asSequence().asFlow().onEach { delay(1_000) }

}
