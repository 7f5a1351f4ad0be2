/*
 * Shows the delivery address book in a SuperRecyclerView and keeps it in step with the server.
 * Every load path funnels into bindGetAddressBookList with a list action: the background load,
 * pull to refresh, load-more, retry after error and the return from the add screen. Adding an
 * address opens AddressInputActivity for a result under request code 10013, and only an OK result
 * for that code triggers a reload. The adapter created in setUp is the one handed to the list in
 * setUpLayout, so it must exist by then.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.AddressBookGroup;
import com.milalix.hellomarket.ui.component.adapter.AddressBookRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;

import retrofit2.Call;

public class AddressBookActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {

    /**
     * Shared by every load path: success callbacks clear it or append to it, and the list view
     * only displays what it holds.
     */
    private AddressBookRecAdapter mAdapter;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new AddressBookRecAdapter(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_address_manage);
    }

    @Override
    protected void setUpLayout() throws Throwable {

        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setHasFixedSize(false);
        mSuperRecyclerView.setAdapter(mAdapter);
        // The activity answers the refresh, load-more and error-retry callbacks itself, and each
        // maps to one list action further down.
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setupMoreListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        // When the list is empty, its button leads to the same add screen as the toolbar menu
        // item.
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyAddress());
        mSuperRecyclerView.setEmptyButtonListener((type) -> {
            addAddress();
        });
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_address_book;
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load shows no result message and uses DEFAULT, which appends; the adapter
        // starts empty, so this simply fills it.
        bindGetAddressBookList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.address_add, menu);

        menu.findItem(R.id.menuAdd).setOnMenuItemClickListener((item) -> {
            addAddress();
            // Returning false leaves the click unconsumed, so normal menu handling still runs
            // after the add screen is opened.
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fetches the address book and applies it according to action. The response is the whole,
     * unpaged book, so REFRESH and the load-more actions replace the current rows, and every other
     * action appends to them. No progress indicator is shown for any of these calls.
     */
    private void bindGetAddressBookList(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, SuperRecyclerView.ListActionType action) {
        try {
            new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                    .setResultMessageType(resultMessageType)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                        @Override
                        public Call<?> call(ApiService apiService) {
                            try {
                                return apiService.getAddressBook();
                            } catch (Exception e) {
                                // An exception while building the call is only logged, and null is
                                // returned in place of a call.
                                Log.e(e.getMessage(), e);
                            }

                            return null;
                        }

                        @Override
                        public void success(BaseElement response) throws Exception {
                            if (SuperRecyclerView.ListActionType.REFRESH.equals(action)
                                    || SuperRecyclerView.ListActionType.MORE.equals(action)
                                    || SuperRecyclerView.ListActionType.MORE_RETRY.equals(action)) {
                                mAdapter.clear();
                            }

                            // The cast expects getAddressBook to answer with an AddressBookGroup,
                            // whose whole list is added as one batch.
                            final AddressBookGroup entity = (AddressBookGroup) response;
                            mAdapter.addAll(entity.list);
                        }

                        @Override
                        public void fail(Throwable throwable) {
                            // mSuperRecyclerView is set to null when the view binding is unbound,
                            // so a failure arriving after that skips the error display.
                            if (mSuperRecyclerView != null) mSuperRecyclerView.onError(action);
                        }
                    }).build().start();
        } catch (Exception e) {
            // A failure while building or starting the request is only logged, and the list keeps
            // its current rows.
            Log.e(e.getMessage(), e);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; a cancelled add screen leaves the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10013:
                    if (mSuperRecyclerView != null) {
                        // initPageController runs before the REFRESH load, the same sequence
                        // onRefresh uses.
                        mSuperRecyclerView.initPageController();
                    }
                    bindGetAddressBookList(ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
                    break;
            }
        }
    }

    private void addAddress() {
        Intent intent = new Intent(getApplicationContext(), AddressInputActivity.class);
        intent.putExtra("TYPE", AddressInputActivity.TYPE_ADDRESS_ADD);
        startActivityForResult(intent, 10013);
    }

    @Override
    public void onRefresh() {
        if (mSuperRecyclerView != null) mSuperRecyclerView.initPageController();
        bindGetAddressBookList(ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // The three counts passed by the list are ignored.
        bindGetAddressBookList(ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
    }

    @Override
    public void onMoreRetry() {
        bindGetAddressBookList(ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override
    public void onErrorRetry() {
        // Retry after an error uses DEFAULT, so new rows are appended to whatever the adapter
        // still holds, and a toast reports the result.
        bindGetAddressBookList(ResultMessageType.TOAST, SuperRecyclerView.ListActionType.DEFAULT);
    }
}
