/*
 * Assorted view and intent helpers: apply a data-binding update and flush it, defer work until a
 * view has a real size, bind a button to open a website, open a URL preferring Chrome, and share
 * plain text through the system chooser. The website path runs from websiteLink to openWebsiteUrl
 * to openExternalWebsite, which checks Chrome support before launching.
 */
package com.milalix.hellomarket.utils.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

inline fun <T : ViewDataBinding> T.executeAfter(block: T.() -> Unit) {
    block()
    // Flushes the changes made in block right away instead of waiting for the next frame.
    executePendingBindings()
}

fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout can fire before the view has a size; the listener stays until both dimensions
            // are positive, then removes itself so f runs once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

@BindingAdapter(requireAll = false, value = ["websiteLink", "hideWhenEmpty"])
fun websiteLink(button: View, url: String?, hideWhenEmpty: Boolean = false) {
    // With an empty URL the view is hidden or just made unclickable; otherwise it is shown and a
    // click opens the link.
    if (url.isNullOrEmpty()) {
        if (hideWhenEmpty) button.visibility = View.GONE
        else button.isClickable = false
        return
    } else {
        button.visibility = View.VISIBLE
    }

    button.setOnClickListener {
        openWebsiteUrl(it.context, url)
    }
}

fun openWebsiteUrl(context: Context, url: String) {
    if (url.isBlank()) return

    openExternalWebsite(context, url)
}

fun openExternalWebsite(context: Context, url: String) {
    val uri: Uri = Uri.parse(url)

    var intent: Intent? = Intent(Intent.ACTION_VIEW, uri)

    if (isChromeCustomTabsSupported(context)) {
        // Chrome Custom Tabs 지원 여부 확인
        intent?.setPackage(CHROME_PACKAGE)
    }

    intent?.apply {
        // Needed because the context may not be an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    try {
        context.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // If Chrome cannot handle the intent, the package restriction is dropped so any app
        // handling ACTION_VIEW can open the URL.
        intent?.setPackage(null)
        intent?.let { context.startActivity(it) }
    }

}

private const val CHROME_PACKAGE = "com.android.chrome"

private fun isChromeCustomTabsSupported(context: Context): Boolean {
    val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService").apply {
        setPackage(CHROME_PACKAGE)
    }
    val resolveInfoList = context.packageManager.queryIntentServices(customTabsIntent, 0)
    return resolveInfoList.isNotEmpty()
}

fun Activity.shareText(text: String, message: String = "") {

    val intent = Intent()


    intent.apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, message)
        putExtra(Intent.EXTRA_TEXT, text)

        // 제목도 담아서 보낼 수 있다.
        startActivity(Intent.createChooser(intent, null))
    }
}

fun Fragment.shareText(text: String, message: String = "") {
    val intent = Intent()

    intent.apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, message)
        putExtra(Intent.EXTRA_TEXT, text)

        // 제목도 담아서 보낼 수 있다.
        this@shareText.startActivity(Intent.createChooser(intent, null))
    }
}
