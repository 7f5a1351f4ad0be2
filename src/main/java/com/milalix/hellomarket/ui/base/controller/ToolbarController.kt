/*
 * Applies a ToolbarOption to an ActionBar that may be null, in one setToolbar call: the logo or
 * close indicator, title, up button and visibility.
 */
package com.milalix.hellomarket.ui.base.controller

import androidx.appcompat.app.ActionBar
import com.milalix.hellomarket.R
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption

class ToolbarController(
    private val actionBar: androidx.appcompat.app.ActionBar?,
    private val toolbarOption: ToolbarOption
) {

    fun setToolbar() {
        if (actionBar == null) return

        // The logo wins over the close button, so the close indicator is set only when the logo is
        // off.
        if (toolbarOption.isShowLogo) {
            actionBar.setLogo(R.drawable.ico_actionbar_logo)
        } else if (toolbarOption.isShowCloseButton) {
            actionBar.setHomeAsUpIndicator(R.drawable.ico_actionbar_close)
        }
        actionBar.setDisplayUseLogoEnabled(toolbarOption.isShowLogo)
        actionBar.setDisplayShowTitleEnabled(toolbarOption.isShowTitle)

        // The up button is on by default. It is turned off again below when the icon is hidden.
        actionBar.setDisplayHomeAsUpEnabled(true)

        if (toolbarOption.isShowTitle) {
            actionBar.setTitle(toolbarOption.title)
        }
        if (!toolbarOption.isShowIcon) {
            actionBar.setIcon(null)
            actionBar.setDisplayHomeAsUpEnabled(false)
        }

        if (toolbarOption.isShowing) {
            actionBar.show()
        } else {
            actionBar.hide()
        }
    }
}
