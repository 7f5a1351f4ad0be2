/*
 * ViewModel for the SMS identity check screen: it keeps the entered user details in a
 * MobileCertSmsModel, runs a three-minute countdown, and sends the uid and typed code to several
 * use cases, each with its own StateFlow. setMobileCertSmsModel must run before any request
 * method, since every request reads its fields from that model and gets nulls without it.
 * authCiOtp asks for a code; certification, certificationProtector, certificationPersonal,
 * getCiAccount, authCiValid and signup submit data. Some results pass through getSmsFailure, which
 * turns a 403 failure into a display failure with code 701.
 */
package com.milalix.hellomarket.ui.auth.certification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.common.constant.enums.auth.LoginType
import com.milalix.hellomarket.domain.auth.entity.model.CiAccountEntity
import com.milalix.hellomarket.domain.auth.entity.model.CiEntity
import com.milalix.hellomarket.domain.auth.entity.model.LoginEntity
import com.milalix.hellomarket.domain.auth.entity.request.CiLoginRequest
import com.milalix.hellomarket.domain.auth.entity.request.CiOtpRequest
import com.milalix.hellomarket.domain.auth.entity.request.CiRequest
import com.milalix.hellomarket.domain.auth.entity.request.SignupRequest
import com.milalix.hellomarket.domain.auth.entity.request.SocialRequest
import com.milalix.hellomarket.domain.auth.usecase.AuthCiOtpUseCase
import com.milalix.hellomarket.domain.auth.usecase.AuthCiPersonalUseCase
import com.milalix.hellomarket.domain.auth.usecase.AuthCiProtectorUseCase
import com.milalix.hellomarket.domain.auth.usecase.AuthCiValidUseCase
import com.milalix.hellomarket.domain.auth.usecase.CertificationUseCase
import com.milalix.hellomarket.domain.auth.usecase.CertificationUseCase.CertificationReferer
import com.milalix.hellomarket.domain.auth.usecase.GetCiAccountUseCase
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.me.entity.model.SignupEntity
import com.milalix.hellomarket.domain.me.usecase.SignupUseCase
import com.milalix.hellomarket.model.auth.MobileCertSmsModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * 본인인증 SMS 화면 ViewModel
 */
