package com.milalix.hellomarket.ui.base

import androidx.viewbinding.ViewBinding
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment

/**
 * [BaseHelloMarketFragment] for screens whose layout is bound as [B]: the layout comes from
 * setUpContentView and the screen binds it itself.
 */
abstract class FragmentCoreUtil<B : ViewBinding> : BaseHelloMarketFragment()
