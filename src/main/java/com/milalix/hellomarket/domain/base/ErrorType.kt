package com.milalix.hellomarket.domain.base

/**
 * How a failure message reaches the user: a toast, a dialog, or shown by the screen itself.
 */
enum class ErrorType {
    TOAST,
    DIALOG,
    DISPLAY,
}
