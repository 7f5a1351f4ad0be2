/*
 * Drives a multi-step form that gathers email, password, name, birth digits, gender digit, mobile
 * carrier and number, then requests a CI OTP with them. Views write straight into the
 * MutableLiveData fields held in UiState, and onNextStep checks them through validate before
 * moving step forward. On the EMAIL step, and whenever the typed email differs from the last
 * checked one, an existence check runs; its result reaches emailState and, through
 * setDuplicateEmail, may open PASSWORD. authCiOtp sends the collected fields and publishes each
 * result on viewState, while termsList tracks the checked terms apart from the form.
 */
package com.milalix.hellomarket.ui.auth.certification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier
import com.milalix.hellomarket.common.constant.enums.base.ExistStatus
import com.milalix.hellomarket.domain.auth.entity.model.CiEntity
import com.milalix.hellomarket.domain.auth.entity.request.CiOtpRequest
import com.milalix.hellomarket.domain.auth.usecase.AuthCiOtpUseCase
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.ExistEntity
import com.milalix.hellomarket.domain.member.usecase.ExistEmailUseCase
import com.milalix.hellomarket.utils.ui.ListLiveData
import com.milalix.hellomarket.utils.ui.checkBirth
import com.milalix.hellomarket.utils.ui.checkBirthGender
import com.milalix.hellomarket.utils.ui.checkMobileNumber
import com.milalix.hellomarket.utils.ui.isPasswordDigit
import com.milalix.hellomarket.utils.ui.isValidEmail

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class MobileCertViewModel @Inject constructor(
    private val authCiOtpUseCase: AuthCiOtpUseCase,
    private val existEmailUseCase: ExistEmailUseCase
) :
    ViewModel() {
    /**
     * Holds the latest Resource from authCiOtp; data is set only while that Resource is Success.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Same shape as viewState, but for the email existence check.
     */
    private val _emailState = MutableStateFlow(EmailState())
    val emailState: StateFlow<EmailState> = _emailState.asStateFlow()

    private val _termsList: ListLiveData<Terms> = ListLiveData()
    private val _uiState = MutableLiveData(UiState())
    private val _step = MutableLiveData(Step.EMAIL)
    /**
     * The email text read when the last existence-check result arrived; it stays empty until a
     * result comes.
     */
    private val _existEmail = MutableLiveData("")

    val termsList: ListLiveData<Terms>
        get() = _termsList

    val uiState: LiveData<UiState>
        get() = _uiState

    val step: LiveData<Step>
        get() = _step

    /**
     * Passing true empties the list; passing false fills it with every Terms entry.
     */
    fun onClickAllTerms(isChecked: Boolean) {
        _termsList.clear()
        if (!isChecked) {
            _termsList.addAll(Terms.values().asList())
        }
    }

    fun setTerms(isChecked: Boolean, terms: Terms) {
        _termsList.remove(terms)
        if (isChecked) {
            _termsList.add(terms)
        }
    }

    /**
     * Checks fields in Step order and stops at the current step, so later fields are not judged
     * early. A failure marks its step in validSteps and returns false. The email and password
     * checks run only when withEmail is true. Example: step BIRTHDAY, name "A", birth "9901": name
     * passes, BIRTHDAY is not below BIRTHDAY, and length 4 < 6 marks BIRTHDAY.
     */
    private fun validate(): Boolean {
        if (_uiState.value?.withEmail?.value == true) {
            if (!uiState.value?.email?.value.isValidEmail()) {
                updateValidStep(Step.EMAIL)
                return false
            }
            //이메일 중복 체크 확인 요청
            if (_existEmail.value.toString().isNotEmpty() && _existEmail.value.toString() != uiState.value?.email?.value.toString()) {
                existEmail()
                return false
            }
            // On the EMAIL step only the format and the duplicate check matter.
            if (_step.value == Step.EMAIL) {
                return true
            }
            // A true result from isPasswordDigit counts as invalid here.
            if (_uiState.value?.password?.value.isPasswordDigit()) {
                updateValidStep(Step.PASSWORD)
                return false
            }
            if (_uiState.value?.passwordConfirm?.value.isPasswordDigit()) {
                updateValidStep(Step.PASSWORD_CHECK)
                return false
            }
            if (_uiState.value?.password?.value != _uiState.value?.passwordConfirm?.value) {
                updateValidStep(Step.PASSWORD_CHECK)
                return false
            }
            // Each ordinal gate like this ends validation before fields the user has not reached.
            if (_step.value!!.ordinal < Step.NAME.ordinal) {
                return true
            }
        }
        if (_uiState.value?.name?.value?.isBlank() == true) {
            updateValidStep(Step.NAME)
            return false
        }
        if (_step.value!!.ordinal < Step.BIRTHDAY.ordinal) {
            return true
        }
        // The birth value needs at least 6 characters here, though validateBirth demands exactly
        // 6.
        if (_uiState.value?.birth?.value?.isBlank() == true || _uiState.value?.birth?.value!!.length < 6) {
            updateValidStep(Step.BIRTHDAY)
            return false
        }
        if (_step.value!!.ordinal < Step.GENDER.ordinal) {
            return true
        }
        if (_uiState.value?.gender?.value?.isBlank() == true) {
            updateValidStep(Step.GENDER)
            return false
        }
        if (_step.value!!.ordinal < Step.MOBILE_CARRIER.ordinal) {
            return true
        }
        if (_uiState.value?.mobileCarrier?.value == null) {
            updateValidStep(Step.MOBILE_CARRIER)
            return false
        }
        if (_step.value!!.ordinal < Step.MOBILE_NUMBER.ordinal) {
            return true
        }
        if (_uiState.value?.mobileNumber?.value?.isBlank() == true) {
            updateValidStep(Step.MOBILE_NUMBER)
            return false
        }
        if (!_uiState.value?.mobileNumber?.value.checkMobileNumber()) {
            updateValidStep(Step.MOBILE_NUMBER)
            return false
        }

        // 주민번호 유효값 체크
        if (!_uiState.value?.birth?.value.checkBirth()) {
            updateValidStep(Step.BIRTHDAY)
            return false
        }
        if (!_uiState.value?.gender?.value.checkBirthGender()) {
            updateValidStep(Step.GENDER)
            return false
        }
        return true
    }

    private fun setUpData(result: Resource<CiEntity>) {
        _viewState.update {
            it.copy(status = result, data = if (result is Resource.Success) result.value else null)
        }
    }

    /**
     * Reads the email at the time each result arrives, not the value that was sent.
     */
    private fun setUpExistEmailData(result: Resource<ExistEntity>) {
        _existEmail.value = uiState.value?.email?.value
        _emailState.update {
            it.copy(
                status = result,
                data = if (result is Resource.Success) result.value else null
            )
        }
    }

    /**
     * Clears validSteps, validates, then moves ahead by one step. It returns true only from
     * MOBILE_NUMBER onward, on entering CHECK_INFORMATION. EMAIL never advances here: it starts
     * the check, and setDuplicateEmail(false) moves to PASSWORD. With withEmail false both emails
     * stay "" and are equal, so no check runs.
     */
    fun onNextStep(): Boolean {
        _uiState.value = _uiState.value?.copy(validSteps = ListLiveData())
        if (!validate()) {
            return false
        }
        if (_step.value == Step.EMAIL) {
            existEmail()
            return false
        } else if (_existEmail.value.toString() != uiState.value?.email?.value.toString()) {
            existEmail()
            return false
        }
        // Both password steps go on to NAME.
        if (_step.value == Step.PASSWORD || _step.value == Step.PASSWORD_CHECK) {
            setStep(Step.NAME)
            return false
        }
        if (_step.value == Step.NAME) {
            setStep(Step.BIRTHDAY)
            return false
        }
        if (_step.value == Step.BIRTHDAY) {
            setStep(Step.GENDER)
            return false
        }
        if (_step.value == Step.GENDER) {
            setStep(Step.MOBILE_CARRIER)
            return false
        }
        if (_step.value == Step.MOBILE_CARRIER) {
            setStep(Step.MOBILE_NUMBER)
            return false
        }
        if (_step.value!!.ordinal < Step.MOBILE_NUMBER.ordinal) {
            return false
        }
        setStep(Step.CHECK_INFORMATION)
        return true
    }

    /**
     * Changes the shared validSteps list in place, then assigns a copy so uiState observers get a
     * new value. Data class copy is shallow, so the field LiveData instances carry over.
     */
    private fun updateValidStep(step: Step) {
        val updatedState = _uiState.value
        if (updatedState != null) {
            updatedState.validSteps.upsert(step)
            _uiState.value = updatedState.copy()
        }
    }

    /**
     * Moves only forward: from GENDER, a request for NAME is ignored.
     */
    fun setStep(step: Step) =
        _step.value?.let {
            if (it.ordinal < step.ordinal) {
                _step.value = step
            }
        }

    /**
     * Assigns step directly, unlike setStep, so this can move backward to EMAIL or NAME.
     */
    fun setWithEmail(withEmail: Boolean) {
        val updatedState = _uiState.value
        if (updatedState != null) {
            updatedState.withEmail.value = withEmail
            _uiState.value = updatedState.copy()
        }
        _step.value = if (withEmail) Step.EMAIL else Step.NAME
    }

    /**
     * Exactly 6 characters are needed; a null or blank value fails.
     */
    fun validateBirth(value: String?): Boolean = (value != null
            && !value.isBlank()
            && value.length == 6)

    /**
     * Exactly one character is needed.
     */
    fun validateGender(value: String?): Boolean = (value != null
            && !value.isBlank()
            && value.length == 1)

    /**
     * Only an explicit false opens PASSWORD; true and null just record the status.
     */
    fun setDuplicateEmail(value: Boolean?) {
        _uiState.value = _uiState.value?.copy(existEmail = ExistStatus.of(value))
        if (value == false) {
            setStep(Step.PASSWORD)
        }
    }

    /**
     * Does nothing when the email is null. Each call starts a new collection in viewModelScope,
     * which ends when the ViewModel is cleared.
     */
    private fun existEmail() {
        _uiState.value?.email?.value?.let { email ->
            existEmailUseCase(email)
                .onEach {
                    setUpExistEmailData(it)
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Reads the fields as they are at call time and does not run validate itself.
     */
    fun authCiOtp() {
        authCiOtpUseCase(
            CiOtpRequest(
                name = uiState.value?.name?.value,
                birthday = uiState.value?.birth?.value,
                genderDigit = uiState.value?.gender?.value,
                mobileCorp = uiState.value?.mobileCarrier?.value?.type,
                phoneNumber = uiState.value?.mobileNumber?.value
            )
        ).onEach {
            setUpData(it)
        }.launchIn(viewModelScope)
    }


    /**
     * Default state before any OTP request, with status Empty and no data.
     */
    data class ViewState(
        var status: Resource<CiEntity> = Resource.Empty,
        var data: CiEntity? = null
    )

    data class EmailState(
        var status: Resource<ExistEntity> = Resource.Empty,
        var data: ExistEntity? = null
    )

    /**
     * Each field is a MutableLiveData that views write into. copy() keeps the same instances, so
     * entered values survive when uiState is replaced.
     */
    data class UiState(
        var existEmail: ExistStatus? = ExistStatus.DEFAULT,
        val validSteps: ListLiveData<Step> = ListLiveData(),
        val email: MutableLiveData<String> = MutableLiveData(""),
        var password: MutableLiveData<String> = MutableLiveData(""),
        var passwordConfirm: MutableLiveData<String> = MutableLiveData(""),
        var name: MutableLiveData<String> = MutableLiveData(""),
        var birth: MutableLiveData<String> = MutableLiveData(""),
        var gender: MutableLiveData<String> = MutableLiveData(""),
        var mobileCarrier: MutableLiveData<MobileCarrier> = MutableLiveData(MobileCarrier.NONE),
        var mobileNumber: MutableLiveData<String> = MutableLiveData(""),
        var withEmail: MutableLiveData<Boolean> = MutableLiveData(false)
    )

    /**
     * Declaration order is relied on: validate, setStep and onNextStep compare ordinals.
     */
    enum class Step {
        EMAIL, PASSWORD, PASSWORD_CHECK, NAME, BIRTHDAY, GENDER, MOBILE_CARRIER, MOBILE_NUMBER, CHECK_INFORMATION;

        companion object {
            /**
             * A null LiveData yields NAME's ordinal, 3; otherwise the value must be non-null.
             */
            @JvmStatic
            fun getOrder(step: LiveData<Step>?): Int =
                if (step == null) NAME.ordinal else step.value!!.ordinal
        }
    }

    /**
     * onClickAllTerms takes values(), so a new entry here joins select-all.
     */
    enum class Terms {
        HELLOMARKET, PRIVACY, MOBILE_CERTIFICATION, LOCATION
    }
}
