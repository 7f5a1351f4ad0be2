/*
 * Lets the user pick one bank from a grid and send a request to add it. setUp reads the bank list
 * and a can-pay flag from the launching intent and fills the adapter. setUpLayout shows the
 * adapter in a three-column grid with spacing between items. The request button sends the selected
 * bank's id and the flag through postRequestBank. On an OK status a confirmation dialog appears,
 * and dismissing it closes the screen; a failed call closes the screen directly.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.component.adapter.PaymentBankRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.ToastUtil;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class BankAddRequestActivity extends BaseHelloMarketActivity {

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  /**
   * Number of columns in the grid layout manager used in setUpLayout.
   */
  private final int SPAN_COUNT = 3;
  private PaymentBankRecAdapter mAdapter;
  private List<BankElement> mBankList;
  private boolean mCanPayment;

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {
    mAdapter = new PaymentBankRecAdapter(BankAddRequestActivity.this, 1);
    mBankList = getIntent().getParcelableArrayListExtra("BANKS");
    // Defaults to false when the launching intent did not set CAN_PAYMENT, and the value is sent
    // unchanged as canPay.
    mCanPayment = getIntent().getBooleanExtra("CAN_PAYMENT", false);
    mAdapter.addAll(mBankList);
  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return ToolbarOption.getDefaultToolbarOption(R.string.title_do_bank_request);
  }

  @Override
  protected void setUpLayout() throws Throwable {
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
    // 3.5dp is converted to whole pixels once, and the result sets the spacing in
    // SpacesItemDecoration.
    mRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.PixelFromDP(3.5f)));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setFadingEdgeLength(0);
    mRecyclerView.setVerticalFadingEdgeEnabled(false);
  }

  @Override
  protected void doBackground() throws Throwable {

  }

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_bank_add_request;
  }

  @OnClick(R.id.btnRequest)
  public void onViewClicked() {
    // No selected bank means the user has not picked one yet, so only a toast is shown and no
    // request is sent.
    if (mAdapter.getSelectedBank() == null) {
      ToastUtil.showToast(R.string.alert_please_select_bank);
      return;
    }
    bindPostBankRequest(mAdapter.getSelectedBank().id);
  }

  private void bindPostBankRequest(final String bankId) {
    final Map<String, Object> params = new HashMap<>();
    params.put("canPay", mCanPayment);
    params.put("bankId", bankId);
    new ApiRequestManager.ApiRequestBuilder<BaseElement>(BankAddRequestActivity.this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService client) {
            return client.postRequestBank(params);
          }

          @Override
          public void success(BaseElement body) throws Exception {
            // The dialog appears only for a non-null body whose status is 200; any other body
            // leaves the screen open with nothing shown from here.
            if (body != null && body.status == HttpURLConnection.HTTP_OK) {
              DialogUtil.showDialog(BankAddRequestActivity.this
                  , null
                  , BankAddRequestActivity.this.getString(R.string.alert_add_bank_request_complete)
                  , BankAddRequestActivity.this.getString(R.string.confirm))
                  .setOnDismissListener(dialog -> {
                    BankAddRequestActivity.this.finish();
                  });
            }
          }

          @Override
          public void fail(Throwable error) {
            // On failure the screen closes right away without the dialog.
            BankAddRequestActivity.this.finish();
          }
        })
        .build()
        .start();
  }

  /**
   * Declared as an inner class rather than a static one so it can read mAdapter's header count.
   */
  public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
      this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // Header positions get no spacing. Each item gets the full space on top and half on each
      // side, so neighbours are separated by two halves. For example, with a space of 7 px,
      // integer halving gives 3 px per side, a 6 px gap between columns and 7 px above each item.
      if (parent.getChildAdapterPosition(view) >= mAdapter.getHeaderCount()) {
        outRect.top = space;
        outRect.left = space / 2;
        outRect.right = space / 2;
      }
    }
  }
}
