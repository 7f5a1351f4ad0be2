/*
 * Sends a store domain update through PutDomainUseCase and shows the outcome through flows.
 * putStoreDomain wraps the domain in a parameter map and collects every Resource the use case
 * emits. It stores each Resource with the requested domain in a StateFlow. Failures also push
 * their message into a replaying SharedFlow. Until the first emission, the state holds
 * Resource.Empty and an empty domain.
 */
package com.milalix.hellomarket.ui.member.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.me.usecase.PutDomainUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class MemberProfileEditViewModel @Inject constructor(
    private val putDomainUseCase: PutDomainUseCase
): ViewModel() {

    data class StoreDomainSuccessViewState(
        val status: Resource<BaseEntity> = Resource.Empty,
        val domain: String = ""
    )

    /**
     * for Put Store Domain
     */
    private val _storeDomainState: MutableStateFlow<StoreDomainSuccessViewState> = MutableStateFlow(
        StoreDomainSuccessViewState()
    )
    fun getStoreDomainSuccess(): StateFlow<StoreDomainSuccessViewState> = _storeDomainState.asStateFlow()


    // for server error messages
    private val _serverErrorMessage = MutableSharedFlow<String>(replay = 1)
    /**
     * Both the source and the shared flow keep one value, so a collector that subscribes late
     * still gets the latest failure message.
     */
    val serverErrorMessage: SharedFlow<String> = _serverErrorMessage
        .shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(), 1)


    /**
     * Put Store Domain
     * @param domain
     */
    fun putStoreDomain(domain: String) {
        val params: HashMap<String, Any> = hashMapOf()
        params["domain"] = domain
        viewModelScope.launch {
            putDomainUseCase.invoke(params).collect {
                // Each emission replaces the whole state, always paired with the same domain
                // string passed in.
                _storeDomainState.value = StoreDomainSuccessViewState(it, domain)
                // The state is set before this check, so on a failure observers see the Failure
                // status and also get its message.
                if (it is Resource.Failure) {
                    _serverErrorMessage.emit(it.message)
                }
            }
        }
    }
}
