/*
 * Checks an account number or phone number against a scam-report search. Two radio buttons choose
 * the kind of number, the search button sends the typed number with the MEMBER_IDX extra, and any
 * matches fill a list with a summary message below it. mSearchParam is state shared by the radio
 * handler, the empty-input toast, the request type and the result label. A separate link opens a
 * police search screen.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.SearchScamElement;
import com.milalix.hellomarket.core.net.model.group.SearchScamGroup;
import com.milalix.hellomarket.ui.component.adapter.SearchCheatRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HellotalkSearchCheatingActivity extends BaseHelloMarketActivity {

    @BindView(R.id.layoutResultRoot)
    View mLayoutResultRoot;

    @BindView(R.id.editNumber)
    EditText mEditNumber;

    @BindView(R.id.textInputNumber)
    TextView mTextInputNumber;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.textResultExplain)
    TextView mTextResultExplain;

    private SearchCheatRecAdapter mAdapter;

    /**
     * Starts as "bank", so a search made before any radio change is an account search. onSelected
     * switches it between "bank" and "phonenumber", and that value is sent as the "type"
     * parameter.
     */
    private String mSearchParam = "bank";

    private String mMemberIdx;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");

        mAdapter = new SearchCheatRecAdapter(this);

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_search_cheating;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton(R.string.title_search_cheating);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes don't alter its own size, so replacing results
        // doesn't trigger a relayout of its parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {
        // do nothing
    }

    @OnCheckedChanged({R.id.radAccountNumber, R.id.radPhoneNumber})
    void onSelected(CompoundButton button, boolean checked) {
        // A switch between the radios reports one button turning off and the other turning on;
        // only the checked one updates the hint and type.
        if (!checked)
            return;

        switch (button.getId()) {
            case R.id.radAccountNumber:
                mEditNumber.setHint(R.string.hint_account_number);
                mSearchParam = "bank";
                break;

            case R.id.radPhoneNumber:
                mEditNumber.setHint(R.string.hint_phonenumber);
                mSearchParam = "phonenumber";
                break;
        }
    }

    @OnClick(R.id.layoutPolice)
    void onPoliceClick() {
        IntentBuilder.getBuilder(this, PoliceSearchActivity.class)
                .startActivity();
    }

    @OnClick(R.id.btnSearch)
    void onSearchClick() {

        // An empty field sends nothing and shows a toast for the current type: with the phone
        // option selected, it asks for a phone number.
        if (StringUtils.isEmpty(mEditNumber.getText().toString())) {
            if ("bank".equals(mSearchParam)) {
                ToastUtil.showToast(R.string.alert_please_input_bank_account);
            } else {
                ToastUtil.showToast(R.string.alert_please_input_phone_number);
            }

            return;
        }

        AndroidUtils.hideKeyboard(mEditNumber);

        bindGetSearchCheating();
    }

    private void bindGetSearchCheating() {
        // The key is read when search is tapped, and the map is passed through
        // AndroidUtils.removeNullBlankValueObject when the call is built.
        final Map mParam = new HashMap();
        mParam.put("type", mSearchParam);
        mParam.put("key", mEditNumber.getText().toString());
        mParam.put("memberIdx", mMemberIdx);

        new ApiRequestManager.ApiRequestBuilder<SearchScamGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<SearchScamGroup>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getSearchScams(AndroidUtils.removeNullBlankValueObject(mParam));
                    }

                    @Override
                    public void success(SearchScamGroup searchScamGroup) throws Exception {
                        // An empty result clears earlier results and hides the result area.
                        if (CollectionUtils.isNotEmpty(searchScamGroup.list)) {
                            // Clearing before addAll replaces earlier results instead of appending
                            // to them.
                            mAdapter.clear();
                            mLayoutResultRoot.setVisibility(View.VISIBLE);
                            if ("bank".equals(mSearchParam)) {
                                // The label reads the input again when the response arrives, so it
                                // shows the field's current text, which may differ from the number
                                // that was searched.
                                mTextInputNumber.setText(getString(R.string.account_number) + " " + mEditNumber.getText().toString());
                            } else {
                                mTextInputNumber.setText(getString(R.string.handphone_number) + " " + mEditNumber.getText().toString());
                            }

                            mAdapter.addAll(searchScamGroup.list);
                            setUpMessage(searchScamGroup.list);
                        } else {
                            mAdapter.clear();
                            mLayoutResultRoot.setVisibility(View.GONE);
                            mTextResultExplain.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build().start();

    }

    /**
     * 검색한 사용자의 메시지 설정.
     */
    private void setUpMessage(List<SearchScamElement> list) {
        // any stops at the first element whose exist is true: [false, true] gives true and selects
        // no_relieved2, while all false gives no_relieved. blockingGet returns at once because
        // fromIterable over a list emits synchronously.
        Boolean result = Observable.fromIterable(list)
                .any(searchScamElement -> searchScamElement.exist)
                .blockingGet();

        if (result == null || !result) {
            mTextResultExplain.setText(R.string.no_relieved);
        } else {
            mTextResultExplain.setText(R.string.no_relieved2);
        }

        mTextResultExplain.setVisibility(View.VISIBLE);
    }
}
