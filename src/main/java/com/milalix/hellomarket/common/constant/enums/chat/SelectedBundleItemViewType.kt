/*
 * Names the two view types for selected bundle items by string.
 */
package com.milalix.hellomarket.common.constant.enums.chat

enum class SelectedBundleItemViewType(val viewType: String) {
    SELECTED_BUNDLE_ALL_ITEM("selectedBundleAllItem"),
    SELECTED_BUNDLE_PREVIEW_ITEM("selectedBundlePreviewItem")
}
