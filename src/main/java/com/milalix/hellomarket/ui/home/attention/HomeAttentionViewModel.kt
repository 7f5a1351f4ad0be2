/*
 * Relays refresh requests for the two pages of the attention screen. refreshFragment maps a page
 * number to a HomeAttentionPage type and emits it to collectors of refreshFragmentState.
 */
package com.milalix.hellomarket.ui.home.attention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class HomeAttentionViewModel @Inject constructor(
) : ViewModel() {
    enum class HomeAttentionPage(val type: Int) {
        FOLLOWING_MEMBER(0), WISH(1)
    }
    private val _refreshFragmentState = MutableSharedFlow<Int>()
    val refreshFragmentState = _refreshFragmentState.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    suspend fun refreshFragment(refresh: Int) {
        // Only 0 maps to FOLLOWING_MEMBER. Any other value falls to WISH, so 5 emits 1. Because
        // emit suspends, callers must run in a coroutine.
        val type = when (refresh) {
            HomeAttentionPage.FOLLOWING_MEMBER.type -> {
                HomeAttentionPage.FOLLOWING_MEMBER.type
            }
            else -> {
                HomeAttentionPage.WISH.type
            }
        }

        _refreshFragmentState.emit(type)
    }
}
