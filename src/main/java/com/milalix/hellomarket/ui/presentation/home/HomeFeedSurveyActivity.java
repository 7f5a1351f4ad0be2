/*
 * Lets the user pick a gender and an age band for the home feed and saves that choice to the
 * server. When the screen loads, doBackground fetches any saved choice, checks the matching radio
 * buttons and sends a sound setting to the notification API. Picking a button updates mGender or
 * mAge through the checked-change handlers. Confirm sends both values with PUT if a saved record
 * was found, otherwise with POST. A 200 reply stores the age and a completion marker in Pref and
 * closes the screen.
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
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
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

public class HomeFeedSurveyActivity extends BaseHellomarketLoginActivity {
    @BindView(R.id.radGroupGender)
    RadioGroup mRadGroupGender;

    @BindView(R.id.textSettingNextTime)
    TextView mTextSettingNextTime;

    @BindViews({R.id.radAgeAll, R.id.radAge10, R.id.radAge20, R.id.radAge30, R.id.radAge40, R.id.radAge50 })
    RadioButton[] mRadAges;

    /**
     * Gender code sent as "gender": "AL" for all, "MA" for male, "FE" for female; "AL" stays
     * unless the server returns a saved record or the user picks another button.
     */
    private String mGender = "AL";
    /**
     * Age code sent as "age": "AL" for all, or "10" to "50" for a decade band.
     */
    private String mAge = "AL";
    /**
     * Becomes true only when bindGetSurvey finds a saved record, so bindSurvey updates it with PUT
     * instead of creating one with POST.
     */
    private boolean mIsModify;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_home_feed_survey;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // A negative date is the marker bindSurvey writes after a successful save, so a completed
        // survey keeps it; any other value is replaced with the current time each time the layout
        // is set up.
        if (Pref.getSurveyDate() >= 0L) {
            Pref.setSurveyDate(Calendar.getInstance().getTimeInMillis());
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetSurvey();
        bindDefaultNotification();
    }

    /**
     * Sends sound = BASIC to the notification setting endpoint with no progress and no result
     * message; both callbacks are empty, so a failure is silent.
     */
    protected void bindDefaultNotification() {
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("attr", "sound");
        mParam.put("value", Define.NotificationSound.BASIC.getParam());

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
                    public void fail(Throwable e) {

                    }

                    @Override
                    public void success(BaseElement data) throws Exception {

                    }

                })
                .build()
                .start();
    }

    /**
     * Checks the button whose code matches mGender; an unknown code, including a null gender from
     * the server, leaves the group as it is.
     */
    private void setUpGender() {
        // The views are null before binding and after unbind.
        if(mRadGroupGender == null) return;

        if ("AL".equals(mGender)) {
            mRadGroupGender.check(R.id.radGenderAll);
        } else if ("FE".equals(mGender)) {
            mRadGroupGender.check(R.id.radGenderFemale);
        } else if ("MA".equals(mGender)) {
            mRadGroupGender.check(R.id.radGenderMale);
        }
    }

    private void setUpAge() {
        if(mRadAges == null) return;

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
     * Sends the current age and gender codes; this runs only from onConfirmClick.
     */
    private void bindSurvey() {
        Map<String,Object> param = new HashMap<>();
        param.put("age", mAge);
        param.put("gender", mGender);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        if(mIsModify) {
                            return service.putMeExtra(AndroidUtils.removeNullValueObject(param));
                        } else {
                            return service.postMeExtra(AndroidUtils.removeNullValueObject(param));
                        }
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        // Only a 200 status saves locally and closes the screen; any other status
                        // or a failure leaves the screen open so the user can retry.
                        if(data.status == 200) {
                            // The age is cached only after the server accepts it.
                            Pref.setSurveyAge(mAge);
                            // -1 marks the survey as completed
                            Pref.setSurveyDate(-1L);
                            ToastUtil.showToast(R.string.alert_complete_favorite_item);
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .start();
    }

    /**
     * Loads the saved survey; a 200 reply with data replaces both codes and switches bindSurvey to
     * PUT.
     */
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
                        if(data.status == 200) {
                            MeExtraElement extra = data.data;
                            if(extra != null) {
                                mAge = extra.age;
                                // data.data is the same object as extra, so this is extra.gender.
                                mGender = data.data.gender;
                                mIsModify = true;
                            }
                        }

                        // Runs for any successful call, even without a 200 status or data, so the
                        // "AL" defaults are then cached and shown checked.
                        Pref.setSurveyAge(mAge);
                        setUpAge();
                        setUpGender();
                    }

                    @Override
                    public void fail(Throwable e) {

                    }

                })
                .build()
                .start();
    }


    /**
     * Handles only the button that became checked; the button the RadioGroup unchecks also calls
     * this, with checked false, and is ignored.
     */
    @OnCheckedChanged({ R.id.radGenderAll, R.id.radGenderMale, R.id.radGenderFemale })
    void onGenderSelect(CompoundButton button, boolean checked) {
        if(checked) {
            switch (button.getId()) {
                case R.id.radGenderAll:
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

    @OnCheckedChanged({ R.id.radAgeAll, R.id.radAge10, R.id.radAge20, R.id.radAge30, R.id.radAge40, R.id.radAge50 })
    void onAgeSelect(CompoundButton button, boolean checked) {
        // Unchecking the other buttons below calls this method again with checked false, and this
        // test stops that from changing mAge or looping.
        if(checked) {
            switch (button.getId()) {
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
            // age buttons are not in one RadioGroup, so uncheck the others by hand
            Observable.fromIterable(Arrays.asList(mRadAges)).forEach(
                    item ->{
                        // Comparing ids keeps the button that was just tapped checked.
                        if(button.getId() != item.getId())
                            item.setChecked(false);
                    });
        }
    }

    @OnClick(R.id.textSettingNextTime)
    void onNextClick() {
        // Closes without saving; the survey date keeps the time set in setUpLayout.
        finish();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirmClick() {
        // Both codes start as "AL", so this toast appears only when values loaded from the server
        // leave both empty.
        if(StringUtils.isEmpty(mAge) && StringUtils.isEmpty(mGender)) {
            ToastUtil.showToast(R.string.alert_select_age_gender);
            return;
        }

        bindSurvey();
    }
}
