/*
 * Lists the signed-in user's saved item-keyword notifications and lets them add or delete one. The
 * list is loaded through ApiRequestManager into a FindItemKeywordRecAdapter. The confirm button
 * opens KeywordNotifyRegActivity with the current keyword count. A successful registration there
 * reloads the list with REFRESH, which replaces the rows. Selecting a row sends a delete request,
 * and the row is removed once the server answers with status 200.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView.ListActionType;
import com.malinskiy.superrecyclerview.SuperRecyclerView.OnErrorListener;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.FindItemKeywordElement;
import com.milalix.hellomarket.core.net.model.group.FindItemKeywordGroup;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.FindItemKeywordRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class KeywordNotifyActivity extends BaseHellomarketLoginActivity
    implements OnErrorListener, BaseRecAdapter.OnItemSelectedListener<FindItemKeywordElement> {
  @BindView(R.id.superRecyclerView)
  SuperRecyclerView mSuperRecyclerView;

  @BindView(R.id.textTitle)
  TextView mTextTitle;

  /**
   * Holds the displayed rows. It is created in setUpLayout, filled by bindFindItemKeyword and
   * trimmed by bindDeleteKeyword, so setUpLayout must run before either request.
   */
  private FindItemKeywordRecAdapter mAdapter;

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_find_item_keyword;
  }

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable { }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return ToolbarOption.getDefaultToolbarOption(R.string.title_find_item);
  }

  @Override
  protected void setUpLayout() throws Throwable {
    mAdapter = new FindItemKeywordRecAdapter(this);
    mAdapter.setOnItemSelectedListener(this);
    mTextTitle.setText(R.string.find_item_title);
    mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyFindItemKeyword());
    mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
    mSuperRecyclerView.setOnErrorListener(this);
    mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mSuperRecyclerView.setAdapter(mAdapter);
    // The padding is computed in a posted runnable so that getHeight returns the laid-out height.
    // For example, with a device height of 1920 and a list height of 1600, the top padding is 320
    // minus the pixel value for 48 dp.
    mSuperRecyclerView.post(() -> {
      try {
        // The runnable can run after unbind has nulled this field, so the check skips the padding
        // in that case.
        if (mSuperRecyclerView != null) {
          mSuperRecyclerView.setInsideViewPadding(0, (AndroidUtils.getDeviceHeight() - mSuperRecyclerView.getHeight()) - DisplayUtil.PixelFromDP
              (this, 48), 0, DisplayUtil.PixelFromDP(this, 7));
        }
      } catch (Exception e) {
        Log.e(e.getMessage(), e);
      }
    });
  }

  @Override
  protected void doBackground() throws Throwable {
    // The first load reports its result as a toast and uses DEFAULT, so rows are appended to the
    // empty adapter.
    bindFindItemKeyword(ResultMessageType.TOAST, ListActionType.DEFAULT);
  }

  @Override
  public void onErrorRetry() {
    try {
      // Paging is reset before the retry, and the retry shows no result message.
      mSuperRecyclerView.initPageController();
      bindFindItemKeyword(ResultMessageType.NONE, ListActionType.DEFAULT);
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  /**
   * The request runs with no progress UI. The response is cast to FindItemKeywordGroup only when
   * it is non-null with status 200. On failure, actionType is passed to the list's error state.
   */
  private void bindFindItemKeyword(ResultMessageType resultMessageType, ListActionType actionType) {
    new ApiRequestManager
        .ApiRequestBuilder<BaseElement>(this)
        .setProgressType(ProgressType.NONE)
        .setResultMessageType(resultMessageType)
        .setRestRequest(new RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService apiService) {
            return apiService.getFindItemKeyword();
          }

          @Override
          public void success(BaseElement response) throws Exception {
            // The clear happens inside success, so a failed refresh keeps the old rows on screen.
            if (ListActionType.REFRESH.equals(actionType)) {
              mAdapter.clear();
            }
            if (response != null && response.status == 200) {
              FindItemKeywordGroup res = (FindItemKeywordGroup) response;
              mAdapter.addAll(res.list);
            }
          }

          @Override
          public void fail(Throwable e) {
            if (mSuperRecyclerView != null) {
              mSuperRecyclerView.onError(actionType);
            }
          }
        }).build().start();
  }

  /**
   * Identifies the keyword to delete by its keyword, one category id and its price bounds. With
   * exactly one category the first id is sent, and with two or more the second is sent. For
   * example, categories [A, B] send B's id. A price of 0 is left out.
   */
  private void bindDeleteKeyword(final FindItemKeywordElement element, final int position) {
    final Map<String, Object> mParam = new HashMap<>();
    mParam.put("keyword", element.keyword);
    if (CollectionUtils.isNotEmpty(element.categories) && element.categories.size() == 1) {
      mParam.put("categoryId", element.categories.get(0).categoryId);
    }
    if (CollectionUtils.isNotEmpty(element.categories) && element.categories.size() > 1) {
      mParam.put("categoryId", element.categories.get(1).categoryId);
    }
    if (element.minPrice > 0L) {
      mParam.put("minPrice", element.minPrice);
    }
    if (element.maxPrice > 0L) {
      mParam.put("maxPrice", element.maxPrice);
    }
    new ApiRequestManager
        .ApiRequestBuilder<BaseElement>(this)
        .setProgressType(ProgressType.MODAL_PROGRESS)
        .setResultMessageType(ResultMessageType.TOAST)
        .setRestRequest(new RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService apiService) {
            try {
              return apiService.deleteFindItemKeyword(mParam);
            } catch (Exception e) {
              Log.e(e.getMessage(), e);
            }
            return null;
          }

          @Override
          public void success(BaseElement response) throws Exception {
            // position is the index captured when the row was selected, so the adapter must not
            // have shifted rows before this response arrives.
            if (response.status == 200) {
              mAdapter.removeItem(position);
              mAdapter.notifyItemRemoved(position);
            }
          }

          @Override
          public void fail(Throwable e) { }
        }).build().start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled registration leaves the list unchanged.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      // 3015 is the request code onViewClicked uses to start registration. Reloading with REFRESH
      // clears the adapter first, so existing rows are not duplicated.
      case 3015:
        bindFindItemKeyword(ResultMessageType.NONE, ListActionType.REFRESH);
    }
  }

  @OnClick(R.id.btnConfirm)
  public void onViewClicked() {
    // The current row count is passed so that the registration screen can refuse a new keyword
    // once the maximum is reached.
    IntentBuilder.getBuilder(this, KeywordNotifyRegActivity.class)
        .withParams("KEYWORD_COUNT", mAdapter.getBasicItemCount())
        .withRequestCode(3015)
        .startActivity();
  }

  /**
   * Selecting a row deletes its keyword directly, with no confirmation in this code. A null
   * element is ignored.
   */
  @Override
  public void OnClick(View v, FindItemKeywordElement element, int position) {
    if (element != null) {
      bindDeleteKeyword(element, position);
    }
  }
}
