package com.milalix.hellomarket.ui.base

import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for dialogs shown from the bottom whose layout is bound as [B]; the dialog inflates its own
 * view and picks its theme.
 */
abstract class BaseDialogFragment<B : ViewBinding> : BottomSheetDialogFragment()
