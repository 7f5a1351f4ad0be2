/*
 * Lets the user change their nickname, starting from the current value passed in the "MEMBER_NICK"
 * extra. The complete menu item validates the trimmed text and sends it to the server only when it
 * passes. A successful save shows a toast and closes the screen.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class NickNameChangeActivity extends BaseHellomarketLoginActivity {

    @BindView(R.id.editNickName)
    EditText mEditNickName;

    /**
     * The nickname from the intent, used to prefill the field and to spot an unchanged value.
     */
    private String mNickName;

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mNickName = getIntent().getStringExtra("MEMBER_NICK");
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_nickname_change;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_nick_name);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mEditNickName.setText(mNickName);
    }

    /**
     * Checks run in order, and each failure shows its own message except an unchanged name.
     * Example: "  a " trims to "a", which has length 1 and fails the minimum. A 16-character name
     * passes the minimum and fails the maximum.
     */
    private boolean checkValidate() throws Exception { // 닉네임 길이는 2~15 Validation

        String nickName = StringUtils.trim(mEditNickName.getText().toString());

        // An unchanged nickname is rejected silently, so no request is sent and no message
        // appears.
        if(mNickName.equals(nickName)) return false;

        if(StringUtils.isBlank(nickName) || nickName.length() < 2) {
            ToastUtil.showToast(getString(R.string.alert_nick_min_length_error));
            return false;
        }

        if(StringUtils.isBlank(nickName) || nickName.length() > 15) {
            ToastUtil.showToast(getString(R.string.alert_nick_max_length_error));
            return false;
        }

        // A true result here means the name fails the content rule. The user sees a dialog and the
        // check fails.
        if (StringUtils.checkNickNameValidation(nickName)) {
            DialogUtil.showDialog(this,
                    getString(R.string.dialog_title_nickname_validation),
                    getString(R.string.alert_nickname_validation),
                    getString(R.string.confirm));

            return false;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.complete_menu, menu);
        MenuItem complete = menu.findItem(R.id.menuComplete);

        // The click listener runs validation and, when it passes, the save request.
        complete.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                try {
                    if(checkValidate()) bindChangeNickName();
                } catch (Exception e) {
                    // Any exception from validation or from starting the request is logged, and
                    // the screen stays open.
                    Log.e(e.getMessage(),e);
                }
                // Returning false leaves the menu item to the activity's normal selection
                // handling.
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    private void bindChangeNickName() throws Exception {

        Map<String, Object> params = new HashMap<>();
        // The same trimmed text that passed validation is sent as the "nick" parameter.
        params.put("nick", StringUtils.trim(mEditNickName.getText().toString()));

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService api) {
                        return api.putNickname(AndroidUtils.removeNullValueObject(params));
                    }

                    @Override
                    public void success(BaseElement res) throws Exception {
                        // Only status 200 confirms the change and closes the screen. With any
                        // other status the screen stays open, and the builder's toast result
                        // setting handles the message.
                        if (res.status == 200) {
                            ToastUtil.showToast(R.string.alert_nick_name_changed);
                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failed request shows the error's message as a toast and keeps the text
                        // for another try.
                        ToastUtil.showToast(e.getMessage());
                    }
                })
                .build()
                .start();
    }
}
