package com.milalix.hellomarket.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base for screens that hold their own binding of type [B]; the screen inflates it and sets it as
 * its content itself.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity()
