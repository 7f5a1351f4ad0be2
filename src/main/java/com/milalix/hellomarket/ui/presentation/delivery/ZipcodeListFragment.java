/*
 * Lets the user type a city or street name and pages through the matching postal codes in a
 * SuperRecyclerView. The mode comes from the "ZIPCODE" argument read in setUp. That mode picks the
 * title and hint set in setUpLayout and the request key sent by bindZipcode. The search button,
 * the keyboard search action, swipe refresh and load-more all end in bindZipcode. Searches and
 * refreshes reset the list's page controller first and pass REFRESH, so the adapter is cleared
 * before new rows arrive, while load-more appends. The request's success callback handles
 * visibility, the result count line and the empty-result toast.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.ZipcodeGroup;
import com.milalix.hellomarket.ui.component.adapter.ZipcodeRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 클래스 설명: 우편번호 찾기
 * 주요 기능: 우편번호 찾기
 */
public class ZipcodeListFragment extends BaseHelloMarketFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener,
        SuperRecyclerView.OnErrorListener {

    /**
     * Mode that searches by city name and sends the text as "legalName". It is also the mode used
     * when no argument is given.
     */
    public static int ZIPCODE_ADDRESS = 1;

    /**
     * Mode that searches by street name. setUpLayout and bindZipcode treat any value other than
     * ZIPCODE_ADDRESS this way.
     */
    public static int ZIPCODE_STREET_ADDRESS = 0;

    /**
     * Stores the mode under the "ZIPCODE" key, which setUp reads back into mZipcodeType.
     */
    public static ZipcodeListFragment newInstance(int zipcodeType) {
        ZipcodeListFragment f = new ZipcodeListFragment();
        Bundle args = new Bundle();
        args.putInt("ZIPCODE", zipcodeType);
        f.setArguments(args);
        return f;
    }

    @BindView(R.id.textTitle)
    TextView mTextTitle;

    @BindView(R.id.editCity)
    EditText mEditCity;

    @BindView(R.id.textResult)
    TextView mTextResult;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @BindView(R.id.textSubTitle)
    View mTextSubTitle;

    @BindView(R.id.viewResultDivider)
    View mViewResultDivider;

    /**
     * Starts as ZIPCODE_ADDRESS, so a fragment created without newInstance searches by city.
     */
    private int mZipcodeType = ZIPCODE_ADDRESS;
    private ZipcodeRecAdapter mAdapter;

    @Override
    protected int setUpContentView() throws Throwable {

        return R.layout.fragment_zipcode;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        // Keeps the default mode when there are no arguments or no "ZIPCODE" key.
        if (getArguments() != null) {

            if (getArguments().containsKey("ZIPCODE")) {
                mZipcodeType = getArguments().getInt("ZIPCODE");
            }
        }
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle saveInstanceState) throws Throwable {

        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {

        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        // City mode keeps the layout's own hint. Street mode swaps in the street hint and shows
        // the sub-title.
        if (mZipcodeType == ZIPCODE_ADDRESS) {

            mTextTitle.setText(R.string.input_your_city);

        } else {

            mEditCity.setHint(R.string.hint_street);
            mTextTitle.setText(R.string.input_your_street);
            mTextSubTitle.setVisibility(View.VISIBLE);
        }
        mSuperRecyclerView.hideProgress();
        mAdapter = new ZipcodeRecAdapter(getActivity());
        mSuperRecyclerView.setAdapter(mAdapter);
        // The list stays invisible until a search returns rows, at which point success makes it
        // visible.
        mSuperRecyclerView.setVisibility(View.INVISIBLE);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSuperRecyclerView.setupMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);

        // The keyboard's search key runs the same steps as the search button: reset paging, hide
        // the keyboard and load the first page behind a modal progress. Returning false for other
        // actions leaves them to the default handling.
        mEditCity.setOnEditorActionListener((view, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSuperRecyclerView.initPageController();
                AndroidUtils.hideKeyboard(getActivity());
                bindZipcode(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS);
                return true;
            }
            return false;
        });
    }

    /**
     * Sends the typed text with the list's current page and limit to searchAddress. In success,
     * actionType decides whether existing rows are cleared (REFRESH) or kept (MORE, MORE_RETRY).
     * progressType is passed straight to the request manager.
     */
    public void bindZipcode(SuperRecyclerView.ListActionType actionType, ApiRequestManager.ApiRequestBuilder.ProgressType progressType) {

        Map<String, Object> params = new HashMap<>();

        // The text is sent as typed, with no trimming or checks.
        String createAddress = mEditCity.getText().toString();

        if (mZipcodeType == ZIPCODE_ADDRESS) {
            params.put("legalName", createAddress);
        } else {
            params.put("streetName", createAddress);
        }
        // The page comes from the SuperRecyclerView's page controller, which initPageController
        // resets before each fresh search or refresh.
        params.put("page", mSuperRecyclerView.getPage());
        params.put("limit", mSuperRecyclerView.getLimit());

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(progressType)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {

                        return apiService.searchAddress(params);
                    }

                    @Override
                    public void success(final BaseElement element) throws Exception {

                        // The response is cast to ZipcodeGroup, which carries the rows in list and
                        // the paging data in result.
                        final ZipcodeGroup zipcodeGroup = (ZipcodeGroup) element;

                        if (mSuperRecyclerView.getVisibility() == View.GONE) {
                            mSuperRecyclerView.setVisibility(View.VISIBLE);
                        }

                        if (zipcodeGroup.list != null && zipcodeGroup.list.size() > 0) {

                            if (actionType == SuperRecyclerView.ListActionType.REFRESH) {
                                mAdapter.clear();
                            }

                            mSuperRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter.addAll(zipcodeGroup.list);

                            // Load-more is switched off once the adapter holds as many rows as
                            // totalCount reports. For example, with 25 matches and a limit of 10,
                            // the third page brings the count to 25 and stops further requests.
                            if (zipcodeGroup.result.totalCount == mAdapter.getBasicItemCount()) {
                                mSuperRecyclerView.setCanMore(false);
                            }

                            mTextResult.setVisibility(View.VISIBLE);
                            mViewResultDivider.setVisibility(View.VISIBLE);
                            // The result line fills the zipcode_result string with the typed text
                            // and the total count, then parses it as HTML.
                            mTextResult.setText(AndroidUtils.fromHtml(getString(R.string.zipcode_result, mEditCity.getText().toString(), String.valueOf(zipcodeGroup.result.totalCount))));

                        } else {

                            // An empty first page means nothing matched: a toast is shown, focus
                            // returns to the input, and the list and result line are hidden. An
                            // empty later page changes nothing, so rows already loaded stay.
                            if (zipcodeGroup.result.page == 1) { // 첫페이지에서 조회 되지 않으면
                                ToastUtil.showToast(R.string.alert_empty_parcel);
                                mEditCity.requestFocus();
                                mSuperRecyclerView.setVisibility(View.GONE);
                                mViewResultDivider.setVisibility(View.GONE);
                                mTextResult.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                }).build().start();
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh restarts paging from the first page with the current text and no modal
        // progress.
        mSuperRecyclerView.initPageController();
        bindZipcode(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ProgressType.NONE);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {

        // Appends the next page; bindZipcode reads the page number from the list's controller.
        bindZipcode(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ProgressType.NONE);
    }

    @Override
    public void onMoreRetry() {

        // Retries pass MORE_RETRY, which success treats like MORE: rows are appended without
        // clearing.
        bindZipcode(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ProgressType.NONE);
    }

    @Override
    public void onErrorRetry() {

        // Retries after a list error the same way, without resetting paging.
        bindZipcode(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ProgressType.NONE);
    }

    /**
     * The view binding calls this on clicks of btnSearch. It does the same as the keyboard search
     * action.
     */
    @OnClick(R.id.btnSearch)
    void onSearch() {

        mSuperRecyclerView.initPageController();
        AndroidUtils.hideKeyboard(getActivity());

        bindZipcode(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS);
    }
}
