package com.milalix.hellomarket.ui.home.feed.viewbinder

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.utils.extension.loadImageWithLifeCycle
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.truncateWithEllipsis
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.imageUrlResolution
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible

/**
 * 피드 뷰 바인딩 담당 클래스
 * @param activity FragmentActivity 액티비티 참조
 */
class FeedViewBinder(private val activity: FragmentActivity) {

    /**
     * 이미지 로딩 - 라이프 사이클 적용
     * @param view 이미지를 표시할 뷰
     * @param imageUrl 로드할 이미지의 URL
     */
    fun loadImageWithLifeCycle(view: AppCompatImageView, imageUrl: String) {
        // Loading goes through the activity held by this binder, so every image loaded here
        // follows that activity's lifecycle rather than the view's.
        activity.loadImageWithLifeCycle(
            view,
            imageUrl.toUri(),
            AppCompatResources.getDrawable(
                view.context,
                R.drawable.img_default_banner_375x460
            )
        )
    }

    /**
     * 판매 상품 건수 설정
     * @param view 아이템 수를 표시할 뷰
     * @param count 아이템 수
     */
    fun setItemsCount(view: AppCompatTextView, count: Int) {
        view.text = view.context.getString(R.string.item_count_text_format, count.toThreeDigitsFormat())
    }

    /**
     * 판매 상태 코드별 이미지 배치
     * @param view 이미지를 표시할 뷰
     * @param sellStateCode 판매 상태 코드
     */
    fun setDimmedWithSellState(view: AppCompatImageView, sellStateCode: String) {
        // Only RESERVED and SOLDOUT get an overlay; every other state hides the view.
        val (isVisible, imageRes) = when (SellState.getTypeForSellState(sellStateCode)) {
            SellState.RESERVED -> true to R.drawable.hds_dimmed_scroll_reservation_140
            SellState.SOLDOUT -> true to R.drawable.hds_dimmed_scroll_soldout_140
            else -> false to 0
        }

        visible(view, isVisible)
        // For other states imageRes is 0, which clears the drawable, so a recycled view does not
        // keep an old overlay behind the hidden state.
        view.setImageResource(imageRes)
    }

    /**
     * 판매 상태 코드별 위시 처리, 판매 상태가 예약중이거나 판매완료인 경우 활성화 X
     * @param view 위시 아이콘을 표시할 뷰
     * @param sellStateCode 판매 상태 코드
     */
    fun setWishEnableWithSellState(view: AppCompatImageView, sellStateCode: String) {
        // Keep these states in step with setDimmedWithSellState, so wishing is disabled exactly on
        // items that show a dimmed overlay.
        val isEnabled = when (SellState.getTypeForSellState(sellStateCode)) {
            SellState.RESERVED, SellState.SOLDOUT -> false
            else -> true
        }

        view.isEnabled = isEnabled
    }

    /**
     * 상품 이미지
     * @param view 이미지를 표시할 뷰
     * @param imageUrl 로드할 이미지의 URL
     */
    fun setItemImage(
        view: AppCompatImageView,
        imageUrl: String,
        isApplyClipToOutline: Boolean = false
    ) {
        // Set on every call, including false, so a recycled view does not keep clipping from an
        // earlier bind.
        view.clipToOutline = isApplyClipToOutline

        imageUrlResolution(
            view,
            imageUrl,
            AppCompatResources.getDrawable(
                view.context,
                R.drawable.img_default_thumbnail_279x279
            )
        )
    }

    /**
     * 프로필 이미지
     * @param view 이미지를 표시할 뷰
     * @param imageUrl 로드할 이미지의 URL
     */
    fun setProfileImage(
        view: AppCompatImageView,
        imageUrl: String,
        isApplyClipToOutline: Boolean = false
    ) {
        view.clipToOutline = isApplyClipToOutline

        imageUrlResolution(
            view,
            imageUrl,
            AppCompatResources.getDrawable(
                view.context,
                R.drawable.hds_img_profile_emptyview_300
            )
        )
    }

