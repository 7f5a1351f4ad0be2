/*
 * Renders the feed's service-information footer. bind restyles ranges of the text already set on
 * textMessage with spans and makes one range tappable, and init wires the confirm-join row to open
 * a web screen. No model is passed in, so the span offsets only make sense for the message text
 * the layout supplies.
 */
package com.milalix.hellomarket.ui.home.feed.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.databinding.AdapterHomeFeedServiceInformationBinding
import com.milalix.hellomarket.ui.home.ConfirmServiceJoinWebActivity
import com.milalix.hellomarket.utils.AndroidUtils
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.openWebsiteUrl
import com.milalix.hellomarket.utils.ui.FontFamilyTypefaceSpan

class HomeFeedServiceInfoViewHolder(val binding: AdapterHomeFeedServiceInformationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        setUpListener()
    }

    fun bind() {
        binding.textMessage.apply {
            // Wraps the plain characters of the current text, so earlier spans are dropped and a
            // repeated bind restyles from unstyled text.
            val spannableText = SpannableString(text.toString())
            val textColor = ContextCompat.getColor(context, android.R.color.white)

            // Characters 0 until 16 (end exclusive) get the bold footer appearance, white colour
            // and bold font. setSpan throws IndexOutOfBoundsException if the message is shorter
            // than an end offset.
            spannableText.setSpan(
                TextAppearanceSpan(context, R.style.Hds_Footer_Text_Bold),
                0,
                16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableText.setSpan(
                ForegroundColorSpan(textColor), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableText.setSpan(
                FontFamilyTypefaceSpan(
                    context, FontRes.PRETENDARD_BOLD.resId
                ), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Characters 79 until 86 get the medium overline appearance, an underline and the
            // medium font. The click handler below uses the same range, so the tappable part
            // matches the styled part.
            spannableText.setSpan(
                TextAppearanceSpan(context, R.style.Hds_Footer_OverLineText_Medium),
                79,
                86,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableText.setSpan(
                UnderlineSpan(), 79, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableText.setSpan(
                FontFamilyTypefaceSpan(
                    context, FontRes.PRETENDARD_MEDIUM.resId
                ), 79, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    openWebsiteUrl(context,
                        "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=1234567890")
                }

                // Overriding without calling super skips ClickableSpan's default link colour and
                // underline, keeping the text white; the visible underline comes from the separate
                // UnderlineSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = textColor
                }
            }

            spannableText.setSpan(
                clickableSpan, 79, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            text = spannableText

            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // and the range is not clickable.
            movementMethod = LinkMovementMethod.getInstance()

        }
        binding.executePendingBindings()
    }

    private fun setUpListener() {
        binding.layoutConfirmServiceJoin.apply {
            // Hands the page address to ConfirmServiceJoinWebActivity under the "WEBVIEW_URL" key,
            // with the path resolved by AndroidUtils.getStaticUrl.
            setOnClickListener {
                IntentBuilder.getBuilder(context, ConfirmServiceJoinWebActivity::class.java)
                    .withParams(
                        "WEBVIEW_URL",
                        AndroidUtils.getStaticUrl("/a/provision/protection/20221006.html")
                    )
                    .startActivity()
            }
        }
    }
}
