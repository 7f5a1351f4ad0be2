/*
 * Runs a six-digit payment password screen with a shuffled keypad, in one of three modes taken
 * from the launch intent: set (0), confirm before paying (1) or change (2). Each key press appends
 * a digit to mPassword and fills one entry circle; at six digits checkPasswordValidation decides
 * whether to keep a first entry for comparison, reject the entry, or encrypt it with RSAUtil and
 * send it. Modes 0 and 2 need the same password entered twice and post it through bindPassword.
 * Mode 1 shows the chosen bank account and price, verifies through bindCheckPassword and returns
 * the server hash id and bank index as the result. A hash id fetched on start goes with every
 * request, and the bank list can come from the intent or the server.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.component.adapter.AccountSelectAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.RSAUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class SecurityKeyboardActivity extends BaseHelloMarketActivity{

    @BindView(R.id.textPrice) TextView      mTextPrice;                             /**< 결제 금액 */
    @BindView(R.id.textAccountNumber) TextView mTextAccountNumber;                  /**< 결제 은행 정보 */
    @BindView(R.id.textPasswordTitle) TextView mTextPasswordTitle;                  /**< 비밀번호 타이틀 */
    @BindView(R.id.textChangePassword) TextView    mTextChangePassword;             /**< 비밀번호 변경 버튼 */
    @BindView(R.id.textPasswordExplain) TextView   mTextPasswordExplain;            /**< 비밀번호 안내 문구 */
    /**
     * Index order is the fill order: onClick lights mListInputs.get(mPosition) and onBackClick
     * clears it again.
     */
    @BindViews({R.id.viewInput1, R.id.viewInput2, R.id.viewInput3, R.id.viewInput4, R.id.viewInput5, R.id.viewInput6}) List<View>   mListInputs;     /**< 결제 비밀번호 입력 표시 칸 */
    /**
     * Index order matches the layout ids, so setUpLayout places the shuffled digits by list index.
     */
    @BindViews({R.id.textKeypad1, R.id.textKeypad2, R.id.textKeypad3, R.id.textKeypad4, R.id.textKeypad5, R.id.textKeypad6, R.id.textKeypad7, R.id.textKeypad8, R.id.textKeypad9, R.id.textKeypad10, R.id.textKeypad11, R.id.textKeypad12}) List<TextView> mListKeypads;   /**< 결제 비밀번호를 입력하기 위한 키패드 */
    @BindView(R.id.layoutInput) View mLayoutInput;
    @BindView(R.id.imgClose) ImageView mImgClose;

    private List<BankElement> mBankList;                                            /**< 보유한 계좌 리스트 */
    private String          mPayBankIdx;                                            /**< 결제 수단 설정 시 선택한 계좌 index */
    /**
     * find() matches anywhere in the entry, so "123444" fails on "444" while "112233" passes. Only
     * modes 0 and 2 apply this check.
     */
    private String          mPriceRegex = "[0]{3}|[1]{3}|[2]{3}|[3]{3}|[4]{3}|[5]{3}|[6]{3}|[7]{3}|[8]{3}|[9]{3}";      /**< 유효하지 않은 비밀번호 정규식 표현 ( 같은 숫자 3번 연속 ) */
    /**
     * Passed to RSAUtil.getPubKey in checkPasswordValidation, so the password only leaves this
     * screen in encrypted form.
     */
    private final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApvLA1X4naflIljvAlV3ndIZ+sRtXEj2Uewa+W3aeU3Wd5KkNWGygV0fF8UzLeJcGK44Dq2glaALeJT6XgF0lqtLZC1WG0H3ExKA2Jacu0qYNwwny3KJIofGL5l/phm0BsCU762FRkViV40jHP6tOQjFAkQ7H24GPySuIWPIUWcKkv+1i7CwOhfWPLckOWzdW15aIItmHVQzPRn1hwujPTYqtnrXJGzX29rEKPZT1QVXTaNQg/NzYMzjo09ETcJQUGjyKGLLXcfwhiPUHWY5maUf3K6CpjgdzWjAbuwDQfoyndQ31of9S3TkqoVmVhNLsW87VQE871UuPlbssTRyIcQIDAQAB";   /**< 서버 측과 통신 시 사용되는 公키 */
    /**
     * Stays equal to mPassword.length(): onClick and onBackClick change both together, and
     * initPasswordInput resets it to 0 only after mPassword has been emptied.
     */
    private int              mPosition = 0;                                         /**< 결제 비밀번호 입력 칸 인덱스 지정을 위한 변수 */
    private String           mPassword = "";                                        /**< 입력된 결제 비밀번호 */
    private int              mPasswordMode = 0;                                     /**< 결제 비밀번호 생성을 위한 구분 변수
                                                                                         ( 0=결제 비밀번호 설정, 1=결제 비밀번호 확인, 2=결제 비밀번호 변경 ) */
    private String          mRePassword = "";                                       /**< 입력된 비밀번호를 다시 확인 하기 위한 변수 */
    private String          mPrice;                                                 /**< 결제 금액 */
    private BankElement     mBankElement;                                           /**< 결제 은행 정보 struct 변수 */
    private AccountSelectAdapter mAdapter;                                          /**< 보유한 계좌 중 결제 계좌 선택 adapter */
    /**
     * indexOf gives -1 when mBankElement is null or not in the list.
     */
    private int mSelectedPosition = 0;                                              /**< 리스트에서 선택한 계좌 */
    /**
     * Stays null until bindHashId succeeds. bindPassword and bindCheckPassword both send it under
     * "hashid".
     */
    private String mHashId;                                                         /**< 결제 비밀번호 설정 및 검증을 위한 값 */

    private final int KEYPAD_MAX_COUNT = 12;                                        /**< 키패드 버튼 개수 */
    private final int KEYPAD_MAX_KEY = 10;                                          /**< 0 ~ 9 */
    private final int PASSWORD_SIZE = 6;                                            /**< 6( 000000 ~ 999999 ) */

    @Override
    protected void onResume() {
        super.onResume();

        initPassword();
    }

    /**
     * 초기 세팅
     * @param savedInstanceState
     */
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // A missing extra falls back to mode 0, the set-password flow.
        this.mPasswordMode = getIntent().getIntExtra("PASSWORD_MODE", 0);
        this.mPayBankIdx = getIntent().getStringExtra("PAYMENT_BANK_IDX");
        this.mAdapter = new AccountSelectAdapter(this);
        this.mPrice = getIntent().getStringExtra("PAYMENT_PRICE");

        // Without this extra mBankList stays null, and in mode 1 doBackground then loads accounts
        // from the server.
        if(getIntent().hasExtra("PAYMENT_BANKS")){
            mBankList = getIntent().getParcelableArrayListExtra("PAYMENT_BANKS");
            setBankList();
        }
    }

    /**
     * 비밀번호 키패드 셋팅
     */
    @Override
    protected void setUpLayout() throws Throwable {
        final Drawable mCloseIcon = ContextCompat.getDrawable(this, R.drawable.ico_actionbar_close);
        // The filter multiplies each colour channel by black (0) and adds white (255), so the icon
        // is drawn white while keeping its alpha.
        mCloseIcon.setColorFilter(new LightingColorFilter(Color.BLACK, Color.WHITE));
        this.mImgClose.setImageDrawable(mCloseIcon);

        // 비밀번호 키패드 배열 랜덤
        List<Integer> mStart = new ArrayList<>();
        List<Integer> mEnd = new ArrayList<>();
        // mStart holds the digits 0 to 9 and mEnd holds all twelve key slots 0 to 11.
        for(int i = 0; i < KEYPAD_MAX_COUNT; i++){
            if(i < KEYPAD_MAX_KEY)
                mStart.add(i);
            mEnd.add(i);
        }

        Random rand = new Random();
        for(int i = 0; i < KEYPAD_MAX_KEY ; i++){
            // Each pass draws a random remaining digit and a random remaining slot. After ten
            // passes every digit sits on one key, and two slots get no digit and keep their layout
            // text.
            int number = rand.nextInt(mStart.size());
            int randomization = rand.nextInt(mEnd.size());

            mListKeypads.get(mEnd.get(randomization)).setText(String.valueOf(mStart.get(number)));
            // The index is an int, so this calls List.remove(int index) and not remove(Object).
            // The drawn slot and digit cannot be drawn again.
            mEnd.remove(randomization);
            mStart.remove(number);
        }

        // Only confirm mode shows the account line and the change-password link. The other modes
        // show the password title instead.
        if(mPasswordMode == 1) {
            mTextAccountNumber.setVisibility(View.VISIBLE);
            mTextChangePassword.setVisibility(View.VISIBLE);
            mTextPasswordTitle.setVisibility(View.GONE);
        }else{
            mTextPasswordTitle.setVisibility(View.VISIBLE);
            mTextChangePassword.setVisibility(View.INVISIBLE);
        }

        // On screens 1080 px wide or narrower, the entry row is moved to a 10 dp top margin.
        if(AndroidUtils.getDeviceWidth() <= 1080){
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) mLayoutInput.getLayoutParams();
            param.topMargin = DisplayUtil.PixelFromDP(this, 10);
            mLayoutInput.setLayoutParams(param);
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_security_keyboard;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    /**
     * backgound task
     */
    @Override
    protected void doBackground() throws Throwable {
        // Modes 0 and 2 only need the hash id. Mode 1 also needs the account header and a check
        // that a password exists.
        bindHashId();
        // Without a bank list, bindBankAccount loads one and then calls checkPassword. That in
        // turn calls bindHasPassword only when Pref says no password is set.
        if(mPasswordMode == 1){
            if(mBankList == null || mBankList.size() == 0){
                bindBankAccount(false);
                return;
            }
        }

        // With a bank list already passed in, the existence check runs directly.
        if(mPasswordMode == 1)
            bindHasPassword();
    }

    /**
     * 결제 비밀번호가 설정되어 있는지 확인한다.
     */
    private void checkPassword(){
        // 결제 비밀번호를 설정하지 않은 상태이면 설정하도록 유도한다.
        if(!Pref.isSetPaymentPassword())
            bindHasPassword();
        else
            setBank();
    }

    /**
     * 결제 비밀번호가 존재하는지 확인한다.
     */
    private void bindHasPassword() {
        // Reads the same endpoint as bindHashId but keeps only hasPassword, stored in Pref.
        new ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getPaymentPassword();
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        // A failed status leaves Pref unchanged, so the next check uses the last
                        // stored value.
                        if(data != null && data.status == 200)
                            Pref.setPaymentPassword(((PaymentElement) data).data.hasPassword);

                        if(!Pref.isSetPaymentPassword()){
                            Intent intent = new Intent(SecurityKeyboardActivity.this, SecurityKeyboardActivity.class);
                            intent.putExtra("PASSWORD_MODE", 0);
                            // With no password on record, a nested copy of this screen runs in set
                            // mode. onActivityResult closes this screen if that nested screen does
                            // not return OK.
                            startActivityForResult(intent, 40001);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // A network failure closes the screen, because payment cannot continue
                        // without this answer.
                        finish();
                    }
                }).build().start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result is ignored, except that an abandoned password setup (40001) also
        // closes the confirm screen.
        if(resultCode != Activity.RESULT_OK){
            if(40001 == requestCode)
                finish();

            return;
        }

        try {
            // Request 40007 reloads the accounts with isReverse true, so the last account in the
            // list becomes the payment account.
            if(requestCode == 40007){
                bindBankAccount(true);
                mTextPasswordExplain.setVisibility(View.INVISIBLE);
            }else if(requestCode == 1024){
                Intent intent = new Intent(this, SecurityKeyboardActivity.class);
                intent.putExtra("PASSWORD_MODE", 2);
                startActivityForResult(intent, 40003);
            }else if(requestCode == 40003){
                mTextPasswordExplain.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 결제 비밀번호 설정 작업을 처리하는 함수
     */
    private void checkPasswordValidation() {
        try {
            // Only called from onClick once mPassword holds six digits.
            String mValidation1 = mPassword;

            Pattern mPricePattern = Pattern.compile(mPriceRegex);
            Matcher mPriceMatcher = mPricePattern.matcher(mValidation1);

            // 결제 비밀번호 설정과 변경의 경우 두 개의 결제 비밀번호를 비교하여
            // 비밀번호가 다르다면 '비밀번호가 일치하지 않습니다.' 문구를 노출시킨다.
            if( (mPasswordMode == 2 || mPasswordMode == 0)
                    && StringUtils.isNotBlank(mRePassword) && !mPassword.equals(mRePassword)){
                // A mismatch clears both entries, so the user starts again from the first entry,
                // not only the second.
                initPassword();
                mTextPasswordExplain.setVisibility(View.VISIBLE);
                mTextPasswordExplain.setText(R.string.password_is_wrong_please_check_again);
                return;
            }

            // 유효성 검사 실패 ( 같은 숫자 3번 연속 )
            if(mPriceMatcher.find() && mPasswordMode != 1){
                // In modes 0 and 2 this check runs on both entries, but the second entry equals
                // the first by the time it gets here.
                initPassword();
                mTextPasswordExplain.setVisibility(View.VISIBLE);
                mTextPasswordExplain.setText(R.string.payment_password_validate);
                return;
            }


            // 결제 비밀번호 설정 모드와 변경 모드는 두번째 입력이 끝났을 때,
            // 결제 비밀번호 확인 모드는 바로 서버에 요청한다.
            if((mPasswordMode == 0 && mRePassword.length() == PASSWORD_SIZE) ||
                    (mPasswordMode == 2 && mRePassword.length() == PASSWORD_SIZE) ||
                    (mPasswordMode == 1)) {

                // The server is contacted only here: on the second entry in modes 0 and 2, or on
                // the first entry in mode 1.
                RSAUtil mRsaUtil = new RSAUtil();
                // This local name shadows the field, so the encrypted text goes to the request and
                // the field keeps the plain digits.
                String mPassword = mRsaUtil.encode(this.mPassword, mRsaUtil.getPubKey(PUBLIC_KEY));  // 입력받은 결제 비밀번호

                // 결제 비밀번호 설정
                // 결제 비밀번호 변경, 시 결제 비밀번호 설정을 요청한다.
                if(mPasswordMode == 0 || mPasswordMode == 2){
                    // The field still holds six digits while the request is pending, so onClick
                    // ignores further keys until initPassword or finish.
                    bindPassword(mPassword);
                }
                // 결제 비밀번호 확인
                else if(mPasswordMode == 1)
                    bindCheckPassword(mPassword);

                // 첫번째 입력한 비밀번호를 mRePassword 에 저장하고 두번째 입력을 받는다.
            }else{
                // Outside the if block, mPassword again means the field. The first entry moves to
                // mRePassword and the circles are reset for the confirming entry.
                mRePassword = mPassword;
                mPassword = "";
                initPasswordInput();
            }
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 전달발은 계좌정보 중 결제 정보를 선택한다.
     */
    private void setBankList(){
        // With no index to match, mBankElement keeps its current value, which may be null.
        if(StringUtils.isNotEmpty(mPayBankIdx)){
            // blockingFirst(null) gives the first account whose paymentBankIdx equals the index,
            // or null when none matches.
            mBankElement = Observable.fromIterable(mBankList)
                .filter(element -> mPayBankIdx.equals(element.paymentBankIdx))
                .blockingFirst(null);
        }

        mSelectedPosition = mBankList.indexOf(mBankElement);
    }

    /**
     * 상단에 결제 금액과 결제 수단정보를 노출시킨다.
     */
    private void setBank(){
        try {
            // A null mBankElement throws here and is caught below, which closes the screen.
            mTextAccountNumber.setText(mBankElement.bankName + " " + mBankElement.bankAccount);
            // mPrice must be an integer string: "15000" is passed to StringUtils.getPriceComma and
            // followed by the currency string, while null or "15,000" throws and closes the
            // screen.
            mTextPrice.setText(StringUtils.getPriceComma(Integer.valueOf(mPrice)) + getString(R.string.currency));
            mTextPrice.setVisibility(View.VISIBLE);
            mTextPasswordTitle.setVisibility(View.GONE);
        }catch (Exception e){
            Log.e(e.getMessage(), "PasswordMode = " + mPasswordMode, e);
            finish();
        }
    }

    /**
     * 결제 비밀번호 입력창 배경을 회색으로 변경한다.
     */
    private void initPasswordInput(){
        // Resetting only the position is safe because every caller has already emptied mPassword.
        mPosition = 0;

        for(View view : mListInputs)
            view.setBackgroundResource(R.drawable.hds_circle_white_transparent30_30);

        // A non-blank mRePassword means the confirming entry comes next, so the title asks the
        // user to re-enter.
        if(StringUtils.isNotBlank(mRePassword))
            mTextPasswordTitle.setText(R.string.check_payment_password);
    }

    /**
     * 결제 비밀번호 입력창 초기화(회색처리)
     */
    private void initPassword(){
        // Both entries are dropped, so any call restarts modes 0 and 2 at the first entry.
        mPassword = "";
        mRePassword = "";

        // In mode 1 the header is refilled through setBank once the account list is available.
        // That call needs mBankElement and mPrice and finishes the screen if either is unusable.
        if(mPasswordMode == 0 || mPasswordMode == 2)
            mTextPasswordTitle.setText(R.string.set_payment_password);
        else if(mBankList != null)
            setBank();

        // Also switches the title back only when mRePassword is non-blank, which it never is after
        // the clear above.
        initPasswordInput();
    }

    /**
     * hashid 를 얻어 추후 결제 비밀번호 설정 및 확인에 사용한다.
     */
    private void bindHashId() {
        // The modal progress covers the screen until the hash id arrives. On a failed status
        // mHashId stays null.
        new ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getPaymentPassword();
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        // The cast assumes the service returns a PaymentElement for this call.
                        if(data != null && data.status == 200)
                            mHashId = ((PaymentElement) data).data.hashid;
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        finish();
                    }
                }).build().start();
    }

    @OnClick({R.id.textKeypad1, R.id.textKeypad2, R.id.textKeypad3, R.id.textKeypad4, R.id.textKeypad5, R.id.textKeypad6, R.id.textKeypad7, R.id.textKeypad8, R.id.textKeypad9, R.id.textKeypad11, R.id.textKeypad12, R.id.textKeypad10})
    public void onClick(View view){
        // Only keypad TextViews are bound to this handler, so the cast holds.
        TextView mKeypad = (TextView) view;
        String mKey = mKeypad.getText().toString();

        // Blocks a seventh digit and ignores keys that got no digit in the shuffle.
        if(mPassword.length() == 6 || StringUtils.isBlank(mKey))
            return;

        // The key's text is the digit it shows, so shuffled positions still produce the right
        // value.
        mPassword += mKey;
        // Fills the next circle in order; mPosition then points at the first empty one.
        mListInputs.get(mPosition).setBackgroundResource(R.drawable.hds_circle_white_30);
        mPosition++;

        // Hides the mismatch or pattern hint as soon as a new entry begins in the set and change
        // modes.
        if(mPasswordMode == 0 || mPasswordMode == 2)
            mTextPasswordExplain.setVisibility(View.INVISIBLE);

        // Validation starts on the sixth digit with no confirm button.
        if(mPassword.length() == 6)
            checkPasswordValidation();
    }

    /**
     * 결제 비밀번호를 설정한다.
     */
    private void bindPassword(String password) {
        // Raw Map so mixed values can go through AndroidUtils.removeNullValueObject before
        // posting.
        final Map mParam = new HashMap<>();
        mParam.put("hashid",  mHashId);
        mParam.put("password", password);
        // bindCheckPassword sends the same three keys.
        mParam.put("type", "norm");

        new ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postPaymentPassword(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        // Mode 2 returns OK only after the dialog is confirmed. Mode 0 also
                        // records in Pref that a password now exists.
                        if(data != null && data.status == 200) {
                            if(mPasswordMode == 2){
                                DialogUtil.showDialog(SecurityKeyboardActivity.this, null, getString(R.string.alert_change_password_completed)
                                        , getString(R.string.confirm)
                                        , null
                                        , (dialog1, which) -> {
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                        , null);
                            }else{
                                // Keeps the cached flag in line with the server, so checkPassword
                                // skips bindHasPassword next time.
                                Pref.setPaymentPassword(true);
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }else if(data.status == 412)
                            finish();
                        else
                            initPassword();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // A transport failure restarts entry from the first password; the screen
                        // stays open.
                        initPassword();
                    }
                }).build().start();
    }

    /**
     * 결제 비밀번호 확인 한다.
     */
    private void bindCheckPassword(String password) {
        // The password here is already RSA-encrypted by checkPasswordValidation.
        final Map mParam = new HashMap<>();
        mParam.put("hashid",  mHashId);
        mParam.put("password", password);
        mParam.put("type", "norm");

        new ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postPaymentValidPassword(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        // The cast comes before the status check, so every branch reads
                        // mElement.data directly.
                        PaymentElement mElement = (PaymentElement) data;

                        // The caller receives the server's new hash id and the selected bank
                        // index, not the password.
                        if(data != null && data.status == 200){
                            Intent intent = new Intent();
                            intent.putExtra("PAYMENT_HASHID", mElement.data.hashid);
                            intent.putExtra("PAYMENT_BANK_IDX", mBankElement.paymentBankIdx);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }else if(data.status == 412){
                            ToastUtil.showToast(data.message);
                            finish();
                        }else{
                            // A failure without a data block only shows the server message and
                            // clears the entry.
                            if(mElement.data == null) {
                                ToastUtil.showToast(data.message);
                                initPassword();
                                return;
                            }

                            // remainder is read before initPassword; it holds the attempts left,
                            // shown below or handled when it reaches 0.
                            int mRemainder = mElement.data.remainder;
                            initPassword();

                            // With no attempts left, Yes opens certification under request 1024,
                            // which leads to change mode, and No closes the screen. The hint below
                            // still shows the count of 0.
                            if(mRemainder == 0) {
                                DialogUtil.showDialog(SecurityKeyboardActivity.this
                                        , null
                                        , getString(R.string.dialog_title_password_count_limit_initialize_password)
                                        , getString(R.string.yes)
                                        , getString(R.string.no)
                                        , null
                                        , (dialog12, which) -> {
                                            // Same certification launch as onChangePassword, so
                                            // both paths end up in onActivityResult's 1024 branch.
                                            IntentBuilder.getBuilder(SecurityKeyboardActivity.this, MobileCertActivity.class)
                                                    .withParams("CI_ACCOUNT", false)
                                                    .withParams("KAKAOSYNC_CERTIFICATE", true)
                                                    .withParams("SECURITY_PASSWORD", true)
                                                    .withRequestCode(1024)
                                                    .startActivity();
                                        }
                                        , (dialog1, which) -> finish());
                            }

                            // wrong_password_count receives the remaining count as its argument,
                            // for example "2".
                            mTextPasswordExplain.setVisibility(View.VISIBLE);
                            mTextPasswordExplain.setText(getString(R.string.wrong_password_count, String.valueOf(mRemainder)));
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // ResultMessageType is NONE for this request, so this screen shows errors
                        // itself.
                        ToastUtil.showToast(R.string.alert_common_error);
                        initPassword();
                    }
                }).build().start();
    }

    /**
     * 보유한 계좌 리스트를 가져온다.
     * @param isReverse true 이면 리스트의 마지막 계좌를 선택한다.
     */
    private void bindBankAccount(boolean isReverse) throws Exception{
        // Throws Exception only because of its signature; request problems arrive through success
        // or fail.
        new ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>(){
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getPaymentBanks();
                    }

                    @Override
                    public void success(BaseElement data) throws Exception {
                        if(data != null && data.status == 200){
                            PaymentElement element = (PaymentElement) data;
                            // Replaces any list from the intent, then setBankList matches
                            // mPayBankIdx against the fresh list.
                            mBankList = element.list;
                            setBankList();

                            // isReverse overrides the index match and picks the last account, as
                            // after request 40007.
                            if(isReverse){
                                mSelectedPosition =  (mBankList.size() - 1);
                                mBankElement = mBankList.get(mSelectedPosition);
                            }

                            setBank();
                            // setBank has already filled the header; checkPassword repeats it only
                            // when Pref says a password exists, and otherwise queries the server.
                            checkPassword();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Without an account list the confirm flow cannot show a payment method,
                        // so the screen closes.
                        finish();
                    }
                }).build().start();
    }

    @OnClick(R.id.imgBack)
    void onBackClick(){
        // At position 0 there is nothing to delete, and substring would fail on an empty string.
        if(mPosition != 0){
            // Drops the last digit, for example "4821" becomes "482", and clears the circle that
            // mPosition now points at.
            mPassword = mPassword.substring(0, mPassword.length() - 1);
            mPosition--;

            mListInputs.get(mPosition).setBackgroundResource(R.drawable.hds_circle_white_transparent30_30);
        }
    }

    @OnClick({R.id.textChangePassword})
    void onChangePassword(){
        // Yes opens certification under request 1024. When it returns OK, onActivityResult opens
        // change mode, and this confirm screen stays open underneath.
        DialogUtil.showDialog(SecurityKeyboardActivity.this
                , null
                , getString(R.string.dialog_title_do_you_want_change_password)
                , getString(R.string.yes)
                , getString(R.string.no)
                , (dialog1, which) -> {
                    IntentBuilder.getBuilder(SecurityKeyboardActivity.this, MobileCertActivity.class)
                            .withParams("CI_ACCOUNT", false)
                            .withParams("KAKAOSYNC_CERTIFICATE", true)
                            .withParams("SECURITY_PASSWORD", true)
                            .withRequestCode(1024)
                            .startActivity();
                }
                , null);



    }

    @OnClick(R.id.imgClose)
    void onClose(){
        // Closes without setResult, which leaves the caller with the default canceled result.
        finish();
    }
}
