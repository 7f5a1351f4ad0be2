/*
 * Extension helpers for activities: lazily read a Parcelable extra from the launching intent, show
 * a fragment over the whole content area with vertical slide animations, build a launch intent
 * from typed extra parameters, and test whether the activity is finished or finishing. The helpers
 * share no state and can be called separately.
 */
package com.milalix.hellomarket.utils.extension

import android.app.Activity
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.milalix.hellomarket.R
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.params.ExtraParam

/**
 * The intent is read only on first access and the result is then cached, so a later setIntent is
 * not reflected.
 */
inline fun <reified T : Parcelable> Activity.getParcelableExtra(key: String): Lazy<T?> = lazy {
    intent.getParcelableExtra(key)
}

fun AppCompatActivity.startBottomUpAnimation(
    fragment: Fragment
) {
    supportFragmentManager.beginTransaction().apply {
        // The order is enter, exit, pop enter, pop exit, so pressing back plays the slide in
        // reverse.
        setCustomAnimations(
            R.anim.slide_in_from_bottom,
            R.anim.slide_out_to_top,
            R.anim.slide_in_from_top,
            R.anim.slide_out_to_bottom
        )
        replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        addToBackStack(null)
        commit()
    }
}

inline fun <reified T : FragmentActivity> FragmentActivity.createIntentBuilder(
    params: Array<ExtraParam>,
    additionalConfigurations: IntentBuilder.() -> Unit = {}
): IntentBuilder {
    val intentBuilder = IntentBuilder.getBuilder(this, T::class.java)
    // Each ExtraParam subtype is matched so that the smart cast picks the withParams overload for
    // its value type.
    params.forEach { param ->
        when (param) {
            is ExtraParam.StringParam -> {
                intentBuilder.withParams(param.key, param.value)
            }

            is ExtraParam.IntParam -> {
                intentBuilder.withParams(param.key, param.value)
            }

            is ExtraParam.ParcelableParam -> {
                intentBuilder.withParams(param.key, param.value)
            }

            is ExtraParam.LongParam -> {
                intentBuilder.withParams(param.key, param.value)
            }

            is ExtraParam.HashMapParam -> {
                intentBuilder.withParams(param.key, param.value)
            }
        }
    }
    // This runs after the params, so these configurations can add more extras or override the ones
    // set above.
    intentBuilder.apply(additionalConfigurations)
    return intentBuilder
}

fun FragmentActivity.isActivityDestroyed() = lifecycle.currentState == Lifecycle.State.DESTROYED || isFinishing
