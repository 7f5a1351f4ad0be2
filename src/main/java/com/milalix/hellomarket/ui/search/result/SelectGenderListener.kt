/*
 * Callback through which the gender bottom sheet reports the option the user tapped.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.common.constant.enums.common.Gender

interface SelectGenderListener {
    fun onSelected(gender: Gender)
}
