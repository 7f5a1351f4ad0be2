/*
 * Runs the login screen. Setup logs a start-page analytics event, creates the social login helper,
 * shows an optional event image from remote config and styles the alternative-login label. Clicks
 * arrive through LoginCallback. Social logins and activity results end in onLoginSuccess, which
 * opens the home screen in a new task and passes along any deep link. socialHelper is only
 * assigned in setUp, so clicks, activity results and onDestroy depend on setUp having run first.
 */
package com.milalix.hellomarket.ui.auth.login

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.ActivityLoginBinding
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.presentation.home.HomeActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.Objects
import com.milalix.hellomarket.utils.SocialHelper
import com.milalix.hellomarket.utils.ToastUtil
import com.milalix.hellomarket.utils.extension.toSpannableString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginCallback, SocialHelper.OnLoginFinishedListener {
	/**
	 * Inflated on first use. The activity is set as the layout's event variable, so bound click
	 * handlers reach onClickKakao and onClickAnother.
	 */
	private val binding by lazy {
		ActivityLoginBinding.inflate(layoutInflater).apply {
			lifecycleOwner = this@LoginActivity
			event = this@LoginActivity
		}
	}

	/**
	 * The deep link is read from the launching intent and forwarded unchanged to the home screen.
	 * It may be null.
	 */
	private val deepLink: String? by lazy { intent.getStringExtra("DEEP_LINK") }
	/**
	 * This flag only selects the analytics location. A missing extra defaults to false and reports
	 * AFTER_INSTALL.
	 */
	private val appOpened: Boolean by lazy { intent.getBooleanExtra("APP_OPENED", false) }

	private lateinit var socialHelper: SocialHelper

	companion object {
		const val REMOTE_LOGIN_EVENT_MESSAGE = "login_event_message"
	}

	override fun setUp() {
		AnalyticsManager.getBuilder()
				.setEvent(AnalyticsManager.E.START_PAGE_OPEN)
				.setParam(
						AnalyticsManager.P.Key.EVENT_LOCATION,
						if (appOpened) AnalyticsManager.P.Value.OTHERS else AnalyticsManager.P.Value.AFTER_INSTALL
				)
				.sendEvent()

		setUpSocialHelper()
		remoteConfigEventMessageSetUp()
		setUpLayout()
	}

	private fun setUpLayout() {
		val tvTitle = binding.textAnotherLogin
		tvTitle.text = tvTitle.context.getString(R.string.sign_in_other).toSpannableString(
				tvTitle.context,
				R.style.Hds_OverLine_S_Medium,
				R.color.hds_coolgray_04,
				fontFamilyResId = FontRes.PRETENDARD_MEDIUM.resId,
				underline = true
		)
	}

	override fun setLayout(): View = binding.root

	override fun setUpToolbar(): ToolbarOption = ToolbarOption.getDefaultToolbarOption()

	private fun setUpSocialHelper() {
		// The activity serves both as the host and as the OnLoginFinishedListener that receives
		// onLoginSuccess.
		socialHelper = SocialHelper(this, this, 0)
	}

	private fun remoteConfigEventMessageSetUp() {
		val remoteConfig = Firebase.remoteConfig
		val configSettings = remoteConfigSettings {
			// A zero interval makes every fetchAndActivate go to the server instead of reusing
			// cached values.
			minimumFetchIntervalInSeconds = 0
		}
		remoteConfig.setConfigSettingsAsync(configSettings)

		// The listener is tied to the activity, so it is dropped once the activity stops. If the
		// fetch fails, the image visibility stays as the layout set it.
		remoteConfig.fetchAndActivate()
				.addOnCompleteListener(this) { task ->
					if (task.isSuccessful) {
						val imageView = binding.imgEventMessage
						remoteConfig.getString(REMOTE_LOGIN_EVENT_MESSAGE).also {
							// A blank value hides the image. Any other value is loaded as the
							// image source at its original size.
							if (it.isNotBlank()) {
								imageView.visibility = View.VISIBLE
								Glide.with(imageView).asDrawable()
										.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
										.load(it)
										.into(imageView)
							} else {
								imageView.visibility = View.GONE
							}
						}
					}
				}
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Processing continues only when the helper's onActivityResult returns true.
		if (Objects.isNotNull(socialHelper) && !socialHelper.onActivityResult(requestCode, resultCode, data)) return
		if (resultCode != RESULT_OK) return
		when (requestCode) {
			// Request 1001 with RESULT_OK counts as a login with no type and no registration.
			1001 -> onLoginSuccess(null, false)
		}
	}

	override fun onPause() {
		super.onPause()
		// Closes the alternative-login sheet when the screen pauses, so it is not still showing on
		// return.
		supportFragmentManager.findFragmentByTag(AnotherLoginFragment.TAG)?.let {
			(it as AnotherLoginFragment).dismiss()
		}
	}

	override fun onDestroy() {
		// Ends the social session before the activity is torn down.
		socialHelper.closeSocialSession()
		super.onDestroy()
	}

	override fun onClickKakao() {
		socialHelper.bindKakao()
		AnalyticsManager.getBuilder()
				.setEvent(AnalyticsManager.E.START_TRY)
				.setParam(AnalyticsManager.P.Key.START_TYPE, AnalyticsManager.P.Value.KAKAO)
				.sendEvent()
	}

	override fun onClickAnother() {
		AnotherLoginFragment.newInstance(socialHelper).show(supportFragmentManager, AnotherLoginFragment.TAG)
	}

	/**
	 * Both arguments are ignored. Clearing the task removes the login screen, so Back cannot
	 * return to it.
	 */
	override fun onLoginSuccess(type: String?, isRegistration: Boolean) {
		IntentBuilder.getBuilder(this, HomeActivity::class.java)
				.withParams("DEEP_LINK", deepLink)
				.withParams("FROM", ActivityType.LOGIN_ACTIVITY.type)
				.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
				.withFinish(true)
				.startActivity()
	}

	/**
	 * Back never closes the screen directly. It shows the quit prompt instead.
	 */
	override fun onBackPressed() = ToastUtil.showReallyQuitApplication(this)
}
