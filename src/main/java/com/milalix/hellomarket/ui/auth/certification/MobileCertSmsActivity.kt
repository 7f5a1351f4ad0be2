/*
 * Runs an SMS verification screen. It reads a MobileCertSmsModel from the launching intent, hands
 * it to MobileCertSmsViewModel, and binds the layout so this activity receives confirm and resend
 * clicks. Pressing confirm picks one of five view-model requests from the model's flags, and each
 * request reports back on its own state flow. The collector for that flow then stores a token,
 * navigates, shows a duplicate-account dialog, finishes with RESULT_OK, or marks the SMS code
 * invalid on status 701. setUp registers the collectors first and then seeds the view model with
 * the intent model.
 */
package com.milalix.hellomarket.ui.auth.certification

import android.app.Activity
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.auth.LoginType
import com.milalix.hellomarket.core.constant.enumable.SocialType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.ActivityCertificationSmsBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.auth.MobileCertSmsModel
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager
import com.milalix.hellomarket.ui.auth.login.LoginActivity
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepActivity
import com.milalix.hellomarket.ui.base.DeprecatedBaseActivity as CoreActivity
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.presentation.home.HomeActivity
import com.milalix.hellomarket.ui.presentation.me.account.AccountViewActivity
import com.milalix.hellomarket.ui.presentation.me.account.DormantActivity
import com.milalix.hellomarket.ui.presentation.me.account.IDLoginActivity
import com.milalix.hellomarket.ui.presentation.me.inquiry.UserInquiryWriteActivity
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt supplies the view model through the generated base class. Implementing MobileCertSmsEvent
 * lets the binding route onClickConfirm and onClickSmsResend to this activity.
 */
@AndroidEntryPoint
class MobileCertSmsActivity : Hilt_MobileCertSmsActivity(), MobileCertSmsEvent {

