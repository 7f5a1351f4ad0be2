/*
 * Shows the result screen after a recurring purchase succeeds. setUp reads TYPE from the intent,
 * defaulting to AutoPaymentActivity.AUTO_PAYMENT_TYPE_DRAG_UP, and sets RESULT_OK at once, so
 * every way of leaving returns OK to the caller. setUpLayout fills in drag-up texts only for that
 * type. For that type the complete button also opens the drag-up management screen before closing.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpManageActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.IntentBuilder;

public class AutoPaymentCompleteActivity extends BaseHelloMarketActivity {

    @BindView(R.id.textPaymentCompleteTitle)
    TextView mTextPaymentComplete;

    @BindView(R.id.textPaymentCompleteSubTitle)
    TextView mTextPaymentCompleteSub;

    @BindView(R.id.textExplain)
    TextView mTextExplain;

    @BindView(R.id.btnComplete)
    Button mBtnComplete;

    private int mType;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_auto_payment_complete;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mType = getIntent().getIntExtra("TYPE", AutoPaymentActivity.AUTO_PAYMENT_TYPE_DRAG_UP);
        // Set before any user action, so a back press also returns RESULT_OK; AutoPaymentActivity
        // finishes on request code 40010 either way.
        setResult(RESULT_OK);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_auto_payment);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Other types keep the layout's own texts.
        if(mType == AutoPaymentActivity.AUTO_PAYMENT_TYPE_DRAG_UP) {
            setUpDragUpLayout();
        }
    }

    private void setUpDragUpLayout(){
        mTextPaymentComplete.setText(R.string.auto_payment_drag_up_complete_title);
        mTextPaymentCompleteSub.setText(R.string.auto_payment_drag_up_complete_title_sub);
        mTextExplain.setText(R.string.auto_payment_drag_up_complete_explain);
        mBtnComplete.setText(R.string.do_drag_up);
    }

    @Override
    protected void doBackground() throws Throwable {
    }

    @OnClick(R.id.btnHome)
    void onHomeClick(){
        AndroidUtils.goHome(this);
    }

    @OnClick(R.id.btnComplete)
    void onCompleteClick(){
        if(mType == AutoPaymentActivity.AUTO_PAYMENT_TYPE_DRAG_UP){
            IntentBuilder.getBuilder(this, DragUpManageActivity.class).startActivity();
        }
        // Finishes for every type; the caller, which started this screen with code 40010, then
        // finishes as well.
        finish();
    }
}
