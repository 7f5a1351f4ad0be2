package com.milalix.hellomarket.ui.base

import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for bottom sheets whose layout is bound as [B]; the sheet inflates its own view and picks
 * its theme.
 */
abstract class BaseBottomSheetDialog<B : ViewBinding> : BottomSheetDialogFragment()