    /**
     * 유저 닉네임
     * @param view 프로필 닉네임을 표시할 뷰
     */
    fun setNickName(view: AppCompatTextView, nick: String) {
        view.text = nick
    }

    /**
     * 팔로잉 버튼
     * @param view 팔로잉 버튼
     * @param isFollowing 팔로잉 여부
     */
    fun setFollowingButtonWithStyle(view: AppCompatTextView, isFollowing: Boolean) {
        // The Triple is read in order as text, color resource, background resource. Color and
        // background are both Int, so swapping them still compiles but passes the wrong resource
        // type.
        val (text, textColorRes, backgroundResId) = getFollowStyles(view.context, isFollowing)

        with(view) {
            this.text = text
            background = ContextCompat.getDrawable(context, backgroundResId)
            setTextColor(ContextCompat.getColor(context, textColorRes))
        }
    }

    /**
     * 찜 하기 버튼
     * @param view 찜하기 버튼
     * @param isWish 찜한 상태
     */
    fun setWishIcon(view: AppCompatImageView, isWish: Boolean, notWishIcon: WishIcon) {
        // The wished state always uses WISH; the caller chooses only which unwished variant to
        // show.
        val resourceId = if (isWish) {
            WishIcon.WISH.resourceId
        } else {
            notWishIcon.resourceId
        }

        view.setImageResource(resourceId)
    }

    /**
     * 아이템 사이즈
     * @param view 사이즈를 표시할 뷰
     * @param sizeIdx 사이즈 ID
     * @param sizeName 사이즈 이름
     */
    fun setSize(view: AppCompatTextView, sizeIdx: Int, sizeName: String) {
        // A sizeIdx of 0 hides the view, but the text is still set. Every occurrence of the
        // R.string.above text becomes "~".
        view.isVisible = sizeIdx != 0
        view.text = sizeName.replace(
            view.context.getString(R.string.above),
            "~"
        )
    }

    /**
     * 브랜드 명
     * @param view 영문 / 국문 브랜드 명을 표시할 뷰
     * @param brandKoreanName 국문 브랜드 명
     * @param brandEnglishName 영문 브랜드 명
     */
    fun setBrandName(view: AppCompatTextView, brandKoreanName: String, brandEnglishName: String) {
        // The English name wins over the Korean one; a blank or whitespace-only name counts as
        // missing, and if both are missing the fallback string is shown.
        view.text = when {
            brandEnglishName.isNotBlank() -> brandEnglishName
            brandKoreanName.isNotBlank() -> brandKoreanName
            else -> view.context.getString(R.string.english_no_brand_camel)
        }
    }

    /**
     * 브랜드 명 (국 / 영문) 스타일 처리
     * @param view 영문 / 국문 브랜드 명을 표시할 뷰
     * @param brandKoreanName 국문 브랜드 명
     * @param brandEnglishName 영문 브랜드 명
     */
    fun setStyledBrandName(view: AppCompatTextView, brandKoreanName: String, brandEnglishName: String) {
        // Both names are truncated before the blank check, each to MAX_LENGTH_BRAND_NAME (18). The
        // fallback text is not truncated.
        val truncateBrandKoreanName =
            brandKoreanName.truncateWithEllipsis(MAX_LENGTH_BRAND_NAME)
        val truncateBrandEnglishName =
            brandEnglishName.truncateWithEllipsis(MAX_LENGTH_BRAND_NAME)
        val noBrandName = view.context.getString(R.string.english_no_brand_camel)

        val resolveSpannableString: SpannableString = when {
            truncateBrandEnglishName.isNotBlank() -> {
                truncateBrandEnglishName.toSpannableString(
                    context = view.context,
                    styleResId = R.style.Hds_Montserrat_Brand_Bold,
                    textColorResId = R.color.hds_coolgray_12,
                    fontFamilyResId = FontRes.MONTSERRAT_BOLD.resId
                )
            }

            truncateBrandKoreanName.isNotBlank() -> {
                truncateBrandKoreanName.toSpannableString(
                    context = view.context,
                    styleResId = R.style.Hds_ButtonLabel_S_Bold,
                    textColorResId = R.color.hds_coolgray_12,
                    fontFamilyResId = FontRes.PRETENDARD_BOLD.resId
                )
            }

            else -> {
                // The fallback uses the same Montserrat styling as the English name; only the
                // Korean name uses Pretendard.
                noBrandName.toSpannableString(
                    context = view.context,
                    styleResId = R.style.Hds_Montserrat_Brand_Bold,
                    textColorResId = R.color.hds_coolgray_12,
                    fontFamilyResId = FontRes.MONTSERRAT_BOLD.resId
                )
            }
        }

        view.text = resolveSpannableString
    }

