/*
 * Bottom-sheet dialog offering two other sign-in routes, each handing off to the SocialHelper
 * passed into newInstance. A tap starts the helper's flow and logs a START_TRY analytics event
 * tagged with the chosen start type. Activity results come back here and go to the helper first;
 * only if it returns true does the fragment look at them, finishing the host activity with
 * RESULT_OK for request code 1001.
 */
package com.milalix.hellomarket.ui.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Key
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Value
import com.milalix.hellomarket.databinding.FragmentAnotherLoginSelectBinding
import com.milalix.hellomarket.ui.base.BaseBottomSheetDialog
import com.milalix.hellomarket.utils.Objects
import com.milalix.hellomarket.utils.SocialHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnotherLoginFragment :
    Hilt_AnotherLoginFragment() {

    companion object {
        val TAG: String = this::class.java.name

        /**
         * The helper is assigned right after construction, so onViewCreated and onActivityResult
         * rely on instances built by this factory.
         */
        fun newInstance(mSocialHelper: SocialHelper) = AnotherLoginFragment()
            .apply {
                this.mSocialHelper = mSocialHelper
            }
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog

    private val binding by viewBinding(FragmentAnotherLoginSelectBinding::bind)

    private lateinit var mSocialHelper: SocialHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_another_login_select,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The helper call runs before the analytics event, so the event marks a start attempt
            // rather than its outcome.
            layoutNaver.setOnClickListener {
                mSocialHelper.bindNaver()

                AnalyticsManager.getBuilder()
                    .setEvent(AnalyticsManager.E.START_TRY)
                    .setParam(Key.START_TYPE, Value.NAVER)
                    .sendEvent()
            }
            layoutId.setOnClickListener {
                mSocialHelper.bindId()

                AnalyticsManager.getBuilder()
                    .setEvent(AnalyticsManager.E.START_TRY)
                    .setParam(Key.START_TYPE, Value.ID_PW)
                    .sendEvent()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The helper's Boolean answer decides whether this fragment handles the result; when the
        // not-null check fails, the result is handled anyway.
        val isIntent = if (Objects.isNotNull(mSocialHelper)) {
            mSocialHelper.onActivityResult(requestCode, resultCode, data)
        } else true

        if (!isIntent) return

        // Any result other than RESULT_OK, or any other request code, leaves the activity open and
        // does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1001 -> {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }

                    else -> Unit // nothing
                }
            }

            else -> Unit // nothing
        }
    }
}