    private val viewModel: MobileCertSmsViewModel by viewModels()
    /**
     * The binding is inflated once, on first access through setLayout. Setting lifecycleOwner lets
     * data-bound expressions observe the view model's observable values while this activity is
     * alive.
     */
    private val binding: ActivityCertificationSmsBinding by lazy {
        ActivityCertificationSmsBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@MobileCertSmsActivity
            event = this@MobileCertSmsActivity
        }
    }
    /**
     * Read once from the intent extra MOBILE_CERT_SMS_MODEL. It is null when the extra is absent,
     * and setUpModel then skips seeding the view model.
     */
    private val model: MobileCertSmsModel? by lazy { intent.getParcelableExtra("MOBILE_CERT_SMS_MODEL") }

    override fun setLayout(): View = binding.root
    override fun setUpToolbar() = ToolbarOption.getDefaultToolbarOption()

    /**
     * collect() runs before setUpModel(), so the collectors are in place before the model is
     * handed to the view model.
     */
    override fun setUp() {
        collect()
        setUpModel()
    }

    private fun setUpModel() {
        model?.let {
            viewModel.setMobileCertSmsModel(it)
            binding.textCertificationCodeSendValue.setText(it.mobileNumber)
        }
    }

    private fun collect() {
        // Collection runs only while the activity is at least STARTED. Each flow gets its own
        // child coroutine because a collect call suspends until its flow completes, so sequential
        // calls would leave the later flows unwatched.
        lifecycleScope.launchWhenStarted {
            launch { collectSendSms() }
            launch { collectSignup() }
            launch { collectCertification() }
            launch { collectCertificationProtector() }
            launch { collectCertificationOldMember() }
            launch { collectCiAccount() }
            launch { collectCiValid() }
        }
    }

    private suspend fun collectSignup() {
        viewModel.stateSignup.collect {
            // stateValidate gets the first look at every emission. When it returns true, the
            // emission counts as handled and this collector skips it; the same guard opens every
            // collector below.
            if (stateValidate(it)) return@collect

            if (it is Resource.Success) {
                AnalyticsManager.getBuilder()
                    .setEvent(AnalyticsManager.E.SIGNUP_COMPLETE)
                    .sendEvent()

                // The social type is sent lowercased, and LoginType.EMAIL.type is used when the
                // model has no social type.
                AirBridgeManager.sendSignUpEvent(it.value.data?.idx, model?.socialType?.lowercase() ?: LoginType.EMAIL.type)
                // The access token is stored before SignUpNextStepActivity starts, so the next
                // screen runs with the new session token.
                Pref.setAuthToken(it.value.data?.accessToken)
                IntentBuilder.getBuilder(this, SignUpNextStepActivity::class.java).startActivity()
                ToastUtil.showToast(it.message)
            }
        }
    }

    private suspend fun collectCertification() {
        viewModel.state.collect { viewState ->
            if (stateValidate(viewState.status)) return@collect

            // Kakao sync runs skip the generic certification outcome. Their confirm path normally
            // goes through certificationPersonal, whose result collectCertificationOldMember
            // handles.
            if (model?.isKakaoSyncCert != true) {
                certificationSuccess(viewState)
                certificationFailure(viewState)
            }
        }
    }

    private suspend fun collectSendSms() {
        viewModel.stateSms.collect {
            if (stateValidate(it)) return@collect

            if (it is Resource.Success) {
                // The new uid is stored before the timer restarts, so the next confirm uses the
                // code that was just sent.
                viewModel.onUpdateUid(it.value.data?.uid)
                viewModel.resetTimer()
                ToastUtil.showToast(this, getString(R.string.sms_code_again_please), false)
            }
        }
    }

    private fun certificationSuccess(viewState: MobileCertSmsViewModel.ViewState) {
        if (viewState.status !is Resource.Success) return

        // A ciAccount on success means an existing account matched. A non-empty social type name
        // shows the social popup with the type code; otherwise the ID popup shows the account's
        // email and nick.
        viewState.ciAccount?.data?.let {
            if (it.social?.type?.name?.isNotEmpty() == true) {
                showDuplicateSocialPopup(it.social?.type?.code)
            } else {
                showDuplicateIdPopup(it.email, it.nick)
            }
        }
        viewState.login?.data?.accessToken?.let {
            Pref.setAuthToken(it)
        }
        // When a social login was added, the app goes to HomeActivity in a fresh task, so back
        // cannot return to this flow.
        if (viewState.isAddedSocial) {
            IntentBuilder.getBuilder(this, HomeActivity::class.java)
                .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                .startActivity()
        }
    }

    private fun certificationFailure(viewState: MobileCertSmsViewModel.ViewState) {
        if (viewState.status !is Resource.Failure) return

        val failure = viewState.status
        // Each status code selects its own step. For example, a Failure with 404 calls
        // viewModel.signup(), and its Success on stateSignup makes collectSignup store the token
        // and open SignUpNextStepActivity.
        if (failure.statusCode == 308) {
            IntentBuilder.getBuilder(this, DormantActivity::class.java)
                .withParams("SOCIAL_TYPE", viewModel.mobileCertModel.value?.socialType)
                .withParams("SOCIAL_ACCESS_TOKEN", viewModel.mobileCertModel.value?.socialAccessToken)
                .withParams("UID", viewModel.mobileCertModel.value?.uid)
                .startActivity()
        }
        if (failure.statusCode == 404) {
            viewModel.signup()
        }
        if (failure.statusCode == 701) {
            viewModel.setSmsInvalid(true)
        }
    }

    private suspend fun collectCertificationProtector() {
        viewModel.stateProtector.collect {
            if (stateValidate(it)) return@collect

            if (it is Resource.Success) {
                ToastUtil.showToast(R.string.alert_certification_complete)
                IntentBuilder.getBuilder(this, HomeActivity::class.java).withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK).startActivity()
            }

            if (it is Resource.Failure) {
                if (it.statusCode == 701) {
                    viewModel.setSmsInvalid(true)
                }
            }
        }
    }

    private suspend fun collectCiAccount() {
        viewModel.stateCiAccount.collect {
            if (stateValidate(it)) return@collect

            if (it is Resource.Success) {
                val data = it.value.data
                val email = data.email.orEmpty()
                val socialEmail = data.social?.email.orEmpty()
                var social = data.social

                // Both emails set, or only the social email set, shows the social popup. Only the
                // account email set opens AccountViewActivity. Both empty does nothing.
                if (email.isNotEmpty() && socialEmail.isNotEmpty()) {
                    showDuplicateSocialPopup(data.social?.type?.code)
                }
                if (email.isEmpty() && socialEmail.isNotEmpty()) {
                    showDuplicateSocialPopup(social?.type?.code)
                }
                if (email.isNotEmpty() && socialEmail.isEmpty()) {
                    IntentBuilder.getBuilder(this, AccountViewActivity::class.java)
                        .withParams("ACCOUNT", if (data.email == null) social?.email else data.email)
                        .startActivity()
                }

            }

            if (it is Resource.Failure) {
                // A 404 shows the server message in a dialog; confirming it opens login and closes
                // this screen.
                if (it.statusCode == 404) {
                    DialogUtil.showNoTitleDialog(this, it.message, getString(R.string.confirm)) { _, _ ->
                        moveLoginActivity()
                        finish()
                    }
                }
            }
        }
    }

    private fun moveLoginActivity() {
        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the stack and removes the
        // screens above it.
        IntentBuilder.getBuilder(this, LoginActivity::class.java)
            .withFlags(
                FLAG_ACTIVITY_CLEAR_TOP or
                        FLAG_ACTIVITY_NEW_TASK or
                        FLAG_ACTIVITY_SINGLE_TOP
            )
            .startActivity()
    }

    private suspend fun collectCertificationOldMember() {
        viewModel.statePersonal.collect {
            if (stateValidate(it)) return@collect

            if (it is Resource.Success) {
                // Kakao sync callers get a toast and RESULT_OK, and this screen finishes. Other
                // callers go to HomeActivity in a cleared task.
                if (model?.isKakaoSyncCert!!) {
                    ToastUtil.showToast(R.string.toast_self_verification)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (!model?.isKakaoSyncCert!!) {
                    IntentBuilder.getBuilder(this, HomeActivity::class.java).withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK).startActivity()
                }
            }

            if (it is Resource.Failure) {
                if (it.statusCode == 701) {
                    viewModel.setSmsInvalid(true)
                }
            }
        }
    }

    private suspend fun collectCiValid() {
        viewModel.stateCiValid.collect {
            if (stateValidate(it)) return@collect

            if (it is Resource.Success) {
                ToastUtil.showToast(R.string.toast_self_verification)
                setResult(Activity.RESULT_OK)
                finish()
                // Returning here stops any further handling of the emission after the activity has
                // been asked to finish.
                return@collect
            }

            if (it is Resource.Failure) {
                if (it.statusCode == 701) {
                    viewModel.setSmsInvalid(true)
                }
            }
        }
    }

    /**
     * Picks the verification request from the flags of the current model.
     */
    override fun onClickConfirm() {
        // The first true flag wins. A model with both needProtector and needCiAccount set only
        // calls certificationProtector. A null model value makes every check false and falls
        // through to certification().
        when {
            viewModel.mobileCertModel.value?.isSecurityPassword == true -> {
                viewModel.authCiValid()
            }
            viewModel.mobileCertModel.value?.needProtector == true -> {
                viewModel.certificationProtector()
            }
            viewModel.mobileCertModel.value?.needCertification == true || viewModel.mobileCertModel.value?.isKakaoSyncCert == true -> {
                viewModel.certificationPersonal()
            }
            viewModel.mobileCertModel.value?.needCiAccount == true -> {
                viewModel.getCiAccount()
            }
            else -> {
                viewModel.certification()
            }
        }
    }

    private fun showDuplicateSocialPopup(type: String?) {
        val stringBuilder = getString(R.string.alert_title_duplicate_id)
        // The social code yields the name shown in the dialog, the positive button text and an
        // icon. A resourceId of -1 means no icon is set.
        val socialType = SocialType.getSocialTypeByCode(type)
        val loginText = SocialType.getLoginTextBySocial(socialType)
        val resourceId = socialType.resourceId

        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_signup_duplicate_social, null)
        val socialInfo = layout.findViewById<TextView>(R.id.textSocial)
        val inquiry = layout.findViewById<TextView>(R.id.textInquiry)
        socialInfo.text = socialType.getName()
        // The inquiry text is underlined by paint flag rather than a span, and tapping it opens
        // the inquiry form.
        inquiry.paintFlags = inquiry.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        inquiry.setOnClickListener {
            IntentBuilder.getBuilder(this, UserInquiryWriteActivity::class.java)
                .withFlags(
                    FLAG_ACTIVITY_CLEAR_TOP or
                            FLAG_ACTIVITY_NEW_TASK or
                            FLAG_ACTIVITY_SINGLE_TOP
                )
                .startActivity()
        }

        if (resourceId != -1)
            socialInfo.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)

        // The positive button, labelled with the social login text, returns the user to
        // LoginActivity.
        DialogUtil.showCustomDialog(this, stringBuilder, layout, loginText, null) { _, _ ->
            moveLoginActivity()
        }
    }

    /**
     * dialog - Duplicate Id Help Message
     */
    private fun showDuplicateIdPopup(email: String?, nick: String?) {
        val title = getString(R.string.alert_title_duplicate_id)
        val helpText = getString(R.string.one_to_one_inquiry)
        val message = getString(R.string.alert_duplicate_id_with_help, email, nick, helpText)
        val navText = getString(R.string.idpw_login)

        // start and end bound the first occurrence of helpText inside the formatted message. For
        // example, a six-character helpText found at index 20 gives a span from 20 to 26.
        val start = message.indexOf(helpText)
        val end = start + helpText.length

        val spannable = object : ClickableSpan() {
            override fun onClick(view: View) {
                IntentBuilder.getBuilder(this@MobileCertSmsActivity, UserInquiryWriteActivity::class.java)
                    .withFlags(
                        FLAG_ACTIVITY_CLEAR_TOP or
                                FLAG_ACTIVITY_NEW_TASK or
                                FLAG_ACTIVITY_SINGLE_TOP
                    )
                    .startActivity()
            }
        }
        val ss = SpannableStringBuilder(message)
        // Clickable, underline and color spans share the same range, so only the inquiry phrase
        // looks and behaves like a link.
        ss.setSpan(spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.hds_mint_05)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The positive button, labelled with the idpw_login text, opens IDLoginActivity with the
        // same reuse-and-clear flags as the login navigation.
        DialogUtil.showHtmlDialog(
            this,
            title,
            SpannableString(ss),
            navText,
            null,
            { _, _ ->
                IntentBuilder.getBuilder(this@MobileCertSmsActivity, IDLoginActivity::class.java)
                    .withFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_SINGLE_TOP)
                    .startActivity()
            },
            null,
            null
        )
    }

    override fun onClickSmsResend() {
        // The resend request's result arrives on stateSms. collectSendSms then stores the returned
        // uid and restarts the timer.
        viewModel.authCiOtp()
    }
}
