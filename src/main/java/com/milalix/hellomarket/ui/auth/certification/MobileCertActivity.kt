/*
 * Drives a step-by-step verification form: the layout reports input through the MobileCertEvent
 * callbacks, the activity checks or advances the step through MobileCertViewModel, and it toggles
 * the next button. Two flows from the view model are collected while the activity is started.
 * emailState reports whether the email already has an account. viewState, on success, opens
 * MobileCertSmsActivity with the entered values plus the social extras received in the intent.
 * When that screen returns RESULT_OK, this activity also finishes with RESULT_OK. setUp must hand
 * the WITH_EMAIL flag to the view model before collection begins.
 */
package com.milalix.hellomarket.ui.auth.certification

import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.auth.MobileCarrier
import com.milalix.hellomarket.core.constant.ActivityForResultCode
import com.milalix.hellomarket.databinding.ActivityUserVerificationBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.auth.MobileCertSmsModel
import com.milalix.hellomarket.ui.base.DeprecatedBaseActivity as BaseActivity
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.ToastUtil
import com.milalix.hellomarket.utils.ui.checkMobileNumber
import com.milalix.hellomarket.utils.ui.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobileCertActivity : Hilt_MobileCertActivity(), MobileCertEvent {

    /**
     * Inflated on first access from setLayout. It binds the view model, makes this activity the
     * lifecycle owner so observable values in the layout follow its lifecycle, and routes layout
     * events to this activity.
     */
    private val binding: ActivityUserVerificationBinding by lazy {
        ActivityUserVerificationBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@MobileCertActivity
            event = this@MobileCertActivity
        }
    }
    private val viewModel: MobileCertViewModel by viewModels()

    companion object {

        /** 본인인증 */
        const val AUTHENTICATE_TYPE_MOBILE = 0

        const val AUTHENTICATE_TYPE_RENAME = 2

        /** 유효성 체크 */
        const val AUTHENTICATE_TYPE_VALID = 3

    }

    /**
     * A missing WITH_EMAIL extra reads as false.
     */
    private val withEmail: Boolean by lazy { intent.getBooleanExtra("WITH_EMAIL", false) }

    override fun setLayout(): View {
        return binding.root
    }

    override fun setUpToolbar(): ToolbarOption {
        return ToolbarOption.getDefaultToolbarOption()
    }

    /**
     * The flag is pushed to the view model before collection starts. The two collectors run as
     * sibling coroutines so neither blocks the other, and launchWhenStarted suspends them while
     * the activity is stopped.
     */
    override fun setUp() {
        viewModel.setWithEmail(withEmail)
        lifecycleScope.launchWhenStarted {
            launch { collectExistEmail() }
            launch { collectAuthCi() }
        }
    }

    private suspend fun collectExistEmail(){
        viewModel.emailState.collect {
            // Any emission for which stateValidate returns true is skipped without further
            // handling.
            if (stateValidate(it.status)) return@collect

            // A null or missing exist counts as not existing for the toast. setDuplicateEmail
            // still receives the raw nullable value.
            val isExist = it.data?.data?.exist == true
            if(isExist){
                ToastUtil.showToast(this, R.string.alert_already_registration_account, false)
            }
            viewModel.setDuplicateEmail(it.data?.data?.exist)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK, from any request, leave this screen open.
        if (resultCode != RESULT_OK) return
        if (requestCode == ActivityForResultCode.REQUEST_CODE_AUTH_PHONE) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private suspend fun collectAuthCi() {
        viewModel.viewState.collect {
            // The same stateValidate gate applies here, so only emissions it lets through can
            // start the SMS screen.
            if (stateValidate(it.status)) return@collect

            // The model carries the uid from the response and the social extras passed through
            // unchanged. The password is taken from passwordConfirm, not password, and the carrier
            // is sent as the selected enum's type. Absent boolean extras default to false.
            if (it.status is Resource.Success) {
                IntentBuilder.getBuilder(this, MobileCertSmsActivity::class.java)
                    .withParams(
                        "MOBILE_CERT_SMS_MODEL",
                        MobileCertSmsModel(
                            socialType = intent.getStringExtra("SOCIAL_TYPE"),
                            socialAccountName = intent.getStringExtra("SOCIAL_ACCOUNT_NAME"),
                            socialAccessToken = intent.getStringExtra("SOCIAL_ACCESS_TOKEN"),
                            uid = it.data?.data?.uid,
                            mobileNumber = viewModel.uiState.value?.mobileNumber?.value,
                            email = viewModel.uiState.value?.email?.value,
                            password = viewModel.uiState.value?.passwordConfirm?.value,
                            name = viewModel.uiState.value?.name?.value,
                            birth = viewModel.uiState.value?.birth?.value,
                            gender = viewModel.uiState.value?.gender?.value,
                            mobileCarrier = viewModel.uiState.value?.mobileCarrier?.value?.type,
                            needProtector = intent.getBooleanExtra("NEED_PROTECTOR", false),
                            needCertification = intent.getBooleanExtra("NEED_CERTIFICATION", false),
                            needCiAccount = intent.getBooleanExtra("CI_ACCOUNT", false),
                            isKakaoSyncCert = intent.getBooleanExtra("KAKAOSYNC_CERTIFICATE", false),
                            isSecurityPassword = intent.getBooleanExtra("SECURITY_PASSWORD", false)
                        )
                    )
                    .withRequestCode(ActivityForResultCode.REQUEST_CODE_AUTH_PHONE)
                    .startActivity()
            }

        }
    }

    /**
     * Several steps share a title string, for example PASSWORD and PASSWORD_CHECK, and BIRTHDAY
     * and GENDER.
     */
    override fun onChangeTitle(step: MobileCertViewModel.Step): String {
        return when (step) {
            MobileCertViewModel.Step.EMAIL -> getString(R.string.email_input_please)
            MobileCertViewModel.Step.PASSWORD -> getString(R.string.password_input_please)
            MobileCertViewModel.Step.PASSWORD_CHECK -> getString(R.string.password_input_please)
            MobileCertViewModel.Step.NAME -> getString(R.string.name_input_please)
            MobileCertViewModel.Step.BIRTHDAY -> getString(R.string.verification_input_birth)
            MobileCertViewModel.Step.GENDER -> getString(R.string.verification_input_birth)
            MobileCertViewModel.Step.MOBILE_CARRIER -> getString(R.string.verification_input_mobile_number)
            MobileCertViewModel.Step.MOBILE_NUMBER -> getString(R.string.verification_input_mobile_number)
            MobileCertViewModel.Step.CHECK_INFORMATION -> getString(R.string.verification_check_information)
        }
    }

    /**
     * Birth and gender must both pass validation. If either fails, the step stays unchanged. On
     * success the step moves to MOBILE_CARRIER and the carrier picker opens at once.
     */
    override fun onNextStepGender(birth: String, gender: Editable) {
        if (!viewModel.validateBirth(birth)) {
            return
        }
        if (!viewModel.validateGender(gender.toString())) {
            return
        }
        viewModel.setStep(MobileCertViewModel.Step.MOBILE_CARRIER)
        onClickMobileCarrier()
    }

    override fun onClickMobileCarrier() {
        SelectMobileCarrierFragment
            .newInstance()
            .show(supportFragmentManager, SelectMobileCarrierFragment.TAG)
        hideKeyboard()
    }

    /**
     * When the view model refuses to advance, nothing happens. Otherwise the keyboard is hidden
     * and the terms dialog is shown.
     */
    override fun onClickNext() {
        if (!viewModel.onNextStep()) {
            return
        }

        hideKeyboard()

        MobileCertTermsFragment.newInstance()
            .show(supportFragmentManager, MobileCertTermsFragment.TAG)
    }

    /**
     * The checks rely on Step's declaration order. Each threshold reached overwrites result, so
     * only the check for the furthest threshold decides. Example: at BIRTHDAY only birth and
     * gender must be non-blank; email and name are no longer checked.
     */
    override fun canNext(step: MobileCertViewModel.Step): Boolean {
        val uiState = viewModel.uiState.value
        var result =
            (step.ordinal >= MobileCertViewModel.Step.EMAIL.ordinal && !uiState?.email?.value.isNullOrBlank())

        if (step.ordinal >= MobileCertViewModel.Step.PASSWORD.ordinal) {
            // Either the password or its confirmation being non-blank is enough here.
            result = !uiState?.password?.value.isNullOrBlank() || !uiState?.passwordConfirm?.value.isNullOrBlank()

        }

        if (step.ordinal >= MobileCertViewModel.Step.NAME.ordinal) {
            result = !uiState?.name?.value.isNullOrBlank()
        }

        if (step.ordinal >= MobileCertViewModel.Step.BIRTHDAY.ordinal) {
            result = !uiState?.birth?.value.isNullOrBlank() && !uiState?.gender?.value.isNullOrBlank()
        }

        if (step.ordinal >= MobileCertViewModel.Step.MOBILE_CARRIER.ordinal) {
            // Any carrier other than MobileCarrier.NONE enables the button.
            result = uiState?.mobileCarrier?.value != MobileCarrier.NONE
        }

        if (step.ordinal >= MobileCertViewModel.Step.MOBILE_NUMBER.ordinal) {
            result = !uiState?.mobileNumber?.value.isNullOrBlank()
            // The label switches to the code-request text once MOBILE_NUMBER is reached. This
            // method never switches it back.
            binding.btnNext.text = getString(R.string.certification_code_request)
        }

        // The button state always mirrors the returned value.
        binding.btnNext.isEnabled = result
        return result
    }

    /**
     * The button state is re-checked for the current step whenever the number changes. When
     * checkMobileNumber accepts the number, the keyboard is hidden.
     */
    override fun onChangePhoneNumber() {
        viewModel.step.value?.let {
            canNext(it)
        }
        viewModel.uiState.value?.mobileNumber?.value?.let {
            if (checkMobileNumber(it)) {
                hideKeyboard()
            }
        }
    }
}
