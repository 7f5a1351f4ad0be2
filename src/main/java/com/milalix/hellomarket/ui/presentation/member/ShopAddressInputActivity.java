/*
 * Lets the user choose a shop domain address. setUpLayout lists guidance lines from a string array
 * and offsets the edit field by the hint label's width. It also pre-fills the field with the
 * domain passed in the intent. Both the keyboard Done action and the Complete menu item run
 * setupDomain, which checks the text and asks for confirmation. Only after confirmation does
 * putDomain send the domain over the HTTPS host. A response with status 200 returns RESULT_OK and
 * closes the screen.
 */
package com.milalix.hellomarket.ui.presentation.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ShopAddressInputActivity extends BaseHellomarketLoginActivity {

    @BindView(R.id.editAddress)
    EditText mEditAddress;
    @BindView(R.id.layoutRoot)
    LinearLayout mLayoutRoot;
    @BindView(R.id.textHint)
    TextView mTextHint;

    private final int ADDRESS_LIMIT = 15;

    /**
     * From the "DOMAIN" intent extra and used only as the field's initial text; it is null if the
     * extra is absent.
     */
    private String mDomain;


    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mDomain = getIntent().getStringExtra("DOMAIN");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_shop_address);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setUpLayout() throws Throwable {
        // Each string in the array becomes its own row, appended to mLayoutRoot in array order.
        Observable.fromIterable(Arrays.asList(getResources().getStringArray(R.array.shop_address)))
                .forEach(s -> {
                    View view = LayoutInflater.from(ShopAddressInputActivity.this).inflate(R.layout.widget_text_with_deep_gray, null);
                    ((TextView)view.findViewById(R.id.textMessage)).setText(s);
                    mLayoutRoot.addView(view);
                });

        // Posted so it runs after layout, when mTextHint has a measured width; before layout
        // getWidth returns 0 and no offset would be applied.
        mTextHint.post(() -> {
            try {
                // The left padding equals the hint label's width, so typed text starts just past
                // the label; the other paddings are kept.
                mEditAddress.setPadding(mTextHint.getWidth(), mEditAddress.getPaddingTop(), mEditAddress.getPaddingRight(), mEditAddress.getPaddingBottom());
                mEditAddress.setText(mDomain);
            }catch (Exception e){
                Log.e(e.getMessage(), e);
            }
        });

        mEditAddress.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setupDomain();
            }
            // Returns false even after handling Done, so the action is not marked consumed and the
            // editor's default Done behaviour still runs.
            return false;
        });
    }

    @Override
    protected void doBackground() throws Throwable {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.complete_menu, menu);
        menu.findItem(R.id.menuComplete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                setupDomain();
                return false;
            }
        });
        // The complete item is already inflated; the base class result decides whether the menu is
        // shown.
        return super.onCreateOptionsMenu(menu);
    }

    private void setupDomain(){
        // Text that fails the check stops here with a toast, and no dialog or request follows.
        if (!StringUtils.isDomain(mEditAddress.getText().toString())) {
            ToastUtil.showToast(R.string.alert_input_6_15_english_or_number);
            return;
        }
        // The listener passed here is what calls putDomain; putDomain reads the field again when
        // it runs rather than using this message's text.
        DialogUtil.showDialog(
                ShopAddressInputActivity.this,
                getString(R.string.shop_address),
                getString(R.string.alert_set_domain, mEditAddress.getText().toString()),
                getString(R.string.confirm), getString(R.string.cancel), (dialog, which) -> {
                    putDomain();
                });
    }

    private void putDomain() {
        final Map<String, Object> params = new HashMap<>();
        // The only request parameter is the raw field text; it was validated in setupDomain.
        params.put("domain", mEditAddress.getText().toString());

        // Unlike the search list, this request sets a modal progress type, toast result messages
        // and the HTTPS host type.
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            return apiService.putDomain(params);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement retData) throws Exception {
                        // Only status 200 sets RESULT_OK and finishes; any other status leaves the
                        // screen open for another attempt.
                        if (200 == retData.status) {
                            setResult(RESULT_OK);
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

    @Override
    protected int setUpContentView() throws Throwable {
        // The layout must contain editAddress, layoutRoot and textHint for the required bindings.
        return R.layout.activity_shop_address_input;
    }
}