@HiltViewModel
class MobileCertSmsViewModel @Inject constructor(
    private val certificationUseCase: CertificationUseCase,
    private val signupUseCase: SignupUseCase,
    private val authCiOtpUseCase: AuthCiOtpUseCase,
    private val authCiProtectorUseCase: AuthCiProtectorUseCase,
    private val authCiPersonalUseCase: AuthCiPersonalUseCase,
    private val getCiAccountUseCase: GetCiAccountUseCase,
    private val authCiValidUseCase: AuthCiValidUseCase
) : ViewModel() {

    companion object {
        /**
         * Counts seconds, not milliseconds: 3 * 60 = 180 steps, each held for TICK_INTERVAL (one
         * second).
         */
        const val MIllIS_IN_FUTURE = 3 * 60  // 3분
        const val TICK_INTERVAL = 1000L
    }

    /**
     * Combined result of certification(): status holds the possibly remapped Resource, while login
     * and ciAccount are filled only when the success value has that type.
     */
    data class ViewState(
        val status: Resource<Any> = Resource.Empty,
        val login: LoginEntity? = null,
        val ciAccount: CiAccountEntity? = null,
        val isAddedSocial: Boolean = false
    )

    private val _state = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = _state.asStateFlow()

    private val _stateSignup = MutableStateFlow<Resource<SignupEntity>>(Resource.Empty)
    val stateSignup: StateFlow<Resource<SignupEntity>> = _stateSignup.asStateFlow()

    private val _stateSms = MutableStateFlow<Resource<CiEntity>>(Resource.Empty)
    val stateSms: StateFlow<Resource<CiEntity>> = _stateSms.asStateFlow()

    private val _stateProtector = MutableStateFlow<Resource<BaseEntity>>(Resource.Empty)
    val stateProtector: StateFlow<Resource<BaseEntity>> = _stateProtector.asStateFlow()

    private val _statePersonal = MutableStateFlow<Resource<BaseEntity>>(Resource.Empty)
    val statePersonal: StateFlow<Resource<BaseEntity>> = _statePersonal.asStateFlow()

    /** 본인확인 체크 */
    private val _stateCiValid = MutableStateFlow<Resource<BaseEntity>>(Resource.Empty)
    val stateCiValid: StateFlow<Resource<BaseEntity>> = _stateCiValid.asStateFlow()

    private val _stateCiAccount = MutableStateFlow<Resource<CiAccountEntity>>(Resource.Empty)
    val stateCiAccount: StateFlow<Resource<CiAccountEntity>> = _stateCiAccount.asStateFlow()

    /**
     * MutableLiveData
     */
    private val _mobileCertModel = MutableLiveData<MobileCertSmsModel>()
    val mobileCertModel: LiveData<MobileCertSmsModel> = _mobileCertModel

    private val _smsExpire = MutableLiveData(false)
    val smsExpire: LiveData<Boolean> = _smsExpire

    private val _smsInvalid = MutableLiveData(false)
    val smsInvalid: LiveData<Boolean> = _smsInvalid

    private val _smsCodeTimer = MutableLiveData("")
    val smsCodeTimer: LiveData<String> = _smsCodeTimer

    private val _canResend = MutableLiveData(false)
    val canResend: LiveData<Boolean> = _canResend

    /**
     * 문자인증번호
     */
    val smsCode = MutableLiveData("")

    /**
     * Countdown job, started when the ViewModel is built and replaced by resetTimer.
     */
    private var timer: Job? = null
    init {
        timer = getSmsTimer()
    }

    /**
     * Send SMS 만료시간
     */
    private fun getSmsTimer(): Job {
        // Emits 180 down to 0, 181 values in all, each formatted as minutes:seconds, so 125
        // becomes "02:05".
        return (MIllIS_IN_FUTURE downTo 0).asSequence()
            .asFlow()
            .cancellable()
            .map { current ->
                String.format(
                    "%02d:%02d",
                    current % 3600 / 60,
                    current % 60)
            }
            .onEach {
                _smsCodeTimer.value = it
                // The delay runs after the value is shown, so each string stays visible for about
                // one second before the next value is collected.
                delay(TICK_INTERVAL)
                // "01:59" is the 62nd value (180 down to 119), and resend is enabled after its
                // one-second delay, so roughly a minute after the countdown starts.
                if (it == "01:59") {
                    _canResend.value = true
                }
                // Expiry is flagged only after "00:00" has been shown for a full tick.
                if (it ==  "00:00") {
                    _smsExpire.value = true
                }
            }
            .launchIn(viewModelScope)
    }

    fun setSmsInvalid(value: Boolean) {
        _smsInvalid.value = value
    }

    /**
     * uid 업데이트
     */
    fun onUpdateUid(uid: String?) {
        // Changes the held model in place without setting a new value, so LiveData observers are
        // not notified; does nothing when no model is set yet.
        _mobileCertModel.value?.let {
            it.uid = uid
        }
    }

    fun setMobileCertSmsModel(mobileCertSmsModel: MobileCertSmsModel) {
        _mobileCertModel.value = mobileCertSmsModel
    }

    /**
     * 본인인증
     */
    fun certification() {
        // The uid and code come from the current model and smsCode; either is null when unset, and
        // the request is still sent.
        val ciRequest = CiRequest(
            uid = _mobileCertModel.value?.uid,
            otp = smsCode.value
        )
        val ciLoginRequest = CiLoginRequest(
            uid = _mobileCertModel.value?.uid,
            clientId = "hellomarket-android-kr"         // AOS
        )
        val socialRequest = SocialRequest(
            type = _mobileCertModel.value?.socialType,
            accessToken = _mobileCertModel.value?.socialAccessToken
        )

        // The social type is lowercased before matching LoginType values; null or any other type
        // falls back to ID_PW.
        val referer = when (_mobileCertModel.value?.socialType?.lowercase()) {
            LoginType.KAKAO.type -> CertificationReferer.KAKAO
            LoginType.FACEBOOK.type -> CertificationReferer.FACEBOOK
            LoginType.NAVER.type -> CertificationReferer.NAVER
            else -> CertificationReferer.ID_PW
        }

        // Each call starts a new collection in viewModelScope without cancelling earlier ones, and
        // every emission updates state through completeCertification.
        certificationUseCase.invoke(
            referrer = referer,
            ciRequest = ciRequest,
            ciLoginRequest = ciLoginRequest,
            socialRequest = socialRequest
        )
            .onEach { completeCertification(it) }
            .launchIn(viewModelScope)
    }

    fun certificationProtector() {
        val ciRequest = CiRequest(
            uid = _mobileCertModel.value?.uid,
            otp = smsCode.value
        )

        // The result passes through getSmsFailure, so a 403 reaches observers as a 701 display
        // failure.
        authCiProtectorUseCase.invoke(ciRequest)
            .onEach { _stateProtector.value = getSmsFailure(it) }
            .launchIn(viewModelScope)
    }

    fun certificationPersonal() {
        val ciRequest = CiRequest(
            uid = _mobileCertModel.value?.uid,
            otp = smsCode.value
        )

        authCiPersonalUseCase.invoke(ciRequest)
            .onEach { _statePersonal.value = getSmsFailure(it) }
            .launchIn(viewModelScope)
    }

    /**
     * CI Account
     */
    fun getCiAccount() {
        val ciRequest = CiRequest(
            uid = _mobileCertModel.value?.uid,
            otp = smsCode.value
        )

        // The result is stored as is, with no 403 remapping, unlike the protector and personal
        // checks.
        getCiAccountUseCase.invoke(ciRequest)
            .onEach { _stateCiAccount.value = it }
            .launchIn(viewModelScope)
    }

    fun signup() {
        // Does nothing when no model has been set, so stateSignup stays at its last value.
        _mobileCertModel.value?.let { sms ->
            val signupRequest = SignupRequest(
                socialType = sms.socialType,
                accessToken = sms.socialAccessToken,
                uid = sms.uid,
                memberId = sms.email,
                password = sms.password
            )
            signupUseCase.invoke(signupRequest)
                .onEach { _stateSignup.value = it }
                .launchIn(viewModelScope)
        }
    }

    /**
     * 인증문자 요청
     */
    fun authCiOtp() {
        val request = CiOtpRequest(
            name = _mobileCertModel.value?.name,
            birthday = _mobileCertModel.value?.birth,
            genderDigit = _mobileCertModel.value?.gender,
            mobileCorp = _mobileCertModel.value?.mobileCarrier,
            phoneNumber = _mobileCertModel.value?.mobileNumber,
        )
        // The request runs asynchronously, so canResend is cleared right away, before any response
        // arrives.
        authCiOtpUseCase.invoke(request)
            .onEach { _stateSms.value = it }
            .launchIn(viewModelScope)
        // Resend stays off until the timer shows "01:59" again, which needs a resetTimer call.
        _canResend.value = false
    }

    private fun completeCertification(result: Resource<Any>) {
        // update applies the copy atomically and keeps any fields not listed.
        _state.update {prevState ->
            prevState.copy(
                status = getSmsFailure(result),
                login = getLoginData(result),
                ciAccount = getCiAccountData(result),
                isAddedSocial = isAddSocial(result)
            )
        }
    }

    /**
     * 본인확인 체크
     */
    fun authCiValid() {
        val request = CiRequest(
            uid = _mobileCertModel.value?.uid,
            otp = smsCode.value
        )
        authCiValidUseCase.invoke(request)
            .onEach { _stateCiValid.value = it }
            .launchIn(viewModelScope)
    }

    private fun isAddSocial(result: Resource<Any>): Boolean {
        // True for any success whose value is a BaseEntity, whatever else the value holds.
        return (result is Resource.Success) && (result.value is BaseEntity)
    }

    private fun getLoginData(result: Resource<Any>): LoginEntity? {
        // Yields null for loading, empty or failed results, and for a success holding another
        // type.
        return (result as? Resource.Success)?.value?.let {
            it as? LoginEntity
        }
    }

    private fun getCiAccountData(result: Resource<Any>): CiAccountEntity? {
        return (result as? Resource.Success)?.value?.let {
            it as? CiAccountEntity
        }
    }

    /**
     * Reset SMS Timer
     */
    fun resetTimer() {
        // The old job is cancelled first so that two countdowns never write the same LiveData at
        // once.
        timer?.cancel()
        timer = null
        timer = getSmsTimer()

        // Only expiry is cleared here; canResend keeps its current value.
        _smsExpire.value = false
    }

    /**
     * 기존 Failure Resource 에서 분기처리
     */
    private fun <T> getSmsFailure(result: Resource<T>): Resource<T> {
        // Only a failure with status code 403 is replaced, by Failure(701, DISPLAY, "") with an
        // empty message; every other result, success or failure, is returned unchanged.
        return if ((result is Resource.Failure) && (result.statusCode == 403)) {
            Resource.Failure(
                701,
                ErrorType.DISPLAY, ""
            )
        } else {
            result
        }
    }
}