    /**
     * 할인율
     * @param view 할인율을 표시할 뷰
     * @param discountRate 할인율
     */
    fun setDiscountPercent(view: AppCompatTextView, discountRate: Int) {
        // A rate of 0 hides the view and leaves its old text in place; any other value, including
        // a negative one, is shown.
        view.isVisible = discountRate != 0

        if (view.isVisible) {
            view.text = view.context.getString(
                R.string.discount_percent_text_format,
                discountRate.toString()
            )
        }
    }

    /**
     * 가격 (취소선)
     * @param view 가격을 표시할 뷰
     * @param price 가격
     */
    fun setPriceWithStrikeThrough(view: AppCompatTextView, price: Long) {
        // A price of 0 hides the view. The strike-through flag is OR-ed in so the paint flags
        // already set on the view are kept.
        view.isVisible = price != 0L

        if (view.isVisible) {
            view.text = price.toFormattedPriceString(view.context)
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 가격
     * @param view 가격을 표시할 뷰
     * @param price 상품 가격
     * @param allowZero 가격이 0원일때 표기 여부
     */
    fun setItemPrice(view: AppCompatTextView, price: Long, allowZero: Boolean) {
        view.text = price.toFormattedPriceString(view.context, allowZero)
    }

    /**
     * 제로 적용 (수수료 0%)
     * @param view 제로적용 아이콘이 표시될 뷰
     * @param hasCharge 수수료 적용이 되는 여부
     */
    fun setZeroCommission(view: CardView, hasCharge: Boolean) {
        // The zero-commission badge is shown only when no commission is charged.
        view.isVisible = !hasCharge
    }

    /**
     * 상품 이름 (타이틀)
     * @param view 상품 이름을 표시할 뷰
     * @param title 상품 이름
     */
    fun setTitle(view: AppCompatTextView, title: String) {
        view.text = title
    }

    /**
     * 팔로우, 팔로잉 버튼 스타일 지정
     * @param context 컨텍스트
     * @param isFollowing 팔로잉 여부
     */
    private fun getFollowStyles(context: Context, isFollowing: Boolean): Triple<String, Int, Int> {
        return when (isFollowing) {
            true -> Triple(
                context.getString(R.string.following),
                R.color.hds_coolgray_08,
                R.drawable.hds_round_coolgray01_radius4
            )

            false -> Triple(
                context.getString(R.string.follow),
                R.color.hds_white,
                R.drawable.hds_round_coolgray11_radius4
            )
        }
    }

    /**
     * 찜한 상태 또는 그 대안
     * @param resourceId 찜한 상태 또는 그 대안의 아이콘 ID
     */
    enum class WishIcon(@DrawableRes val resourceId: Int) {
        WISH(R.drawable.ico_wish_s_32x32),
        NOT_WISH_BLACK(R.drawable.ico_wish_b_32x32),
        NOT_WISH_WHITE(R.drawable.ico_wish_n_32x32),
    }

    companion object {
        /**
         * This limit applies to the Korean and English brand names separately.
         */
        private const val MAX_LENGTH_BRAND_NAME = 18
    }
}
