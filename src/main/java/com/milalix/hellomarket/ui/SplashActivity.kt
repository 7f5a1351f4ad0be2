/*
 * Runs the launch screen: it sets first-run flags, registers the push token, reads a deep link
 * from the launching intent or Airbridge into the view model, then routes to home or login. Two
 * coroutines watch the view model's timer and deep link, and each time the timer emits zero or a
 * non-blank deep link arrives, collectResult picks the destination. Logged-in users go to
 * HomeActivity and the splash finishes. Other users go to LoginActivity through a result launcher,
 * and the splash closes when login returns anything but RESULT_OK.
 */
package com.milalix.hellomarket.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.net.constant.ApiUrl
import com.milalix.hellomarket.databinding.ActivitySplashBinding
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.auth.login.LoginActivity
import com.milalix.hellomarket.ui.presentation.home.HomeActivity
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val viewModel: SplashViewModel by viewModels()
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SplashActivity
        }
    }
    /**
     * Read once when the activity is built, before setUpAppTracking sets the flag, so on a first
     * install this is false. It is passed to LoginActivity as APP_OPENED.
     */
    private val appOpened = Pref.isAppOpened()
    /**
     * The launcher is registered while the activity is being built, as the result API requires.
     * Backing out of login, or any other non-OK result, finishes the splash instead of leaving it
     * on screen.
     */
    private val activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Collection starts here, but launchWhenStarted holds it until the activity reaches
        // STARTED.
        collect()
        setUpInitializeDB()
        setUpLayout()
        setUpAppTracking()
        setUpPassword()
        setUpPushToken()
        setUpDeepLink()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only replaces the stored intent. No deep link is read from the new intent in this
        // method.
        setIntent(intent)
    }

    private fun collect() {
        lifecycleScope.launchWhenStarted {
            launch {
                collectTimer()
            }
            launch {
                collectDeepLink()
            }
        }
    }

    private suspend fun collectTimer() {
        viewModel.timer.filter { it == 0 }.collect {
            collectResult()
        }
    }

    private suspend fun collectDeepLink() {
        viewModel.deepLink.collect {
            // Blank values never trigger navigation, so a launch with no link is routed only by
            // the timer.
            if (it.isBlank()) return@collect

            collectResult()
        }
    }

    private fun collectResult() {
        val isLoggedIn = AccountUtil.checkLogin()
        val hasDeepLink = viewModel.deepLink.value.isNotBlank()

        // Both logged-in branches call moveHome, which forwards the current deep link as an extra.
        // The login path does not pass the deep link on.
        when {
            isLoggedIn && hasDeepLink -> {
                moveHome()
            }
            isLoggedIn -> {
                moveHome()
            }
            else -> {
                startLoginActivity()
            }
        }
    }

    private fun setUpDeepLink() {
        setInternalDeepLink()
        setAirbridgeDeepLink()
    }

    private fun setUpInitializeDB() {
        viewModel.initCategory()
    }

    private fun setInternalDeepLink() {
        // A non-blank linkUrl extra takes priority over the intent data.
        val deepLink = intent.getStringExtra("linkUrl")
        // A missing or blank linkUrl extra falls back to the url query parameter of the intent data.
        viewModel.setDeepLink(if(deepLink.isNullOrBlank()) intent.data?.getQueryParameter("url") else deepLink)
    }

    private fun setAirbridgeDeepLink() {
        // A successful Airbridge result calls setDeepLink again, so it may replace the link set
        // from the intent.
        Airbridge.getDeeplink(intent, object : AirbridgeCallback<Uri> {
            override fun onSuccess(result: Uri) {
                viewModel.setDeepLink(result.toString())
            }

            override fun onFailure(throwable: Throwable) {
                Log.e("Airbridge DeepLink failed", throwable)
            }

            override fun onComplete() {
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpLayout() {
        // Warns with a toast whenever the configured domain differs from this host.
        if ("api.service.example" != ApiUrl.DOMAIN) {
            ToastUtil.showToast(R.string.alert_not_real_server)
        }
    }

    private fun setUpAppTracking() {
        // A persistent flag makes sure the install event is sent only on the first launch.
        if (Pref.isAppOpened().not()) {
            Pref.setAppOpened(true)
            AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.INSTALL_HELLOMARKET)
                .sendEvent()
        }
    }

    private fun setUpPassword() {
        // On first run, the payment password flag is set to false once, and the init flag keeps
        // later launches from resetting it.
        if (Pref.isInitializeHasPassword().not()) {
            Pref.setPaymentPassword(false)
            Pref.setInitializeHasPassword(true)
        }
    }

    private fun setUpPushToken() {
        // Runs asynchronously. On success the token is saved and sent through getStatus. On
        // failure only a log entry is written.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful.not()) {
                Log.e("Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            val token = task.result
            token?.let {
                Pref.setPushToken(it)
                viewModel.getStatus(it)
            }
        }
    }

    private fun moveHome() {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            putExtra("DEEP_LINK", viewModel.deepLink.value)
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }).apply {
            // Finishing after the start removes the splash from the back stack.
            finish()
        }
    }

    private fun startLoginActivity() {
        val startLoginActivity = Intent(this, LoginActivity::class.java)
        startLoginActivity.putExtra("APP_OPENED", appOpened)
        startLoginActivity.flags = (
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
        // The splash is not finished here. It stays beneath login until the result arrives.
        activityResult.launch(startLoginActivity)
    }
}
