/*
 * Shows the number of ongoing Hellopay deals in a text view and, on tap, opens the Hellopay
 * summary screen and logs an analytics event. The view is bound lazily from the context on the
 * first setUpLayout call, so the context given to the constructor must be an Activity whose layout
 * contains textHellopayCount. Clicks reach onHellopayClick through the generated binding.
 */
package com.milalix.hellomarket.ui.controller.hellotalk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.IntentBuilder;

public class HellotalkHellpayCountController {

    private int mHellopayCount;
    private Context mContext;

    @BindView(R.id.textHellopayCount)
    TextView mTextHellopayCount;

    /**
     * The context is kept for binding, string lookup and starting the summary activity, and must
     * be an Activity for the cast in setUpLayout.
     */
    public HellotalkHellpayCountController(Context context) {
        mContext = context;
    }

    public void setUpLayout(int hellopayCount) {
        // Binding only while the field is still null lets repeated calls reuse the same views; the
        // cast throws ClassCastException if the context is not an Activity.
        if(mTextHellopayCount == null){
            ButterKnife.bind(this, (Activity) mContext);
        }
        mHellopayCount = hellopayCount;
        // For example, a count of 3 shows the view with text built from hellopay_deal_count with 3
        // as its argument and rendered from HTML; 0 or any negative count hides the view and frees
        // its space.
        if(hellopayCount > 0) {
            mTextHellopayCount.setVisibility(View.VISIBLE);
            mTextHellopayCount.setText(AndroidUtils.fromHtml(mContext.getString(R.string.hellopay_deal_count, hellopayCount)));
        } else {
            mTextHellopayCount.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.textHellopayCount)
    void onHellopayClick() {
        IntentBuilder.getBuilder(mContext, HellopaySummaryActivity.class).startActivity();

        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.HELLOTALK_CH_SHORTCUT)
                .setParam(AnalyticsManager.P.Key.BUTTON_TYPE, AnalyticsManager.P.Value.HELLOPAY_ONGOING)
                .sendEvent();
    }
}
