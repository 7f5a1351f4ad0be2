/*
 * Base activity that fixes the creation order for its subclasses: the view from setLayout becomes
 * the content, an optional toolbar is set up from setUpToolbar, and then setUp runs. Lifecycle
 * callbacks add housekeeping: analytics hooks, hiding the keyboard, clearing Glide's memory cache
 * and uploading events. It also replaces fragments with slide or fade animations. stateValidate
 * maps Resource states onto one shared progress dialog, toasts and dialogs, and tells the caller
 * whether the state was handled.
 */
package com.milalix.hellomarket.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.treasuredata.android.TreasureData
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.ui.base.controller.ToolbarController
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption
import com.milalix.hellomarket.ui.presentation.base.Transition
import com.milalix.hellomarket.utils.AccountUtil
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.DialogUtil
import com.milalix.hellomarket.utils.Log
import com.milalix.hellomarket.utils.ProgressUtil
import com.milalix.hellomarket.utils.ToastUtil

/**
 * BaseActivity
 */
@Deprecated("Not Use Base")
abstract class DeprecatedBaseActivity : AppCompatActivity() {

    /**
     * Set only when the layout contains R.id.toolbar; otherwise it stays null.
     */
    private var toolbarComponent: ToolbarController? = null

    /**
     * Created on first access and reused by every stateValidate call.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressUtil.createProgressDialog(this@DeprecatedBaseActivity)
    }

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content must be set before setToolbar, because its findViewById searches this
        // layout. setUp runs last so it can rely on both the layout and the toolbar.
        setContentView(setLayout())
        setToolbar()
        setUp()

        AnalyticsManager.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the activity pauses.
        AndroidUtils.hideSoftKeyboard(this)
    }

    override fun onStop() {
        // Frees Glide's in-memory image cache each time the activity stops.
        Glide.get(this).clearMemory()
        super.onStop()
    }

    /**
     * onDestroy
     */
    override fun onDestroy() {
        // Any exception from the upload, analytics or dialog is logged, so super.onDestroy still
        // runs.
        try {
            TreasureData.sharedInstance().uploadEvents()
            AnalyticsManager.onDestroy(this)
            progressDialog?.dismiss()
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
        super.onDestroy()
    }

    /**
     * onOptionsItemSelected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The up button closes the activity, playing any return transition first.
            android.R.id.home -> {
                ActivityCompat.finishAfterTransition(this@DeprecatedBaseActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Set toolbar
     */
    private fun setToolbar() {
        // If the layout has no R.id.toolbar view, no action bar is installed and setUpToolbar is
        // never called.
        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            setUpToolbar().run {
                // A null option from the subclass falls back to the default toolbar option.
                val option = this ?: ToolbarOption.getDefaultToolbarOption()
                option?.let {
                    toolbarComponent = ToolbarController(supportActionBar, option).apply {
                        setToolbar()
                    }
                }
            }
        }
    }

    /**
     * Set layout
     */
    abstract fun setLayout(): View

    /**
     * Set view
     */
    abstract fun setUp()

    /**
     * Set toolbar view
     */
    abstract fun setUpToolbar(): ToolbarOption?

    /**
     * Show fragment
     */
    protected open fun startFragment(transition: Transition, fragment: Fragment) {
        startFragment(transition, 0, fragment)
    }

    /**
     * Show fragment
     */
    protected open fun startFragment(transition: Transition, rootLayout: Int, fragment: Fragment) {
        // Skips the transaction once the activity is finishing or destroyed.
        if (isFinishing) return
        if (isDestroyed) return

        // A rootLayout of 0 or less places the fragment in android.R.id.content.
        val id = if (rootLayout > 0) rootLayout else android.R.id.content
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // Each fragment shown this way replaces the container's current content and can be
            // popped with back.
            transaction.addToBackStack(null)
            when (transition) {
                // The four resources are enter, exit, pop-enter and pop-exit, so going back plays
                // the slide in reverse.
                Transition.SLIDE_UP ->
                    transaction.setCustomAnimations(
                        (R.anim.slide_in_from_bottom),
                        (R.anim.slide_out_to_top),
                        (R.anim.slide_in_from_top),
                        (R.anim.slide_out_to_bottom)
                    )
                Transition.SLIDE_RIGHT ->
                    transaction.setCustomAnimations(
                        (R.anim.slide_in_from_right),
                        (R.anim.slide_out_to_left),
                        (R.anim.slide_in_from_left),
                        (R.anim.slide_out_to_right)
                    )
                // Only enter and exit animations are set, so popping this fragment plays no
                // animation.
                Transition.FADE_IN -> transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                else -> {
                }
            }
            // Tagged with the fragment's simple class name, so it can be looked up later by that
            // tag.
            transaction.replace(id, fragment, fragment.javaClass.simpleName)
            // Commits even after the state has been saved instead of throwing; such a transaction
            // can be lost if the state is restored.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Log.e(e.message, e)
        }
    }

    /**
     * stateValidate
     */
    fun stateValidate(resource: Resource<Any>): Boolean {
        // Returns true when the state was handled here. Failures with codes 308, 404 or 701, and
        // any state other than Empty, Loading, Failure or Error, return false for the caller to
        // handle.
        when (resource) {
            is Resource.Empty -> {
                return true
            }
            is Resource.Loading -> {
                // Loading shows the shared dialog, and every later state except Empty hides it.
                progressDialog.show()
                return true
            }
            else -> {
                progressDialog.hide()
                when (resource) {
                    is Resource.Failure -> {
                        when (resource.statusCode) {
                            308 -> return false
                            // Codes 401 and 426 do not return early: after the logout or update
                            // dialog, the toast or dialog chosen by errorType is still shown, and
                            // true is returned. Example: a 426 failure with ErrorType.DIALOG shows
                            // the update dialog plus a message dialog.
                            401 -> AccountUtil.tokenErrorLogout(this, resource.message)
                            404 -> return false
                            426 -> DialogUtil.showServerUpdateDialog(this, resource.message)
                            701 -> return false
                            else -> {}
                        }

                        if (resource.errorType == ErrorType.TOAST) ToastUtil.showToast(resource.message)
                        if (resource.errorType == ErrorType.DIALOG) {
                            DialogUtil.showDialog(
                                this,
                                null,
                                resource.message,
                                getString(R.string.confirm)
                            )
                        }
                        return true
                    }

                    is Resource.Error -> {
                        // Error always shows the generic network message, not the resource's own
                        // content.
                        ToastUtil.showToast(R.string.error_network)
                        return true
                    }

                    else -> {
                    }
                }
            }
        }
        return false
    }
}
