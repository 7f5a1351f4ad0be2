/*
 * Holds the home feed's screen state. Each of two use cases returns a flow of Resource results,
 * which is collected in viewModelScope and folded into its own StateFlow of view state. Every
 * result replaces the stored status, and the UI model is built from the entity only on
 * Resource.Success. Two separate signals report whether any API call has succeeded: a replaying
 * Unit SharedFlow and a Boolean StateFlow, both driven by callers.
 */
package com.milalix.hellomarket.ui.home.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.count.entity.model.escrow.EscrowCountEntity
import com.milalix.hellomarket.domain.count.usecase.GetEscrowCountUseCase
import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeInfoEntity
import com.milalix.hellomarket.domain.me.usecase.GetMeClothingSizeUseCase
import com.milalix.hellomarket.model.count.EscrowCountUiModel
import com.milalix.hellomarket.model.count.toUiModel
import com.milalix.hellomarket.model.me.clothing.MeClothingSizeInfoUiModel
import com.milalix.hellomarket.model.me.clothing.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeFeedViewModel @Inject constructor(
    private val getMeClothingSizeUseCase: GetMeClothingSizeUseCase,
    private val getEscrowCountUseCase: GetEscrowCountUseCase,
) : ViewModel() {

    private val _isTriggerAtLeastOneSuccessfulApiResponse = MutableSharedFlow<Unit>(replay = 1)
    /**
     * The source and the shared flow each replay one value, so a collector that subscribes after a
     * trigger still gets the last Unit.
     */
    val isTriggerAtLeastOneSuccessfulApiResponse: SharedFlow<Unit> = _isTriggerAtLeastOneSuccessfulApiResponse.shareIn(viewModelScope, started = SharingStarted.WhileSubscribed(), replay = 1)
    /**
     * emit is a suspending call, hence the launch. Repeated calls simply emit Unit again.
     */
    fun triggerAtLeastOneSuccessfulApiResponse() { viewModelScope.launch { _isTriggerAtLeastOneSuccessfulApiResponse.emit(Unit) } }

    private val _isAtLeastOneSuccessfulApiResponse = MutableStateFlow(false)
    /**
     * The Boolean starts false and is changed only through setAtLeastOneSuccessfulApiResponse. The
     * trigger flow above does not change it.
     */
    val isAtLeastOneSuccessfulApiResponse: StateFlow<Boolean> get() = _isAtLeastOneSuccessfulApiResponse.asStateFlow()
    fun setAtLeastOneSuccessfulApiResponse(isSuccessfulResponse: Boolean) { _isAtLeastOneSuccessfulApiResponse.value = isSuccessfulResponse }

    data class EscrowCountViewState(
        val status: Resource<EscrowCountEntity> = Resource.Empty,
        val escrowCount: EscrowCountUiModel = EscrowCountUiModel(),
    )

    data class MeClothingSizeInfoViewState(
        val status: Resource<MeClothingSizeInfoEntity> = Resource.Empty,
        val meClothingSizeInfo: MeClothingSizeInfoUiModel = MeClothingSizeInfoUiModel(),
    )

    private val _escrowCountState = MutableStateFlow(EscrowCountViewState())
    val escrowCountState: StateFlow<EscrowCountViewState> get() = _escrowCountState.asStateFlow()

    private val _meClothingSizeInfoState = MutableStateFlow(MeClothingSizeInfoViewState())
    val meClothingSizeInfoState: StateFlow<MeClothingSizeInfoViewState> get() = _meClothingSizeInfoState.asStateFlow()

    /**
     * Each call starts a new collector in viewModelScope. Two calls leave two collectors writing
     * into the same escrowCountState.
     */
    fun getEscrowCount() {
        viewModelScope.launch {
            getEscrowCountUseCase()
                .collect { escrowCountComplete(it) }
        }
    }

    fun getMeClothingSizeInfo() {
        viewModelScope.launch {
            getMeClothingSizeUseCase()
                .collect { meClothingSizeInfoComplete(it) }
        }
    }

    /**
     * The status always takes the new result. Any non-Success result, such as Resource.Empty,
     * resets escrowCount to a default EscrowCountUiModel. On Success the mapping reads
     * result.value.data, not result.value.
     */
    internal fun escrowCountComplete(result: Resource<EscrowCountEntity>) {
        _escrowCountState.update { oldState ->
            oldState.copy(
                status = result,
                escrowCount = if (result is Resource.Success) result.value.data.toUiModel()
                else EscrowCountUiModel()
            )
        }
    }

    /**
     * This follows the same pattern as escrowCountComplete, but the Success mapping converts
     * result.value directly.
     */
    internal fun meClothingSizeInfoComplete(result: Resource<MeClothingSizeInfoEntity>) {
        _meClothingSizeInfoState.update { oldState ->
            oldState.copy(
                status = result,
                meClothingSizeInfo = if (result is Resource.Success) result.value.toUiModel()
                else MeClothingSizeInfoUiModel()
            )
        }
    }
}
