/*
 * Runs a one-question satisfaction survey for an order. The order and question ids come from the
 * intent, and the question text is fetched when the screen loads. Eleven checkboxes act as a
 * single choice, and the chosen box's list index becomes mScore. mScore is -1 whenever no box is
 * checked, and confirm posts the score, the order id and any reason text. Success toasts and
 * closes, while a non-200 load closes the screen at once.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.HellopaySurveyGroup;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HellopaySurveyActivity extends BaseHellomarketLoginActivity {

    /**
     * Order matters here, because a box's index in this list is its score from 0 to 10.
     */
    @BindViews({R.id.chkScore0, R.id.chkScore1, R.id.chkScore2, R.id.chkScore3, R.id.chkScore4, R.id.chkScore5, R.id.chkScore6,
                R.id.chkScore7, R.id.chkScore8, R.id.chkScore9, R.id.chkScore10})
    List<AppCompatCheckBox> mCheckList;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.editReason)
    EditText mEditReason;

    private String mOrderIdx;
    private String mQuestionIdx;
    /**
     * -1 marks "no score chosen", and onConfirmClick refuses to post while it is negative.
     */
    private int mScore = -1;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Either id is null if the extra is missing, and both go unchanged into the GET and POST
        // calls.
        mOrderIdx = getIntent().getStringExtra("ORDER_ID");
        mQuestionIdx = getIntent().getStringExtra("QUESTION_IDX");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellopay_survey;
    }

    @Override
    protected void setUpLayout() throws Throwable {

    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetSurvey();
    }

    private void bindGetSurvey(){
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<HellopaySurveyGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getSurvey(mQuestionIdx, mOrderIdx);
                    }

                    @Override
                    public void success(HellopaySurveyGroup group) throws Exception {
                        // Any status other than 200 closes the survey without showing a question.
                        if(group.status == 200){
                            mTextTitle.setText(group.data.text);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {}
                }).build().start();
    }

    private void bindPostSurvey(){
        final Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderIdx);
        params.put("score", mScore);
        // The reason is sent only when non-empty, while orderId and score are always sent.
        if(StringUtils.isNotEmpty(mEditReason.getText().toString())){
            params.put("text", mEditReason.getText().toString());
        }

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<HellopaySurveyGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postSurvey(mQuestionIdx, mOrderIdx, params);
                    }

                    @Override
                    public void success(HellopaySurveyGroup group) throws Exception {
                        // Only status 200 confirms and closes, so other statuses leave the form
                        // open for another try.
                        if(group.status == 200){
                            ToastUtil.showToast(R.string.alert_survey_complete);
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {}
                }).build().start();
    }

    private void checkSelectedScore(){
        // Scans every box, and if none is checked (for example after the current box is tapped
        // off), the score resets to -1.
        Boolean isExistChecked = Observable.fromIterable(mCheckList)
                .any(input -> input.isChecked())
                .blockingGet();

        if(isExistChecked == null || !isExistChecked){
            mScore = -1;
        }
    }

    @OnCheckedChanged({R.id.chkScore0, R.id.chkScore1, R.id.chkScore2, R.id.chkScore3, R.id.chkScore4, R.id.chkScore5, R.id.chkScore6,
            R.id.chkScore7, R.id.chkScore8, R.id.chkScore9, R.id.chkScore10})
    void onScoreChanged(CompoundButton button, boolean isChecked){
        if(isChecked){
            // Unchecking the other boxes re-enters this method with isChecked false for each one
            // that was checked. The tapped box stays checked, so the score survives: tapping box 7
            // while box 3 is checked leaves mScore at 7.
            mScore = mCheckList.indexOf(button);

            Observable.fromIterable(mCheckList)
                    .forEach(item -> {
                        if(item.getId() != button.getId()){
                            item.setChecked(false);
                        }
                    });
        }

        checkSelectedScore();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirmClick(){
        // Guards the case where no box is checked.
        if(mScore < 0){
            ToastUtil.showToast(R.string.alert_please_select_score);
            return;
        }

        bindPostSurvey();
    }
}
