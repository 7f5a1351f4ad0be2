/*
 * A guardian-consent screen inside the certification flow. It binds ParentAgreeViewModel to its
 * layout and disables back navigation. Its continue button opens MobileCertActivity with
 * "NEED_PROTECTOR" set to true. The setup hooks come from the base activity.
 */
package com.milalix.hellomarket.ui.auth.certification

import android.view.View

import androidx.activity.viewModels

import com.milalix.hellomarket.databinding.ActivityParentAgreeBinding
import com.milalix.hellomarket.ui.base.DeprecatedBaseActivity as HellomarketBaseDataBindingActivity
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.utils.IntentBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParentAgreeActivity : Hilt_ParentAgreeActivity() {

    /**
     * Lazy, so viewModel is first read when the base activity asks for the layout, after the
     * activity exists.
     */
    private val binding by lazy { ActivityParentAgreeBinding.inflate(layoutInflater).apply {
        vm = viewModel
        lifecycleOwner = this@ParentAgreeActivity
    }}
    private val viewModel: ParentAgreeViewModel by viewModels()

    override fun setLayout(): View {
        return binding.root
    }

    override fun setUpToolbar(): ToolbarOption {
        return ToolbarOption.getDefaultToolbarOption()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
        return
    }

    override fun setUp() {
        // This activity is not finished, so it stays beneath the certification screen in the back
        // stack.
        binding.btnAgreeContinue.setOnClickListener {
            IntentBuilder.getBuilder(this, MobileCertActivity::class.java)
                .withParams("NEED_PROTECTOR",true)
                .startActivity()
        }
    }
}
