/*
 * Runs the sign-up follow-up screen where a new member sets a nickname and profile image before
 * landing on the home screen. setUp seeds the view model with the social account name, requests
 * the current member and starts three collectors that react to nickname-existence checks, nickname
 * updates and member lookups. Layout data binding receives the view model and this activity as its
 * event handler. Both a successful nickname update and a back press write a nickname to Pref and
 * restart HomeActivity as a fresh task. Image results are forwarded to ProfileImageController, and
 * content URIs under request code 8002 go to the crop screen first.
 */
package com.milalix.hellomarket.ui.auth.signup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.milalix.hellomarket.core.net.model.BasicMemberElement
import com.milalix.hellomarket.core.net.model.MemberProfileElement
import com.milalix.hellomarket.databinding.ActivityMyInfoNickSettingBinding
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.ui.base.DeprecatedBaseActivity as BaseActivity
import com.milalix.hellomarket.ui.controller.profile.edit.ProfileImageController
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.presentation.common.crop.CropImage
import com.milalix.hellomarket.ui.presentation.home.HomeActivity
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.ImageUtil
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.StringUtils
import com.milalix.hellomarket.utils.ui.hideKeyboard

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignUpNextStepActivity : Hilt_SignUpNextStepActivity(), SignUpNextStepEvent {

    /**
     * Inflated lazily on first access; the lifecycle owner lets bound expressions observe the view
     * model, and event routes layout clicks such as onClickExistNickName here.
     */
    private val binding by lazy { ActivityMyInfoNickSettingBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@SignUpNextStepActivity
        vm = viewModel
        event = this@SignUpNextStepActivity
    } }

    private val viewModel by viewModels<SignUpNextStepViewModel>()

    /**
     * Null when the launching intent carries no such extra, in which case init leaves the nickname
     * field null.
     */
    private val socialName by lazy { intent.getStringExtra("SOCIAL_ACCOUNT_NAME") }

    private val imageController by lazy {
        ProfileImageController(this)
    }

    override fun setLayout(): View = binding.root

    override fun setUp() {
        init()
        collect()
    }

    override fun setUpToolbar(): ToolbarOption {
        return ToolbarOption.getDefaultToolbarOption()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Never calls super, so the screen is not simply popped; a non-empty initial nickname is saved
     * first, then the task is cleared and the home screen opened.
     */
    override fun onBackPressed() {
        val initialName = viewModel.initialNickName.value
        if (initialName.isNotEmpty()) Pref.setNick(initialName)
        IntentBuilder.getBuilder<Any>(this, HomeActivity::class.java)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .startActivity()
    }

    /**
     * imageController sees every result, whatever its code or outcome, before this screen's own
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageController.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                when (requestCode) {
                    8002 -> {
                        // Missing data, missing URI or a blank resolved path each end handling
                        // silently without starting a crop.
                        if (data == null || data.data == null) return
                        val extraRealPath = AndroidUtils.getMediaContentPath(data.data ?: return)
                        if (StringUtils.isBlank(extraRealPath)) {
                            return
                        }

                        // The file path is turned into a file-scheme string so callCropApp can
                        // parse it back into a Uri.
                        val imageFile = ImageUtil.Scheme.FILE.wrap(extraRealPath)
                        callCropApp(imageFile)
                    }
                }
            }
        }
    }

    private fun init() {
        viewModel.nickName.value = socialName
        viewModel.getMe()

        binding.layoutProfile.imgProfileEdit.visibility = View.GONE
        binding.layoutProfile.imgProfileSignUpEdit.visibility = View.VISIBLE

        imageController.setProfileImage(null)
    }

    /**
     * Requests a fixed 1:1 crop scaled to 720 by 720 into a temporary output URI; the crop
     * screen's result returns through onActivityResult and so reaches imageController.
     */
    private fun callCropApp(
        imageUrl: String
    ) {
        CropImage.ActivityBuilder(Uri.parse(imageUrl))
            .setAutoZoomEnabled(true)
            .setOutputUri(AndroidUtils.makeCropTempUri())
            .setAspectRatio(1, 1).setFixAspectRatio(true)
            .setInitialCropWindowPaddingRatio(0F)
            .setRequestedSize(720, 720)
            .setResultCode(8000)
            .start(this)
    }

    private fun collect() {
        // Each collect suspends for as long as its flow keeps emitting, so each runs in its own
        // child coroutine; launchWhenStarted suspends them while the screen is below STARTED.
        lifecycleScope.launchWhenStarted {
            launch { collectExistNickName() }
            launch { collectUpdateNickName() }
            launch { collectGetMe() }
        }
    }

    private suspend fun collectExistNickName() {
        // States for which stateValidate returns true are skipped; on Success the exist flag,
        // possibly null, is handed to the view model.
        viewModel.viewState.collect { viewState ->
            if (stateValidate(viewState.status)) return@collect
            (viewState.status as? Resource.Success)?.let {
                viewModel.setExistNickNameStatus(viewState.data?.data?.exist)
            }
        }
    }

    private suspend fun collectUpdateNickName() {
        viewModel.stateNick.collect { state ->
            if (stateValidate(state)) return@collect
            (state as? Resource.Success)?.let {
                // An emptied field falls back to the initial nickname, e.g. "" with initial "abc"
                // saves "abc"; a typed "xyz" saves "xyz".
                var changeNickName = viewModel.nickName.value ?: ""
                val initialName = viewModel.initialNickName.value
                changeNickName = if (changeNickName.isEmpty()) initialName else changeNickName
                Pref.setNick(changeNickName)

                IntentBuilder.getBuilder<Any>(this, HomeActivity::class.java)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .startActivity()
            }
        }
    }

    private suspend fun collectGetMe() {
        viewModel.stateMe.collect { state ->
            if (stateValidate(state)) return@collect
            (state as? Resource.Success)?.let { value ->
                value.value.data?.profile?.imageUrl?.let {
                    // Only a non-null image URL updates the view model and feeds imageController a
                    // member element holding nothing but that URL.
                    viewModel.setProfileImage(it)
                    val member = BasicMemberElement().apply {
                        this.profile = MemberProfileElement().apply {
                            this.imageUrl = it
                        }
                    }
                    imageController.setMemberElement(member)
                }
                // Recorded as the fallback used by onBackPressed and collectUpdateNickName.
                value.value.data?.identity?.nick?.let {
                    viewModel.setInitialNickName(it)
                }
            }
        }
    }

    override fun onClickExistNickName() {
        // The keyboard is hidden before the existence check request starts.
        hideKeyboard(this)
        viewModel.existNickName()
    }
}
