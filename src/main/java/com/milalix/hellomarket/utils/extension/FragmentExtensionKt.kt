/*
 * Fragment and FragmentManager helpers for leaving the current screen, showing dialogs without
 * duplicates, and stacking a fragment over the current content. Optional slide or fade animations
 * are applied to the transaction before the add.
 */
@file:JvmName("FragmentExtensionKt")

package com.milalix.hellomarket.utils.extension

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.milalix.hellomarket.R
import com.milalix.hellomarket.ui.presentation.base.Transition

/**
 * Pops whatever entry is on top of the parent manager's back stack, which need not be this
 * fragment, and returns the receiver for chaining.
 */
fun Fragment.finish(): Fragment {
    parentFragmentManager.popBackStack()
    return this
}

fun DialogFragment.safeShow(manager: FragmentManager, tag: String) {
    // A fragment already under this tag means the dialog is showing, so repeat calls are ignored;
    // showing after the state is saved would make the commit throw.
    if (manager.findFragmentByTag(tag) == null && manager.isStateSaved.not()) { show(manager, tag) }
}

fun FragmentManager.addFragmentAboveCurrent(
    fragment: Fragment,
    @IdRes containerId: Int = android.R.id.content,
    addToBackStack: Boolean = false,
    transition: Transition = Transition.NO_TRANSITION,
) {
    val transaction = beginTransaction()

    // The four-argument form sets enter, exit, popEnter and popExit animations; FADE_IN sets only
    // enter and exit, so a back-stack pop from it runs without animation.
    when (transition) {
        Transition.SLIDE_UP -> {
            transaction.setCustomAnimations(
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_top,
                R.anim.slide_in_from_top,
                R.anim.slide_out_to_bottom,
            )
        }

        Transition.SLIDE_RIGHT -> {
            transaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right,
            )
        }

        Transition.FADE_IN -> {
            transaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
        }

        else -> {}
    }

    // Added rather than replaced, so the current fragment stays in the container underneath the
    // new one.
    transaction.add(containerId, fragment)

    // Only with a back-stack entry can back navigation remove the fragment and run the pop
    // animations.
    if (addToBackStack) { transaction.addToBackStack(null) }
    transaction.commit()
}
