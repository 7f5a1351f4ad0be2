/*
 * Holds the state for the sign-up step where the user picks a nickname. The UI writes into
 * nickName, and then calls existNickName or updateNickName, which read that value when they are
 * called. existNickName collects the check use case and folds each emission into viewState through
 * setUpData. updateNickName pushes its emissions into stateNick, and getMe pushes its emissions
 * into stateMe. The existence status, the profile image and the initial nickname are separate
 * holders that only their own setters change.
 */
package com.milalix.hellomarket.ui.auth.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.common.constant.enums.base.ExistStatus
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.ExistEntity
import com.milalix.hellomarket.domain.me.entity.model.MeEntity
import com.milalix.hellomarket.domain.me.usecase.ExistNickNameUseCase
import com.milalix.hellomarket.domain.me.usecase.GetMeUseCase
import com.milalix.hellomarket.domain.me.usecase.UpdateNickNameUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class SignUpNextStepViewModel @Inject constructor(
    private val existNickNameUseCase: ExistNickNameUseCase,
    private val updateNickNameUseCase: UpdateNickNameUseCase,
    private val getMeUseCase: GetMeUseCase
) : ViewModel() {
    /**
     * Only setUpData writes this, so it reflects the latest emission of the last started existence
     * check.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Starts as Empty and then mirrors each emission of the update use case without changing it.
     */
    private val _stateNick = MutableStateFlow<Resource<BaseEntity>>(Resource.Empty)
    val stateNick: StateFlow<Resource<BaseEntity>> = _stateNick.asStateFlow()

    private val _stateMe = MutableStateFlow<Resource<MeEntity>>(Resource.Empty)
    val stateMe: StateFlow<Resource<MeEntity>> = _stateMe.asStateFlow()

    /**
     * Starts as DEFAULT and changes only through setExistNickNameStatus.
     */
    private val _existNickNameStatus = MutableLiveData(ExistStatus.DEFAULT)
    val existNickNameStatus: LiveData<ExistStatus>
        get() = _existNickNameStatus

    private val _profileImage = MutableLiveData("")
    val profileImage: LiveData<String>
        get() = _profileImage

    /**
     * Public and mutable so the UI can bind to it directly.
     */
    val nickName = MutableLiveData("")

    private val _initialNickName = MutableStateFlow("")
    val initialNickName: StateFlow<String> get() = _initialNickName.asStateFlow()

    fun setInitialNickName(nickName: String = "") {
        _initialNickName.value = nickName
    }

    /**
     * Passing null leaves the status as it is, true maps to EXIST and false maps to NOT_EXIST.
     * postValue lets this run off the main thread, but observers get the value later.
     */
    fun setExistNickNameStatus(value: Boolean?) {
        value?.apply {
            if (value)
                _existNickNameStatus.postValue(ExistStatus.EXIST)
            else
                _existNickNameStatus.postValue(ExistStatus.NOT_EXIST)
        }
    }

    fun setProfileImage(url: String) {
        _profileImage.value = url
    }

    /**
     * Returns null only when nickName holds null. Each call starts a new collection in
     * viewModelScope and does not cancel earlier ones, so overlapping checks can overwrite each
     * other's viewState.
     */
    fun existNickName(): Job? {
        return nickName.value?.let {
            existNickNameUseCase(it)
                .onEach {
                    setUpData(it)
                }.launchIn(viewModelScope)
        }
    }

    fun updateNickName(): Job? {
        return nickName.value?.let {
            updateNickNameUseCase(it)
                .onEach {
                    _stateNick.value = it
                }.launchIn(viewModelScope)
        }
    }

    /**
     * No Job is returned, so the caller cannot cancel this collection; it ends when viewModelScope
     * is cancelled.
     */
    fun getMe() {
        getMeUseCase()
            .onEach { _stateMe.value = it }
            .launchIn(viewModelScope)
    }

    // Failures are re-wrapped so they are shown as a dialog
    private fun setUpData(result: Resource<ExistEntity>) {
        // update applies the copy atomically against the current state, so a concurrent write is
        // not lost.
        _viewState.update {
            // data is set only on Success, so a later Loading or Failure clears it; for example, a
            // Success followed by a Failure leaves data null.
            it.copy(
                status = if (result !is Resource.Failure) {
                    result
                } else {
                    // statusCode and message are carried over unchanged, and only errorType is
                    // replaced.
                    Resource.Failure(
                        statusCode = result.statusCode,
                        errorType = ErrorType.DIALOG,
                        message = result.message
                    )
                },
                data = if (result is Resource.Success) result.value else null
            )
        }
    }

    /**
     * Both fields default to empty, which is also the state before any check has run.
     */
    data class ViewState(
        val status: Resource<ExistEntity> = Resource.Empty,
        val data: ExistEntity? = null
    )
}
