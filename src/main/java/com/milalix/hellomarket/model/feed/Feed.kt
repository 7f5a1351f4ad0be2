/*
 * Models each kind of feed block as a sealed subtype that wraps its own UI model. processFeed
 * checks the shortcut and three curation subtypes through Validatable and ItemLimitable: it tests
 * their item count against a minimum and trims their list to a maximum, both taken from the
 * companion constants. Other subtypes pass through unchanged and count as valid. The returned pair
 * lets a caller drop invalid blocks while keeping the trimmed copy.
 */
package com.milalix.hellomarket.model.feed

sealed class Feed {

    // shortcut, curation 피드만 유효성 검사 및 아이템 개수 제한 적용
    fun processFeed(): Pair<Boolean, Feed> {
        return when (this) {
            is FeedShortcut,
            is FeedCurationItem,
            is FeedCurationMember,
            is FeedCurationDiscountItem -> {
                // Validity is judged on the untrimmed list, but since each minimum is at most its
                // maximum, trimming never changes the result. The false fallback is not reached
                // here, because all four matched types implement Validatable.
                val isValid: Boolean = (this as? Validatable)?.checkValid() ?: false
                // take keeps shorter lists whole: 40 curation items become 30, while 5 stay 5 and
                // are marked invalid because 5 < 6.
                val feed: Feed = (this as? ItemLimitable)?.limitItems() ?: this
                isValid to feed
            }

            else -> {
                // Title, ad banner, item and service info blocks are never checked or trimmed.
                true to this
            }
        }
    }

    data class FeedTitle(
        val uiModel: FeedTitleUiModel,
    ) : Feed()

    data class FeedAdBanner(
        val uiModel: FeedAdBannerGroupUiModel,
    ) : Feed()

    data class FeedItem(
        val uiModel: FeedItemUiModel,
    ) : Feed()


    data class FeedShortcut(
        val uiModel: FeedShortcutGroupUiModel,
    ) : Feed(), Validatable, ItemLimitable {
        override fun checkValid(): Boolean =
            uiModel.items.size >= MIN_CURATION_SHORTCUT_TO_VISIBLE

        override fun limitItems(): Feed = copy(
            uiModel = uiModel.copy(items = uiModel.items.take(MAX_CURATION_SHORTCUT_TO_VISIBLE))
        )
    }

    data class FeedCurationItem(
        val uiModel: FeedCurationItemGroupUiModel,
    ) : Feed(), Validatable, ItemLimitable {
        override fun checkValid(): Boolean =
            uiModel.items.size >= MIN_CURATION_ITEM_TO_VISIBLE

        override fun limitItems(): Feed = copy(
            uiModel = uiModel.copy(items = uiModel.items.take(MAX_CURATION_ITEM_TO_VISIBLE))
        )

    }

    data class FeedCurationMember(
        val uiModel: FeedCurationMemberGroupUiModel,
    ) : Feed(), Validatable, ItemLimitable {
        override fun checkValid(): Boolean =
            uiModel.items.size >= MIN_CURATION_MEMBER_TO_VISIBLE

        override fun limitItems(): Feed = copy(
            uiModel = uiModel.copy(items = uiModel.items.take(MAX_CURATION_MEMBER_TO_VISIBLE))
        )

    }


    data class FeedCurationDiscountItem(
        val uiModel: FeedCurationDiscountItemGroupUiModel,
    ) : Feed(), Validatable, ItemLimitable {

        /**
         * Reuses the curation item limits of 6 to 30.
         */
        override fun checkValid(): Boolean =
            uiModel.items.size >= MIN_CURATION_ITEM_TO_VISIBLE

        override fun limitItems(): Feed = copy(
            uiModel = uiModel.copy(items = uiModel.items.take(MAX_CURATION_ITEM_TO_VISIBLE))
        )
    }


    object FeedServiceInfo : Feed()

    companion object {
        const val MIN_CURATION_SHORTCUT_TO_VISIBLE = 1
        const val MAX_CURATION_SHORTCUT_TO_VISIBLE = 10

        const val MIN_CURATION_ITEM_TO_VISIBLE = 6
        const val MAX_CURATION_ITEM_TO_VISIBLE = 30

        const val MIN_CURATION_MEMBER_TO_VISIBLE = 2
        const val MAX_CURATION_MEMBER_TO_VISIBLE = 10
    }
}
