/*
 * Lets the user choose an age band and gender for the home feed survey, loads any earlier answer
 * from the server and submits the choice. doBackground fetches the saved answer into mAge and
 * mGender, sets mIsModify when an answer exists and syncs the radio buttons. It then sends a
 * default notification sound setting. The checked-change handlers keep mAge and mGender in step
 * with the buttons, and confirming either posts or puts them. On a 200 reply the age is stored,
 * the survey date pref is set to -1 and the screen finishes.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.MeExtraElement;
import com.milalix.hellomarket.core.net.model.group.MeExtraGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HomeFeedServeyFragment extends BaseHelloMarketFragment {

    @BindView(R.id.radGroupGender) RadioGroup mRadGroupGender;
    /**
     * Order matters, because setUpAge selects buttons by index: index 0 is the all-ages button and
     * indexes 1 to 5 match the codes 10 to 50.
     */
    @BindViews({R.id.radAgeAll, R.id.radAge10, R.id.radAge20, R.id.radAge30, R.id.radAge40, R.id.radAge50})
    RadioButton[] mRadAges;
    @BindView(R.id.textSettingNextTime) TextView mTextSettingNextTime;

    /**
     * These codes are sent to the server as they are. AL is the all option for both fields and
     * stays until the server or a button replaces it.
     */
    private String mGender = "AL";
    private String mAge = "AL";
    /**
     * Set only after the server returns an existing answer. It switches the submit from POST to
     * PUT.
     */
    private boolean mIsModify;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_home_feed_survey;
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        //설문조사 건너띄기 시간이 설정되어 있으면 현재시간으로 갱신
        if(Pref.getSurveyDate() >= 0) {
            Pref.setSurveyDate(Calendar.getInstance().getTimeInMillis());
        }
    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetSurvey();

        bindDefaultNotification();
    }

    /**
     * 알림 사운드 기본값을 백앤드에 세팅
     */
    @SuppressWarnings("unchecked")
    protected void bindDefaultNotification() {
        HashMap mParam = new HashMap();
        mParam.put("attr", "sound");
        mParam.put("value", Define.NotificationSound.BASIC.getParam());

        // No progress indicator, no result message and empty callbacks, so the outcome of this
        // request never reaches the user or changes any state.
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.putNotificationSetting(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {}

                    @Override
                    public void fail(Throwable error) {}
                })
                .build()
                .start();
    }

    private void setUpGender() {
        // Returns early when the group is not bound. A code other than AL, FE or MA leaves the
        // current check untouched.
        if (mRadGroupGender == null) return;

        if("AL".equals(mGender)) {
            mRadGroupGender.check(R.id.radGenderAll);
        } else if("FE".equals(mGender)) {
            mRadGroupGender.check(R.id.radGenderFemale);
        } else if("MA".equals(mGender)) {
            mRadGroupGender.check(R.id.radGenderMale);
        }
    }

    /**
     * The index follows the order of mRadAges: for example, mAge 30 checks mRadAges[3]. Any other
     * value, null included, falls back to the all-ages button.
     */
    private void setUpAge() {
        if (mRadAges == null) return;

        try {
            if ("AL".equals(mAge)) {
                mRadAges[0].setChecked(true);
            } else if ("10".equals(mAge)) {
                mRadAges[1].setChecked(true);
            } else if ("20".equals(mAge)) {
                mRadAges[2].setChecked(true);
            } else if ("30".equals(mAge)) {
                mRadAges[3].setChecked(true);
            } else if ("40".equals(mAge)) {
                mRadAges[4].setChecked(true);
            } else if ("50".equals(mAge)) {
                mRadAges[5].setChecked(true);
            } else {
                mRadAges[0].setChecked(true);
            }
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 설문조사를 설정합니다.
     */
    @SuppressWarnings("unchecked")
    private void bindSurvey() {
        Map param = new HashMap();
        param.put("age", mAge);
        param.put("gender", mGender);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // PUT updates an answer the server already has, and POST creates the first
                        // one. mIsModify is true only after bindGetSurvey received non-null data.
                        if(mIsModify) {
                            return service.putMeExtra(AndroidUtils.removeNullValueObject(param));
                        } else {
                            return service.postMeExtra(AndroidUtils.removeNullValueObject(param));
                        }
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        // Only a 200 status stores the age, sets the date to -1 (which setUpLayout
                        // then leaves unchanged), shows the toast and closes the screen. Any other
                        // status keeps the screen open.
                        if (data.status == 200) {
                            Pref.setSurveyAge(mAge);
                            Pref.setSurveyDate(-1);

                            ToastUtil.showToast(R.string.alert_complete_favorite_item);
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable error) {}
                })
                .build()
                .start();
    }

    private void bindGetSurvey() {
        new ApiRequestManager.ApiRequestBuilder<MeExtraGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<MeExtraGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getMeExtra();
                    }

                    @Override
                    public void success(MeExtraGroup data) throws Exception {
                        // With a 200 status and non-null data, the server's age and gender replace
                        // the current values. Otherwise the current values are kept.
                        if (data.status == 200) {

                            MeExtraElement element = data.data;
                            if(element != null) {
                                mAge = element.age;
                                mGender = data.data.gender;
                                mIsModify = true;
                            }
                        }

                        // Runs whatever the status, so after this callback the pref matches mAge,
                        // even when mAge still holds a default.
                        Pref.setSurveyAge(mAge);

                        // Checking buttons fires the checked-change handlers, which write the
                        // codes back into mAge and mGender. For example, a null age checks the
                        // all-ages button, and onAgeSelect then sets mAge to AL.
                        setUpAge();
                        setUpGender();
                    }

                    @Override
                    public void fail(Throwable error) {
                    }
                })
                .build()
                .start();
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the screen first, then returns the base class's result to the caller.
        finish();

        return super.onBackPressed();
    }

    @OnCheckedChanged({R.id.radGenderAll, R.id.radGenderMale, R.id.radGenderFemale})
    void onGenderSelect(CompoundButton button, boolean isCheck) {
        // Only the newly checked button counts. The uncheck event from the previously checked
        // button is ignored.
        if(isCheck) {
            switch(button.getId()) {
                case R.id.radGenderAll :
                    mGender = "AL";
                    break;

                case R.id.radGenderMale:
                    mGender = "MA";
                    break;

                case R.id.radGenderFemale:
                    mGender = "FE";
                    break;
            }
        }
    }

    @OnCheckedChanged({R.id.radAgeAll, R.id.radAge10, R.id.radAge20, R.id.radAge30, R.id.radAge40, R.id.radAge50})
    void onAgeSelect(CompoundButton button, boolean isCheck) {
        if(isCheck) {
            switch(button.getId()) {
                case R.id.radAgeAll:
                    mAge = "AL";
                    break;

                case R.id.radAge10:
                    mAge = "10";
                    break;

                case R.id.radAge20:
                    mAge = "20";
                    break;

                case R.id.radAge30:
                    mAge = "30";
                    break;

                case R.id.radAge40:
                    mAge = "40";
                    break;

                case R.id.radAge50:
                    mAge = "50";
                    break;
            }

            // The other age buttons are unchecked by hand so that only the chosen one stays
            // checked. Each uncheck calls this method again with isCheck false, and the guard
            // above ignores those calls.
            Observable.fromIterable(Arrays.asList(mRadAges))
                    .forEach(item -> {
                        if (button.getId() != item.getId()) {
                            item.setChecked(false);
                        }
                    });
        }
    }

    @OnClick(R.id.textSettingNextTime)
    void onNextClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirmClick() {
        // Blocks only when both codes are empty. A single filled code is enough to submit.
        if(StringUtils.isEmpty(mAge) && StringUtils.isEmpty(mGender)) {
            ToastUtil.showToast(R.string.alert_select_age_gender);
            return;
        }

        bindSurvey();
    }
}
